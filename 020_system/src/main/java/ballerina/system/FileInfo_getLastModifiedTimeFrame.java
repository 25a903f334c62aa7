/*
 * Locals and switch state that getLastModifiedTime pushes onto strand.frames when suspending and
 * reads back on resume.
 */
package ballerina.system;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class FileInfo_getLastModifiedTimeFrame {

    public MapValue _1;
    public MapValue _2;
    public ObjectValue _3;
    public String _4;

    public int state;
}
