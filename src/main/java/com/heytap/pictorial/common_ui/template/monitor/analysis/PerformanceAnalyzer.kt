/*
 * Keeps bounded in-memory histories of monitoring events and turns them into a scored performance
 * report. Events arrive through addData, which routes each subtype to its own capped list, oldest
 * first. generateReport filters each list to a trailing time window and passes those slices to the
 * scoring, suggestion and visualization helpers, while trend analysis filters the stored histories
 * itself. The summary text is built last from the score, the trends and the suggestions.
 * getPerformanceHealth builds a one-hour report and maps its overall score to a label. All state
 * lives in the six lists; only addData grows them, and only the caps or clearHistory shrink them.
 */
package com.heytap.pictorial.common_ui.template.monitor.analysis

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.data.MemoryData
import com.heytap.pictorial.common_ui.template.monitor.data.MethodTraceData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.fps.FrameDropEvent
import com.heytap.pictorial.common_ui.template.monitor.leak.AdvancedLeakData
import com.heytap.pictorial.common_ui.template.monitor.memory.GCEvent
import com.heytap.pictorial.common_ui.template.monitor.memory.OOMWarning

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 性能分析器
 * 提供性能数据分析、趋势分析、优化建议和数据可视化功能
 */
class PerformanceAnalyzer {

    /**
     * Log tag for the immediate method-trace line in addData and for the message written by
     * clearHistory.
     */
    private val TAG = "PerformanceAnalyzer"

    // 数据存储
    private val methodTraceHistory = mutableListOf<MethodTraceData>()
    /**
     * Each history keeps arrival order with the oldest entry at index 0 and is never re-sorted by
     * timestamp; the caps in addData and the takeLast windows in analyzeTrends and
     * generateDataVisualization depend on that order.
     */
    private val memoryHistory = mutableListOf<MemoryData>()
    private val frameDropHistory = mutableListOf<FrameDropEvent>()
    private val leakHistory = mutableListOf<AdvancedLeakData>()
    private val gcHistory = mutableListOf<GCEvent>()
    private val oomHistory = mutableListOf<OOMWarning>()

    /**
     * 添加监控数据到分析器
     */
    fun addData(data: MonitorData) {
        // Each branch appends the item, then evicts the single oldest entry once the list exceeds
        // its cap: 1000 traces, 500 memory samples, 200 frame drops, 100 leaks, 100 GC events and
        // 50 OOM warnings. MonitorData of any other type matches no branch and is dropped without
        // effect.
        when (data) {
            is MethodTraceData -> {
                methodTraceHistory.add(data)
                // 限制历史数据数量
                if (methodTraceHistory.size > 1000) {
                    // One removal per add is enough, because a list can exceed its cap by at most
                    // one entry; removeAt(0) shifts every remaining element down.
                    methodTraceHistory.removeAt(0)
                }
                // 方法若标记为需要立即输出，则直接打印日志
                if (data.logImmediately) {
                    // The log line is written in addition to storing the trace, so an immediately
                    // logged trace still counts in later reports.
                    PictorialLog.i(TAG, "MethodTrace[immediate] ${data.className}: ${data.methodName} time=${data.executionTime}ms thread=${data.threadName}")
                }
            }
            is MemoryData -> {
                memoryHistory.add(data)
                if (memoryHistory.size > 500) memoryHistory.removeAt(0)
            }
            is FrameDropEvent -> {
                frameDropHistory.add(data)
                if (frameDropHistory.size > 200) frameDropHistory.removeAt(0)
            }
            is AdvancedLeakData -> {
                leakHistory.add(data)
                if (leakHistory.size > 100) leakHistory.removeAt(0)
            }
            is GCEvent -> {
                gcHistory.add(data)
                if (gcHistory.size > 100) gcHistory.removeAt(0)
            }
            is OOMWarning -> {
                oomHistory.add(data)
                if (oomHistory.size > 50) oomHistory.removeAt(0)
            }
        }
    }

