/*
 * Module entry point and value factory for the bir module. main schedules ballerina_bir__init_ and
 * then ballerina_bir__start_ on one Scheduler, stopping at the first panic. The init builds the
 * static $type$ fields, registers an ___init instance as the ValueCreator for ballerina/bir, then
 * runs a resumable state machine that fills $annotation_data and applies it to each module type.
 * createRecordValue and createObjectValue then turn a name into an instance built with the
 * matching static type, so they depend on init having run; before it, the fields they read are
 * still null.
 */
package ballerina.bir;

import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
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
 * Module entry for ballerina/bir. The module's record classes share names with the runtime types,
 * so the runtime's are written here by full name.
 */
public class ___init extends ValueCreator {
    /**
     * One static type per record or object the module defines, all assigned in
     * $createTypeInstances; the factories pass these same objects to each constructor, so every
     * instance of a given name shares one type object.
     */
    public static BType $type$AnnotationArrayValue;
    public static BType $type$AnnotationAttachment;
    public static BType $type$AnnotationLiteralValue;
    public static BType $type$AnnotationRecordValue;
    public static BType $type$AsyncCall;
    public static BType $type$BArrayType;
    public static BType $type$BAttachedFunction;
    public static BType $type$BErrorType;
    public static BType $type$BFiniteType;
    public static BType $type$BFutureType;
    public static BType $type$BInvokableType;
    public static BType $type$BMapType;
    public static BType $type$BObjectField;
    public static BType $type$BObjectType;
    public static BType $type$BRecordField;
    public static BType $type$BRecordType;
    public static BType $type$BServiceType;
    public static BType $type$BStreamType;
    public static BType $type$BTableType;
    public static BType $type$BTupleType;
    public static BType $type$BTypeDesc;
    public static BType $type$BTypeHandle;
    public static BType $type$BUnionType;
    public static BType $type$BasicBlock;
    public static BType $type$BinaryOp;
    public static BType $type$Branch;
    public static BType $type$ByteArrayReader;
    public static BType $type$Call;
    public static BType $type$ChannelDetail;
    public static BType $type$ConstPool;
    public static BType $type$ConstantLoad;
    public static BType $type$Decimal;
    public static BType $type$DiagnosticPos;
    public static BType $type$ErrorEntry;
    public static BType $type$Function;
    public static BType $type$FunctionParam;
    public static BType $type$GOTO;
    public static BType $type$GlobalVariableDcl;
    public static BType $type$ImportModule;
    public static BType $type$Instruction;
    public static BType $type$IsLike;
    public static BType $type$LocalLocks;
    public static BType $type$Lock;
    public static BType $type$ModuleID;
    public static BType $type$Move;
    public static BType $type$Name;
    public static BType $type$NewArray;
    public static BType $type$NewError;
    public static BType $type$NewInstance;
    public static BType $type$NewMap;
    public static BType $type$NewStream;
    public static BType $type$NewStringXMLQName;
    public static BType $type$NewTable;
    public static BType $type$NewTypeDesc;
    public static BType $type$NewXMLComment;
    public static BType $type$NewXMLElement;
    public static BType $type$NewXMLPI;
    public static BType $type$NewXMLQName;
    public static BType $type$NewXMLText;
    public static BType $type$Package;
    public static BType $type$Self;
    public static BType $type$Terminator;
    public static BType $type$TypeCast;
    public static BType $type$TypeDef;
    public static BType $type$TypeTest;
    public static BType $type$UnaryOp;
    public static BType $type$Unlock;
    public static BType $type$VarRef;
    public static BType $type$VariableDcl;
    public static BType $type$VariableDclMeta;
    public static BType $type$Wait;
    public static BType $type$WaitAll;
    public static BType $type$WorkerReceive;
    public static BType $type$WorkerSend;
    public static BType $type$XMLAccess;
    public static BType $type$$anonType$119;
    public static BType $type$BIRContext;
    public static BType $type$OperandEmitter;
    public static BType $type$BirChannelReader;

