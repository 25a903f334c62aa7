/*
 * A public holder with no methods for typed locals: sixteen numbered fields _1 to _16, the boolean
 * _syn0 and an int state. With no initializers, a new instance starts out holding nulls, false and
 * zero.
 */
package ballerina.auth;

public class InboundBasicAuthProvider___initFrame {
    public java.lang.Object _1;
    public java.lang.Object _2;
    public boolean _syn0;
    public java.lang.Object _3;
    public java.lang.Object _4;
    public boolean _5;
    public java.lang.Object _6;
    public org.belmezo.jvm.values.MapValue _7;
    public java.lang.Object _8;
    public org.belmezo.jvm.values.ObjectValue _9;
    public java.lang.String _10;
    public org.belmezo.jvm.values.MapValue _11;
    public java.lang.String _12;
    public java.lang.String _13;
    public org.belmezo.jvm.values.ObjectValue _14;
    public java.lang.String _15;
    public java.lang.Object _16;
    public int state;
}
