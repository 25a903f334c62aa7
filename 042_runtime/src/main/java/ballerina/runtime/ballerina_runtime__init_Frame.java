package ballerina.runtime;

/** Parked locals of the module init function. */
public class ballerina_runtime__init_Frame {
    public Object _0;
    public int state;
}
