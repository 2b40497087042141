/*
 * Declares hooks that receive a HeymediaPlayer at points in its life: creation, a play call, a
 * data source factory change, a playback result change, each incoming message and just before
 * destruction. Every method has an empty default body, so an implementation overrides only the
 * hooks it needs.
 */
package com.heytap.heymedia.player.interceptor;

import com.heytap.heymedia.player.HeymediaPlayer;
import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.datasource.DataSourceFactory;

/**
 * 由 {@link HeymediaPlayer} 中触发的监听
 * 可以插入特有的代码，如网络相关的数据采集
 */

public interface Interceptor {

    default void onCallPlay(HeymediaPlayer player) {

    }

    default void onCreated(HeymediaPlayer player) {
        // Do nothing.
    }

    default void onDataSourceFactoryChanged(HeymediaPlayer player, DataSourceFactory dataSourceFactory) {
        // Do nothing.
    }

    default void onPlaybackResultChanged(HeymediaPlayer player, PlaybackResult playbackResult) {

    }

    default void onReceiveMessage(HeymediaPlayer player, Message message){}

    default void willDestroyed(HeymediaPlayer player) {
        // Do nothing.
    }
}
