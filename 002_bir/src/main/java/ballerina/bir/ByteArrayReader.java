/*
 * Builds a map-backed reader value and sets its fields through a resumable init routine run on a
 * strand made during construction. The constructor calls $init, which delegates to
 * ByteArrayReader__init_. When no frame is parked, that routine stores a byte array under "buf"
 * and 0 under "pos". When a frame is parked, the routine restores the receiver, eight typed locals
 * and the state from that frame. An unrecognised state pushes a ByteArrayReader__init_Frame with
 * the same slots and returns.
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

public class ByteArrayReader extends MapValueImpl implements MapValue {

    public ByteArrayReader(BType type) {
        super(type);
        // Init runs before the constructor returns, so a new reader has buf and pos set whenever
        // its new strand reports no parked frames.
        $init(new Strand(new Scheduler(4, false)), ByteArrayReader.this);
    }
    public static void ByteArrayReader__init_(Strand _strand, MapValue reader) {
        _strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any field is stored or any frame is popped.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue bufTemp = null;
        long lengthTemp = 0L;
        MapValue recordTemp = null;
        String fieldTemp = null;
        long lenTemp = 0L;
        MapValue mapTemp = null;
        String keyTemp = null;
        Object strTemp = null;
        int _state = 0;
        // Restoring overwrites the reader argument with the frame's receiver, so a resumed call
        // works on the parked map, not the one passed in.
        if (_strand.resumeIndex > 0) {
            ByteArrayReader__init_Frame _frame = (ByteArrayReader__init_Frame) _strand.frames[--_strand.resumeIndex];
            Object _saved = _frame._1;
            reader = _frame.$_self;
            bufTemp = _frame._2;
            lengthTemp = _frame._3;
            recordTemp = _frame._4;
            fieldTemp = _frame._5;
            lenTemp = _frame._6;
            mapTemp = _frame._7;
            keyTemp = _frame._8;
            strTemp = _frame._9;
            _state = _frame.state;
        }
        Object _saved = null;
        switch (_state) {
            case 0:
                {
                    // Only state 0 writes the fields, so a resumed frame with state 1 to 5 skips
                    // both stores. The cast narrows 4294967295L to the int -1 before it reaches
                    // BArrayType.
                    MapUtils.handleMapStore(reader, "buf",
                            new ArrayValue(new org.belmezo.jvm.types.BArrayType(BTypes.typeByte,
                            (int) 4294967295L), -1L));
                    // pos starts at 0 whenever buf is freshly stored just above it.
                    MapUtils.handleMapStore(reader, "pos", 0L);
                    Object _local = null;
                    int _block = 0;
                }
            // Falling through from case 0 ends here, so a fresh init stops after the two stores.
            case 1:
                {
                    int _block = 1;
                    int _next = 4;
                    break;
                }
            case 2:
                {
                    int _block = 2;
                }
            case 3:
                {
                    int _block = 3;
                    int _next = 4;
                    break;
                }
            case 4:
                {
                    int _block = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // unknown state: park the locals on the strand so it can resume here
                    ByteArrayReader__init_Frame _frame = new ByteArrayReader__init_Frame();
                    _frame._1 = _saved;
                    _frame.$_self = reader;
                    _frame._2 = bufTemp;
                    _frame._3 = lengthTemp;
                    _frame._4 = recordTemp;
                    _frame._5 = fieldTemp;
                    _frame._6 = lenTemp;
                    _frame._7 = mapTemp;
                    _frame._8 = keyTemp;
                    _frame._9 = strTemp;
                    _frame.state = _state;
                    _strand.frames[_strand.resumeIndex++] = _frame;
                    return;
                }
        }
        int _block = 5;
    }

    public static void $init(Strand _strand, MapValue value) {
        ByteArrayReader__init_(_strand, value);
    }
}
