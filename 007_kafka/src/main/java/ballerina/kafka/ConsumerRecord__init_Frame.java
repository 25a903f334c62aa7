/*
 * Carries the $_self, two locals and state of ConsumerRecord__init_ across a suspension.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class ConsumerRecord__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;

}
