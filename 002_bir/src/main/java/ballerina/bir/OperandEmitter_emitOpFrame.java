/*
 * Holds one suspended emitOp call. emitOp copies its locals into the numbered slots and its
 * progress into state, pushes the frame onto strand.frames, and reads the same slots back when it
 * resumes.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class OperandEmitter_emitOpFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public String _5;
    public MapValue _6;
    public MapValue _7;
    public MapValue _8;
    public String _9;
    public String _10;
    public String _11;
    public String _12;
    public boolean _13;
    public ArrayValue _14;
    public long _15;
    public Object _16;
    public String _17;
    public long _18;
    public Object _19;
    public ArrayValue _20;
    public long _21;
    public Object _22;
    public String _23;
    public MapValue _24;
    public MapValue _25;
    public MapValue _26;
    public String _27;
    public String _28;
    public String _29;
    public long _30;
    public Object _31;
    public Object _32;
    /**
     * emitOp writes 0, 3 or 7 here: 3 resumes by printing "%ret", and 7 resumes by printing the
     * variable name.
     */
    public int state;

    public OperandEmitter_emitOpFrame() {
    }
}
