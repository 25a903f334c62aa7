/*
 * Holds just one Object value and an int state, nothing else.
 */
package caltelin.java;

public class ballerinax_java_0_0_0__start_Frame {
    public Object _0;
    public int state;
}
