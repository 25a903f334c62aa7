/*
 * Plain holder of two untyped slots and an int state, with no behavior.
 */
package ballerina.bir;

public class TypeEmitter___initFrame {
	public Object _1;
	public Object _2;
	public int state;
}
