/*
 * Holder of three String slots, two ObjectValue slots and an int state, with no behaviour.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader_readStringFrame {

    public String _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public String _4;
    public String _5;
    public int state;
}
