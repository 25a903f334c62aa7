/*
 * Locals and switch state that getName saves on strand.frames and restores on resume.
 */
package ballerina.system;

import org.belmezo.jvm.values.ObjectValue;

public class FileInfo_getNameFrame {

    public String _1;
    public String _2;
    public ObjectValue _3;
    public String _4;

    public int state;
}
