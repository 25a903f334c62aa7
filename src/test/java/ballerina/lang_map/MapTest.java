/*
 * Runs the map module's functions over one int-typed map holding a→1 and b→2, kept in insertion
 * order. Function arguments are FPValue lambdas whose Object[] argument carries the current member
 * value in slot 1. Members are read and transformed first, then iterated, then removed, so the
 * later assertions depend on the earlier removals.
 */
package ballerina.lang_map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class MapTest {

    @Test
    void membersFunctionsRemovalAndIterator() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_map__init_(s);
        ___init.ballerina_lang_map__start_(s);
        MapValue<String, Object> m = new MapValueImpl<>(new BMapType(BTypes.typeInt));
        m.put("a", 1L);
        m.put("b", 2L);
        assertEquals(2L, map.length(s, m, true));
        assertEquals(1L, map.get(s, m, true, "a", true));
        // A missing key throws instead of returning nil, and the error reason names KeyNotFound.
        ErrorValue absent = assertThrows(ErrorValue.class, () -> map.get(s, m, true, "z", true));
        assertEquals("{ballerina/lang.map}KeyNotFound", absent.getReason());
        assertArrayEquals(new String[] {"a", "b"}, map.keys(s, m, true).getStringArray());
        // entries maps each key to a [key, value] array.
        assertEquals("{\"a\":[\"a\",1],\"b\":[\"b\",2]}", map.entries(s, m, true).toString());
        assertEquals("{\"a\":2,\"b\":4}",
                map.map(s, m, true, new FPValue<Object[], Object>(a -> (Long) a[1] * 2, null), true).toString());
        assertEquals("{\"b\":2}",
                map.filter(s, m, true, new FPValue<Object[], Object>(a -> (Long) a[1] > 1, null), true).toString());
        // The lambda adds slots 1 and 3; starting from 0 this gives 0 + 1 + 2 = 3.
        assertEquals(3L, map.reduce(s, m, true,
                new FPValue<Object[], Object>(a -> (Long) a[1] + (Long) a[3], null), true, 0L, true));
        List<Object> seen = new ArrayList<>();
        map.forEach(s, m, true, new FPValue<Object[], Object>(a -> {
            seen.add(a[1]);
            return null;
        }, null), true);
        assertEquals(List.of(1L, 2L), seen);

        // Each next call returns a record whose "value" holds a member, and it returns null after
        // the last member.
        ObjectValue it = map.iterator(s, m, true);
        assertEquals(1L, ((MapValue<?, ?>) it.call(s, "next")).get("value"));
        assertEquals(2L, ((MapValue<?, ?>) it.call(s, "next")).get("value"));
        assertNull(it.call(s, "next"));

        assertTrue(map.hasKey(s, m, true, "a", true));
        assertEquals(1L, map.remove(s, m, true, "a", true));
        assertFalse(map.hasKey(s, m, true, "a", true));
        // Removing a key that is already gone throws, as get does for a missing key.
        assertThrows(ErrorValue.class, () -> map.remove(s, m, true, "a", true));
        // removeAll empties the map in place, so its length falls to 0.
        map.removeAll(s, m, true);
        assertEquals(0L, map.length(s, m, true));
    }
}
