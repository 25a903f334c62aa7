/*
 * Holds saved locals for a suspended call: twenty-two numbered slots of Object, MapValue,
 * ObjectValue, String, boolean and ErrorValue types, one extra boolean named _syn0, and the int
 * state.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Producer___initFrame {
public Object _1;
public MapValue _2;
public boolean _syn0;
public Object _3;
public Object _4;
public ObjectValue _5;
public String _6;
public String _7;
public ObjectValue _8;
public String _9;
public Object _10;
public MapValue _11;
public ObjectValue _12;
public String _13;
public Object _14;
public ObjectValue _15;
public MapValue _16;
public Object _17;
public boolean _18;
public Object _19;
public ErrorValue _20;
public Object _21;
public Object _22;

public int state;
}
