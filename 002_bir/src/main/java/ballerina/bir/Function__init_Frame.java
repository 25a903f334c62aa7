/*
 * Holds every local of Function__init_ so that the method can save them in its default case and
 * put them back on resume. Its fields must match the method's locals one for one, by name and by
 * type.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class Function__init_Frame {
    /**
     * Written from the method's resumeValue local on save, and read into a local on restore.
     */
    public Object resumeValue;

    /**
     * The map being initialized. Restoring it replaces the self argument of the resumed call.
     */
    public MapValue self; // org.belmezo.jvm.values.MapValue

    /**
     * Like each field below, it mirrors the method local of the same name, and save and restore
     * copy it both ways.
     */
    public long longValue; // long

    public MapValue mapValue; // org.belmezo.jvm.values.MapValue

    public String stringValue; // String

    public ArrayValue arrayValue; // org.belmezo.jvm.values.ArrayValue

    public long longValue1; // long

    public MapValue mapValue1; // org.belmezo.jvm.values.MapValue

    public String stringValue1; // String

    public ArrayValue arrayValue1; // org.belmezo.jvm.values.ArrayValue

    public long longValue2; // long

    public MapValue mapValue2; // org.belmezo.jvm.values.MapValue

    public String stringValue2; // String

    public ArrayValue arrayValue2; // org.belmezo.jvm.values.ArrayValue

    public long longValue3; // long

    public MapValue mapValue3; // org.belmezo.jvm.values.MapValue

    public String stringValue3; // String

    public ArrayValue arrayValue3; // org.belmezo.jvm.values.ArrayValue

    public long longValue4; // long

    public MapValue mapValue4; // org.belmezo.jvm.values.MapValue

    public String stringValue4; // String

    public ArrayValue arrayValue4; // org.belmezo.jvm.values.ArrayValue

    public long longValue5; // long

    public MapValue mapValue5; // org.belmezo.jvm.values.MapValue

    public String stringValue5; // String

    public MapValue mapValue6; // org.belmezo.jvm.values.MapValue

    public MapValue mapValue7; // org.belmezo.jvm.values.MapValue

    public String stringValue6; // String

    public MapValue mapValue8; // org.belmezo.jvm.values.MapValue

    public MapValue mapValue9; // org.belmezo.jvm.values.MapValue

    public String stringValue7; // String

    public long longValue6; // long

    public MapValue mapValue10; // org.belmezo.jvm.values.MapValue

    public String stringValue8; // String

    public ArrayValue arrayValue5; // org.belmezo.jvm.values.ArrayValue

    public long longValue7; // long

    public MapValue mapValue11; // org.belmezo.jvm.values.MapValue

    public String stringValue9; // String

    public Object objectValue; // Object

    /**
     * Chooses the switch case the method enters after a restore. 0 is the case that stores all the
     * default keys.
     */
    public int state;
}
