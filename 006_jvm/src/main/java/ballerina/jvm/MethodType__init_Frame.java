/*
 * Holds the saved locals and resume state for MethodType's init routine.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class MethodType__init_Frame {
    public Object _1;
    public MapValue $_self;

    public Object _2;

    public int state;
}
