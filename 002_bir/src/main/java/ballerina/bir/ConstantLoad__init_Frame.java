/*
 * Holds the self, temp and state that ConstantLoad__init_ saves when it yields and restores when
 * it is resumed.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class ConstantLoad__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
