package ballerina.internal;

/**
 * Stack frame saved when the method "ballerina_internal__init_" yields.
 */
public class ballerina_internal__init_Frame {
    /**
     * Restored when ballerina_internal__init_ resumes. state selects the switch case to continue
     * from.
     */
    public java.lang.Object _0;
    public int state;
}
