/*
 * Plain holder of public, mutable fields with no behaviour. It has slots of type Object, MapValue,
 * String, ArrayValue, long, ObjectValue and boolean plus an int state, in the layout
 * BasicBlock__init_Frame uses to keep a suspended call. The fields are not synchronised and carry
 * no checks, so the holder keeps whatever values are written to it, including null.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirEmitter_emitBasicBlockFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public ArrayValue _4;
    public long _5;
    public Object _6;
    public String _7;
    public long _8;
    public Object _9;
    public String _10;
    public MapValue _11;
    public MapValue _12;
    public String _13;
    public String _14;
    public long _15;
    public Object _16;
    public String _17;
    public long _18;
    public Object _19;
    public ArrayValue _20;
    public ArrayValue _21;
    public MapValue _22;
    public String _23;
    public ObjectValue _24;
    public ObjectValue _25;
    public ArrayValue _26;
    public ObjectValue _27;
    public Object _28;
    public Object _29;
    public ObjectValue _30;
    public ObjectValue _31;
    public Object _32;
    public boolean _33;
    public Object _34;
    public Object _35;
    public Object _36;
    public MapValue _37;
    public Object _38;
    public String _39;
    public Object _40;
    public ObjectValue _41;
    public ObjectValue _42;
    public Object _43;
    public boolean _44;
    public Object _45;
    public ObjectValue _46;
    public ObjectValue _47;
    public String _48;
    public MapValue _49;
    public Object _50;
    public String _51;
    public Object _52;
    public ObjectValue _53;
    public ObjectValue _54;
    public String _55;
    public MapValue _56;
    public MapValue _57;
    public String _58;
    public String _59;
    public Object _60;
    public ArrayValue _61;
    public long _62;
    public Object _63;
    public String _64;
    public long _65;
    public Object _66;
    public String _67;
    public long _68;
    public Object _69;
    public Object _70;
    /**
     * A new instance starts with state 0, every long at 0, every boolean false and every reference
     * slot null, because the class declares no constructor or initialisers.
     */
    public int state;
}
