/*
 * Plain holder of public mutable fields with no methods. Three _syn flags follow the first three
 * value fields, then come the remaining values and an int state; users read and write the fields
 * directly.
 */
package ballerina.websub;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/** Parked locals and arguments of WebSubHub.publishUpdate. */
public class WebSubHub_publishUpdateFrame {
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public boolean _11;
    public String _14;
    public Object _15;
    public Object _17;
    public MapValue _25;
    public boolean _27;
    public ObjectValue _30;
    public boolean _40;
    public boolean _46;
    public boolean _51;
    public boolean _57;
    public String _66;
    public int state;
}
