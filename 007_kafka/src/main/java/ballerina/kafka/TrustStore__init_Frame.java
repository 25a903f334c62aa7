/*
 * Holds the self map, locals and state number that TrustStore's initializer saves on a strand and
 * restores when it resumes.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class TrustStore__init_Frame {
    public Object _1;
    public MapValue $_self;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    public int state;
}
