/*
 * Keeps GOTO__init_'s self, objectValue, state and resume value while its strand is suspended.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class GOTO__init_Frame {
    public Object resumeValue;

    public MapValue self; // org.belmezo.jvm.values.MapValue

    public Object objectValue; // Object

    public int state;
}
