/*
 * Saved locals and resume state for Caller.getId when it suspends.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ObjectValue;

public class Caller_getIdFrame {
  public long _1;
  public long _2;
  public ObjectValue _3;
  public String _4;
  public int state;
}
