/*
 * Plain holder of public slots plus an int state, following the same layout as the frames that
 * methods here push onto and pop from strand.frames. The slots are typed, mixing ArrayValue,
 * ObjectValue, MapValue, String, long and boolean, so each one can hold only values of its own
 * type. It has no logic, and the constructor sets nothing.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class PackageParser_getBasicBlocksFrame {

    public ArrayValue _1;
    public ObjectValue _2;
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
    public ArrayValue _18;
    public ObjectValue _19;
    public boolean _20;
    public ObjectValue _21;
    public String _22;
    public ArrayValue _23;
    public Object _24;
    public ArrayValue _25;
    public long _26;
    public MapValue _27;
    public ArrayValue _28;
    public long _29;
    public long _30;
    public long _31;
    public long _32;
    public boolean _33;
    public ObjectValue _34;
    public String _35;
    public Object _36;
    public ArrayValue _37;
    public long _38;
    public MapValue _39;
    public ArrayValue _40;
    public long _41;
    public long _42;
    public long _43;
    public long _44;
    public long _45;
    public long _46;
    public long _47;
    public ArrayValue _48;
    /**
     * A new frame's state is 0; in the resume code shown in this package, state 0 means the call
     * starts again from the beginning.
     */
    public int state;

    public PackageParser_getBasicBlocksFrame() {
    }
}
