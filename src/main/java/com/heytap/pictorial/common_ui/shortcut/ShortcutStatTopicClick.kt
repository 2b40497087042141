/*
 * Reports a topic click event. On the main thread, it passes the same arguments to
 * TopicPririNexCallable and subscribes it on an IO-backed Rx scheduler. On any other thread, it
 * fills and fires a VisionAppTopicClickUnit directly, logging exceptions instead of throwing them.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10012.VisionAppTopicClickUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 主题点击统计
 */
private fun statVisionAppTopicClick(
    topicId: String,
    topicLocation: Int,
    topicType: Int,
    subscriptionId: String,
    isSubscribed: Boolean,
    wallpaperId: String,
    action: Int,
    contentLocation: Int
) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        // 主线程上切到 IO 线程上报
        Single.fromCallable(
            TopicPririNexCallable(
                topicId,
                topicLocation,
                topicType,
                subscriptionId,
                isSubscribed,
                wallpaperId,
                action,
                contentLocation
            )
        ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    } else {
        kotlin.runCatching {
            // A null primary constructor makes this non-local return leave the whole function, so
            // nothing is fired or logged.
            val unit = VisionAppTopicClickUnit::class.primaryConstructor?.call() ?: return
            unit.initStatIdAndCategory()
            unit.page_name = ShortcutConfig.instance.getTabName() // The config is reached through its instance
            unit.topic_id = topicId
            unit.topic_location = topicLocation
            unit.topic_type = topicType
            if (subscriptionId.isNotEmpty()) {
                // Subscription fields are set only for a non-empty subscriptionId, with state 2
                // for subscribed and 1 otherwise.
                unit.subscription_state = if (isSubscribed) 2 else 1
                unit.subscription_id = subscriptionId
            }
            if (wallpaperId.isNotEmpty()) {
                unit.content_id = wallpaperId
            }
            // Content location is recorded only for action 1 and left unset for every other
            // action.
            if (action == 1) {
                unit.content_location = contentLocation
            }
            unit.action = action
            unit.fire()
        }.getOrElse {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
