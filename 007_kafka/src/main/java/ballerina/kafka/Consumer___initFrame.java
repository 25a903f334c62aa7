/*
 * Plain holder of 20 public slots of the Object, MapValue, ObjectValue, String, boolean and
 * ErrorValue types, plus an int state.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * With no constructor, a new instance starts with nulls, false and 0 until its fields are
 * assigned.
 */
public class Consumer___initFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public Object _3;
    public Object _4;
    public ObjectValue _5;
    public String _6;
    public Object _7;
    public MapValue _8;
    public ObjectValue _9;
    public String _10;
    public Object _11;
    public ObjectValue _12;
    public MapValue _13;
    public Object _14;
    public boolean _15;
    public Object _16;
    public ErrorValue _17;
    public Object _18;
    public Object _19;
    public int state;

}
