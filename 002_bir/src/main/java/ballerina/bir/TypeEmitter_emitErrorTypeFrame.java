/*
 * Holds thirty-five numbered slots, the _syn0 and _syn1 booleans and an int state, with no
 * behavior. It opens with the same five fields as the array frame (an Object, a MapValue, _syn0, a
 * String and _syn1) and gives no slot an initial value.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class TypeEmitter_emitErrorTypeFrame {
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
	public ObjectValue _24;
	public Object _25;
	public MapValue _26;
	public String _27;
	public Object _28;
	public ArrayValue _29;
	public long _30;
	public Object _31;
	public String _32;
	public long _33;
	public Object _34;
	public Object _35;
	public int state;
}
