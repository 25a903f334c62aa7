/*
 * Holds self, two saved slots and the state that CompressionError__init_ restores on resume.
 */
package ballerina.internal;

import org.belmezo.jvm.values.MapValue;

public class CompressionError__init_Frame {

    public java.lang.Object _1;
    public MapValue $_self;
    public java.lang.Object _2;
    public int state;
}
