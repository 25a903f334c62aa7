package ballerina.auth;

/**
 * Parked locals of a suspended call; state names the case to re-enter.
 */
public class ballerina_auth__init_Frame {
    public Object _0;
    public int state;
}
