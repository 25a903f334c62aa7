package ballerina.lang_map;

/**
 * Stack frame saved when the method "ballerina_lang_map__init_" yields.
 */
public class ballerina_lang_map__init_Frame {
    public java.lang.Object _0;
    public int state;
}
