/*
 * Holds the locals and resume state of a suspended ConnectionManager __init call, which saves and
 * restores every field except obj.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConnectionManager___initFrame {
    
    public ObjectValue object;
    public int state;
    public ObjectValue object1;
    public ObjectValue object2;
    public MapValue map;
    public MapValue map1;
    public String text;
    public String text1;
    public Object obj;
    public Object obj1;
    public Object obj2;
}
