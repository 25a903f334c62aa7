/*
 * Holds the saved self map, resume state and typed slots of a suspended client endpoint
 * configuration initializer, which pops it from and pushes it onto the strand's frame stack.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.MapValue;

public class ClientEndpointConfig__init_Frame {
    
    /**
     * The map being initialized; restoring it lets a resumed call continue on the same instance.
     */
    public MapValue $_self;
    /**
     * The resume point: 0 writes the defaults, 1 to 5 return at once, and other values keep the
     * frame saved.
     */
    public int state;
    public long number;
    public MapValue map;
    public String text;
    public String text1;
    public MapValue map1;
    public String text2;
    public String text3;
    public MapValue map2;
    public String text4;
    public MapValue map3;
    public String text5;
    public MapValue map4;
    public String text6;
    public MapValue map5;
    public String text7;
    public String text8;
    public MapValue map6;
    public String text9;
    public Object obj;
    public Object obj1;
    public Object obj2;
    public Object obj3;
    public Object obj4;
    public Object obj5;
    public Object obj6;
    public Object obj7;
    public Object obj8;
    public Object obj9;
}
