/*
 * Measures frame pacing through Choreographer. startMonitoring posts a frame callback that reposts
 * itself, and analyzeFrame turns each timestamp into the interval since the previous frame.
 * Intervals fill a rolling history of 500. Intervals spanning extra frame periods become
 * FrameDropEvent objects; the last 100 are kept, each is passed to the caller's callback, and
 * those at MODERATE or above are logged. getStatistics, generateReport and a debug log every 60
 * intervals read that shared history. clearHistory resets the history and counters, and
 * stopMonitoring ends the repost loop.
 */
package com.heytap.pictorial.common_ui.template.monitor.fps

import android.view.Choreographer
import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 智能FPS分析器
 *
 * 特点：
 * 1. 帧率分析和卡顿检测
 * 2. 掉帧原因分析 （线程阻塞、GC、UI更新等）
 * 3. 平均帧时间计算
 * 4. 历史FPS趋势记录
 */
class SmartFPSAnalyzer {
    private val TAG ="SmartFPSAnalyzer"

    // 基础FPS统计
    private val frameTimeHistory = CopyOnWriteArrayList<Long>()
    /**
     * Once the history holds 501 intervals the oldest is dropped, so the statistics cover at most
     * the last 500 frames.
     */
    private val maxHistorySize = 500

    // 掉帧检测
    private val frameDropEvents = CopyOnWriteArrayList<FrameDropEvent>()
    /**
     * Previous frame timestamp in nanoseconds; 0 means no baseline yet, so the next frame only
     * sets it and is not counted.
     */
    private var lastFrameTime = 0L
    /**
     * Cumulative since the last clearHistory, not limited to the retained history.
     */
    private var droppedFramesCount = 0
    private var totalFrames = 0L


    // 配置参数
    private val expectedFrameTime = 16_666_666L // 16ms for 60fps
    private val targetFPS = 60.0
    /**
     * Janky means an interval above 16,666,666 × 1.5 = 24,999,999 ns, about 25 ms.
     */
    private val jankyThreshold = 1.5 // 超过目标帧时间的1.5倍算卡顿

    private var isMonitoring = false
    private var frameCallback: Choreographer.FrameCallback? = null
    private var fpsCallback: ((FrameDropEvent) -> Unit)? = null

