/*
 * Holder with public fields for object, string, flag and extra values plus an int state; it has no
 * behavior.
 */
package ballerina.lang_string;

import org.belmezo.jvm.values.ObjectValue;

public class iteratorFrame {
    public ObjectValue self;
    public String s;
    public boolean flag;
    public ObjectValue value;
    public ObjectValue other;
    public ObjectValue target;
    public String str;
    public Object extra;
    public int state;
}
