package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

// Locals of AnnotationLiteralValue__init_, saved when its strand yields.
public class AnnotationLiteralValue__init_Frame {
	
	/**
	 * The switch value to resume at; 0 returns at once.
	 */
	public int state;
	public Object _1;
	
	public MapValue $_self;
	
		/**
		 * _2 is restored into objectValue, the one saved local.
		 */
		public Object _2;
}
