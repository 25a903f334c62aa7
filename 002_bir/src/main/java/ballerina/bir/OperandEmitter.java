/*
 * Prints one operand of an instruction. emitOp follows op's "variableDcl" map to its "name" map
 * and reads the "value" string. It then passes a one-element array to bir_emitter.print: the array
 * holds "%ret" when the name equals "%0", and the name itself otherwise. Both methods can be
 * suspended and resumed on the same Strand. On entry they pop a frame from strand.frames when
 * resumeIndex is positive and restore their locals and state; on the way out they may push a fresh
 * frame so that a later call continues where they stopped.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.Lists;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Declares no fields of its own: get and set throw for any name, so the only state lives in each
 * call's locals and in the frames kept on the strand.
 */
public class OperandEmitter extends AbstractObjectValue implements ObjectValue {

    /**
     * Runs in two phases chosen by state: 0 reads the name and picks a branch, and 3 or 7 prints.
     * Example: a declaration named "%0" sets state 3 and prints ["%ret"], while one named "x" sets
     * state 7 and prints ["x"].
     */
    public void emitOp(Strand strand, MapValue<String, Object> op, boolean isFirst,
            String indent, boolean isDetailed) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws before any frame is popped, so a pending resume frame stays on
        // strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local starts as null, 0 or false so that a fresh call and a resumed call share the
        // code below; state 0 means nothing has been done yet.
        String emptyIndent = null;
        String varName = null;
        MapValue<String, Object> nm = null;
        MapValue<String, Object> vDcl = null;
        MapValue<String, Object> opNode = null;
        String varDcl = null;
        String name = null;
        String value = null;
        String retMarker = null;
        boolean isRet = false;
        ArrayValue retArgs = null;
        long retArgsSize = 0L;
        String ret = null;
        ArrayValue args = null;
        long argsSize = 0L;
        String arg0 = null;
        MapValue<String, Object> nm2 = null;
        MapValue<String, Object> vDcl2 = null;
        MapValue<String, Object> opNode2 = null;
        String varDcl2 = null;
        String name2 = null;
        String value2 = null;
        int state = 0;
        // a yielded call continues with the locals kept in its frame
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame, and the cast requires that frame to
            // have been pushed by emitOp. ret is read from _17 and arg0 from _23, which are among
            // the slots the save below writes.
            OperandEmitter_emitOpFrame frame = (OperandEmitter_emitOpFrame) strand.frames[--strand.resumeIndex];
            op = frame._2;
            isFirst = frame._syn0;
            indent = frame._3;
            isDetailed = frame._syn1;
            emptyIndent = frame._4;
            varName = frame._5;
            nm = frame._6;
            vDcl = frame._7;
            opNode = frame._8;
            varDcl = frame._9;
            name = frame._10;
            value = frame._11;
            retMarker = frame._12;
            isRet = frame._13;
            retArgs = frame._14;
            retArgsSize = frame._15;
            ret = frame._17;
            args = frame._20;
            argsSize = frame._21;
            arg0 = frame._23;
            nm2 = frame._24;
            vDcl2 = frame._25;
            opNode2 = frame._26;
            varDcl2 = frame._27;
            name2 = frame._28;
            value2 = frame._29;
            state = frame.state;
        }

        // Runs on every entry, including resumes, so a non-detailed call sees an empty indent
        // whatever the frame saved.
        if (!isDetailed) {
            emptyIndent = "";
            indent = emptyIndent;
        }

        // Only a call in state 0 reads op; a call resumed in state 3 or 7 skips to printing with
        // the array it saved.
        if (state == 0) {
            opNode = op;
            varDcl = "variableDcl";
            vDcl = (MapValue<String, Object>) opNode.get(varDcl);
            name = "name";
            nm = (MapValue<String, Object>) vDcl.get(name);
            value = "value";
            varName = (String) nm.get(value);
            retMarker = "%0";
            // The comparison is done by TypeChecker.isEqual on the name string; only a name equal
            // to "%0" is shown as "%ret".
            isRet = TypeChecker.isEqual(varName, retMarker);

            if (isRet) {
                retArgsSize = -1L;
                retArgs = new ArrayValue(new org.belmezo.jvm.types.BArrayType(BTypes.typeAny, -1),
                                                    retArgsSize);
                ret = "%ret";
                // The single operand string goes in at index 0, so print receives an array of
                // exactly one element.
                Lists.add(retArgs, 0L, ret);
                state = 3;
            }
            else {
                argsSize = -1L;
                args = new ArrayValue(new org.belmezo.jvm.types.BArrayType(BTypes.typeAny, -1),
                                                    argsSize);
                // Walks the same variableDcl, name and value path a second time, so arg0 holds the
                // same string as varName.
                opNode2 = op;
                varDcl2 = "variableDcl";
                vDcl2 = (MapValue<String, Object>) opNode2.get(varDcl2);
                name2 = "name";
                nm2 = (MapValue<String, Object>) vDcl2.get(name2);
                value2 = "value";
                arg0 = (String) nm2.get(value2);
                Lists.add(args, 0L, arg0);
                state = 7;
            }
        }

        // state 3 prints the "%ret" operand, state 7 the variable name
        if (state == 3) {
            // print takes the strand and may yield; a later resumed call in this state calls print
            // again from this branch, using the restored array.
            bir_emitter.print(strand, retArgs, true);
        } else if (state == 7) {
            bir_emitter.print(strand, args, true);
        } else {
            // Any other state, such as an unexpected value restored from a frame, ends the call
            // without printing or saving a frame.
            return;
        }

        // Saves every local together with the current state (3 or 7) and post-increments
        // resumeIndex, pushing the frame that the resume block above pops on the next call.
        if (strand.isYielded()) {
            OperandEmitter_emitOpFrame frame = new OperandEmitter_emitOpFrame();
            frame._2 = op;
            frame._syn0 = isFirst;
            frame._3 = indent;
            frame._syn1 = isDetailed;
            frame._4 = emptyIndent;
            frame._5 = varName;
            frame._6 = nm;
            frame._7 = vDcl;
            frame._8 = opNode;
            frame._9 = varDcl;
            frame._10 = name;
            frame._11 = value;
            frame._12 = retMarker;
            frame._13 = isRet;
            frame._14 = retArgs;
            frame._15 = retArgsSize;
            frame._16 = ret;
            frame._17 = ret;
            frame._20 = args;
            frame._21 = argsSize;
            frame._22 = arg0;
            frame._23 = arg0;
            frame._24 = nm2;
            frame._25 = vDcl2;
            frame._26 = opNode2;
            frame._27 = varDcl2;
            frame._28 = name2;
            frame._29 = value2;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
        }
    }

    /**
     * Has no work of its own besides the cancel check and the resume bookkeeping: a state from 0
     * to 5 ends quietly, and any other restored state is pushed back with its saved value.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object saved = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OperandEmitter___initFrame frame = (OperandEmitter___initFrame) strand.frames[--strand.resumeIndex];
            saved = frame._2;
            state = frame.state;
        }
        // an unknown state is kept on the strand
        if (state < 0 || state > 5) {
            OperandEmitter___initFrame frame = new OperandEmitter___initFrame();
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
        }
    }

    public OperandEmitter(org.belmezo.jvm.types.BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "__init":
                this.__init(strand);
                break;
            case "emitOp":
                this.emitOp(strand, (MapValue<String, Object>) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + methodName); 
        }
        return null;
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName); 
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the switch, so its checks come first; any name that reaches
        // the switch is then rejected.
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
        default:
            throw new BLangRuntimeException("No such field or method: " + fieldName); 
        }
    }
}
