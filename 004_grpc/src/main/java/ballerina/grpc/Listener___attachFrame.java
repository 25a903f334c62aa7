/*
 * Saved locals of Listener.__attach while its strand is suspended: _2 to _9, the _syn flags, and
 * state.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ObjectValue;

public class Listener___attachFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _4;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public Object _8;
    public Object _9;
    public int state;
}
