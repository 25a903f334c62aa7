package ballerina.grpc;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Locals of the module init kept across a suspension.
 */
public class ballerina_grpc__init_Frame {
    public ObjectValue _2;
    public ObjectValue _4;
    public Object _5;
    public ObjectValue _7;
    public int state;
}
