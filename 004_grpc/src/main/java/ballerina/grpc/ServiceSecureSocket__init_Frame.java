/*
 * Holds the saved state of one suspended run of the secure-socket init routine; it is pushed onto
 * and popped from a strand's frame stack.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class ServiceSecureSocket__init_Frame {
    public Object _1;
    /**
     * Map the routine resumes on; it is read back into $self when the frame is popped.
     */
    public MapValue $_self;
    /**
     * Slots _2 through _62 are copied one for one into a new frame when the routine saves itself
     * again; the init routine reads them nowhere else.
     */
    public Object _2;
    public Object _3;
    public MapValue _4;
    public String _5;
    public Object _6;
    public Object _7;
    public MapValue _8;
    public String _9;
    public String _10;
    public MapValue _11;
    public String _12;
    public String _13;
    public MapValue _14;
    public String _15;
    public String _16;
    public MapValue _17;
    public String _18;
    public String _19;
    public MapValue _20;
    public String _21;
    public Object _22;
    public Object _23;
    public MapValue _24;
    public String _25;
    public Object _26;
    public Object _27;
    public MapValue _28;
    public String _29;
    public ArrayValue _30;
    public long _31;
    public String _32;
    public long _33;
    public String _34;
    public long _35;
    public String _36;
    public long _37;
    public String _38;
    public long _39;
    public String _40;
    public long _41;
    public String _42;
    public long _43;
    public String _44;
    public long _45;
    public String _46;
    public long _47;
    public String _48;
    public long _49;
    public MapValue _50;
    public String _51;
    public String _52;
    public MapValue _53;
    public String _54;
    public boolean _55;
    public MapValue _56;
    public String _57;
    public Object _58;
    public Object _59;
    public MapValue _60;
    public String _61;
    public Object _62;
    /**
     * Switch selector restored on resume: 0 reruns the default stores, 1 to 5 do nothing, and any
     * other value saves the frame again.
     */
    public int state;
}
