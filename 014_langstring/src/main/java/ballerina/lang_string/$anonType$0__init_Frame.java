/*
 * Saves $anonType$0__init_'s self, extra value and resume state across a suspension.
 */
package ballerina.lang_string;

import org.belmezo.jvm.values.MapValue;

public class $anonType$0__init_Frame {
    public Object result;
    public MapValue $_self;
    public Object extra;
    public int state;
}
