package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved receiver and state of the PoolConfiguration initializer across a yield.
 */
public class PoolConfiguration__init_Frame {
    public MapValue $_self;
    public int state;
}
