/*
 * Holds the switch state and the locals that UnaryOp__init_ pushes and later restores.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class UnaryOp__init_Frame {

    public int state;

    public Object _1;

    public MapValue $_self;

    public Object _2;
}
