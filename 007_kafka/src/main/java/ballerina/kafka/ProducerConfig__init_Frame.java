/*
 * Holds one suspended call of ProducerConfig__init_: one public slot per local, in the order that
 * method declares them, plus the map being filled and the switch state. An instance sits in the
 * strand's frames array from the moment the default branch pushes it until the restore block pops
 * it.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class ProducerConfig__init_Frame {
public Object _1;
/**
 * The map the suspended call was writing; on resume it takes the place of the self argument.
 */
public MapValue $_self;
public Object _2;
public Object _3;
public MapValue _4;
public String _5;
public Object _6;
public Object _7;
public MapValue _8;
public String _9;
public Object _10;
public Object _11;
public MapValue _12;
public String _13;
public Object _14;
public Object _15;
public MapValue _16;
public String _17;
public Object _18;
public Object _19;
public MapValue _20;
public String _21;
public Object _22;
public Object _23;
public MapValue _24;
public String _25;
public Object _26;
public Object _27;
public MapValue _28;
public String _29;
public Object _30;
public Object _31;
public MapValue _32;
public String _33;
public Object _34;
public Object _35;
public MapValue _36;
public String _37;
/**
 * First numeric slot; it holds long1, which is the reconnectBackoffMaxTimeInMillis value, not
 * bufferMemory.
 */
public long _38;
public MapValue _39;
public String _40;
public long _41;
public MapValue _42;
public String _43;
public long _44;
public MapValue _45;
public String _46;
public long _47;
public MapValue _48;
public String _49;
public long _50;
public MapValue _51;
public String _52;
public long _53;
public MapValue _54;
public String _55;
public long _56;
public MapValue _57;
public String _58;
public long _59;
public MapValue _60;
public String _61;
public long _62;
public MapValue _63;
public String _64;
public long _65;
public MapValue _66;
public String _67;
public long _68;
public MapValue _69;
public String _70;
public long _71;
public MapValue _72;
public String _73;
public long _74;
public MapValue _75;
public String _76;
public long _77;
public MapValue _78;
public String _79;
public long _80;
public MapValue _81;
public String _82;
public long _83;
public MapValue _84;
public String _85;
public long _86;
public MapValue _87;
public String _88;
public long _89;
public MapValue _90;
public String _91;
/**
 * Holds the enableIdempotence value, the only boolean slot.
 */
public boolean _92;
public MapValue _93;
public String _94;
public Object _95;
/**
 * The switch state at save time; the restore sets the method's state from it.
 */
public int state;
}
