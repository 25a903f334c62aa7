/*
 * Locals and resume state of a suspended BIRContext __init.
 */
package ballerina.bir;

public class BIRContext___initFrame {
    public Object _1;
    public Object _2;
    public int state;
}
