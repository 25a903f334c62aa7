/*
 * Holds every local of Listener.__init plus its state number between a yield and the next entry.
 * The field numbers are not in parameter order: _6 holds prefetchSize, _4 and _5 hold
 * prefetchCount's temporaries, and _7 and _8 hold prefetchSize's temporaries.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

public class Listener___initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public Object _4;
    public Object _5;
    public Object _7;
    public Object _8;
    public Object _9;
    public ObjectValue _10;
    public ObjectValue _11;
    public ObjectValue _12;
    public Object _13;
    public Object _14;
    public ObjectValue _15;
    public ObjectValue _16;
    public String _17;
    public Object _18;
    public ObjectValue _19;
    public Object _20;
    public Object _21;
    public Object _22;
    public boolean _23;
    public Object _24;
    public ErrorValue _25;
    public Object _26;
    public Object _27;
    public int state;
}
