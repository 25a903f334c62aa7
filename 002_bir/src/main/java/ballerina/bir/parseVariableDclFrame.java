/*
 * Holds the locals of a function and the state it resumes at, so the function can continue after a
 * suspension. Each field is public and typed as it stands.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Stack frame saved when the function "parseVariableDcl" yields.
 */
public class parseVariableDclFrame {
    public MapValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public ObjectValue _3;
    public Object _5;
    public ObjectValue _6;
    public String _8;
    public ObjectValue _9;
    public MapValue _11;
    public String _13;
    public Object _14;
    public String _15;
    public MapValue _16;
    public String _17;
    public String _18;
    public String _19;
    public Object _20;
    /**
     * This is the point at which the function resumes, and it is read back together with the
     * locals above.
     */
    public int state;
}
