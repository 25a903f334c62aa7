/*
 * Holds the receiver, a temporary and the state saved when BasicProperties__init_ leaves a frame
 * on the strand.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class BasicProperties__init_Frame {
  public Object _1;
  public MapValue $_self;
  public Object _2;
  public int state;
}
