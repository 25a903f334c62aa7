/*
 * Holds a large set of public slots, mostly grouped by type, that outside code fills and reads,
 * with no logic of its own. A block of Object, FPValue, MapValue and String slots appears three
 * times, then a longer block of Object, FPValue, MapValue, MapValue and String repeats sixteen
 * times from _36 to _115. All reference slots are null and the lone boolean is false until
 * written.
 */
package ballerina.websub;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class ballerina_websub__init_Frame {

    /**
     * Numbering jumps from _0 to _8, so there are no fields for the indices between.
     */
    public  Object _0  ;
    public  Object _8  ;
    public  Object _10  ;
    public  Object _13  ;
    /**
     * FPValue slots are typed apart from Object, so only values of that class can be stored in
     * them.
     */
    public  FPValue _14  ;
    public  MapValue _15  ;
    public  String _16  ;
    public  Object _17  ;
    public  FPValue _18  ;
    public  MapValue _19  ;
    public  String _20  ;
    public  Object _21  ;
    public  FPValue _22  ;
    public  MapValue _23  ;
    public  String _24  ;
    public  ObjectValue _25  ;
    public  ObjectValue _27  ;
    public  ObjectValue _28  ;
    public  ObjectValue _30  ;
    /**
     * The only primitive slot besides state; it starts false.
     */
    public  boolean _31  ;
    public  ObjectValue _32  ;
    /**
     * Each five-slot group from here on has the same layout, so code that handles one group can
     * step through the others by the same pattern.
     */
    public  Object _36  ;
    public  FPValue _37  ;
    public  MapValue _38  ;
    public  MapValue _39  ;
    public  String _40  ;
    public  Object _41  ;
    public  FPValue _42  ;
    public  MapValue _43  ;
    public  MapValue _44  ;
    public  String _45  ;
    public  Object _46  ;
    public  FPValue _47  ;
    public  MapValue _48  ;
    public  MapValue _49  ;
    public  String _50  ;
    public  Object _51  ;
    public  FPValue _52  ;
    public  MapValue _53  ;
    public  MapValue _54  ;
    public  String _55  ;
    public  Object _56  ;
    public  FPValue _57  ;
    public  MapValue _58  ;
    public  MapValue _59  ;
    public  String _60  ;
    public  Object _61  ;
    public  FPValue _62  ;
    public  MapValue _63  ;
    public  MapValue _64  ;
    public  String _65  ;
    public  Object _66  ;
    public  FPValue _67  ;
    public  MapValue _68  ;
    public  MapValue _69  ;
    public  String _70  ;
    public  Object _71  ;
    public  FPValue _72  ;
    public  MapValue _73  ;
    public  MapValue _74  ;
    public  String _75  ;
    public  Object _76  ;
    public  FPValue _77  ;
    public  MapValue _78  ;
    public  MapValue _79  ;
    public  String _80  ;
    public  Object _81  ;
    public  FPValue _82  ;
    public  MapValue _83  ;
    public  MapValue _84  ;
    public  String _85  ;
    public  Object _86  ;
    public  FPValue _87  ;
    public  MapValue _88  ;
    public  MapValue _89  ;
    public  String _90  ;
    public  Object _91  ;
    public  FPValue _92  ;
    public  MapValue _93  ;
    public  MapValue _94  ;
    public  String _95  ;
    public  Object _96  ;
    public  FPValue _97  ;
    public  MapValue _98  ;
    public  MapValue _99  ;
    public  String _100  ;
    public  Object _101  ;
    public  FPValue _102  ;
    public  MapValue _103  ;
    public  MapValue _104  ;
    public  String _105  ;
    public  Object _106  ;
    public  FPValue _107  ;
    public  MapValue _108  ;
    public  MapValue _109  ;
    public  String _110  ;
    public  Object _111  ;
    public  FPValue _112  ;
    public  MapValue _113  ;
    public  MapValue _114  ;
    public  String _115  ;

    /**
     * Starts at 0; nothing here reads or changes it.
     */
    public int state = 0;
}
