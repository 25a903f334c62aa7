package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved receiver and state of the Remote initializer across a yield.
 */
public class Remote__init_Frame {
    public MapValue $_self;
    public int state;
}
