/*
 * Plain holder of public slots plus an int state, laid out like the emitOp and __init frames that
 * methods here push onto strand.frames. It has no logic, so a new instance starts with nulls,
 * false values and state 0.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class PackageParser___initFrame {

    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public boolean _4;
    public ObjectValue _5;
    public String _6;
    public ObjectValue _7;
    public ObjectValue _8;
    public String _9;
    public boolean _10;
    public ObjectValue _11;
    public String _12;
    public MapValue _13;
    public ObjectValue _14;
    public String _15;
    public Object _16;
    public int state;

    public PackageParser___initFrame() {
    }
}
