package ballerina.bir;

/**
 * Stack frame saved when the method "ballerina_bir__start_" yields.
 */
public class ballerina_bir__start_Frame {
    public java.lang.Object _0;
    public int state;
}
