/*
 * Public fields mirror SecureSocket__init_'s locals in declaration order, so that a suspended call
 * can be saved onto a strand and restored from it.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class SecureSocket__init_Frame {
    /**
     * Slot for the frame result captured when the call is saved.
     */
    public Object _1;
    /**
     * The record being initialised; it is restored first so that later writes target the same map.
     */
    public MapValue $_self;
    public boolean _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public Object _6;
    public MapValue _7;
    public String _8;
    public Object _9;
    public Object _10;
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
    public String _22;
    public MapValue _23;
    public String _24;
    public Object _25;
    public Object _26;
    public MapValue _27;
    public String _28;
    public Object _29;
    public Object _30;
    public MapValue _31;
    public String _32;
    public ArrayValue _33;
    public long _34;
    public MapValue _35;
    public String _36;
    public boolean _37;
    public MapValue _38;
    public String _39;
    public boolean _40;
    public MapValue _41;
    public String _42;
    public boolean _43;
    public MapValue _44;
    public String _45;
    public Object _46;
    /**
     * The switch case that resumes the call; restoring it decides which defaults, if any, are
     * written.
     */
    public int state;
}
