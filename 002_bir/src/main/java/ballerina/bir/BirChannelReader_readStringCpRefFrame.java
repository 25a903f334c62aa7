/*
 * Holder of public fields with no logic: String, ArrayValue, MapValue, ObjectValue and long slots
 * plus an int state, laid out like BasicBlock__init_Frame.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader_readStringCpRefFrame {

    public String _1;
    public ArrayValue _2;
    public MapValue _3;
    public ObjectValue _4;
    public String _5;
    public String _6;
    public ObjectValue _7;
    public ObjectValue _8;
    public String _9;
    public long _10;
    public String _11;
    public int state;
}
