package ballerina.internal;

/**
 * Stack frame saved when the method "ballerina_internal__start_" yields.
 */
public class ballerina_internal__start_Frame {
    /**
     * Restored when ballerina_internal__start_ resumes. state selects the switch case to continue
     * from.
     */
    public java.lang.Object _0;
    public int state;
}
