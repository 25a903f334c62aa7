/*
 * Holds the int state, $_self and two Object slots that BatchUpdateResult__init_ saves and
 * restores.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class BatchUpdateResult__init_Frame {
    public int state;
    public Object _1;
    public MapValue $_self;
    public Object _2;
}
