/*
 * Holds every local of Channel.__init, its argument and presence flag, and the state to resume at.
 * _2 to _25 and _syn0 match the locals in the order __init saves and restores them.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Channel___initFrame {
  public Object _1;
  public Object _2;
  public boolean _syn0;
  public Object _3;
  public boolean _4;
  public Object _5;
  public Object _6;
  public ObjectValue _7;
  public Object _8;
  public Object _9;
  public ObjectValue _10;
  public ObjectValue _11;
  public ObjectValue _12;
  public MapValue _13;
  public Object _14;
  public Object _15;
  public ObjectValue _16;
  public Object _17;
  public ObjectValue _18;
  public String _19;
  public ObjectValue _20;
  public Object _21;
  public ObjectValue _22;
  public String _23;
  public Object _24;
  public Object _25;
  public int state;
}
