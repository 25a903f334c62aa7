/*
 * Builds a map value whose "tag" entry is set to the string "ArrayType" when the object is
 * constructed. The constructor creates a new strand and scheduler and runs the static initializer.
 * The initializer is resumable. When the strand's resumeIndex is positive it pops an
 * ArrayType__init_Frame to restore its locals, then branches on the saved state. For a state it
 * does not handle, it pushes a fresh frame.
 */
package ballerina.jvm;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ArrayType extends MapValueImpl implements MapValue {
   /**
    * Only state 0 does any work. States 1 to 5 return without storing anything, so a resume that
    * restores one of them leaves the map unchanged.
    */
   public static void ArrayType__init_(Strand strand, MapValue self) {
      strand.updateChannelDetails(new ChannelDetails[0]);
      // Cancellation is checked before any local is restored, so a cancelled strand throws even
      // when a saved frame is waiting on the stack.
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         Object objectValue = null;
         String stringValue = null;
         MapValue mapValue = null;
         String otherString = null;
         Object otherObject = null;
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame last pushed on this strand, pairing with the
            // post-increment in the save branch below; if the two fall out of step, frames are
            // read from the wrong slot.
            ArrayType__init_Frame frame = (ArrayType__init_Frame)strand.frames[--strand.resumeIndex];
            Object savedObject = frame._1;
            self = frame.$_self;
            objectValue = frame._2;
            stringValue = frame._3;
            mapValue = frame._4;
            otherString = frame._5;
            otherObject = frame._6;
            state = frame.state;
         }

         Object pending = null;
         switch(state) {
         case 0:
            String tagValue = "ArrayType";
            // The finite type's value set contains only "ArrayType", matching the literal stored
            // under "tag".
            Set tagValues = new LinkedHashSet();
            tagValues.add("ArrayType");
            MapUtils.handleMapStore(self, "tag", TypeChecker.checkCast(tagValue, new BFiniteType("$anonType$21", tagValues)));
            Object result = null;
            byte step = 0;
         // State 0 falls through here without a break, so a fresh call stores the tag and then
         // leaves the switch at case 1.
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
            ArrayType__init_Frame frame = new ArrayType__init_Frame();
            frame._1 = pending;
            frame.$_self = self;
            frame._2 = objectValue;
            frame._3 = stringValue;
            frame._4 = mapValue;
            frame._5 = otherString;
            frame._6 = otherObject;
            frame.state = state;
            // The frame is stored at resumeIndex and the index is advanced, so the next entry on
            // this strand finds it through the positive resumeIndex check above.
            strand.frames[strand.resumeIndex++] = frame;
            return;
         }
      }
   }

   public ArrayType(BType type) {
      super(type);
      // Initialization runs on a newly created strand and scheduler, not on any caller's strand.
      $init(new Strand(new Scheduler(4, false)), this);
   }

   public static void $init(Strand strand, MapValue value) {
      ArrayType__init_(strand, value);
   }
}
