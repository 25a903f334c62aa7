/*
 * Holds the TypeCast initializer's self, two locals and switch state while it is suspended.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class TypeCast__init_Frame {
	public Object _1;
	public MapValue $_self;
	public Object _2;
	public int state;
}
