/*
 * Plain holder of public fields and an int state, with no methods.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ObjectValue;

/** Parked locals of WebSubHub.stop. */
public class WebSubHub_stopFrame {
    public Object _2;
    public ObjectValue _3;
    public String _8;
    public boolean _11;
    public int state;
}
