/*
 * Holds the resume state and saved slots of a suspended getPoolConfiguration call on a connection
 * manager.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConnectionManager_getPoolConfigurationFrame {
    
    public ObjectValue object;
    public int state;
    public MapValue map;
    public String text;
    public MapValue map1;
}
