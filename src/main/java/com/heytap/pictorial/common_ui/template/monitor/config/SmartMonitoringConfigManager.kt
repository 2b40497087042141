/*
 * Picks a device tier from total memory, CPU count and the system low-RAM flag, then builds a
 * matched set of base monitoring switches, adaptive thresholds and a monitoring strategy for that
 * tier. initialize() must run first: deviceInfo and currentConfig are lateinit, so any getter,
 * adjustment, scenario switch or report called earlier throws
 * UninitializedPropertyAccessException. After that, adjustConfigBasedOnPerformance feeds runtime
 * samples into moving averages that tighten or loosen only the adaptive thresholds, while
 * adjustForScenario rewrites only the base switches. Every change replaces currentConfig with a
 * copied value, and performanceConfig always reads the base part of whichever copy is current.
 */
package com.heytap.pictorial.common_ui.template.monitor.config

import android.app.ActivityManager
import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig

/**
 * Smart Monitoring Configuration Manager
 * Automatically adjusts monitoring configuration based on device performance
 */
class SmartMonitoringConfigManager(private val context: Context) {
    
    /**
     * Log tag shared by every debug and info message this manager writes.
     */
    private val TAG = "SmartMonitoringConfig"
    
    // Device performance detection
    private lateinit var deviceInfo: DeviceInfo
    
    // Current configuration
    private lateinit var currentConfig: com.heytap.pictorial.common_ui.template.monitor.config.SmartPerformanceConfig

    // Base monitoring configuration of the current smart configuration
    val performanceConfig: com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig
        get() = currentConfig.baseConfig
    
    // Performance metrics for dynamic adjustment
    private var averageMethodExecutionTime = 0.0
    /**
     * Smoothed memory usage as a fraction, not a percent: it is compared against 0.60 and 0.80 and
     * multiplied by 100 only for display.
     */
    private var averageMemoryUsage = 0.0
    /**
     * FPS starts at 60.0 while the other two averages start at 0.0, so the first few samples are
     * pulled toward good values. For example, one sample of 20 ms, 0.7 and 50 fps gives averages
     * of 2.0, 0.07 and 59.0, which meets the enhance condition on a non-low-end device.
     */
    private var averageFPS = 60.0
    
    /**
     * Analyze device performance characteristics
     */
    private fun analyzeDevice(): DeviceInfo {
        // The ACTIVITY_SERVICE lookup yields the ActivityManager, which provides both the memory
        // snapshot and the low-RAM flag used below.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = android.app.ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        
        // totalMem is in bytes, and it is the value compared against the GiB limits in
        // determinePerformanceLevel.
        val totalMemory = memoryInfo.totalMem
        // Counts processors available to the runtime at this moment, so the tier reflects what the
        // VM reports rather than a fixed hardware count.
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        val androidVersion = android.os.Build.VERSION.SDK_INT
        val isLowRamDevice = activityManager.isLowRamDevice
        
        // The tier is computed once here. The SDK version and model string are only stored for
        // reporting and do not affect the tier.
        val performanceLevel = determinePerformanceLevel(
            totalMemory, 
            availableProcessors, 
            isLowRamDevice
        )
        
        // deviceModel joins brand and model with a space and is used only in generateConfigReport.
        return DeviceInfo(
            performanceLevel = performanceLevel,
            totalMemory = totalMemory,
            availableProcessors = availableProcessors,
            sdkVersion = androidVersion,
            deviceModel = "${android.os.Build.BRAND} ${android.os.Build.MODEL}",
            isLowRamDevice = isLowRamDevice
        )
    }
    
    /**
     * Determine device performance level
     */
    private fun determinePerformanceLevel(
        totalMemory: Long,
        processors: Int,
        isLowRam: Boolean
    ): DevicePerformanceLevel {
        // The branches are checked in order, so the first match decides the tier.
        return when {
            // The system low-RAM flag wins over any memory or core count, so such a device is
            // LOW_END even with 8 GiB and 8 cores.
            isLowRam -> DevicePerformanceLevel.LOW_END
            // The L suffix keeps the product in Long arithmetic. 3 GiB is 3221225472 bytes, which
            // is already above Int.MAX_VALUE, so Int math would overflow. HIGH_END needs both at
            // least 6442450944 bytes and 8 cores.
            totalMemory >= 6L * 1024 * 1024 * 1024 && processors >= 8 -> DevicePerformanceLevel.HIGH_END
            // A device failing either HIGH_END limit can still land here. For example, 8 GiB with
            // 4 cores is MID_RANGE, and 8 GiB with 2 cores is LOW_END.
            totalMemory >= 3L * 1024 * 1024 * 1024 && processors >= 4 -> DevicePerformanceLevel.MID_RANGE
            else -> DevicePerformanceLevel.LOW_END
        }
    }
    
