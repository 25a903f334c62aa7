package ballerina.module_pull;

/**
 * Start locals saved across a yield: _0 a temporary, and state the case to resume at.
 */
public class ballerina_module_pull__start_Frame {
     public int state;
     public Object _0;
}
