package ballerina.test;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code MockConfig__init_Frame} stores the frame values for `MockConfig` class.
 * <p>
 *
 */
public class MockConfig__init_Frame {

    /**
     * _1 is the pending value, and _2 to _8 hold the initializer's locals in declaration order.
     */
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    /**
     * This is the case number to resume at.
     */
    public int state;
}
