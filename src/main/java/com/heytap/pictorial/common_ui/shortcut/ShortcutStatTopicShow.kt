/*
 * Reports a topic exposure event. On the main thread, it wraps the arguments in TopicShowStatTask
 * and subscribes on an IO-backed Rx scheduler. On any other thread, it fills and fires a
 * VisionAppTopicShowUnit inline, logging any exception instead of throwing it.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppTopicShowUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 主题曝光统计
 */
private fun statVisionAppTopicShow(topicId: String, topicLocation: Int, topicType: Int) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        // 主线程上切到 IO 线程上报
        Single.fromCallable(
            TopicShowStatTask(topicId, topicLocation, topicType)
        ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    } else {
        kotlin.runCatching {
            // If no primary constructor is found, this non-local return exits the function without
            // firing or logging anything.
            val unit = VisionAppTopicShowUnit::class.primaryConstructor?.call() ?: return
            unit.initStatIdAndCategory()
            unit.page_name = ShortcutConfig.instance.getTabName() // The config is reached through its instance
            unit.topic_id = topicId
            unit.topic_location = topicLocation
            unit.topic_type = topicType
            unit.fire()
        }.getOrElse {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
