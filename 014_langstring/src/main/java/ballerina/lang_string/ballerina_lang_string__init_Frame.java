package ballerina.lang_string;

/**
 * Stack frame saved when the method "ballerina_lang_string__init_" yields.
 */
public class ballerina_lang_string__init_Frame {
    public java.lang.Object _0;
    public int state;
}
