package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * A plain holder of thirty-four numbered public slots plus an int state, with no constructor or
 * methods. Slot _1 is a long; the rest mix array, error, object, string, boolean and long fields.
 * Each starts at its Java default until assigned.
 */
public class ChannelReader_readInt32Frame{
    public long _1;
    public ArrayValue _2;
    public ArrayValue _3;
    public Object _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public String _7;
    public long _8;
    public Object _9;
    public boolean _10;
    public Object _11;
    public ArrayValue _12;
    public ArrayValue _13;
    public Object _14;
    public ArrayValue _15;
    public boolean _16;
    public Object _17;
    public ErrorValue _18;
    public ErrorValue _19;
    public Object _20;
    public ErrorValue _21;
    public ArrayValue _22;
    public ArrayValue _23;
    public ArrayValue _24;
    public ArrayValue _25;
    public long _26;
    public Object _27;
    public long _28;
    public long _29;
    public ArrayValue _30;
    public long _31;
    public Object _32;
    /**
     * _33 and _34 close the numbered run as an array slot and a long slot.
     */
    public ArrayValue _33;
    public long _34;
    /**
     * state defaults to 0 like every numeric slot.
     */
    public int state;
}
