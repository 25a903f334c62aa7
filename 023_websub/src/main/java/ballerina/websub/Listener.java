/*
 * Subscriber endpoint object whose call method dispatches by name. __init builds an http Listener,
 * initialises it and stores it as serviceEndpoint. __attach, __start, setTopic and
 * retrieveSubscriptionParameters go to the websub natives with this object, and __stop goes to the
 * stored endpoint. The type must declare config and serviceEndpoint, or set throws, and __init
 * must run before __stop.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.websub.nativeimpl.InitWebSubSubscriberServiceEndpoint;
import org.belmezo.net.websub.nativeimpl.RegisterWebSubSubscriberService;
import org.belmezo.net.websub.nativeimpl.RetrieveSubscriptionParameters;
import org.belmezo.net.websub.nativeimpl.SetTopic;
import org.belmezo.net.websub.nativeimpl.StartWebSubSubscriberServiceEndpoint;

/**
 * The subscriber listener: an http Listener on its port (serviceEndpoint) plus the subscriber
 * services, topics and subscription parameters kept by the natives.
 */
public class Listener extends FieldsObject {

    public Listener(BObjectType type) {
        super(type);
    }

    public void __init(Strand strand, long port, boolean $isSet$port, Object config, boolean $isSet$config) {
        set("config", $isSet$config ? config : null);
        ObjectValue endpoint = new ballerina.http.Listener((BObjectType) ballerina.http.___init.$type$Listener);
        // The inner listener gets the same port with its port flag always true. Its config is read
        // back from this object's field, so an unset config reaches it as null.
        endpoint.call(strand, "__init", port, true, get("config"), $isSet$config);
        set("serviceEndpoint", endpoint);
        InitWebSubSubscriberServiceEndpoint.initWebSubSubscriberServiceEndpoint(strand, this);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                // Port may arrive as any Number and is narrowed to long. Config and its flag are
                // optional trailing arguments, so call(strand, "__init", 8080L, true) leaves
                // config null and unset.
                __init(strand, ((Number) args[0]).longValue(), (Boolean) args[1], args.length > 2 ? args[2] : null,
                        args.length > 3 && (Boolean) args[3]);
                return null;
            case "__attach":
                RegisterWebSubSubscriberService.registerWebSubSubscriberService(strand, this, args[0]);
                return null;
            case "__start":
                StartWebSubSubscriberServiceEndpoint.startWebSubSubscriberServiceEndpoint(strand, this);
                return null;
            case "__stop":
                // Returns whatever the http endpoint's own __stop returns.
                return ((ObjectValue) get("serviceEndpoint")).call(strand, "__stop");
            case "setTopic":
                SetTopic.setTopic(strand, this, (String) args[0], (String) args[2]);
                return null;
            case "retrieveSubscriptionParameters":
                return RetrieveSubscriptionParameters.retrieveSubscriptionParameters(strand, this);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
