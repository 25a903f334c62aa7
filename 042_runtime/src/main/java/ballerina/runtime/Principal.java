/*
 * Holds a Principal record value; the constructor runs $init on a new strand and scheduler to
 * store the defaults: empty userId and username strings and an empty string array for scopes.
 */
package ballerina.runtime;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Record value; its init stores the field defaults.
 */
public class Principal extends MapValueImpl implements MapValue {
public Principal(org.belmezo.jvm.types.BType typ) {
super(typ);
$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
}
public static void $init(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
org.belmezo.jvm.MapUtils.handleMapStore(self, "userId", "");
org.belmezo.jvm.MapUtils.handleMapStore(self, "username", "");
org.belmezo.jvm.MapUtils.handleMapStore(self, "scopes", new org.belmezo.jvm.values.ArrayValue(new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, -1), -1));
}
}
