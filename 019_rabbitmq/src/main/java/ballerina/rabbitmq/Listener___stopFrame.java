package ballerina.rabbitmq;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Holds __stop's self, the pending call result and the state across a yield.
 */
public class Listener___stopFrame {
    public Object _1;
    public ObjectValue _2;
    public Object _3;
    public int state;
}
