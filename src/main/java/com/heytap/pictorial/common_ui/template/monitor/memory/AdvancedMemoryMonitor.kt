/*
 * Samples heap and native-heap usage on the main thread and keeps bounded histories of GC events,
 * pressure warnings and caller-reported allocations. It reports them as a statistics map or a text
 * report. startMonitoring stores the two callbacks and starts two self-rescheduling Handler loops.
 * One runs every 3 s: it takes a snapshot, raises warnings and drops tracked objects whose weak
 * references have cleared. The other runs every second: it polls the ART gc-count stat and turns
 * any rise into a GCEvent. Both loops end once stopMonitoring clears isMonitoring; the query
 * methods use the newest periodic snapshot and capture a live one only when none exists.
 */
package com.heytap.pictorial.common_ui.template.monitor.memory

import android.os.Debug
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * 高级内存监控器，记录GC事件、内存快照、内存分配和OOM预警
 */
class AdvancedMemoryMonitor {
    private val TAG = "AdvancedMemoryMonitor"
    
    // 内存GC历史
    private val gcHistory = CopyOnWriteArrayList<GCEvent>()
    
    // 内存快照历史
    private val memorySnapshots = CopyOnWriteArrayList<MemorySnapshot>()
    
    // 内存分配记录
    private val allocationHistory = CopyOnWriteArrayList<MemoryAllocation>()
    
    // OOM预警历史
    private val oomWarnings = CopyOnWriteArrayList<OOMWarning>()
    
    // 监控状态
    private var isMonitoring = false
    /**
     * Bound to the main looper, so both periodic loops, the pressure and GC callbacks they invoke,
     * and the System.gc() inside detectGCEvent all run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    
    // 内存监控配置
    private val checkInterval = 3000L // 3秒检查一次
    /**
     * Cap for the GC, snapshot and allocation histories; the warning history uses its own cap of
     * 50.
     */
    private val maxHistorySize = 200
    /**
     * Compared with usedMemory / maxMemory using a strict greater-than, so a ratio of exactly 0.9
     * is classed HIGH, not CRITICAL.
     */
    private val oomThreshold = 0.9 // 内存使用率达到90%时报警
    private val highPressureThreshold = 0.75 // 内存使用率达到75%时警告
    
    // 回调
    private var gcCallback: ((GCEvent) -> Unit)? = null
    /**
     * Both callbacks are replaced only by startMonitoring and are not cleared when monitoring
     * stops.
     */
    private var oomCallback: ((OOMWarning) -> Unit)? = null
    
    // 统计信息
    private val totalAllocatedBytes = AtomicLong(0)
    private val totalGCCount = AtomicLong(0)
    /**
     * totalGCCount grows by 1 per forced GC and by the observed gc-count delta per detected event;
     * the time counter is only read, by getMemoryStatistics.
     */
    private val totalGCTime = AtomicLong(0)
    
    // 对象跟踪
    private val trackedObjects = ConcurrentHashMap<String, WeakReference<Any>>()
    /**
     * Shares its keys with trackedObjects; cleanupTrackedObjects removes an entry from both maps
     * once its referent has been collected.
     */
    private val objectSizes = ConcurrentHashMap<String, Long>()
    
    /**
     * 开始高级内存监控
     */
    fun startMonitoring(
        onGC: (GCEvent) -> Unit = {},
        onOOM: (OOMWarning) -> Unit = {}
    ) {
        // A second start while running is ignored, so callbacks from the first call stay in place
        // and no duplicate loops are posted.
        if (isMonitoring) return
        
        this.gcCallback = onGC
        this.oomCallback = onOOM
        this.isMonitoring = true
        
        // The memory check is posted at once; the GC poll waits one second before its first run.
        startPeriodicMemoryCheck()
        startGCMonitoring()
        
        PictorialLog.logInfo(TAG, "Advanced memory monitoring started")
    }
    
    /**
     * 停止监控
     */
    fun stopMonitoring() {
        if (!isMonitoring) return
        
        isMonitoring = false
        // Removes every pending post of this private handler, so neither loop is scheduled again;
        // a loop already running also returns early on the cleared flag.
        mainHandler.removeCallbacksAndMessages(null)
        
        PictorialLog.logInfo(TAG, "Advanced memory monitoring stopped")
    }
    
