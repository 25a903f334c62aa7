package ballerina.bir;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Holds thirteen slots, including the double slots _1 and _10, plus an int state. With no
 * constructor, the doubles start at 0.0 and the references at null.
 */
public class ChannelReader_readFloat64Frame{
    public double _1;
    public Object _2;
    public Object _3;
    public ObjectValue _4;
    public ObjectValue _5;
    public String _6;
    public Object _7;
    public boolean _8;
    public Object _9;
    public double _10;
    public Object _11;
    public ErrorValue _12;
    public Object _13;
    public int state;
}
