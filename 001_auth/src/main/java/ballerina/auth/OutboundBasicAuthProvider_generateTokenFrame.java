/*
 * Numbered slots for the locals of one suspended call, with no logic of their own. The code that
 * parks and restores the call reads and writes these slots by name and type, so a slot can only be
 * renamed or retyped together with that code.
 */
package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class OutboundBasicAuthProvider_generateTokenFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public org.belmezo.jvm.values.ObjectValue _4;
    public String _5;
    public boolean _6;
    public Object _7;
    public Object _8;
    public Object _9;
    public org.belmezo.jvm.values.MapValue _10;
    public String _11;
    public boolean _12;
    public Object _13;
    public Object _14;
    public String _15;
    public org.belmezo.jvm.values.MapValue _16;
    public Object _17;
    public String _18;
    public String _19;
    public org.belmezo.jvm.values.ErrorValue _20;
    public org.belmezo.jvm.values.MapValue _21;
    public Object _22;
    public Object _23;
    public int state;
}
