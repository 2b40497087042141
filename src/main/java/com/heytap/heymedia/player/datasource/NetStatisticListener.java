/*
 * Receives a buffer size through onRead, one call per reported read.
 */
package com.heytap.heymedia.player.datasource;

public interface NetStatisticListener {
    void onRead(int bufferSize);
}
