/*
 * Keeps a fixed set of public, mutable slots of array, map, object, string, boolean and error
 * types, with no methods to guard them. Every read and write is done by outside code, which alone
 * decides what each slot holds.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class addTopicRegistrationsOnStartupFrame {

    public  Object _0  ;
    public  ObjectValue _1  ;
    public  boolean _syn0  ;
    public  ArrayValue _2  ;
    public  ObjectValue _3  ;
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
    /**
     * String slots start as null, not as an empty string, so a reader must allow for null until a
     * value is stored.
     */
    public  String _18  ;
    public  MapValue _20  ;
    public  Object _21  ;
    public  String _22  ;
    public  ObjectValue _24  ;
    public  ObjectValue _25  ;
    public  Object _26  ;
    public  Object _27  ;
    public  String _28  ;
    public  boolean _29  ;
    public  boolean _31  ;
    public  Object _32  ;
    public  String _33  ;
    public  Object _35  ;
    public  MapValue _36  ;
    /**
     * The one ErrorValue slot keeps an error separately from the Object slots, which could also
     * hold one.
     */
    public  ErrorValue _37  ;
    public  Object _38  ;
    public  MapValue _39  ;
    public  String _40  ;
    public  Object _41  ;
    public  String _42  ;
    public  String _43  ;
    public  String _44  ;
    public  Object _45  ;

    /**
     * Plain int, 0 on construction, changed only by outside code.
     */
    public int state = 0;
}
