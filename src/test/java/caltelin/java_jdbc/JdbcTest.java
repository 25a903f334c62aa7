/*
 * Tests the java_jdbc module against in-memory H2 databases. The first test writes a config file,
 * points ConfigRegistry at it, and restores the registry in a finally block. The other tests
 * create Client objects by name, run update, batchUpdate, select and call statements with anydata
 * parameter arrays, and stop the client. start runs the module's init and start on a fresh strand
 * for each test, and vals builds parameter lists. twice is the Java method the database calls as a
 * stored function.
 */
package caltelin.java_jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TableValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.stdlib.config.ConfigRegistry;
import org.caltelin.jdbc.functions.InitGlobalPoolContainer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JdbcTest {

    /**
     * H2's CREATE ALIAS reaches this method through its class-qualified name, so it must be public
     * and static. For example, 21 gives 42.
     */
    public static int twice(int x) {
        return 2 * x;
    }

    /**
     * Each test gets a new strand and reruns the module's init and start. The config test calls
     * this only after ConfigRegistry.reload.
     */
    private static Strand start() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerinax_java_jdbc_0_0_0__init_(s);
        ___init.ballerinax_java_jdbc_0_0_0__start_(s);
        return s;
    }

    /**
     * vals() is the empty list for statements without placeholders. Nested vals calls give the
     * rows of a batch.
     */
    private static ArrayValue vals(Object... values) {
        return new ArrayValue(values, new BArrayType(BTypes.typeAnydata));
    }

    @Test
    void globalPoolOptionsComeFromTheConfigFile(@TempDir Path dir) throws Exception {
        // The [b7a.jdbc.pool] section sets three keys. idleTimeoutInMillis is not set and keeps
        // 600000, as asserted below.
        Path conf = Files.writeString(dir.resolve("jdbc.conf"),
                "[b7a.jdbc.pool]\nmaximumPoolSize = 5\nconnectionTimeoutInMillis = 4000\nminimumIdle = 2\n");
        // The system property is cleared and the registry reloaded again in finally so later tests
        // do not read this file.
        System.setProperty(ConfigRegistry.FILE_PROPERTY, conf.toString());
        try {
            ConfigRegistry.reload();
            Strand s = start();
            // Reads the module value ___init._0_2 as a GlobalPoolConfigContainer to get the
            // options built from the file.
            MapValue options = ((GlobalPoolConfigContainer) ___init._0_2).getGlobalPoolConfig(s);
            assertEquals(5L, options.get("maximumPoolSize"));
            assertEquals(4000L, options.get("connectionTimeoutInMillis"));
            assertEquals(2L, options.get("minimumIdle"));
            assertEquals(600000L, options.get("idleTimeoutInMillis"));
            // InitGlobalPoolContainer keeps the same options, and they are frozen.
            MapValue kept = InitGlobalPoolContainer.getGlobalPoolOptions();
            assertEquals(5L, kept.get("maximumPoolSize"));
            assertTrue(kept.isFrozen());
        } finally {
            System.clearProperty(ConfigRegistry.FILE_PROPERTY);
            ConfigRegistry.reload();
        }
    }

    @Test
    void clientRunsSqlWithParametersUntilStopped() {
        Strand s = start();
        ValueCreator creator = ValueCreator.getValueCreator("caltelin/java_jdbc");
        MapValue config = creator.createRecordValue("ClientEndpointConfig");
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its last connection
        // closes, so every statement below sees the same table.
        config.put("url", "jdbc:h2:mem:jdbctest;DB_CLOSE_DELAY=-1");
        config.put("username", "sa");
        ObjectValue client = creator.createObjectValue("Client", s.scheduler, s, null, new Object[] {config, true});

        // DDL reports 0 updated rows, and each single-row INSERT reports 1.
        MapValue created = (MapValue) client.call(s, "update",
                "CREATE TABLE person(id INT PRIMARY KEY, name VARCHAR(10))", true, vals(), true);
        assertEquals(0L, created.get("updatedRowCount"));
        assertEquals(1L, ((MapValue) client.call(s, "update", "INSERT INTO person VALUES (?, ?)", true,
                vals(1L, "ann"), true)).get("updatedRowCount"));
        // A Parameter record gives the second placeholder an explicit VARCHAR type. It sits in the
        // same list as the plain value 2L.
        MapValue name = creator.createRecordValue("Parameter");
        name.put("sqlType", "VARCHAR");
        name.put("value", "bob");
        client.call(s, "update", "INSERT INTO person VALUES (?, ?)", true, vals(2L, name), true);
        // Two batch rows give a per-row count list of [1, 1], and returnedError stays null.
        MapValue batch = (MapValue) client.call(s, "batchUpdate", "INSERT INTO person VALUES (?, ?)", true,
                false, true, vals(vals(3L, "cy"), vals(4L, "di")), true);
        assertEquals(List.of(1L, 1L), List.of(((ArrayValue) batch.get("updatedRowCount")).getValues()));
        assertNull(batch.get("returnedError"));

        // id > 1 matches ids 2, 3 and 4, so there are 3 rows, and the first is 2, "bob". H2
        // reports the columns in upper case as ID and NAME.
        TableValue rows = (TableValue) client.call(s, "select", "SELECT id, name FROM person WHERE id > ? ORDER BY id",
                true, null, false, vals(1L), true);
        assertEquals(3, rows.size());
        assertEquals(2L, rows.getRows().get(0).get("ID"));
        assertEquals("bob", rows.getRows().get(0).get("NAME"));

        client.call(s, "update", "CREATE ALIAS TWICE FOR \"caltelin.java_jdbc.JdbcTest.twice\"", true, vals(), true);
        // call returns an array of result tables. The first row of the first table holds the
        // single value 42, from twice(21).
        ArrayValue results = (ArrayValue) client.call(s, "call", "{call TWICE(?)}", true, null, false, vals(21L), true);
        MapValue row = ((TableValue) results.get(0)).getRows().get(0);
        assertEquals(42L, row.values().iterator().next());

        // The failed SQL statement returns a DatabaseError rather than throwing.
        ErrorValue bad = (ErrorValue) client.call(s, "update", "INSERT INTO nobody VALUES (1)", true, vals(), true);
        assertEquals("{caltelin/java.jdbc}DatabaseError", bad.getReason());

        assertNull(client.call(s, "stop"));
        // After stop, select returns an ApplicationError.
        ErrorValue stopped = (ErrorValue) client.call(s, "select", "SELECT 1", true, null, false, vals(), true);
        assertEquals("{caltelin/java.jdbc}ApplicationError", stopped.getReason());
    }

    @Test
    void wrongPasswordGetsNoSharedPool() {
        Strand s = start();
        ValueCreator creator = ValueCreator.getValueCreator("caltelin/java_jdbc");
        MapValue config = creator.createRecordValue("ClientEndpointConfig");
        config.put("url", "jdbc:h2:mem:jdbcauth;DB_CLOSE_DELAY=-1");
        config.put("username", "sa");
        // The first client creates the jdbcauth database with password "right".
        config.put("password", "right");
        ObjectValue client = creator.createObjectValue("Client", s.scheduler, s, null, new Object[] {config, true});
        // The same config record is reused with only the password changed. Constructing the second
        // client then throws ApplicationError rather than reusing the first client's connections.
        config.put("password", "wrong");
        ErrorValue e = assertThrows(ErrorValue.class,
                () -> creator.createObjectValue("Client", s.scheduler, s, null, new Object[] {config, true}));
        assertEquals("{caltelin/java.jdbc}ApplicationError", e.getReason());
        // The first client still stops cleanly after the failed attempt.
        assertNull(client.call(s, "stop"));
    }
}
