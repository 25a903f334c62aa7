/*
 * Builds a JdbcClient object and attaches a datasource to it as native data, where the query
 * functions later find it through SQLUtils.datasource. A config with poolOptions gets a pool
 * created for it; otherwise a shared global pool is retained.
 */
package org.caltelin.jdbc.functions;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.caltelin.jdbc.SQLDatasource;
import org.caltelin.jdbc.SQLUtils;

/**
 * Makes a JdbcClient over a connection pool: its own pool when the config has poolOptions, else the
 * shared pool for the kept global options.
 */
public class CreateClient {
    public static ObjectValue createClient(Strand strand, MapValue config, MapValue globalPoolOptions) {
        MapValue poolOptions = (MapValue) config.get("poolOptions");
        SQLDatasource datasource;
        try {
            if (poolOptions != null) {
                datasource = SQLDatasource.create(config, poolOptions);
            } else {
                MapValue kept = InitGlobalPoolContainer.getGlobalPoolOptions();
                // Options kept by module init take priority over the argument, which is used only
                // when none were kept.
                datasource = SQLDatasource.retainGlobal(config, kept != null ? kept : globalPoolOptions);
            }
        } catch (RuntimeException e) {
            // Any runtime failure while building the pool is rethrown as an application error that
            // names the configured URL.
            throw SQLUtils.applicationError("error in creating the connection pool for " + config.get("url")
                    + ": " + e.getMessage());
        }
        ObjectValue client = ValueCreator.getValueCreator("caltelin/java_jdbc")
                .createObjectValue("JdbcClient", strand.scheduler, strand, null, new Object[0]);
        // The datasource is attached only after the pool is built, so a failed pool never leaves a
        // client behind.
        client.addNativeData(SQLUtils.DATASOURCE, datasource);
        return client;
    }
}
