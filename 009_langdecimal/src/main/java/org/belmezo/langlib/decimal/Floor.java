/*
 * Rounds toward negative infinity at scale 0. For example, 1.8 gives 1 and -1.2 gives -2.
 */
package org.belmezo.langlib.decimal;

import java.math.RoundingMode;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal floor. */
public class Floor {
    public static DecimalValue floor(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value().setScale(0, RoundingMode.FLOOR));
    }
}
