/*
 * Plain holder of public slots plus an int state, following the same layout as the frames that
 * methods here push onto and pop from strand.frames. Its slots mix ArrayValue, ObjectValue,
 * MapValue, String, long, boolean and Object types. The constructor sets nothing, so reference
 * slots start as null, long slots as 0 and boolean slots as false.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class PackageParser_getErrorEntriesFrame {

    public ArrayValue _1;
    public ObjectValue _2;
    /**
     * _syn0 is a boolean slot kept apart from the numbered ones, the same naming the emitOp frame
     * uses for its saved boolean arguments.
     */
    public boolean _syn0;
    public ArrayValue _3;
    public ArrayValue _4;
    public long _5;
    public long _6;
    public ObjectValue _7;
    public ObjectValue _8;
    public String _9;
    public long _10;
    public long _11;
    public long _12;
    public long _13;
    public long _14;
    public long _15;
    public long _16;
    public boolean _17;
    public Object _18;
    public ObjectValue _19;
    public MapValue _20;
    public ArrayValue _21;
    public long _22;
    public boolean _23;
    public ObjectValue _24;
    public String _25;
    public Object _26;
    public Object _27;
    public ArrayValue _28;
    public long _29;
    public Object _30;
    public Object _31;
    public long _32;
    public long _33;
    public long _34;
    public boolean _35;
    public Object _36;
    public String _37;
    public MapValue _38;
    public MapValue _39;
    public MapValue _40;
    public Object _41;
    public String _42;
    public String _43;
    public String _44;
    public String _45;
    public String _46;
    public MapValue _47;
    public MapValue _48;
    public MapValue _49;
    public Object _50;
    public String _51;
    public String _52;
    public String _53;
    public Object _54;
    public MapValue _55;
    public Object _56;
    public ArrayValue _57;
    public long _58;
    public long _59;
    public long _60;
    public long _61;
    public long _62;
    public long _63;
    public long _64;
    public ArrayValue _65;
    /**
     * A new frame's state is 0; in the resume code shown in this package, state 0 means the call
     * starts again from the beginning.
     */
    public int state;

    public PackageParser_getErrorEntriesFrame() {
    }
}
