/*
 * Wraps a class-writing object whose operations each forward the receiver and their arguments to a
 * matching native handler. Callers reach the operations by name through call. It unpacks a
 * positional argument array and casts each entry. It then runs the operation, unless the strand is
 * blocked on an external call: then it clears that flag and returns the stored result instead.
 * __init is the resumable constructor body. It invokes init through call and saves a
 * ClassWriter___initFrame when the strand yields, so a later resume reenters at state 1. The
 * object has no fields, so get and set reject every name.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.classwriter.Init;
import org.belmezo.nativeimpl.jvm.classwriter.ToByteArray;
import org.belmezo.nativeimpl.jvm.classwriter.Visit;
import org.belmezo.nativeimpl.jvm.classwriter.VisitEnd;
import org.belmezo.nativeimpl.jvm.classwriter.VisitField;
import org.belmezo.nativeimpl.jvm.classwriter.VisitMethod;
import org.belmezo.nativeimpl.jvm.classwriter.VisitSource;

public class ClassWriter extends AbstractObjectValue implements ObjectValue {
   /**
    * The flagsSet marker is not consulted; the flags value is forwarded as given.
    */
   public void init(Strand strand, long flags, boolean flagsSet) {
      Init.init(strand, this, flags);
   }

   /**
    * None of the presence markers is consulted here, so every value, including signature and
    * interfaces, is passed through unchanged.
    */
   public void visit(Strand strand, long version, boolean versionSet, long access, boolean accessSet, String name, boolean nameSet, Object signature, boolean signatureSet, String superName, boolean superNameSet, Object interfaces, boolean interfacesSet) {
      Visit.visit(strand, this, version, access, name, signature, superName, interfaces);
   }

   public ObjectValue visitMethod(Strand strand, long access, boolean accessSet, String name, boolean nameSet, String descriptor, boolean descriptorSet, Object signature, boolean signatureSet, Object exceptions, boolean exceptionsSet) {
      return VisitMethod.visitMethod(strand, this, access, name, descriptor, signature, exceptions);
   }

   public ObjectValue visitField(Strand strand, long access, boolean accessSet, String name, boolean nameSet, String descriptor, boolean descriptorSet, Object signature, boolean signatureSet, Object value, boolean valueSet) {
      // Unlike the other operations, visitField turns absent optional arguments into null before
      // forwarding, so a placeholder sent with valueSet false never reaches the native handler.
      if (!valueSet) {
         value = null;
      }

      if (!signatureSet) {
         signature = null;
      }

      return VisitField.visitField(strand, this, access, name, descriptor, signature, value);
   }

   public void visitEnd(Strand strand) {
      VisitEnd.visitEnd(strand, this);
   }

   public void visitSource(Strand strand, String source, boolean sourceSet) {
      VisitSource.visitSource(strand, this, source);
   }

   public ArrayValue toByteArray(Strand strand) {
      return ToByteArray.toByteArray(strand, this);
   }

   /**
    * When init yields, state stays 1 and the frame saved after the switch makes the next resume
    * reenter case 1 and call init again. On that second entry, call returns early if the strand is
    * still marked as blocked on an external call.
    */
   public void __init(Strand strand, long flags, boolean flagsSet) {
      strand.updateChannelDetails(new ChannelDetails[0]);
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      } else {
         ObjectValue receiver = null;
         long flagArg = 0L;
         Object objectValue = null;
         Object savedObject = null;
         int state = 0;
         // restore the locals saved when the strand was suspended
         if (strand.resumeIndex > 0) {
            // Pops the frame last pushed on this strand. Restoring flags and flagsSet from it
            // means a resume uses the original arguments, not whatever the resuming caller passed.
            ClassWriter___initFrame frame = (ClassWriter___initFrame)strand.frames[--strand.resumeIndex];
            flags = frame._2;
            flagsSet = frame._syn0;
            receiver = frame._3;
            flagArg = frame._4;
            objectValue = frame._5;
            savedObject = frame._6;
            state = frame.state;
         }

         Object pending = null;
         switch(state) {
         case 0:
            // Setup for state 0 falls straight into case 1 with no break.
            receiver = this;
            flagArg = flags;
            objectValue = null;
            byte step = 0;
         case 1:
            // State is set before the call so a yield saves 1, not 0, and a resume skips the
            // setup.
            state = 1;
            // The true argument marks flags as supplied when init is reached through call.
            receiver.call(strand, "init", new Object[]{flagArg, true});
            if (strand.isYielded()) {
               break;
            }

            // Without a yield, control falls through cases 2 and 3 and returns, so no frame is
            // saved.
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
            // An unknown state breaks out to the save code below, which pushes a frame carrying
            // that same state.
            break;
         }

         // suspended or unknown state: save the locals for resumption
         ClassWriter___initFrame frame = new ClassWriter___initFrame();
         frame._2 = flags;
         frame._syn0 = flagsSet;
         frame._3 = receiver;
         frame._4 = flagArg;
         frame._5 = objectValue;
         frame._6 = savedObject;
         frame.state = state;
         strand.frames[strand.resumeIndex++] = frame;
      }
   }

   public ClassWriter(BObjectType type) {
      super(type);
   }

   @Override
   public Object call(Strand strand, String name, Object[] args) {
      switch(name) {
      case "visitMethod":
         // A strand returning from an external call is answered from strand.returnValue instead of
         // repeating the native operation. The flag is cleared so the next call runs normally.
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return strand.returnValue;
         }

         // Integer arguments go through anyToInt rather than a direct cast before reaching the
         // long parameters.
         return this.visitMethod(strand, TypeChecker.anyToInt(args[0]), (Boolean)args[1], (String)args[2], (Boolean)args[3], (String)args[4], (Boolean)args[5], args[6], (Boolean)args[7], args[8], (Boolean)args[9]);
      case "visitField":
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return strand.returnValue;
         }

         return this.visitField(strand, TypeChecker.anyToInt(args[0]), (Boolean)args[1], (String)args[2], (Boolean)args[3], (String)args[4], (Boolean)args[5], args[6], (Boolean)args[7], args[8], (Boolean)args[9]);
      case "visitSource":
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return null;
         }

         this.visitSource(strand, (String)args[0], (Boolean)args[1]);
         return null;
      case "__init":
         // __init has no blocked-on-extern check; it handles resumption itself through its saved
         // frame.
         this.__init(strand, TypeChecker.anyToInt(args[0]), (Boolean)args[1]);
         return null;
      case "init":
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return null;
         }

         this.init(strand, TypeChecker.anyToInt(args[0]), (Boolean)args[1]);
         return null;
      case "visit":
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return null;
         }

         this.visit(strand, TypeChecker.anyToInt(args[0]), (Boolean)args[1], TypeChecker.anyToInt(args[2]), (Boolean)args[3], (String)args[4], (Boolean)args[5], args[6], (Boolean)args[7], (String)args[8], (Boolean)args[9], args[10], (Boolean)args[11]);
         return null;
      case "visitEnd":
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return null;
         }

         this.visitEnd(strand);
         return null;
      case "toByteArray":
         if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            return strand.returnValue;
         }

         return this.toByteArray(strand);
      default:
         throw new BLangRuntimeException("No such field or method: " + name);
      }
   }

   /**
    * Every lookup throws, because the object exposes no readable fields by name.
    */
   public Object get(String name) {
      switch(name.hashCode()) {
      default:
         throw new BLangRuntimeException("No such field or method: " + name);
      }
   }

   public void set(String name, Object value) {
      // checkFieldUpdate runs before the lookup, so its checks apply even though every name then
      // fails.
      this.checkFieldUpdate(name, value);
      switch(name.hashCode()) {
      default:
         throw new BLangRuntimeException("No such field or method: " + name);
      }
   }
}