    /**
     * 清理历史数据
     */
    fun clearHistory() {
        // With all six lists empty, the next report scores every category at 100 and yields only
        // the low-priority fallback suggestion, because empty inputs default to full marks.
        methodTraceHistory.clear()
        memoryHistory.clear()
        frameDropHistory.clear()
        leakHistory.clear()
        gcHistory.clear()
        oomHistory.clear()
        PictorialLog.i(TAG, "Performance analysis history cleared")
    }

    /**
     * 生成综合性能分析报告
     */
    fun generateReport(timeRange: Long = 3600000L): PerformanceReport {
        // timeRange is in milliseconds; the default 3600000 is one hour, so startTime falls one
        // hour before now and anything stamped earlier is left out.
        val currentTime = System.currentTimeMillis()
        val startTime = currentTime - timeRange
        
        // 过滤时间范围内的数据
        val recentMethodData = methodTraceHistory.filter { it.timestamp >= startTime }
        // The size caps apply before this filter, so a busy source may already have evicted
        // entries that fall inside the window.
        val recentMemoryData = memoryHistory.filter { it.timestamp >= startTime }
        val recentFrameDrops = frameDropHistory.filter { it.timestamp >= startTime }
        val recentLeaks = leakHistory.filter { it.timestamp >= startTime }
        val recentGCEvents = gcHistory.filter { it.timestamp >= startTime }
        val recentOOMWarnings = oomHistory.filter { it.timestamp >= startTime }
        
        // 计算性能评分
        val performanceScore = calculatePerformanceScore(
            recentMethodData, recentMemoryData, recentFrameDrops, recentLeaks
        )
        
        // 分析趋势
        val trendAnalysis = analyzeTrends(timeRange)
        
        // 生成优化建议
        val optimizationSuggestions = generateOptimizationSuggestions(
            recentMethodData, recentMemoryData, recentFrameDrops, recentLeaks, recentOOMWarnings
        )
        
        // 数据可视化
        val dataVisualization = generateDataVisualization(
            recentMethodData, recentMemoryData, recentFrameDrops
        )
        
        // 生成摘要
        val analysisSummary = generateSummary(performanceScore, trendAnalysis, optimizationSuggestions)
        
        // Both ends of the window are formatted as "yyyy-MM-dd HH:mm:ss" using the default locale
        // and the default time zone of the JVM.
        return PerformanceReport(
            timestamp = currentTime,
            timeRange = "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(startTime))} - ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(currentTime))}",
            score = performanceScore,
            trends = trendAnalysis,
            suggestions = optimizationSuggestions,
            dataVisualization = dataVisualization,
            summary = analysisSummary
        )
    }

