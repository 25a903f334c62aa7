/*
 * A plain holder with one public field per saved local, typed as long, boolean, String, map,
 * object, error or Object as each local needs. It has no behaviour of its own.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Locals of Listener.__init kept across a suspension. _syn0 and _syn1 hold portSet and configSet.
 */
public class Listener___initFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _4;
    public Object _5;
    public long _6;
    public ObjectValue _7;
    public String _8;
    public MapValue _9;
    public ObjectValue _10;
    public String _11;
    public MapValue _12;
    public Object _13;
    public Object _14;
    public Object _15;
    public Object _16;
    public boolean _17;
    public MapValue _18;
    public boolean _19;
    public Object _20;
    public MapValue _21;
    public MapValue _22;
    public Object _23;
    public MapValue _24;
    public MapValue _25;
    public ObjectValue _26;
    public String _27;
    public long _28;
    public ObjectValue _29;
    public String _30;
    public Object _31;
    public ObjectValue _32;
    public Object _33;
    public boolean _34;
    public Object _35;
    public ErrorValue _36;
    public Object _37;
    public Object _38;
    /**
     * This is the point at which Listener.__init resumes, and it is read back together with the
     * locals above.
     */
    public int state;
}
