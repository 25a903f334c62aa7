/*
 * Carries ExchangeConfiguration__init_ locals across a suspension; _7 and _10 are booleans so
 * flag0 and flag1 keep primitive values, and state selects the resume case.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.values.MapValue;

public class ExchangeConfiguration__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public Object _3;
    public String _4;
    public MapValue _5;
    public String _6;
    public boolean _7;
    public MapValue _8;
    public String _9;
    public boolean _10;
    public MapValue _11;
    public String _12;
    public Object _13;
    public Object _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    public int state;
}
