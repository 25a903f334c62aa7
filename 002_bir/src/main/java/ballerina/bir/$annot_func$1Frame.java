package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Stack frame saved when the function "$annot_func$1" yields.
 */
public class $annot_func$1Frame {
    public MapValue _0;
    public String _2;
    public Object _3;
    public boolean _4;
    public int state;
}
