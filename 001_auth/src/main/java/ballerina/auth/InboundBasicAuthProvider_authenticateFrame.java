/*
 * A public holder with no methods for the numbered locals _1 to _95, plus the boolean _syn0 and an
 * int state. It has the same layout as the frame classes used in OutboundBasicAuthProvider. There,
 * a method copies its locals into a new frame, pushes it at strand.frames[resumeIndex++] and later
 * pops it with --resumeIndex. Field types come from the runtime value classes: String, boolean,
 * Object, ArrayValue, ErrorValue, MapValue, ObjectValue and long. No field has an initializer, so
 * a fresh instance holds null, false and 0 until a caller fills it.
 */
package ballerina.auth;

public class InboundBasicAuthProvider_authenticateFrame {
    public java.lang.Object _1;
    public java.lang.String _2;
    public boolean _syn0;
    public java.lang.String _3;
    public java.lang.String _4;
    public boolean _5;
    public java.lang.Object _6;
    public boolean _7;
    public java.lang.String _8;
    public java.lang.String _9;
    public org.belmezo.jvm.values.ArrayValue _10;
    public org.belmezo.jvm.values.ArrayValue _11;
    public java.lang.Object _12;
    public java.lang.String _13;
    public java.lang.Object _14;
    public boolean _15;
    public java.lang.Object _16;
    public org.belmezo.jvm.values.ArrayValue _17;
    public org.belmezo.jvm.values.ArrayValue _18;
    public java.lang.Object _19;
    public org.belmezo.jvm.values.ArrayValue _20;
    public boolean _21;
    public java.lang.Object _22;
    /**
     * _23, _24 and _26 are the only fields typed as ErrorValue.
     */
    public org.belmezo.jvm.values.ErrorValue _23;
    public org.belmezo.jvm.values.ErrorValue _24;
    public java.lang.Object _25;
    public org.belmezo.jvm.values.ErrorValue _26;
    public org.belmezo.jvm.values.ArrayValue _27;
    public java.lang.String _28;
    public org.belmezo.jvm.values.ArrayValue _29;
    /**
     * _30 and _34 are the only long-typed fields, and a fresh frame holds 0L in both.
     */
    public long _30;
    public java.lang.Object _31;
    public java.lang.String _32;
    public org.belmezo.jvm.values.ArrayValue _33;
    public long _34;
    public java.lang.Object _35;
    public java.lang.String _36;
    public java.lang.String _37;
    public java.lang.String _38;
    public boolean _39;
    public boolean _40;
    public java.lang.String _41;
    public java.lang.String _42;
    public boolean _43;
    public java.lang.String _44;
    public java.lang.String _45;
    public boolean _46;
    public java.lang.String _47;
    public java.lang.String _48;
    public org.belmezo.jvm.values.ArrayValue _49;
    public org.belmezo.jvm.values.ArrayValue _50;
    public java.lang.String _51;
    public java.lang.String _52;
    public java.lang.String _53;
    public boolean _54;
    public java.lang.String _55;
    public java.lang.String _56;
    public boolean _57;
    public java.lang.String _58;
    public java.lang.String _59;
    public org.belmezo.jvm.values.ArrayValue _60;
    public org.belmezo.jvm.values.ArrayValue _61;
    public java.lang.String _62;
    public java.lang.String _63;
    public java.lang.String _64;
    public boolean _65;
    public java.lang.String _66;
    public java.lang.String _67;
    public boolean _68;
    public java.lang.String _69;
    public java.lang.String _70;
    public org.belmezo.jvm.values.ArrayValue _71;
    public org.belmezo.jvm.values.ArrayValue _72;
    public java.lang.String _73;
    public java.lang.String _74;
    public java.lang.String _75;
    public boolean _76;
    public java.lang.String _77;
    public java.lang.String _78;
    public boolean _79;
    public java.lang.String _80;
    public java.lang.String _81;
    public boolean _82;
    public boolean _83;
    public java.lang.String _84;
    public java.lang.String _85;
    public java.lang.Object _86;
    public java.lang.String _87;
    public java.lang.String _88;
    public org.belmezo.jvm.values.MapValue _89;
    public org.belmezo.jvm.values.ObjectValue _90;
    public java.lang.String _91;
    public java.lang.String _92;
    public java.lang.Object _93;
    public java.lang.Object _94;
    public boolean _95;
    /**
     * state is a plain int. Under the frame pattern shown in this package, it is the switch case a
     * resuming method continues at.
     */
    public int state;
}
