/*
 * Public fields hold a suspended init call's locals, its target map and its switch state, so a
 * strand can restore them.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class RequestLimits__init_Frame {
    public Object _1;
    public MapValue $_self;
    public long _2;
    public MapValue _3;
    public String _4;
    public long _5;
    public MapValue _6;
    public String _7;
    public long _8;
    public MapValue _9;
    public String _10;
    public Object _11;
    public int state;
}
