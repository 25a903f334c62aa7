/*
 * Saves a suspended RabbitMQServiceConfig__init_ call: resume value, map, six locals in order, and
 * state.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class RabbitMQServiceConfig__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public Object _3;
    public String _4;
    public MapValue _5;
    public String _6;
    public Object _7;
    public int state;
}
