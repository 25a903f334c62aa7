/*
 * Saved frame for the streaming client init routine, which reads _2 and state.
 */
package ballerina.grpc;

public class StreamingClient___initFrame {
    public Object _1;
    public Object _2;
    public int state;
}
