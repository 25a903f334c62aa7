package ballerina.system;

/**
 * Stack frame saved when the method "ballerina_system__start_" yields.
 */
public class ballerina_system__start_Frame {
    public java.lang.Object _0;
    public int state;
}
