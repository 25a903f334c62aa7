package ballerina.lang_decimal;

/**
 * Stack frame saved when the method "ballerina_lang_decimal__start_" yields.
 */
public class ballerina_lang_decimal__start_Frame {
    public java.lang.Object _0;
    public int state;
}
