/*
 * Plain data holder: an int state plus MapValue, ObjectValue, String, Object and boolean slots,
 * among them _syn0. It declares no methods.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Client___initFrame {
    public int state;
    public Object _1;
    public MapValue _2;
    public ObjectValue _4;
    public ObjectValue _7;
    public ObjectValue _9;
    public MapValue _6;
    public MapValue _8;
    public Object _12;
    public String _5;
    public String _11;
    public ObjectValue _10;
    public boolean _3;
    public boolean _syn0;
}
