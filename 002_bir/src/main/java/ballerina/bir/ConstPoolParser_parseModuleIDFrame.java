/*
 * Holds forty-six numbered public fields and an int state with no methods. Fields _4 to _14, _15
 * to _25 and _26 to _36 repeat one pattern of eleven types three times: String, ArrayValue,
 * MapValue, ObjectValue, two Strings, two ObjectValues, String, long, String.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConstPoolParser_parseModuleIDFrame {
    public Object _1;
    public MapValue _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public MapValue _6;
    public ObjectValue _7;
    public String _8;
    public String _9;
    public ObjectValue _10;
    public ObjectValue _11;
    public String _12;
    public long _13;
    public String _14;
    public String _15;
    public ArrayValue _16;
    public MapValue _17;
    public ObjectValue _18;
    public String _19;
    public String _20;
    public ObjectValue _21;
    public ObjectValue _22;
    public String _23;
    public long _24;
    public String _25;
    public String _26;
    public ArrayValue _27;
    public MapValue _28;
    public ObjectValue _29;
    public String _30;
    public String _31;
    public ObjectValue _32;
    public ObjectValue _33;
    public String _34;
    public long _35;
    public String _36;
    public MapValue _37;
    public ArrayValue _38;
    public MapValue _39;
    public ObjectValue _40;
    public String _41;
    public String _42;
    public long _43;
    public ObjectValue _44;
    public String _45;
    public Object _46;
    public int state;
}
