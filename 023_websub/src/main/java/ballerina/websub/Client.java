/*
 * Initializes the hub URL and redirect settings from arguments passed through call.
 */
package ballerina.websub;

import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;

/** A client of a remote hub: its URL and, from the client config, how redirects are followed. */
public class Client extends FieldsObject {

    public Client(BObjectType type) {
        super(type);
    }

    /**
     * httpClientEndpoint always starts as nil. followRedirects is read only when config is a map
     * and is nil otherwise.
     */
    public void __init(Strand strand, String hubUrl, boolean $isSet$hubUrl, Object config, boolean $isSet$config) {
        set("hubUrl", hubUrl);
        set("httpClientEndpoint", null);
        set("followRedirects", config instanceof Map ? ((Map<?, ?>) config).get("followRedirects") : null);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if ("__init".equals(name)) {
            // Missing trailing arguments count as unset. For example, a two-argument call gives a
            // nil config and a false $isSet$config.
            __init(strand, (String) args[0], (Boolean) args[1], args.length > 2 ? args[2] : null,
                    args.length > 3 && (Boolean) args[3]);
            return null;
        }
        // Every name but __init throws.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
