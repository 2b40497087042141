/*
 * Both sets are synchronized wrappers. markExposed feeds the visible set and shouldExpose reads
 * only that set. Draining copies entries into the reported record, so a later drain yields only
 * positions that no earlier drain has returned.
 */
package exposure

import com.heytap.pictorial.common.PictorialLog
import java.util.Collections

/**
 *Description: 区分可见曝光和已上报曝光、
 * 可见曝光用于判断是否需要再次曝光；
 * drainNewExposures 返回尚未上报的可见位置并将其记为已上报，reset 清空两个集合。
 */
class ExposureTracker : ExposureStrategy {

    private val visibleItemSets = Collections.synchronizedSet(mutableSetOf<Int>())
    private val reportedPositions = Collections.synchronizedSet(mutableSetOf<Int>())

    override fun markExposed(position: Int, elapsedRealtime: Long) {
        visibleItemSets.add(position)
    }

    override fun drainNewExposures(): Set<Int> {
        val newExposed = mutableSetOf<Int>()
        // The wrapper must be locked by hand while iterating a synchronized set. add returns false
        // for duplicates, so visible {1,2} with reported {1} yields {2}.
        synchronized(visibleItemSets) {
            visibleItemSets.forEach { position ->
                if (reportedPositions.add(position)) {
                    newExposed.add(position)
                }
            }
        }
        return newExposed
    }

    override fun reset() {
        visibleItemSets.clear()
        reportedPositions.clear()
    }

    override fun shouldExpose(position: Int, elapsedRealtime: Long): Boolean {
        PictorialLog.logDebug(
            getStrategyDescription(),
            "[shouldExposedItem],position = $position"
        )
        return position !in visibleItemSets

    }

    fun getStrategyDescription(): String {
        return ExposureStrategy.ExposureStrategyDescriber.describe(this)
    }
}