    /**
     * 跟踪内存分配
     */
    fun trackAllocation(obj: Any, size: Long, tag: String = "") {
        // Tracking the same object twice with the same tag overwrites its map entries but still
        // adds both sizes to totalAllocatedBytes.
        val objectKey = "${obj.javaClass.simpleName}_${System.identityHashCode(obj)}_$tag"
        trackedObjects[objectKey] = WeakReference(obj)
        objectSizes[objectKey] = size
        
        totalAllocatedBytes.addAndGet(size)
        
        val allocation = MemoryAllocation(
            size = size,
            className = obj.javaClass.simpleName,
            stackTrace = getStackTrace()
        )
        
        allocationHistory.add(allocation)
        
        // 限制历史大小
        if (allocationHistory.size > maxHistorySize) {
            // The list has at most one item over the cap here, so dropping the oldest keeps
            // exactly 200 records.
            allocationHistory.removeAt(0)
        }
        
        PictorialLog.logDebug(TAG, "Tracked allocation: $objectKey ($size bytes)")
    }
    
    /**
     * 强制GC并记录事件
     */
    fun forceGCAndAnalyze(): GCEvent? {
        try {
            // Runs on the caller's thread, which this method blocks for the fixed 100 ms sleep.
            val memoryBefore = captureMemorySnapshot()
            
            // 强制GC
            System.gc()
            System.runFinalization()
            System.gc() // 再次调用
            
            // 等待GC完成
            Thread.sleep(100)
            
            val memoryAfter = captureMemorySnapshot()
            // Negative when used memory grew during the interval. For example, 50 MB before and 42
            // MB after gives 8 MB, logged as 8192KB.
            val freedMemory = memoryBefore.usedMemory - memoryAfter.usedMemory
            
            // The recorded duration is the fixed sleep length, not a measured time.
            val gcEvent = GCEvent(
                gcType = "Manual",
                gcReason = "Force GC",
                duration = 100,
                freedMemory = freedMemory,
                beforeGC = memoryBefore,
                afterGC = memoryAfter
            )
            
            // Like detectGCEvent, this path trims gcHistory to maxHistorySize.
            gcHistory.add(gcEvent)
            if (gcHistory.size > maxHistorySize) {
                gcHistory.removeAt(0)
            }
            totalGCCount.incrementAndGet()
            
            PictorialLog.logInfo(TAG, "Force GC completed: freed ${freedMemory / 1024}KB")
            return gcEvent
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Error in force GC", e)
            return null
        }
    }
    
    /**
     * 获取详细的内存统计
     */
    fun getMemoryStatistics(): Map<String, Any> {
        // Uses the newest periodic snapshot, which can be up to one check interval old; it falls
        // back to a live capture before the first check or after clearHistory.
        val currentSnapshot = if (memorySnapshots.isNotEmpty()) {
            memorySnapshots.last()
        } else {
            captureMemorySnapshot()
        }
        
        return mapOf(
            "currentMemoryUsage" to "%.1f%%".format(currentSnapshot.memoryUsageRatio * 100),
            "totalAllocatedBytes" to totalAllocatedBytes.get(),
            "trackedObjectCount" to trackedObjects.size,
            "totalGCCount" to totalGCCount.get(),
            "totalGCTime" to totalGCTime.get(),
            "averageGCFreedMemory" to if (gcHistory.isNotEmpty()) {
                // The average of the freed values is truncated to whole bytes; negative entries
                // lower it.
                gcHistory.map { it.freedMemory }.average().toLong()
            } else 0L,
            "memoryPressureLevel" to getCurrentMemoryPressure().name
        )
    }
    
    /**
     * 获取最近的GC事件
     */
    fun getRecentGCEvents(limit: Int = 10): List<GCEvent> {
        // takeLast returns the whole list when it holds fewer than limit events.
        return gcHistory.takeLast(limit)
    }
    
    /**
     * 获取OOM预警历史
     */
    fun getOOMWarnings(): List<OOMWarning> {
        return oomWarnings.toList()
    }
    
    /**
     * 获取最近的内存分配记录
     */
    fun getAllocationHistory(limit: Int = 50): List<MemoryAllocation> {
        return allocationHistory.takeLast(limit)
    }
    
    /**
     * 生成详细的内存报告
     */
    fun generateReport(): String {
        val stats = getMemoryStatistics()
        val currentSnapshot = if (memorySnapshots.isNotEmpty()) {
            memorySnapshots.last()
        } else {
            captureMemorySnapshot()
        }
        
        return buildString {
            appendLine("=== Advanced Memory Monitor Report ===")
            appendLine("Current Memory Usage: ${stats["currentMemoryUsage"]}")
            appendLine("Memory Pressure: ${stats["memoryPressureLevel"]}")
            // The casts hold because both values are stored as Long in getMemoryStatistics.
            // Integer division truncates, so 1,572,864 bytes prints as 1MB.
            appendLine("Total Allocated: ${stats["totalAllocatedBytes"] as Long / 1024 / 1024}MB")
            appendLine("Tracked Objects: ${stats["trackedObjectCount"]}")
            appendLine("Total GC Count: ${stats["totalGCCount"]}")
            appendLine("Average GC Freed: ${stats["averageGCFreedMemory"] as Long / 1024}KB")
            appendLine("")
            
            appendLine("=== Current Memory State ===")
            appendLine("Used: ${currentSnapshot.usedMemory / 1024 / 1024}MB")
            appendLine("Free: ${currentSnapshot.freeMemory / 1024 / 1024}MB")
            appendLine("Max: ${currentSnapshot.maxMemory / 1024 / 1024}MB")
            appendLine("Native Heap: ${currentSnapshot.nativeHeapAllocated / 1024 / 1024}MB")
            appendLine("")
            
            val recentGC = getRecentGCEvents(5)
            if (recentGC.isNotEmpty()) {
                appendLine("=== Recent GC Events ===")
                recentGC.forEach { gc ->
                    appendLine("${gc.gcType}: freed ${gc.freedMemory / 1024}KB")
                }
                appendLine("")
            }
            
            if (oomWarnings.isNotEmpty()) {
                appendLine("=== Recent OOM Warnings ===")
                oomWarnings.takeLast(3).forEach { warning ->
                    appendLine("${warning.memoryPressureLevel}: ${warning.suggestedAction}")
                }
            }
        }
    }
    
