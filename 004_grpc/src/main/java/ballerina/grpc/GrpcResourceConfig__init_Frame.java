/*
 * Saved self map, resume state and typed slots of a suspended resource configuration initializer.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class GrpcResourceConfig__init_Frame {
    
    public MapValue $_self;
    public int state;
    public MapValue map;
    public String text;
    public Object obj;
    public Object obj1;
    public boolean flag;
}
