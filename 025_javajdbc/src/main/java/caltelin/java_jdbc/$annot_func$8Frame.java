/*
 * Plain data holder: an int state plus MapValue, boolean, String and Object slots.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class $annot_func$8Frame {
    public int state;
    public MapValue _0;
    public boolean _4;
    public String _2;
    public Object _3;
}
