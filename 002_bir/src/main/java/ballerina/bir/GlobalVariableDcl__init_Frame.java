/*
 * Holds every local of GlobalVariableDcl__init_ while its strand is suspended, with one field for
 * each local of the same name. The method's save and restore blocks copy them in pairs, so a local
 * added to the method needs a field here as well.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class GlobalVariableDcl__init_Frame {
    /**
     * Filled from the method's resumeValue local when a frame is saved.
     */
    public Object resumeValue;

    public MapValue self; // org.belmezo.jvm.values.MapValue

    public Object objectValue; // Object

    public Object objectValue1; // Object

    public String stringValue; // String

    public MapValue mapValue; // org.belmezo.jvm.values.MapValue

    public String stringValue1; // String

    public Object objectValue2; // Object

    public Object objectValue3; // Object

    public String stringValue2; // String

    public MapValue mapValue1; // org.belmezo.jvm.values.MapValue

    public String stringValue3; // String

    public MapValue mapValue2; // org.belmezo.jvm.values.MapValue

    public MapValue mapValue3; // org.belmezo.jvm.values.MapValue

    public String stringValue4; // String

    public MapValue mapValue4; // org.belmezo.jvm.values.MapValue

    public MapValue mapValue5; // org.belmezo.jvm.values.MapValue

    public String stringValue5; // String

    public Object objectValue4; // Object

    public String stringValue6; // String

    public MapValue mapValue6; // org.belmezo.jvm.values.MapValue

    public String stringValue7; // String

    public long longValue; // long

    public MapValue mapValue7; // org.belmezo.jvm.values.MapValue

    public String stringValue8; // String

    public Object objectValue5; // Object

    /**
     * The switch case to re-enter. It is copied into the method's state before the switch runs.
     */
    public int state;
}
