package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Locals of the $anonType$119 init function, saved when its strand yields.
 */
public class $anonType$119__init_Frame {
    /**
     * The map the init runs on, restored along with state.
     */
    public MapValue $_self;
	public Object _1;
    public int state;
	public Object _2;
}
