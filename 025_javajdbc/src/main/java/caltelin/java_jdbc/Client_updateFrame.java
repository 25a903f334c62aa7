/*
 * Public-field record, frame-shaped like those saved onto strand.frames: strings, array and object
 * values, untyped slots, flags and an int state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class Client_updateFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public boolean _4;
    public ObjectValue _5;
    public String _6;
    public boolean _7;
    public ObjectValue _8;
    public Object _9;
    public ObjectValue _10;
    public ObjectValue _11;
    public String _12;
    public String _13;
    public ArrayValue _14;
    public Object _15;
    /**
     * Holds 0 until a caller sets it; the class has no logic of its own.
     */
    public int state;
}
