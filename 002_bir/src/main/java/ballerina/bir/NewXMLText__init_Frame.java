package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * Holds the receiver, input and resume state of one suspended NewXMLText__init_ call.
 */
public class NewXMLText__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
