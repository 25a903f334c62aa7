/*
 * Fills a map value with the default entries of a Function record. The constructor makes a new
 * Strand on a new Scheduler and calls $init, which hands straight to Function__init_, so every key
 * is stored before the constructor returns. Function__init_ is a resumable state machine: it
 * checks the strand for cancellation, restores its locals from a Function__init_Frame when the
 * strand has one to resume, and then switches on state. State 0 stores argsCount, the basic-block,
 * parameter, error, local-variable and annotation arrays, name, typeValue and flags. Save and
 * restore copy the locals field by field, so this method and Function__init_Frame must list the
 * same locals.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Function extends MapValueImpl implements MapValue {

    /**
     * Runs on the caller's strand. self is the map being filled, and a resumed frame replaces it
     * with the self that frame saved.
     */
    public static void Function__init_(Strand strand, MapValue self) {
        // Passes an empty ChannelDetails array to the strand before any other step, so this
        // initializer hands it no channel details.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any map store, so a cancelled strand throws and this call
        // writes nothing into self.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local below has a same-named field in Function__init_Frame, and the restore block
        // and the default case copy them in matching pairs.
        long longValue = 0;
        MapValue mapValue = null;
        String stringValue = null;
        ArrayValue arrayValue = null;
        long longValue1 = 0;
        MapValue mapValue1 = null;
        String stringValue1 = null;
        ArrayValue arrayValue1 = null;
        long longValue2 = 0;
        MapValue mapValue2 = null;
        String stringValue2 = null;
        ArrayValue arrayValue2 = null;
        long longValue3 = 0;
        MapValue mapValue3 = null;
        String stringValue3 = null;
        ArrayValue arrayValue3 = null;
        long longValue4 = 0;
        MapValue mapValue4 = null;
        String stringValue4 = null;
        ArrayValue arrayValue4 = null;
        long longValue5 = 0;
        MapValue mapValue5 = null;
        String stringValue5 = null;
        MapValue mapValue6 = null;
        MapValue mapValue7 = null;
        String stringValue6 = null;
        MapValue mapValue8 = null;
        MapValue mapValue9 = null;
        String stringValue7 = null;
        long longValue6 = 0;
        MapValue mapValue10 = null;
        String stringValue8 = null;
        ArrayValue arrayValue5 = null;
        long longValue7 = 0;
        MapValue mapValue11 = null;
        String stringValue9 = null;
        Object objectValue = null;
        // Starts at 0, so a fresh call enters the case that stores all the default keys.
        int state = 0;
        // A positive resumeIndex means a frame was pushed earlier. The pre-decrement pops the top
        // frame, and the cast throws ClassCastException if that frame is not a
        // Function__init_Frame.
        if (strand.resumeIndex > 0) {
            Function__init_Frame frame = (Function__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame.resumeValue;
            self = frame.self;
            longValue = frame.longValue;
            mapValue = frame.mapValue;
            stringValue = frame.stringValue;
            arrayValue = frame.arrayValue;
            longValue1 = frame.longValue1;
            mapValue1 = frame.mapValue1;
            stringValue1 = frame.stringValue1;
            arrayValue1 = frame.arrayValue1;
            longValue2 = frame.longValue2;
            mapValue2 = frame.mapValue2;
            stringValue2 = frame.stringValue2;
            arrayValue2 = frame.arrayValue2;
            longValue3 = frame.longValue3;
            mapValue3 = frame.mapValue3;
            stringValue3 = frame.stringValue3;
            arrayValue3 = frame.arrayValue3;
            longValue4 = frame.longValue4;
            mapValue4 = frame.mapValue4;
            stringValue4 = frame.stringValue4;
            arrayValue4 = frame.arrayValue4;
            longValue5 = frame.longValue5;
            mapValue5 = frame.mapValue5;
            stringValue5 = frame.stringValue5;
            mapValue6 = frame.mapValue6;
            mapValue7 = frame.mapValue7;
            stringValue6 = frame.stringValue6;
            mapValue8 = frame.mapValue8;
            mapValue9 = frame.mapValue9;
            stringValue7 = frame.stringValue7;
            longValue6 = frame.longValue6;
            mapValue10 = frame.mapValue10;
            stringValue8 = frame.stringValue8;
            arrayValue5 = frame.arrayValue5;
            longValue7 = frame.longValue7;
            mapValue11 = frame.mapValue11;
            stringValue9 = frame.stringValue9;
            objectValue = frame.objectValue;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
            case 0: {
                // argsCount starts at 0, written as a long literal so the map holds a Long value.
                MapUtils.handleMapStore(self, "argsCount", 0L);
                // Each array in this case is built with size -1 and with an element type that is a
                // union of one record type and null, so any slot may hold nil.
                long size = -1;
                BType[] types = new BType[(int) 2];
                types[(int) 0] = ___init.$type$BasicBlock;
                types[(int) 1] = BTypes.typeNull;
                // In Java the cast (int) 4294967295L wraps to -1, and that -1 is the value passed
                // to BArrayType here and for each array below.
                MapUtils.handleMapStore(self, "basicBlocks", new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types), (int) 4294967295L), size) );
                long size1 = -1;
                BType[] types1 = new BType[(int) 2];
                types1[(int) 0] = ___init.$type$FunctionParam;
                types1[(int) 1] = BTypes.typeNull;
                MapUtils.handleMapStore(self, "params",
                         new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types1), (int) 4294967295L), size1) );
                long size2 = -1;
                BType[] types2 = new BType[(int) 2];
                types2[(int) 0] = ___init.$type$BasicBlock;
                types2[(int) 1] = BTypes.typeNull;
                // paramDefaultBBs nests one BArrayType inside another, which gives an array of
                // arrays of nullable BasicBlock values.
                MapUtils.handleMapStore(self, "paramDefaultBBs",
                         new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types2),
                                                                      (int) 4294967295L), (int) 4294967295L), size2) );
                long size3 = -1;
                BType[] types3 = new BType[(int) 2];
                types3[(int) 0] = ___init.$type$ErrorEntry;
                types3[(int) 1] = BTypes.typeNull;
                MapUtils.handleMapStore(self, "errorEntries",
                         new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types3),
                                                       (int) 4294967295L), size3) );
                long size4 = -1;
                BType[] types4 = new BType[(int) 2];
                types4[(int) 0] = ___init.$type$VariableDcl;
                types4[(int) 1] = BTypes.typeNull;
                MapUtils.handleMapStore(self, "localVars",
                         new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types4),
                                                       (int) 4294967295L), size4) );
                // name and typeValue get newly built objects rather than nil, each made from its
                // type descriptor in ___init.
                MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                MapUtils.handleMapStore(self, "typeValue", new BInvokableType(___init.$type$BInvokableType));
                // flags starts at 1024, so changing this literal changes the default flags of
                // every new Function.
                MapUtils.handleMapStore(self, "flags", 1024L);
                long size5 = -1;
                BType[] types5 = new BType[(int) 2];
                types5[(int) 0] = ___init.$type$AnnotationAttachment;
                types5[(int) 1] = BTypes.typeNull;
                MapUtils.handleMapStore(self, "annotAttachments",
                         new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types5),
                                                       (int) 4294967295L), size5) );
                Object returnValue = null;
                // No break follows, so state 0 falls through into case 1, whose break ends the
                // switch.
                int block = 0;
            }
            case 1: {
                int block = 1;
                int nextBlock = 4;
                break;
            }
            case 2: {
                // State 2 also falls through, into case 3, whose break ends the switch.
                int block = 2;
            }
            case 3: {
                int block = 3;
                int nextBlock = 4;
                break;
            }
            case 4: {
                int block = 4;
                break;
            }
            case 5:
                break;
            // Only a state outside 0 to 5 reaches this case. Every local and the state are copied
            // into a new frame so a later call can pick up from here.
            default: {
                // Unknown state: save the frame so the strand can resume later.
                Function__init_Frame frame = new Function__init_Frame();
                frame.resumeValue = resumeValue;
                frame.self = self;
                frame.longValue = longValue;
                frame.mapValue = mapValue;
                frame.stringValue = stringValue;
                frame.arrayValue = arrayValue;
                frame.longValue1 = longValue1;
                frame.mapValue1 = mapValue1;
                frame.stringValue1 = stringValue1;
                frame.arrayValue1 = arrayValue1;
                frame.longValue2 = longValue2;
                frame.mapValue2 = mapValue2;
                frame.stringValue2 = stringValue2;
                frame.arrayValue2 = arrayValue2;
                frame.longValue3 = longValue3;
                frame.mapValue3 = mapValue3;
                frame.stringValue3 = stringValue3;
                frame.arrayValue3 = arrayValue3;
                frame.longValue4 = longValue4;
                frame.mapValue4 = mapValue4;
                frame.stringValue4 = stringValue4;
                frame.arrayValue4 = arrayValue4;
                frame.longValue5 = longValue5;
                frame.mapValue5 = mapValue5;
                frame.stringValue5 = stringValue5;
                frame.mapValue6 = mapValue6;
                frame.mapValue7 = mapValue7;
                frame.stringValue6 = stringValue6;
                frame.mapValue8 = mapValue8;
                frame.mapValue9 = mapValue9;
                frame.stringValue7 = stringValue7;
                frame.longValue6 = longValue6;
                frame.mapValue10 = mapValue10;
                frame.stringValue8 = stringValue8;
                frame.arrayValue5 = arrayValue5;
                frame.longValue7 = longValue7;
                frame.mapValue11 = mapValue11;
                frame.stringValue9 = stringValue9;
                frame.objectValue = objectValue;
                frame.state = state;
                // This post-increment pairs with the pre-decrement in the restore block. For
                // example, with resumeIndex 0 the frame goes into slot 0 and resumeIndex becomes
                // 1, and the next call moves it back to 0 and pops slot 0.
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        // Reached after any of states 0 to 5 breaks out of the switch, and the method returns with
        // no result.
        int block = 5;
    }

    /**
     * The type goes to MapValueImpl. The init then runs on its own new Strand rather than on a
     * strand of the caller.
     */
    public Function(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Static entry that takes an existing strand, so an initializer that already has a strand can
     * fill a map through the same path. It calls Function__init_ directly.
     */
    public static void $init(Strand strand, MapValue value) {
        Function__init_(strand, value);
    }

}
