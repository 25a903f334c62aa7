package ballerina.system;

/**
 * Stack frame saved when the method "ballerina_system__init_" yields.
 */
public class ballerina_system__init_Frame {
    public java.lang.Object _0;
    public int state;
}
