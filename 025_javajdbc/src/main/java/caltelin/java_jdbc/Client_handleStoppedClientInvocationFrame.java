/*
 * Bare data holder in the frame shape pushed onto strand.frames: error values, maps, strings,
 * untyped slots and an int state, with no methods.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class Client_handleStoppedClientInvocationFrame {
    public Object _1;
    public ErrorValue _2;
    public ErrorValue _3;
    public String _4;
    public Object _5;
    public MapValue _6;
    public Object _7;
    public MapValue _8;
    public String _9;
    public Object _10;
    public String _11;
    public Object _12;
    public Object _13;
    public ErrorValue _14;
    public int state;
}
