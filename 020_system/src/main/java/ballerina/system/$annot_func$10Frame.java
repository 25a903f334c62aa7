/*
 * Plain record of public mutable fields plus an int state, with no behaviour of its own.
 */
package ballerina.system;

import org.belmezo.jvm.values.MapValue;

public class $annot_func$10Frame {

    public MapValue _0;
    public String _2;
    public Object _3;
    public boolean _4;

    public int state;
}
