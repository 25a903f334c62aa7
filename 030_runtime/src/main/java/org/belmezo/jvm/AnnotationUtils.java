package org.belmezo.jvm;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

/** Attaches a module's annotation values to its types. */
public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /**
     * The module's map holds, under a type's name, its annotations or a function that makes them;
     * types without an entry, builtin ones among them, are left as they are.
     */
    public static void processAnnotations(MapValue globalAnnotationMap, BType type) {
        if (globalAnnotationMap == null || type == null) {
            return;
        }
        Object annotations = annotationsOf(globalAnnotationMap.get(type.getName()), new Strand(new Scheduler(1, false)));
        if (annotations instanceof MapValue) {
            type.setAnnotations((MapValue) annotations);
        }
    }

    /** An annotation entry's value: the entry itself, or what its function makes on the strand. */
    @SuppressWarnings("unchecked")
    public static Object annotationsOf(Object entry, Strand strand) {
        return entry instanceof FPValue ? ((FPValue<Object[], Object>) entry).apply(new Object[] {strand}) : entry;
    }
}
