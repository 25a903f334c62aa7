/*
 * Plain holder of public, mutable fields with no behaviour. It has many ObjectValue slots
 * alongside Object, MapValue, String and one boolean slot, plus an int state, in the layout
 * BasicBlock__init_Frame uses to keep a suspended call.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirEmitter___initFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public ObjectValue _4;
    public String _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public ObjectValue _8;
    public Object _9;
    public ObjectValue _10;
    public ObjectValue _11;
    public String _12;
    public ObjectValue _13;
    public ObjectValue _14;
    public ObjectValue _15;
    public Object _16;
    public ObjectValue _17;
    public ObjectValue _18;
    public String _19;
    public ObjectValue _20;
    public ObjectValue _21;
    public ObjectValue _22;
    public Object _23;
    public ObjectValue _24;
    public ObjectValue _25;
    public String _26;
    public ObjectValue _27;
    public ObjectValue _28;
    public ObjectValue _29;
    public Object _30;
    public ObjectValue _31;
    public ObjectValue _32;
    public String _33;
    public ObjectValue _34;
    public ObjectValue _35;
    public ObjectValue _36;
    public Object _37;
    public ObjectValue _38;
    public ObjectValue _39;
    public String _40;
    public Object _41;
    /**
     * A new instance starts with state 0, the boolean false and every reference slot null, because
     * the class declares no constructor or initialisers.
     */
    public int state;
}
