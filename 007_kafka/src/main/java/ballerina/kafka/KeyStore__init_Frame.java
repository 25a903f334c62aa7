/*
 * Saved locals of a suspended KeyStore initializer; the initializer reads back $_self, _8 and
 * state.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class KeyStore__init_Frame {
	public Object _1;
	public MapValue $_self;
	public String _2;
	public MapValue _3;
	public String _4;
	public String _5;
	public MapValue _6;
	public String _7;
	public Object _8;
	public int state;
}
