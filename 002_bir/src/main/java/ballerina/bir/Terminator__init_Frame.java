package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code Terminator__init_Frame} contains shared state across multiple pauses.
 */
public class Terminator__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
