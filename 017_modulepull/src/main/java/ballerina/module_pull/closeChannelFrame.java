/*
 * Shaped like ballerina_module_pull__init_Frame, which ___init fills when a strand yields: an int
 * state plus numbered public fields of local-value types, including String, long, boolean,
 * ErrorValue, ArrayValue and ObjectValue. It has no methods or logic, so every field keeps its
 * Java default of null, 0 or false until assigned from outside.
 */
package ballerina.module_pull;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

public class closeChannelFrame {
     public int state;
     public Object _46;
     public long _45;
     public String _44;
     public String _43;
     public String _42;
     public ErrorValue _41;
     public Object _37;
     public ObjectValue _38;
     public String _40;
     public String _39;
     public long _36;
     public ArrayValue _35;
     public Object _34;
     public ErrorValue _32;
     public Object _31;
     public boolean _30;
     public Object _28;
     public ObjectValue _27;
     public Object _26;
     public Object _24;
     public long _23;
     public String _22;
     public String _21;
     public String _20;
     public ErrorValue _19;
     public String _18;
     public String _17;
     public ObjectValue _16;
     public Object _15;
     public long _14;
     public ArrayValue _13;
     public Object _12;
     public ErrorValue _10;
     public Object _9;
     public boolean _8;
     public Object _6;
     public ObjectValue _5;
     public Object _4;
     public Object _3;
     public boolean _2;
     public Object _1;
     public Object _0;
     public boolean _syn0;
}
