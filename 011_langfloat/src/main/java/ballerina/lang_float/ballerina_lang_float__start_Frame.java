package ballerina.lang_float;

/**
 * Stack frame saved when the method "ballerina_lang_float__start_" yields.
 */
public class ballerina_lang_float__start_Frame {
    public java.lang.Object _0;
    public int state;
}
