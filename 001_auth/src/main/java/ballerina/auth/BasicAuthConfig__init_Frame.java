/*
 * Holds BasicAuthConfig init locals and its switch state while parked on a strand.
 */
package ballerina.auth;

public class BasicAuthConfig__init_Frame {
    public java.lang.Object _1;
    public org.belmezo.jvm.values.MapValue $_self;
    public java.lang.Object _2;
    public int state;
}
