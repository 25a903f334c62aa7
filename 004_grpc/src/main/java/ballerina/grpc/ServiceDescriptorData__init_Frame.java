/*
 * Public fields hold ServiceDescriptorData__init_'s locals and switch state while a call is
 * suspended on a strand.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class ServiceDescriptorData__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public MapValue _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    public int state;
}
