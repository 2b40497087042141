/*
 * Declares one hook, fallback(), with no arguments and no result, for a source to implement.
 */
package com.heytap.heymedia.player.datasource;

public interface DataSourceFallback {

    void fallback();
}
