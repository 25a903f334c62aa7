package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;

/** The result of a scheduled function: its strand, its result, or the panic it ended with. */
public class FutureValue {
    public Strand strand;
    public volatile Object result;
    public volatile Throwable panic;
    public volatile boolean isDone;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
