package ballerina.config;

/** Parked locals of the module start function. */
public class ballerina_config__start_Frame {
    public Object _0;
    public int state;
}
