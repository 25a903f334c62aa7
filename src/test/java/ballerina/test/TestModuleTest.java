/*
 * Checks the defaults of records created by name with no fields set: TestConfig, MockConfig and
 * AssertError.
 */
package ballerina.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class TestModuleTest {

    @Test
    void recordsByNameWithDefaults() {
        // main runs first so the module's types are set up before the value creator is looked up.
        ___init.main(new String[0]);
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/test");
        MapValue<?, ?> config = creator.createRecordValue("TestConfig");
        assertEquals(true, config.get("enable"));
        // groups and dependsOn default to empty arrays rather than null.
        assertEquals(0, ((ArrayValue) config.get("groups")).size());
        assertEquals(0, ((ArrayValue) config.get("dependsOn")).size());
        assertEquals("", config.get("dataProvider"));
        assertEquals(".", creator.createRecordValue("MockConfig").get("moduleName"));
        MapValue<?, ?> error = creator.createRecordValue("AssertError");
        assertEquals("", error.get("message"));
        assertEquals(null, error.get("cause"));
        assertEquals("", error.get("category"));
    }
}
