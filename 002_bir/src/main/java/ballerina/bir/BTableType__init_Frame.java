/*
 * Holds the table initializer's locals, self and switch state, so a suspended run can resume with
 * them.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BTableType__init_Frame {

    public Object _1;

    public MapValue $_self;

    public Object _2;

    public String _3;

    public MapValue _4;

    public String _5;

    public Object _6;

    public int state;
}
