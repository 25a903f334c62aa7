package ballerina.lang_int;

/**
 * Stack frame saved when the method "ballerina_lang_int__init_" yields.
 */
public class ballerina_lang_int__init_Frame {
    public java.lang.Object _0;
    public int state;
}
