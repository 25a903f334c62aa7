/*
 * Saves a suspended QueueConfiguration__init_ call: _1 is its resume value, $_self the map, _2 to
 * _15 its locals in declaration order, plus state.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class QueueConfiguration__init_Frame {
    public Object _1;
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public boolean _5;
    public MapValue _6;
    public String _7;
    public boolean _8;
    public MapValue _9;
    public String _10;
    public Object _11;
    public Object _12;
    public MapValue _13;
    public String _14;
    public Object _15;
    public int state;
}
