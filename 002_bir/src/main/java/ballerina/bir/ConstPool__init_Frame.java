/*
 * Stores the locals of ConstPool__init_ across a suspension. That method's default branch fills a
 * new instance and pushes it onto strand.frames, and its restore block pops it and copies the
 * fields back, with state choosing where the switch resumes.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class ConstPool__init_Frame {
    public Object _1;
    public MapValue $_self;
    public ArrayValue _2;
    public long _3;
    public MapValue _4;
    public String _5;
    public ArrayValue _6;
    public long _7;
    public MapValue _8;
    public String _9;
    public ArrayValue _10;
    public long _11;
    public MapValue _12;
    public String _13;
    public ArrayValue _14;
    public long _15;
    public MapValue _16;
    public String _17;
    public ArrayValue _18;
    public long _19;
    public MapValue _20;
    public String _21;
    public ArrayValue _22;
    public long _23;
    public MapValue _24;
    public String _25;
    public Object _26;
    public int state;
}
