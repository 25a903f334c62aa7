/*
 * Holds Branch__init_'s receiver, its locals and its switch state while parked on a strand.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class Branch__init_Frame{
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
