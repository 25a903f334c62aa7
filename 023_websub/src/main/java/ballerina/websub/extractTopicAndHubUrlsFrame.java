/*
 * Holds the largest mix of slots here: arrays, many longs, strings, booleans, maps, objects and
 * three error slots, all public and mutable with no methods to manage them. Each ErrorValue slot
 * is followed by the same run of ten slots, String, Object, MapValue, Object, MapValue, String,
 * Object, String, Object, Object, at _16, _114 and _146. All references start null, longs 0 and
 * booleans false, so outside code must set a slot before any read has meaning.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class extractTopicAndHubUrlsFrame {

    public  Object _0  ;
    public  ObjectValue _1  ;
    public  boolean _syn0  ;
    public  ArrayValue _2  ;
    /**
     * Long slots are scattered through the class; each starts at 0 and may hold any signed 64-bit
     * value.
     */
    public  long _4  ;
    public  ObjectValue _5  ;
    public  String _6  ;
    public  boolean _7  ;
    public  ObjectValue _8  ;
    public  String _9  ;
    public  long _11  ;
    public  ArrayValue _12  ;
    public  long _13  ;
    public  long _14  ;
    public  boolean _15  ;
    /**
     * First of three ErrorValue slots; the run of ten slots after it has the same layout as those
     * after _114 and _146.
     */
    public  ErrorValue _16  ;
    public  String _18  ;
    public  Object _19  ;
    public  MapValue _20  ;
    public  Object _21  ;
    public  MapValue _22  ;
    public  String _23  ;
    public  Object _24  ;
    public  String _25  ;
    public  Object _26  ;
    public  Object _27  ;
    /**
     * Numbering jumps from _27 to _29 and then by twos, so several indices have no field.
     */
    public  long _29  ;
    public  ArrayValue _31  ;
    public  long _33  ;
    public  String _34  ;
    public  ArrayValue _36  ;
    public  long _38  ;
    public  long _39  ;
    public  ArrayValue _40  ;
    public  long _41  ;
    public  long _42  ;
    public  boolean _43  ;
    public  ArrayValue _44  ;
    public  long _45  ;
    public  String _46  ;
    public  String _47  ;
    public  ArrayValue _50  ;
    public  ObjectValue _52  ;
    public  ArrayValue _54  ;
    public  ObjectValue _55  ;
    public  Object _56  ;
    public  ObjectValue _58  ;
    public  ObjectValue _59  ;
    public  Object _60  ;
    public  boolean _61  ;
    public  Object _62  ;
    public  String _63  ;
    public  MapValue _65  ;
    public  Object _66  ;
    public  String _67  ;
    public  ObjectValue _69  ;
    public  ObjectValue _70  ;
    public  Object _71  ;
    /**
     * ArrayValue slots, like all reference slots here, stay null until outside code assigns them.
     */
    public  ArrayValue _72  ;
    public  String _73  ;
    public  String _74  ;
    public  ArrayValue _76  ;
    public  long _77  ;
    public  String _78  ;
    public  String _79  ;
    public  boolean _80  ;
    public  String _81  ;
    public  ArrayValue _83  ;
    public  long _84  ;
    public  String _85  ;
    public  String _86  ;
    public  String _87  ;
    public  String _88  ;
    public  String _89  ;
    public  String _91  ;
    public  String _92  ;
    public  String _93  ;
    public  ArrayValue _95  ;
    public  long _96  ;
    public  String _97  ;
    public  String _98  ;
    public  boolean _99  ;
    public  String _100  ;
    public  ArrayValue _101  ;
    public  long _102  ;
    public  long _103  ;
    public  long _104  ;
    public  ArrayValue _106  ;
    public  long _107  ;
    public  String _108  ;
    public  String _109  ;
    public  boolean _110  ;
    public  String _111  ;
    public  String _112  ;
    public  boolean _113  ;
    /**
     * Second ErrorValue slot, followed by the same ten-slot layout as the first.
     */
    public  ErrorValue _114  ;
    public  String _116  ;
    public  Object _117  ;
    public  MapValue _118  ;
    public  Object _119  ;
    public  MapValue _120  ;
    public  String _121  ;
    public  Object _122  ;
    public  String _123  ;
    public  Object _124  ;
    public  Object _125  ;
    /**
     * Numbering skips _126 and _127; only declared indices can be used.
     */
    public  boolean _128  ;
    public  long _129  ;
    public  ArrayValue _130  ;
    public  long _131  ;
    public  long _132  ;
    public  boolean _133  ;
    public  String _134  ;
    public  String _135  ;
    public  boolean _138  ;
    public  long _140  ;
    public  Object _141  ;
    public  String _142  ;
    public  long _143  ;
    public  ArrayValue _144  ;
    public  long _145  ;
    /**
     * Third ErrorValue slot, with the same ten-slot layout after it.
     */
    public  ErrorValue _146  ;
    public  String _148  ;
    public  Object _149  ;
    public  MapValue _150  ;
    public  Object _151  ;
    public  MapValue _152  ;
    public  String _153  ;
    public  Object _154  ;
    public  String _155  ;
    public  Object _156  ;
    public  Object _157  ;

    /**
     * Starts at 0; nothing here changes it.
     */
    public int state = 0;
}
