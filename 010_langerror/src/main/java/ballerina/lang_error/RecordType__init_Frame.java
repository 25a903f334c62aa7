package ballerina.lang_error;

import org.belmezo.jvm.values.MapValue;

/**
 * Snapshot of a suspended RecordType__init_ call, holding its local, self map, temp and state.
 */
public class RecordType__init_Frame {

    public Object _1;

    public org.belmezo.jvm.values.MapValue $_self;

    public Object _2;

    public int state;

}
