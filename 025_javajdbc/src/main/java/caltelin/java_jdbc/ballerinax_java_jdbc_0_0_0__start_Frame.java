/*
 * Plain holder of one untyped value slot and an int state.
 */
package caltelin.java_jdbc;

public class ballerinax_java_jdbc_0_0_0__start_Frame {
    public Object _0;
    public int state;
}
