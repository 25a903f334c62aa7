package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

// Locals of BArrayType__init_, saved when its strand yields.
public class BArrayType__init_Frame {
	
	/**
	 * The switch value to resume at; 0 runs the init body.
	 */
	public int state;
	public Object _1;
	
	public MapValue $_self;
		/**
		 * _2 to _6 map in order to value, name, mapValue, stringValue and objectValue.
		 */
		public Object _2;
		public String _3;
		public MapValue _4;
		public String _5;
		public Object _6;
}
