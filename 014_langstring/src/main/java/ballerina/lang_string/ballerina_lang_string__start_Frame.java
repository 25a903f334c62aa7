package ballerina.lang_string;

/**
 * Stack frame saved when the method "ballerina_lang_string__start_" yields.
 */
public class ballerina_lang_string__start_Frame {
    public java.lang.Object _0;
    public int state;
}
