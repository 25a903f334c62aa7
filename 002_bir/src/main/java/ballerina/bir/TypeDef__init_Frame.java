/*
 * Holds the TypeDef initializer's self, its sixteen numbered locals and the switch state that
 * picks the case to run on resume.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class TypeDef__init_Frame {
	public Object _1;
	public MapValue $_self;
	public MapValue _2;
	public MapValue _3;
	public String _4;
	public long _5;
	public MapValue _6;
	public String _7;
	public Object _8;
	public String _9;
	public MapValue _10;
	public String _11;
	public Object _12;
	public Object _13;
	public MapValue _14;
	public String _15;
	public Object _16;
	public int state;
}
