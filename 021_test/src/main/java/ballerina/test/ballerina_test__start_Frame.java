package ballerina.test;

/**
 * Stack frame saved when the method "ballerina_test__start_" yields.
 */
public class ballerina_test__start_Frame {
    public java.lang.Object _0;
    public int state;
}
