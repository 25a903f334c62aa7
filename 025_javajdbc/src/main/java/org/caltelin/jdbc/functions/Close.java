/*
 * Detaches the client's datasource and releases it. A failure during release is returned as an
 * application error rather than thrown.
 */
package org.caltelin.jdbc.functions;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.SQLDatasource;
import org.caltelin.jdbc.SQLUtils;

/** Releases the client's pool; closing twice does nothing. */
public class Close {
    public static Object close(Strand strand, ObjectValue client) {
        SQLDatasource datasource = SQLUtils.datasource(client);
        if (datasource != null) {
            // The native data is cleared before release, so a second close finds null and returns
            // nil, even if this release throws.
            client.addNativeData(SQLUtils.DATASOURCE, null);
            try {
                datasource.release();
            } catch (RuntimeException e) {
                return SQLUtils.applicationError("error in closing the client: " + e.getMessage());
            }
        }
        return null;
    }
}
