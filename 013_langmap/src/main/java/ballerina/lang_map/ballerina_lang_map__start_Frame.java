package ballerina.lang_map;

/**
 * Stack frame saved when the method "ballerina_lang_map__start_" yields.
 */
public class ballerina_lang_map__start_Frame {
    public java.lang.Object _0;
    public int state;
}
