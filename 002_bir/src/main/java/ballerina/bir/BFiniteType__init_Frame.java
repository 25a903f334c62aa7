/*
 * Saved locals of a suspended BFiniteType__init_, including self and the switch state to resume
 * at.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BFiniteType__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public String _3;
    public MapValue _4;
    public String _5;
    public MapValue _6;
    public MapValue _7;
    public String _8;
    public Object _9;
    public int state;
}