    /**
     * Generate optimal configuration based on device analysis
     */
    private fun generateOptimalConfig(deviceInfo: DeviceInfo): com.heytap.pictorial.common_ui.template.monitor.config.SmartPerformanceConfig {
        // Thresholds are built before the base config because generateBaseConfig copies its
        // threshold and interval values from them.
        val adaptiveThresholds = generateAdaptiveThresholds(deviceInfo.performanceLevel)
        val monitoringStrategy = generateMonitoringStrategy(deviceInfo.performanceLevel)
        // All three parts come from the same tier, so the initial base config, thresholds and
        // strategy are always consistent with each other.
        val baseConfig = generateBaseConfig(deviceInfo.performanceLevel, adaptiveThresholds)
        
        return com.heytap.pictorial.common_ui.template.monitor.config.SmartPerformanceConfig(
            baseConfig = baseConfig,
            deviceInfo = deviceInfo,
            adaptiveThresholds = adaptiveThresholds,
            monitoringStrategy = monitoringStrategy
        )
    }
    
    /**
     * Generate base configuration for the given performance level
     */
    private fun generateBaseConfig(
        performanceLevel: DevicePerformanceLevel,
        adaptiveThresholds: com.heytap.pictorial.common_ui.template.monitor.config.AdaptiveThresholds
    ): com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig {
        // The numeric thresholds and the memory and leak intervals come from adaptiveThresholds in
        // every branch. Only the feature switches and the report, file and batch limits are fixed
        // per tier. anrThreshold, fpsCheckInterval and anrCheckInterval are not carried into the
        // base config.
        return when (performanceLevel) {
            // The top tier is the only one that enables realtime monitoring, and it uses the
            // largest report, file and batch limits.
            DevicePerformanceLevel.HIGH_END -> com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig(
                isMethodTracerEnabled = true,
                isANRDetectorEnabled = true,
                isResourceMonitorEnabled = true,
                isMemoryLeakDetectorEnabled = true,
                isAutoReportEnabled = true,
                methodExecutionThreshold = adaptiveThresholds.methodThreshold,
                blockTimeThreshold = adaptiveThresholds.blockThreshold,
                memoryLeakThreshold = adaptiveThresholds.memoryThreshold,
                fpsDropThreshold = adaptiveThresholds.frameDropThreshold,
                memorySampleInterval = adaptiveThresholds.checkIntervals.memoryCheckInterval,
                leakCheckInterval = adaptiveThresholds.checkIntervals.leakCheckInterval,
                reportInterval = 2000,
                maxReportFiles = 1000,
                uploadBatchSize = 200,
                isRealtimeMonitoringEnabled = true
            )
            // Enables the same detectors as HIGH_END but keeps realtime monitoring off and halves
            // each report, file and batch limit.
            DevicePerformanceLevel.MID_RANGE -> com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig(
                isMethodTracerEnabled = true,
                isANRDetectorEnabled = true,
                isResourceMonitorEnabled = true,
                isMemoryLeakDetectorEnabled = true,
                isAutoReportEnabled = true,
                methodExecutionThreshold = adaptiveThresholds.methodThreshold,
                blockTimeThreshold = adaptiveThresholds.blockThreshold,
                memoryLeakThreshold = adaptiveThresholds.memoryThreshold,
                fpsDropThreshold = adaptiveThresholds.frameDropThreshold,
                memorySampleInterval = adaptiveThresholds.checkIntervals.memoryCheckInterval,
                leakCheckInterval = adaptiveThresholds.checkIntervals.leakCheckInterval,
                reportInterval = 1000,
                maxReportFiles = 500,
                uploadBatchSize = 100,
                isRealtimeMonitoringEnabled = false
            )
            // Only the ANR detector stays on. Tracing, resource, leak and auto-report are all off,
            // so low-end devices keep just block detection.
            DevicePerformanceLevel.LOW_END -> com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig(
                isMethodTracerEnabled = false,
                isANRDetectorEnabled = true,
                isResourceMonitorEnabled = false,
                isMemoryLeakDetectorEnabled = false,
                isAutoReportEnabled = false,
                methodExecutionThreshold = adaptiveThresholds.methodThreshold,
                blockTimeThreshold = adaptiveThresholds.blockThreshold,
                memoryLeakThreshold = adaptiveThresholds.memoryThreshold,
                fpsDropThreshold = adaptiveThresholds.frameDropThreshold,
                memorySampleInterval = adaptiveThresholds.checkIntervals.memoryCheckInterval,
                leakCheckInterval = adaptiveThresholds.checkIntervals.leakCheckInterval,
                reportInterval = 500,
                maxReportFiles = 200,
                uploadBatchSize = 50,
                isRealtimeMonitoringEnabled = false
            )
        }
    }
    
