package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Holds eight slots (six long and two ObjectValue) plus an int state, all defaulting to 0 or null.
 */
public class ChannelReader_readInt64Frame{
    public long _1;
    public ObjectValue _2;
    public long _3;
    public long _4;
    public long _5;
    public ObjectValue _6;
    public long _7;
    public long _8;
    public int state;
}
