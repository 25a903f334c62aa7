/*
 * Holds ByteArrayReader__init_'s receiver, eight typed locals and switch state while parked; slots
 * _2 to _9 are restored in declaration order.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class ByteArrayReader__init_Frame{
    public Object _1;
    public MapValue $_self;
    public ArrayValue _2;
    public long _3;
    public MapValue _4;
    public String _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public Object _9;
    public int state;
}
