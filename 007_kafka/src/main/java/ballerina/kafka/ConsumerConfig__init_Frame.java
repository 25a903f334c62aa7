/*
 * Holds the locals of ConsumerConfig__init_ while its call is suspended. The save branch fills a
 * new instance field by field and pushes it onto strand.frames. The restore block pops it and
 * copies each field back into the local in the same position. There is no constructor or method,
 * so every field starts at null, 0 or false until it is assigned.
 */
package ballerina.kafka;

import org.belmezo.jvm.values.MapValue;

public class ConsumerConfig__init_Frame {

    public Object _1;
    /**
     * $_self keeps the target map, which the restore block puts back in place of the caller's
     * argument.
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
    public Object _38;
    public Object _39;
    public MapValue _40;
    public String _41;
    public Object _42;
    public Object _43;
    public MapValue _44;
    public String _45;
    /**
     * _46 is the first long slot; longs sit at every third slot from here through _112, 23 in all,
     * restored into number through number22.
     */
    public long _46;
    public MapValue _47;
    public String _48;
    public long _49;
    public MapValue _50;
    public String _51;
    public long _52;
    public MapValue _53;
    public String _54;
    public long _55;
    public MapValue _56;
    public String _57;
    public long _58;
    public MapValue _59;
    public String _60;
    public long _61;
    public MapValue _62;
    public String _63;
    public long _64;
    public MapValue _65;
    public String _66;
    public long _67;
    public MapValue _68;
    public String _69;
    public long _70;
    public MapValue _71;
    public String _72;
    public long _73;
    public MapValue _74;
    public String _75;
    public long _76;
    public MapValue _77;
    public String _78;
    public long _79;
    public MapValue _80;
    public String _81;
    public long _82;
    public MapValue _83;
    public String _84;
    public long _85;
    public MapValue _86;
    public String _87;
    public long _88;
    public MapValue _89;
    public String _90;
    public long _91;
    public MapValue _92;
    public String _93;
    public long _94;
    public MapValue _95;
    public String _96;
    public long _97;
    public MapValue _98;
    public String _99;
    public long _100;
    public MapValue _101;
    public String _102;
    public long _103;
    public MapValue _104;
    public String _105;
    public long _106;
    public MapValue _107;
    public String _108;
    public long _109;
    public MapValue _110;
    public String _111;
    public long _112;
    public MapValue _113;
    public String _114;
    /**
     * _115, _118, _121 and _124 hold the four booleans, restored into flag through flag3.
     */
    public boolean _115;
    public MapValue _116;
    public String _117;
    public boolean _118;
    public MapValue _119;
    public String _120;
    public boolean _121;
    public MapValue _122;
    public String _123;
    public boolean _124;
    public MapValue _125;
    public String _126;
    public Object _127;
    /**
     * state is the only field the restored method tests; it picks the switch branch on resume and
     * is saved unchanged by the default branch.
     */
    public int state;

}
