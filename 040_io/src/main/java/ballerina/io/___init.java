/*
 * Builds the ReadableByteChannel object type of ballerina/io when the module init runs. The type
 * carries read, which takes an int and returns a byte array or an error, and close, which returns
 * an error or nil. The start function only refreshes channel details and checks for cancellation.
 */
package ballerina.io;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;

/**
 * Module entry for ballerina/io. Other modules run its init and start functions and test values
 * against its ReadableByteChannel object type: an object with read(int) and close().
 */
public class ___init {

    public static BType $type$ReadableByteChannel;

    public static void $createTypes() {
        // The object type is created before its functions because each AttachedFunction names the
        // type it belongs to; the functions are then set on that same object.
        BObjectType channel = new BObjectType("ReadableByteChannel", new BPackage("ballerina", "io", ""), 1);
        channel.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", channel, new BFunctionType(new BType[]{BTypes.typeInt},
                        new BUnionType(new BType[]{new BArrayType(BTypes.typeByte), BTypes.typeError})), 1),
                new AttachedFunction("close", channel, new BFunctionType(new BType[0],
                        new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull})), 1)});
        // Assigned only after read and close are attached, so the static field is only ever set to
        // a fully built type.
        $type$ReadableByteChannel = channel;
    }

    public static void ballerina_io__init_(Strand strand) {
        $createTypes();
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }

    public static void ballerina_io__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
