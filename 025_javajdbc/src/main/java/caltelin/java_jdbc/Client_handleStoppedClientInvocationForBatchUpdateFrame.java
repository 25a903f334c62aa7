/*
 * Field-only class in the same frame shape used with strand.frames, holding maps, arrays, error
 * values, strings, untyped slots, one long and an int state; it has no methods.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class Client_handleStoppedClientInvocationForBatchUpdateFrame {
    public MapValue _1;
    public ArrayValue _2;
    public ArrayValue _3;
    public long _4;
    public ErrorValue _5;
    public ErrorValue _6;
    public String _7;
    public Object _8;
    public MapValue _9;
    public Object _10;
    public MapValue _11;
    public String _12;
    public Object _13;
    public String _14;
    public Object _15;
    public Object _16;
    public MapValue _17;
    public MapValue _18;
    public String _19;
    public ArrayValue _20;
    public String _21;
    public MapValue _22;
    public String _23;
    public ErrorValue _24;
    public MapValue _25;
    /**
     * Nothing in this class assigns it, so it stays 0, as the long stays 0 and the references stay
     * null, until a caller writes it.
     */
    public int state;
}
