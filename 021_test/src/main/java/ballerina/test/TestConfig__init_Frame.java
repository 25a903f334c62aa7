/*
 * Holds TestConfig__init_'s receiver, locals and resume state while its strand is suspended; each
 * numbered field pairs with one local by type and save order.
 */
package ballerina.test;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

/**
 * {@code TestConfig__init_Frame} stores the frame values for `TestConfig` class.
 * <p>
 *
 */
public class TestConfig__init_Frame {

    public Object _1;
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public String _12;
    public MapValue _13;
    public String _14;
    public String _15;
    public MapValue _16;
    public String _17;
    public ArrayValue _18;
    public long _19;
    public MapValue _20;
    public String _21;
    public Object _22;
    /**
     * Selects the switch case that TestConfig__init_ re-enters on resume.
     */
    public int state;
}
