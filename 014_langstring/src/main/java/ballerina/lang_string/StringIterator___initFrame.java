/*
 * Holds StringIterator.__init's locals and resume state across a suspension; m carries the s
 * argument back.
 */
package ballerina.lang_string;

import org.belmezo.jvm.values.ObjectValue;

public class StringIterator___initFrame {
    public Object result;
    public ObjectValue value;
    public String m;
    public boolean flag;
    public String name;
    public String other;
    public Object extra;
    public int state;
}
