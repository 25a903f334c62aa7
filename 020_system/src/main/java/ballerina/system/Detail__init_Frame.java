/*
 * Saved locals, the object and the resume state that Detail__init_ pushes onto strand.frames and
 * pops back.
 */
package ballerina.system;

import org.belmezo.jvm.values.MapValue;

public class Detail__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;

    public int state;
}
