/*
 * Saved locals and switch state for resuming _anonType_builtin_0's init method.
 */
package ballerina.lang_annotations;

import org.belmezo.jvm.values.MapValue;

public class $anonType$builtin$0__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
