/*
 * Holds the saved locals and resume state of a suspended client initialization. Its fields are
 * grouped by kind into object, map, error, string, object-typed and boolean slots.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Client___initFrame {
    
    public ObjectValue object;
    /**
     * Records where the suspended initialization stopped; the other fields are typed slots for its
     * locals.
     */
    public int state;
    public ObjectValue object1;
    public ObjectValue object2;
    public ObjectValue object3;
    public ObjectValue object4;
    public ObjectValue object5;
    public MapValue map1;
    public MapValue map2;
    public MapValue map3;
    public MapValue map4;
    public MapValue map5;
    public MapValue map6;
    public MapValue map7;
    public MapValue map8;
    public MapValue map9;
    /**
     * The only ErrorValue slot, holding an error value across a suspension.
     */
    public ErrorValue error;
    public String text;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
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
    public Object obj10;
    public Object obj11;
    public Object obj12;
    public Object obj13;
    public Object obj14;
    /**
     * The boolean slots keep flag values across a suspension in unboxed form.
     */
    public boolean flag;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
}
