package ballerina.grpc;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Locals of Listener.__start kept across a suspension.
 */
public class Listener___startFrame {
    public Object _1;
    public ObjectValue _2;
    public Object _3;
    public int state;
}
