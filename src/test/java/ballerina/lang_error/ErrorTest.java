/*
 * Builds an error value with a reason and a message, then reads its reason, detail and stack trace
 * back through the error module. It also checks that the top call-stack frame points at this test
 * method.
 */
package ballerina.lang_error;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

class ErrorTest {

    @Test
    void reasonDetailAndStackTrace() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_error__init_(s);
        ___init.ballerina_lang_error__start_(s);
        // The second argument ends up in the detail map under the key "message".
        ErrorValue e = BallerinaErrors.createError("Timeout", "boom");
        assertEquals("Timeout", error.reason(s, e, true));
        assertEquals("boom", error.detail(s, e, true).get("message"));
        ArrayValue frames = (ArrayValue) error.stackTrace(s, e, true).get("callStack");
        assertTrue(frames.size() > 0);
        MapValue<?, ?> top = (MapValue<?, ?>) frames.get(0);
        // Frame 0 is the innermost call, which is this test method, so its name, module, file and
        // a positive line number are checked.
        assertEquals("reasonDetailAndStackTrace", top.get("callableName"));
        assertEquals("ballerina/lang_error", top.get("moduleName"));
        assertEquals("ErrorTest.java", top.get("fileName"));
        assertTrue((Long) top.get("lineNumber") > 0);
    }
}
