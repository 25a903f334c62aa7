/*
 * Carries fourteen numbered public fields and an int state with no methods; only _5 differs from
 * the byte, int and string parse frames, and here it holds a double.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConstPoolParser_parseFloatFrame {
    public Object _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public String _4;
    public double _5;
    public ArrayValue _6;
    public MapValue _7;
    public ObjectValue _8;
    public String _9;
    public String _10;
    public long _11;
    public ObjectValue _12;
    public String _13;
    public Object _14;
    public int state;
}
