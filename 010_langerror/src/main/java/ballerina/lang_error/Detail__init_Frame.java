package ballerina.lang_error;

import org.belmezo.jvm.values.MapValue;

/**
 * Snapshot of a suspended Detail__init_ call: local, self map, temp and state.
 */
public class Detail__init_Frame {

    public Object _1;

    public org.belmezo.jvm.values.MapValue $_self;

    public Object _2;

    public int state;

}
