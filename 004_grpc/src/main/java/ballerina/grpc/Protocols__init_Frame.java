package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved receiver and state of the Protocols initializer across a yield.
 */
public class Protocols__init_Frame {
    public MapValue $_self;
    public int state;
}
