/*
 * Holds one mutable set of values in public fields that outside code writes and reads directly;
 * the class has no methods, constructor or checks of its own. Nothing orders the writes, so all
 * code sharing an instance must agree on which slot holds what and when it is set. Until assigned,
 * reference slots are null, boolean slots false, the one long slot 0, and state begins at 0.
 */
package ballerina.websub;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class _anonService_0__service_1_statusFrame {

    /**
     * Object slots accept any reference, including boxed numbers and null, so a reader has to test
     * the runtime type and cast before use.
     */
    public  Object _1  ;
    public  ObjectValue _2  ;
    public  boolean _syn0  ;
    public  ObjectValue _3  ;
    public  boolean _syn1  ;
    public  ObjectValue _4  ;
    public  ObjectValue _5  ;
    public  ObjectValue _6  ;
    public  ObjectValue _7  ;
    public  ObjectValue _8  ;
    public  String _9  ;
    public  String _10  ;
    public  Object _11  ;
    public  ObjectValue _12  ;
    public  Object _13  ;
    public  ObjectValue _14  ;
    public  ObjectValue _15  ;
    public  String _16  ;
    public  ArrayValue _17  ;
    public  ArrayValue _18  ;
    public  MapValue _19  ;
    public  ObjectValue _20  ;
    public  String _21  ;
    public  String _22  ;
    public  ObjectValue _23  ;
    public  ObjectValue _24  ;
    public  ArrayValue _25  ;
    public  ObjectValue _26  ;
    public  Object _27  ;
    public  Object _28  ;
    public  ObjectValue _29  ;
    public  ObjectValue _30  ;
    public  Object _31  ;
    public  boolean _32  ;
    public  Object _33  ;
    public  Object _34  ;
    public  ObjectValue _35  ;
    public  Object _36  ;
    public  MapValue _37  ;
    public  Object _38  ;
    public  String _39  ;
    public  Object _40  ;
    public  ObjectValue _41  ;
    public  ObjectValue _42  ;
    public  Object _43  ;
    public  boolean _44  ;
    public  boolean _45  ;
    public  ObjectValue _46  ;
    public  Object _47  ;
    public  ObjectValue _48  ;
    public  Object _49  ;
    public  ObjectValue _50  ;
    public  ObjectValue _51  ;
    public  ObjectValue _52  ;
    public  boolean _53  ;
    public  boolean _54  ;
    public  boolean _55  ;
    public  boolean _56  ;
    public  Object _57  ;
    public  ObjectValue _58  ;
    public  ObjectValue _59  ;
    public  ObjectValue _60  ;
    public  ObjectValue _61  ;
    public  Object _62  ;
    public  ObjectValue _63  ;
    /**
     * The only long slot here; it starts at 0 rather than null, so an unset value looks the same
     * as a stored zero.
     */
    public  long _64  ;
    public  ObjectValue _65  ;
    public  String _66  ;
    public  ObjectValue _67  ;
    public  String _68  ;
    public  Object _69  ;
    public  Object _70  ;
    public  Object _71  ;
    public  ObjectValue _72  ;
    public  ObjectValue _73  ;
    public  Object _74  ;
    public  Object _75  ;
    public  Object _76  ;
    public  boolean _77  ;
    public  Object _78  ;
    public  Object _79  ;
    public  Object _80  ;
    public  boolean _81  ;
    public  Object _82  ;
    /**
     * Exactly three slots are typed ErrorValue, keeping error values apart from the general Object
     * slots around them.
     */
    public  ErrorValue _83  ;
    public  ErrorValue _84  ;
    public  Object _85  ;
    public  ErrorValue _86  ;
    public  Object _87  ;
    public  Object _88  ;

    /**
     * Set to 0, the value Java would give anyway; it is a plain public int with no bounds, so any
     * integer may be stored.
     */
    public int state = 0;
}
