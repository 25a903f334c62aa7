/*
 * Holds public slots, mostly long with some ArrayValue, int and boolean, plus an int state. Each
 * of _12, _17, _22 and _27 is an ArrayValue followed by a long and an int slot, and the run from
 * _30 to _47 is all long.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;

public class bytesToIntFrame {

    public long _0;
    public ArrayValue _1;
    public boolean _syn0;
    public long _2;
    public long _4;
    public long _6;
    public long _8;
    public long _10;
    public ArrayValue _12;
    public long _13;
    public int _14;
    public long _15;
    public ArrayValue _17;
    public long _18;
    public int _19;
    public long _20;
    public ArrayValue _22;
    public long _23;
    public int _24;
    public long _25;
    public ArrayValue _27;
    public long _28;
    public int _29;
    public long _30;
    public long _31;
    public long _32;
    public long _33;
    public long _34;
    public long _35;
    public long _36;
    public long _37;
    public long _38;
    public long _39;
    public long _40;
    public long _41;
    public long _42;
    public long _43;
    public long _44;
    public long _45;
    public long _46;
    public long _47;
    /**
     * Starts at 0, as there is no constructor.
     */
    public int state;
}
