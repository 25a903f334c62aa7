/*
 * Wraps a HikariDataSource in one of two ownership modes, fixed when it is created. create builds
 * a private pool with a null globalKey. retainGlobal looks up a pool in the static GLOBAL_POOLS
 * map, or builds one there, under a key made from the connection settings, and counts each caller.
 * release must be called once per create or retainGlobal: it closes a private pool at once, and
 * for a shared pool it decrements the count and unregisters and closes the pool at zero.
 * hikariConfig turns the config and pool option maps into HikariConfig settings for both modes.
 */
package org.caltelin.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import org.belmezo.jvm.values.MapValue;

/**
 * A HikariCP pool for one client config. A client with its own poolOptions owns its pool; clients
 * on the global options share one pool per url, user, password and dbOptions, closed when the last
 * one closes.
 */
public class SQLDatasource {
    /**
     * Accessed only inside synchronized blocks on this map itself. Each entry's clients counter is
     * changed only under that same lock.
     */
    private static final Map<String, SQLDatasource> GLOBAL_POOLS = new HashMap<>();

    private final HikariDataSource pool;
    /**
     * Null marks an owned pool; otherwise this is the GLOBAL_POOLS key the pool is stored under.
     */
    private final String globalKey;
    /**
     * Number of retainGlobal calls not yet released. It stays 0 for owned pools.
     */
    private int clients;

    private SQLDatasource(HikariDataSource pool, String globalKey) {
        this.pool = pool;
        this.globalKey = globalKey;
    }

    public static SQLDatasource create(MapValue config, MapValue poolOptions) {
        return new SQLDatasource(new HikariDataSource(hikariConfig(config, poolOptions)), null);
    }

    public static SQLDatasource retainGlobal(MapValue config, MapValue poolOptions) {
        // Fields are joined with newlines, so a null field becomes the text "null". poolOptions
        // are not part of the key, so a later caller with different options gets the pool built
        // from the first caller's options.
        String key = config.get("url") + "\n" + config.get("username") + "\n" + config.get("password")
                + "\n" + config.get("dbOptions");
        synchronized (GLOBAL_POOLS) {
            SQLDatasource datasource = GLOBAL_POOLS.get(key);
            if (datasource == null) {
                // The pool is built while the lock is held, so two threads with the same key
                // cannot both create one.
                datasource = new SQLDatasource(new HikariDataSource(hikariConfig(config, poolOptions)), key);
                GLOBAL_POOLS.put(key, datasource);
            }
            datasource.clients++;
            return datasource;
        }
    }

    public Connection getConnection() throws SQLException {
        return pool.getConnection();
    }

    /** Closes an owned pool, or drops one user of a shared pool. */
    public void release() {
        if (globalKey == null) {
            pool.close();
            return;
        }
        synchronized (GLOBAL_POOLS) {
            // With two users, the first release leaves 1 and keeps the pool open. The second
            // reaches 0, removes the entry and closes the pool, and a later retainGlobal with the
            // same key then builds a new one.
            if (--clients == 0) {
                GLOBAL_POOLS.remove(globalKey);
                pool.close();
            }
        }
    }

    private static HikariConfig hikariConfig(MapValue config, MapValue options) {
        HikariConfig hikari = new HikariConfig();
        String url = (String) config.get("url");
        String dataSourceClassName = options.getStringValue("dataSourceClassName");
        // With a data source class name, the url goes in as a data source property; otherwise it
        // is set as the JDBC url.
        if (dataSourceClassName != null && !dataSourceClassName.isEmpty()) {
            hikari.setDataSourceClassName(dataSourceClassName);
            hikari.addDataSourceProperty("url", url);
        } else {
            hikari.setJdbcUrl(url);
        }
        hikari.setUsername((String) config.get("username"));
        hikari.setPassword((String) config.get("password"));
        String initSql = options.getStringValue("connectionInitSql");
        // A null or empty value leaves HikariCP's default init SQL in place.
        if (initSql != null && !initSql.isEmpty()) {
            hikari.setConnectionInitSql(initSql);
        }
        hikari.setAutoCommit(options.getBooleanValue("autoCommit"));
        hikari.setMaximumPoolSize(options.getIntValue("maximumPoolSize").intValue());
        hikari.setMinimumIdle(options.getIntValue("minimumIdle").intValue());
        // These setters take long, so the boxed option values are unboxed directly. The two pool
        // sizes above are narrowed to int first.
        hikari.setConnectionTimeout(options.getIntValue("connectionTimeoutInMillis"));
        hikari.setIdleTimeout(options.getIntValue("idleTimeoutInMillis"));
        hikari.setMaxLifetime(options.getIntValue("maxLifetimeInMillis"));
        hikari.setValidationTimeout(options.getIntValue("validationTimeoutInMillis"));
        Object dbOptions = config.get("dbOptions");
        // dbOptions is read only when it is a java.util.Map. Each entry becomes a driver property,
        // with its key turned to text.
        if (dbOptions instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) dbOptions).entrySet()) {
                hikari.addDataSourceProperty(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return hikari;
    }
}
