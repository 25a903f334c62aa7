package ballerina.grpc;

/**
 * State of the module start kept across a suspension.
 */
public class ballerina_grpc__start_Frame {
    public int state;
}
