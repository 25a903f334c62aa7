/*
 * Holder of ArrayValue, long, boolean, ObjectValue and String slots plus an int state, with no
 * methods or checks.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader_readByteArrayFrame {

    public ArrayValue _1;
    public long _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _5;
    public long _6;
    public ArrayValue _7;
    public int state;
}
