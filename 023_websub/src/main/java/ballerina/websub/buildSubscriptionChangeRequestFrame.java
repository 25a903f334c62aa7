/*
 * Collects many String slots plus maps, objects, longs and booleans into public fields that
 * outside code writes and reads, with no methods of its own. With dozens of strings side by side
 * and gaps in the numbering, any code using the class depends on the exact index of each slot. All
 * references start null, booleans false and longs 0.
 */
package ballerina.websub;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class buildSubscriptionChangeRequestFrame {

    public  ObjectValue _0  ;
    public  String _1  ;
    public  boolean _syn0  ;
    /**
     * MapValue slots appear at intervals among the strings; each starts null until assigned.
     */
    public  MapValue _2  ;
    public  boolean _syn1  ;
    public  ObjectValue _3  ;
    public  ObjectValue _4  ;
    public  ObjectValue _6  ;
    public  Object _7  ;
    public  String _9  ;
    public  MapValue _11  ;
    public  String _12  ;
    public  Object _13  ;
    /**
     * From here most slots are Strings; since all begin null, a missing assignment shows up as
     * null rather than empty text.
     */
    public  String _14  ;
    public  String _15  ;
    public  boolean _17  ;
    public  Object _18  ;
    public  Object _20  ;
    public  String _21  ;
    public  String _22  ;
    public  String _23  ;
    public  String _24  ;
    public  String _25  ;
    public  String _26  ;
    public  String _27  ;
    public  String _28  ;
    public  String _29  ;
    public  String _30  ;
    public  String _31  ;
    public  String _32  ;
    public  String _33  ;
    public  MapValue _34  ;
    public  String _35  ;
    public  String _36  ;
    public  String _37  ;
    public  String _38  ;
    public  String _39  ;
    public  String _40  ;
    public  String _41  ;
    public  String _42  ;
    public  String _43  ;
    public  String _45  ;
    public  String _46  ;
    public  boolean _47  ;
    public  String _48  ;
    public  String _49  ;
    public  MapValue _50  ;
    public  String _51  ;
    public  String _52  ;
    public  String _53  ;
    public  boolean _54  ;
    public  String _55  ;
    public  String _56  ;
    public  String _57  ;
    public  String _58  ;
    public  String _59  ;
    public  String _60  ;
    public  String _61  ;
    public  String _62  ;
    public  MapValue _63  ;
    public  String _64  ;
    /**
     * Numbering skips _65 here; no field of that index exists.
     */
    public  long _66  ;
    public  MapValue _67  ;
    public  String _68  ;
    public  long _69  ;
    /**
     * Booleans in this class start false, so a check read before any write sees false.
     */
    public  boolean _70  ;
    public  String _71  ;
    public  String _72  ;
    public  String _73  ;
    public  String _74  ;
    public  String _75  ;
    public  String _76  ;
    public  String _77  ;
    public  String _78  ;
    public  Object _79  ;
    public  long _80  ;
    public  MapValue _81  ;
    public  String _82  ;
    public  String _83  ;
    public  ObjectValue _85  ;
    public  String _86  ;
    public  Object _87  ;
    public  ObjectValue _88  ;
    public  String _89  ;
    public  String _90  ;
    public  Object _91  ;

    /**
     * Starts at 0 and has no range enforced.
     */
    public int state = 0;
}