    /**
     * 清理历史数据
     */
    fun clearHistory() {
        // Clears the histories only; the cumulative counters and the tracked-object maps keep
        // their values.
        gcHistory.clear()
        memorySnapshots.clear()
        allocationHistory.clear()
        oomWarnings.clear()
    }
    
    // Private methods
    
    private fun captureMemorySnapshot(): MemorySnapshot {
        val runtime = Runtime.getRuntime()
        val totalMem = runtime.totalMemory()
        val freeMem = runtime.freeMemory()
        // Measures the Java heap the runtime has reserved so far; native heap figures are reported
        // separately and are not part of the ratio.
        val usedMem = totalMem - freeMem
        val maxMem = runtime.maxMemory()
        val nativeHeapSize = Debug.getNativeHeapSize()
        val nativeHeapAllocated = Debug.getNativeHeapAllocatedSize()
        
        return MemorySnapshot(
            totalMemory = totalMem,
            freeMemory = freeMem,
            usedMemory = usedMem,
            maxMemory = maxMem,
            nativeHeapSize = nativeHeapSize,
            nativeHeapAllocated = nativeHeapAllocated,
            memoryUsageRatio = usedMem.toDouble() / maxMem
        )
    }
    
    private fun getCurrentMemoryPressure(): MemoryPressureLevel {
        val currentSnapshot = if (memorySnapshots.isNotEmpty()) {
            memorySnapshots.last()
        } else {
            captureMemorySnapshot()
        }
        
        // Checks run from the highest threshold down, so the first match wins; at 0.8 the CRITICAL
        // test fails and HIGH is chosen.
        return when {
            currentSnapshot.memoryUsageRatio > oomThreshold -> MemoryPressureLevel.CRITICAL
            currentSnapshot.memoryUsageRatio > highPressureThreshold -> MemoryPressureLevel.HIGH
            currentSnapshot.memoryUsageRatio > 0.5 -> MemoryPressureLevel.MODERATE
            else -> MemoryPressureLevel.LOW
        }
    }
    
    private fun startPeriodicMemoryCheck() {
        val memoryCheckRunnable = object : Runnable {
            override fun run() {
                if (!isMonitoring) return
                
                try {
                    val snapshot = captureMemorySnapshot()
                    memorySnapshots.add(snapshot)
                    
                    // 限制历史大小
                    if (memorySnapshots.size > maxHistorySize) {
                        memorySnapshots.removeAt(0)
                    }
                    
                    // 检查内存压力
                    checkMemoryPressure(snapshot)
                    
                    // 检查已回收的对象
                    cleanupTrackedObjects()
                } catch (e: Exception) {
                    PictorialLog.logWarn(TAG, "Error in periodic memory check", e)
                } finally {
                    // Rescheduling in finally keeps the loop alive after a failed check; only the
                    // isMonitoring test at the top ends it.
                    mainHandler.postDelayed(this, checkInterval)
                }
            }
        }
        
        mainHandler.post(memoryCheckRunnable)
    }
    
