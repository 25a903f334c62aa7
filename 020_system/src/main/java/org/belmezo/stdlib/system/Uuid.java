package org.belmezo.stdlib.system;

import java.util.UUID;

import org.belmezo.jvm.scheduling.Strand;

/**
 * A new random (version 4) UUID in its 36-character text form.
 */
public class Uuid {

    public static String uuid(Strand strand) {
        return UUID.randomUUID().toString();
    }
}
