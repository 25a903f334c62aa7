/*
 * Field-only holder with the layout used by ballerina_module_pull__init_Frame: an int state plus
 * public numbered slots of String, long, boolean, MapValue and ObjectValue types. It has no
 * constructor logic or methods, so every field starts at the Java default of null, 0 or false.
 */
package ballerina.module_pull;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class defineEndpointWithProxyFrame {
     public int state;
     public Object _36;
     public MapValue _35;
     public String _34;
     public String _33;
     public long _32;
     public String _31;
     public String _30;
     public long _29;
     public String _28;
     public boolean _27;
     public String _26;
     public MapValue _25;
     public String _24;
     public boolean _23;
     public String _22;
     public boolean _21;
     public String _20;
     public String _19;
     public String _18;
     public String _17;
     public String _16;
     public MapValue _15;
     public String _14;
     public MapValue _13;
     public String _12;
     public MapValue _11;
     public String _10;
     public ObjectValue _9;
     public ObjectValue _7;
     public ObjectValue _6;
     public String _5;
     public boolean _syn4;
     public String _4;
     public boolean _syn3;
     public long _3;
     public boolean _syn2;
     public String _2;
     public boolean _syn1;
     public String _1;
     public boolean _syn0;
     public ObjectValue _0;
}
