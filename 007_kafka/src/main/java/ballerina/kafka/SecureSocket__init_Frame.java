/*
 * Saved local, map and switch state for a suspended SecureSocket__init_ call.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class SecureSocket__init_Frame {
public Object _1;
public MapValue $_self;
public Object _2;
public int state;
}
