/*
 * Holds self, the typed slots and the state that BasicBlock__init_ saves when it suspends and
 * reads back when it resumes.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BasicBlock__init_Frame {

    public Object _1;
    public MapValue $_self;
    public MapValue _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public MapValue _11;
    public String _12;
    public Object _13;
    public String _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    /**
     * Selects the switch branch that the resumed call enters.
     */
    public int state;
}
