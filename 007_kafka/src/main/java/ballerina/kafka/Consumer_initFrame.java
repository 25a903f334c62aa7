/*
 * Holder with 30 public value slots, among them the MapValue, ObjectValue, ArrayValue, ErrorValue,
 * String and boolean types, plus an int state. It has no methods.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Consumer_initFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public boolean _3;
    public Object _4;
    public MapValue _5;
    public String _6;
    public Object _7;
    public ObjectValue _8;
    public Object _9;
    public boolean _10;
    public Object _11;
    public ErrorValue _12;
    public Object _13;
    public Object _14;
    public Object _15;
    public MapValue _16;
    public String _17;
    public boolean _18;
    public Object _19;
    public Object _20;
    public ObjectValue _21;
    public ArrayValue _22;
    public Object _23;
    public Object _24;
    public boolean _25;
    public Object _26;
    public ErrorValue _27;
    public Object _28;
    public Object _29;
    /**
     * Like every field here, state starts at its Java default of 0 until assigned, since no
     * constructor sets it.
     */
    public int state;

}
