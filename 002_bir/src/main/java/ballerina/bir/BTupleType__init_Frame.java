/*
 * Holds ten numbered local slots, self and the switch state saved by the tuple initializer, so it
 * can resume.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BTupleType__init_Frame {

    public Object _1;

    public MapValue $_self;

    public Object _2;

    public String _3;

    public MapValue _4;

    public String _5;

    public Object _6;

    public Object _7;

    public MapValue _8;

    public String _9;

    public Object _10;

    public int state;
}
