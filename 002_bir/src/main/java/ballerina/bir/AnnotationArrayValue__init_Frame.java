package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

// Locals of AnnotationArrayValue__init_, saved when its strand yields.
public class AnnotationArrayValue__init_Frame {
	
	/**
	 * The switch value to resume at; 0 runs the init body.
	 */
	public int state;
	public Object _1;
	
	public MapValue $_self;
	/**
	 * _2 to _6 map in order to arrayValue, count, mapValue, stringValue and objectValue.
	 */
	public ArrayValue _2;
		public long _3;
		public MapValue _4;
		public String _5;
		public Object _6;
}