    /**
     * Generate adaptive thresholds based on device capabilities
     */
    private fun generateAdaptiveThresholds(performanceLevel: DevicePerformanceLevel): com.heytap.pictorial.common_ui.template.monitor.config.AdaptiveThresholds {
        // Lower tiers get looser limits and longer check intervals: the method limit goes 10, 16,
        // 32 ms and the memory check goes 2 s, 5 s, 10 s. Monitoring therefore triggers less and
        // samples less often on weaker devices.
        return when (performanceLevel) {
            // These are the starting values that enhanceMonitoring and reduceMonitoring later step
            // from.
            DevicePerformanceLevel.HIGH_END -> com.heytap.pictorial.common_ui.template.monitor.config.AdaptiveThresholds(
                methodThreshold = 10L,           // 10ms for high-end devices
                blockThreshold = 200L,           // 200ms block threshold
                memoryThreshold = 0.75,          // 75% memory threshold
                frameDropThreshold = 1,          // 1 frame drop threshold
                anrThreshold = 3000L,            // 3s ANR threshold
                checkIntervals = com.heytap.pictorial.common_ui.template.monitor.config.CheckIntervals(
                    memoryCheckInterval = 2000L,
                    leakCheckInterval = 15000L,
                    fpsCheckInterval = 500L,
                    anrCheckInterval = 200L
                )
            )
            // Sits between the other tiers on every threshold and interval.
            DevicePerformanceLevel.MID_RANGE -> com.heytap.pictorial.common_ui.template.monitor.config.AdaptiveThresholds(
                methodThreshold = 16L,           // 16ms for mid-range devices
                blockThreshold = 500L,           // 500ms block threshold
                memoryThreshold = 0.80,          // 80% memory threshold
                frameDropThreshold = 2,          // 2 frame drops threshold
                anrThreshold = 5000L,            // 5s ANR threshold
                checkIntervals = com.heytap.pictorial.common_ui.template.monitor.config.CheckIntervals(
                    memoryCheckInterval = 5000L,
                    leakCheckInterval = 30000L,
                    fpsCheckInterval = 1000L,
                    anrCheckInterval = 500L
                )
            )
            // Intervals here are five times the HIGH_END ones for memory and FPS, and four times
            // for leak checks.
            DevicePerformanceLevel.LOW_END -> com.heytap.pictorial.common_ui.template.monitor.config.AdaptiveThresholds(
                methodThreshold = 32L,           // 32ms for low-end devices
                blockThreshold = 1000L,          // 1s block threshold
                memoryThreshold = 0.85,          // 85% memory threshold
                frameDropThreshold = 3,          // 3 frame drops threshold
                anrThreshold = 8000L,            // 8s ANR threshold
                checkIntervals = com.heytap.pictorial.common_ui.template.monitor.config.CheckIntervals(
                    memoryCheckInterval = 10000L,
                    leakCheckInterval = 60000L,
                    fpsCheckInterval = 2000L,
                    anrCheckInterval = 1000L
                )
            )
        }
    }
    
