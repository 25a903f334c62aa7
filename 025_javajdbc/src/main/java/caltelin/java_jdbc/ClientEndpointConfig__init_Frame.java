/*
 * Holds the int state, $_self and the Object, String and MapValue slots that
 * ClientEndpointConfig__init_ fills in its default branch and reads back on resume.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class ClientEndpointConfig__init_Frame {
    public int state;
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _5;
    public MapValue _6;
    public String _8;
    public MapValue _9;
    public String _10;
    public MapValue _11;
    public String _13;
    public MapValue _12;
    public Object _14;
    public String _7;
    public String _4;
}
