/*
 * Saved state for DatabaseErrorData's init routine: self map, two values, resume state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class DatabaseErrorData__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
