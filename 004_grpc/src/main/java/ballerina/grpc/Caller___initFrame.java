/*
 * Holds the locals that Caller.__init saves when it suspends, with state recording where it
 * resumes. Caller.__init never reads or writes _1.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Caller___initFrame {
  public Object _1;
  public MapValue _2;
  public ObjectValue _3;
  public String _4;
  public MapValue _5;
  public ObjectValue _6;
  public String _7;
  public long _8;
  public ObjectValue _9;
  public String _10;
  public Object _11;
  public int state;
}
