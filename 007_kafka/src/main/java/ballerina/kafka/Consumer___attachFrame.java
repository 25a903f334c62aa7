/*
 * Public fields only, no methods: eleven Object, ObjectValue and boolean slots, plus an int state,
 * each starting at its Java default.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.ObjectValue;

public class Consumer___attachFrame {

    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _4;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public Object _8;
    public Object _9;
    public int state;

}
