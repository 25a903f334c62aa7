package ballerina.crypto;

/**
 * Stack frame saved when the method "ballerina_crypto__init_" yields.
 */
public class ballerina_crypto__init_Frame {
    public java.lang.Object _0;
    public int state;
}
