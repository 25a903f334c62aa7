package ballerina.jvm;

/**
 * Stack frame saved when the method "ballerina_jvm__start_" yields.
 */
public class ballerina_jvm__start_Frame {
    public java.lang.Object _0;
    public int state;
}
