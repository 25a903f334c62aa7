package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

/**
 * Holds self, the pending value, four locals and the state of Field__init_ while its strand is
 * suspended.
 */
public class Field__init_Frame {
   public Object _1;
   public MapValue $_self;
   public boolean _2;
   public MapValue _3;
   public String _4;
   public Object _5;
   public int state;
}
