/*
 * Carries the state, self and thirteen locals of VariableDclMeta__init_ between a push and the
 * next pop.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class VariableDclMeta__init_Frame {

    public int state;

    public Object _1;

    public MapValue $_self;

    public String _2;

    public MapValue _3;

    public String _4;

    public String _5;

    public MapValue _6;

    public String _7;

    public String _8;

    public MapValue _9;

    public String _10;

    /**
     * The only primitive slot, paired with savedLong on save and restore.
     */
    public long _11;

    public MapValue _12;

    public String _13;

    public Object _14;
}
