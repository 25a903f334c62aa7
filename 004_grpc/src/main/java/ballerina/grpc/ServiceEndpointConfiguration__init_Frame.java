/*
 * Public fields keep ServiceEndpointConfiguration__init_'s locals, the target map and the switch
 * state across a suspension, filled by the save step and read back in the same order by restore.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class ServiceEndpointConfiguration__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public Object _6;
    public MapValue _7;
    public String _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public Object _12;
    public Object _13;
    public MapValue _14;
    public String _15;
    public long _16;
    public MapValue _17;
    public String _18;
    public Object _19;
    public int state;
}
