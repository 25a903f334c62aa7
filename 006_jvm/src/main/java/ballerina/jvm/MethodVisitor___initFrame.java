/*
 * Holds the resume record for MethodVisitor.__init, which writes only _2 and state.
 */
package ballerina.jvm;

public class MethodVisitor___initFrame {
    public Object _1;

    public Object _2;

    public int state;
}
