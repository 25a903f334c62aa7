package ballerina.system;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.stdlib.system.Uuid;

/**
 * Module functions of ballerina/system, forwarding to the stdlib natives.
 */
public class system {

    public static String uuid(Strand strand) {
        return Uuid.uuid(strand);
    }
}
