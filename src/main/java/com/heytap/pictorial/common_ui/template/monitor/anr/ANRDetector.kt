/*
 * Watches the main thread for stalls: the main thread keeps refreshing a shared timestamp, and a
 * separate scheduled thread checks how old that timestamp is. start posts a heartbeat on the main
 * Looper that re-posts itself and writes uptime into lastTickTime every 250 ms. It also schedules
 * a watchdog that compares current uptime with that value every 500 ms. When the gap passes the
 * threshold, detectANR gathers stacks and heap figures into an ANRData and passes it to the
 * callback on the watchdog thread. stop clears isStarted, which ends both loops; callers can also
 * record tagged main-thread stacks, capped at ten, which generateReport prints.
 */
package com.heytap.pictorial.common_ui.template.monitor.anr

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * ANR检测器
 *
 * 检测原理：
 * 1. 主线程Handler消息处理超时检测
 * 2. 主线程堆栈采样分析
 * 3. CPU使用率监控
 */
class ANRDetector {

    private val TAG = "ANRDetector"

    // 配置参数
    private var anrThreshold = 5000L // 5秒ANR阈值
    /**
     * Halved for the heartbeat and used as-is for the watchdog period, so with 500 the main thread
     * ticks every 250 ms and is checked every 500 ms.
     */
    private var checkInterval = 500L // 500ms检测间隔

    // 状态管理
    private var isStarted = false
    /**
     * Posting through the main Looper makes the heartbeat run on the main thread, so ticks stop
     * exactly while that thread is blocked.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A shut-down executor rejects new tasks, so startWatchdog replaces this one after stop.
     */
    private var watchDogExecutor = Executors.newSingleThreadScheduledExecutor()

    // 回调
    private var anrCallback: ((ANRData) -> Unit)? = null

    // 主线程消息处理时间戳
    private val lastTickTime = AtomicLong(0L)

    // UI线程堆栈历史记录 - 存储最近10次主线程堆栈快照
    private val uiThreadStacks = ConcurrentHashMap<Long, String>()

    /** 开始ANR检测 */
    fun start(threshold: Long = 5000L, callback: (ANRData) -> Unit) {
        // A second start while running is ignored, so its threshold and callback do not replace
        // the current ones.
        if (isStarted) return

        this.anrThreshold = threshold
        this.anrCallback = callback
        // Set before both loops begin, because the heartbeat re-posts itself and the watchdog runs
        // only while this is true.
        this.isStarted = true

        // 启动心跳检测
        startHeartbeat()

        // 启动看门狗
        startWatchdog()

        PictorialLog.logInfo(TAG, "ANR Detector started with threshold: ${threshold}ms")
    }

    /** 停止ANR检测 */
    fun stop() {
        if (!isStarted) return

        // Clearing the flag ends the heartbeat chain at its next run and makes any watchdog run
        // already in flight return early.
        isStarted = false
        // The executor is shut down here; start creates a new one before scheduling the
        // watchdog.
        watchDogExecutor.shutdown()
        // A null token matches everything, so this drops the pending heartbeat and anything else
        // posted through mainHandler.
        mainHandler.removeCallbacksAndMessages(null)

        PictorialLog.logInfo(TAG, "ANR Detector stopped")
    }

    /**
     * 心跳检测 - 主线程消息队列监控 原理：主线程定期发送心跳消息，检测消息处理是否超时
     */
    private fun startHeartbeat() {
        val heartbeatRunnable =
                object : Runnable {
                    override fun run() {
                        // Uses the same uptime clock the watchdog reads, so wall-clock changes do
                        // not distort the measured gap.
                        lastTickTime.set(SystemClock.uptimeMillis())

                        // 继续下一次心跳
                        if (isStarted) {
                            // Re-posting from inside run keeps one heartbeat in the queue at a
                            // time.
                            mainHandler.postDelayed(this, checkInterval / 2)
                        }
                    }
                }

        // 启动心跳
        mainHandler.post(heartbeatRunnable)
    }

    /**
     * 看门狗 - 独立线程监控主线程心跳 原理：看门狗线程独立监控主线程心跳，如果超时则触发ANR检测
     */
    private fun startWatchdog() {
        val watchdogRunnable = Runnable {
            if (!isStarted) return@Runnable

            val currentTime = SystemClock.uptimeMillis()
            // Zero means the heartbeat has not run yet, and the check below then reports nothing.
            val lastTick = lastTickTime.get()

            // 检查主线程是否超时
            if (lastTick > 0L) {
                val elapsedTime = currentTime - lastTick

                // Example: threshold 5000 and last tick at 10000 give an elapsed time of 5600 when
                // checked at 15600, so detectANR runs. It runs again on every later check until
                // the main thread ticks.
                if (elapsedTime > anrThreshold) {
                    // 检测到ANR
                    detectANR(elapsedTime)
                }
            }
        }

        // 定期执行看门狗
        if (watchDogExecutor.isShutdown) {
            // Covers a restart after stop, which shut the previous executor down.
            watchDogExecutor = Executors.newSingleThreadScheduledExecutor()
        }
        // With a fixed delay, each check starts 500 ms after the previous one ends, so a slow
        // detectANR postpones later checks rather than overlapping them.
        watchDogExecutor.scheduleWithFixedDelay(
                watchdogRunnable,
                checkInterval,
                checkInterval,
                TimeUnit.MILLISECONDS
        )
    }

