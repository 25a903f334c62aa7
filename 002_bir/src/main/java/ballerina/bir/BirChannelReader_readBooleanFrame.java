/*
 * Holder of two boolean slots, two ObjectValue slots, one String slot and an int state, with no
 * behaviour.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader_readBooleanFrame {

    public boolean _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public String _4;
    public boolean _5;
    public int state;
}
