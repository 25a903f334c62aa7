/*
 * Holds the values a suspended package init keeps between pauses: the map in $_self, twenty-six
 * untyped slots and an int state, all public fields with no logic. Frames of this shape are pushed
 * onto a strand's frames array when a routine yields and popped when it resumes.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code Package__init_Frame} contains shared state across multiple pauses.
 */
public class Package__init_Frame {

    public MapValue $_self;
    public Object _2;
    public Object _3;
    public Object _4;
    public Object _5;
    public Object _6;
    public Object _7;
    public Object _8;
    public Object _9;
    public Object _10;
    public Object _11;
    public Object _12;
    public Object _13;
    public Object _14;
    public Object _15;
    public Object _16;
    public Object _17;
    public Object _18;
    public Object _19;
    public Object _20;
    public Object _21;
    public Object _22;
    public Object _23;
    public Object _24;
    public Object _25;
    public Object _26;
    public Object _27;
    /**
     * On resume this value chooses the switch case the routine continues from.
     */
    public int state;
}
