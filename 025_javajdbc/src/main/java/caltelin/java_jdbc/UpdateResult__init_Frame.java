/*
 * Saved locals of UpdateResult's initializer: target map, return value, resume value and state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class UpdateResult__init_Frame {
    public Object resumeValue;
    public MapValue $_self;
    public Object $returnValue;
    public int state;
}
