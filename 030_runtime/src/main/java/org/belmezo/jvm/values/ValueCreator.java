package org.belmezo.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;

/**
 * Makes a module's records and objects by name. Each module registers one under "org/name", with
 * the dots of its name written as underscores.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String key, ValueCreator creator) {
        CREATORS.put(key, creator);
    }

    public static ValueCreator getValueCreator(String key) {
        ValueCreator creator = CREATORS.get(key);
        if (creator == null) {
            throw new BLangRuntimeException("Value creator object is not available for: " + key);
        }
        return creator;
    }

    public abstract MapValue createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
