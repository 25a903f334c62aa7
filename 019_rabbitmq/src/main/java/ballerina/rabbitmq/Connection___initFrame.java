/*
 * Saved locals of Connection.__init: config and its flag, self, connectionConfig, two temporaries
 * and the resume state.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Connection___initFrame {
  public Object _1;
  public MapValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public MapValue _4;
  public Object _5;
  public Object _6;
  public int state;
}
