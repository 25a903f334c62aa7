package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved locals of ImportModule__init_ for resuming a yielded strand.
 */
public class ImportModule__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    /**
     * The switch index restored when the strand resumes.
     */
    public int state;
}
