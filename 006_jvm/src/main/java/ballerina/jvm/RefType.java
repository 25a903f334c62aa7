/*
 * Builds a record map whose constructor runs an init routine written as a resumable state machine.
 * The routine first checks the strand for cancellation. When resuming, it restores its locals from
 * the strand's frame stack, then runs the case that state picks. State 0 stores the record's three
 * default fields. States 1 to 5 do nothing, and any other state pushes a RefType__init_Frame and
 * returns.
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

/**
 * Record value whose constructor runs RefType__init_, which writes the "tag", "isInterface" and
 * "isArray" defaults.
 */
public class RefType extends MapValueImpl implements MapValue {
   public static void RefType__init_(Strand strand, MapValue self) {
      // Resets the strand's channel details to an empty array before any other step.
      strand.updateChannelDetails(new ChannelDetails[0]);
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         Object objectValue = null;
         String stringValue = null;
         MapValue mapValue = null;
         // Stays 0 unless a restored frame sets it; nothing in the body changes it afterwards.
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // Pops the frame: resumeIndex is decremented before indexing, which mirrors the
            // post-increment push in the default case.
            RefType__init_Frame frame = (RefType__init_Frame)strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            objectValue = frame._2;
            stringValue = frame._3;
            mapValue = frame._4;
            state = frame.state;
         }

         Object pending = null;
         switch(state) {
         case 0:
            Set tagValues = new LinkedHashSet();
            tagValues.add("RefType");
            // The tag admits only "RefType".
            MapUtils.handleMapStore(self, "tag", TypeChecker.checkCast("RefType", new BFiniteType("$anonType$20", tagValues)));
            MapUtils.handleMapStore(self, "isInterface", false);
            MapUtils.handleMapStore(self, "isArray", false);
         // Case 0 falls through to here; cases 1 to 5 reach the break with nothing to do.
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            break;
         default:
            // unknown state: save the locals and suspend
            RefType__init_Frame frame = new RefType__init_Frame();
            frame._1 = pending;
            frame.$_self = self;
            frame._2 = objectValue;
            frame._3 = stringValue;
            frame._4 = mapValue;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
         }
      }
   }

   public RefType(BType type) {
      super(type);
      // Init runs on a strand built here, not on any caller's strand.
      $init(new Strand(new Scheduler(4, false)), this);
   }

   public static void $init(Strand strand, MapValue value) {
      RefType__init_(strand, value);
   }
}