    /**
     * 计算性能评分
     */
    private fun calculatePerformanceScore(
        methodData: List<MethodTraceData>,
        memoryData: List<MemoryData>,
        frameDrops: List<FrameDropEvent>,
        leaks: List<AdvancedLeakData>
    ): PerformanceScore {
        // 方法执行时间评分 (0-100)
        val methodScore = if (methodData.isNotEmpty()) {
            // Starts from 100 and subtracts the average time truncated to whole ms, plus up to 50
            // points for the share of calls over 16 ms. Example: an average of 10 ms with 2 of 10
            // calls over 16 ms gives 100 - 10 - 10 = 80.
            val avgTime = methodData.map { it.executionTime }.average()
            val highTimeMethods = methodData.count { it.executionTime > 16L } // 超过一帧时间
            maxOf(0, (100 - avgTime.toInt() - (highTimeMethods.toDouble() / methodData.size * 50)).toInt())
        } else 100
        
        // 内存评分 (0-100)
        val memoryScore = if (memoryData.isNotEmpty()) {
            // Subtracts the average usage ratio as a percentage, plus up to 30 points for the
            // share of samples above 0.8. Example: an average of 0.5 with 2 of 10 samples above
            // 0.8 gives 100 - 50 - 6 = 44.
            val avgUsage = memoryData.map { it.memoryUsageRatio }.average()
            val highUsagePeriods = memoryData.count { it.memoryUsageRatio > 0.8 }
            maxOf(0, (100 - avgUsage * 100 - (highUsagePeriods.toDouble() / memoryData.size * 30)).toInt())
        } else 100
        
        // 帧率评分 (0-100)
        val uiSmoothness = if (frameDrops.isNotEmpty()) {
            // Each event costs one point, plus up to 40 points for the share of events with at
            // least 5 dropped frames. Example: 10 events, 3 of them severe, give 100 - 10 - 12 =
            // 78.
            val severeDrops = frameDrops.count { it.droppedFrames >= 5 }
            maxOf(0, (100 - frameDrops.size - (severeDrops.toDouble() / frameDrops.size * 40)).toInt())
        } else 100
        
        // 稳定性评分 (0-100)
        val stabilityScore = if (leaks.isNotEmpty()) {
            // Each leak costs 10 points, and a leak retaining more than 1024*1024 bytes costs 20
            // more; maxOf stops the result below zero. Example: 2 leaks with one large gives 100 -
            // 20 - 20 = 60.
            val criticalLeaks = leaks.count { it.retainedSize > 1024 * 1024 } // 大于1MB
            maxOf(0, 100 - leaks.size * 10 - criticalLeaks * 20)
        } else 100
        
        // The weights sum to 1.0, and toInt truncates the result. Example with the scores above:
        // 20 + 13.2 + 19.5 + 12 = 64.7, which becomes 64. coerceIn keeps every reported value
        // within 0..100.
        val overall = ((methodScore * 0.25) + (memoryScore * 0.3) + (uiSmoothness * 0.25) + (stabilityScore * 0.2)).toInt()
        return PerformanceScore(
            overallScore = overall.coerceIn(0, 100),
            methodPerformanceScore = methodScore.coerceIn(0, 100),
            memoryScore = memoryScore.coerceIn(0, 100),
            uiSmoothness = uiSmoothness.coerceIn(0, 100),
            stabilityScore = stabilityScore.coerceIn(0, 100)
        )
    }

    /**
     * 分析性能趋势
     */
    private fun analyzeTrends(timeRange: Long): List<TrendAnalysis> {
        val trends = mutableListOf<TrendAnalysis>()
        // Reads the clock again and filters the full history lists rather than the slices built in
        // generateReport, so this window ends at this call's own time.
        val startTime = System.currentTimeMillis() - timeRange
        val memoryInRange = memoryHistory.filter { it.timestamp >= startTime }
        val methodTracesInRange = methodTraceHistory.filter { it.timestamp >= startTime }
        
        // 内存使用趋势
        if (memoryInRange.size >= 10) {
            // Trends use only the stored history inside the time range passed in, so data outside
            // the report window does not affect them.
            val recentMemory = memoryInRange.takeLast(10).map { it.memoryUsageRatio }
            // The earlier window is the up to 10 samples just before the recent ten, in list
            // order. With exactly 10 samples in range it is empty and no memory trend is added.
            // Example: with 15 samples, recent is samples 6 to 15 and earlier is samples 1 to 5.
            val earlierMemory = memoryInRange.dropLast(10).takeLast(10).map { it.memoryUsageRatio }
            
            if (recentMemory.isNotEmpty() && earlierMemory.isNotEmpty()) {
                val recentAvg = recentMemory.average()
                val earlierAvg = earlierMemory.average()
                val change = recentAvg - earlierAvg
                
                // The thresholds are asymmetric: a rise above 0.1 counts as degrading, a fall
                // below -0.05 counts as improving, and anything between is stable. Example:
                // averages of 0.62 now and 0.50 before give a change of 0.12, reported as
                // DEGRADING with "12.0%".
                val trend = when {
                    change > 0.1 -> TrendAnalysis(
                        PerformanceTrend.DEGRADING,
                        0.8,
                        "内存使用率上升${"%.1f".format(change * 100)}%"
                    )
                    change < -0.05 -> TrendAnalysis(
                        PerformanceTrend.IMPROVING,
                        0.7,
                        "内存使用率下降${"%.1f".format(-change * 100)}%"
                    )
                    else -> TrendAnalysis(
                        PerformanceTrend.STABLE,
                        0.9,
                        "内存使用率稳定"
                    )
                }
                trends.add(trend)
            }
        }
        
        // 方法执行时间趋势
        if (methodTracesInRange.size >= 20) {
            // Uses the same scheme with windows of 20 traces, so at least 21 traces in range are
            // needed before a method-time trend appears.
            val recentTimes = methodTracesInRange.takeLast(20).map { it.executionTime }
            val earlierTimes = methodTracesInRange.dropLast(20).takeLast(20).map { it.executionTime }
            
            if (recentTimes.isNotEmpty() && earlierTimes.isNotEmpty()) {
                val recentAvg = recentTimes.average()
                val earlierAvg = earlierTimes.average()
                val change = recentAvg - earlierAvg
                
                val trend = when {
                    // Degrading means the average grew by more than 5 ms; improving means it
                    // shrank by more than 2 ms. Example: averages of 18 ms now and 12 ms before
                    // give a change of 6, reported as "6.0ms".
                    change > 5 -> TrendAnalysis(
                        PerformanceTrend.DEGRADING,
                        0.7,
                        "平均方法执行时间增加${"%.1f".format(change)}ms"
                    )
                    change < -2 -> TrendAnalysis(
                        PerformanceTrend.IMPROVING,
                        0.8,
                        "平均方法执行时间减少${"%.1f".format(-change)}ms"
                    )
                    else -> TrendAnalysis(
                        PerformanceTrend.STABLE,
                        0.9,
                        "方法执行时间稳定"
                    )
                }
                trends.add(trend)
            }
        }
        
        return trends
    }

