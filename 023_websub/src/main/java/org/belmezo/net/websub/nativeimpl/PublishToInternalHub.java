package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/**
 * Delivers a WebSubContent to every subscriber of the topic as an HTTP POST with its content type.
 * When topic registration is required, an unregistered topic is an error.
 */
public class PublishToInternalHub {
    public static Object publishToInternalHub(Strand strand, String topic, MapValue content) {
        return Hub.publish(topic, content);
    }
}
