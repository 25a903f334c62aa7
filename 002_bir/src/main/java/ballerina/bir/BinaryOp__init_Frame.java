/*
 * Stores self, two slots and the state of a suspended BinaryOp__init_ call.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BinaryOp__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
