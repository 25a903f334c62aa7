/*
 * Public field holder in the same pattern as defineEndpointWithProxyFrame, with fewer slots and a
 * single _syn0 flag. Its fields hold Java defaults until assigned, because the class has no logic.
 */
package ballerina.module_pull;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class defineEndpointWithoutProxyFrame {
     public int state;
     public Object _26;
     public long _25;
     public String _24;
     public boolean _23;
     public String _22;
     public MapValue _21;
     public String _20;
     public boolean _19;
     public String _18;
     public boolean _17;
     public String _16;
     public String _15;
     public String _14;
     public String _13;
     public String _12;
     public MapValue _11;
     public String _10;
     public MapValue _9;
     public String _8;
     public MapValue _7;
     public String _6;
     public ObjectValue _5;
     public ObjectValue _3;
     public ObjectValue _2;
     public boolean _syn0;
     public String _1;
     public ObjectValue _0;
}
