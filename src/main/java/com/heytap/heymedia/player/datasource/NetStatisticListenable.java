/*
 * Lets a component accept a NetStatisticListener. HeytapDataSourceFactory passes the listener on
 * to its OkHttp factory.
 */
package com.heytap.heymedia.player.datasource;

public interface NetStatisticListenable {

    void setNetStatisticListener(NetStatisticListener netStatisticListener);
}
