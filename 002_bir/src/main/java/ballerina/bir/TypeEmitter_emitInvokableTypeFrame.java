/*
 * Field-only holder with sixty-nine numbered slots, the _syn0 and _syn1 booleans and an int state.
 * Slots _15 through _62 match the tuple frame's _15 through _62 in type and order, while the two
 * frames differ in _4 to _14 and beyond _62.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class TypeEmitter_emitInvokableTypeFrame {
	public Object _1;
	public MapValue _2;
	/**
	 * _syn0 and _syn1 sit between numbered slots, so slot numbers count only the other fields.
	 */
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
	public long _13;
	public long _14;
	public ArrayValue _15;
	public ArrayValue _16;
	public MapValue _17;
	public String _18;
	public ObjectValue _19;
	public ObjectValue _20;
	public ArrayValue _21;
	public ObjectValue _22;
	public Object _23;
	public Object _24;
	public ObjectValue _25;
	public ObjectValue _26;
	public Object _27;
	/**
	 * _28 and _44 are the only numbered boolean slots here; an unset one reads false.
	 */
	public boolean _28;
	public Object _29;
	public Object _30;
	public Object _31;
	public MapValue _32;
	public Object _33;
	public String _34;
	public Object _35;
	public ObjectValue _36;
	public ObjectValue _37;
	public Object _38;
	public Object _39;
	public Object _40;
	public Object _41;
	public long _42;
	public long _43;
	public boolean _44;
	public ArrayValue _45;
	public long _46;
	public Object _47;
	public String _48;
	public long _49;
	public Object _50;
	public ObjectValue _51;
	public Object _52;
	public Object _53;
	public long _54;
	public long _55;
	public long _56;
	public ArrayValue _57;
	public long _58;
	public Object _59;
	public String _60;
	public long _61;
	public Object _62;
	public ObjectValue _63;
	public Object _64;
	public Object _65;
	public MapValue _66;
	public String _67;
	public Object _68;
	public Object _69;
	public int state;
}
