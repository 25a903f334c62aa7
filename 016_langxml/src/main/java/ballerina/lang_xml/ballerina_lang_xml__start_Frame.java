package ballerina.lang_xml;

/**
 * Stack frame saved when the method "ballerina_lang_xml__start_" yields.
 */
public class ballerina_lang_xml__start_Frame {
    public java.lang.Object _0;
    public int state;
}
