/*
 * Holds, as public fields and with no behaviour of its own, the saved locals of one suspended call
 * plus an int state naming the switch case to re-enter. It has the same shape as the frame objects
 * inbound_basic_auth_provider pushes onto strand.frames.
 */
package ballerina.auth;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

public class getAuthTokenForBasicAuthFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public String _2;
    public MapValue _4;
    public String _5;
    public String _6;
    public MapValue _8;
    public String _9;
    public boolean _10;
    public String _11;
    public String _12;
    public boolean _13;
    public String _15;
    public String _16;
    public boolean _18;
    public String _19;
    public String _21;
    public String _22;
    public String _23;
    public String _24;
    public String _25;
    public String _27;
    public ArrayValue _28;
    public String _29;
    public ArrayValue _30;
    public FPValue _32;
    public Object _33;
    public String _35;
    public int state;
}
