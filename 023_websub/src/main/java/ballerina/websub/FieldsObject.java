/*
 * Field storage for object values, kept in one concurrent map per object. get and set accept only
 * names among the type's declared fields and throw for any other name. They also throw for every
 * name when the type has no field map at all.
 */
package ballerina.websub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/** Base of the websub objects whose fields are only the ones their type declares, kept by name. */
abstract class FieldsObject extends AbstractObjectValue implements ObjectValue {
    /**
     * Stored in place of null, because ConcurrentHashMap rejects null values; get turns it back
     * into null.
     */
    private static final Object NIL = new Object();
    private final Map<String, Object> fields = new ConcurrentHashMap<>();

    FieldsObject(BObjectType type) {
        super(type);
    }

    @Override
    public Object get(String name) {
        if (getType().getFields() == null || !getType().getFields().containsKey(name)) {
            throw new BLangRuntimeException("No such field or method: " + name);
        }
        Object value = fields.get(name);
        // A declared field that was never set also reads as null.
        return value == NIL ? null : value;
    }

    @Override
    public void set(String name, Object val) {
        checkFieldUpdate(name, val);
        if (getType().getFields() == null || !getType().getFields().containsKey(name)) {
            throw new BLangRuntimeException("No such field or method: " + name);
        }
        fields.put(name, val == null ? NIL : val);
    }
}
