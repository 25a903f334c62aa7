package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class getScopesFrame {
    public org.belmezo.jvm.values.ArrayValue _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public String _3;
    public String _4;
    public String _5;
    public String _6;
    public String _7;
    public String _8;
    public String _9;
    public int state;
}