    /**
     * Generate monitoring strategy based on device performance
     */
    private fun generateMonitoringStrategy(performanceLevel: DevicePerformanceLevel): com.heytap.pictorial.common_ui.template.monitor.config.MonitoringStrategy {
        // The strategy is stored in currentConfig but, within this class, it is only read by
        // generateConfigReport. Scenario switches never change it.
        return when (performanceLevel) {
            DevicePerformanceLevel.HIGH_END -> com.heytap.pictorial.common_ui.template.monitor.config.MonitoringStrategy(
                enableAggressiveMonitoring = true,
                dynamicSampling = true,
                backgroundMonitoring = true,
                powerSaveMode = false
            )
            DevicePerformanceLevel.MID_RANGE -> com.heytap.pictorial.common_ui.template.monitor.config.MonitoringStrategy(
                enableAggressiveMonitoring = false,
                dynamicSampling = true,
                backgroundMonitoring = true,
                powerSaveMode = false
            )
            // LOW_END is the only tier with powerSaveMode true. That flag stays true even if
            // adjustForScenario later turns features back on.
            DevicePerformanceLevel.LOW_END -> com.heytap.pictorial.common_ui.template.monitor.config.MonitoringStrategy(
                enableAggressiveMonitoring = false,
                dynamicSampling = false,
                backgroundMonitoring = false,
                powerSaveMode = true
            )
        }
    }
    
    /**
     * Adjust configuration based on real-time performance metrics
     */
    fun adjustConfigBasedOnPerformance(
        methodExecutionTime: Double,
        memoryUsage: Double,
        currentFPS: Double
    ) {
        // Update moving averages
        averageMethodExecutionTime = (averageMethodExecutionTime * 0.9) + (methodExecutionTime * 0.1)
        // Each average is an exponential moving average weighting the new sample at 10%. From 0.0,
        // a steady 0.5 memory sample reaches 0.05, then 0.095, then 0.1355.
        averageMemoryUsage = (averageMemoryUsage * 0.9) + (memoryUsage * 0.1)
        // There is no clamping or validation, so NaN or negative samples pass straight into the
        // averages and the comparisons that follow.
        averageFPS = (averageFPS * 0.9) + (currentFPS * 0.1)
        
        // Check if we need to adjust configuration
        val shouldEnhance = shouldEnhanceMonitoring()
        // Both checks read the freshly updated averages, so the current sample already counts
        // toward this decision.
        val shouldReduce = shouldReduceMonitoring()
        
        // The two conditions cannot both hold: enhancing needs method below 8, memory below 0.60
        // and fps above 55, each of which rules out the matching reduce condition. When neither
        // holds, the config is left unchanged.
        when {
            shouldEnhance -> enhanceMonitoring()
            shouldReduce -> reduceMonitoring()
        }
        
        // This debug line is written on every call, including calls where no adjustment happened.
        PictorialLog.logDebug(TAG, "Config adjusted: method=${String.format("%.2f", averageMethodExecutionTime)}ms, " +
            "memory=${String.format("%.1f", averageMemoryUsage * 100)}%, fps=${String.format("%.1f", averageFPS)}")
    }
    
    /**
     * Determine if monitoring should be enhanced (performance is good)
     */
    private fun shouldEnhanceMonitoring(): Boolean {
        // All four conditions must hold. The tier check means LOW_END devices are never tightened,
        // though they can still be loosened.
        return averageMethodExecutionTime < 8.0 &&
               averageMemoryUsage < 0.60 &&
               averageFPS > 55.0 &&
               deviceInfo.performanceLevel != DevicePerformanceLevel.LOW_END
    }
    
    /**
     * Determine if monitoring should be reduced (performance issues)
     */
    private fun shouldReduceMonitoring(): Boolean {
        // Any single bad average is enough to loosen monitoring, and no tier is exempt.
        return averageMethodExecutionTime > 25.0 ||
               averageMemoryUsage > 0.80 ||
               averageFPS < 45.0
    }
    
