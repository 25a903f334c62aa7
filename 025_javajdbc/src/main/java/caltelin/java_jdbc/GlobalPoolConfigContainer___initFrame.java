/*
 * Carries __init's locals across a yield: _2 through _14 take poolOptions through pendingResult in
 * declaration order, and state holds the case to resume at.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class GlobalPoolConfigContainer___initFrame {
    public Object _1;
    public MapValue _2;
    public ObjectValue _3;
    public String _4;
    public MapValue _5;
    public MapValue _6;
    public MapValue _7;
    public ObjectValue _8;
    public String _9;
    public Object _10;
    public ObjectValue _11;
    public MapValue _12;
    public Object _13;
    public Object _14;
    public int state;
}
