/*
 * Gathers strings, arrays, maps and objects into public fields that outside code sets and reads,
 * with no methods, constructor or validation. Long runs of String slots sit side by side, so code
 * using them must keep track of which index holds which text.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class addWebSubLinkHeaderFrame {

    public  Object _0  ;
    public  ObjectValue _1  ;
    /**
     * The _syn slots are booleans and so start false; nothing here ever sets them.
     */
    public  boolean _syn0  ;
    public  ArrayValue _2  ;
    public  boolean _syn1  ;
    public  String _3  ;
    public  boolean _syn2  ;
    public  String _4  ;
    public  ArrayValue _6  ;
    public  ObjectValue _8  ;
    public  ArrayValue _10  ;
    public  ObjectValue _11  ;
    public  Object _12  ;
    public  ObjectValue _14  ;
    public  ObjectValue _15  ;
    public  Object _16  ;
    public  boolean _17  ;
    public  Object _18  ;
    public  String _19  ;
    public  MapValue _21  ;
    public  Object _22  ;
    public  String _23  ;
    public  ObjectValue _25  ;
    public  ObjectValue _26  ;
    public  Object _27  ;
    /**
     * This run of six String slots, like the later run, starts all null.
     */
    public  String _28  ;
    public  String _29  ;
    public  String _30  ;
    public  String _31  ;
    public  String _32  ;
    public  String _33  ;
    public  ObjectValue _35  ;
    public  String _36  ;
    public  String _37  ;
    public  String _38  ;
    public  String _39  ;
    public  String _40  ;
    public  String _41  ;
    public  String _42  ;
    public  String _43  ;
    public  Object _44  ;

    /**
     * Starts at 0; any int value can be written.
     */
    public int state = 0;
}
