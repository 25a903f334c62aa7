/*
 * Plain holder with public mutable fields and no behaviour; callers read and write them directly.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ObjectValue;

/** Parked arguments of WebSubHub.__init. */
public class WebSubHub___initFrame {
    public String _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public int state;
}
