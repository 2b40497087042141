// Stand-in for com.heytap.heymedia.player.ex.upstream.DataSourceHelper (player SDK's repackaged upstream classes, not served): whether what an upstream source serves may be kept in the download cache.
package com.heytap.heymedia.player.ex.upstream;

import com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSource;

public final class DataSourceHelper {
    private DataSourceHelper() {
    }

    /** An HTTP response of unknown length (a live stream) is not cached; everything else is. */
    public static boolean cacheable(DataSource source) {
        if (source instanceof OkHttpDataSource) {
            return ((OkHttpDataSource) source).getBytesToRead() != -1;
        }
        return source != null;
    }
}
