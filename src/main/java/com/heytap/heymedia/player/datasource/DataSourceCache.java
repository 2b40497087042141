/*
 * Lets a caller drop any cached data kept for the given URL.
 */
package com.heytap.heymedia.player.datasource;

public interface DataSourceCache {

    void removeCache(String url);
}
