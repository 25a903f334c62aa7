/*
 * A plain holder, with no methods, for the locals of a call parked on strand.frames. The slots are
 * public so the parking and resuming code can copy locals in and out by field name, and each
 * slot's type must match the local it holds.
 */
package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class setPrincipalFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public org.belmezo.jvm.values.MapValue _5;
    public String _6;
    public boolean _7;
    public Object _8;
    public String _9;
    public org.belmezo.jvm.values.MapValue _10;
    public Object _11;
    public String _12;
    public String _13;
    public org.belmezo.jvm.values.MapValue _14;
    public Object _15;
    public String _16;
    public String _17;
    public String _18;
    public org.belmezo.jvm.values.ArrayValue _19;
    public org.belmezo.jvm.values.MapValue _20;
    public Object _21;
    public String _22;
    public int state;
}
