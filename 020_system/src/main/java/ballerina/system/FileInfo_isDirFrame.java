/*
 * Locals and switch state that isDir saves on strand.frames and restores on resume.
 */
package ballerina.system;

import org.belmezo.jvm.values.ObjectValue;

public class FileInfo_isDirFrame {

    public boolean _1;
    public boolean _2;
    public ObjectValue _3;
    public String _4;

    public int state;
}
