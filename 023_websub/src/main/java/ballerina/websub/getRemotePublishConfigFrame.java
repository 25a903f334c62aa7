/*
 * Holds maps, objects, strings and booleans in public mutable slots with no methods. Outside code
 * decides what each holds; until then references are null and booleans false.
 */
package ballerina.websub;

import org.belmezo.jvm.values.MapValue;

public class getRemotePublishConfigFrame {

    /**
     * The first slot is a MapValue and starts null, like the later MapValue slots.
     */
    public  MapValue _0  ;
    public  Object _1  ;
    public  boolean _syn0  ;
    public  Object _2  ;
    public  Object _4  ;
    public  String _5  ;
    public  boolean _6  ;
    public  boolean _8  ;
    public  Object _9  ;
    public  String _10  ;
    public  boolean _11  ;
    public  MapValue _12  ;
    public  Object _13  ;
    public  String _14  ;
    public  String _16  ;
    public  String _17  ;
    public  String _19  ;
    public  String _20  ;
    /**
     * Adjacent boolean slots both start false, so a read before assignment sees false in each.
     */
    public  boolean _21  ;
    public  boolean _22  ;
    public  Object _23  ;
    public  MapValue _25  ;
    public  Object _26  ;
    public  String _27  ;
    public  Object _29  ;
    public  String _30  ;
    public  String _31  ;
    public  String _32  ;
    public  boolean _33  ;
    public  Object _35  ;
    public  String _36  ;
    public  String _37  ;
    public  String _38  ;
    public  boolean _39  ;
    public  boolean _40  ;
    public  Object _41  ;
    public  String _42  ;
    public  String _43  ;
    public  String _44  ;
    public  String _45  ;
    public  String _46  ;
    public  Object _47  ;
    public  String _49  ;
    public  boolean _50  ;
    public  String _51  ;
    /**
     * Last numbered slot; nothing here ties it to the others.
     */
    public  Object _52  ;

    /**
     * Starts at 0 and is not bounded.
     */
    public int state = 0;
}
