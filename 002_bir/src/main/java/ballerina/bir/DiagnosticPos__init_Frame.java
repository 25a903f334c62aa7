package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code DiagnosticPos__init_Frame} contains shared state across multiple pauses.
 */
public class DiagnosticPos__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