    /**
     * ANR检测结果处理 原理：收集ANR数据，包括主线程堆栈、所有线程堆栈、CPU使用率等
     */
    private fun detectANR(duration: Long) {
        // The callback is invoked inside this try, so exceptions it throws are logged here too.
        try {
            // 1. 获取主线程堆栈
            val mainThreadStack = getMainThreadStack()

            // 2. 获取所有线程堆栈快照
            val allThreadStacks = getAllThreadStacks()

            // 3. 获取当前CPU使用率
            val cpuUsage = getCurrentCpuUsage()

            // 4. 获取内存使用情况
            val memoryUsage = getCurrentMemoryUsage()

            // 5. 构造ANR数据
            val anrData =
                    ANRData(
                            duration = duration,
                            stackTrace = mainThreadStack,
                            threadStacks = allThreadStacks,
                            cpuUsage = cpuUsage,
                            memoryUsage = memoryUsage
                    )

            // 6. 回调通知
            anrCallback?.invoke(anrData)

            // Logged only after the callback returns without throwing.
            PictorialLog.logError(
                    TAG,
                    "ANR detected: duration=${duration}ms, cpu=${cpuUsage}%, memory=${memoryUsage}%"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Error detecting ANR", e)
        }
    }

    /**
     * 获取主线程堆栈
     * @return String 主线程堆栈信息
     */
    private fun getMainThreadStack(): String {
        return try {
            val mainThread = Looper.getMainLooper().thread
            val stackTrace = mainThread.stackTrace

            val sw = StringWriter()
            val pw = PrintWriter(sw)
            // Writes one frame per line without the "at" prefix that getAllThreadStacks adds.
            stackTrace.forEach { pw.println(it) }

            sw.toString()
        } catch (e: Exception) {
            "Failed to get main thread stack: ${e.message}"
        }
    }

    /**
     * 获取所有线程堆栈快照
     * @return Map<String, String> 线程名称到堆栈信息的映射
     */
    private fun getAllThreadStacks(): Map<String, String> {
        val threadStacks = mutableMapOf<String, String>()

        try {
            val allStackTraces = Thread.getAllStackTraces()

            allStackTraces.forEach { (thread, stackTrace) ->
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                pw.println("Thread: ${thread.name} (${thread.state})")
                stackTrace.forEach { pw.println("  at $it") }
                // Keyed by thread name, so threads sharing a name overwrite each other and only
                // one of their stacks is kept.
                threadStacks[thread.name] = sw.toString()
            }
        } catch (e: Exception) {
            // Entries written before the failure stay in the map next to this one.
            threadStacks["error"] = "Failed to get thread stacks: ${e.message}"
        }

        return threadStacks
    }

    /**
     * 获取当前CPU使用率（估算值）
     * @return Double 基于内存占用比例估算的CPU使用率百分比
     */
    private fun getCurrentCpuUsage(): Double {
        return try {
            // Returns used heap as a percentage of max heap, the same figure as
            // getCurrentMemoryUsage. Returns 0.0 when no processors are reported or a call throws.
            val runtime = Runtime.getRuntime()
            val processors = runtime.availableProcessors()

            if (processors > 0) {
                // 简单的CPU使用率估算
                // 基于内存使用情况间接估算CPU负载
                val memoryRatio =
                        (runtime.totalMemory() - runtime.freeMemory()).toDouble() /
                                runtime.maxMemory()
                (memoryRatio * 100)
            } else {
                0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 获取当前内存使用率
     * @return Double 内存使用率百分比
     */
    private fun getCurrentMemoryUsage(): Double {
        return try {
            val runtime = Runtime.getRuntime()
            // Example: total 64 MB and free 16 MB give 48 MB used; with max 256 MB the result is
            // 18.75.
            val usedMemory = runtime.totalMemory() - runtime.freeMemory()
            val maxMemory = runtime.maxMemory()

            (usedMemory.toDouble() / maxMemory.toDouble()) * 100
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 记录UI线程堆栈 原理：检测运行中时记录当前主线程堆栈，用于ANR分析时参考
     */
    fun recordUIThreadStack(tag: String) {
        // Recording is skipped while detection is stopped.
        if (!isStarted) return

        try {
            val mainThreadStack = getMainThreadStack()
            val timestamp = System.currentTimeMillis()
            // Two records in the same millisecond share a key, and the later one replaces the
            // earlier.
            uiThreadStacks[timestamp] = "$tag: $mainThreadStack"

            // 只保留最近10次记录
            if (uiThreadStacks.size > 10) {
                // After an eleventh entry, the smallest timestamp is the oldest one, and removing
                // it brings the count back to ten.
                val oldestKey = uiThreadStacks.keys.minOrNull()
                if (oldestKey != null) {
                    uiThreadStacks.remove(oldestKey)
                }
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Error recording UI thread stack", e)
        }
    }

    /**
     * 获取UI线程堆栈历史记录 原理：返回最近记录的UI线程堆栈，用于ANR分析参考
     * @return Map<Long, String> 时间戳到堆栈信息的映射
     */
    fun getUIThreadStacks(): Map<Long, String> {
        // Returns a copy, so callers do not see later records or evictions.
        return uiThreadStacks.toMap()
    }

    /**
     * 生成ANR报告 原理：将检测配置、运行状态和UI线程堆栈历史格式化为可读报告
     * @return String ANR报告内容
     */
    fun generateReport(): String {
        return buildString {
            appendLine("=== ANR Detection Report ===")
            appendLine("Detection threshold: ${anrThreshold}ms")
            appendLine("Check interval: ${checkInterval}ms")
            appendLine("Status: ${if (isStarted) "Running" else "Stopped"}")
            appendLine()

            if (uiThreadStacks.isNotEmpty()) {
                appendLine("=== UI Thread Stack History ===")
                // ConcurrentHashMap iteration is not ordered by key, so entries may print out of
                // time order.
                uiThreadStacks.forEach { (timestamp, stack) ->
                    appendLine("Timestamp: $timestamp")
                    appendLine("$stack")
                    appendLine()
                }
            }
        }
    }
}
