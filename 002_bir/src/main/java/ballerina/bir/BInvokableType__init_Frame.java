/*
 * Locals saved while BInvokableType__init_ is suspended, including the array slot and the state to
 * resume at.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BInvokableType__init_Frame {
    public Object _1;
    public MapValue $_self;
    public ArrayValue _2;
    public long _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public int state;
}
