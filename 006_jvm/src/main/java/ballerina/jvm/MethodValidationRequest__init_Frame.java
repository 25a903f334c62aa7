/*
 * Holds the saved locals for MethodValidationRequest's init, where fields _2 to _5 mirror temp$0
 * to temp$3 in order.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class MethodValidationRequest__init_Frame {
    public Object _1;
    public MapValue $_self;

    public boolean _2;
    public MapValue _3;
    public String _4;
    public Object _5;

    public int state;
}
