package org.belmezo.langlib.map;

import java.util.ArrayList;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

/** lang.map reduce: folds the members into the initial value (args: strand, accumulator, flag, value, flag). */
public class Reduce {
    public static Object reduce(Strand strand, MapValue<?, ?> m, FPValue<Object[], Object> func, Object initial) {
        Object acc = initial;
        for (Object value : new ArrayList<>(m.values())) {
            acc = func.apply(new Object[] {strand, acc, true, value, true});
        }
        return acc;
    }
}
