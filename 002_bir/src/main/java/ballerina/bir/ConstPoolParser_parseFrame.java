/*
 * Holds sixty-one numbered public fields and an int state, all public, with no methods. Unlike the
 * other parse frames here, its first field _1 is a MapValue rather than an Object, and MapValue
 * appears again at _44 and _59. The rest mix longs, booleans, strings, arrays and runtime object
 * values.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConstPoolParser_parseFrame {
    public MapValue _1;
    public long _2;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _5;
    public long _6;
    public long _7;
    public ObjectValue _8;
    public String _9;
    public long _10;
    public boolean _11;
    public ObjectValue _12;
    public Object _13;
    public long _14;
    public ObjectValue _15;
    public String _16;
    public long _17;
    public long _18;
    public ObjectValue _19;
    public String _20;
    public long _21;
    public long _22;
    public long _23;
    public long _24;
    public ArrayValue _25;
    public ObjectValue _26;
    public String _27;
    public long _28;
    public long _29;
    public long _30;
    public boolean _31;
    public Object _32;
    public ArrayValue _33;
    public ObjectValue _34;
    public String _35;
    public long _36;
    public Object _37;
    public boolean _38;
    public Object _39;
    public ObjectValue _40;
    public ObjectValue _41;
    public ObjectValue _42;
    public ObjectValue _43;
    public MapValue _44;
    public ObjectValue _45;
    public String _46;
    public ArrayValue _47;
    public ObjectValue _48;
    public String _49;
    public long _50;
    public Object _51;
    public ObjectValue _52;
    public Object _53;
    public ObjectValue _54;
    public Object _55;
    public long _56;
    public long _57;
    public long _58;
    public MapValue _59;
    public ObjectValue _60;
    public String _61;
    public int state;
}
