/*
 * Saved locals of $anonType$3__init_ and the state that a suspended call resumes at.
 */
package ballerina.lang_xml;

import org.belmezo.jvm.values.MapValue;

public class $anonType$3__init_Frame {

    public Object _1;

    public MapValue $_self;

    public Object _2;

    public int state;
}
