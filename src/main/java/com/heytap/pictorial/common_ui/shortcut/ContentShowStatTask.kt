/*
 * Holds content-show values captured at construction and, when call() runs, builds the stat unit
 * by reflection, fills it and fires it; a failure is logged and returned as a failed Result, so a
 * wrapping Single still completes successfully.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppContentShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class ContentShowStatTask(
    private val topicId: String,
    private val topicLocation: Int,
    private val topicType: Int,
    private val subscriptionId: String,
    private val isSubscribed: Boolean,
    private val wallpaperId: String,
    private val contentLocation: Int
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val unit =
                VisionAppContentShowUnit::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    unit.apply {
                        // The tab name is read when call() runs, not when the task is built.
                        page_name = ShortcutConfig.instance.getTabName() // The tab name is read through getTabName()
                        this.topic_id = topicId
                        this.topic_location = topicLocation
                        this.topic_type = topicType
                        // An empty subscriptionId leaves both subscription fields unset; otherwise
                        // isSubscribed true gives state 2 and false gives 1.
                        if (subscriptionId.isNotEmpty()) {
                            this.subscription_state =
                                if (isSubscribed) 2 else 1
                            this.subscription_id = subscriptionId
                        }
                        // An empty wallpaperId leaves content_id unset; content_location below is
                        // still written.
                        if (wallpaperId.isNotEmpty()) {
                            this.content_id = wallpaperId
                        }
                        this.content_location = contentLocation
                    }
                }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
