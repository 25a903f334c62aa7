/*
 * Holds only String slots and two booleans, all public, with null and false as starting values.
 */
package ballerina.websub;

public class generateKeyFrame {

    public  String _0  ;
    public  String _1  ;
    public  boolean _syn0  ;
    public  String _2  ;
    public  boolean _syn1  ;
    public  String _3  ;
    public  String _4  ;
    public  String _5  ;
    public  String _6  ;

    /**
     * Starts at 0.
     */
    public int state = 0;
}
