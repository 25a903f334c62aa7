/*
 * Plain holder of public, mutable fields with no behaviour. It has slots of type Object, MapValue,
 * ArrayValue, long, String, ObjectValue and boolean plus an int state, in the layout
 * BasicBlock__init_Frame uses to keep a suspended call.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirEmitter_emitErrorEntryFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ArrayValue _3;
    public long _4;
    public Object _5;
    public String _6;
    public long _7;
    public Object _8;
    public ArrayValue _9;
    public long _10;
    public Object _11;
    public String _12;
    public MapValue _13;
    public MapValue _14;
    public MapValue _15;
    public String _16;
    public String _17;
    public String _18;
    public long _19;
    public Object _20;
    public ArrayValue _21;
    public long _22;
    public Object _23;
    public String _24;
    public long _25;
    public Object _26;
    public ObjectValue _27;
    public ObjectValue _28;
    public String _29;
    public MapValue _30;
    public MapValue _31;
    public String _32;
    public Object _33;
    public ArrayValue _34;
    public long _35;
    public Object _36;
    public String _37;
    public long _38;
    public Object _39;
    public ArrayValue _40;
    public long _41;
    public Object _42;
    public String _43;
    public MapValue _44;
    public MapValue _45;
    public MapValue _46;
    public String _47;
    public String _48;
    public String _49;
    public long _50;
    public Object _51;
    public Object _52;
    /**
     * With no constructor of its own, a new instance starts with state 0, every long at 0, the
     * boolean false and every reference slot null.
     */
    public int state;
}
