/*
 * Sets up the ballerina/http module at run time. $createTypes fills the static type slots,
 * building the Listener's fields, initializer and __start/__stop functions before publishing it.
 * The init function runs it and then registers an instance of this class as the module's value
 * creator, so other code can build a Listener by name. The creator calls the Listener's __init on
 * a new strand and throws an error result instead of returning it. Types must exist before a
 * Listener is built, since its constructor is handed $type$Listener; the start function does no
 * setup of its own.
 */
package ballerina.http;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module entry for ballerina/http. Other modules run its init and start functions, name its types
 * in their fields and signatures, and build its Listener, which serves HTTP on a port.
 */
public class ___init extends ValueCreator {

    /**
     * Type slots shared by the whole program; each stays null until $createTypes runs.
     */
    public static BType $type$Caller;
    public static BType $type$Request;
    public static BType $type$Response;
    public static BType $type$Listener;
    public static BType $type$Client;
    public static BType $type$ClientEndpointConfig;
    public static BType $type$FollowRedirects;
    public static BType $type$ServiceSecureSocket;

    @Override
    public MapValue createRecordValue(String typeName) {
        // No record of this module is built by name; every name ends here, including the three
        // record types declared in $createTypes.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /** Only the Listener is built by name; args go to its __init as value/flag pairs. */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand,
                                         Map<String, Object> globalProps, Object[] args) {
        if ("Listener".equals(typeName)) {
            ObjectValue value = new Listener((BObjectType) $type$Listener);
            // __init runs on a child strand of the caller's strand that carries the given global
            // properties.
            Object result = value.call(new Strand(scheduler, strand, globalProps), "__init", args);
            // An error from __init is thrown rather than returned, so a caller never gets back a
            // listener whose init failed.
            if (result instanceof ErrorValue) {
                throw (ErrorValue) result;
            }
            return value;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    public static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "http", "");
        // These object types are created empty; only the Listener gets fields and functions in
        // this method.
        $type$Caller = new BObjectType("Caller", pkg, 131073);
        $type$Request = new BObjectType("Request", pkg, 1);
        $type$Response = new BObjectType("Response", pkg, 1);
        $type$Client = new BObjectType("Client", pkg, 131073);
        $type$ClientEndpointConfig = new BRecordType("ClientEndpointConfig", pkg, 1, false);
        $type$FollowRedirects = new BRecordType("FollowRedirects", pkg, 1, false);
        $type$ServiceSecureSocket = new BRecordType("ServiceSecureSocket", pkg, 1, false);
        ((BRecordType) $type$ClientEndpointConfig).restFieldType = BTypes.typeAnydata;
        ((BRecordType) $type$ServiceSecureSocket).restFieldType = BTypes.typeAnydata;
        // LinkedHashMap keeps the fields in the order they are put, enabled before maxCount.
        Map<String, BField> redirectFields = new LinkedHashMap<>();
        redirectFields.put("enabled", new BField(BTypes.typeBoolean, "enabled", 1));
        redirectFields.put("maxCount", new BField(BTypes.typeInt, "maxCount", 1));
        ((BRecordType) $type$FollowRedirects).setFields(redirectFields);
        // Built in a local and assigned to $type$Listener only at the end, once fields,
        // initializer and functions are in place.
        BObjectType listener = new BObjectType("Listener", pkg, 1);
        Map<String, BField> listenerFields = new LinkedHashMap<>();
        // ListenerServer reads port and config from listener values of this type when it binds.
        listenerFields.put("port", new BField(BTypes.typeInt, "port", 1));
        listenerFields.put("config", new BField(BTypes.typeAnydata, "config", 1));
        listener.setFields(listenerFields);
        // __start and __stop share this return type, an error or nil.
        BType errorOrNil = new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull});
        // __init takes an int port and an anydata config and declares a nil return.
        listener.setInitializer(new AttachedFunction("__init", listener, new BFunctionType(
                new BType[]{BTypes.typeInt, BTypes.typeAnydata}, BTypes.typeNull), 9));
        listener.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("__start", listener, new BFunctionType(new BType[0], errorOrNil), 9),
                new AttachedFunction("__stop", listener, new BFunctionType(new BType[0], errorOrNil), 9)});
        $type$Listener = listener;
    }

    public static void ballerina_http__init_(Strand strand) {
        // Types are created before the creator is registered, so a Listener built through it gets
        // a non-null type.
        $createTypes();
        // Code elsewhere finds this creator by the key ballerina/http.
        ValueCreator.addValueCreator("ballerina/http", new ___init());
        // The module has no worker channels to report.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A strand cancelled during module init fails with a cancelled-future error instead of
        // returning normally.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }

    /**
     * Nothing to start beyond the same channel update and cancellation check that init does.
     */
    public static void ballerina_http__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
