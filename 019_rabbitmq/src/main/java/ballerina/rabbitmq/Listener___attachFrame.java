/*
 * Holds __attach's parameters and flags, the name temporaries, self, the service copy, the pending
 * result and the state while the strand is suspended.
 */
package ballerina.rabbitmq;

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
    public int state;
}
