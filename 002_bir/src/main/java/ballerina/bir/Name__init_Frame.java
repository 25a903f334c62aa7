package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code Name__init_Frame} contains shared state across multiple pauses.
 */
public class Name__init_Frame {

    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public int state;
}
