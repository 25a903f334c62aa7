/*
 * Holds the saved self map, resume state and typed slots of a suspended service configuration
 * initializer. Its unknown-state branch copies every field except obj.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class GrpcServiceConfig__init_Frame {
    
    public MapValue $_self;
    public int state;
    public String text;
    public String text1;
    public String text2;
    public String text3;
    public MapValue map;
    public MapValue map1;
    public MapValue map2;
    public Object obj;
    public Object obj1;
    public boolean flag;
    public boolean flag1;
}
