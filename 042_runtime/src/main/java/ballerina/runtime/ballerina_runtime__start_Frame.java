package ballerina.runtime;

/** Parked locals of the module start function. */
public class ballerina_runtime__start_Frame {
    public Object _0;
    public int state;
}
