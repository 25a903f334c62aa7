/*
 * Keeps a long, objects, booleans, maps and strings in public slots; the long starts at 0 and
 * references at null.
 */
package ballerina.websub;

import org.belmezo.jvm.values.MapValue;

public class getRedirectionMaxCountFrame {

    /**
     * The first slot is a primitive long rather than a reference, so it is never null.
     */
    public  long _0  ;
    public  Object _1  ;
    public  boolean _syn0  ;
    public  boolean _2  ;
    public  Object _3  ;
    public  boolean _4  ;
    public  MapValue _5  ;
    public  Object _6  ;
    public  String _7  ;
    public  MapValue _9  ;
    public  Object _10  ;
    public  String _11  ;

    /**
     * Starts at 0.
     */
    public int state = 0;
}
