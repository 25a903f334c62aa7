/*
 * Builds the Principal, AuthenticationContext and InvocationContext record types of
 * ballerina/runtime, registers an instance as the module's value creator, and runs init then start
 * when launched through main. Types are made in two phases, shells first and fields second,
 * because InvocationContext's fields refer to the other two types. createRecordValue turns those
 * three names into record values whose constructors store their defaults, and it rejects every
 * other name and every object. After init creates the annotation map, it passes the map to
 * AnnotationUtils for each of the three types.
 */
package ballerina.runtime;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module initializer of ballerina/runtime: creates the invocation-context record types, makes their
 * values by name, and runs the module init and start functions.
 */
public class ___init extends ValueCreator {

    /**
     * These three type fields are set by $createTypeInstances and filled by the $populate methods.
     * They stay null until module init runs, so createRecordValue relies on init having run.
     */
    public static BType $type$Principal;

    public static BType $type$AuthenticationContext;

    public static BType $type$InvocationContext;

    public static final BLock $lock$annotation_data = new BLock();
    /**
     * Created in init state 0 and then passed to processAnnotations for each record type.
     */
    public static MapValue $annotation_data;

    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue createRecordValue(String recordName) {
        // GetInvocationContext reaches this method through the registry with the name
        // InvocationContext, which yields a context whose principal is a new Principal with empty
        // defaults.
        switch (recordName) {
            case "Principal":
                return new Principal($type$Principal);
            case "AuthenticationContext":
                return new AuthenticationContext($type$AuthenticationContext);
            case "InvocationContext":
                return new InvocationContext($type$InvocationContext);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parentStrand,
                                         Map<String, Object> globalProps, Object[] bValues) {
        // This module declares no objects.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler1 = new Scheduler(4, false);
            // Init must finish without a panic before start is scheduled; a panic from either
            // future is rethrown and ends main before stopListeners runs.
            FutureValue futureValue = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_runtime__init_$, null), null);
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            FutureValue futureValue2 = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_runtime__start_$, null), null);
            // Only the start strand is given an explicit frame array, with 100 slots for parked
            // frames.
            futureValue2.strand.frames = new Object[100];
            futureValue2.strand.scheduler.start();
            if (futureValue2.panic != null) {
                throw futureValue2.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable leave main without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    public static void $lambda$ballerina_runtime__init_$(Object[] args) {
        ballerina_runtime__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_runtime__start_$(Object[] args) {
        ballerina_runtime__start_((Strand) args[0]);
    }

    /**
     * Creates empty shells only, so each populate method can refer to any of the three types,
     * whatever order they are populated in.
     */
    public static void $createTypeInstances() {
        BPackage pkg = new BPackage("ballerina", "runtime", "");
        $type$Principal = new BRecordType("Principal", pkg, (int) 1, false);
        $type$AuthenticationContext = new BRecordType("AuthenticationContext", pkg, (int) 1, false);
        $type$InvocationContext = new BRecordType("InvocationContext", pkg, (int) 1, false);
    }

    public static void $populate$type$Principal() {
        BRecordType typeRef = (BRecordType) $type$Principal;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("userId", new BField(BTypes.typeString, "userId", (int) 1));
        fields.put("username", new BField(BTypes.typeString, "username", (int) 1));
        fields.put("scopes", new BField(new BArrayType(BTypes.typeString, -1), "scopes", (int) 1));
        typeRef.setFields(fields);
        typeRef.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$AuthenticationContext() {
        BRecordType typeRef = (BRecordType) $type$AuthenticationContext;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("authToken", new BField(BTypes.typeString, "authToken", (int) 1));
        typeRef.setFields(fields);
        typeRef.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$InvocationContext() {
        BRecordType typeRef = (BRecordType) $type$InvocationContext;
        Map<String, BField> fields = new LinkedHashMap<>();
        // Uses the Principal and AuthenticationContext type objects made by $createTypeInstances,
        // so this must run after it.
        fields.put("principal", new BField($type$Principal, "principal", (int) 1));
        fields.put("authenticationContext", new BField($type$AuthenticationContext, "authenticationContext",
                (int) 8193));
        typeRef.setFields(fields);
        // Unlike the other two records, this one lets extra fields be of type any rather than
        // anydata.
        typeRef.restFieldType = BTypes.typeAny;
    }

    /**
     * The order is fixed: all shells first, then the fields, so no field is ever given a null
     * type.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Principal();
        $populate$type$AuthenticationContext();
        $populate$type$InvocationContext();
    }

    public static void ballerina_runtime__init_(Strand $strand) {
        $createTypes();
        // Registered before the cancellation check and before the annotation map exists, so a
        // cancelled strand still leaves the creator registered.
        ValueCreator.addValueCreator("ballerina/runtime", new ___init());
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // A positive resumeIndex means an earlier pass parked a frame; popping it restores that
        // state, while a fresh call starts at 0.
        if ($strand.resumeIndex > 0) {
            ballerina_runtime__init_Frame result = (ballerina_runtime__init_Frame) $strand.frames[--$strand.resumeIndex];
            state = result.state;
        }
        Object tempResult = null;
        switch (state) {
            case 0:
                // Falls through to case 1; a resume in state 1 does not create the map again.
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
            case 1:
                break;
            default:
                ballerina_runtime__init_Frame frame = new ballerina_runtime__init_Frame();
                frame._0 = tempResult;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                // Unlike the start function, this path returns, so annotation processing is
                // skipped while a frame is parked and runs only in states 0 and 1.
                return;
        }
        // Runs after the map exists, once for each of the three record types.
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Principal);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$AuthenticationContext);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$InvocationContext);
    }

    public static void ballerina_runtime__start_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_runtime__start_Frame result = (ballerina_runtime__start_Frame) $strand.frames[--$strand.resumeIndex];
            state = result.state;
        }
        Object tempResult = null;
        switch (state) {
            case 0:
            case 1:
                break;
            // Reached only when a popped frame holds some other state; it parks a new frame with
            // that state and a null value.
            default:
                ballerina_runtime__start_Frame frame = new ballerina_runtime__start_Frame();
                frame._0 = tempResult;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat this throw as unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
