/*
 * Plain record of public mutable fields, two of them MapValue, plus an int state, with no methods.
 */
package ballerina.system;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

public class $annot_func$5Frame {

    public MapValue _0;
    public String _2;
    public FPValue _3;
    public MapValue _4;

    public int state;
}
