/*
 * Callable that fills and fires a VisionAppTopicShowUnit from the three topic values;
 * statVisionAppTopicShow schedules it on an IO scheduler when called from the main thread.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppTopicShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 主题曝光统计任务
 */
class TopicShowStatTask(
    private val topicId: String,
    private val topicLocation: Int,
    private val topicType: Int
) : Callable<Result<Unit>> {

    override fun call(): Result<Unit> {
        // Failures are logged and returned as a failed Result rather than thrown, while a missing
        // constructor yields a successful Result with nothing fired.
        return kotlin.runCatching {
            val unit = VisionAppTopicShowUnit::class.primaryConstructor?.call() ?: return@runCatching
            unit.initStatIdAndCategory()
            unit.page_name = ShortcutConfig.instance.getTabName() // The config is reached through its instance
            unit.topic_id = topicId
            unit.topic_location = topicLocation
            unit.topic_type = topicType
            unit.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
