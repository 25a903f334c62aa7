/*
 * Saved locals of ModuleID__init_, filled just before it pauses and read back on resume.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

/**
 * {@code ModuleID__init_Frame} contains shared state across multiple pauses.
 */
public class ModuleID__init_Frame {

    public Object _1;
    public MapValue $_self;
    /**
     * _2 to _16 hold the org, name, modVersion, isUnnamed and sourceFilename value, target and key
     * triples in that order; _17 holds last.
     */
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public boolean _11;
    public MapValue _12;
    public String _13;
    public String _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public int state;
}