    private fun checkMemoryPressure(snapshot: MemorySnapshot) {
        val pressureLevel = when {
            snapshot.memoryUsageRatio > oomThreshold -> MemoryPressureLevel.CRITICAL
            snapshot.memoryUsageRatio > highPressureThreshold -> MemoryPressureLevel.HIGH
            snapshot.memoryUsageRatio > 0.5 -> MemoryPressureLevel.MODERATE
            else -> MemoryPressureLevel.LOW
        }
        
        // Enum comparison follows declaration order, so this admits HIGH and any level declared
        // after it; at LOW or MODERATE no warning is made.
        if (pressureLevel >= MemoryPressureLevel.HIGH) {
            val warning = OOMWarning(
                availableMemory = snapshot.maxMemory - snapshot.usedMemory,
                totalMemory = snapshot.maxMemory,
                memoryPressureLevel = pressureLevel,
                suggestedAction = when (pressureLevel) {
                    MemoryPressureLevel.CRITICAL -> "立即释放内存，避免OOM"
                    MemoryPressureLevel.HIGH -> "建议清理缓存和释放不必要的对象"
                    MemoryPressureLevel.MODERATE -> "考虑优化内存使用"
                    else -> "内存使用正常"
                }
            )
            
            oomWarnings.add(warning)
            
            // 限制历史大小
            if (oomWarnings.size > 50) {
                oomWarnings.removeAt(0)
            }
            
            oomCallback?.invoke(warning)
            PictorialLog.logError(TAG, "Memory pressure detected: ${pressureLevel.name} (${String.format("%.1f", snapshot.memoryUsageRatio * 100)}%)")
        }
    }
    
    private fun cleanupTrackedObjects() {
        val iterator = trackedObjects.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.get() == null) {
                // Removes the size first so the log line can show it; the size is 0 if no size
                // entry exists for the key.
                val size = objectSizes.remove(entry.key) ?: 0L
                // ConcurrentHashMap iterators allow removal while trackAllocation adds keys on
                // other threads.
                iterator.remove()
                PictorialLog.logDebug(TAG, "Object collected: ${entry.key} ($size bytes)")
            }
        }
    }
    
    /**
     * If the runtime stat is absent or not numeric the count stays 0 and no GC event is ever
     * recorded.
     */
    private fun startGCMonitoring() {
        // 通过ART运行时统计的GC次数监听GC事件
        var lastGCCount = Debug.getRuntimeStat("art.gc.gc-count")?.toLongOrNull() ?: 0L
        
        val gcCheckRunnable = object : Runnable {
            override fun run() {
                if (!isMonitoring) return
                
                try {
                    val currentGCCount = Debug.getRuntimeStat("art.gc.gc-count")?.toLongOrNull() ?: 0L
                    // A count that is unchanged or lower records nothing and leaves the baseline
                    // as it was.
                    if (currentGCCount > lastGCCount) {
                        // GC发生了
                        detectGCEvent(currentGCCount - lastGCCount)
                        // Re-read so the collection run inside detectGCEvent is not counted as a new event.
                        lastGCCount = maxOf(currentGCCount, Debug.getRuntimeStat("art.gc.gc-count")?.toLongOrNull() ?: 0L)
                    }
                } catch (e: Exception) {
                    PictorialLog.logWarn(TAG, "Error in GC monitoring", e)
                } finally {
                    // 每秒检查一次GC状态
                    mainHandler.postDelayed(this, 1000)
                }
            }
        }
        
        // The local baseline lives in the closure, so each startMonitoring call begins from the
        // count at that moment.
        mainHandler.postDelayed(gcCheckRunnable, 1000)
    }
    
    /**
     * Runs on the main thread and itself calls System.gc(), so the ART gc-count can rise again
     * because of this call; the caller re-reads the count afterwards so that rise is not reported.
     */
    private fun detectGCEvent(gcCount: Long) {
        // The "before" figure is the newest periodic snapshot, taken up to 3 s earlier, so
        // freedMemory also includes allocation and release since then.
        val memoryBefore = if (memorySnapshots.isNotEmpty()) {
            memorySnapshots.last()
        } else {
            captureMemorySnapshot()
        }
        
        // 强制一次GC看看效果
        System.gc()
        val memoryAfter = captureMemorySnapshot()
        
        val freedMemory = memoryBefore.usedMemory - memoryAfter.usedMemory
        
        val gcEvent = GCEvent(
            gcType = "Unknown",
            gcReason = "Memory pressure",
            duration = 0,
            freedMemory = freedMemory,
            beforeGC = memoryBefore,
            afterGC = memoryAfter
        )
        
        gcHistory.add(gcEvent)
        if (gcHistory.size > maxHistorySize) {
            gcHistory.removeAt(0)
        }
        
        // Adds the observed delta, so three collections seen in one poll count as 3 while
        // producing a single GCEvent.
        totalGCCount.addAndGet(gcCount)
        
        gcCallback?.invoke(gcEvent)
        PictorialLog.logDebug(TAG, "GC event detected: freed ${freedMemory / 1024}KB")
    }
    
    private fun getStackTrace(): String {
        return try {
            val stackTrace = Thread.currentThread().stackTrace
            buildString {
                // Skips the first three frames and keeps at most the next five (indices 3 to 7); a
                // stack of three frames or fewer yields an empty string.
                for (i in 3 until minOf(stackTrace.size, 8)) {
                    appendLine(stackTrace[i].toString())
                }
            }
        } catch (e: Exception) {
            "Stack trace unavailable"
        }
    }
}
