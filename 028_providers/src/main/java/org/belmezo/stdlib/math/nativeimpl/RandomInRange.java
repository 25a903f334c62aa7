package org.belmezo.stdlib.math.nativeimpl;

import java.util.concurrent.ThreadLocalRandom;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's randomInRange. */
public class RandomInRange {

    // A random int in [start, end): start inclusive, end exclusive.
    public static long randomInRange(Strand strand, long start, long end) {
        return ThreadLocalRandom.current().nextLong(start, end);
    }
}
