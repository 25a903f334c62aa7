/*
 * Holder with only public fields, shaped like the frames GlobalPoolConfigContainer saves onto
 * strand.frames: untyped slots, strings, array and object values, flags and an int state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class Client_selectFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public ArrayValue _4;
    public boolean _syn2;
    public boolean _5;
    public ObjectValue _6;
    public String _7;
    public boolean _8;
    public ObjectValue _9;
    public Object _10;
    public ObjectValue _11;
    public ObjectValue _12;
    public String _13;
    public String _14;
    public Object _15;
    public ArrayValue _16;
    public Object _17;
    /**
     * With no constructor, this starts at 0 and the references at null until assigned.
     */
    public int state;
}
