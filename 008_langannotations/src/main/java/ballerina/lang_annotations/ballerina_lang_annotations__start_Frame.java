package ballerina.lang_annotations;

/**
 * Stack frame saved when the method "ballerina_lang_annotations__start_" yields.
 */
public class ballerina_lang_annotations__start_Frame {
    public java.lang.Object _0;
    public int state;
}
