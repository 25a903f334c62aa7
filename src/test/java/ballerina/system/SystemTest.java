/*
 * Runs the system module's main to set it up. It then checks that a FileInfo object created by
 * name returns its constructor values, and that uuid gives distinct 36-character strings.
 */
package ballerina.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class SystemTest {

    @Test
    void fileInfoAndUuid() {
        ___init.main(new String[0]);
        Strand s = new Strand(new Scheduler(4, false));
        // The Time record carries only its time field. The test checks the same instance comes
        // back, so the value itself does not matter.
        MapValueImpl<String, Object> time = new MapValueImpl<>(ballerina.time.___init.$type$Time);
        time.put("time", 1000L);
        // The constructor arguments go in value-then-true pairs: name "a.txt", size 12, the time
        // record, and false for the directory flag.
        FileInfo info = (FileInfo) ValueCreator.getValueCreator("ballerina/system").createObjectValue("FileInfo",
                new Scheduler(4, false), s, new HashMap<>(), new Object[]{"a.txt", true, 12L, true, time, true, false, true});
        assertEquals("a.txt", info.getName(s));
        assertEquals(12L, info.getSize(s));
        assertSame(time, info.getLastModifiedTime(s));
        assertFalse(info.isDir(s));

        // Two calls must differ, and each must be 36 characters long, the length of the hyphenated
        // UUID text form.
        String a = system.uuid(s);
        String b = system.uuid(s);
        assertEquals(36, a.length());
        assertEquals(36, b.length());
        assertNotEquals(a, b);
    }
}
