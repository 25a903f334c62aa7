/*
 * Wraps a field-visiting object with one native operation and an __init body that does nothing
 * beyond its resumable frame handling. call dispatches by name and runs __init directly. It runs
 * visitEnd unless the strand is returning from an external call; in that case it only clears the
 * blocked flag. The object has no fields, so get and set reject every name.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.fieldvisitor.VisitEnd;

public class FieldVisitor extends AbstractObjectValue implements ObjectValue {
   public void visitEnd(Strand strand) {
      VisitEnd.visitEnd(strand, this);
   }

   /**
    * As an instance method it restores neither self nor a pending value; only one local and the
    * state are popped and saved.
    */
   public void __init(Strand strand) {
      strand.updateChannelDetails(new ChannelDetails[0]);
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         Object objectValue = null;
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // Pops the frame last pushed on this strand, pairing with the post-increment in the
            // save branch.
            FieldVisitor___initFrame frame = (FieldVisitor___initFrame)strand.frames[--strand.resumeIndex];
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
            FieldVisitor___initFrame frame = new FieldVisitor___initFrame();
            frame._2 = objectValue;
            frame.state = state;
            // The pushed frame keeps the unhandled state so the next entry restores it.
            strand.frames[strand.resumeIndex++] = frame;
            return;
         }
      }
   }

   public FieldVisitor(BObjectType type) {
      super(type);
   }

   @Override
   public Object call(Strand strand, String name, Object[] args) {
      switch(name) {
      case "__init":
         this.__init(strand);
         return null;
      case "visitEnd":
         // When returning from an external call, the flag is cleared and visitEnd is not repeated;
         // both paths return null.
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
         } else {
            this.visitEnd(strand);
         }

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
