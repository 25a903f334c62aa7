package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of RefType__init_. The state field picks the resume case.
 */
public class RefType__init_Frame {
   public Object _1;
   public MapValue $_self;
   public Object _2;
   public String _3;
   public MapValue _4;
   public int state;
}
