package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * A plain holder of forty-two numbered public slots plus an int state, with no constructor or
 * methods. Slot _1 is a String, and the last three slots are Strings too. Between them lie long,
 * boolean, array, error and object fields, each at its Java default until assigned.
 */
public class ChannelReader_readStringFrame{
    public String _1;
    public long _2;
    public ObjectValue _3;
    public long _4;
    public long _5;
    public long _6;
    /**
     * _7 is the first boolean slot and starts false.
     */
    public boolean _7;
    public ArrayValue _8;
    public ArrayValue _9;
    public Object _10;
    public ObjectValue _11;
    public ObjectValue _12;
    public String _13;
    public long _14;
    public Object _15;
    public boolean _16;
    public Object _17;
    public ArrayValue _18;
    public ArrayValue _19;
    public Object _20;
    public ArrayValue _21;
    public boolean _22;
    public Object _23;
    public ErrorValue _24;
    public ErrorValue _25;
    public Object _26;
    public ErrorValue _27;
    public ArrayValue _28;
    public ArrayValue _29;
    public ArrayValue _30;
    public ArrayValue _31;
    public long _32;
    public Object _33;
    public long _34;
    public long _35;
    public ArrayValue _36;
    public long _37;
    public Object _38;
    public ArrayValue _39;
    public String _40;
    public String _41;
    public String _42;
    /**
     * state follows every numbered slot and starts at 0.
     */
    public int state;
}
