/*
 * A map value type whose constructor runs an init routine straight away on a newly made Strand.
 * The routine follows the same resumable shape as the methods in GlobalPoolConfigContainer: it
 * checks for cancellation, pops a saved DatabaseErrorData__init_Frame when the strand is resuming,
 * walks a state switch and, for a state outside 0 to 5, pushes a frame and returns. It reads and
 * writes nothing in the map itself.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Database error data.
 *
 */
public class DatabaseErrorData extends MapValueImpl implements MapValue {

    public static void DatabaseErrorData__init_(Strand strand, MapValue self) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        // A cancelled strand stops here with a cancelled-future error before any state is
        // restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;

        int state = 0;

        // Restore the saved frame when resuming a yielded strand.
        if (strand.resumeIndex > 0) {
            // The stack is popped by decrementing resumeIndex first, matching the post-increment
            // used when the default branch pushes, so the most recently saved frame is the one
            // restored.
            DatabaseErrorData__init_Frame frame = (DatabaseErrorData__init_Frame) strand.frames[--strand.resumeIndex];
            Object restored = frame._1;
            self = frame.$_self;
            result = frame._2;
            state = frame.state;
        }

        Object pending = null;

        // States 0 to 5 all leave the switch normally: 0 falls into 1, which breaks, 2 falls into
        // 3, which breaks, and 4 and 5 break, so only an out-of-range restored state saves a
        // frame.
        switch (state) {
            case 0: {
                Object initial = null;
                int block = 0;
            }
            case 1: {
                int block = 1;
                int next = 4;
                break;
            }
            case 2: {
                int block = 2;
            }
            case 3: {
                int block = 3;
                int next = 4;
                break;
            }
            case 4: {
                int block = 4;
                break;
            }
            case 5:
                break;
            default: {
                DatabaseErrorData__init_Frame frame = new DatabaseErrorData__init_Frame();
                frame._1 = pending;
                frame.$_self = self;
                frame._2 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }

    /**
     * Each construction builds its own Strand on a new Scheduler instead of taking a caller's
     * strand, and the init routine runs as a direct call inside the constructor.
     */
    public DatabaseErrorData(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        DatabaseErrorData__init_(strand, self);
    }
}
