package ballerina.lang_error;

/**
 * Stack frame saved when the method "ballerina_lang_error__init_" yields.
 */
public class ballerina_lang_error__init_Frame {
    public java.lang.Object _0;
    public int state;
}
