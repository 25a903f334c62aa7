/*
 * Holds array, string, long and boolean slots in public fields; arrays and strings begin null,
 * longs 0.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ArrayValue;

public class getArrayFrame {

    public  ArrayValue _0  ;
    public  String _1  ;
    public  boolean _syn0  ;
    public  ArrayValue _2  ;
    /**
     * There is no _3 slot; numbering jumps from _2 to _4.
     */
    public  long _4  ;
    public  long _5  ;
    public  String _6  ;
    public  long _7  ;
    public  long _8  ;
    public  boolean _9  ;
    public  String _11  ;
    public  String _12  ;

    /**
     * Starts at 0.
     */
    public int state = 0;
}
