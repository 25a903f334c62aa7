/*
 * Walks the map held in field m lazily: the first next call opens an entry iterator, each later
 * call wraps one value in a $anonType$0 record, and nil marks the end. Setting m through set, as
 * __init does, drops any open iterator so iteration restarts on the new map. call dispatches to
 * next or __init by method name.
 */
package ballerina.lang_map;

import java.util.Iterator;
import java.util.Map;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Iterator over the values of a map, in the map's order. Its only field, m, is reached by name
 * through get and set, and any other name throws.
 */
public class MapIterator extends AbstractObjectValue implements ObjectValue {

    MapValue m;
    public final BLock $lockm = new BLock();
    /**
     * Null until the first next call, and reset to null whenever m is set.
     */
    private Iterator<?> entries;

    /**
     * Returns a record holding the next value, or nil once every entry has been returned.
     */
    public Object next(Strand strand) {
        // Each entry point records empty channel details and throws a cancelled-future error if
        // the strand was cancelled, before touching any state.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Opening the iterator here rather than in set means entries added between set and the
        // first next call are seen.
        if (entries == null) {
            entries = m.entrySet().iterator();
        }
        if (!entries.hasNext()) {
            return null;
        }
        // Relies on ___init having created $type$$anonType$0 first; only the entry's value is
        // exposed, never its key.
        MapValue<String, Object> record = new MapValueImpl<>(___init.$type$$anonType$0);
        record.put("value", ((Map.Entry<?, ?>) entries.next()).getValue());
        return record;
    }

    public void __init(Strand strand, MapValue m, boolean flag) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Goes through set rather than a plain assignment so checkFieldUpdate runs and the
        // iterator resets; the flag argument is not used.
        this.set("m", m);
    }

    public MapIterator(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "next":
                return next(strand);
            case "__init":
                __init(strand, (MapValue) args[0], (boolean) args[1]);
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public Object get(String key) {
        switch (key) {
            case "m":
                return m;
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }

    @Override
    public void set(String key, Object value) {
        checkFieldUpdate(key, value);
        switch (key) {
            case "m":
                this.m = (MapValue) value;
                this.entries = null;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }
}
