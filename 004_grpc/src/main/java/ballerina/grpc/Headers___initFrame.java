/*
 * Saved locals of Headers.__init: _2 holds its temporary and state its resume point.
 */
package ballerina.grpc;

public class Headers___initFrame {
    public Object _1;
    public Object _2;
    public int state;
}
