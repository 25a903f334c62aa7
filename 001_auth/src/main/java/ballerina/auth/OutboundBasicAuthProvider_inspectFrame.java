package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class OutboundBasicAuthProvider_inspectFrame {
    public Object _1;
    public org.belmezo.jvm.values.MapValue _2;
    public boolean _syn0;
    public Object _3;
    public int state;
}
