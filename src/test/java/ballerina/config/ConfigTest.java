/*
 * Checks the config module's typed reads against a settings file: values in the file win over
 * defaults, missing keys give the default, and a value set at run time becomes visible to contains
 * and to typed reads. The file property is set before init and cleared afterwards, with a reload
 * each time so later tests start clean.
 */
package ballerina.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.stdlib.config.ConfigRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @Test
    void typedReadsDefaultsAndRunTimeSettings(@TempDir Path dir) throws Exception {
        Path conf = Files.writeString(dir.resolve("app.conf"), "[b7a.pool]\nsize = 5\nxa = true\n");
        System.setProperty(ConfigRegistry.FILE_PROPERTY, conf.toString());
        try {
            ConfigRegistry.reload();
            Strand s = new Strand(new Scheduler(4, false));
            ___init.ballerina_config__init_(s);
            ___init.ballerina_config__start_(s);
            // size is in the file, so 5 comes back instead of the default 15; min is not, so the
            // default is returned.
            assertEquals(5L, config.getAsInt(s, "b7a.pool.size", true, 15, true));
            assertEquals(15L, config.getAsInt(s, "b7a.pool.min", true, 15, true));
            assertTrue(config.getAsBoolean(s, "b7a.pool.xa", true, false, true));
            // autoCommit is missing, so the default true is returned.
            assertTrue(config.getAsBoolean(s, "b7a.pool.autoCommit", true, true, true));
            assertFalse(config.contains(s, "b7a.pool.max", true));
            // A string set at run time is read back as an int: 7.
            config.setConfig(s, "b7a.pool.max", true, "7", true);
            assertTrue(config.contains(s, "b7a.pool.max", true));
            assertEquals(7L, config.getAsInt(s, "b7a.pool.max", true, 15, true));
        } finally {
            // Cleared even on failure so other tests do not read this file.
            System.clearProperty(ConfigRegistry.FILE_PROPERTY);
            ConfigRegistry.reload();
        }
    }
}
