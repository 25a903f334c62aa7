package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved receiver and state of the Local initializer across a yield.
 */
public class Local__init_Frame {
    public MapValue $_self;
    public int state;
}
