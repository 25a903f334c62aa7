/*
 * Plain mutable holder of one temporary object and an int state.
 */
package ballerina.rabbitmq;

public class ballerina_rabbitmq__start_Frame {
    public Object _0;
    public int state;
}
