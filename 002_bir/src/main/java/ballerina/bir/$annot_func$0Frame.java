package ballerina.bir;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Stack frame saved when the function "$annot_func$0" yields.
 */
public class $annot_func$0Frame {
    public MapValue _0;
    public String _2;
    public FPValue _3;
    public MapValue _4;
    public int state;
}
