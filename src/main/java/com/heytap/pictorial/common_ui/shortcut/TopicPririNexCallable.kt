/*
 * Reflectively creates a VisionAppTopicClickUnit, fills it with the current tab name, topic fields
 * and the action, writing subscription, content id and content location only when their conditions
 * hold, then fires it; exceptions are logged and returned in the Result.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10012.VisionAppTopicClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class TopicPririNexCallable(
    private val topicId: String,
    private val topicLocation: Int,
    private val topicType: Int,
    private val subscriptionId: String,
    private val isSubscribed: Boolean,
    private val contentId: String,
    private val action: Int,
    private val contentLocation: Int
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        val result = runCatching {
            val unit = VisionAppTopicClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.let {
                it.page_name = ShortcutConfig.instance.getTabName() // The config is reached through its instance
                it.topic_id = topicId
                it.topic_location = topicLocation
                it.topic_type = topicType
                // subscription_state is 2 when subscribed and 1 when not; both it and
                // subscription_id stay unset when subscriptionId is empty.
                if (subscriptionId.isNotEmpty()) {
                    it.subscription_state = if (isSubscribed) 2 else 1
                    it.subscription_id = subscriptionId
                }
                if (contentId.isNotEmpty()) {
                    it.content_id = contentId
                }
                // content_location is reported only for action 1; any other action leaves it at
                // the unit's default, while action itself is always written.
                if (action == 1) {
                    it.content_location = contentLocation
                }
                it.action = action
            }
            unit?.fire()
        }
        result.exceptionOrNull()?.let {
            PictorialLog.error("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
        return result
    }
}
