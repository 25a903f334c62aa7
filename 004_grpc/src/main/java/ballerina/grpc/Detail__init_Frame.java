/*
 * Saved self map, resume state and slots of a suspended detail record initializer.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class Detail__init_Frame {
    
    public MapValue $_self;
    public int state;
    public Object obj;
    public Object obj1;
}
