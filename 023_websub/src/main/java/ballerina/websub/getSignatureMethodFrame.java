/*
 * Holds strings, objects and booleans in public slots with no methods. Any reference slot stays
 * null and any boolean false until outside code writes it.
 */
package ballerina.websub;

public class getSignatureMethodFrame {

    public  String _0  ;
    /**
     * Object slots here can hold any reference, so readers must check the runtime type before
     * casting.
     */
    public  Object _1  ;
    public  boolean _syn0  ;
    public  String _2  ;
    public  String _3  ;
    public  String _5  ;
    public  String _6  ;
    public  boolean _7  ;
    public  Object _8  ;
    public  Object _10  ;
    public  Object _11  ;
    public  String _12  ;
    public  boolean _13  ;
    public  Object _15  ;
    public  Object _16  ;
    public  String _17  ;
    public  boolean _18  ;
    public  String _20  ;
    public  String _21  ;
    public  boolean _22  ;
    public  String _24  ;
    public  String _25  ;
    /**
     * Two booleans sit side by side; both begin false.
     */
    public  boolean _26  ;
    public  boolean _27  ;
    public  Object _28  ;
    public  String _29  ;
    public  String _30  ;
    public  String _31  ;
    public  String _32  ;
    public  String _33  ;
    public  Object _34  ;

    /**
     * Starts at 0; nothing here reads or changes it.
     */
    public int state = 0;
}
