/*
 * Runs the module's init and start functions. It then wraps a string, a null and a Java String
 * array in handle values and reads them back through the ballerina_values_to_Java functions.
 */
package caltelin.java;

import static caltelin.java.ballerina_values_to_Java.createNull;
import static caltelin.java.ballerina_values_to_Java.fromString;
import static caltelin.java.ballerina_values_to_Java.getArrayElement;
import static caltelin.java.ballerina_values_to_Java.getArrayLength;
import static caltelin.java.ballerina_values_to_Java.isNull;
import static caltelin.java.ballerina_values_to_Java.setArrayElement;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.junit.jupiter.api.Test;

class JavaTest {

    @Test
    void handlesCarryStringsNullsAndArrays() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerinax_java_0_0_0__init_(s);
        ___init.ballerinax_java_0_0_0__start_(s);
        // The string wrapped by fromString comes back unchanged through toString. The handle is
        // not null and has the handle type.
        HandleValue hello = fromString(s, "hello", true);
        assertEquals("hello", ballerina_values_to_Java.toString(s, hello, true));
        assertFalse(isNull(s, hello, true));
        assertTrue(TypeChecker.checkIsType(hello, BTypes.typeHandle));
        // The null handle reports isNull, and toString gives Java null for it.
        HandleValue nil = createNull(s);
        assertTrue(isNull(s, nil, true));
        assertNull(ballerina_values_to_Java.toString(s, nil, true));

        // The handle wraps the String array directly. getArrayLength reports 3, and index 1 reads
        // "b".
        HandleValue array = new HandleValue(new String[] {"a", "b", "c"});
        assertEquals(3, getArrayLength(s, array, true));
        assertEquals("b", ballerina_values_to_Java.toString(s, getArrayElement(s, array, true, 1, true), true));
        // Replaces "a" at index 0 with "z" in the wrapped array, and reading it back gives "z".
        setArrayElement(s, array, true, 0, true, fromString(s, "z", true), true);
        assertEquals("z", ballerina_values_to_Java.toString(s, getArrayElement(s, array, true, 0, true), true));
        // Index 3 is one past the end, and the call throws ErrorValue rather than returning it.
        assertThrows(ErrorValue.class, () -> getArrayElement(s, array, true, 3, true));
    }
}
