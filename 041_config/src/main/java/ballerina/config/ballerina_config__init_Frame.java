package ballerina.config;

/** Parked locals of the module init function. */
public class ballerina_config__init_Frame {
    public Object _0;
    public int state;
}
