/*
 * Boots the annotations module on a fresh strand, running its init entry before its start entry.
 * It then uses the module's value creator to check that a known record type builds with an empty
 * args array and that an unknown record name fails.
 */
package ballerina.lang_annotations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class AnnotationsTest {

    @Test
    void recordsByName() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_annotations__init_(s);
        ___init.ballerina_lang_annotations__start_(s);
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/lang_annotations");
        assertEquals(0, ((ArrayValue) creator.createRecordValue("ArgsData").get("args")).size());
        // "Foo" is not a record this module can create, so creation throws instead of returning an
        // error value.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Foo"));
    }
}
