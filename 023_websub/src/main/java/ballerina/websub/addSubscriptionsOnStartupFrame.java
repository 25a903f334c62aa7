/*
 * Bundles arrays, maps, objects, strings, longs and booleans into public mutable fields that
 * callers fill and read directly. The class adds no behaviour, so each slot's meaning lies wholly
 * in how other code uses it.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class addSubscriptionsOnStartupFrame {

    public  Object _0  ;
    public  ObjectValue _1  ;
    public  boolean _syn0  ;
    public  ArrayValue _2  ;
    public  ObjectValue _3  ;
    /**
     * Slot numbers are not contiguous: _4, _6 and _8 have no field, so only the indices declared
     * here can be used.
     */
    public  ArrayValue _5  ;
    public  ObjectValue _7  ;
    public  ArrayValue _9  ;
    public  ObjectValue _10  ;
    public  Object _11  ;
    public  ObjectValue _13  ;
    public  ObjectValue _14  ;
    public  Object _15  ;
    public  boolean _16  ;
    public  Object _17  ;
    public  MapValue _18  ;
    public  MapValue _20  ;
    public  Object _21  ;
    public  String _22  ;
    public  ObjectValue _24  ;
    public  ObjectValue _25  ;
    public  Object _26  ;
    /**
     * The long slots start at 0, so a zero read back may mean the slot was never written.
     */
    public  long _27  ;
    public  MapValue _29  ;
    public  String _30  ;
    public  long _31  ;
    public  long _32  ;
    public  MapValue _33  ;
    public  String _34  ;
    public  long _35  ;
    public  long _36  ;
    public  MapValue _37  ;
    public  String _38  ;
    public  boolean _39  ;
    public  ObjectValue _40  ;
    public  MapValue _41  ;
    public  Object _42  ;
    public  MapValue _43  ;
    public  Object _44  ;

    /**
     * Starts at 0, and no code here changes it or limits its range.
     */
    public int state = 0;
}