    /**
     * Enhance monitoring configuration
     */
    private fun enhanceMonitoring() {
        // Each step tightens by a fixed amount with a floor. The HIGH_END method limit goes 10, 8,
        // 6, 5 and then stays at 5. The FPS interval stops at 200 and the memory interval at 1000.
        // Leak interval, block, memory and ANR thresholds are not touched.
        val newThresholds = currentConfig.adaptiveThresholds.copy(
            methodThreshold = maxOf(5L, currentConfig.adaptiveThresholds.methodThreshold - 2),
            frameDropThreshold = maxOf(1, currentConfig.adaptiveThresholds.frameDropThreshold - 1),
            checkIntervals = currentConfig.adaptiveThresholds.checkIntervals.copy(
                memoryCheckInterval = maxOf(1000L, currentConfig.adaptiveThresholds.checkIntervals.memoryCheckInterval - 1000L),
                fpsCheckInterval = maxOf(200L, currentConfig.adaptiveThresholds.checkIntervals.fpsCheckInterval - 200L)
            )
        )
        
        // Only adaptiveThresholds is replaced here. baseConfig, and so performanceConfig, keeps
        // its old threshold values until enableProductionMode rebuilds it from these thresholds.
        currentConfig = currentConfig.copy(
            adaptiveThresholds = newThresholds
        )
        PictorialLog.logInfo(TAG, "Enhanced monitoring configuration")
    }
    
    /**
     * Reduce monitoring configuration
     */
    private fun reduceMonitoring() {
        // Loosening has no upper bound, so repeated reduce calls keep raising the values. From
        // MID_RANGE, two steps give a method limit of 26, 4 frame drops and a 9000 ms memory
        // interval.
        val newThresholds = currentConfig.adaptiveThresholds.copy(
            methodThreshold = currentConfig.adaptiveThresholds.methodThreshold + 5,
            frameDropThreshold = currentConfig.adaptiveThresholds.frameDropThreshold + 1,
            checkIntervals = currentConfig.adaptiveThresholds.checkIntervals.copy(
                memoryCheckInterval = currentConfig.adaptiveThresholds.checkIntervals.memoryCheckInterval + 2000L,
                fpsCheckInterval = currentConfig.adaptiveThresholds.checkIntervals.fpsCheckInterval + 500L
            )
        )
        
        // As with enhancing, the base config is left as it was and only the thresholds copy
        // changes.
        currentConfig = currentConfig.copy(
            adaptiveThresholds = newThresholds
        )
        PictorialLog.logInfo(TAG, "Reduced monitoring configuration")
    }
    
    /**
     * Get current monitoring configuration
     */
    fun getCurrentConfig(): com.heytap.pictorial.common_ui.template.monitor.config.SmartPerformanceConfig = currentConfig
    
    /**
     * Get device performance information
     */
    fun getDeviceInfo(): DeviceInfo = deviceInfo
    
    /**
     * Force configuration adjustment for specific scenarios
     */
    fun adjustForScenario(scenario: MonitoringScenario) {
        // Each mode copies the current baseConfig, so modes build on each other. For example,
        // TESTING after POWER_SAVE keeps the leak detector off and the 60000 memory interval.
        when (scenario) {
            MonitoringScenario.DEVELOPMENT -> enableDevelopmentMode()
            MonitoringScenario.TESTING -> enableTestingMode()
            MonitoringScenario.PRODUCTION -> enableProductionMode()
            MonitoringScenario.POWER_SAVE -> enablePowerSaveMode()
        }
    }
    
    /**
     * Turns every detector and realtime monitoring on but keeps all thresholds and intervals as
     * they are.
     */
    private fun enableDevelopmentMode() {
        val devConfig = currentConfig.baseConfig.copy(
            isMethodTracerEnabled = true,
            isANRDetectorEnabled = true,
            isResourceMonitorEnabled = true,
            isMemoryLeakDetectorEnabled = true,
            isAutoReportEnabled = true,
            isRealtimeMonitoringEnabled = true
        )
        currentConfig = currentConfig.copy(baseConfig = devConfig)
        PictorialLog.logInfo(TAG, "Development mode enabled")
    }
    
    private fun enableProductionMode() {
        // This is the only mode that discards earlier scenario overrides. It rebuilds the base
        // config from the tier and the current adaptive thresholds, so any enhance or reduce steps
        // taken so far are carried in.
        val prodConfig = generateBaseConfig(deviceInfo.performanceLevel, currentConfig.adaptiveThresholds)
        currentConfig = currentConfig.copy(baseConfig = prodConfig)
        PictorialLog.logInfo(TAG, "Production mode enabled")
    }
    
