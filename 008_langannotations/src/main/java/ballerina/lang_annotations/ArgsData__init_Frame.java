/*
 * Slots mirror ArgsData__init_'s locals so a suspended init can restore them; state picks the
 * switch case to resume at.
 */
package ballerina.lang_annotations;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class ArgsData__init_Frame {
    public Object _1;
    public MapValue $_self;
    public ArrayValue _2;
    public long _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public int state;
}
