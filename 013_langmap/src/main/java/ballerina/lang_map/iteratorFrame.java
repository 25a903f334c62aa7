package ballerina.lang_map;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Stack frame saved when the method "iterator" yields.
 */
public class iteratorFrame {
    public ObjectValue _0;
    public MapValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ObjectValue _3;
    public ObjectValue _5;
    public MapValue _6;
    public Object _7;
    public int state;
}
