/*
 * Builds an array of maps, one for each service in the listener's services map whose config
 * annotation is a map with subscribeOnStartUp set to Boolean true. Each map copies the
 * annotation's entries and adds the topic recorded for that service name.
 */
package org.belmezo.net.websub.nativeimpl;

import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;

/**
 * For each registered service configured to subscribe on start-up: its configuration's fields,
 * plus "topic" when one was set for it.
 */
public class RetrieveSubscriptionParameters {
    @SuppressWarnings("unchecked")
    public static ArrayValue retrieveSubscriptionParameters(Strand strand, ObjectValue listener) {
        ArrayValue parameters = new ArrayValue(new BArrayType(new BMapType(BTypes.typeAny)), -1L);
        for (Map.Entry<String, ObjectValue> service : Subscribers.services(listener).entrySet()) {
            Object config = service.getValue().getType().getAnnotation(Subscribers.CONFIG_ANNOTATION);
            // A missing or non-map annotation, or a subscribeOnStartUp that is false, absent or
            // not a Boolean, skips the service.
            if (!(config instanceof Map) || !Boolean.TRUE.equals(((Map<?, ?>) config).get("subscribeOnStartUp"))) {
                continue;
            }
            MapValue params = new MapValueImpl(new BMapType(BTypes.typeAny));
            params.putAll((Map) config);
            // Topics share the services map's name keys, and this put runs after putAll, so it
            // replaces any topic entry copied from the config.
            String topic = Subscribers.topics(listener).get(service.getKey());
            if (topic != null) {
                params.put("topic", topic);
            }
            parameters.append(params);
        }
        return parameters;
    }
}
