/*
 * Field-only holder of twenty-four numbered slots, two _syn booleans and an int state. Its slot
 * names and types match the map and table frames one for one.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class TypeEmitter_emitFutureTypeFrame {
	public Object _1;
	public MapValue _2;
	public boolean _syn0;
	public String _3;
	public boolean _syn1;
	public ArrayValue _4;
	public long _5;
	public Object _6;
	public String _7;
	public long _8;
	public Object _9;
	public String _10;
	public long _11;
	public Object _12;
	public ObjectValue _13;
	public Object _14;
	public MapValue _15;
	public String _16;
	public Object _17;
	public ArrayValue _18;
	public long _19;
	public Object _20;
	public String _21;
	public long _22;
	public Object _23;
	public Object _24;
	public int state;
}
