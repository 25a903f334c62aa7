/*
 * Saved locals and state of an OperandEmitter __init call; __init reads and writes only _2 and
 * state.
 */
package ballerina.bir;

public class OperandEmitter___initFrame {

    public Object _1;
    public Object _2;
    public int state;

    public OperandEmitter___initFrame() {
    }
}