    /**
     * 生成优化建议
     */
    private fun generateOptimizationSuggestions(
        methodData: List<MethodTraceData>,
        memoryData: List<MemoryData>,
        frameDrops: List<FrameDropEvent>,
        leaks: List<AdvancedLeakData>,
        ooms: List<OOMWarning>
    ): List<OptimizationSuggestion> {
        val suggestions = mutableListOf<OptimizationSuggestion>()
        
        // 方法性能优化建议
        val slowMethods = methodData.filter { it.executionTime > 50 }
        // Calls over 50 ms trigger one HIGH suggestion that names only the slowest call.
        // maxByOrNull cannot return null here because slowMethods is non-empty.
        if (slowMethods.isNotEmpty()) {
            val worstMethod = slowMethods.maxByOrNull { it.executionTime }
            suggestions.add(OptimizationSuggestion(
                priority = OptimizationSuggestion.Priority.HIGH,
                category = "方法性能",
                issue = "发现耗时方法：${worstMethod?.methodName}，执行时间${worstMethod?.executionTime}ms",
                suggestion = "优化算法复杂度或将耗时操作移至后台线程",
                expectedImprovement = "减少主线程阻塞，提升响应速度",
                implementation = "使用协程或线程池处理耗时操作，优化数据结构和算法"
            ))
        }
        
        // 内存优化建议
        val highMemoryPeriods = memoryData.filter { it.memoryUsageRatio > 0.8 }
        if (highMemoryPeriods.isNotEmpty()) {
            // Only samples above 0.8 are considered, and the highest is shown as a percentage; for
            // example, 0.93 is shown as "93.0%".
            val maxUsage = highMemoryPeriods.maxOf { it.memoryUsageRatio }
            suggestions.add(OptimizationSuggestion(
                priority = OptimizationSuggestion.Priority.CRITICAL,
                category = "内存管理",
                issue = "内存使用率过高，最高达到${"%.1f".format(maxUsage * 100)}%",
                suggestion = "释放不必要的对象引用，优化缓存策略",
                expectedImprovement = "降低OOM风险，提高应用稳定性",
                implementation = "使用弱引用缓存，及时清理大对象，实现内存压缩"
            ))
        }
        
        // UI流畅度优化建议
        val seriousFrameDrops = frameDrops.filter { it.droppedFrames >= 3 }
        // Suggestions count drops of 3 or more frames, while scoring treats only drops of 5 or
        // more as severe. A 3- or 4-frame drop therefore triggers this suggestion without raising
        // the severe share.
        if (seriousFrameDrops.isNotEmpty()) {
            val maxDrops = seriousFrameDrops.maxOf { it.droppedFrames }
            suggestions.add(OptimizationSuggestion(
                priority = OptimizationSuggestion.Priority.HIGH,
                category = "UI流畅度",
                issue = "检测到严重掉帧，最大掉帧${maxDrops}帧",
                suggestion = "优化UI绘制和布局复杂度",
                expectedImprovement = "提升UI流畅度，改善用户体验",
                implementation = "减少过度绘制，使用ViewStub延迟加载，优化RecyclerView"
            ))
        }
        
        // 内存泄漏修复建议
        val activityLeaks = leaks.filter { it.leakType.name == "ACTIVITY" }
        // A leak matches when the name of its leakType equals "ACTIVITY". Other leak types add no
        // suggestion here but still lower the stability score.
        if (activityLeaks.isNotEmpty()) {
            suggestions.add(OptimizationSuggestion(
                priority = OptimizationSuggestion.Priority.CRITICAL,
                category = "内存泄漏",
                issue = "发现${activityLeaks.size}个Activity内存泄漏",
                suggestion = "检查并修复Activity的强引用",
                expectedImprovement = "避免内存泄漏，减少内存占用",
                implementation = "使用弱引用持有Activity，及时清理监听器和回调"
            ))
        }
        
        // OOM预防建议
        if (ooms.isNotEmpty()) {
            // One suggestion is added however many warnings fall in the window; the count appears
            // only in the issue text.
            suggestions.add(OptimizationSuggestion(
                priority = OptimizationSuggestion.Priority.CRITICAL,
                category = "OOM预警",
                issue = "检测到${ooms.size}次内存压力警告",
                suggestion = "实施内存优化策略，避免OOM",
                expectedImprovement = "降低应用崩溃率，提高稳定性",
                implementation = "实现内存监控和自动清理机制，优化图片加载和缓存"
            ))
        }
        
        // 通用优化建议
        if (suggestions.isEmpty()) {
            // The fallback entry is added only when none of the five checks above fired, so the
            // returned list always has at least one element.
            suggestions.add(OptimizationSuggestion(
                priority = OptimizationSuggestion.Priority.LOW,
                category = "维护建议",
                issue = "当前性能表现良好",
                suggestion = "继续保持现有的性能监控和优化策略",
                expectedImprovement = "维持良好的应用性能",
                implementation = "定期检查性能指标，持续优化代码质量"
            ))
        }
        
        // sortedBy follows the natural order of Priority, which for an enum is declaration order,
        // and it is stable, so suggestions of equal priority keep the order in which they were
        // added above.
        return suggestions.sortedBy { it.priority }
    }

