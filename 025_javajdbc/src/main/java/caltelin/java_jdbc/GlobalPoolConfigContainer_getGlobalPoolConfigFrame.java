/*
 * Saved locals of getGlobalPoolConfig: _2, _3 and _4 hold result, client and key, and state holds
 * the resume case.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class GlobalPoolConfigContainer_getGlobalPoolConfigFrame {
    public MapValue _1;
    public MapValue _2;
    public ObjectValue _3;
    public String _4;
    public int state;
}
