/*
 * Saves a suspended SecureSocket__init_ call: _1 is its resume value, $_self the map, _2 to _14
 * the locals in declaration order, plus state.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class SecureSocket__init_Frame {
    public Object _1;
    public MapValue $_self;
    public MapValue _2;
    public MapValue _3;
    public String _4;
    public MapValue _5;
    public MapValue _6;
    public String _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public boolean _11;
    public MapValue _12;
    public String _13;
    public Object _14;
    public int state;
}
