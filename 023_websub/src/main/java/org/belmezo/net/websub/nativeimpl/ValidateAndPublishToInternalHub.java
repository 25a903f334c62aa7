/*
 * Rejects a hub URL that differs from the running hub's recorded URL with the not-running error,
 * then publishes.
 */
package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** Publishes like PublishToInternalHub, after checking the hub URL is the running hub's. */
public class ValidateAndPublishToInternalHub {
    public static Object validateAndPublishToInternalHub(Strand strand, String hubUrl, String topic,
                                                         MapValue content) {
        synchronized (Hub.class) {
            // The null check comes first because Hub.url is set only while a hub runs.
            if (Hub.running == null || !Hub.url.equals(hubUrl)) {
                return Hub.error(Hub.NOT_RUNNING);
            }
        }
        return Hub.publish(topic, content);
    }
}
