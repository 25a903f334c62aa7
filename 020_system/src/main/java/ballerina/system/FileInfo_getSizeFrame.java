/*
 * Locals and switch state that getSize saves on strand.frames and restores on resume.
 */
package ballerina.system;

import org.belmezo.jvm.values.ObjectValue;

public class FileInfo_getSizeFrame {

    public long _1;
    public long _2;
    public ObjectValue _3;
    public String _4;

    public int state;
}