    /**
     * Annotation values keyed by name, created in state 0 of ballerina_bir__init_ as a map whose
     * values may be of any type, and read by AnnotationUtils.processAnnotations for each module
     * type.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();

    public static boolean serviceEPAvailable = false;

    /**
     * Maps a record name to a new instance built with its static type; matching is exact, since a
     * switch on a String compares with equals. Some constructors, such as DiagnosticPos's, run the
     * record's init synchronously, so the returned map has already been through it.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "AnnotationArrayValue":
                return new AnnotationArrayValue($type$AnnotationArrayValue);
            case "AnnotationAttachment":
                return new AnnotationAttachment($type$AnnotationAttachment);
            case "AnnotationLiteralValue":
                return new AnnotationLiteralValue($type$AnnotationLiteralValue);
            case "AnnotationRecordValue":
                return new AnnotationRecordValue($type$AnnotationRecordValue);
            case "AsyncCall":
                return new AsyncCall($type$AsyncCall);
            case "BArrayType":
                return new BArrayType($type$BArrayType);
            case "BAttachedFunction":
                return new BAttachedFunction($type$BAttachedFunction);
            case "BErrorType":
                return new BErrorType($type$BErrorType);
            case "BFiniteType":
                return new BFiniteType($type$BFiniteType);
            case "BFutureType":
                return new BFutureType($type$BFutureType);
            case "BInvokableType":
                return new BInvokableType($type$BInvokableType);
            case "BMapType":
                return new BMapType($type$BMapType);
            case "BObjectField":
                return new BObjectField($type$BObjectField);
            case "BObjectType":
                return new BObjectType($type$BObjectType);
            case "BRecordField":
                return new BRecordField($type$BRecordField);
            case "BRecordType":
                return new BRecordType($type$BRecordType);
            case "BServiceType":
                return new BServiceType($type$BServiceType);
            case "BStreamType":
                return new BStreamType($type$BStreamType);
            case "BTableType":
                return new BTableType($type$BTableType);
            case "BTupleType":
                return new BTupleType($type$BTupleType);
            case "BTypeDesc":
                return new BTypeDesc($type$BTypeDesc);
            case "BTypeHandle":
                return new BTypeHandle($type$BTypeHandle);
            case "BUnionType":
                return new BUnionType($type$BUnionType);
            case "BasicBlock":
                return new BasicBlock($type$BasicBlock);
            case "BinaryOp":
                return new BinaryOp($type$BinaryOp);
            case "Branch":
                return new Branch($type$Branch);
            case "ByteArrayReader":
                return new ByteArrayReader($type$ByteArrayReader);
            case "Call":
                return new Call($type$Call);
            case "ChannelDetail":
                return new ChannelDetail($type$ChannelDetail);
            case "ConstPool":
                return new ConstPool($type$ConstPool);
            case "ConstantLoad":
                return new ConstantLoad($type$ConstantLoad);
            case "Decimal":
                return new Decimal($type$Decimal);
            case "DiagnosticPos":
                return new DiagnosticPos($type$DiagnosticPos);
            case "ErrorEntry":
                // ErrorEntry is built as a plain MapValueImpl carrying its type, so no
                // record-specific constructor or init routine runs for it.
                return new MapValueImpl($type$ErrorEntry);
            case "Function":
                return new Function($type$Function);
            case "FunctionParam":
                return new FunctionParam($type$FunctionParam);
            case "GOTO":
                return new GOTO($type$GOTO);
            case "GlobalVariableDcl":
                return new GlobalVariableDcl($type$GlobalVariableDcl);
            case "ImportModule":
                return new ImportModule($type$ImportModule);
            case "Instruction":
                return new Instruction($type$Instruction);
            case "IsLike":
                return new IsLike($type$IsLike);
            case "LocalLocks":
                return new LocalLocks($type$LocalLocks);
            case "Lock":
                return new Lock($type$Lock);
            case "ModuleID":
                return new ModuleID($type$ModuleID);
            case "Move":
                return new Move($type$Move);
            case "Name":
                return new Name($type$Name);
            case "NewArray":
                return new NewArray($type$NewArray);
            case "NewError":
                return new NewError($type$NewError);
            case "NewInstance":
                return new NewInstance($type$NewInstance);
            case "NewMap":
                return new NewMap($type$NewMap);
            case "NewStream":
                return new NewStream($type$NewStream);
            case "NewStringXMLQName":
                return new NewStringXMLQName($type$NewStringXMLQName);
            case "NewTable":
                return new NewTable($type$NewTable);
            case "NewTypeDesc":
                return new NewTypeDesc($type$NewTypeDesc);
            case "NewXMLComment":
                return new NewXMLComment($type$NewXMLComment);
            case "NewXMLElement":
                return new NewXMLElement($type$NewXMLElement);
            case "NewXMLPI":
                return new NewXMLPI($type$NewXMLPI);
            case "NewXMLQName":
                return new NewXMLQName($type$NewXMLQName);
            case "NewXMLText":
                return new NewXMLText($type$NewXMLText);
            case "Package":
                return new Package($type$Package);
            case "Self":
                // Self likewise comes back as a plain MapValueImpl with only its type set.
                return new MapValueImpl($type$Self);
            case "Terminator":
                return new Terminator($type$Terminator);
            case "TypeCast":
                return new TypeCast($type$TypeCast);
            case "TypeDef":
                return new TypeDef($type$TypeDef);
            case "TypeTest":
                return new TypeTest($type$TypeTest);
            case "UnaryOp":
                return new UnaryOp($type$UnaryOp);
            case "Unlock":
                return new Unlock($type$Unlock);
            case "VarRef":
                return new VarRef($type$VarRef);
            case "VariableDcl":
                return new VariableDcl($type$VariableDcl);
            case "VariableDclMeta":
                return new VariableDclMeta($type$VariableDclMeta);
            case "Wait":
                return new Wait($type$Wait);
            case "WaitAll":
                return new WaitAll($type$WaitAll);
            case "WorkerReceive":
                return new WorkerReceive($type$WorkerReceive);
            case "WorkerSend":
                return new WorkerSend($type$WorkerSend);
            case "XMLAccess":
                return new XMLAccess($type$XMLAccess);
            case "$anonType$119":
                // The anonymous record's name contains dollar signs while its class is spelled
                // _anonType_119; callers must pass the dollar form.
                return new _anonType_119($type$$anonType$119);
        }
        // A name not listed ends here with a BLangRuntimeException; a null name fails earlier,
        // because a switch on a null String throws NullPointerException.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds one of the three object types by name, then runs its __init before handing it back.
     * The scheduler, parent strand and properties go only into the new strand used for __init, and
     * args go straight to that call.
     */
    public ObjectValue createObjectValue(
            String objectName, Scheduler scheduler, Strand parent, Map<String, Object> properties, Object[] args) {
        ObjectValue objectValue;
        switch (objectName) {
            case "BIRContext":
                // The field is declared as BType but holds a runtime BObjectType from
                // $createTypeInstances, so the cast succeeds once init has run; the runtime name
                // is spelled out because this package has a record class with the same simple
                // name.
                objectValue = new BIRContext((org.belmezo.jvm.types.BObjectType) $type$BIRContext);
                break;
            case "OperandEmitter":
                objectValue = new OperandEmitter((org.belmezo.jvm.types.BObjectType) $type$OperandEmitter);
                break;
            case "BirChannelReader":
                objectValue = new BirChannelReader((org.belmezo.jvm.types.BObjectType) $type$BirChannelReader);
                break;
            default:
                // Unknown names throw before any object or strand is created.
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
        // __init runs on a new strand; an ErrorValue result is thrown instead of returning the object.
        Object returnObj = objectValue.call(new Strand(scheduler, parent, properties), "__init", args);
        // Only an ErrorValue counts as failure; any other result, null included, is dropped and
        // the object itself is returned.
        if (returnObj instanceof ErrorValue) {
            throw (ErrorValue) returnObj;
        }
        return objectValue;
    }

    /**
     * Runs the module in two phases on one Scheduler, init first and then start. A panic from
     * either phase is rethrown as it is, so start never runs after a failed init and stopListeners
     * is skipped when either phase panics.
     */
    public static void main(String... args) {
        try {
            // Listeners are started before either phase and stopped only after both finish without
            // a panic.
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambda casts args[0] to Strand, so the single slot of this array is the only
            // argument it reads.
            FutureValue futureValue = scheduler.scheduleConsumer(new Object[1], new FPValue<>(___init::$lambda$ballerina_bir__init_$, null), null);
            futureValue.strand.scheduler.start();
            // A non-null panic from init leaves main here, before the start phase is scheduled.
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            // The same scheduler is reused for the start phase.
            futureValue = scheduler.scheduleConsumer(new Object[1], new FPValue<>(___init::$lambda$ballerina_bir__start_$, null), null);
            // The start strand gets a 100-slot frames array before it runs; pushes index it with
            // resumeIndex++, so nesting deeper than 100 saved frames would go past its end.
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable throwable) {
            // rethrow throws the original Throwable unchanged; its RuntimeException return type
            // only lets this line be written as a throw statement.
            throw rethrow(throwable);
        }
    }

    /**
     * Adapts the scheduler's Object[] calling shape to the init function's Strand parameter.
     */
    public static void $lambda$ballerina_bir__init_$(Object[] args) {
        ballerina_bir__init_((Strand) args[0]);
    }

    /**
     * Same adapter for the start function.
     */
    public static void $lambda$ballerina_bir__start_$(Object[] args) {
        ballerina_bir__start_((Strand) args[0]);
    }

    /**
     * Records are open and carry no field list: the defaults their inits store are their only
     * shape here.
     */
    public static void $createTypeInstances() {
        // Each record type is created from its name, the package ballerina/bir, the flag value 1
        // and false; these arguments repeat for every record, so the record types differ only by
        // name.
        $type$AnnotationArrayValue = new org.belmezo.jvm.types.BRecordType("AnnotationArrayValue", new BPackage("ballerina", "bir", ""), 1, false);
        $type$AnnotationAttachment = new org.belmezo.jvm.types.BRecordType("AnnotationAttachment", new BPackage("ballerina", "bir", ""), 1, false);
        $type$AnnotationLiteralValue = new org.belmezo.jvm.types.BRecordType("AnnotationLiteralValue", new BPackage("ballerina", "bir", ""), 1, false);
        $type$AnnotationRecordValue = new org.belmezo.jvm.types.BRecordType("AnnotationRecordValue", new BPackage("ballerina", "bir", ""), 1, false);
        $type$AsyncCall = new org.belmezo.jvm.types.BRecordType("AsyncCall", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BArrayType = new org.belmezo.jvm.types.BRecordType("BArrayType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BAttachedFunction = new org.belmezo.jvm.types.BRecordType("BAttachedFunction", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BErrorType = new org.belmezo.jvm.types.BRecordType("BErrorType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BFiniteType = new org.belmezo.jvm.types.BRecordType("BFiniteType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BFutureType = new org.belmezo.jvm.types.BRecordType("BFutureType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BInvokableType = new org.belmezo.jvm.types.BRecordType("BInvokableType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BMapType = new org.belmezo.jvm.types.BRecordType("BMapType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BObjectField = new org.belmezo.jvm.types.BRecordType("BObjectField", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BObjectType = new org.belmezo.jvm.types.BRecordType("BObjectType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BRecordField = new org.belmezo.jvm.types.BRecordType("BRecordField", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BRecordType = new org.belmezo.jvm.types.BRecordType("BRecordType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BServiceType = new org.belmezo.jvm.types.BRecordType("BServiceType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BStreamType = new org.belmezo.jvm.types.BRecordType("BStreamType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BTableType = new org.belmezo.jvm.types.BRecordType("BTableType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BTupleType = new org.belmezo.jvm.types.BRecordType("BTupleType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BTypeDesc = new org.belmezo.jvm.types.BRecordType("BTypeDesc", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BTypeHandle = new org.belmezo.jvm.types.BRecordType("BTypeHandle", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BUnionType = new org.belmezo.jvm.types.BRecordType("BUnionType", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BasicBlock = new org.belmezo.jvm.types.BRecordType("BasicBlock", new BPackage("ballerina", "bir", ""), 1, false);
        $type$BinaryOp = new org.belmezo.jvm.types.BRecordType("BinaryOp", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Branch = new org.belmezo.jvm.types.BRecordType("Branch", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ByteArrayReader = new org.belmezo.jvm.types.BRecordType("ByteArrayReader", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Call = new org.belmezo.jvm.types.BRecordType("Call", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ChannelDetail = new org.belmezo.jvm.types.BRecordType("ChannelDetail", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ConstPool = new org.belmezo.jvm.types.BRecordType("ConstPool", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ConstantLoad = new org.belmezo.jvm.types.BRecordType("ConstantLoad", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Decimal = new org.belmezo.jvm.types.BRecordType("Decimal", new BPackage("ballerina", "bir", ""), 1, false);
        $type$DiagnosticPos = new org.belmezo.jvm.types.BRecordType("DiagnosticPos", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ErrorEntry = new org.belmezo.jvm.types.BRecordType("ErrorEntry", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Function = new org.belmezo.jvm.types.BRecordType("Function", new BPackage("ballerina", "bir", ""), 1, false);
        $type$FunctionParam = new org.belmezo.jvm.types.BRecordType("FunctionParam", new BPackage("ballerina", "bir", ""), 1, false);
        $type$GOTO = new org.belmezo.jvm.types.BRecordType("GOTO", new BPackage("ballerina", "bir", ""), 1, false);
        $type$GlobalVariableDcl = new org.belmezo.jvm.types.BRecordType("GlobalVariableDcl", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ImportModule = new org.belmezo.jvm.types.BRecordType("ImportModule", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Instruction = new org.belmezo.jvm.types.BRecordType("Instruction", new BPackage("ballerina", "bir", ""), 1, false);
        $type$IsLike = new org.belmezo.jvm.types.BRecordType("IsLike", new BPackage("ballerina", "bir", ""), 1, false);
        $type$LocalLocks = new org.belmezo.jvm.types.BRecordType("LocalLocks", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Lock = new org.belmezo.jvm.types.BRecordType("Lock", new BPackage("ballerina", "bir", ""), 1, false);
        $type$ModuleID = new org.belmezo.jvm.types.BRecordType("ModuleID", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Move = new org.belmezo.jvm.types.BRecordType("Move", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Name = new org.belmezo.jvm.types.BRecordType("Name", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewArray = new org.belmezo.jvm.types.BRecordType("NewArray", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewError = new org.belmezo.jvm.types.BRecordType("NewError", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewInstance = new org.belmezo.jvm.types.BRecordType("NewInstance", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewMap = new org.belmezo.jvm.types.BRecordType("NewMap", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewStream = new org.belmezo.jvm.types.BRecordType("NewStream", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewStringXMLQName = new org.belmezo.jvm.types.BRecordType("NewStringXMLQName", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewTable = new org.belmezo.jvm.types.BRecordType("NewTable", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewTypeDesc = new org.belmezo.jvm.types.BRecordType("NewTypeDesc", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewXMLComment = new org.belmezo.jvm.types.BRecordType("NewXMLComment", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewXMLElement = new org.belmezo.jvm.types.BRecordType("NewXMLElement", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewXMLPI = new org.belmezo.jvm.types.BRecordType("NewXMLPI", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewXMLQName = new org.belmezo.jvm.types.BRecordType("NewXMLQName", new BPackage("ballerina", "bir", ""), 1, false);
        $type$NewXMLText = new org.belmezo.jvm.types.BRecordType("NewXMLText", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Package = new org.belmezo.jvm.types.BRecordType("Package", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Self = new org.belmezo.jvm.types.BRecordType("Self", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Terminator = new org.belmezo.jvm.types.BRecordType("Terminator", new BPackage("ballerina", "bir", ""), 1, false);
        $type$TypeCast = new org.belmezo.jvm.types.BRecordType("TypeCast", new BPackage("ballerina", "bir", ""), 1, false);
        $type$TypeDef = new org.belmezo.jvm.types.BRecordType("TypeDef", new BPackage("ballerina", "bir", ""), 1, false);
        $type$TypeTest = new org.belmezo.jvm.types.BRecordType("TypeTest", new BPackage("ballerina", "bir", ""), 1, false);
        $type$UnaryOp = new org.belmezo.jvm.types.BRecordType("UnaryOp", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Unlock = new org.belmezo.jvm.types.BRecordType("Unlock", new BPackage("ballerina", "bir", ""), 1, false);
        $type$VarRef = new org.belmezo.jvm.types.BRecordType("VarRef", new BPackage("ballerina", "bir", ""), 1, false);
        $type$VariableDcl = new org.belmezo.jvm.types.BRecordType("VariableDcl", new BPackage("ballerina", "bir", ""), 1, false);
        $type$VariableDclMeta = new org.belmezo.jvm.types.BRecordType("VariableDclMeta", new BPackage("ballerina", "bir", ""), 1, false);
        $type$Wait = new org.belmezo.jvm.types.BRecordType("Wait", new BPackage("ballerina", "bir", ""), 1, false);
        $type$WaitAll = new org.belmezo.jvm.types.BRecordType("WaitAll", new BPackage("ballerina", "bir", ""), 1, false);
        $type$WorkerReceive = new org.belmezo.jvm.types.BRecordType("WorkerReceive", new BPackage("ballerina", "bir", ""), 1, false);
        $type$WorkerSend = new org.belmezo.jvm.types.BRecordType("WorkerSend", new BPackage("ballerina", "bir", ""), 1, false);
        $type$XMLAccess = new org.belmezo.jvm.types.BRecordType("XMLAccess", new BPackage("ballerina", "bir", ""), 1, false);
        $type$$anonType$119 = new org.belmezo.jvm.types.BRecordType("$anonType$119", new BPackage("ballerina", "bir", ""), 1, false);
        // The three object types are BObjectType instances instead; createObjectValue casts these
        // fields back to BObjectType, so they must stay object types.
        $type$BIRContext = new org.belmezo.jvm.types.BObjectType("BIRContext", new BPackage("ballerina", "bir", ""), 1);
        $type$OperandEmitter = new org.belmezo.jvm.types.BObjectType("OperandEmitter", new BPackage("ballerina", "bir", ""), 1);
        $type$BirChannelReader = new org.belmezo.jvm.types.BObjectType("BirChannelReader", new BPackage("ballerina", "bir", ""), 1);
    }

    /**
     * The only caller of $createTypeInstances, invoked first thing in ballerina_bir__init_.
     */
    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Module init written as a resumable step function. Type creation and registration come before
     * the frame restore, so they run on every entry to this method, resumes included.
     */
    public static void ballerina_bir__init_(Strand strand) {
        $createTypes();
        // Registration makes the two factories reachable under the key ballerina/bir; it comes
        // before the cancel check, so a cancelled strand still registers.
        ValueCreator.addValueCreator("ballerina/bir", new ___init());

        // No worker channels are used, so the strand's channel details are set to an empty array.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked once, on entry, and throws instead of returning.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // state picks where the switch resumes and temp carries the annotation function's result
        // across a yield; on a fresh run they are 0 and null.
        int state = 0;
        Object temp = null;
        // A positive resumeIndex means an earlier call yielded and pushed a frame; the
        // pre-decrement pops it, matching the post-increment push at the end.
        if (strand.resumeIndex > 0) {
            ballerina_bir__init_Frame currentFrame = (ballerina_bir__init_Frame) strand.frames[--strand.resumeIndex];
            temp = currentFrame._0;
            state = currentFrame.state;
        }

        // The normal path has no breaks between cases, so a fresh run goes through states 0, 1 and
        // 2 in order and ends at the return; a resume at state 1 skips creating the map.
        switch (state) {
            case 0:
                // Created only in state 0, so a resume at state 1 keeps the map built before the
                // yield.
                $annotation_data = new MapValueImpl(new org.belmezo.jvm.types.BMapType(BTypes.typeAny));
            // Also the resume point after a yield inside the annotation call.
            case 1:
                // The function bir_channel_io's annotation belongs to is not in the tree; its data
                // are kept under the file's name.
                state = 1;
                // state is set to 1 before the call, so a yield inside it saves 1 and the next
                // entry calls the annotation function again.
                temp = bir_channel_io.$annot_func$0(strand);
                // After a yield the result is not yet usable; break leaves the switch and reaches
                // the frame push with state 1.
                if (strand.isYielded()) {
                    break;
                }
                // handleMapStore puts the result into $annotation_data under the key
                // bir_channel_io.
                MapUtils.handleMapStore($annotation_data, "bir_channel_io", temp);
            case 2:
                // Setting state to 2 is not needed to resume, since no call in this case yields.
                state = 2;
                // Each type built in $createTypeInstances is passed in the same order, records
                // first and then the three object types.
                for (BType type : new BType[] {
                        $type$AnnotationArrayValue,
                        $type$AnnotationAttachment,
                        $type$AnnotationLiteralValue,
                        $type$AnnotationRecordValue,
                        $type$AsyncCall,
                        $type$BArrayType,
                        $type$BAttachedFunction,
                        $type$BErrorType,
                        $type$BFiniteType,
                        $type$BFutureType,
                        $type$BInvokableType,
                        $type$BMapType,
                        $type$BObjectField,
                        $type$BObjectType,
                        $type$BRecordField,
                        $type$BRecordType,
                        $type$BServiceType,
                        $type$BStreamType,
                        $type$BTableType,
                        $type$BTupleType,
                        $type$BTypeDesc,
                        $type$BTypeHandle,
                        $type$BUnionType,
                        $type$BasicBlock,
                        $type$BinaryOp,
                        $type$Branch,
                        $type$ByteArrayReader,
                        $type$Call,
                        $type$ChannelDetail,
                        $type$ConstPool,
                        $type$ConstantLoad,
                        $type$Decimal,
                        $type$DiagnosticPos,
                        $type$ErrorEntry,
                        $type$Function,
                        $type$FunctionParam,
                        $type$GOTO,
                        $type$GlobalVariableDcl,
                        $type$ImportModule,
                        $type$Instruction,
                        $type$IsLike,
                        $type$LocalLocks,
                        $type$Lock,
                        $type$ModuleID,
                        $type$Move,
                        $type$Name,
                        $type$NewArray,
                        $type$NewError,
                        $type$NewInstance,
                        $type$NewMap,
                        $type$NewStream,
                        $type$NewStringXMLQName,
                        $type$NewTable,
                        $type$NewTypeDesc,
                        $type$NewXMLComment,
                        $type$NewXMLElement,
                        $type$NewXMLPI,
                        $type$NewXMLQName,
                        $type$NewXMLText,
                        $type$Package,
                        $type$Self,
                        $type$Terminator,
                        $type$TypeCast,
                        $type$TypeDef,
                        $type$TypeTest,
                        $type$UnaryOp,
                        $type$Unlock,
                        $type$VarRef,
                        $type$VariableDcl,
                        $type$VariableDclMeta,
                        $type$Wait,
                        $type$WaitAll,
                        $type$WorkerReceive,
                        $type$WorkerSend,
                        $type$XMLAccess,
                        $type$$anonType$119,
                        $type$BIRContext,
                        $type$OperandEmitter,
                        $type$BirChannelReader}) {
                    // Each call reads $annotation_data for that type, so the earlier states must
                    // have filled the map first.
                    AnnotationUtils.processAnnotations($annotation_data, type);
                }
                // Returning here skips the frame push, so a finished init leaves no frame on the
                // strand.
                return;
            // A state outside 0 to 2 does nothing but save itself back onto the strand.
            default:
                break;
        }
        // Reached after a yield in state 1 or from the default case; the frame keeps temp and
        // state for the next entry to pick up.
        ballerina_bir__init_Frame currentFrame = new ballerina_bir__init_Frame();
        currentFrame._0 = temp;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
    }

    /**
     * Start phase in the same resumable shape but doing no work: states 0 to 5 break out and
     * return without saving a frame.
     */
    public static void ballerina_bir__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_bir__start_Frame currentFrame = (ballerina_bir__start_Frame) strand.frames[--strand.resumeIndex];
            state = currentFrame.state;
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
                // Only a restored state below 0 or above 5 is pushed back, unchanged.
                ballerina_bir__start_Frame currentFrame = new ballerina_bir__start_Frame();
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves main
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
