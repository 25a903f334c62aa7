/*
 * Plain holder of public fields with no methods, shaped like the frame classes
 * GlobalPoolConfigContainer pushes onto strand.frames: map, array and object values, strings,
 * boolean flags and an int state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class Client_batchUpdateFrame {
    public MapValue _1;
    public String _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public ArrayValue _4;
    public boolean _syn2;
    public boolean _5;
    public ObjectValue _6;
    public String _7;
    public boolean _8;
    public ObjectValue _9;
    public MapValue _10;
    public ObjectValue _11;
    public ObjectValue _12;
    public String _13;
    public String _14;
    public boolean _15;
    public ArrayValue _16;
    public MapValue _17;
    /**
     * No constructor sets anything, so this and every other field start at their Java defaults (0,
     * false, null) until a caller assigns them.
     */
    public int state;
}
