package ballerina.mime;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;

/**
 * Module entry for ballerina/mime. Other modules run its init and start functions and name its
 * Entity object type in their signatures.
 */
public class ___init {

    public static BType $type$Entity;

    public static void $createTypes() {
        $type$Entity = new BObjectType("Entity", new BPackage("ballerina", "mime", ""), 1);
    }

    public static void ballerina_mime__init_(Strand strand) {
        $createTypes();
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }

    public static void ballerina_mime__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
