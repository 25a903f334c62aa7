package ballerina.lang_value;

/**
 * Stack frame saved when the method "ballerina_lang_value__start_" yields.
 */
public class ballerina_lang_value__start_Frame {
    public java.lang.Object _0;
    public int state;
}
