package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class readPasswordFrame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public String _3;
    public String _4;
    public String _5;
    public String _6;
    public String _7;
    public int state;
}
