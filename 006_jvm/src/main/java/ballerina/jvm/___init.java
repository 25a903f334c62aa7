/*
 * Sets up the ballerina/jvm module at run time: it builds the module's record and object type
 * descriptors, registers a value factory for them, runs its dependency modules' init and start
 * functions, and offers a main entry point. main schedules the module init and then the module
 * start on one Scheduler, checking each future for a panic before going on. The init calls
 * $createTypes, which first creates every type shell and then fills in fields and attached
 * functions, so types can refer to each other and to themselves. Once registered,
 * createRecordValue and createObjectValue turn a type name into a new value built on those shared
 * static type fields. The init also creates an annotation map and passes it to AnnotationUtils
 * together with each type and several unions of string singletons.
 */
package ballerina.jvm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Initializes a ballerina module.
 */

public class ___init extends ValueCreator {
    /**
     * These descriptors are null until $createTypeInstances assigns them. createRecordValue,
     * createObjectValue and every populate method read them directly, so using any of those first
     * would pass null types along. The same objects are shared, never replaced after creation,
     * which is what lets one descriptor refer to another that is filled in later.
     */
    public static BType $type$MethodValidationRequest;
    public static BType $type$FieldValidationRequest;
    public static BType $type$Method;
    public static BType $type$MethodType;
    public static BType $type$Field;
    public static BType $type$ArrayType;
    public static BType $type$RefType;
    public static BType $type$ClassWriter;
    public static BType $type$MethodVisitor;
    public static BType $type$Label;
    public static BType $type$FieldVisitor;
    /**
     * Each Object global from here on is paired with a final BLock named $lock followed by the
     * global's name. Because the lock field is final, the lock object for a given global cannot be
     * swapped out, even when the global itself is reassigned.
     */
    public static Object INTEROP_ANNOT_ORG;
    public static final BLock $lockINTEROP_ANNOT_ORG = new BLock();
    public static Object INTEROP_ANNOT_MODULE;
    public static final BLock $lockINTEROP_ANNOT_MODULE = new BLock();
    public static Object METHOD;
    public static final BLock $lockMETHOD = new BLock();
    public static Object CONSTRUCTOR;
    public static final BLock $lockCONSTRUCTOR = new BLock();
    public static Object CONSTRUCTOR_ANNOT_TAG;
    public static final BLock $lockCONSTRUCTOR_ANNOT_TAG = new BLock();
    public static Object METHOD_ANNOT_TAG;
    public static final BLock $lockMETHOD_ANNOT_TAG = new BLock();
    public static Object FIELD_GET_ANNOT_TAG;
    public static final BLock $lockFIELD_GET_ANNOT_TAG = new BLock();
    public static Object FIELD_PUT_ANNOT_TAG;
    public static final BLock $lockFIELD_PUT_ANNOT_TAG = new BLock();
    public static Object ACCESS;
    public static final BLock $lockACCESS = new BLock();
    public static Object MUTATE;
    public static final BLock $lockMUTATE = new BLock();
    public static Object Byte;
    public static final BLock $lockByte = new BLock();
    public static Object Char;
    public static final BLock $lockChar = new BLock();
    public static Object Short;
    public static final BLock $lockShort = new BLock();
    public static Object Int;
    public static final BLock $lockInt = new BLock();
    public static Object Long;
    public static final BLock $lockLong = new BLock();
    public static Object Float;
    public static final BLock $lockFloat = new BLock();
    public static Object Double;
    public static final BLock $lockDouble = new BLock();
    public static Object Boolean;
    public static final BLock $lockBoolean = new BLock();
    public static Object Void;
    public static final BLock $lockVoid = new BLock();
    public static Object NoType;
    public static final BLock $lockNoType = new BLock();
    public static Object REF_TYPE_TAG;
    public static final BLock $lockREF_TYPE_TAG = new BLock();
    public static Object ARRAY_TYPE_TAG;
    public static final BLock $lockARRAY_TYPE_TAG = new BLock();
    
