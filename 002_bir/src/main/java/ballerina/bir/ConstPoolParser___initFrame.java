/*
 * Holds a saved set of values and has no behaviour: sixteen numbered public fields of runtime
 * value, string, long and Object types, a boolean _syn0 placed between _2 and _3, and an int
 * state.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConstPoolParser___initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public MapValue _3;
    public ObjectValue _4;
    public String _5;
    public ArrayValue _6;
    public long _7;
    public ObjectValue _8;
    public String _9;
    public ObjectValue _10;
    public ObjectValue _11;
    public String _12;
    public long _13;
    public ObjectValue _14;
    public String _15;
    public Object _16;
    public int state;
}
