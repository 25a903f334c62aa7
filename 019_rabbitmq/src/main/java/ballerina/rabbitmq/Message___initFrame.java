/*
 * Holds a suspended Message.__init call's pending value (_2) and state.
 */
package ballerina.rabbitmq;

public class Message___initFrame {
    public Object _1;
    public Object _2;
    public int state;
}
