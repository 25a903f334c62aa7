package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved receiver and state of the ProxyConfig initializer across a yield.
 */
public class ProxyConfig__init_Frame {
    public MapValue $_self;
    public int state;
}
