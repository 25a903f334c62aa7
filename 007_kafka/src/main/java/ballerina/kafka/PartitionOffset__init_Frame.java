/*
 * Saved locals of a suspended PartitionOffset initializer, restored on resume.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class PartitionOffset__init_Frame {
	public Object _1;
	public MapValue $_self;
	public Object _2;
	public int state;
}
