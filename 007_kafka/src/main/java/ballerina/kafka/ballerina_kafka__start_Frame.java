/*
 * Holds one untyped object slot and an integer state in public mutable fields, with no behaviour
 * of its own.
 */
package ballerina.kafka;

public class ballerina_kafka__start_Frame {
    public Object _0;
    public int state;
}
