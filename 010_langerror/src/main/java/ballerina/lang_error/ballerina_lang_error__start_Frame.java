package ballerina.lang_error;

/**
 * Stack frame saved when the method "ballerina_lang_error__start_" yields.
 */
public class ballerina_lang_error__start_Frame {
    public java.lang.Object _0;
    public int state;
}
