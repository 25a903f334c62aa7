/*
 * Holds the saved locals for Method's init: _2 to _8 hold temp$0 to temp$6 in order, beside self
 * and state.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.MapValue;

public class Method__init_Frame {
    public Object _1;
    public MapValue $_self;

    public boolean _2;
    public MapValue _3;
    public String _4;
    public boolean _5;
    public MapValue _6;
    public String _7;
    public Object _8;

    public int state;
}
