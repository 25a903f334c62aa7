package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class extractHashFrame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public String _3;
    public long _4;
    public Object _5;
    public String _6;
    public String _7;
    public Object _8;
    public long _9;
    public long _10;
    public String _11;
    public String _12;
    public long _13;
    public String _14;
    public int state;
}
