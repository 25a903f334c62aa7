/*
 * Field-only frame-shaped holder: object values, strings, untyped slots, one flag and an int
 * state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ObjectValue;

public class Client_stopFrame {
    public Object _1;
    public boolean _2;
    public ObjectValue _3;
    public String _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public String _7;
    public Object _8;
    public int state;
}
