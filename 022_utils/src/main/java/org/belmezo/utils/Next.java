package org.belmezo.utils;

import java.util.Iterator;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The next member of an iterator made by {@link Iterate}, or nil at the end.
 */
public class Next {

    public static Object next(Strand strand, Object iterator) {
        Iterator<?> members = (Iterator<?>) iterator;
        return members.hasNext() ? members.next() : null;
    }
}
