/*
 * Holds fifty-one numbered public fields and an int state, with no methods, so what each field
 * means depends on the code that fills and reads it. From _7 to _36 the fields repeat six times in
 * the order long, long, boolean, ObjectValue, Object, and three ErrorValue fields sit at _37, _38
 * and _50.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConstPoolParser_parseConstPoolEntryFrame {
    public Object _1;
    public long _2;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _5;
    public long _6;
    public long _7;
    public long _8;
    public boolean _9;
    public ObjectValue _10;
    public Object _11;
    public long _12;
    public long _13;
    public boolean _14;
    public ObjectValue _15;
    public Object _16;
    public long _17;
    public long _18;
    public boolean _19;
    public ObjectValue _20;
    public Object _21;
    public long _22;
    public long _23;
    public boolean _24;
    public ObjectValue _25;
    public Object _26;
    public long _27;
    public long _28;
    public boolean _29;
    public ObjectValue _30;
    public Object _31;
    public long _32;
    public long _33;
    public boolean _34;
    public ObjectValue _35;
    public Object _36;
    public ErrorValue _37;
    public ErrorValue _38;
    public String _39;
    public String _40;
    public Object _41;
    public long _42;
    public String _43;
    public String _44;
    public String _45;
    public String _46;
    public Object _47;
    public MapValue _48;
    public Object _49;
    public ErrorValue _50;
    public Object _51;
    public int state;
}
