/*
 * Saves the __init credential (_2), its is-set flag (_syn0), the other locals and the state while
 * parked.
 */
package ballerina.auth;

public class OutboundBasicAuthProvider___initFrame {
    public java.lang.Object _1;
    public java.lang.Object _2;
    public boolean _syn0;
    public java.lang.Object _3;
    public java.lang.Object _4;
    public java.lang.Object _5;
    public org.belmezo.jvm.values.ObjectValue _6;
    public java.lang.String _7;
    public java.lang.Object _8;
    public int state;
}