    private fun enableTestingMode() {
        // The leak detector and realtime flags are left as they were. The method and FPS limits
        // are written into the base config only, not into adaptiveThresholds, so the next
        // PRODUCTION switch undoes them.
        val testConfig = currentConfig.baseConfig.copy(
            isMethodTracerEnabled = true,
            isANRDetectorEnabled = true,
            isResourceMonitorEnabled = true,
            isAutoReportEnabled = true,
            methodExecutionThreshold = 8L,
            fpsDropThreshold = 1
        )
        currentConfig = currentConfig.copy(baseConfig = testConfig)
        PictorialLog.logInfo(TAG, "Testing mode enabled")
    }
    
    private fun enablePowerSaveMode() {
        // The ANR detector keeps its current state, since only the listed switches and the memory
        // sample interval are overwritten.
        val powerSaveConfig = currentConfig.baseConfig.copy(
            isMethodTracerEnabled = false,
            isResourceMonitorEnabled = false,
            isMemoryLeakDetectorEnabled = false,
            isAutoReportEnabled = false,
            memorySampleInterval = 60000L,
            isRealtimeMonitoringEnabled = false
        )
        currentConfig = currentConfig.copy(baseConfig = powerSaveConfig)
        PictorialLog.logInfo(TAG, "Power save mode enabled")
    }
    
    /**
     * Generate monitoring report
     */
    fun generateConfigReport(): String {
        // This is a read-only snapshot. It does not change any state and can be called repeatedly
        // after initialize.
        return buildString {
            appendLine("=== Smart Monitoring Configuration Report ===")
            appendLine("Device Performance Level: ${deviceInfo.performanceLevel}")
            appendLine("Device Model: ${deviceInfo.deviceModel}")
            // Integer division truncates to whole MiB, so 6442450944 bytes prints as 6144MB.
            appendLine("Total Memory: ${deviceInfo.totalMemory / 1024 / 1024}MB")
            appendLine("CPU Cores: ${deviceInfo.availableProcessors}")
            appendLine("Low RAM Device: ${deviceInfo.isLowRamDevice}")
            appendLine()
            appendLine("=== Current Thresholds ===")
            appendLine("Method Threshold: ${currentConfig.adaptiveThresholds.methodThreshold}ms")
            // String.format uses the default locale here and below, so the decimal separator can
            // be a comma on some devices.
            appendLine("Memory Threshold: ${String.format("%.1f", currentConfig.adaptiveThresholds.memoryThreshold * 100)}%")
            appendLine("Frame Drop Threshold: ${currentConfig.adaptiveThresholds.frameDropThreshold}")
            appendLine("ANR Threshold: ${currentConfig.adaptiveThresholds.anrThreshold}ms")
            appendLine()
            appendLine("=== Monitoring Strategy ===")
            appendLine("Aggressive Monitoring: ${currentConfig.monitoringStrategy.enableAggressiveMonitoring}")
            appendLine("Dynamic Sampling: ${currentConfig.monitoringStrategy.dynamicSampling}")
            appendLine("Background Monitoring: ${currentConfig.monitoringStrategy.backgroundMonitoring}")
            appendLine("Power Save Mode: ${currentConfig.monitoringStrategy.powerSaveMode}")
            appendLine()
            appendLine("=== Performance Metrics ===")
            appendLine("Average Method Time: ${String.format("%.2f", averageMethodExecutionTime)}ms")
            appendLine("Average Memory Usage: ${String.format("%.1f", averageMemoryUsage * 100)}%")
            appendLine("Average FPS: ${String.format("%.1f", averageFPS)}")
        }
    }
    
    /**
     * Initialize smart monitoring
     */
    fun initialize() {
        // Calling initialize again re-runs detection and replaces currentConfig, discarding every
        // earlier enhance, reduce or scenario change. The moving averages are not reset.
        deviceInfo = analyzeDevice()
        // This must follow the deviceInfo assignment, because the config is derived from that
        // tier.
        currentConfig = generateOptimalConfig(deviceInfo)
        PictorialLog.logInfo(TAG, "Smart monitoring initialized for ${deviceInfo.performanceLevel} device")
    }
}