    /**
     * 生成数据可视化数据
     */
    private fun generateDataVisualization(
        methodData: List<MethodTraceData>,
        memoryData: List<MemoryData>,
        frameDrops: List<FrameDropEvent>
    ): Map<String, Any> {
        val visualization = mutableMapOf<String, Any>()
        
        // 方法执行时间分布
        if (methodData.isNotEmpty()) {
            // Execution times are bucketed into 0..16, 17..33 and 34..100 ms, with everything else
            // in the last bucket. Only buckets holding at least one call appear as keys, and each
            // value is a count.
            visualization["methodTimeDistribution"] = methodData.groupBy { 
                when {
                    it.executionTime in 0..16 -> "正常 (≤16ms)"
                    it.executionTime in 17..33 -> "轻微延迟 (17-33ms)"
                    it.executionTime in 34..100 -> "明显延迟 (34-100ms)"
                    else -> "严重延迟 (>100ms)"
                }
            }.mapValues { it.value.size }
            
            // Lists the five slowest calls in descending order, or fewer when fewer traces are in
            // range.
            visualization["topSlowMethods"] = methodData
                .sortedByDescending { it.executionTime }
                .take(5)
                .map { "${it.methodName}: ${it.executionTime}ms" }
        }
        
        // 内存趋势
        if (memoryData.isNotEmpty()) {
            // Takes the last 20 samples in list order; usage is a truncated percentage, so a ratio
            // of 0.876 becomes 87.
            val recentMemory = memoryData.takeLast(20)
            visualization["memoryTrend"] = recentMemory.map { 
                mapOf(
                    "timestamp" to it.timestamp,
                    "usage" to (it.memoryUsageRatio * 100).toInt()
                )
            }
        }
        
        // 掉帧统计
        if (frameDrops.isNotEmpty()) {
            // Frame drops are bucketed into 1..2, 3..5 and 6..10 frames, with any other count in
            // the last bucket. Only buckets that occur become keys.
            val dropsByLevel = frameDrops.groupBy { 
                when {
                    it.droppedFrames in 1..2 -> "轻微"
                    it.droppedFrames in 3..5 -> "中等"
                    it.droppedFrames in 6..10 -> "严重"
                    else -> "极严重"
                }
            }.mapValues { it.value.size }
            
            visualization["frameDropSeverity"] = dropsByLevel
        }
        
        return visualization
    }

