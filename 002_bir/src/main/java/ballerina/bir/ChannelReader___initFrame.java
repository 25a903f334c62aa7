/*
 * A plain holder of sixteen numbered slots, a _syn0 flag and an int state. It has no constructor,
 * so every slot starts null, false or 0 until assigned.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

public class ChannelReader___initFrame{
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public ObjectValue _8;
    public ObjectValue _9;
    public Object _10;
    public String _11;
    public Object _12;
    public ObjectValue _13;
    public ObjectValue _14;
    public String _15;
    public Object _16;
    public int state;
}
