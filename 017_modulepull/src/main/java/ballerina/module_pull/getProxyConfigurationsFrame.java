/*
 * Data-only frame of the same kind: an int state, numbered String, long and MapValue slots, and
 * several boolean _syn flags, all public and holding Java defaults until set.
 */
package ballerina.module_pull;

import org.belmezo.jvm.values.MapValue;

public class getProxyConfigurationsFrame {
     public int state;
     public String _14;
     public String _13;
     public String _12;
     public String _11;
     public long _10;
     public String _9;
     public String _8;
     public String _7;
     public MapValue _5;
     public String _4;
     public boolean _syn3;
     public String _3;
     public boolean _syn2;
     public long _2;
     public boolean _syn1;
     public String _1;
     public boolean _syn0;
     public MapValue _0;
}