    /**
     * 生成分析摘要
     */
    private fun generateSummary(
        score: PerformanceScore,
        trends: List<TrendAnalysis>,
        suggestions: List<OptimizationSuggestion>
    ): String {
        val summary = StringBuilder()
        
        summary.append("=== 性能分析摘要 ===\n")
        // The level appended on the same line uses these bands: 90-100, 70-89, 50-69, 30-49, and
        // anything lower. overallScore is already clamped to 0..100, so the final branch covers
        // 0..29.
        summary.append("综合评分：${score.overallScore}/100 ")
        
        // 评估等级
        val level = when (score.overallScore) {
            in 90..100 -> "优秀"
            in 70..89 -> "良好"
            in 50..69 -> "一般"
            in 30..49 -> "较差"
            else -> "很差"
        }
        summary.append("($level)\n\n")
        
        // 详细评分
        summary.append("详细评分：\n")
        summary.append("- 方法性能：${score.methodPerformanceScore}/100\n")
        summary.append("- 内存管理：${score.memoryScore}/100\n")
        summary.append("- UI流畅度：${score.uiSmoothness}/100\n")
        summary.append("- 应用稳定性：${score.stabilityScore}/100\n\n")
        
        // 趋势分析
        if (trends.isNotEmpty()) {
            summary.append("趋势分析：\n")
            // Trends appear in the order analyzeTrends added them: memory first, then method time.
            trends.forEach { trend ->
                summary.append("- ${trend.description}\n")
            }
            summary.append("\n")
        }
        
        // 关键建议
        val criticalSuggestions = suggestions.filter { it.priority == OptimizationSuggestion.Priority.CRITICAL }
        if (criticalSuggestions.isNotEmpty()) {
            summary.append("紧急优化建议：\n")
            // Lists at most three CRITICAL entries, in the order the suggestions were sorted.
            criticalSuggestions.take(3).forEach { suggestion ->
                summary.append("- ${suggestion.issue}\n")
                summary.append("  建议：${suggestion.suggestion}\n")
            }
        } else {
            // This line is printed whenever no CRITICAL suggestion exists, even when HIGH
            // suggestions are present.
            summary.append("当前无紧急性能问题需要处理。\n")
        }
        
        return summary.toString()
    }

    /**
     * 获取性能健康度评估
     */
    fun getPerformanceHealth(): String {
        // Builds a full report, including trends, suggestions, visualization and summary, only to
        // read its overall score. The bands below match the level bands used in generateSummary.
        val currentReport = generateReport(3600000) // 最近1小时
        val score = currentReport.score.overallScore
        
        return when (score) {
            in 90..100 -> "健康 - 性能表现优异"
            in 70..89 -> "良好 - 性能表现稳定"
            in 50..69 -> "注意 - 存在性能问题"
            in 30..49 -> "警告 - 性能问题较多"
            else -> "危险 - 严重性能问题"
        }
    }
}
