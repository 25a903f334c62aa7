/*
 * Plain record of public mutable fields with repeated String, FPValue and MapValue slots plus an
 * int state, and no methods.
 */
package ballerina.system;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

public class $annot_func$9Frame {

    public MapValue _0;
    public String _2;
    public FPValue _3;
    public MapValue _4;
    public String _5;
    public FPValue _6;
    public MapValue _7;

    public int state;
}
