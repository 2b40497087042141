package com.heytap.pictorial.common_ui.template.monitor.data

import android.util.Log
import com.heytap.pictorial.utils.FileUtils2
import java.io.File

/**
 * 性能监控配置
 */
data class PerformanceConfig(
    /**
     * 是否启用方法追踪
     */
    val enableMethodTracing: Boolean = false,
    
    /**
     * 是否启用内存监控
     */
    val enableMemoryMonitor: Boolean = false,
    
    /**
     * 是否启用主线程阻塞检测
     */
    val enableMainThreadBlock: Boolean = false,
    
    /**
     * 是否启用内存泄漏检测
     */
    val enableLeakDetection: Boolean = false,
    
    /**
     * 是否启用帧率监控
     */
    val enableFrameRateMonitor: Boolean = false,
    
    /**
     * 方法执行时间阈值 (毫秒)
     */
    val methodThreshold: Long = 16,
    
    /**
     * 主线程阻塞阈值 (毫秒)
     */
    val blockThreshold: Long = 500,
    
    /**
     * 内存使用率阈值 (0-1)
     */
    val memoryThreshold: Double = 0.8,
    
    /**
     * 帧率掉帧阈值
     */
    val frameDropThreshold: Int = 2,
    
    /**
     * 内存检查间隔 (毫秒)
     */
    val memoryCheckInterval: Long = 5000,
    
    /**
     * 泄漏检查间隔 (毫秒)
     */
    val leakCheckInterval: Long = 30000,
    
    /**
     * 性能记录最大数量
     */
    val maxPerformanceRecords: Int = 1000,
    
    /**
     * 内存记录最大数量
     */
    val maxMemoryRecords: Int = 1000,
    
    /**
     * 主线程阻塞记录最大数量
     */
    val maxBlockRecords: Int = 100,
    
    /**
     * 泄漏记录最大数量
     */
    val maxLeakRecords: Int = 100,
    
    /**
     * 日志级别
     */
    val logLevel: Int = Log.DEBUG,
    
    /**
     * 是否启用实时日志
     */
    val enableRealTimeLogging: Boolean = true,
    
    /**
     * 是否启用文件日志
     */
    val enableFileLogging: Boolean = false,
    
    /**
     * 日志文件路径
     */
    val logFilePath: String = FileUtils2.getStorageDir() + File.separator + "performance.log"
) {
    /**
     * The same settings under the smart monitoring config manager's names: the ANR detector is the
     * main-thread block check, the resource monitor the memory monitor, auto report the file log and
     * real-time monitoring the real-time log; maxReportFiles caps the performance records. The
     * report interval and upload batch size have no setting here (nothing is uploaded), so they
     * are not kept.
     */
    constructor(
        isMethodTracerEnabled: Boolean,
        isANRDetectorEnabled: Boolean,
        isResourceMonitorEnabled: Boolean,
        isMemoryLeakDetectorEnabled: Boolean,
        isAutoReportEnabled: Boolean,
        methodExecutionThreshold: Long,
        blockTimeThreshold: Long,
        memoryLeakThreshold: Double,
        fpsDropThreshold: Int,
        memorySampleInterval: Long,
        leakCheckInterval: Long,
        reportInterval: Long,
        maxReportFiles: Int,
        uploadBatchSize: Int,
        isRealtimeMonitoringEnabled: Boolean
    ) : this(
        enableMethodTracing = isMethodTracerEnabled,
        enableMemoryMonitor = isResourceMonitorEnabled,
        enableMainThreadBlock = isANRDetectorEnabled,
        enableLeakDetection = isMemoryLeakDetectorEnabled,
        methodThreshold = methodExecutionThreshold,
        blockThreshold = blockTimeThreshold,
        memoryThreshold = memoryLeakThreshold,
        frameDropThreshold = fpsDropThreshold,
        memoryCheckInterval = memorySampleInterval,
        leakCheckInterval = leakCheckInterval,
        maxPerformanceRecords = maxReportFiles,
        enableRealTimeLogging = isRealtimeMonitoringEnabled,
        enableFileLogging = isAutoReportEnabled
    )
}
