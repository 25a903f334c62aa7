package ballerina.crypto;

/**
 * Stack frame saved when the method "ballerina_crypto__start_" yields.
 */
public class ballerina_crypto__start_Frame {
    public java.lang.Object _0;
    public int state;
}
