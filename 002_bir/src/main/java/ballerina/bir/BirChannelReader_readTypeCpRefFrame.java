package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Plain holder of public, mutable fields with no behaviour: long, Object, ObjectValue, String,
 * ArrayValue, MapValue, boolean and several ErrorValue slots, plus an int state, in the layout
 * BasicBlock__init_Frame uses.
 */
public class BirChannelReader_readTypeCpRefFrame {

    public Object _1;
    public long _2;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _5;
    public long _6;
    public Object _7;
    public ArrayValue _8;
    public MapValue _9;
    public ObjectValue _10;
    public String _11;
    public String _12;
    public long _13;
    public Object _14;
    public boolean _15;
    public Object _16;
    public Object _17;
    public Object _18;
    public ErrorValue _19;
    public ErrorValue _20;
    public String _21;
    public ArrayValue _22;
    public long _23;
    public Object _24;
    public long _25;
    public Object _26;
    public long _27;
    public long _28;
    public String _29;
    public Object _30;
    public MapValue _31;
    public Object _32;
    public ErrorValue _33;
    /**
     * A new instance starts with state 0 and every reference field null until a caller assigns
     * them, because the class has no constructor of its own.
     */
    public int state;
}
