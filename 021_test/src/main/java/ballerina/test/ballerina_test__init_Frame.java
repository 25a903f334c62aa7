package ballerina.test;

/**
 * Stack frame saved when the method "ballerina_test__init_" yields.
 */
public class ballerina_test__init_Frame {
    public java.lang.Object _0;
    public int state;
}
