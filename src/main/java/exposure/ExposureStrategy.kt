/*
 * Declares how list positions are checked, marked as seen, drained for reporting and reset.
 */
package exposure

/**
 * 曝光策略抽象。
 */
interface ExposureStrategy {

    fun shouldExpose(position: Int, elapsedRealtime: Long): Boolean
    fun markExposed(position: Int, elapsedRealtime: Long)
    fun drainNewExposures(): Set<Int>
    fun reset()
    object ExposureStrategyDescriber {
        @JvmStatic
        fun describe(strategy: ExposureStrategy): String {
            // Labels by runtime simple class name, not by the interface.
            return "Exposed Strategy:${strategy.javaClass.simpleName}"
        }

    }
}
