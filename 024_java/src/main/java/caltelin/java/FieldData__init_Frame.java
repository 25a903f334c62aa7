/*
 * Holds a MapValue $_self, two Object values and an int state field.
 */
package caltelin.java;

import org.belmezo.jvm.values.MapValue;

public class FieldData__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
