/*
 * Holds public slots of objects, strings, booleans and two longs that outside code sets and reads,
 * with no checks or methods. Every reference slot begins null and every primitive begins at false
 * or 0.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ObjectValue;

public class buildIntentVerificationResponseFrame {

    public  ObjectValue _0  ;
    public  ObjectValue _1  ;
    /**
     * The _syn booleans alternate with the first slots and all start false.
     */
    public  boolean _syn0  ;
    public  String _2  ;
    public  boolean _syn1  ;
    public  String _3  ;
    public  boolean _syn2  ;
    public  ObjectValue _4  ;
    public  ObjectValue _5  ;
    public  ObjectValue _7  ;
    public  Object _8  ;
    public  Object _10  ;
    public  String _11  ;
    public  ObjectValue _12  ;
    public  String _13  ;
    public  String _14  ;
    public  String _16  ;
    public  String _17  ;
    public  boolean _18  ;
    public  Object _19  ;
    public  Object _21  ;
    public  String _24  ;
    public  ObjectValue _26  ;
    public  String _27  ;
    public  String _28  ;
    public  ObjectValue _30  ;
    public  String _31  ;
    public  boolean _32  ;
    public  String _33  ;
    public  String _34  ;
    public  boolean _35  ;
    public  String _36  ;
    public  String _37  ;
    public  boolean _40  ;
    /**
     * Long slots begin at 0, so an unset slot cannot be told from a stored zero.
     */
    public  long _41  ;
    public  ObjectValue _42  ;
    public  String _43  ;
    public  ObjectValue _44  ;
    public  String _45  ;
    public  Object _46  ;
    public  long _47  ;
    public  ObjectValue _48  ;
    public  String _49  ;

    /**
     * Plain public int, 0 on construction.
     */
    public int state = 0;
}
