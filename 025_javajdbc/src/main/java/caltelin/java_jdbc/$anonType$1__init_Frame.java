/*
 * Plain data holder: an int state, a MapValue $_self and two Object slots.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class $anonType$1__init_Frame {
    public int state;
    public Object _1;
    public MapValue $_self;
    public Object _2;
}
