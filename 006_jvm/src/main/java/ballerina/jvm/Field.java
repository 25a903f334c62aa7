/*
 * Builds a map value whose "isStatic" entry is initialized to false. The constructor creates a new
 * strand and scheduler and runs the static initializer. On resume, the initializer restores its
 * locals from a Field__init_Frame. In state 0 it stores the default, and for any state it does not
 * handle it pushes a fresh frame.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Field extends MapValueImpl implements MapValue {
   public static void Field__init_(Strand strand, MapValue self) {
      strand.updateChannelDetails(new ChannelDetails[0]);
      // Cancellation is checked before a saved frame is popped, so a cancelled strand throws even
      // with a frame waiting.
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         boolean staticFlag = false;
         MapValue mapValue = null;
         String text = null;
         Object objectValue = null;
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // Pops the frame last pushed on this strand, pairing with the post-increment in the
            // save branch.
            Field__init_Frame frame = (Field__init_Frame)strand.frames[--strand.resumeIndex];
            Object savedObject = frame._1;
            self = frame.$_self;
            staticFlag = frame._2;
            mapValue = frame._3;
            text = frame._4;
            objectValue = frame._5;
            state = frame.state;
         }

         Object pending = null;
         switch(state) {
         case 0:
            // Only state 0 performs this store; a resume in states 1 to 5 returns without writing
            // isStatic.
            MapUtils.handleMapStore(self, "isStatic", false);
            Object result = null;
            byte step = 0;
         // State 0 falls through into case 1, which breaks, ending the call.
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
            Field__init_Frame frame = new Field__init_Frame();
            frame._1 = pending;
            frame.$_self = self;
            frame._2 = staticFlag;
            frame._3 = mapValue;
            frame._4 = text;
            frame._5 = objectValue;
            frame.state = state;
            // Pushing at resumeIndex and advancing it lets the next entry on this strand restore
            // these locals.
            strand.frames[strand.resumeIndex++] = frame;
            return;
         }
      }
   }

   public Field(BType type) {
      super(type);
      // Initialization runs on a newly created strand and scheduler, not on the caller's.
      $init(new Strand(new Scheduler(4, false)), this);
   }

   public static void $init(Strand strand, MapValue value) {
      Field__init_(strand, value);
   }
}
