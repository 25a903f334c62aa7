/*
 * Holds two Object slots, one ObjectValue slot and an int state.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.ObjectValue;

public class Consumer___startFrame {

    public Object _1;
    public ObjectValue _2;
    public Object _3;
    public int state;

}
