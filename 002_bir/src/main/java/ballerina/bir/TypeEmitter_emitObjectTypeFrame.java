/*
 * Holds seventeen numbered slots, the two _syn booleans and an int state; unlike the other emit
 * frames, _4 is a MapValue and _5 an ObjectValue.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class TypeEmitter_emitObjectTypeFrame {
	public Object _1;
	public MapValue _2;
	public boolean _syn0;
	public String _3;
	public boolean _syn1;
	public MapValue _4;
	public ObjectValue _5;
	public String _6;
	public Object _7;
	public ArrayValue _8;
	public long _9;
	public Object _10;
	public String _11;
	public long _12;
	public Object _13;
	public String _14;
	public long _15;
	public Object _16;
	public Object _17;
	public int state;
}
