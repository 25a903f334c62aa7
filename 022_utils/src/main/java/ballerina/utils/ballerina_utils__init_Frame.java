package ballerina.utils;

/**
 * Stack frame saved when the method "ballerina_utils__init_" yields.
 */
public class ballerina_utils__init_Frame {
    public java.lang.Object _0;
    public int state;
}
