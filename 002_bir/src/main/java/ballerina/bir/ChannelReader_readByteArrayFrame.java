/*
 * A plain holder of fifty-one numbered public slots, a _syn0 flag and an int state, with no
 * constructor or methods. Every field starts at its Java default: null for the array, error, map,
 * object and string slots, false for booleans and 0 for longs. Each slot is typed, so whatever
 * fills it must match that type.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ChannelReader_readByteArrayFrame{
    public ArrayValue _1;
    public long _2;
    /**
     * _syn0 sits between _2 and _3 outside the numbered sequence, and it defaults to false.
     */
    public boolean _syn0;
    public ArrayValue _3;
    public ArrayValue _4;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public String _8;
    public long _9;
    public Object _10;
    public boolean _11;
    public Object _12;
    public ArrayValue _13;
    public ArrayValue _14;
    public Object _15;
    public ArrayValue _16;
    public boolean _17;
    public Object _18;
    public ErrorValue _19;
    public ErrorValue _20;
    public Object _21;
    public ErrorValue _22;
    public ArrayValue _23;
    public ArrayValue _24;
    public ArrayValue _25;
    public ArrayValue _26;
    public long _27;
    public Object _28;
    public long _29;
    public long _30;
    public ArrayValue _31;
    public long _32;
    public Object _33;
    public long _34;
    public long _35;
    public boolean _36;
    public ErrorValue _37;
    public ErrorValue _38;
    public String _39;
    public String _40;
    public Object _41;
    public long _42;
    public String _43;
    public String _44;
    public String _45;
    public String _46;
    public Object _47;
    /**
     * _48 is the only MapValue slot; the neighbouring slots hold strings, objects and errors.
     */
    public MapValue _48;
    public Object _49;
    public ErrorValue _50;
    public ArrayValue _51;
    /**
     * state follows every slot and starts at 0 like the numeric fields.
     */
    public int state;
}
