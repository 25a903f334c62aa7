/*
 * Sets up the ballerina/websub module on the runtime: it builds the module's record, object and
 * service type descriptors, registers a factory that makes record and object values by type name,
 * and runs the module's init and start entry points. Types are made in two passes. The first pass
 * creates empty named instances in the static $type$ fields, and the second fills them with
 * fields, initializers and attached functions, so descriptors can point at one another whatever
 * order they are filled in. ballerina_websub__init_ initialises and starts each imported module,
 * builds the types, registers the factory, sets the module globals, gathers annotation values into
 * $annotation_data and hands them to AnnotationUtils. It is a resumable state machine: when the
 * strand yields, its locals and state go into a frame on the strand, and the next call picks up
 * from that state. main schedules init and then start on one Scheduler and rethrows any panic that
 * either run leaves in its future.
 */
package ballerina.websub;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BServiceType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Extends ValueCreator so that an instance can be registered under "ballerina/websub", which the
 * init method does, and can answer the runtime's requests for this module's record and object
 * values by name. Every other member is static, so the registered instance holds no state of its
 * own.
 */
public class ___init extends org.belmezo.jvm.values.ValueCreator {
    /**
     * Each $type$ field starts null and is set by $createTypeInstances. Until $createTypes has
     * run, the two factory methods below would hand null descriptors to the value constructors,
     * and the populate methods would have nothing to fill.
     */
    public static org.belmezo.jvm.types.BType $type$SubscriberServiceConfiguration;
    public static org.belmezo.jvm.types.BType $type$IntentVerificationRequest;
    public static org.belmezo.jvm.types.BType $type$Notification;
    public static org.belmezo.jvm.types.BType $type$SubscriptionChangeRequest;
    public static org.belmezo.jvm.types.BType $type$SubscriptionChangeResponse;
    public static org.belmezo.jvm.types.BType $type$HubConfiguration;
    public static org.belmezo.jvm.types.BType $type$RemotePublishConfig;
    public static org.belmezo.jvm.types.BType $type$WebSubHub;
    public static org.belmezo.jvm.types.BType $type$SubscriptionDetails;
    public static org.belmezo.jvm.types.BType $type$WebSubContent;
    public static org.belmezo.jvm.types.BType $type$HubStartedUpError;
    public static org.belmezo.jvm.types.BType $type$SubscriberDetails;
    public static org.belmezo.jvm.types.BType $type$WebSubError;
    public static org.belmezo.jvm.types.BType $type$Client;
    public static org.belmezo.jvm.types.BType $type$HubPersistenceStore;
    /**
     * The anonymous service's descriptor is created as a BServiceType but read back through
     * BObjectType casts. Those casts succeed only because BServiceType is a BObjectType.
     */
    public static org.belmezo.jvm.types.BType $type$$anonService$0$$service$1;
    public static org.belmezo.jvm.types.BType $type$TopicRegistration;
    public static org.belmezo.jvm.types.BType $type$PendingSubscriptionChangeRequest;
    public static org.belmezo.jvm.types.BType $type$Caller;
    public static org.belmezo.jvm.types.BType $type$Listener;
    public static org.belmezo.jvm.types.BType $type$SubscriberServiceEndpointConfiguration;
    public static org.belmezo.jvm.types.BType $type$ExtensionConfig;
    /**
     * Maps a bare record type name to a fresh record value built on the matching descriptor. For
     * example, "WebSubError" gives a new WebSubError on $type$WebSubError. Each of the thirteen
     * record descriptors made in $createTypeInstances has a case here. Any other name, object type
     * names such as "Client" included, falls to the default and throws BLangRuntimeException.
     */
    @Override public org.belmezo.jvm.values.MapValue createRecordValue(String typeName) {
        switch(typeName) {
          case "SubscriptionChangeRequest": return new SubscriptionChangeRequest($type$SubscriptionChangeRequest);
          case "SubscriptionDetails": return new SubscriptionDetails($type$SubscriptionDetails);
          case "HubConfiguration": return new HubConfiguration($type$HubConfiguration);
          case "SubscriptionChangeResponse": return new SubscriptionChangeResponse($type$SubscriptionChangeResponse);
          case "HubStartedUpError": return new HubStartedUpError($type$HubStartedUpError);
          case "SubscriberDetails": return new SubscriberDetails($type$SubscriberDetails);
          case "RemotePublishConfig": return new RemotePublishConfig($type$RemotePublishConfig);
          case "ExtensionConfig": return new ExtensionConfig($type$ExtensionConfig);
          case "SubscriberServiceConfiguration": return new SubscriberServiceConfiguration($type$SubscriberServiceConfiguration);
          case "TopicRegistration": return new TopicRegistration($type$TopicRegistration);
          case "WebSubError": return new WebSubError($type$WebSubError);
          case "SubscriberServiceEndpointConfiguration": return new SubscriberServiceEndpointConfiguration($type$SubscriberServiceEndpointConfiguration);
          case "WebSubContent": return new WebSubContent($type$WebSubContent);
          // The String switch matches names exactly and is case-sensitive, so "websuberror" or a
          // module-qualified name such as "websub:WebSubError" ends up here.
          default: throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + typeName);
        }
    }
    /**
     * Builds an object value by type name and runs its __init before returning it. Every case
     * takes the same three steps. It constructs the object on its descriptor, cast to BObjectType.
     * It calls "__init" with the caller's $args on a new Strand made from the given scheduler,
     * parent strand and global properties. If the result is an ErrorValue, it throws that result.
     * Seven of the eight object descriptors have a case. HubPersistenceStore, which gets no
     * initializer in its populate method, has none and reaches the default throw, as does the
     * anonymous service type.
     */
    @Override public org.belmezo.jvm.values.ObjectValue createObjectValue(String typeName, org.belmezo.jvm.scheduling.Scheduler $scheduler, org.belmezo.jvm.scheduling.Strand $strand, Map $globalProps, Object ...$args) {
        switch(typeName) {
          // The initializer recorded for PendingSubscriptionChangeRequest takes three strings.
          // $args is passed through unchanged, and this method makes no count or type check of its
          // own.
          case "PendingSubscriptionChangeRequest": {org.belmezo.jvm.values.ObjectValue $value = new PendingSubscriptionChangeRequest((org.belmezo.jvm.types.BObjectType)$type$PendingSubscriptionChangeRequest);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                // A throw without a throws clause compiles only for an unchecked throwable, so
                // ErrorValue is one. The object built just above is dropped and never reaches the
                // caller.
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          // The initializer recorded for IntentVerificationRequest has an empty parameter list, as
          // does the one for Notification in the next case.
          case "IntentVerificationRequest": {org.belmezo.jvm.values.ObjectValue $value = new IntentVerificationRequest((org.belmezo.jvm.types.BObjectType)$type$IntentVerificationRequest);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          case "Notification": {org.belmezo.jvm.values.ObjectValue $value = new Notification((org.belmezo.jvm.types.BObjectType)$type$Notification);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          // WebSubHub's recorded initializer takes a string and then an http Listener.
          case "WebSubHub": {org.belmezo.jvm.values.ObjectValue $value = new WebSubHub((org.belmezo.jvm.types.BObjectType)$type$WebSubHub);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          // Listener's recorded initializer takes an int and then a
          // SubscriberServiceEndpointConfiguration or nil. Its attached init function has the same
          // parameters.
          case "Listener": {org.belmezo.jvm.values.ObjectValue $value = new Listener((org.belmezo.jvm.types.BObjectType)$type$Listener);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          // Caller's recorded initializer takes one http Caller. Its flags value is 8 where the
          // other initializers have 9, but this method does not read flags.
          case "Caller": {org.belmezo.jvm.values.ObjectValue $value = new Caller((org.belmezo.jvm.types.BObjectType)$type$Caller);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          // Client's recorded initializer takes a string and then a ClientEndpointConfig or nil.
          case "Client": {org.belmezo.jvm.values.ObjectValue $value = new Client((org.belmezo.jvm.types.BObjectType)$type$Client);java.lang.Object $result = $value.call(new org.belmezo.jvm.scheduling.Strand($scheduler, $strand, $globalProps), "__init", $args);if ($result instanceof org.belmezo.jvm.values.ErrorValue) {
                throw ((org.belmezo.jvm.values.ErrorValue) $result);
            }
            return $value;}
          // Reached for HubPersistenceStore, for the anonymous service and for any name not
          // listed.
          default: throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + typeName);
        }
    }
    /**
     * First pass of type setup. Each descriptor is allocated with its name, a ballerina/websub
     * package and a flags value, but with no fields or functions yet. Allocating all of them
     * before any populate method runs is what lets HubConfiguration's remotePublish field refer to
     * $type$RemotePublishConfig, even though HubConfiguration is filled first. The field keeps the
     * reference and sees RemotePublishConfig's fields once they are set. A second call would
     * replace every descriptor, and values already built would keep the old ones.
     */
    public static void $createTypeInstances() {
        // Record descriptors take a trailing boolean. It is true for every record here except
        // WebSubError.
        $type$SubscriberServiceConfiguration = new org.belmezo.jvm.types.BRecordType("SubscriberServiceConfiguration", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$IntentVerificationRequest = new org.belmezo.jvm.types.BObjectType("IntentVerificationRequest", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1);
        $type$Notification = new org.belmezo.jvm.types.BObjectType("Notification", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1);
        $type$SubscriptionChangeRequest = new org.belmezo.jvm.types.BRecordType("SubscriptionChangeRequest", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$SubscriptionChangeResponse = new org.belmezo.jvm.types.BRecordType("SubscriptionChangeResponse", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$HubConfiguration = new org.belmezo.jvm.types.BRecordType("HubConfiguration", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$RemotePublishConfig = new org.belmezo.jvm.types.BRecordType("RemotePublishConfig", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$WebSubHub = new org.belmezo.jvm.types.BObjectType("WebSubHub", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1);
        $type$SubscriptionDetails = new org.belmezo.jvm.types.BRecordType("SubscriptionDetails", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        // WebSubContent and TopicRegistration get 0 as flags where most records get 1. The numbers
        // go straight to the constructors.
        $type$WebSubContent = new org.belmezo.jvm.types.BRecordType("WebSubContent", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 0, true);
        $type$HubStartedUpError = new org.belmezo.jvm.types.BRecordType("HubStartedUpError", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$SubscriberDetails = new org.belmezo.jvm.types.BRecordType("SubscriberDetails", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$WebSubError = new org.belmezo.jvm.types.BRecordType("WebSubError", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 0, false);
        // Client and Caller share the same flags value. HubPersistenceStore has a different one.
        $type$Client = new org.belmezo.jvm.types.BObjectType("Client", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 131073);
        $type$HubPersistenceStore = new org.belmezo.jvm.types.BObjectType("HubPersistenceStore", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 4097);
        // The init method later builds a second BServiceType with this same name, package and
        // flags, and passes both to setAttachedFuncsAndProcessAnnots.
        $type$$anonService$0$$service$1 = new org.belmezo.jvm.types.BServiceType("$anonService$0$$service$1", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 524288);
        $type$TopicRegistration = new org.belmezo.jvm.types.BRecordType("TopicRegistration", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 0, true);
        // PendingSubscriptionChangeRequest is the only object descriptor made with 0 as flags.
        $type$PendingSubscriptionChangeRequest = new org.belmezo.jvm.types.BObjectType("PendingSubscriptionChangeRequest", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 0);
        $type$Caller = new org.belmezo.jvm.types.BObjectType("Caller", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 131073);
        $type$Listener = new org.belmezo.jvm.types.BObjectType("Listener", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1);
        $type$SubscriberServiceEndpointConfiguration = new org.belmezo.jvm.types.BRecordType("SubscriberServiceEndpointConfiguration", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
        $type$ExtensionConfig = new org.belmezo.jvm.types.BRecordType("ExtensionConfig", new org.belmezo.jvm.types.BPackage("ballerina", "websub", ""), 1, true);
    }
    /**
     * Second pass for SubscriberServiceConfiguration. Fields go into a LinkedHashMap, so their
     * declared order, from path first to hubClientConfig last, is kept in what setFields receives.
     * publisherClientConfig and hubClientConfig read
     * ballerina.http.___init.$type$ClientEndpointConfig at this moment. Had the http module not
     * set that field, both BFields would hold a null type.
     */
    public static void $populate$type$SubscriberServiceConfiguration() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$SubscriberServiceConfiguration; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("path", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "path", 257));
        fields.put("subscribeOnStartUp", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeBoolean, "subscribeOnStartUp", 1));
        // target admits either a plain string or a two-member tuple of strings. The anonymous
        // ArrayList subclass with an instance initializer only fills the tuple's member list
        // inline.
        fields.put("target", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BTupleType(new java.util.ArrayList<org.belmezo.jvm.types.BType>() {{
                                add(org.belmezo.jvm.types.BTypes.typeString);add(org.belmezo.jvm.types.BTypes.typeString);
                            }}, null)}), "target", 8193));
        fields.put("leaseSeconds", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "leaseSeconds", 8193));
        fields.put("secret", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "secret", 8193));
        fields.put("callback", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "callback", 8193));
        fields.put("publisherClientConfig", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$ClientEndpointConfig, "publisherClientConfig", 8193));
        fields.put("hubClientConfig", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$ClientEndpointConfig, "hubClientConfig", 8193));
        type.setFields(fields);
        // A null restFieldType is set explicitly on every record here except WebSubError, which
        // gets anydata instead.
        type.restFieldType = null;
    }
    /**
     * Fills IntentVerificationRequest with five fields (mode, topic, challenge, leaseSeconds and
     * an http Request), a no-argument __init that returns nil, and two attached functions. Both
     * functions take one string and return an http Response, and they differ only in name.
     */
    public static void $populate$type$IntentVerificationRequest() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$IntentVerificationRequest; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("mode", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "mode", 1));
        fields.put("topic", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "topic", 1));
        fields.put("challenge", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "challenge", 1));
        fields.put("leaseSeconds", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "leaseSeconds", 1));
        fields.put("request", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$Request, "request", 1));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$IntentVerificationRequest, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeNull), 9));
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("buildSubscriptionVerificationResponse", (org.belmezo.jvm.types.BObjectType)$type$IntentVerificationRequest, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, ballerina.http.___init.$type$Response), 9), new org.belmezo.jvm.types.AttachedFunction("buildUnsubscriptionVerificationResponse", (org.belmezo.jvm.types.BObjectType)$type$IntentVerificationRequest, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, ballerina.http.___init.$type$Response), 9), });
    }
    /**
     * Notification holds one field, request, typed as an http Request, and a set of accessors.
     * They cover query params (a map of string arrays), the mime Entity, header lookups, the
     * content type, and payload getters that each return the payload or an error: json, xml,
     * string, byte channel, byte array and a string map of form params. Array types are built with
     * (int) 4294967295L, which Java's narrowing turns into -1.
     */
    public static void $populate$type$Notification() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$Notification; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("request", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$Request, "request", 1024));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeNull), 9));
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("getQueryParams", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, (int) 4294967295L))), 9), new org.belmezo.jvm.types.AttachedFunction("getEntity", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.mime.___init.$type$Entity, org.belmezo.jvm.types.BTypes.typeError})), 9), new org.belmezo.jvm.types.AttachedFunction("hasHeader", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, org.belmezo.jvm.types.BTypes.typeBoolean), 9), new org.belmezo.jvm.types.AttachedFunction("getHeader", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, org.belmezo.jvm.types.BTypes.typeString), 9), new org.belmezo.jvm.types.AttachedFunction("getHeaders", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, (int) 4294967295L)), 9), new org.belmezo.jvm.types.AttachedFunction("getHeaderNames", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, (int) 4294967295L)), 9), new org.belmezo.jvm.types.AttachedFunction("getContentType", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeString), 9), new org.belmezo.jvm.types.AttachedFunction("getJsonPayload", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeJSON, org.belmezo.jvm.types.BTypes.typeError})), 9), new org.belmezo.jvm.types.AttachedFunction("getXmlPayload", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeError})), 9), new org.belmezo.jvm.types.AttachedFunction("getTextPayload", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeError})), 9), new org.belmezo.jvm.types.AttachedFunction("getByteChannel", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.io.___init.$type$ReadableByteChannel, org.belmezo.jvm.types.BTypes.typeError})), 9), new org.belmezo.jvm.types.AttachedFunction("getBinaryPayload", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), org.belmezo.jvm.types.BTypes.typeError})), 9), new org.belmezo.jvm.types.AttachedFunction("getFormParams", (org.belmezo.jvm.types.BObjectType)$type$Notification, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(org.belmezo.jvm.types.BTypes.typeString), org.belmezo.jvm.types.BTypes.typeError})), 9), });
    }
    /**
     * Four fields: topic, callback, leaseSeconds as an int, and secret. Client's subscribe and
     * unsubscribe take this record as their only parameter.
     */
    public static void $populate$type$SubscriptionChangeRequest() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$SubscriptionChangeRequest; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("topic", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "topic", 1));
        fields.put("callback", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "callback", 1));
        fields.put("leaseSeconds", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "leaseSeconds", 1));
        fields.put("secret", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "secret", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * hub and topic are strings, and response is an http Response. Only response carries a flags
     * value other than 1.
     */
    public static void $populate$type$SubscriptionChangeResponse() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$SubscriptionChangeResponse; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("hub", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "hub", 1));
        fields.put("topic", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "topic", 1));
        fields.put("response", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$Response, "response", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * Fields in order: leaseSeconds, signatureMethod, remotePublish, topicRegistrationRequired,
     * publicUrl, clientConfig and hubPersistenceStore. remotePublish and hubPersistenceStore point
     * at this module's own descriptors. RemotePublishConfig is populated right after this method,
     * which works because only the reference is stored here.
     */
    public static void $populate$type$HubConfiguration() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$HubConfiguration; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("leaseSeconds", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "leaseSeconds", 1));
        // signatureMethod is a union of two single-value finite types, so it admits exactly "SHA1"
        // or "SHA256". Any other string, such as "SHA512", matches neither set. The same pair is
        // built again, with the same names, for processAnnotations in the init method.
        fields.put("signatureMethod", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BFiniteType("$anonType$29", new java.util.LinkedHashSet<Object>(){{
                                add("SHA1");
                            }}), new org.belmezo.jvm.types.BFiniteType("$anonType$30", new java.util.LinkedHashSet<Object>(){{
                                add("SHA256");
                            }})}), "signatureMethod", 1));
        fields.put("remotePublish", new org.belmezo.jvm.types.BField($type$RemotePublishConfig, "remotePublish", 8193));
        fields.put("topicRegistrationRequired", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeBoolean, "topicRegistrationRequired", 1));
        fields.put("publicUrl", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "publicUrl", 8193));
        fields.put("clientConfig", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$ClientEndpointConfig, "clientConfig", 8193));
        fields.put("hubPersistenceStore", new org.belmezo.jvm.types.BField($type$HubPersistenceStore, "hubPersistenceStore", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * enabled is a boolean, and mode admits exactly "PUBLISH_MODE_DIRECT" or "PUBLISH_MODE_FETCH"
     * through two single-value finite types named $anonType$27 and $anonType$28.
     */
    public static void $populate$type$RemotePublishConfig() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$RemotePublishConfig; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("enabled", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeBoolean, "enabled", 1));
        fields.put("mode", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BFiniteType("$anonType$27", new java.util.LinkedHashSet<Object>(){{
                                add("PUBLISH_MODE_DIRECT");
                            }}), new org.belmezo.jvm.types.BFiniteType("$anonType$28", new java.util.LinkedHashSet<Object>(){{
                                add("PUBLISH_MODE_FETCH");
                            }})}), "mode", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * WebSubHub keeps hubUrl and an http Listener and has an __init taking those two in that
     * order. Its attached functions are: stop, returning a boolean; publishUpdate; registerTopic
     * and unregisterTopic, each taking a string and returning an error or nil; getAvailableTopics,
     * returning string[]; and getSubscribers, taking a string and returning an array of
     * SubscriberDetails. The last two carry flags 11 where the rest carry 9.
     */
    public static void $populate$type$WebSubHub() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$WebSubHub; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("hubUrl", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "hubUrl", 1));
        fields.put("hubHttpListener", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$Listener, "hubHttpListener", 1024));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, ballerina.http.___init.$type$Listener}, org.belmezo.jvm.types.BTypes.typeNull), 9));
        // publishUpdate takes a string, a payload union of string, xml, json, byte[] and
        // ReadableByteChannel, and a string or nil. The payload union has the same five members as
        // WebSubContent's payload field, but the two unions are built separately.
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("stop", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeBoolean), 9), new org.belmezo.jvm.types.AttachedFunction("publishUpdate", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeJSON, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), ballerina.io.___init.$type$ReadableByteChannel}), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 9), new org.belmezo.jvm.types.AttachedFunction("registerTopic", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 9), new org.belmezo.jvm.types.AttachedFunction("unregisterTopic", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 9), new org.belmezo.jvm.types.AttachedFunction("getAvailableTopics", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, (int) 4294967295L)), 11), new org.belmezo.jvm.types.AttachedFunction("getSubscribers", (org.belmezo.jvm.types.BObjectType)$type$WebSubHub, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, new org.belmezo.jvm.types.BArrayType($type$SubscriberDetails, (int) 4294967295L)), 11), });
    }
    /**
     * SubscriptionDetails carries topic, callback, secret, leaseSeconds and createdAt, the last
     * two as ints. HubPersistenceStore uses it as the parameter of addSubscription and
     * removeSubscription, and as the element type that retrieveAllSubscribers returns.
     */
    public static void $populate$type$SubscriptionDetails() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$SubscriptionDetails; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("topic", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "topic", 1));
        fields.put("callback", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "callback", 1));
        fields.put("secret", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "secret", 1));
        fields.put("leaseSeconds", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "leaseSeconds", 1));
        fields.put("createdAt", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "createdAt", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * payload uses the same five-member union as the payload parameter of publishUpdate, and
     * contentType is a plain string.
     */
    public static void $populate$type$WebSubContent() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$WebSubContent; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("payload", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeJSON, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), ballerina.io.___init.$type$ReadableByteChannel}), "payload", 1));
        fields.put("contentType", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "contentType", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * cause is an error or nil. startedUpHub points at the WebSubHub descriptor, which is why that
     * descriptor must have been allocated before this runs.
     */
    public static void $populate$type$HubStartedUpError() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$HubStartedUpError; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("message", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "message", 1));
        fields.put("cause", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull}), "cause", 1));
        fields.put("startedUpHub", new org.belmezo.jvm.types.BField($type$WebSubHub, "startedUpHub", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * Holds the same callback, leaseSeconds and createdAt fields as SubscriptionDetails, without
     * topic and secret. WebSubHub.getSubscribers returns an array of this type.
     */
    public static void $populate$type$SubscriberDetails() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$SubscriberDetails; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("callback", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "callback", 1));
        fields.put("leaseSeconds", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "leaseSeconds", 1));
        fields.put("createdAt", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeInt, "createdAt", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * Only message is declared. Setting the rest field type to anydata lets values of this record
     * carry further fields whose values are anydata. This is also the only record created with
     * false as the last constructor argument.
     */
    public static void $populate$type$WebSubError() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$WebSubError; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("message", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "message", 1));
        type.setFields(fields);
        type.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }
    /**
     * Client holds hubUrl, an http Client and a FollowRedirects or nil. Its __init takes a string
     * and a ClientEndpointConfig or nil. All six attached functions carry flags 65545 and return
     * an error or nil, except subscribe and unsubscribe, which return a SubscriptionChangeResponse
     * or an error.
     */
    public static void $populate$type$Client() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$Client; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("hubUrl", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "hubUrl", 1));
        fields.put("httpClientEndpoint", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$Client, "httpClientEndpoint", 1024));
        fields.put("followRedirects", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$FollowRedirects, org.belmezo.jvm.types.BTypes.typeNull}), "followRedirects", 1024));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$ClientEndpointConfig, org.belmezo.jvm.types.BTypes.typeNull})}, org.belmezo.jvm.types.BTypes.typeNull), 9));
        // Client.publishUpdate has one more parameter than WebSubHub.publishUpdate: a trailing
        // map<string> or nil. notifyUpdate takes a string and that same optional map.
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("subscribe", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{$type$SubscriptionChangeRequest}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$SubscriptionChangeResponse, org.belmezo.jvm.types.BTypes.typeError})), 65545), new org.belmezo.jvm.types.AttachedFunction("unsubscribe", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{$type$SubscriptionChangeRequest}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$SubscriptionChangeResponse, org.belmezo.jvm.types.BTypes.typeError})), 65545), new org.belmezo.jvm.types.AttachedFunction("registerTopic", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), new org.belmezo.jvm.types.AttachedFunction("unregisterTopic", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), new org.belmezo.jvm.types.AttachedFunction("publishUpdate", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeJSON, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), ballerina.io.___init.$type$ReadableByteChannel}), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(org.belmezo.jvm.types.BTypes.typeString), org.belmezo.jvm.types.BTypes.typeNull})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), new org.belmezo.jvm.types.AttachedFunction("notifyUpdate", (org.belmezo.jvm.types.BObjectType)$type$Client, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(org.belmezo.jvm.types.BTypes.typeString), org.belmezo.jvm.types.BTypes.typeNull})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), });
    }
    /**
     * HubPersistenceStore gets an empty field map rather than none at all, six attached functions
     * that all carry flags 137, and no initializer. The missing initializer matches the absence of
     * a case for it in createObjectValue. Its functions add and remove SubscriptionDetails and
     * topic strings, and return all topics or all subscriptions as arrays.
     */
    public static void $populate$type$HubPersistenceStore() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore; type.setFields(new java.util.LinkedHashMap());
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("addSubscription", (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{$type$SubscriptionDetails}, org.belmezo.jvm.types.BTypes.typeNull), 137), new org.belmezo.jvm.types.AttachedFunction("removeSubscription", (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{$type$SubscriptionDetails}, org.belmezo.jvm.types.BTypes.typeNull), 137), new org.belmezo.jvm.types.AttachedFunction("addTopic", (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, org.belmezo.jvm.types.BTypes.typeNull), 137), new org.belmezo.jvm.types.AttachedFunction("removeTopic", (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString}, org.belmezo.jvm.types.BTypes.typeNull), 137), new org.belmezo.jvm.types.AttachedFunction("retrieveTopics", (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, (int) 4294967295L)), 137), new org.belmezo.jvm.types.AttachedFunction("retrieveAllSubscribers", (org.belmezo.jvm.types.BObjectType)$type$HubPersistenceStore, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BArrayType($type$SubscriptionDetails, (int) 4294967295L)), 137), });
    }
    /**
     * The anonymous service has two resource functions, status and hub. Each takes an http Caller
     * and an http Request and returns nil. The init method builds equal entries again when it sets
     * up this service's annotations.
     */
    public static void $populate$type$$anonService$0$$service$1() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$$anonService$0$$service$1; type.setFields(new java.util.LinkedHashMap());
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("status", (org.belmezo.jvm.types.BObjectType)$type$$anonService$0$$service$1, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Caller, ballerina.http.___init.$type$Request}, org.belmezo.jvm.types.BTypes.typeNull), 262152), new org.belmezo.jvm.types.AttachedFunction("hub", (org.belmezo.jvm.types.BObjectType)$type$$anonService$0$$service$1, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Caller, ballerina.http.___init.$type$Request}, org.belmezo.jvm.types.BTypes.typeNull), 262152), });
    }
    /**
     * One string field, topic.
     */
    public static void $populate$type$TopicRegistration() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$TopicRegistration; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("topic", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "topic", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * PendingSubscriptionChangeRequest has fields mode, topic and callback, an __init taking three
     * strings, and an equals function that compares it with another value of the same type and
     * returns a boolean. pendingRequests is typed as a map of this descriptor.
     */
    public static void $populate$type$PendingSubscriptionChangeRequest() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$PendingSubscriptionChangeRequest; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("mode", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "mode", 1));
        fields.put("topic", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "topic", 1));
        fields.put("callback", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "callback", 1));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$PendingSubscriptionChangeRequest, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeString}, org.belmezo.jvm.types.BTypes.typeNull), 9));
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("equals", (org.belmezo.jvm.types.BObjectType)$type$PendingSubscriptionChangeRequest, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{$type$PendingSubscriptionChangeRequest}, org.belmezo.jvm.types.BTypes.typeBoolean), 8), });
    }
    /**
     * Caller wraps one http Caller field. respond, ok and accepted each accept a union of http
     * Response, string, xml, json, byte[], ReadableByteChannel and mime Entity[], and each returns
     * an error or nil.
     */
    public static void $populate$type$Caller() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$Caller; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("httpCaller", new org.belmezo.jvm.types.BField(ballerina.http.___init.$type$Caller, "httpCaller", 1024));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$Caller, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Caller}, org.belmezo.jvm.types.BTypes.typeNull), 8));
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("respond", (org.belmezo.jvm.types.BObjectType)$type$Caller, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Response, org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeJSON, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), ballerina.io.___init.$type$ReadableByteChannel, new org.belmezo.jvm.types.BArrayType(ballerina.mime.___init.$type$Entity, (int) 4294967295L)})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), new org.belmezo.jvm.types.AttachedFunction("ok", (org.belmezo.jvm.types.BObjectType)$type$Caller, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Response, org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeJSON, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), ballerina.io.___init.$type$ReadableByteChannel, new org.belmezo.jvm.types.BArrayType(ballerina.mime.___init.$type$Entity, (int) 4294967295L)})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), new org.belmezo.jvm.types.AttachedFunction("accepted", (org.belmezo.jvm.types.BObjectType)$type$Caller, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Response, org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeXML, org.belmezo.jvm.types.BTypes.typeJSON, new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, (int) 4294967295L), ballerina.io.___init.$type$ReadableByteChannel, new org.belmezo.jvm.types.BArrayType(ballerina.mime.___init.$type$Entity, (int) 4294967295L)})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 65545), });
    }
    /**
     * Listener holds an optional SubscriberServiceEndpointConfiguration and an optional http
     * Listener. It has ten attached functions: __attach (a service and a string or nil), __start
     * and __stop, each returning an error or nil; init, with the same parameters as __init; and
     * helper functions carrying flags 8 or 10. retrieveSubscriptionParameters returns an array of
     * map<any>.
     */
    public static void $populate$type$Listener() {
        org.belmezo.jvm.types.BObjectType type = (org.belmezo.jvm.types.BObjectType)$type$Listener; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("config", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$SubscriberServiceEndpointConfiguration, org.belmezo.jvm.types.BTypes.typeNull}), "config", 1));
        fields.put("serviceEndpoint", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$Listener, org.belmezo.jvm.types.BTypes.typeNull}), "serviceEndpoint", 1024));
        type.setFields(fields);
        type.setInitializer(new org.belmezo.jvm.types.AttachedFunction("__init", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeInt, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$SubscriberServiceEndpointConfiguration, org.belmezo.jvm.types.BTypes.typeNull})}, org.belmezo.jvm.types.BTypes.typeNull), 9));
        type.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] {new org.belmezo.jvm.types.AttachedFunction("__attach", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeAnyService, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull})}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 9), new org.belmezo.jvm.types.AttachedFunction("__start", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 9), new org.belmezo.jvm.types.AttachedFunction("__stop", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeError, org.belmezo.jvm.types.BTypes.typeNull})), 9), new org.belmezo.jvm.types.AttachedFunction("init", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeInt, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$SubscriberServiceEndpointConfiguration, org.belmezo.jvm.types.BTypes.typeNull})}, org.belmezo.jvm.types.BTypes.typeNull), 8), new org.belmezo.jvm.types.AttachedFunction("initWebSubSubscriberServiceEndpoint", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeNull), 10), new org.belmezo.jvm.types.AttachedFunction("registerWebSubSubscriberService", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeAnyService}, org.belmezo.jvm.types.BTypes.typeNull), 10), new org.belmezo.jvm.types.AttachedFunction("sendSubscriptionRequests", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeNull), 8), new org.belmezo.jvm.types.AttachedFunction("startWebSubSubscriberServiceEndpoint", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, org.belmezo.jvm.types.BTypes.typeNull), 10), new org.belmezo.jvm.types.AttachedFunction("setTopic", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeString}, org.belmezo.jvm.types.BTypes.typeNull), 10), new org.belmezo.jvm.types.AttachedFunction("retrieveSubscriptionParameters", (org.belmezo.jvm.types.BObjectType)$type$Listener, new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{}, new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BMapType(org.belmezo.jvm.types.BTypes.typeAny), (int) 4294967295L)), 10), });
    }
    /**
     * host is a string. httpServiceSecureSocket and extensionConfig are each nullable, and
     * extensionConfig points at this module's ExtensionConfig descriptor.
     */
    public static void $populate$type$SubscriberServiceEndpointConfiguration() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$SubscriberServiceEndpointConfiguration; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("host", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeString, "host", 1));
        fields.put("httpServiceSecureSocket", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.http.___init.$type$ServiceSecureSocket, org.belmezo.jvm.types.BTypes.typeNull}), "httpServiceSecureSocket", 1));
        fields.put("extensionConfig", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$ExtensionConfig, org.belmezo.jvm.types.BTypes.typeNull}), "extensionConfig", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * topicIdentifier admits exactly one of three strings: "TOPIC_ID_HEADER",
     * "TOPIC_ID_PAYLOAD_KEY" or "TOPIC_ID_HEADER_AND_PAYLOAD". topicHeader is a string or nil. The
     * three resource maps nest one, two and three map levels deep, and each of them may also be
     * nil.
     */
    public static void $populate$type$ExtensionConfig() {
        org.belmezo.jvm.types.BRecordType type = (org.belmezo.jvm.types.BRecordType)$type$ExtensionConfig; java.util.Map fields = new java.util.LinkedHashMap();
        fields.put("topicIdentifier", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BFiniteType("$anonType$31", new java.util.LinkedHashSet<Object>(){{
                                add("TOPIC_ID_HEADER");
                            }}), new org.belmezo.jvm.types.BFiniteType("$anonType$32", new java.util.LinkedHashSet<Object>(){{
                                add("TOPIC_ID_PAYLOAD_KEY");
                            }}), new org.belmezo.jvm.types.BFiniteType("$anonType$33", new java.util.LinkedHashSet<Object>(){{
                                add("TOPIC_ID_HEADER_AND_PAYLOAD");
                            }})}), "topicIdentifier", 1));
        fields.put("topicHeader", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}), "topicHeader", 1));
        // The leaf of all three maps is a two-member tuple of string and typedesc<any>. It is
        // built anew for each field rather than shared.
        fields.put("headerResourceMap", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BTupleType(new java.util.ArrayList<org.belmezo.jvm.types.BType>() {{
                                    add(org.belmezo.jvm.types.BTypes.typeString);add(new org.belmezo.jvm.types.BTypedescType(org.belmezo.jvm.types.BTypes.typeAny));
                                }}, null)), org.belmezo.jvm.types.BTypes.typeNull}), "headerResourceMap", 1));
        fields.put("payloadKeyResourceMap", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BTupleType(new java.util.ArrayList<org.belmezo.jvm.types.BType>() {{
                                    add(org.belmezo.jvm.types.BTypes.typeString);add(new org.belmezo.jvm.types.BTypedescType(org.belmezo.jvm.types.BTypes.typeAny));
                                }}, null))), org.belmezo.jvm.types.BTypes.typeNull}), "payloadKeyResourceMap", 1));
        fields.put("headerAndPayloadKeyResourceMap", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BMapType(new org.belmezo.jvm.types.BTupleType(new java.util.ArrayList<org.belmezo.jvm.types.BType>() {{
                                    add(org.belmezo.jvm.types.BTypes.typeString);add(new org.belmezo.jvm.types.BTypedescType(org.belmezo.jvm.types.BTypes.typeAny));
                                }}, null)))), org.belmezo.jvm.types.BTypes.typeNull}), "headerAndPayloadKeyResourceMap", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }
    /**
     * Runs the two passes. The allocation must come first: every populate method casts its field
     * and calls setFields on it, so against a null field that first call would throw
     * NullPointerException. After allocation, the populate order does not matter for references
     * inside this module, because only references are stored.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$SubscriberServiceConfiguration();
        $populate$type$IntentVerificationRequest();
        $populate$type$Notification();
        $populate$type$SubscriptionChangeRequest();
        $populate$type$SubscriptionChangeResponse();
        $populate$type$HubConfiguration();
        $populate$type$RemotePublishConfig();
        $populate$type$WebSubHub();
        $populate$type$SubscriptionDetails();
        $populate$type$WebSubContent();
        $populate$type$HubStartedUpError();
        $populate$type$SubscriberDetails();
        $populate$type$WebSubError();
        $populate$type$Client();
        $populate$type$HubPersistenceStore();
        $populate$type$$anonService$0$$service$1();
        $populate$type$TopicRegistration();
        $populate$type$PendingSubscriptionChangeRequest();
        $populate$type$Caller();
        $populate$type$Listener();
        $populate$type$SubscriberServiceEndpointConfiguration();
        $populate$type$ExtensionConfig();
    }

    /**
     * Module-level values, each declared as Object so it can hold any runtime value. Each is
     * paired with its own final BLock, so every user of a value finds the same lock instance for
     * as long as the class is loaded.
     */
    public static Object HUB_CHALLENGE;
    public static final org.belmezo.jvm.BLock $lockHUB_CHALLENGE = new org.belmezo.jvm.BLock();

    public static Object HUB_MODE;
    public static final org.belmezo.jvm.BLock $lockHUB_MODE = new org.belmezo.jvm.BLock();

    public static Object HUB_TOPIC;
    public static final org.belmezo.jvm.BLock $lockHUB_TOPIC = new org.belmezo.jvm.BLock();

    public static Object HUB_CALLBACK;
    public static final org.belmezo.jvm.BLock $lockHUB_CALLBACK = new org.belmezo.jvm.BLock();

    public static Object HUB_LEASE_SECONDS;
    public static final org.belmezo.jvm.BLock $lockHUB_LEASE_SECONDS = new org.belmezo.jvm.BLock();

    public static Object HUB_SECRET;
    public static final org.belmezo.jvm.BLock $lockHUB_SECRET = new org.belmezo.jvm.BLock();

    public static Object MODE_SUBSCRIBE;
    public static final org.belmezo.jvm.BLock $lockMODE_SUBSCRIBE = new org.belmezo.jvm.BLock();

    public static Object MODE_UNSUBSCRIBE;
    public static final org.belmezo.jvm.BLock $lockMODE_UNSUBSCRIBE = new org.belmezo.jvm.BLock();

    public static Object X_HUB_SIGNATURE;
    public static final org.belmezo.jvm.BLock $lockX_HUB_SIGNATURE = new org.belmezo.jvm.BLock();

    public static Object MODE_PUBLISH;
    public static final org.belmezo.jvm.BLock $lockMODE_PUBLISH = new org.belmezo.jvm.BLock();

    public static Object MODE_REGISTER;
    public static final org.belmezo.jvm.BLock $lockMODE_REGISTER = new org.belmezo.jvm.BLock();

    public static Object MODE_UNREGISTER;
    public static final org.belmezo.jvm.BLock $lockMODE_UNREGISTER = new org.belmezo.jvm.BLock();

    public static Object REMOTE_PUBLISHING_MODE_DIRECT;
    public static final org.belmezo.jvm.BLock $lockREMOTE_PUBLISHING_MODE_DIRECT = new org.belmezo.jvm.BLock();

    public static Object REMOTE_PUBLISHING_MODE_FETCH;
    public static final org.belmezo.jvm.BLock $lockREMOTE_PUBLISHING_MODE_FETCH = new org.belmezo.jvm.BLock();

    public static Object X_HUB_UUID;
    public static final org.belmezo.jvm.BLock $lockX_HUB_UUID = new org.belmezo.jvm.BLock();

    public static Object X_HUB_TOPIC;
    public static final org.belmezo.jvm.BLock $lockX_HUB_TOPIC = new org.belmezo.jvm.BLock();

    public static Object CONTENT_TYPE;
    public static final org.belmezo.jvm.BLock $lockCONTENT_TYPE = new org.belmezo.jvm.BLock();

    public static Object ANN_NAME_WEBSUB_SUBSCRIBER_SERVICE_CONFIG;
    public static final org.belmezo.jvm.BLock $lockANN_NAME_WEBSUB_SUBSCRIBER_SERVICE_CONFIG = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_TARGET;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_TARGET = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_CALLBACK;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_CALLBACK = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_LEASE_SECONDS;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_LEASE_SECONDS = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_SECRET;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_SECRET = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_SUBSCRIBE_ON_STARTUP;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_SUBSCRIBE_ON_STARTUP = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_HUB_CLIENT_CONFIG;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_HUB_CLIENT_CONFIG = new org.belmezo.jvm.BLock();

    public static Object ANNOT_FIELD_PUBLISHER_CLIENT_CONFIG;
    public static final org.belmezo.jvm.BLock $lockANNOT_FIELD_PUBLISHER_CLIENT_CONFIG = new org.belmezo.jvm.BLock();

    public static Object WEBSUB_MODULE_NAME;
    public static final org.belmezo.jvm.BLock $lockWEBSUB_MODULE_NAME = new org.belmezo.jvm.BLock();

    public static Object WEBSUB_ERROR_CODE;
    public static final org.belmezo.jvm.BLock $lockWEBSUB_ERROR_CODE = new org.belmezo.jvm.BLock();

    /**
     * These are the value globals. The strings "PUBLISH_MODE_DIRECT" and "PUBLISH_MODE_FETCH" used
     * as finite-type members are written as literals and do not read these fields.
     */
    public static Object PUBLISH_MODE_DIRECT;
    public static final org.belmezo.jvm.BLock $lockPUBLISH_MODE_DIRECT = new org.belmezo.jvm.BLock();

    public static Object PUBLISH_MODE_FETCH;
    public static final org.belmezo.jvm.BLock $lockPUBLISH_MODE_FETCH = new org.belmezo.jvm.BLock();

    /**
     * The same holds for SHA1 and SHA256: the finite types admitting "SHA1" and "SHA256" use their
     * own literals, not these fields.
     */
    public static Object SHA1;
    public static final org.belmezo.jvm.BLock $lockSHA1 = new org.belmezo.jvm.BLock();

    public static Object SHA256;
    public static final org.belmezo.jvm.BLock $lockSHA256 = new org.belmezo.jvm.BLock();

    public static Object TOPIC_ID_HEADER;
    public static final org.belmezo.jvm.BLock $lockTOPIC_ID_HEADER = new org.belmezo.jvm.BLock();

    public static Object TOPIC_ID_PAYLOAD_KEY;
    public static final org.belmezo.jvm.BLock $lockTOPIC_ID_PAYLOAD_KEY = new org.belmezo.jvm.BLock();

    public static Object TOPIC_ID_HEADER_AND_PAYLOAD;
    public static final org.belmezo.jvm.BLock $lockTOPIC_ID_HEADER_AND_PAYLOAD = new org.belmezo.jvm.BLock();

    public static Object BASE_PATH;
    public static final org.belmezo.jvm.BLock $lockBASE_PATH = new org.belmezo.jvm.BLock();

    public static Object HUB_PATH;
    public static final org.belmezo.jvm.BLock $lockHUB_PATH = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_HOST;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_HOST = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_LEASE_SECONDS_VALUE;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_LEASE_SECONDS_VALUE = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_SIGNATURE_METHOD;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_SIGNATURE_METHOD = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_DB_DIRECTORY;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_DB_DIRECTORY = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_DB_NAME;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_DB_NAME = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_DB_USERNAME;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_DB_USERNAME = new org.belmezo.jvm.BLock();

    public static Object DEFAULT_DB_PASSWORD;
    public static final org.belmezo.jvm.BLock $lockDEFAULT_DB_PASSWORD = new org.belmezo.jvm.BLock();
    /**
     * Maps annotation keys to annotation data, for example "Client.subscribe" or
     * "$anonService$0$$service$1.status". The three service keys hold function values, while the
     * sixteen member keys hold the maps those functions returned. A fresh init run replaces it
     * with a new empty map<any>.
     */
    public static org.belmezo.jvm.values.MapValue $annotation_data;
    public static final org.belmezo.jvm.BLock $lock$annotation_data = new org.belmezo.jvm.BLock();
    /**
     * The hub defaults below are given their starting values in the init method's first state, not
     * here, so they hold Java defaults until that runs.
     */
    public static long hubLeaseSeconds;
    public static final org.belmezo.jvm.BLock hubLeaseSecondsLock = new org.belmezo.jvm.BLock();
    public static String hubSignatureMethod;
    public static final org.belmezo.jvm.BLock hubSignatureMethodLock = new org.belmezo.jvm.BLock();
    /**
     * Holds a RemotePublishConfig record made on its descriptor with no field values set in this
     * class.
     */
    public static org.belmezo.jvm.values.MapValue remotePublishConfig;
    public static final org.belmezo.jvm.BLock remotePublishConfigLock = new org.belmezo.jvm.BLock();
    public static boolean hubTopicRegistrationRequired;
    public static final org.belmezo.jvm.BLock hubTopicRegistrationRequiredLock = new org.belmezo.jvm.BLock();
    /**
     * annotationEmptyString, annotationObject, annotationObject2 and annotationFlag2 are reset to
     * "", null, null and false on each fresh init run.
     */
    public static String annotationEmptyString;
    public static final org.belmezo.jvm.BLock annotationEmptyStringLock = new org.belmezo.jvm.BLock();
    public static java.lang.Object annotationObject;
    public static final org.belmezo.jvm.BLock annotationObjectLock = new org.belmezo.jvm.BLock();
    public static java.lang.Object annotationObject2;
    public static final org.belmezo.jvm.BLock annotationObject2Lock = new org.belmezo.jvm.BLock();
    public static boolean annotationFlag2;
    public static final org.belmezo.jvm.BLock annotationFlag2Lock = new org.belmezo.jvm.BLock();
    /**
     * A map typed map<PendingSubscriptionChangeRequest>, which is empty after init.
     */
    public static org.belmezo.jvm.values.MapValue pendingRequests;
    public static final org.belmezo.jvm.BLock pendingRequestsLock = new org.belmezo.jvm.BLock();
    /**
     * Holds either the anonymous service object or the error result of its __init, chosen in the
     * init method.
     */
    public static org.belmezo.jvm.values.ObjectValue annotationService;
    public static final org.belmezo.jvm.BLock annotationServiceLock = new org.belmezo.jvm.BLock();
    /**
     * Unlike the value globals above, this field has an initialiser, so it is true from class load
     * on.
     */
    public static boolean serviceEPAvailable = true;
    /**
     * Module init entry. It is re-entered on the same strand after each yield. The yield points
     * are the service's __init call (state 1) and each annotation function (state 9 + 2i); every
     * other step runs straight through. A call that finishes pushes nothing, and a call that
     * yields pushes one ballerina_websub__init_Frame, which the next call pops.
     */
    public static void ballerina_websub__init_(org.belmezo.jvm.scheduling.Strand $ctx) {
        // Each dependency is initialised and then started before the next one, in this fixed
        // order. The populate methods reached through $createTypes read http, io and mime $type$
        // fields, so these calls must come first.
        // Imported modules and types are set up only on the first call, not when resuming.
        if ($ctx.resumeIndex == 0) {
        ballerina.http.___init.ballerina_http__init_($ctx);
        ballerina.http.___init.ballerina_http__start_($ctx);
        ballerina.crypto.___init.ballerina_crypto__init_($ctx);
        ballerina.crypto.___init.ballerina_crypto__start_($ctx);
        ballerina.encoding.___init.ballerina_encoding__init_($ctx);
        ballerina.encoding.___init.ballerina_encoding__start_($ctx);
        ballerina.io.___init.ballerina_io__init_($ctx);
        ballerina.io.___init.ballerina_io__start_($ctx);
        ballerina.log.___init.ballerina_log__init_($ctx);
        ballerina.log.___init.ballerina_log__start_($ctx);
        ballerina.mime.___init.ballerina_mime__init_($ctx);
        ballerina.mime.___init.ballerina_mime__start_($ctx);
        ballerina.reflect.___init.ballerina_reflect__init_($ctx);
        ballerina.reflect.___init.ballerina_reflect__start_($ctx);
        ballerina.internal.___init.ballerina_internal__init_($ctx);
        ballerina.internal.___init.ballerina_internal__start_($ctx);
        ballerina.config.___init.ballerina_config__init_($ctx);
        ballerina.config.___init.ballerina_config__start_($ctx);
        ballerina.system.___init.ballerina_system__init_($ctx);
        ballerina.system.___init.ballerina_system__start_($ctx);
        ballerina.time.___init.ballerina_time__init_($ctx);
        ballerina.time.___init.ballerina_time__start_($ctx);
        ballerina.lang_int.___init.ballerina_lang_int__init_($ctx);
        ballerina.lang_int.___init.ballerina_lang_int__start_($ctx);
        ballerina.lang_object.___init.ballerina_lang_object__init_($ctx);
        ballerina.lang_object.___init.ballerina_lang_object__start_($ctx);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($ctx);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($ctx);
        ballerina.lang___internal.___init.ballerina_lang___internal__init_($ctx);
        ballerina.lang___internal.___init.ballerina_lang___internal__start_($ctx);
        ballerina.utils.___init.ballerina_utils__init_($ctx);
        ballerina.utils.___init.ballerina_utils__start_($ctx);
        ballerina.lang_array.___init.ballerina_lang_array__init_($ctx);
        ballerina.lang_array.___init.ballerina_lang_array__start_($ctx);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($ctx);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($ctx);
        ballerina.lang_error.___init.ballerina_lang_error__init_($ctx);
        ballerina.lang_error.___init.ballerina_lang_error__start_($ctx);
        ballerina.lang_float.___init.ballerina_lang_float__init_($ctx);
        ballerina.lang_float.___init.ballerina_lang_float__start_($ctx);
        ballerina.lang_future.___init.ballerina_lang_future__init_($ctx);
        ballerina.lang_future.___init.ballerina_lang_future__start_($ctx);
        ballerina.lang_map.___init.ballerina_lang_map__init_($ctx);
        ballerina.lang_map.___init.ballerina_lang_map__start_($ctx);
        ballerina.lang_stream.___init.ballerina_lang_stream__init_($ctx);
        ballerina.lang_stream.___init.ballerina_lang_stream__start_($ctx);
        ballerina.lang_string.___init.ballerina_lang_string__init_($ctx);
        ballerina.lang_string.___init.ballerina_lang_string__start_($ctx);
        ballerina.lang_table.___init.ballerina_lang_table__init_($ctx);
        ballerina.lang_table.___init.ballerina_lang_table__start_($ctx);
        ballerina.lang_value.___init.ballerina_lang_value__init_($ctx);
        ballerina.lang_value.___init.ballerina_lang_value__start_($ctx);
        ballerina.lang_xml.___init.ballerina_lang_xml__init_($ctx);
        ballerina.lang_xml.___init.ballerina_lang_xml__start_($ctx);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($ctx);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($ctx);
        // Types are built only in this first-call branch, so a resume never replaces descriptors
        // that values may already be using.
        $createTypes();
        // Registered after $createTypes, so the descriptors this factory passes to constructors
        // are already set when the registration takes effect.
        ValueCreator.addValueCreator("ballerina/websub", new ___init());
        }
        // Runs on every entry, first call or resume. The cancel check then stops a cancelled
        // strand before the state machine does anything; it is checked only once per entry.
        $ctx.updateChannelDetails(new ChannelDetails[0]);
        if ($ctx.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Annotation functions whose results are stored under these keys, in order;
        // the i-th one runs in state 9 + 2 * i.
        String[] annotationKeys = {
                "Notification.getHeader",
                "Notification.getHeaders",
                "Notification.getHeaderNames",
                "Notification.getContentType",
                "Notification.getJsonPayload",
                "Notification.getXmlPayload",
                "Notification.getTextPayload",
                "Notification.getByteChannel",
                "Notification.getBinaryPayload",
                "Notification.getFormParams",
                "Client.subscribe",
                "Client.unsubscribe",
                "Client.registerTopic",
                "Client.unregisterTopic",
                "Client.publishUpdate",
                "Client.notifyUpdate"};
        // Runs in step with annotationKeys: entry i is the function whose result belongs under key
        // i. For example, index 0 is $annot_func$24 for "Notification.getHeader", index 10 is
        // $annot_func$44 for "Client.subscribe", and index 15 is $annot_func$54 for
        // "Client.notifyUpdate". If a key is added without a function, get(i) throws; if one is
        // added out of place, results land under the wrong keys.
        List<Function<Object[], Object>> annotationFunctions = Arrays.<Function<Object[], Object>>asList(
                ___init::$annot_func$24$lambda$,
                ___init::$annot_func$26$lambda$,
                ___init::$annot_func$28$lambda$,
                ___init::$annot_func$30$lambda$,
                ___init::$annot_func$32$lambda$,
                ___init::$annot_func$34$lambda$,
                ___init::$annot_func$36$lambda$,
                ___init::$annot_func$38$lambda$,
                ___init::$annot_func$40$lambda$,
                ___init::$annot_func$42$lambda$,
                ___init::$annot_func$44$lambda$,
                ___init::$annot_func$46$lambda$,
                ___init::$annot_func$48$lambda$,
                ___init::$annot_func$50$lambda$,
                ___init::$annot_func$52$lambda$,
                ___init::$annot_func$54$lambda$);
        // state records how far the method has got. The three object locals and initFailed are the
        // only values carried across a yield, through the frame.
        int state = 0;
        ObjectValue service = null;
        ObjectValue initResult = null;
        ObjectValue hubService = null;
        boolean initFailed = false;
        // Resume from the frame saved when the strand last yielded.
        if ($ctx.resumeIndex > 0) {
            // Frames form a stack on the strand. The pre-decrement pops the frame pushed by the
            // post-increment in the save code. If a frame of another class were on top, the cast
            // would throw ClassCastException.
            ballerina_websub__init_Frame frame = (ballerina_websub__init_Frame) $ctx.frames[--$ctx.resumeIndex];
            // service is read from slot _28, initResult from _27, hubService from _30 and
            // initFailed from _31, the same slots the save code writes.
            service = frame._28;
            initResult = frame._27;
            hubService = frame._30;
            initFailed = frame._31;
            state = frame.state;
        }
        suspend:
        {
            // A state outside 0 to 45 skips all work and falls through to the save code. The same
            // state is then pushed back, so the strand can be resumed into it again.
            if (state < 0 || state > 45) {
                break suspend;
            }
            // States 0 to 7 cover the service setup. This method never writes states 2 to 7. If
            // resumed into one of them, states 2 and 3 would only redo the hubService choice from
            // the saved flag, and states 4 to 7 would reuse the saved hubService. All of them then
            // start the annotation loop at index 0.
            if (state <= 7) {
                if (state == 0) {
                    // Runs only on a fresh start. A resumed strand always carries a state of at
                    // least 1, so these globals are not reset halfway through. Every annotation
                    // global gets its starting value here, before any annotation function in the
                    // loop runs. hubSignatureMethod "SHA256" is one of the two values the
                    // signatureMethod finite type admits. pendingRequests starts empty and is typed
                    // map<PendingSubscriptionChangeRequest>.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    // 86400 seconds is 24 × 60 × 60, one day.
                    hubLeaseSeconds = 86400L;
                    hubSignatureMethod = "SHA256";
                    // The global receives whatever defaults the RemotePublishConfig constructor
                    // gives, since no field is stored here.
                    remotePublishConfig = new RemotePublishConfig($type$RemotePublishConfig);
                    hubTopicRegistrationRequired = false;
                    annotationEmptyString = "";
                    annotationObject = null;
                    annotationObject2 = null;
                    annotationFlag2 = false;
                    pendingRequests = new MapValueImpl(new BMapType($type$PendingSubscriptionChangeRequest));
                    // These three entries store the function values themselves, each typed as a
                    // no-argument function returning map<any>, not their results.
                    // setAttachedFuncsAndProcessAnnots reads $annotation_data, so these stores
                    // must come before that call.
                    MapUtils.handleMapStore($annotation_data, "$anonService$0$$service$1",
                            new FPValue((Function<Object[], Object>) ___init::$annot_func$0$lambda$,
                                    new BFunctionType(new BType[0], new BMapType(BTypes.typeAny))));
                    MapUtils.handleMapStore($annotation_data, "$anonService$0$$service$1.status",
                            new FPValue((Function<Object[], Object>) ___init::$annot_func$56$lambda$,
                                    new BFunctionType(new BType[0], new BMapType(BTypes.typeAny))));
                    MapUtils.handleMapStore($annotation_data, "$anonService$0$$service$1.hub",
                            new FPValue((Function<Object[], Object>) ___init::$annot_func$57$lambda$,
                                    new BFunctionType(new BType[0], new BMapType(BTypes.typeAny))));
                    // A second BServiceType with the same name, package and flags as
                    // $type$$anonService$0$$service$1. The service object below is built on this
                    // new instance, while the stored descriptor is passed alongside it.
                    BServiceType serviceType = new BServiceType("$anonService$0$$service$1",
                            new BPackage("ballerina", "websub", ""), 524288);
                    // The same status and hub entries that
                    // $populate$type$$anonService$0$$service$1 sets, in the same order, owned by
                    // the stored descriptor rather than by serviceType.
                    AttachedFunction[] serviceFunctions = new AttachedFunction[] {
                            new AttachedFunction("status", (BObjectType) $type$$anonService$0$$service$1,
                                    new BFunctionType(new BType[]{ballerina.http.___init.$type$Caller,
                                            ballerina.http.___init.$type$Request}, BTypes.typeNull), 262152),
                            new AttachedFunction("hub", (BObjectType) $type$$anonService$0$$service$1,
                                    new BFunctionType(new BType[]{ballerina.http.___init.$type$Caller,
                                            ballerina.http.___init.$type$Request}, BTypes.typeNull), 262152)};
                    serviceType.setAttachedFuncsAndProcessAnnots($annotation_data, $ctx,
                            (BServiceType) $type$$anonService$0$$service$1, serviceFunctions);
                    // Only built when state is 0. Its __init runs in the next step, so a yield
                    // during __init does not rebuild it; on resume, service comes back from the
                    // frame.
                    service = new _anonService_0__service_1(serviceType);
                }
                // State 1 is recorded before the call, so a yield inside __init saves state 1 and
                // the next call runs __init again on the saved service.
                if (state <= 1) {
                    state = 1;
                    initResult = (ObjectValue) service.call($ctx, "__init", new Object[0]);
                    if ($ctx.isYielded()) {
                        break suspend;
                    }
                    // True only when __init returned a value of the error type. Any other result
                    // leaves it false.
                    initFailed = TypeChecker.checkIsType(initResult, BTypes.typeError);
                }
                if (state <= 3) {
                    // Chooses what annotationService holds: the error result if __init failed,
                    // otherwise the service object. For example, if __init returns nil, initFailed
                    // is false and hubService is service.
                    hubService = initFailed ? initResult : service;
                }
                // Set for every state up to 7, including resumes into states 4 to 7, which reuse
                // the hubService saved in the frame.
                annotationService = hubService;
            }
            if (state <= 39) {
                // The start index is 0 when the method comes through setup; otherwise it is
                // recovered from the saved state as (state - 8) / 2. For example, a yield at i = 3
                // saved state 9 + 6 = 15, and on resume (15 - 8) / 2 gives 3 by integer division,
                // so function 3 runs again. The last index, 15, maps to state 39, the bound of the
                // surrounding test.
                for (int i = state <= 7 ? 0 : (state - 8) / 2; i < annotationKeys.length; i++) {
                    // Written before the call, so that a yield during the call saves exactly this
                    // index.
                    state = 9 + 2 * i;
                    // Each pass wraps a new FPValue typed as a no-argument function returning
                    // map<any>. apply passes the strand as the only array element, which the
                    // lambda adapters read as args[0].
                    FPValue annotationFunction = new FPValue(annotationFunctions.get(i),
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                    // The cast assumes every annotation function returns a map. A result of any
                    // other class would throw ClassCastException here.
                    MapValue annotation = (MapValue) annotationFunction.apply(new Object[]{$ctx});
                    if ($ctx.isYielded()) {
                        break suspend;
                    }
                    // Stored only when the call finished without yielding. A yielded call stores
                    // nothing, and its key is filled when the call is repeated on resume.
                    MapUtils.handleMapStore($annotation_data, annotationKeys[i], annotation);
                }
            }
            // Each module type is handed to processAnnotations with the complete map. From here to
            // the return there are no yield checks, so once this point is reached the method
            // finishes within the same call.
            AnnotationUtils.processAnnotations($annotation_data, $type$SubscriberServiceConfiguration);
            // The finite-type unions are built anew for these calls, with the same anonymous names
            // and members as the field types in the populate methods, rather than reusing those
            // field descriptors.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{
                        add("PUBLISH_MODE_DIRECT");
                    }}),
                    new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{
                        add("PUBLISH_MODE_FETCH");
                    }})}));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{
                        add("SHA1");
                    }}),
                    new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{
                        add("SHA256");
                    }})}));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$31", new LinkedHashSet<Object>() {{
                        add("TOPIC_ID_HEADER");
                    }}),
                    new BFiniteType("$anonType$32", new LinkedHashSet<Object>() {{
                        add("TOPIC_ID_PAYLOAD_KEY");
                    }}),
                    new BFiniteType("$anonType$33", new LinkedHashSet<Object>() {{
                        add("TOPIC_ID_HEADER_AND_PAYLOAD");
                    }})}));
            // The anonymous service type is not in this list; its annotations went through
            // setAttachedFuncsAndProcessAnnots during setup.
            AnnotationUtils.processAnnotations($annotation_data, $type$IntentVerificationRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$Notification);
            AnnotationUtils.processAnnotations($annotation_data, $type$SubscriptionChangeRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$SubscriptionChangeResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$HubConfiguration);
            AnnotationUtils.processAnnotations($annotation_data, $type$RemotePublishConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$WebSubHub);
            AnnotationUtils.processAnnotations($annotation_data, $type$SubscriptionDetails);
            AnnotationUtils.processAnnotations($annotation_data, $type$WebSubContent);
            AnnotationUtils.processAnnotations($annotation_data, $type$HubStartedUpError);
            AnnotationUtils.processAnnotations($annotation_data, $type$SubscriberDetails);
            AnnotationUtils.processAnnotations($annotation_data, $type$WebSubError);
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            AnnotationUtils.processAnnotations($annotation_data, $type$HubPersistenceStore);
            AnnotationUtils.processAnnotations($annotation_data, $type$TopicRegistration);
            AnnotationUtils.processAnnotations($annotation_data, $type$PendingSubscriptionChangeRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$Caller);
            AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
            AnnotationUtils.processAnnotations($annotation_data, $type$SubscriberServiceEndpointConfiguration);
            AnnotationUtils.processAnnotations($annotation_data, $type$ExtensionConfig);
            // Normal completion returns here without pushing a frame, so after a resumed run the
            // strand's stack is one frame shorter than on entry.
            return;
        }
        // The strand yielded: save the state so the next call resumes here.
        ballerina_websub__init_Frame frame = new ballerina_websub__init_Frame();
        // Each local is written to the slot the resume code reads it from, so a later call
        // restores exactly these values.
        frame._25 = service;
        frame._27 = initResult;
        frame._28 = service;
        frame._30 = hubService;
        frame._31 = initFailed;
        frame.state = state;
        // The post-increment push puts the frame at the current resumeIndex, where the next call's
        // pre-decrement will find it. No bounds check is made, so a full frames array throws
        // ArrayIndexOutOfBoundsException.
        $ctx.frames[$ctx.resumeIndex++] = frame;
    }
    /**
     * Module start entry. It has no work of its own beyond the same cancel check and frame
     * handling that init uses.
     */
    public static void ballerina_websub__start_(org.belmezo.jvm.scheduling.Strand $ctx) {
        $ctx.updateChannelDetails(new ChannelDetails[0]);
        if ($ctx.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // Pops a saved frame if one is present; a fresh call keeps state 0.
        if ($ctx.resumeIndex > 0) {
            ballerina_websub__start_Frame frame = (ballerina_websub__start_Frame) $ctx.frames[--$ctx.resumeIndex];
            state = frame.state;
        }
        // States 0 to 5 have no work; any other state is saved back unchanged.
        if (state < 0 || state > 5) {
            // For example, a fresh call has state 0, so nothing is pushed and the method just
            // returns. A frame saved with state 7 would be popped and pushed again on every call.
            ballerina_websub__start_Frame frame = new ballerina_websub__start_Frame();
            frame.state = state;
            $ctx.frames[$ctx.resumeIndex++] = frame;
        }
    }

    /**
     * Adapts hub_service.$annot_func$0 to the Function<Object[], Object> shape that FPValue wraps.
     * args[0] must hold the Strand or the cast throws. Its function value is stored under
     * "$anonService$0$$service$1".
     */
    public static Object $annot_func$0$lambda$(Object[] args) {
        return hub_service.$annot_func$0((Strand) args[0]);
    }

    /**
     * Stored as a function value under "$anonService$0$$service$1.status".
     */
    public static Object $annot_func$56$lambda$(Object[] args) {
        return hub_service.$annot_func$56((Strand) args[0]);
    }

    /**
     * Stored as a function value under "$anonService$0$$service$1.hub".
     */
    public static Object $annot_func$57$lambda$(Object[] args) {
        return hub_service.$annot_func$57((Strand) args[0]);
    }

    /**
     * Index 0 in annotationFunctions, so its result is stored under "Notification.getHeader". The
     * commons adapters run from 24 to 42 in steps of 2 and cover the ten Notification keys in
     * order.
     */
    public static Object $annot_func$24$lambda$(Object[] args) {
        return commons.$annot_func$24((Strand) args[0]);
    }

    /**
     * Index 1: result stored under "Notification.getHeaders".
     */
    public static Object $annot_func$26$lambda$(Object[] args) {
        return commons.$annot_func$26((Strand) args[0]);
    }

    /**
     * Index 2: result stored under "Notification.getHeaderNames".
     */
    public static Object $annot_func$28$lambda$(Object[] args) {
        return commons.$annot_func$28((Strand) args[0]);
    }

    /**
     * Index 3: result stored under "Notification.getContentType".
     */
    public static Object $annot_func$30$lambda$(Object[] args) {
        return commons.$annot_func$30((Strand) args[0]);
    }

    /**
     * Index 4: result stored under "Notification.getJsonPayload".
     */
    public static Object $annot_func$32$lambda$(Object[] args) {
        return commons.$annot_func$32((Strand) args[0]);
    }

    /**
     * Index 5: result stored under "Notification.getXmlPayload".
     */
    public static Object $annot_func$34$lambda$(Object[] args) {
        return commons.$annot_func$34((Strand) args[0]);
    }

    /**
     * Index 6: result stored under "Notification.getTextPayload".
     */
    public static Object $annot_func$36$lambda$(Object[] args) {
        return commons.$annot_func$36((Strand) args[0]);
    }

    /**
     * Index 7: result stored under "Notification.getByteChannel".
     */
    public static Object $annot_func$38$lambda$(Object[] args) {
        return commons.$annot_func$38((Strand) args[0]);
    }

    /**
     * Index 8: result stored under "Notification.getBinaryPayload".
     */
    public static Object $annot_func$40$lambda$(Object[] args) {
        return commons.$annot_func$40((Strand) args[0]);
    }

    /**
     * Index 9: result stored under "Notification.getFormParams".
     */
    public static Object $annot_func$42$lambda$(Object[] args) {
        return commons.$annot_func$42((Strand) args[0]);
    }

    /**
     * Index 10: result stored under "Client.subscribe". The hub_client adapters, 44 to 54, cover
     * the six Client keys in order.
     */
    public static Object $annot_func$44$lambda$(Object[] args) {
        return hub_client.$annot_func$44((Strand) args[0]);
    }

    /**
     * Index 11: result stored under "Client.unsubscribe".
     */
    public static Object $annot_func$46$lambda$(Object[] args) {
        return hub_client.$annot_func$46((Strand) args[0]);
    }

    /**
     * Index 12: result stored under "Client.registerTopic".
     */
    public static Object $annot_func$48$lambda$(Object[] args) {
        return hub_client.$annot_func$48((Strand) args[0]);
    }

    /**
     * Index 13: result stored under "Client.unregisterTopic".
     */
    public static Object $annot_func$50$lambda$(Object[] args) {
        return hub_client.$annot_func$50((Strand) args[0]);
    }

    /**
     * Index 14: result stored under "Client.publishUpdate".
     */
    public static Object $annot_func$52$lambda$(Object[] args) {
        return hub_client.$annot_func$52((Strand) args[0]);
    }

    /**
     * Index 15, the last: result stored under "Client.notifyUpdate".
     */
    public static Object $annot_func$54$lambda$(Object[] args) {
        return hub_client.$annot_func$54((Strand) args[0]);
    }

    /**
     * The Consumer-shaped entry that main schedules for init. args[0] is cast to Strand, and main
     * passes a one-slot array for it.
     */
    public static void $lambda$ballerina_websub__init_$(Object[] args) {
        ballerina_websub__init_((Strand) args[0]);
    }

    /**
     * The Consumer-shaped entry that main schedules for start, read the same way.
     */
    public static void $lambda$ballerina_websub__start_$(Object[] args) {
        ballerina_websub__start_((Strand) args[0]);
    }

    /**
     * Runs the module as a program: it starts listeners, runs init on the scheduler, runs start on
     * the same scheduler, and then stops listeners. A panic from either run is thrown at once. So
     * start never runs after a failed init, and stopListeners is skipped on any throw.
     */
    public static void main(java.lang.String[] args) {
        try {
            LaunchUtils.startListeners(true);
            // One Scheduler serves both runs, since the second scheduleConsumer call goes to this
            // same $scheduler.
            Scheduler $scheduler = new Scheduler(4, false);
            FutureValue $future = $scheduler.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_websub__init_$, null), null);
            // panic is read right after start() returns, so a panic recorded by the init run is
            // thrown before start is ever scheduled.
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                throw $future.panic;
            }
            $future = $scheduler.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_websub__start_$, null), null);
            // Only the start run sets immortal and gives its strand a frames array of 100 slots
            // before starting. That bounds how many frames the start run can push.
            $future.strand.scheduler.immortal = true;
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                throw $future.panic;
            }
            // Reached only when neither run left a panic.
            LaunchUtils.stopListeners(true);
        } catch (java.lang.Throwable e) {
            // rethrow never returns normally. Writing it after throw lets the compiler treat this
            // path as ending, so main needs no return and no throws clause even when e is a
            // checked exception.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable, checked or not, propagates unchanged. At the call site T is inferred
        // as RuntimeException, which is why the caller needs no throws clause.
        throw (T) thrown;
    }
}
