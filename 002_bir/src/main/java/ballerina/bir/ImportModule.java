/*
 * Initializes an ImportModule map value through a resumable state machine that runs on a Ballerina
 * strand. Construction creates a fresh strand and goes through $init into ImportModule__init_.
 * That method restores $_self and a state from the top ImportModule__init_Frame when resumeIndex
 * is positive. It then switches on the state: values 0 to 5 end normally, and any other value
 * pushes a new frame and returns. The strand's frames array and resumeIndex form the stack shared
 * between suspend and resume.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Ballerina implementation of the bir:ImportModule record type.
 *
 */
public class ImportModule extends MapValueImpl implements MapValue {
    public static void ImportModule__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $__frame_value__ = null;
        int $__resume_index__ = 0;
        if (strand.resumeIndex > 0) {
            // Resume from the frame saved when the strand yielded
            ImportModule__init_Frame $restored_frame = (ImportModule__init_Frame)strand.frames[--strand.resumeIndex];
            Object $__curr_frame_param__ = $restored_frame._1;
            $_self = $restored_frame.$_self;
            $__frame_value__ = $restored_frame._2;
            $__resume_index__ = $restored_frame.state;
        }
        Object $__curr_frame_param__ = null;
        // Example: a new strand yields index 0, which falls through into case 1 and breaks. A
        // restored state of 2 falls through into case 3 and breaks.
        switch ($__resume_index__) {
            case 0:
                {
                    Object $ret = null;
                    int $__state__ = 0;
                }
            case 1:
                {
                    int $__state__ = 1;
                    int $__next_state__ = 4;
                    break;
                }
            case 2:
                {
                    int $__state__ = 2;
                }
            case 3:
                {
                    int $__state__ = 3;
                    int $__next_state__ = 4;
                    break;
                }
            case 4:
                {
                    int $__state__ = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    ImportModule__init_Frame $current_frame = new ImportModule__init_Frame();
                    $current_frame._1 = $__curr_frame_param__;
                    $current_frame.$_self = $_self;
                    $current_frame._2 = $__frame_value__;
                    $current_frame.state = $__resume_index__;
                    strand.frames[strand.resumeIndex++] = $current_frame;
                    return;
                }
        }
        int $__state__ = 5;
    }

    public ImportModule(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4,false)), this);
    }
    
    public static void $init(Strand strand, MapValue value) {
        ImportModule__init_(strand, value);
    }
}
