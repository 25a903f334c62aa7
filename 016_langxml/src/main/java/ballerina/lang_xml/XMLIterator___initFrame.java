package ballerina.lang_xml;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * Holds the locals and resume state of XMLIterator.__init while its strand is yielded.
 */
public class XMLIterator___initFrame {

    public XMLValue _2;

    public boolean _syn0;

    public XMLValue _3;

    public ObjectValue _4;

    public String _5;

    public Object _6;

    public int state;
}
