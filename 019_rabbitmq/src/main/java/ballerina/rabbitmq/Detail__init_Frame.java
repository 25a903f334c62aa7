/*
 * Carries Detail__init_ locals across a suspension of its strand.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class Detail__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
