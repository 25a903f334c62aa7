package ballerina.utils;

/**
 * Stack frame saved when the method "ballerina_utils__start_" yields.
 */
public class ballerina_utils__start_Frame {
    public java.lang.Object _0;
    public int state;
}
