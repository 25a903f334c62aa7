/*
 * Plain holder of public, mutable fields with no behaviour: Object, ObjectValue, MapValue, String
 * and boolean slots plus an int state, laid out like BasicBlock__init_Frame.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader___initFrame {

    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public ObjectValue _5;
    public String _6;
    public MapValue _7;
    public ObjectValue _8;
    public String _9;
    public Object _10;
    public int state;
}
