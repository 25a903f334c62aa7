package ballerina.test;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code AssertError__init_Frame} stores the frame values for `AssertError` class.
 * <p>
 *
 */
public class AssertError__init_Frame {

    /**
     * _1 holds the pending value, and _2 to _12 mirror the initializer's locals in declaration
     * order.
     */
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public Object _6;
    public MapValue _7;
    public String _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public Object _12;
    /**
     * This is the switch case at which the initializer resumes.
     */
    public int state;
}