    /**
     * Created as a map constrained to any in state 0 of the module init, then passed to every
     * AnnotationUtils.processAnnotations call there. A resumed init in states 1 to 5 skips
     * creation and keeps whatever map was already stored in this field.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    
    public static boolean serviceEPAvailable = false;
    
    /**
     * Maps a record type name to a new value of the class with that name, built on the static
     * descriptor of the same name; for example "Field" yields new Field($type$Field). Matching is
     * exact and case-sensitive, so "field" falls through to the BLangRuntimeException. A null name
     * makes the String switch throw NullPointerException before any case is tried.
     */
    public MapValue createRecordValue(String name) {
        switch (name) {
            case "Method":
                return new Method($type$Method);
            case "MethodValidationRequest":
                return new MethodValidationRequest($type$MethodValidationRequest);
            case "RefType":
                return new RefType($type$RefType);
            case "Field":
                return new Field($type$Field);
            case "ArrayType":
                return new ArrayType($type$ArrayType);
            case "MethodType":
                return new MethodType($type$MethodType);
            case "FieldValidationRequest":
                return new FieldValidationRequest($type$FieldValidationRequest);
        }
        
        // Reached for any name not listed above, including the object type names such as "Label"
        // or "ClassWriter", which only createObjectValue handles.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    /**
     * Builds an object of the named class on its descriptor, then runs its "__init" on a fresh
     * Strand made from sched, parent and globals, passing args through unchanged. The object is
     * returned only when that call's result is not an ErrorValue. Any other result, such as null,
     * is discarded. Like createRecordValue, a null name throws NullPointerException from the
     * switch, and an unlisted name ends in BLangRuntimeException.
     */
    public ObjectValue createObjectValue(String name, Scheduler sched, Strand parent, Map globals, Object[] args) {
        switch (name) {
            case "MethodVisitor":
                ObjectValue c_obj_MethodVisitor = new MethodVisitor((BObjectType) 
                    $type$MethodVisitor);
                // A new Strand is made for each construction, so the __init call runs on its own
                // strand, while parent is only handed to that strand's constructor.
                Object c_res_MethodVisitor = c_obj_MethodVisitor.call((new Strand(sched, parent, 
                    globals)), "__init", args);
                // An error returned by __init is thrown rather than returned, so a caller never
                // gets back an object whose __init failed. ErrorValue is thrown directly here,
                // which requires it to be a Throwable.
                if (c_res_MethodVisitor instanceof ErrorValue) {
                    throw (ErrorValue) c_res_MethodVisitor;
                }
                return c_obj_MethodVisitor;
            case "Label":
                ObjectValue c_obj_Label = new Label((BObjectType) $type$Label);
                Object c_res_Label = c_obj_Label.call((new Strand(sched, parent, 
                    globals)), "__init", args);
                if (c_res_Label instanceof ErrorValue) {
                    throw (ErrorValue) c_res_Label;
                }
                return c_obj_Label;
            case "FieldVisitor":
                ObjectValue c_obj_FieldVisitor = new FieldVisitor((BObjectType) 
                    $type$FieldVisitor);
                Object c_res_FieldVisitor = c_obj_FieldVisitor.call((new Strand(sched, parent, 
                    globals)), "__init", args);
                if (c_res_FieldVisitor instanceof ErrorValue) {
                    throw (ErrorValue) c_res_FieldVisitor;
                }
                return c_obj_FieldVisitor;
            case "ClassWriter":
                ObjectValue c_obj_ClassWriter = new ClassWriter((BObjectType) 
                    $type$ClassWriter);
                Object c_res_ClassWriter = c_obj_ClassWriter.call((new Strand(sched, parent, 
                    globals)), "__init", args);
                if (c_res_ClassWriter instanceof ErrorValue) {
                    throw (ErrorValue) c_res_ClassWriter;
                }
                return c_obj_ClassWriter;
        }
        
        // Record names such as "Method" or "RefType" end up here as well, since they are built
        // only by createRecordValue.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    

/**
 * Runs the module in two scheduled phases on one Scheduler: the init lambda first, then the start
 * lambda, each through scheduleConsumer followed by start(). The panic field of each future is
 * read after its start() call. A non-null panic is thrown at once, so a failed init never
 * schedules the start phase, and stopListeners is reached only when both phases finish without a
 * panic. Every throwable, checked or not, leaves main unchanged through rethrow.
 */
public static void main(String[] args) {
    try {
        // Listeners are started before any module code runs and stopped at the very end. On a
        // panic or any other throwable, the stop call is skipped, because the throw leaves the try
        // block first.
        LaunchUtils.startListeners(false);
        Scheduler scheduler = new Scheduler(4, false);
        // The lambdas cast futureArgs[0] to Strand, so the argument array is given exactly that
        // one slot. FPValue wraps the lambda, with null as its second argument.
        FutureValue initFuture = 
        scheduler.scheduleConsumer(new Object[1], new FPValue((Object[] futureArgs) -> $lambda$ballerina_jvm__init_$(futureArgs), null), null);
        initFuture.strand.scheduler.start();
        // Read only after start() has returned, so it reflects the init run. Throwing here lands
        // in the catch below and skips the start phase entirely.
        if (initFuture.panic != null) {
            throw initFuture.panic;
        }        
        
        FutureValue startFuture = 
        scheduler.scheduleConsumer(new Object[1], new FPValue((Object[] futureArgs) -> $lambda$ballerina_jvm__start_$(futureArgs), null), null);
        // Gives the start strand a 100-slot frame stack before it runs. ballerina_jvm__start_
        // writes a frame into strand.frames at index resumeIndex when it meets a state outside 0
        // to 5, so that store needs an array with room to write into.
        startFuture.strand.frames = new Object[100];
        startFuture.strand.scheduler.start();
        if (startFuture.panic != null) {
            throw startFuture.panic;
        }

        LaunchUtils.stopListeners(false); 
    } catch (Throwable undeclared) {
        // rethrow is declared to return RuntimeException so this line can be written as a throw,
        // but it never returns. The original throwable, for example a panic taken from a future,
        // propagates out of main as it was.
        throw rethrow(undeclared);
    }
}


/**
 * Entry point handed to the scheduler for the init phase: it takes the Strand from slot 0 of the
 * argument array and runs the module init on it. Anything other than a Strand in that slot fails
 * the cast with ClassCastException before the init starts.
 */
public static void $lambda$ballerina_jvm__init_$(Object[] args) {
    Strand lambdaStrand = (Strand) args[0];
    ballerina_jvm__init_(lambdaStrand);
}


/**
 * Unpacks the Strand the same way as the init lambda, but runs the module start function on it
 * instead.
 */
public static void $lambda$ballerina_jvm__start_$(Object[] args) {
    Strand lambdaStrand = (Strand) args[0];
    ballerina_jvm__start_(lambdaStrand);
}


    /**
     * Creates one empty descriptor per record and object type, all with BPackage("ballerina",
     * "jvm", ""), before any of them is filled. Splitting creation from population lets a populate
     * method refer to another type, or to its own, through its static field even when that type is
     * filled later. MethodValidationRequest uses RefType and ArrayType, which are populated after
     * it, and ArrayType lists itself in its own element union. RefType is the only record built
     * with false as the last argument, and it is also the only one later given a rest field type.
     */
    public static void $createTypeInstances() {
        // Create types
        $type$MethodValidationRequest = new BRecordType( "MethodValidationRequest", new BPackage("ballerina", "jvm", ""), (int) 1, true);
        $type$FieldValidationRequest = new BRecordType( "FieldValidationRequest", new BPackage("ballerina", "jvm", ""), (int) 1, true);
        $type$Method = new BRecordType( "Method", new BPackage("ballerina", "jvm", ""), (int) 1, true);
        $type$MethodType = new BRecordType( "MethodType", new BPackage("ballerina", "jvm", ""), (int) 1, true);
        $type$Field = new BRecordType( "Field", new BPackage("ballerina", "jvm", ""), (int) 1, true);
        $type$ArrayType = new BRecordType( "ArrayType", new BPackage("ballerina", "jvm", ""), (int) 1, true);
        $type$RefType = new BRecordType( "RefType", new BPackage("ballerina", "jvm", ""), (int) 1, false);
        $type$ClassWriter = new BObjectType( "ClassWriter", new BPackage("ballerina", "jvm", ""), (int) 1);
        $type$MethodVisitor = new BObjectType( "MethodVisitor", new BPackage("ballerina", "jvm", ""), (int) 1);
        $type$Label = new BObjectType( "Label", new BPackage("ballerina", "jvm", ""), (int) 1);
        $type$FieldVisitor = new BObjectType( "FieldVisitor", new BPackage("ballerina", "jvm", ""), (int) 1);
    }
    /**
     * Fills MethodValidationRequest's fields in put order, which the LinkedHashMap keeps. kind is
     * a union of two string singletons, "method" or "constructor". paramTypeConstraints is an
     * array whose element union holds the nine primitive-name strings, the RefType record,
     * "NoType", the ArrayType record and nil, which makes thirteen members. The array size
     * argument (int) 4294967295L narrows to -1 under Java's int cast, and every array type in this
     * class is built with that same value.
     */
    public static void $populate$type$MethodValidationRequest() {
        BRecordType recordType = (BRecordType) $type$MethodValidationRequest; 
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", (int) 257));
        // Two fields are put on this one line, kind and then class, so class comes right after
        // kind in field order.
        fields.put("kind", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$2",new LinkedHashSet<Object>(){{add("method");}}) , new BFiniteType("$anonType$3",new LinkedHashSet<Object>(){{add("constructor");}})}), "kind", (int) 257));fields.put("class", new BField(BTypes.typeString, "class", (int) 257));
        // bFuncType and paramTypeConstraints are both put on this line. bFuncType accepts any
        // anydata value, while paramTypeConstraints is the only field in this record given flag
        // 8193.
        fields.put("bFuncType", new BField(BTypes.typeAnydata, "bFuncType", (int) 257));fields.put("paramTypeConstraints", new BField(new BArrayType(new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}}) , ___init.$type$RefType, new BFiniteType("$anonType$19",new LinkedHashSet<Object>(){{add("NoType");}}) , ___init.$type$ArrayType, BTypes.typeNull}), (int) 4294967295L), "paramTypeConstraints", (int) 8193));
        // restParamExist is the only field here given flag 1 rather than 257 or 8193. BField
        // receives the flag values exactly as they are written.
        fields.put("restParamExist", new BField(BTypes.typeBoolean, "restParamExist", (int) 1));
        recordType.setFields(fields);
        // Null here, whereas the RefType populate method sets anydata as the rest field type.
        recordType.restFieldType = null;
    }
    /**
     * Fills the four request fields. method takes exactly "access" or "mutate", the same pair of
     * singletons used by Field.method and by the first union passed to AnnotationUtils in the
     * module init.
     */
    public static void $populate$type$FieldValidationRequest() {
        BRecordType recordType = (BRecordType) $type$FieldValidationRequest; 
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", (int) 257));
        fields.put("class", new BField(BTypes.typeString, "class", (int) 257));
        fields.put("method", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$8",new LinkedHashSet<Object>(){{add("access");}}) , new BFiniteType("$anonType$9",new LinkedHashSet<Object>(){{add("mutate");}})}), "method", (int) 257));
        fields.put("bFuncType", new BField(BTypes.typeAnydata, "bFuncType", (int) 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * mType points at the MethodType shell, which $createTypes populates on its next call. The
     * reference works only because $createTypeInstances already created that shell. throws is a
     * string array and uses the same narrowed -1 size argument as the other arrays here.
     */
    public static void $populate$type$Method() {
        BRecordType recordType = (BRecordType) $type$Method; 
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", (int) 257));
        fields.put("class", new BField(BTypes.typeString, "class", (int) 257));
        fields.put("isInterface", new BField(BTypes.typeBoolean, "isInterface", (int) 1));
        fields.put("kind", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$2",new LinkedHashSet<Object>(){{add("method");}}) , new BFiniteType("$anonType$3",new LinkedHashSet<Object>(){{add("constructor");}})}), "kind", (int) 257));
        fields.put("isStatic", new BField(BTypes.typeBoolean, "isStatic", (int) 1));
        fields.put("sig", new BField(BTypes.typeString, "sig", (int) 257));
        fields.put("mType", new BField(___init.$type$MethodType, "mType", (int) 257));
        fields.put("throws", new BField(new BArrayType(BTypes.typeString, (int) 4294967295L), "throws", (int) 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * paramTypes is an array of the twelve-member type-name union: nine primitive-name strings,
     * the RefType record, "NoType" and the ArrayType record. retType is a single value of that
     * same union, and neither field admits nil. For example, ["int", "boolean"] fits paramTypes
     * and "void" fits retType.
     */
    public static void $populate$type$MethodType() {
        BRecordType recordType = (BRecordType) $type$MethodType; 
        Map fields = new LinkedHashMap<>();
        fields.put("paramTypes", new BField(new BArrayType(new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}}) , ___init.$type$RefType, new BFiniteType("$anonType$19",new LinkedHashSet<Object>(){{add("NoType");}}) , ___init.$type$ArrayType}), (int) 4294967295L), "paramTypes", (int) 257));
        fields.put("retType", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}}) , ___init.$type$RefType, new BFiniteType("$anonType$19",new LinkedHashSet<Object>(){{add("NoType");}}) , ___init.$type$ArrayType}), "retType", (int) 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * fType uses the same twelve-member union as MethodType.retType, method is limited to "access"
     * or "mutate", and isStatic is a boolean field with flag 1, the same as in Method.
     */
    public static void $populate$type$Field() {
        BRecordType recordType = (BRecordType) $type$Field; 
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", (int) 257));
        fields.put("class", new BField(BTypes.typeString, "class", (int) 257));
        fields.put("isStatic", new BField(BTypes.typeBoolean, "isStatic", (int) 1));
        fields.put("method", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$8",new LinkedHashSet<Object>(){{add("access");}}) , new BFiniteType("$anonType$9",new LinkedHashSet<Object>(){{add("mutate");}})}), "method", (int) 257));
        fields.put("sig", new BField(BTypes.typeString, "sig", (int) 257));
        fields.put("fType", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}}) , ___init.$type$RefType, new BFiniteType("$anonType$19",new LinkedHashSet<Object>(){{add("NoType");}}) , ___init.$type$ArrayType}), "fType", (int) 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * tag is fixed to the single string "ArrayType". elementType reuses the twelve-member union,
     * and that union contains $type$ArrayType itself, so arrays nest: an ArrayType whose
     * elementType is another ArrayType, whose elementType in turn is "int", fits this type.
     */
    public static void $populate$type$ArrayType() {
        BRecordType recordType = (BRecordType) $type$ArrayType; 
        Map fields = new LinkedHashMap<>();
        fields.put("tag", new BField(new BFiniteType("$anonType$21",new LinkedHashSet<Object>(){{add("ArrayType");}}), "tag", (int) 1));
        fields.put("elementType", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}}) , ___init.$type$RefType, new BFiniteType("$anonType$19",new LinkedHashSet<Object>(){{add("NoType");}}) , ___init.$type$ArrayType}), "elementType", (int) 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * tag is fixed to "RefType". That differs from ArrayType's "ArrayType" tag, so the tag value
     * tells the two record members of the shared union apart. Unlike every other record in this
     * class, RefType gets anydata as its rest field type.
     */
    public static void $populate$type$RefType() {
        BRecordType recordType = (BRecordType) $type$RefType; 
        Map fields = new LinkedHashMap<>();
        fields.put("tag", new BField(new BFiniteType("$anonType$20",new LinkedHashSet<Object>(){{add("RefType");}}), "tag", (int) 1));
        fields.put("typeName", new BField(BTypes.typeString, "typeName", (int) 257));
        fields.put("isInterface", new BField(BTypes.typeBoolean, "isInterface", (int) 1));
        fields.put("isArray", new BField(BTypes.typeBoolean, "isArray", (int) 1));
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Gives ClassWriter an empty field map, an __init initializer that takes one int and returns
     * nil, and seven attached functions. visitMethod returns $type$MethodVisitor and visitField
     * returns $type$FieldVisitor. Both descriptors are still unpopulated at this point in
     * $createTypes and are filled by the calls that follow, so only the shared shell objects are
     * referenced here.
     */
    public static void $populate$type$ClassWriter() {
        BObjectType objectType = (BObjectType) $type$ClassWriter; 
        Map fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        
        // Define object constructor function.
        ((BObjectType) ___init.$type$ClassWriter).setInitializer(new AttachedFunction("__init", (BObjectType) 
                    ___init.$type$ClassWriter, new BFunctionType(new BType[] {
                BTypes.typeInt},BTypes.typeNull), (int) 9));
                // Parameters typed as a union of string and nil, or of a string array and nil,
                // accept nil in that position. toByteArray takes no arguments and returns a byte
                // array. The init function here is given flag 10, while the rest get 11.
                objectType.setAttachedFunctions(new AttachedFunction[] {
                    new AttachedFunction("init", (BObjectType) ___init.$type$ClassWriter, new BFunctionType(new BType[] {
                            BTypes.typeInt
                        },BTypes.typeNull), (int) 10),
                    new AttachedFunction("visit", (BObjectType) ___init.$type$ClassWriter,new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeInt, BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}), BTypes.typeString,new BUnionType(new BType[]{new BArrayType(BTypes.typeString, (int) 4294967295L), BTypes.typeNull})
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitMethod", (BObjectType) ___init.$type$ClassWriter,
                    new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeString, BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}),new BUnionType(new BType[]{new BArrayType(BTypes.typeString, (int) 4294967295L), BTypes.typeNull})
                        },___init.$type$MethodVisitor), (int) 11),new AttachedFunction("visitField", (BObjectType) ___init.$type$ClassWriter, new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeString, BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}),new BUnionType(new BType[]{new BArrayType(BTypes.typeString, (int) 4294967295L), BTypes.typeNull})
                        },___init.$type$FieldVisitor), (int) 11),new AttachedFunction("visitEnd", (BObjectType) ___init.$type$ClassWriter, new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitSource", (BObjectType) ___init.$type$ClassWriter, new BFunctionType(new BType[] {
                            BTypes.typeString
                        },BTypes.typeNull), (int) 11),new AttachedFunction("toByteArray", (BObjectType) ___init.$type$ClassWriter,new BFunctionType(new BType[] {
                        },new BArrayType(BTypes.typeByte, (int) 4294967295L)), (int) 11)
                    });
        
    }

    /**
     * Registers a no-argument __init and eighteen attached functions, all returning nil. Six of
     * them take $type$Label parameters: visitJumpInsn, visitLabel, visitLookupSwitchInsn,
     * visitTryCatchBlock, visitLineNumber and visitLocalVariable. Label is populated right after
     * this method, which again relies on the shell made in $createTypeInstances.
     */
    public static void $populate$type$MethodVisitor() {
        BObjectType objectType = (BObjectType) $type$MethodVisitor; 
        Map fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        
        // Define object constructor function.
        ((BObjectType) ___init.$type$MethodVisitor).setInitializer(new AttachedFunction("__init", (BObjectType) 
                    ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 9));
                // visitLdcInsn is the only function here typed with any, so it accepts a value of
                // any type. visitTryCatchBlock's fourth parameter is string or nil.
                // visitLookupSwitchInsn takes a Label, an int array and a Label array.
                objectType.setAttachedFunctions(new AttachedFunction[] {
                    new AttachedFunction("visitInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitIntInsn", (BObjectType) ___init.$type$MethodVisitor,
                    new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeInt
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitVarInsn", (BObjectType) ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeInt
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitTypeInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeString
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitFieldInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeString, BTypes.typeString, BTypes.typeString
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitMethodInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeString, BTypes.typeString, BTypes.typeString, BTypes.typeBoolean
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitJumpInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt, ___init.$type$Label
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitLabel", (BObjectType) ___init.$type$MethodVisitor,
                    new BFunctionType(new BType[] {
                            ___init.$type$Label
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitLdcInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeAny
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitMaxs", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeInt
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitCode", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitEnd", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitLookupSwitchInsn", (BObjectType) ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                            ___init.$type$Label, new BArrayType(BTypes.typeInt, (int) 4294967295L), new BArrayType(___init.$type$Label, (int) 4294967295L)
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitInvokeDynamicInsn", (BObjectType) ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                            BTypes.typeString, BTypes.typeString, BTypes.typeBoolean, BTypes.typeInt
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitTryCatchBlock", (BObjectType) ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                            ___init.$type$Label, ___init.$type$Label, ___init.$type$Label, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull})
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitLineNumber", (BObjectType) ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                            BTypes.typeInt, ___init.$type$Label
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitLocalVariable", (BObjectType) ___init.$type$MethodVisitor, new BFunctionType(new BType[] {
                            BTypes.typeString, BTypes.typeString, ___init.$type$Label, ___init.$type$Label, BTypes.typeInt
                        },BTypes.typeNull), (int) 11),new AttachedFunction("visitIincInsn", (BObjectType) ___init.$type$MethodVisitor,new BFunctionType(new BType[] {
                            BTypes.typeInt, BTypes.typeInt
                        },BTypes.typeNull), (int) 11)
                    });
        
    }

    /**
     * Label has no fields, a no-argument __init, and a single attached function, init, which also
     * takes nothing. Like ClassWriter.init, it is registered with flag 10 rather than the 11 used
     * for the other attached functions in this class.
     */
    public static void $populate$type$Label() {
        BObjectType objectType = (BObjectType) $type$Label; 
        Map fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        
        // Define object constructor function.
        ((BObjectType) ___init.$type$Label).setInitializer(new AttachedFunction("__init", (BObjectType) 
                    ___init.$type$Label, new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 9));
                objectType.setAttachedFunctions(new AttachedFunction[] {
                    new AttachedFunction("init", (BObjectType) ___init.$type$Label,new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 10)
                    });
        
    }

    /**
     * FieldVisitor carries only a no-argument __init and a visitEnd that takes nothing and returns
     * nil.
     */
    public static void $populate$type$FieldVisitor() {
        BObjectType objectType = (BObjectType) $type$FieldVisitor; 
        Map fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        
        // Define object constructor function.
        ((BObjectType) ___init.$type$FieldVisitor).setInitializer(new AttachedFunction("__init", (BObjectType) 
                    ___init.$type$FieldVisitor, new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 9));
                objectType.setAttachedFunctions(new AttachedFunction[] {
                    new AttachedFunction("visitEnd", (BObjectType) ___init.$type$FieldVisitor,new BFunctionType(new BType[] {
                        },BTypes.typeNull), (int) 11)
                    });
        
    }


    /**
     * Creates all the shells first and then populates them. Each populate method reads only static
     * fields that $createTypeInstances has already set, which is why that call must come first.
     * Everything must be finished before createRecordValue or createObjectValue is used, because
     * those read the same fields. The module init calls this method just before it registers this
     * class as the value creator.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$MethodValidationRequest();
        $populate$type$FieldValidationRequest();
        $populate$type$Method();
        $populate$type$MethodType();
        $populate$type$Field();
        $populate$type$ArrayType();
        $populate$type$RefType();
        $populate$type$ClassWriter();
        $populate$type$MethodVisitor();
        $populate$type$Label();
        $populate$type$FieldVisitor();
    }

    // Module init function
    public static void ballerina_jvm__init_(Strand strand) {
// Runs init and then start for each listed dependency module, one after another on this same
// strand, before anything of this module is set up. A throwable from any of them leaves this
// method before the types are created or the value creator is registered.
ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
ballerina.utils.___init.ballerina_utils__init_(strand);
ballerina.utils.___init.ballerina_utils__start_(strand);
ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
    
        // Types are built before registration, so any value creator found under the key
        // "ballerina/jvm" can already construct values. The key is the concatenation of
        // "ballerina/" and "jvm".
        $createTypes();
        ValueCreator.addValueCreator("ballerina/" + "jvm", new ___init());
            
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A strand that is already cancelled stops here with a cancelled-future error, before the
        // annotation map is created or touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // state is the resume state. It is 0 on a fresh call and is restored from a saved frame when
        // the strand is resumed.
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier. It is popped by pre-decrementing
        // resumeIndex, and its state replaces 0. Whatever the frame holds in _0, the localValue
        // used below starts as null.
        if (strand.resumeIndex > 0) {
            ballerina_jvm__init_Frame currentFrame = (ballerina_jvm__init_Frame) strand.frames[--strand.resumeIndex];
            Object localValue = (Object) currentFrame._0;
            state = currentFrame.state;
        }
        Object localValue = null;
        // State 0 is a fresh run and creates the annotation map. States 1 to 5 skip that step and
        // keep the existing map. Any other state pushes a frame holding it and returns without
        // processing annotations. For example, a saved state of 3 skips map creation and goes
        // straight on to the processAnnotations calls.
        switch (state) {
            case 0:
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // Unknown state: save the frame for a later resume.
                ballerina_jvm__init_Frame frame = new ballerina_jvm__init_Frame();
                frame._0 = localValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        state = 5;
        {
            // Nineteen processAnnotations calls follow, all on the same $annotation_data map and
            // each with a single type. This first one is the "access" or "mutate" union used by
            // Field.method and FieldValidationRequest.method.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$8",new LinkedHashSet<Object>(){{add("access");}}) , new BFiniteType("$anonType$9",new LinkedHashSet<Object>(){{add("mutate");}})}));
        }
       {
            // The capitalised "Constructor" and "Method" singletons here are different values from
            // the lower-case "constructor" and "method" pair processed further down.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<Object>(){{add("Constructor");}}) , new BFiniteType("$anonType$5",new LinkedHashSet<Object>(){{add("Method");}})}));
        }
       {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$6",new LinkedHashSet<Object>(){{add("FieldGet");}}) , new BFiniteType("$anonType$7",new LinkedHashSet<Object>(){{add("FieldSet");}})}));
        }
       {
            // Union of all four capitalised tags from the two calls before it, built again from
            // new BFiniteType instances with the same names.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<Object>(){{add("Constructor");}}) , new BFiniteType("$anonType$5",new LinkedHashSet<Object>(){{add("Method");}}) , new BFiniteType("$anonType$6",new LinkedHashSet<Object>(){{add("FieldGet");}}) , new BFiniteType("$anonType$7",new LinkedHashSet<Object>(){{add("FieldSet");}})}));
        }
       {
            // The lower-case pair used by the kind field of both Method and
            // MethodValidationRequest.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$2",new LinkedHashSet<Object>(){{add("method");}}) , new BFiniteType("$anonType$3",new LinkedHashSet<Object>(){{add("constructor");}})}));
        }
       
                
        {
            // The record descriptors are passed themselves rather than unions, so each must
            // already be populated; $createTypes, called earlier in this method, ensures that.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$MethodValidationRequest);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$FieldValidationRequest);
        }
       {
            // Union of the two request records handled by the two calls just above.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{___init.$type$MethodValidationRequest, ___init.$type$FieldValidationRequest}));
        }
       
                
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Method);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$MethodType);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Field);
        }
       {
            // Only the nine primitive-name singletons, without RefType, "NoType" or ArrayType. The
            // full twelve-member union is processed after ArrayType and RefType below.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}})}));
        }
       
                
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ArrayType);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$RefType);
        }
       {
            // The same twelve members as the element union of MethodType.paramTypes, with the
            // singletons rebuilt here as new BFiniteType instances that carry the same names.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$10",new LinkedHashSet<Object>(){{add("byte");}}) , new BFiniteType("$anonType$11",new LinkedHashSet<Object>(){{add("char");}}) , new BFiniteType("$anonType$12",new LinkedHashSet<Object>(){{add("short");}}) , new BFiniteType("$anonType$13",new LinkedHashSet<Object>(){{add("int");}}) , new BFiniteType("$anonType$14",new LinkedHashSet<Object>(){{add("long");}}) , new BFiniteType("$anonType$15",new LinkedHashSet<Object>(){{add("float");}}) , new BFiniteType("$anonType$16",new LinkedHashSet<Object>(){{add("double");}}) , new BFiniteType("$anonType$17",new LinkedHashSet<Object>(){{add("boolean");}}) , new BFiniteType("$anonType$18",new LinkedHashSet<Object>(){{add("void");}}) , ___init.$type$RefType, new BFiniteType("$anonType$19",new LinkedHashSet<Object>(){{add("NoType");}}) , ___init.$type$ArrayType}));
        }
       
                
        {
            // The four object descriptors come last. Each already holds its initializer and
            // attached functions from the populate methods.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ClassWriter);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$MethodVisitor);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Label);
        }
        {
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$FieldVisitor);
        }
        
    }

      // Module start function
    public static void ballerina_jvm__start_(Strand strand) {
            // Follows the same resume steps as the module init but has no body: states 0 to 5 fall
            // through, and any other state pushes a frame into strand.frames and returns. main
            // gives this strand a 100-slot frames array before running it, so such a push has room
            // while resumeIndex is below 100. A cancelled strand still throws the cancelled-future
            // error first.
            strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_jvm__start_Frame currentFrame = (ballerina_jvm__start_Frame) strand.frames[--strand.resumeIndex];
            Object localValue = (Object) currentFrame._0;
            state = currentFrame.state;
        }
        Object localValue = null;
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // Unknown state: save the frame for a later resume.
                ballerina_jvm__start_Frame frame = new ballerina_jvm__start_Frame();
                frame._0 = localValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        state = 5;
        
        
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and the compiler does not ask for a throws clause for checked exceptions. The
        // RuntimeException return type only lets callers write throw rethrow(x) as a statement
        // that ends the flow.
        throw (T) thrown;
    }

}
