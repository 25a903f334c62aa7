/*
 * Plain holder of public fields with no logic: String, Object, ObjectValue, boolean, MapValue and
 * several ErrorValue slots plus an int state, in the same layout as BasicBlock__init_Frame.
 * Nothing checks the fields, and each one starts at the Java default of null, false or zero.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader_readBTypeFrame {

    public Object _1;
    public String _2;
    public ObjectValue _3;
    public String _4;
    public String _5;
    public String _6;
    public boolean _7;
    public Object _8;
    public String _9;
    public String _10;
    public String _11;
    public boolean _12;
    public Object _13;
    public String _14;
    public ErrorValue _15;
    public ErrorValue _16;
    public String _17;
    public String _18;
    public String _19;
    public String _20;
    public String _21;
    public Object _22;
    public MapValue _23;
    public Object _24;
    public ErrorValue _25;
    public int state;
}
