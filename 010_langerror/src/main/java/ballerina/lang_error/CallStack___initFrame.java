package ballerina.lang_error;

/**
 * Saved temp value and state of a suspended CallStack.__init call.
 */
public class CallStack___initFrame {

    public Object _1;

    public Object _2;

    public int state;

}
