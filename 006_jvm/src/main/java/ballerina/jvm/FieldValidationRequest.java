/*
 * Builds a map value whose initializer stores no entries. State 0 only sets its locals, and every
 * handled state returns without touching the map. The initializer still pops a
 * FieldValidationRequest__init_Frame when resumeIndex is positive and pushes one for an unhandled
 * state. The constructor runs it on a newly created strand and scheduler.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class FieldValidationRequest extends MapValueImpl implements MapValue {
   public static void FieldValidationRequest__init_(Strand strand, MapValue self) {
      strand.updateChannelDetails(new ChannelDetails[0]);
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         Object objectValue = null;
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // Pops the frame last pushed on this strand; the save branch below pushes with a
            // post-increment to match.
            FieldValidationRequest__init_Frame frame = (FieldValidationRequest__init_Frame)strand.frames[--strand.resumeIndex];
            Object savedObject = frame._1;
            self = frame.$_self;
            objectValue = frame._2;
            state = frame.state;
         }

         Object pending = null;
         switch(state) {
         case 0:
            Object result = null;
            byte step = 0;
         // State 0 falls through into case 1, which breaks and ends the call.
         case 1:
            step = 1;
            break;
         case 2:
            step = 2;
         case 3:
            step = 3;
            break;
         case 4:
            step = 4;
            break;
         case 5:
            break;
         default:
            // unknown state: save the locals and suspend
            FieldValidationRequest__init_Frame frame = new FieldValidationRequest__init_Frame();
            frame._1 = pending;
            frame.$_self = self;
            frame._2 = objectValue;
            frame.state = state;
            // The pushed frame keeps self and the unhandled state so a resume restores them.
            strand.frames[strand.resumeIndex++] = frame;
            return;
         }
      }
   }

   public FieldValidationRequest(BType type) {
      super(type);
      $init(new Strand(new Scheduler(4, false)), this);
   }

   public static void $init(Strand strand, MapValue value) {
      FieldValidationRequest__init_(strand, value);
   }
}
