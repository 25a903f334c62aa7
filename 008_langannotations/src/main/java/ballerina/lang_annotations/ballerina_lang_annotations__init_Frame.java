package ballerina.lang_annotations;

/**
 * Stack frame saved when the method "ballerina_lang_annotations__init_" yields.
 */
public class ballerina_lang_annotations__init_Frame {
    public java.lang.Object _0;
    public int state;
}
