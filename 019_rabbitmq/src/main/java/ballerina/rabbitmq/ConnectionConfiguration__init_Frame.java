/*
 * Holds the saved locals of ConnectionConfiguration__init_ while its strand is suspended: $_self
 * keeps the target map, _2 through _33 mirror the locals in declaration order, and state picks the
 * switch case on resume.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class ConnectionConfiguration__init_Frame {
    /**
     * Receives the method's returnValue when a frame is saved.
     */
    public Object _1;
    public MapValue $_self;
    public long _2;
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
    public Object _13;
    public Object _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public Object _18;
    public MapValue _19;
    public String _20;
    public Object _21;
    public Object _22;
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
    public Object _33;
    public int state;
}
