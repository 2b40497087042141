/*
 * Chooses the slide strategy for a group list. Each strategy is asked in list order whether it
 * accepts the data, and the first one that does is returned. If none accepts, the last entry is
 * used.
 */
package app.slide.strategy

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList

/**
 * 根据图片数据选择对应的动效策略。
 *
 * 当前策略列表（按优先级从高到低）：
 * 1. StaticLargeImageAdStrategy — 静态大图广告模式
 * 2. NormalCardStrategy  — 默认卡片流模式
 */
class SlideStrategyManager {

    /**
     * List order is priority. NormalCardStrategy accepts any data, so it must stay last. These
     * instances are created once per manager, so their state is shared by every selection.
     */
    val strategies: List<SlideStrategy> = listOf(
        StaticLargeImageAdStrategy(),
        NormalCardStrategy(),
    )

    fun selectStrategy(data: NonImmGroupList?): SlideStrategy {
        val matchedStrategy = strategies.firstOrNull { it.acceptsData(data) }
        if (matchedStrategy != null) {
            PictorialLog.logDebug(tag = TAG, format = "[getStrategy] Matched strategy: ${matchedStrategy.getName()}")
            return matchedStrategy
        }

        val defaultStrategy = strategies.last()
        PictorialLog.logDebug(tag = TAG, format = "[getStrategy] Using default strategy: ${defaultStrategy.getName()}")
        return defaultStrategy
    }

    companion object {
        private const val TAG = "SlideCardAnimationStrategyManager"
    }
}
