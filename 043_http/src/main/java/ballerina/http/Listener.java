/*
 * Represents an HTTP listener object. Its port and config fields are read and written by name
 * through get and set, and its methods are invoked by name through call. __init stores the port
 * and, when one is given, the config. __start and __stop hand the whole object to the native Start
 * and Stop helpers and return their results.
 */
package ballerina.http;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.nativeimpl.serviceendpoint.Start;
import org.belmezo.net.http.nativeimpl.serviceendpoint.Stop;

/**
 * An HTTP listener bound to a port. __start serves HTTP on it and __stop closes it; the server
 * itself lives in the native layer.
 */
public class Listener extends AbstractObjectValue implements ObjectValue {
    long port;
    public final BLock $lockport = new BLock();
    Object config;
    public final BLock $lockconfig = new BLock();

    public Listener(BObjectType type) {
        super(type);
    }

    public void __init(Strand strand, long port, boolean $isSet$port, Object config, boolean $isSet$config) {
        set("port", port);
        set("config", $isSet$config ? config : null);
    }

    public Object __start(Strand strand) {
        return Start.start(strand, this);
    }

    public Object __stop(Strand strand) {
        return Stop.stop(strand, this);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                // args[0] may be any Number and is widened to long, so an Integer 8080 becomes
                // 8080L; with only two arguments, config is passed as null and its flag as false.
                __init(strand, ((Number) args[0]).longValue(), (Boolean) args[1],
                        args.length > 2 ? args[2] : null, args.length > 3 && (Boolean) args[3]);
                return null;
            case "__start":
                return __start(strand);
            case "__stop":
                return __stop(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "port":
                return port;
            case "config":
                return config;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object val) {
        // The update is checked before the switch, so a rejected value never reaches the field; an
        // unknown name is caught only after that check.
        checkFieldUpdate(name, val);
        switch (name) {
            case "port":
                port = ((Number) val).longValue();
                return;
            case "config":
                config = val;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
