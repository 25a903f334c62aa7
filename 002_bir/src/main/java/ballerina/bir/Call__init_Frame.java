/*
 * Stores Call__init_'s receiver, local and switch state while the call is parked on a strand.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class Call__init_Frame{
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
