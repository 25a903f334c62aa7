/*
 * Saved locals of a suspended lookupBIRModule: the arguments in _2 and _syn0, the working values
 * in _3 to _10, and state, which is 1 or 3 after a yield.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BIRContext_lookupBIRModuleFrame {
    public MapValue _1;
    public MapValue _2;
    public boolean _syn0;
    public ArrayValue _3;
    public ObjectValue _4;
    public MapValue _5;
    public ArrayValue _6;
    public MapValue _7;
    public ArrayValue _8;
    public boolean _9;
    public MapValue _10;
    public int state;
}
