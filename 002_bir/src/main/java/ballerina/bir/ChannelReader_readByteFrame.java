package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Holds six int, long and ObjectValue slots plus an int state, all starting at Java defaults.
 */
public class ChannelReader_readByteFrame{
    public int _1;
    public long _2;
    public ObjectValue _3;
    public long _4;
    public int _5;
    public long _6;
    public int state;
}
