/*
 * Copies the hub's registered topics, in registration order, into a new string array while holding
 * the Hub class lock. The hub argument isn't read.
 */
package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class GetAvailableTopics {
    public static ArrayValue getAvailableTopics(Strand strand, ObjectValue hub) {
        synchronized (Hub.class) {
            return new ArrayValue(Hub.TOPICS.toArray(new String[0]));
        }
    }
}
