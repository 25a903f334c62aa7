/*
 * Public fields hold ServiceOcspStapling__init_'s locals in declaration order, along with the
 * switch state saved when a call suspends.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class ServiceOcspStapling__init_Frame {
    public Object _1;
    public MapValue $_self;
    public boolean _2;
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
