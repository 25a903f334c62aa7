/*
 * Exposes bytecode-emitting operations as a runtime object. Each visit method hands this object
 * and its value arguments to a static method of the matching Visit class and drops every isSet
 * flag. Callers going through the runtime reach these methods via call. It matches the method name
 * and returns null without calling when the strand is blocked on an extern. Otherwise it unpacks
 * args by position, converting integers with TypeChecker.anyToInt and casting the rest. The object
 * has no fields, so get and set throw for every name. __init only pops or pushes its frame and
 * does no other work.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitCode;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitEnd;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitFieldInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitIincInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitIntInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitInvokeDynamicInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitJumpInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLabel;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLdcInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLineNumber;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLocalVariable;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLookupSwitchInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitMaxs;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitMethodInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitTryCatchBlock;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitTypeInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitVarInsn;

public class MethodVisitor extends AbstractObjectValue implements ObjectValue {
    /**
     * Each visit method forwards this object and its non-flag arguments, in declaration order, to
     * the matching Visit class and ignores the isSet flags. Here only the opcode is forwarded.
     */
    public void visitInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet) {
        VisitInsn.visitInsn(strand, this, opcode);
        return;
    }

    /**
     * opcode and operand arrive as long, and call has already converted them when the method is
     * reached through it.
     */
    public void visitIntInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet, long operand, boolean operand$isSet) {
        VisitIntInsn.visitIntInsn(strand, this, opcode, operand);
        return;
    }

    /**
     * var arrives as a long, and both flags are dropped.
     */
    public void visitVarInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet, long var, boolean var$isSet) {
        VisitVarInsn.visitVarInsn(strand, this, opcode, var);
        return;
    }

    public void visitTypeInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet, String type, boolean type$isSet) {
        VisitTypeInsn.visitTypeInsn(strand, this, opcode, type);
        return;
    }

    public void visitFieldInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet, String owner, boolean owner$isSet, String name, boolean name$isSet, String descriptor, boolean descriptor$isSet) {
        VisitFieldInsn.visitFieldInsn(strand, this, opcode, owner, name, descriptor);
        return;
    }

    /**
     * isInterface is forwarded as a plain boolean, and only its flag is dropped, like the others.
     */
    public void visitMethodInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet, String owner, boolean owner$isSet, String name, boolean name$isSet, String descriptor, boolean descriptor$isSet, boolean isInterface, boolean isInterface$isSet) {
        VisitMethodInsn.visitMethodInsn(strand, this, opcode, owner, name, descriptor, isInterface);
        return;
    }

    /**
     * The target label is an ObjectValue, passed on without being inspected here.
     */
    public void visitJumpInsn(org.belmezo.jvm.scheduling.Strand strand, long opcode, boolean opcode$isSet, ObjectValue label, boolean label$isSet) {
        VisitJumpInsn.visitJumpInsn(strand, this, opcode, label);
        return;
    }

    public void visitLabel(org.belmezo.jvm.scheduling.Strand strand, ObjectValue label, boolean label$isSet) {
        VisitLabel.visitLabel(strand, this, label);
        return;
    }

    /**
     * value is typed Object, so the constant is forwarded with no conversion.
     */
    public void visitLdcInsn(org.belmezo.jvm.scheduling.Strand strand, Object value, boolean value$isSet) {
        VisitLdcInsn.visitLdcInsn(strand, this, value);
        return;
    }

    public void visitMaxs(org.belmezo.jvm.scheduling.Strand strand, long maxStack, boolean maxStack$isSet, long maxLocals, boolean maxLocals$isSet) {
        VisitMaxs.visitMaxs(strand, this, maxStack, maxLocals);
        return;
    }

    /**
     * Takes only the strand, and VisitCode receives this object and nothing else.
     */
    public void visitCode(org.belmezo.jvm.scheduling.Strand strand) {
        VisitCode.visitCode(strand, this);
        return;
    }

    public void visitEnd(org.belmezo.jvm.scheduling.Strand strand) {
        VisitEnd.visitEnd(strand, this);
        return;
    }

    /**
     * keys and labels are forwarded as runtime arrays, and nothing here checks that their lengths
     * match.
     */
    public void visitLookupSwitchInsn(org.belmezo.jvm.scheduling.Strand strand, ObjectValue defaultLabel, boolean defaultLabel$isSet, ArrayValue keys, boolean keys$isSet, ArrayValue labels, boolean labels$isSet) {
        VisitLookupSwitchInsn.visitLookupSwitchInsn(strand, this, defaultLabel, keys, labels);
        return;
    }

    /**
     * Both the parameters and the forwarded arguments run name, descriptor, isInterface, opcode,
     * with opcode last.
     */
    public void visitInvokeDynamicInsn(org.belmezo.jvm.scheduling.Strand strand, String name, boolean name$isSet, String descriptor, boolean descriptor$isSet, boolean isInterface, boolean isInterface$isSet, long opcode, boolean opcode$isSet) {
        VisitInvokeDynamicInsn.visitInvokeDynamicInsn(strand, this, name, descriptor, isInterface, opcode);
        return;
    }

    /**
     * type is declared Object, unlike the three label parameters, so any value is forwarded.
     */
    public void visitTryCatchBlock(org.belmezo.jvm.scheduling.Strand strand, ObjectValue start, boolean start$isSet, ObjectValue end, boolean end$isSet, ObjectValue handler, boolean handler$isSet, Object type, boolean type$isSet) {
        VisitTryCatchBlock.visitTryCatchBlock(strand, this, start, end, handler, type);
        return;
    }

    public void visitLineNumber(org.belmezo.jvm.scheduling.Strand strand, long line, boolean line$isSet, ObjectValue start, boolean start$isSet) {
        VisitLineNumber.visitLineNumber(strand, this, line, start);
        return;
    }

    /**
     * The end label is named ending here, and index, a long, is forwarded last.
     */
    public void visitLocalVariable(org.belmezo.jvm.scheduling.Strand strand, String name, boolean name$isSet, String descriptor, boolean descriptor$isSet, ObjectValue start, boolean start$isSet, ObjectValue ending, boolean ending$isSet, long index, boolean index$isSet) {
        VisitLocalVariable.visitLocalVariable(strand, this, name, descriptor, start, ending, index);
        return;
    }

    public void visitIincInsn(org.belmezo.jvm.scheduling.Strand strand, long var, boolean var$isSet, long increment, boolean increment$isSet) {
        VisitIincInsn.visitIincInsn(strand, this, var, increment);
        return;
    }

    /**
     * This init can be resumed but has nothing to initialise. It keeps no self, and every known
     * state just breaks.
     */
    public void __init(org.belmezo.jvm.scheduling.Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;

        Object temp$0 = null;

        if (strand.resumeIndex > 0) {
            // Pops the latest frame and restores only temp$0 and state, since this routine saves
            // no pending value or self.
            MethodVisitor___initFrame resumeFrame = (MethodVisitor___initFrame)strand.frames[--strand.resumeIndex];
            temp$0 = resumeFrame._2;
            state = resumeFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: push the frame back onto the strand and yield.
                MethodVisitor___initFrame frame = new MethodVisitor___initFrame();
                // _1 is never written, so a pushed frame carries null there.
                frame._2 = temp$0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    /**
     * Only passes the type up. __init does not run here and is reached through call with the name
     * __init.
     */
    public MethodVisitor(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(org.belmezo.jvm.scheduling.Strand strand, String methodName, Object[] args) {
        // Dispatches by exact method name. In args, each argument is followed by its Boolean isSet
        // flag. For example, visitIincInsn reads four elements: var, flag, increment, flag.
        switch (methodName) {
            case "visitInsn":
                // When the strand reports it is blocked on an extern, the case clears the flag and
                // returns null without calling the method. Every case except __init starts this
                // way.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // anyToInt converts the value to long. Unboxing the Boolean flag throws
                // NullPointerException if args[1] is null, and a wrong element type throws
                // ClassCastException.
                visitInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
                return null;
            case "visitCode":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // No element of args is read, so visitCode works even with an empty args array.
                visitCode(strand);
                return null;
            case "visitEnd":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                visitEnd(strand);
                return null;
            case "visitFieldInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // Reads eight elements: opcode, owner, name and descriptor, each followed by its
                // flag.
                visitFieldInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], (String) args[2], (Boolean) args[3],  (String) args[4], (Boolean) args[5], (String) args[6], (Boolean) args[7]);
                return null;
            case "visitMethodInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // This case reads ten elements, args[0] to args[9]. isInterface is at args[8], and its flag
                // is at args[9].
                visitMethodInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1],  (String) args[2], (Boolean) args[3], (String) args[4], (Boolean) args[5], (String) args[6], (Boolean) args[7], (Boolean) args[8], (Boolean) args[9]);
                return null;
            case "visitIincInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // Both var and increment go through anyToInt, so each arrives as a long.
                visitIincInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
                return null;
            case "visitIntInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                visitIntInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
                return null;
            case "visitInvokeDynamicInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // opcode sits at args[6], after isInterface and its flag, matching the method's
                // parameter order.
                visitInvokeDynamicInsn(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3], (Boolean) args[4], (Boolean) args[5], TypeChecker.anyToInt(args[6]), (Boolean) args[7]);
                return null;
            case "visitJumpInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // The label at args[2] must be an ObjectValue, or the cast throws
                // ClassCastException.
                visitJumpInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
                return null;
            case "__init":
                // No blockedOnExtern check comes before this call, and no args element is read.
                __init(strand);
                return null;
            case "visitLabel":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                visitLabel(strand, (ObjectValue) args[0], (Boolean) args[1]);
                return null;
            case "visitLdcInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // args[0] is forwarded uncast, and only the flag at args[1] is cast.
                visitLdcInsn(strand, args[0], (Boolean) args[1]);
                return null;
            case "visitLineNumber":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // The line number comes first, through anyToInt, then the start label as an
                // ObjectValue at args[2].
                visitLineNumber(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
                return null;
            case "visitLocalVariable":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // Reads ten elements: name, descriptor, and the start and end labels, each with
                // its flag, then index at args[8] with its flag at args[9].
                visitLocalVariable(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5], (ObjectValue) args[6], (Boolean) args[7], TypeChecker.anyToInt(args[8]), (Boolean) args[9]);
                return null;
            case "visitLookupSwitchInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // Reads six elements: the default label, the keys array and the labels array, each
                // followed by its flag.
                visitLookupSwitchInsn(strand, (ObjectValue) args[0], (Boolean) args[1], (ArrayValue) args[2], (Boolean) args[3], (ArrayValue) args[4], (Boolean) args[5]);
                return null;
            case "visitMaxs":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // For example, args holding 2L, true, 3L, true give maxStack 2 and maxLocals 3
                // after anyToInt.
                visitMaxs(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
                return null;
            case "visitTryCatchBlock":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // args[6] is passed uncast as the catch type. Every other argument is cast, and a
                // wrong type throws.
                visitTryCatchBlock(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5], args[6], (Boolean) args[7]);
                return null;
            case "visitTypeInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // The opcode goes through anyToInt, and the type string at args[2] is cast to
                // String.
                visitTypeInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                return null;
            case "visitVarInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // Uses the same layout as visitIincInsn: two long values, each followed by its
                // flag.
                visitVarInsn(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
                return null;
        }
        // Any name without a case reaches this throw. String switch matching is exact and
        // case-sensitive, so visitinsn fails here.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    public Object get(String fieldName) {
        // The switch has no cases, so every name reaches the throw. A null name throws
        // NullPointerException from hashCode first.
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the empty switch, so a name it accepts still reaches the
        // throw below.
        checkFieldUpdate(fieldName, value);
        switch(fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
