package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class getArrayFrame {
    public org.belmezo.jvm.values.ArrayValue _0;
    public String _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ArrayValue _2;
    public long _4;
    public long _5;
    public String _6;
    public long _7;
    public long _8;
    public boolean _9;
    public String _11;
    public String _12;
    public int state;
}
