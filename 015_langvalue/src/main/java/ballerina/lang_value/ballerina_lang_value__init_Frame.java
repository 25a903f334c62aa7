package ballerina.lang_value;

/**
 * Stack frame saved when the method "ballerina_lang_value__init_" yields.
 */
public class ballerina_lang_value__init_Frame {
    public java.lang.Object _0;
    public int state;
}