    /**
     * 开始 FPS监控
     */
    fun startMonitoring(callback: (FrameDropEvent) -> Unit) {
        // A second call while running is ignored, and the first callback stays in place.
        if (isMonitoring) return

        fpsCallback = callback
        isMonitoring = true

        frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // A frame dispatched after stopMonitoring returns here without reposting, which
                // ends the loop.
                if (!isMonitoring) return

                analyzeFrame(frameTimeNanos)
                    // A posted callback fires only once, so reposting is what keeps sampling every
                    // frame.
                    Choreographer.getInstance().postFrameCallback(this)
            }
        }

        // Choreographer.getInstance is per thread and needs a Looper, so this must run on a Looper
        // thread, and frames are delivered there.
        Choreographer.getInstance().postFrameCallback(frameCallback!!)
        PictorialLog.logInfo(TAG, "Smart FPS monitoring started")
    }

    fun stopMonitoring() {
        if (!isMonitoring) return

        isMonitoring = false
        frameCallback?.let {
            Choreographer.getInstance().removeFrameCallback(it)
        }
        frameCallback = null

        PictorialLog.logInfo(TAG,"Smart FPS monitoring stopped")
    }

    /**
     * 分析每一帧
     */
    private fun analyzeFrame(frameTimeNanos: Long) {
        if (lastFrameTime == 0L) {
            lastFrameTime = frameTimeNanos
            return
        }


        val frameDuration = frameTimeNanos - lastFrameTime
        lastFrameTime = frameTimeNanos
        totalFrames++

        // 记录帧时间
        frameTimeHistory.add(frameDuration)
        if (frameTimeHistory.size > maxHistorySize) {
            frameTimeHistory.removeAt(0)
        }

        // 检测掉帧
        val droppedFrames = calculateDroppedFrames(frameDuration)
        if (droppedFrames > 0) {
           droppedFramesCount += droppedFrames
            handleFrameDrop(frameDuration, droppedFrames)
        }

        // 周期性性能分析
        if (totalFrames % 60 == 0L) { // 每1秒分析一次
            performPeriodicAnalysis()
        }
    }

    /**
     * 计算掉帧数
     */
    private fun calculateDroppedFrames(frameDuration: Long): Int {
        val expectedFrames = 1  // 期望1帧
        // Integer division truncates: a 50 ms interval (50,000,000 ns) gives 3, so 2 frames were
        // dropped; 30 ms gives 1 and none dropped; shorter intervals give 0, clamped by maxOf.
        val actualFrames =  (frameDuration / expectedFrameTime).toInt()
        return maxOf(0, actualFrames - expectedFrames)
    }

    /*
     * 处理掉帧事件
     */
    private fun handleFrameDrop(frameDuration: Long,droppedFrames: Int) {
        // The rate comes from this single interval: 50 ms gives 1e9 / 50,000,000 = 20 fps.
        val fps = 1_000_000_000.0 / frameDuration
        // droppedFrames is at least 1 here, so else covers more than 10.
        val severity = when (droppedFrames) {
            in 1..2 -> FrameDropSeverity.MINOR
            in 3..5 -> FrameDropSeverity.MODERATE
            in 6..10 -> FrameDropSeverity.SEVERE
             else -> FrameDropSeverity.CRITICAL
        }

        val possibleCause = analyzePossibleCause(frameDuration, droppedFrames)

        // duration is truncated to whole milliseconds, so 50,000,000 ns becomes 50.
        val event = FrameDropEvent(
            droppedFrames = droppedFrames,
            fps = fps,
            duration = frameDuration / 1_000_000, // 转换为毫秒
            severity = severity,
            possibleCause = possibleCause
        )

        frameDropEvents.add(event)
        if (frameDropEvents.size > 100) {
            frameDropEvents.removeAt(0)
        }

        // Runs synchronously inside doFrame, before the callback is reposted.
        fpsCallback?.invoke(event)

        // 严重掉帧时记录日志
        if (severity >= FrameDropSeverity.MODERATE) {
            PictorialLog.logError(
                TAG, "Frame drop detected: $droppedFrames frames, " +
                        "FPS: ${"%.2f".format(fps)}, cause: $possibleCause"
            )
        }
    }

    /*
    * 分析可能原因
    */
    private fun analyzePossibleCause(frameDuration: Long, droppedFrames: Int): String {
        // Truncated to whole milliseconds and tested from the largest threshold down, so 40 ms
        // gives the 33 ms case.
        val frameTimeMs = frameDuration / 1_000_000

        return when {
            frameTimeMs > 100 -> "严重UI阻塞或GC"
            frameTimeMs > 50 -> "主线程被阻塞"
            frameTimeMs > 33 -> "复杂的绘制操作"
            droppedFrames >= 5 -> "系统资源不足"
            else -> "轻微性能波动"
        }
    }

    /*
    * 计算 FPS统计信息
     */
    fun getStatistics(): FPSStatistics {
        if(frameTimeHistory.isEmpty()) {
            return FPSStatistics(
                averageFPS = 0.0,
                minFPS = 0.0,
                maxFPS = 0.0,
                frameDropCount = 0,
                totalFrames = 0,
                smoothnessScore = 0.0,
                jankyFrameRatio = 0.0
            )
        }

        // Copying gives a stable snapshot while frames may still be appended.
        val frameTimes = frameTimeHistory.toList()
        val fpsList = frameTimes.map { 1_000_000_000.0 / it }

        val jankyFrames = frameTimes.count {
            it > expectedFrameTime * jankyThreshold
        }

        val smoothnessScore = calculateSmoothnessScore(frameTimes)

        // averageFPS is the mean of per-interval rates. frameDropCount and totalFrames are
        // cumulative, while the FPS figures cover only the retained history.
        return FPSStatistics(
            averageFPS = fpsList.average(),
            minFPS = fpsList.minOrNull() ?: 0.0,
            maxFPS = fpsList.maxOrNull() ?: 0.0,
            frameDropCount = droppedFramesCount,
            totalFrames = totalFrames.toInt(),
            smoothnessScore = smoothnessScore,
            jankyFrameRatio = jankyFrames.toDouble() / frameTimes.size
        )
    }

    /**
     * 计算平滑度评分 (0-100)
     */
    private fun calculateSmoothnessScore(frameTimes: List<Long>): Double {
        if (frameTimes.isEmpty()) return 0.0

        val jankyCount = frameTimes.count { it > expectedFrameTime * jankyThreshold }
        val jankyRatio = jankyCount.toDouble() / frameTimes.size

        // Jank costs up to 50 points: 6 janky intervals out of 60 give ratio 0.1 and a base of 95.
        val baseScore = 100.0 - (jankyRatio * 50) // 卡顿比例影响评分
        // A mean interval longer than one period scales the base down: a 20 ms mean gives 16.67/20
        // ≈ 0.83, so 95 becomes about 79.2.
        val fpsScore = (expectedFrameTime.toDouble() / frameTimes.average()).let {
            if (it < 1.0) baseScore * it else baseScore
        }

        return maxOf(0.0, fpsScore)
    }

    /**
     * 获取最近的掉帧事件
     */
    fun getRecentFrameDrops(limit: Int = 20): List<FrameDropEvent> {
        // Returns up to limit newest events, oldest first; a negative limit makes takeLast throw.
        return frameDropEvents.takeLast(limit)
    }

    /**
     * 清理历史数据
     */
    fun clearHistory() {
        // Resetting lastFrameTime makes the next frame a fresh baseline.
        frameTimeHistory.clear()
        frameDropEvents.clear()
        totalFrames = 0L
        droppedFramesCount = 0
        lastFrameTime = 0L
    }

    /**
     * 生成性能分析报告
     */
    fun generateReport(): String {
        val stats = getStatistics()
        val recentDrops = getRecentFrameDrops()

        return buildString {
            appendLine("=== Smart FPS Analysis Report ===")
            appendLine("Average FPS: ${"%.2f".format(stats.averageFPS)}")
            appendLine("Min FPS: ${"%.2f".format(stats.minFPS)}")
            appendLine("Max FPS: ${"%.2f".format(stats.maxFPS)}")
            appendLine("Total Frames: ${stats.totalFrames}")
            appendLine("Frame Drops: ${stats.frameDropCount}")
            appendLine("Smoothness Score: ${"%.1f".format(stats.smoothnessScore)}/100")
            // The ratio is 0.0–1.0, so it is scaled to a percentage here.
            appendLine("Janky Frame Ratio: ${"%.2f".format(stats.jankyFrameRatio * 100)}%")
            appendLine()

            if (recentDrops.isNotEmpty()) {
                appendLine("=== Recent Frame Drop Events ===")
                recentDrops.forEach { drop ->
                    appendLine("${drop.severity}: ${drop.droppedFrames} frames " +
                                "(${"%.2f".format(drop.fps)} FPS) - ${drop.possibleCause}")
                }
            }
        }
    }

    private fun performPeriodicAnalysis() {
        if (frameTimeHistory.isEmpty()) return

        val recentFrames = frameTimeHistory.takeLast(60)
        // Converts the mean interval (a 20 ms mean gives 50 fps), unlike getStatistics, which
        // averages per-interval rates.
        val avgFPS = 1_000_000_000.0 / recentFrames.average()
        val smoothnessScore = calculateSmoothnessScore(recentFrames)

        PictorialLog.logDebug(
            TAG, "FPS Analysis - Avg: ${"%.2f".format(avgFPS)}, " + "Smoothness: ${"%.1f".format(smoothnessScore)}")
    }
}
