package ballerina.runtime;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Record value; its init stores the field defaults.
 */
public class InvocationContext extends MapValueImpl implements MapValue {
public InvocationContext(org.belmezo.jvm.types.BType typ) {
super(typ);
$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
}
public static void $init(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
// authenticationContext is optional and left unset until an authenticator stores one.
org.belmezo.jvm.MapUtils.handleMapStore(self, "principal", new Principal(___init.$type$Principal));
}
}
