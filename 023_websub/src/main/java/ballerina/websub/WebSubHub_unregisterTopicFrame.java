/*
 * Plain holder with the same field names and types as the registerTopic frame, and no methods.
 */
package ballerina.websub;

/** Parked locals and argument of WebSubHub.unregisterTopic. */
public class WebSubHub_unregisterTopicFrame {
    public String _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _4;
    public String _7;
    public Object _8;
    public Object _10;
    public String _18;
    public int state;
}
