/*
 * Holds twenty-one numbered public fields and an int state; it has no methods and only carries
 * values between the code that stores them and the code that later reads them.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class ConstPoolParser_parseTypeFrame {
    public Object _1;
    public long _2;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _5;
    public long _6;
    public ArrayValue _7;
    public ObjectValue _8;
    public ObjectValue _9;
    public String _10;
    public long _11;
    public ArrayValue _12;
    public Object _13;
    public ArrayValue _14;
    public ArrayValue _15;
    public ObjectValue _16;
    public String _17;
    public long _18;
    public ObjectValue _19;
    public String _20;
    public Object _21;
    public int state;
}
