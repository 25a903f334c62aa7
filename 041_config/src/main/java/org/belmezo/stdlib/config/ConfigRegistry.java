package org.belmezo.stdlib.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.belmezo.jvm.BallerinaErrors;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

/**
 * Holds the settings: the entries of the TOML config file, keyed by their dotted path
 * ("b7a.users.alice.password" is key password of table [b7a.users.alice]), plus those set at run time.
 * The file is ballerina.conf in the working directory, or the one named by the system property
 * b7a.config.file or else the environment variable B7A_CONFIG_FILE. It is read on first use.
 */
public class ConfigRegistry {
    public static final String FILE_PROPERTY = "b7a.config.file";
    public static final String FILE_ENV = "B7A_CONFIG_FILE";
    public static final String DEFAULT_FILE = "ballerina.conf";

    private static volatile Map<String, Object> settings;

    static Map<String, Object> settings() {
        Map<String, Object> current = settings;
        if (current == null) {
            synchronized (ConfigRegistry.class) {
                if (settings == null) {
                    settings = load();
                }
                current = settings;
            }
        }
        return current;
    }

    /** Reads the config file again, dropping values set at run time. */
    public static synchronized void reload() {
        settings = load();
    }

    static String key(String key) {
        try {
            return Toml.canonicalDottedKey(key);
        } catch (IllegalArgumentException e) {
            return key;
        }
    }

    private static Map<String, Object> load() {
        Map<String, Object> entries = new ConcurrentHashMap<>();
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null || name.isEmpty()) {
            name = System.getenv(FILE_ENV);
        }
        Path file = Paths.get(name == null || name.isEmpty() ? DEFAULT_FILE : name);
        if (!Files.isRegularFile(file)) {
            return entries;
        }
        TomlParseResult result;
        try {
            result = Toml.parse(file);
        } catch (IOException e) {
            throw BallerinaErrors.createError("{ballerina/config}Error", "cannot read config file " + file + ": " + e.getMessage());
        }
        if (result.hasErrors()) {
            throw BallerinaErrors.createError("{ballerina/config}Error", "invalid config file " + file + ": " + result.errors().get(0));
        }
        for (Map.Entry<String, Object> entry : result.dottedEntrySet(false)) {
            entries.put(entry.getKey(), entry.getValue());
        }
        return entries;
    }
}
