/*
 * XMLAccess__init_ stores its result, self map, value and state here.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class XMLAccess__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
