/*
 * Stores ChannelDetail__init_'s receiver, local and switch state while parked on a strand.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class ChannelDetail__init_Frame{
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
