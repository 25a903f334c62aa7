/*
 * Plain holder shaped like the frames above: thirty-four numbered public slots, two _syn booleans
 * and an int state, with no methods. Its slots hold array, map and object values, strings, longs
 * and untyped objects; unset ones keep Java defaults of null, 0 or false.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class TypeEmitter_emitArrayTypeFrame {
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
	public ObjectValue _10;
	public Object _11;
	public MapValue _12;
	public String _13;
	public Object _14;
	public ArrayValue _15;
	public long _16;
	public Object _17;
	public String _18;
	public long _19;
	public Object _20;
	public MapValue _21;
	public String _22;
	public long _23;
	public Object _24;
	public String _25;
	public long _26;
	public Object _27;
	public ArrayValue _28;
	public long _29;
	public Object _30;
	public String _31;
	public long _32;
	public Object _33;
	public Object _34;
	public int state;
}
