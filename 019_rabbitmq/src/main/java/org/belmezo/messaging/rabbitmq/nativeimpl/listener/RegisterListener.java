package org.belmezo.messaging.rabbitmq.nativeimpl.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Keeps the service on the listener; it must carry the ServiceConfig annotation naming its queue.
 * A service attached after start starts consuming at once.
 */
public class RegisterListener {

    @SuppressWarnings("unchecked")
    public static Object registerListener(Strand strand, ObjectValue listener, ObjectValue service) {
        if (service.getType().getAnnotation(RabbitMQUtils.SERVICE_CONFIG) == null) {
            return RabbitMQUtils.createError("Service has no ServiceConfig annotation");
        }
        List<ObjectValue> services = (List<ObjectValue>) listener.getNativeData(RabbitMQUtils.LISTENER_SERVICES);
        if (services == null) {
            services = new CopyOnWriteArrayList<>();
            listener.addNativeData(RabbitMQUtils.LISTENER_SERVICES, services);
        }
        services.add(service);
        if (listener.getNativeData(RabbitMQUtils.LISTENER_CONSUMER_TAGS) != null) {
            return Start.consume(strand, listener, service);
        }
        return null;
    }
}
