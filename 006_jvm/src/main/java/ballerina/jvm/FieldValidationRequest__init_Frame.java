/*
 * Holds self, one pending value, one local and the state for FieldValidationRequest__init_ during
 * suspension.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class FieldValidationRequest__init_Frame {
   public Object _1;
   public MapValue $_self;
   public Object _2;
   public int state;
}
