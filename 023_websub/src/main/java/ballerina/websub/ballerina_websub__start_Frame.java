package ballerina.websub;

/** Parked state of the module start. */
public class ballerina_websub__start_Frame {
    public int state;
}
