package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

// Locals of AsyncCall__init_, saved when its strand yields.
public class AsyncCall__init_Frame {
	
	/**
	 * The switch value to resume at; 0 runs the init body.
	 */
	public int state;
	public Object _1;
	
	public MapValue $_self;
		/**
		 * _2 to _5 map in order to flag, mapValue, stringValue and objectValue.
		 */
		public boolean _2;
		public MapValue _3;
		public String _4;
		public Object _5;
}
