package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of Instruction__init_ for resuming a yielded strand.
 */
public class Instruction__init_Frame {
    public Object _1; 
    public MapValue $_self;
    public Object _2;
    /**
     * The switch index restored when the strand resumes.
     */
    public int state;
}
