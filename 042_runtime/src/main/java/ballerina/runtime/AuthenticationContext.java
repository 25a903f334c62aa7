/*
 * Holds an AuthenticationContext record; the constructor runs $init on a new strand and scheduler,
 * which stores an empty authToken as the default.
 */
package ballerina.runtime;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Record value; its init stores the field defaults.
 */
public class AuthenticationContext extends MapValueImpl implements MapValue {
public AuthenticationContext(org.belmezo.jvm.types.BType typ) {
super(typ);
$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
}
public static void $init(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
org.belmezo.jvm.MapUtils.handleMapStore(self, "authToken", "");
}
}
