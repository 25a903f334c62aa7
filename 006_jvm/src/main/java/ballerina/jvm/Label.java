/*
 * Wraps a label object whose init operation is handled natively. Its __init body calls init by
 * name through call on itself. If the strand yields, it saves a Label___initFrame with state 1 so
 * the next resume reenters at the call. When the strand is marked as blocked on an external call,
 * call answers init with null and skips the native work. The object has no fields, so get and set
 * reject every name.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.label.Init;

public class Label extends AbstractObjectValue implements ObjectValue {
   public void init(Strand strand) {
      // The receiver is passed so the native handler works on this object.
      Init.init(strand, this);
   }

   public void __init(Strand strand) {
      strand.updateChannelDetails(new ChannelDetails[0]);
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         ObjectValue receiver = null;
         Object objectValue = null;
         Object savedObject = null;
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // Pops the frame last pushed on this strand, pairing with the post-increment in the
            // save code after the switch.
            Label___initFrame frame = (Label___initFrame)strand.frames[--strand.resumeIndex];
            receiver = frame._2;
            objectValue = frame._3;
            savedObject = frame._4;
            state = frame.state;
         }

         Object pending = null;
         switch(state) {
         case 0:
            receiver = this;
            objectValue = null;
            byte step = 0;
         case 1:
            // State is set before the call so a yield saves 1 and a resume skips the setup in case
            // 0.
            state = 1;
            // Going through call rather than init directly routes a resumed invocation past call's
            // blocked-on-extern check.
            receiver.call(strand, "init", new Object[0]);
            if (strand.isYielded()) {
               break;
            }

            // With no yield, control falls through cases 2 and 3 and returns without saving a
            // frame.
            pending = null;
         case 2:
            step = 2;
         case 3:
            step = 3;
            return;
         case 4:
            step = 4;
         case 5:
            step = 5;
            return;
         case 6:
            step = 6;
            return;
         case 7:
            step = 7;
            return;
         default:
            // An unknown state breaks out to the save code, which pushes a frame carrying that
            // same state.
            break;
         }

         // suspended or unknown state: save the locals for resumption
         Label___initFrame frame = new Label___initFrame();
         frame._2 = receiver;
         frame._3 = objectValue;
         frame._4 = savedObject;
         frame.state = state;
         strand.frames[strand.resumeIndex++] = frame;
      }
   }

   public Label(BObjectType type) {
      super(type);
   }

   @Override
   public Object call(Strand strand, String name, Object[] args) {
      switch(name) {
      case "__init":
         this.__init(strand);
         return null;
      case "init":
         // A strand returning from an external call has its flag cleared and init is not repeated.
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return null;
         }

         this.init(strand);
         return null;
      default:
         throw new BLangRuntimeException("No such field or method: " + name);
      }
   }

   public Object get(String name) {
      switch(name.hashCode()) {
      default:
         throw new BLangRuntimeException("No such field or method: " + name);
      }
   }

   public void set(String name, Object value) {
      // checkFieldUpdate runs first, even though every name is then rejected.
      this.checkFieldUpdate(name, value);
      switch(name.hashCode()) {
      default:
         throw new BLangRuntimeException("No such field or method: " + name);
      }
   }
}
