/*
 * Holds the saved locals of a suspended init method, so that a strand can store them before
 * yielding and read them back when it resumes.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ballerinax_java_jdbc_0_0_0__init_Frame
{
  /**
   * Slots _7 to _46 repeat in eight groups of five: an object, a function pointer, two maps and a
   * string.
   */
  public Object _0;
  public ObjectValue _2;
  public ObjectValue _4;
  public Object _5;
  public Object _7;
  public FPValue _8;
  public MapValue _9;
  public MapValue _10;
  public String _11;
  public Object _12;
  public FPValue _13;
  public MapValue _14;
  public MapValue _15;
  public String _16;
  public Object _17;
  public FPValue _18;
  public MapValue _19;
  public MapValue _20;
  public String _21;
  public Object _22;
  public FPValue _23;
  public MapValue _24;
  public MapValue _25;
  public String _26;
  public Object _27;
  public FPValue _28;
  public MapValue _29;
  public MapValue _30;
  public String _31;
  public Object _32;
  public FPValue _33;
  public MapValue _34;
  public MapValue _35;
  public String _36;
  public Object _37;
  public FPValue _38;
  public MapValue _39;
  public MapValue _40;
  public String _41;
  public Object _42;
  public FPValue _43;
  public MapValue _44;
  public MapValue _45;
  public String _46;
  /**
   * Records which block to re-enter when this frame is restored.
   */
  public int state;
}
