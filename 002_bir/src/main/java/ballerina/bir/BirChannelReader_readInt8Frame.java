/*
 * Holder of two long slots, two ObjectValue slots, a String slot and an int state, with no
 * behaviour.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader_readInt8Frame {

    public long _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public String _4;
    public long _5;
    public int state;
}
