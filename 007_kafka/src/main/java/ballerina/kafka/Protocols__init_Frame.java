/*
 * Saved locals of a suspended Protocols__init_ call, in its declaration order, plus the map and
 * the switch state.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class Protocols__init_Frame {
public Object _1;
public MapValue $_self;
public String _2;
public MapValue _3;
public String _4;
public String _5;
public MapValue _6;
public String _7;
public String _8;
public MapValue _9;
public String _10;
public Object _11;
public int state;
}
