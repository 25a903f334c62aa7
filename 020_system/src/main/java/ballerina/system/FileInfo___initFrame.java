/*
 * Snapshot of FileInfo.__init's arguments, their Syn flags, its locals and its switch state.
 * __init writes it in its default case and reads it back field by field when resumeIndex is
 * positive.
 */
package ballerina.system;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class FileInfo___initFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public MapValue _4;
    public boolean _syn2;
    public boolean _5;
    public boolean _syn3;
    public String _6;
    public ObjectValue _7;
    public String _8;
    public long _9;
    public ObjectValue _10;
    public String _11;
    public MapValue _12;
    public ObjectValue _13;
    public String _14;
    public boolean _15;
    public ObjectValue _16;
    public String _17;
    public Object _18;

    /**
     * Case label at which __init resumes its switch after the frame is popped.
     */
    public int state;
}
