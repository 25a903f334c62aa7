/*
 * Saved local and state of JdbcClient.__init across a strand suspension.
 */
package caltelin.java_jdbc;

public class JdbcClient___initFrame {
public Object spare;
public Object hold_0;
public int state;
}
