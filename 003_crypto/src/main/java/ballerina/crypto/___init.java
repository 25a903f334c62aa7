/*
 * Builds the crypto module's six record types, registers a value creator that makes those records
 * by name, and runs the module's init and start functions on a scheduler. main runs init to
 * completion before start, and a panic from either is thrown out. init first runs two language
 * modules, then builds the types, registers the creator and processes annotations. Both functions
 * follow one resume pattern: a positive resumeIndex pops a saved frame, and a state outside 0 to 5
 * is pushed back as a frame before returning.
 */
package ballerina.crypto;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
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
 * Entry point and value creator for the "ballerina/crypto" module: its record types (the key-store
 * and trust-store locations, certificate, keys and error detail), init and start.
 */
public class ___init extends ValueCreator {

    /**
     * These are null until $createTypeInstances runs. createRecordValue and the annotation step
     * both read these fields, so the types must be built before either is used.
     */
    public static BType $type$KeyStore;
    public static BType $type$TrustStore;
    public static BType $type$Certificate;
    public static BType $type$PrivateKey;
    public static BType $type$PublicKey;
    public static BType $type$Detail;
    /**
     * A new map of any values is created in init state 0. It is then handed to processAnnotations
     * once for each record type.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue createRecordValue(String recordName) {
        // The record class is chosen by exact name and given its matching type field; for example,
        // "Detail" yields new Detail($type$Detail). Any other name throws, including a name that
        // differs only in case.
        switch (recordName) {
            case "KeyStore":
                return new KeyStore($type$KeyStore);
            case "TrustStore":
                return new TrustStore($type$TrustStore);
            case "Certificate":
                return new Certificate($type$Certificate);
            case "PrivateKey":
                return new PrivateKey($type$PrivateKey);
            case "PublicKey":
                return new PublicKey($type$PublicKey);
            case "Detail":
                return new Detail($type$Detail);
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * This module defines no object types, so every name throws.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                         Map<String, Object> properties, Object[] args) {
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * A panic recorded on the init future is thrown before start is scheduled, so start never runs
     * after a failed init. stopListeners is reached only when both succeed.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            FutureValue initFuture = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_crypto__init_$, null), null);
            initFuture.strand.scheduler.start();
            if (initFuture.panic != null) {
                throw initFuture.panic;
            }
            FutureValue startFuture = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_crypto__start_$, null), null);
            // The start strand gets room for 100 saved frames, because the resume code reads and
            // writes frames by resumeIndex.
            startFuture.strand.frames = new java.lang.Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                throw startFuture.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This adapter lets the scheduler call init through a function pointer that takes an argument
     * array. Slot 0 must hold a Strand, or the cast fails.
     */
    public static void $lambda$ballerina_crypto__init_$(java.lang.Object[] args) {
        ballerina_crypto__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_crypto__start_$(java.lang.Object[] args) {
        ballerina_crypto__start_((Strand) args[0]);
    }

    /**
     * Creates record types under package ballerina/crypto with no fields yet. The populate methods
     * fill them in afterwards through these same static fields.
     */
    public static void $createTypeInstances() {
        BPackage pkg = new BPackage("ballerina", "crypto", "");
        $type$KeyStore = new BRecordType("KeyStore", pkg, 1, false);
        $type$TrustStore = new BRecordType("TrustStore", pkg, 1, false);
        $type$Certificate = new BRecordType("Certificate", pkg, 1, false);
        $type$PrivateKey = new BRecordType("PrivateKey", pkg, 1, false);
        $type$PublicKey = new BRecordType("PublicKey", pkg, 1, false);
        $type$Detail = new BRecordType("Detail", pkg, 1, false);
    }

    /**
     * KeyStore and TrustStore hold a file path and its password, both defaulting to "".
     */
    public static void $populate$type$Store(BType type) {
        BRecordType recordType = (BRecordType) type;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(BTypes.typeString, "path", 1));
        fields.put("password", new BField(BTypes.typeString, "password", 1));
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares no fields, so every entry falls under the anydata rest type. Certificate,
     * PrivateKey and PublicKey use this layout.
     */
    public static void $populate$type$Open(BType type) {
        BRecordType recordType = (BRecordType) type;
        recordType.setFields(new LinkedHashMap<>());
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares a string message and an error-typed cause, with anydata allowed for any other
     * field.
     */
    public static void $populate$type$Detail() {
        BRecordType recordType = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The instances must exist before any populate call, because $populate$type$Detail reads
     * $type$Detail and the other populate calls receive the static fields. KeyStore and TrustStore
     * share one layout.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Store($type$KeyStore);
        $populate$type$Store($type$TrustStore);
        $populate$type$Open($type$Certificate);
        $populate$type$Open($type$PrivateKey);
        $populate$type$Open($type$PublicKey);
        $populate$type$Detail();
    }

    /**
     * The annotations module and the internal language module run their init and then start, in
     * that order, before this module builds any types.
     */
    public static void ballerina_crypto__init_(Strand strand) {
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
        $createTypes();
        // The creator is registered under "ballerina/crypto" only after $createTypes has run, so
        // creating a record by name finds types that are already filled.
        ValueCreator.addValueCreator("ballerina/crypto", new ___init());
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object saved = null;
        // A positive resumeIndex means a saved frame is waiting. It is popped from the top of
        // strand.frames, and its object and state are restored.
        if (strand.resumeIndex > 0) {
            ballerina_crypto__init_Frame frame = (ballerina_crypto__init_Frame) strand.frames[--strand.resumeIndex];
            saved = frame._0;
            state = frame.state;
        }
        switch (state) {
            // State 0 creates the annotation map and falls through to the break. States 1 to 5
            // keep whatever map is already set.
            case 0:
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Any other state pushes a fresh frame holding the saved object and state, then
            // returns without processing annotations.
            default:
                {
                    ballerina_crypto__init_Frame frame = new ballerina_crypto__init_Frame();
                    frame._0 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        AnnotationUtils.processAnnotations($annotation_data, $type$KeyStore);
        AnnotationUtils.processAnnotations($annotation_data, $type$TrustStore);
        AnnotationUtils.processAnnotations($annotation_data, $type$Certificate);
        AnnotationUtils.processAnnotations($annotation_data, $type$PrivateKey);
        AnnotationUtils.processAnnotations($annotation_data, $type$PublicKey);
        AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
    }

    /**
     * Does no module work. After the cancellation check it only restores a saved frame, and for a
     * state outside 0 to 5 it saves that frame again and returns.
     */
    public static void ballerina_crypto__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object saved = null;
        if (strand.resumeIndex > 0) {
            ballerina_crypto__start_Frame frame = (ballerina_crypto__start_Frame) strand.frames[--strand.resumeIndex];
            saved = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                {
                    ballerina_crypto__start_Frame frame = new ballerina_crypto__start_Frame();
                    frame._0 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable leaves unchanged even if it is checked.
     * The RuntimeException return type only lets main write throw rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
