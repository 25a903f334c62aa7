/*
 * Holds a few public object, string and boolean slots for outside code to set and read; references
 * start null and the boolean false.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ObjectValue;

public class fetchTopicUpdateFrame {

    public  Object _0  ;
    public  String _1  ;
    public  boolean _syn0  ;
    public  ObjectValue _2  ;
    public  ObjectValue _3  ;
    public  ObjectValue _5  ;
    public  String _6  ;
    public  Object _7  ;
    public  Object _8  ;
    public  ObjectValue _10  ;
    public  ObjectValue _11  ;
    /**
     * Gaps in numbering, such as the missing _12 and _15, mean those indices have no slot.
     */
    public  ObjectValue _13  ;
    public  Object _14  ;
    public  Object _16  ;
    public  ObjectValue _17  ;
    public  String _18  ;
    public  ObjectValue _19  ;

    /**
     * Starts at 0.
     */
    public int state = 0;
}
