/*
 * Watches activities, fragments and bitmaps for objects that outlive their lifecycle, and reports
 * each finding as AdvancedLeakData to a callback and a history capped at 50 entries. Activities
 * are tracked through the registered lifecycle callbacks, while fragments need watchFragment and
 * onFragmentDestroyed called with the same tag so that their keys match. A destroy event schedules
 * a check on the main looper 5 s later. If the weak reference is still set, the check requests GC,
 * looks again 2 s later, reports a leak if needed and drops the entries. A self-reposting runnable
 * also scans watched bitmaps and long-retained destroyed objects every 30 s.
 */
package com.heytap.pictorial.common_ui.template.monitor.leak

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common.PictorialLog
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 高级泄漏检测器
 * 提供Activity泄漏、Fragment泄漏、Bitmap泄漏等详细检测
 */
class AdvancedLeakDetector : Application.ActivityLifecycleCallbacks {

    private val TAG = "AdvancedLeakDetector"

    // 弱引用监控的对象
    private val activityReferences = ConcurrentHashMap<String, WeakReference<Activity>>()
    /**
     * Maps each activity key to its destroy time in epoch milliseconds, which
     * checkLongRetainedObjects compares against maxRetainTime.
     */
    private val destroyedActivities = ConcurrentHashMap<String, Long>()
    private val fragmentReferences = ConcurrentHashMap<String, WeakReference<Fragment>>()
    private val destroyedFragments = ConcurrentHashMap<String, Long>()
    /**
     * Keyed by identity hash plus tag, e.g. "12345_banner". Each value is a snapshot built from
     * the bitmap's size fields and allocation stack.
     */
    private val bitmapReferences = ConcurrentHashMap<String, BitmapInfo>()

    // 检测配置
    private val checkDelayMs = 5000L // 延迟检测，给GC时间回收
    /**
     * A destroyed object that can still be reached more than 30,000 ms after its destroy time is
     * reported with gcCount 2.
     */
    private val maxRetainTime = 30000L // 最大保留时间，超过此时间认为是真正泄漏
    private val mainHandler = Handler(Looper.getMainLooper())

    // 回调
    private var leakCallback: ((AdvancedLeakData) -> Unit)? = null
    /**
     * Copy-on-write so that generateReport and getLeakHistory can iterate while reportLeak
     * appends.
     */
    private val leakHistory = CopyOnWriteArrayList<AdvancedLeakData>()

    /**
     * Only activities that pass through onActivityCreated after this registration get a weak
     * reference, so the destroy check for any earlier activity finds nothing to report. This call
     * also posts the first periodic scan at once.
     */
    fun init(application: Application, callback: (AdvancedLeakData) -> Unit) {
        this.leakCallback = callback
        application.registerActivityLifecycleCallbacks(this)

        startPeriodicCheck()
        PictorialLog.logInfo(TAG, "Advanced leak detector initialized")
    }

    // Activity生命周期监控
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Combines the simple class name and the identity hash, e.g. "MainActivity_12345", so two
        // instances of one class stay distinct. onActivityDestroyed rebuilds the same string to
        // find this entry.
        val key = "${activity.javaClass.simpleName}_${System.identityHashCode(activity)}"
        activityReferences[key] = WeakReference(activity)
        PictorialLog.logDebug(TAG, "Activity created: $key")
    }

    override fun onActivityDestroyed(activity: Activity) {
        val key = "${activity.javaClass.simpleName}_${System.identityHashCode(activity)}"
        destroyedActivities[key] = System.currentTimeMillis()

        val className = activity.javaClass.simpleName

        // 延迟检查，给系统时间进行GC
        mainHandler.postDelayed({
            // The lambda captures only the key and class name, so the activity is not held
            // until this delayed check runs.
            checkActivityLeak(key, className)
        }, checkDelayMs)
    }

    // 其他生命周期回调
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Fragment监控 - 需要手动集成到Fragment生命周期
     */
    fun onFragmentDestroyed(fragment: Fragment, tag: String? = null) {
        // Must equal the key built by watchFragment, including the same tag (null becomes
        // "unknown"). Otherwise the check finds no weak reference and reports nothing.
        val key = "${fragment.javaClass.simpleName}_${System.identityHashCode(fragment)}_${tag ?: "unknown"}"
        destroyedFragments[key] = System.currentTimeMillis()

        val className = fragment.javaClass.simpleName
        mainHandler.postDelayed({
            checkFragmentLeak(key, className)
        }, checkDelayMs)
    }

    /**
     * Bitmap监控
     */
    fun watchBitmap(bitmap: Bitmap, tag: String = "Unknown") {
        // Recycled bitmaps are never added to the watch map.
        if (bitmap.isRecycled) return

        // Watching the same bitmap twice with one tag overwrites the earlier snapshot.
        val key = "${System.identityHashCode(bitmap)}_${tag}"
        // The size fields and the recycled flag are read once, at this moment.
        val info = BitmapInfo(
            width = bitmap.width,
            height = bitmap.height,
            config = bitmap.config,
            byteCount = bitmap.byteCount.toLong(),
            isRecycled = bitmap.isRecycled,
            allocationStack = getCurrentStackTrace()
        )

        bitmapReferences[key] = info
        PictorialLog.logDebug(TAG, "Watching bitmap: $tag (${bitmap.width}x${bitmap.height}, ${bitmap.byteCount} bytes)")
    }

    /**
     * 监控Fragment
     */
    fun watchFragment(fragment: Fragment, tag: String? = null) {
        val key = "${fragment.javaClass.simpleName}_${System.identityHashCode(fragment)}_${tag ?: "unknown"}"
        // The weak reference lets the fragment be collected. The destroy-time check only asks
        // whether it can still be reached.
        fragmentReferences[key] = WeakReference(fragment)
        PictorialLog.logDebug(TAG, "Watching fragment: $key")
    }

    private fun checkActivityLeak(key: String, className: String) {
        // A missing entry and an already-cleared reference both end the check without a report.
        val ref = activityReferences[key]

        if (ref?.get() != null) {
            // Activity仍在内存中，检查是否为真正泄漏
            System.gc()

            // The second look, 2000 ms after the GC request, decides the leak, so about 7 s pass
            // between destroy and report.
            mainHandler.postDelayed({
                if (ref.get() != null) {
                    val leakData = AdvancedLeakData(
                        leakType = LeakType.ACTIVITY,
                        objectName = key,
                        className = className,
                        retainedSize = estimateObjectSize(ref.get()),
                        gcCount = 1,
                        stackTrace = getCurrentStackTrace()
                    )
                    reportLeak(leakData)
                }

                // 清理引用
                activityReferences.remove(key)
                // Both entries are removed whether or not a leak was reported, so
                // checkLongRetainedObjects never examines this key again.
                destroyedActivities.remove(key)
            }, 2000L)
        }
    }

    /**
     * Uses the same two-stage check as checkActivityLeak, applied to keys built by watchFragment
     * and onFragmentDestroyed.
     */
    private fun checkFragmentLeak(key: String, className: String) {
        val ref = fragmentReferences[key]

        if (ref?.get() != null) {
            System.gc()

            mainHandler.postDelayed({
                if (ref.get() != null) {
                    val leakData = AdvancedLeakData(
                        leakType = LeakType.FRAGMENT,
                        objectName = key,
                        className = className,
                        retainedSize = estimateObjectSize(ref.get()),
                        gcCount = 1,
                        stackTrace = getCurrentStackTrace()
                    )
                    reportLeak(leakData)
                }

                fragmentReferences.remove(key)
                destroyedFragments.remove(key)
            }, 2000L)
        }
    }

    private fun checkBitmapLeaks() {
        // ConcurrentHashMap iterators support remove and tolerate concurrent puts from watchBitmap
        // on other threads.
        val iterator = bitmapReferences.iterator()
        while (iterator.hasNext()) {
            val (key, info) = iterator.next()

            // 检查Bitmap是否已回收
            if (info.isRecycled) {
                iterator.remove()
                continue
            }

            // 检查是否为大Bitmap (超过5MB认为是潜在问题)
            if (info.byteCount > 5 * 1024 * 1024) {
                // Anything over 5,242,880 bytes is reported, e.g. a 1920x1080 ARGB_8888 bitmap at
                // 8,294,400 bytes. The entry stays in the map, so it is reported again on every 30
                // s pass.
                val leakData = AdvancedLeakData(
                    leakType = LeakType.BITMAP,
                    objectName = key,
                    className = "Bitmap",
                    retainedSize = info.byteCount.toLong(),
                    gcCount = 0,
                    stackTrace = info.allocationStack
                )
                reportLeak(leakData)
            }
        }
    }

    /**
     * Looks for destroyed activities and fragments whose destroy time is older than maxRetainTime
     * and whose weak reference still resolves. Entries are not removed here, so each qualifying
     * key is reported on every pass.
     */
    private fun checkLongRetainedObjects() {
        val currentTime = System.currentTimeMillis()

        // 检查长时间保留的Activity
        destroyedActivities.forEach { (key, destroyTime) ->
            if (currentTime - destroyTime > maxRetainTime) {
                val ref = activityReferences[key]
                if (ref?.get() != null) {
                    // The class name is the key text before the first underscore, e.g.
                    // "MainActivity_12345" gives "MainActivity".
                    val leakData = AdvancedLeakData(
                        leakType = LeakType.ACTIVITY,
                        objectName = key,
                        className = key.substringBefore("_"),
                        retainedSize = estimateObjectSize(ref.get()),
                        gcCount = 2,
                        stackTrace = "Long retained object"
                    )
                    reportLeak(leakData)
                }
            }
        }

        // 检查长时间保留的Fragment
        destroyedFragments.forEach { (key, destroyTime) ->
            if (currentTime - destroyTime > maxRetainTime) {
                val ref = fragmentReferences[key]
                if (ref?.get() != null) {
                    val leakData = AdvancedLeakData(
                        leakType = LeakType.FRAGMENT,
                        objectName = key,
                        className = key.substringBefore("_"),
                        retainedSize = estimateObjectSize(ref.get()),
                        gcCount = 2,
                        stackTrace = "Long retained object"
                    )
                    reportLeak(leakData)
                }
            }
        }
    }

    /**
     * Returns fixed guesses rather than measured sizes: 102,400 bytes for an Activity, 51,200 for
     * a Fragment and the real byteCount for a Bitmap. Anything else, including a reference cleared
     * just before this call, gives 1,024.
     */
    private fun estimateObjectSize(obj: Any?): Long {
        // 简化的对象大小估计
        return when (obj) {
            is Activity -> 100 * 1024L // 估计Activity占用100KB
            is Fragment -> 50 * 1024L // 估计Fragment占用50KB
            is Bitmap -> obj.byteCount.toLong()
            else -> 1024L // 默认1KB
        }
    }

    /**
     * Skips stack indices 0 to 2 and keeps at most seven frames, indices 3 through 9, one per
     * line. A shorter stack yields fewer lines or an empty string.
     */
    private fun getCurrentStackTrace(): String {
        return try {
            // 获取堆栈跟踪信息
            val stackTrace = Thread.currentThread().stackTrace
            val sb = StringBuilder()

            // 跳过前几个内部方法调用，只保留关键信息
            for (i in 3 until minOf(stackTrace.size, 10)) {
                sb.appendLine(stackTrace[i].toString())
            }

            sb.toString()
        } catch (e: Exception) {
            "Stack trace unavailable: ${e.message}"
        }
    }

    /**
     * Called only from runnables on the main looper, so the callback runs on the main thread.
     * History is trimmed from the front, which keeps the newest 50 entries.
     */
    private fun reportLeak(leakData: AdvancedLeakData) {
        leakHistory.add(leakData)

        // 保留最近50个泄漏记录
        while (leakHistory.size > 50) {
            leakHistory.removeAt(0)
        }

        leakCallback?.invoke(leakData)
        PictorialLog.logError(TAG, "Memory leak detected: ${leakData.leakType} - ${leakData.objectName} (${leakData.retainedSize} bytes)")
    }

    /**
     * The runnable reposts itself after each pass, so scans run once at init and then every 30,000
     * ms on the main thread.
     */
    private fun startPeriodicCheck() {
        val periodicCheckRunnable = object : Runnable {
            override fun run() {
                checkBitmapLeaks()
                checkLongRetainedObjects()
                mainHandler.postDelayed(this, 30000L) // 每30秒检查一次
            }
        }
        mainHandler.post(periodicCheckRunnable)
    }

    /**
     * The activity and fragment tracking maps are left untouched.
     */
    fun clearHistory() {
        leakHistory.clear()
        bitmapReferences.clear()
    }

    /**
     * 获取详细的内存使用报告
     */
    fun generateReport(): String {
        // Sizes use integer division, so 3,500,000 bytes of bitmaps prints as 3MB, and any total
        // under 1 MiB prints 0MB.
        val report = StringBuilder()
        report.appendLine("=== Advanced Leak Detection Report ===")
        report.appendLine("Total leaks detected: ${leakHistory.size}")
        report.appendLine("Active bitmap count: ${bitmapReferences.size}")
        report.appendLine("Total bitmap memory: ${getTotalBitmapMemory() / 1024 / 1024}MB")
        report.appendLine()

        // 按类型分组统计
        val leaksByType = leakHistory.groupBy { it.leakType }
        // Each type lists only its last five history entries. Each stack is cut to 200 characters,
        // and "..." is always appended.
        leaksByType.forEach { (type, leaks) ->
            report.appendLine("=== ${type.name} Leaks (${leaks.size}) ===")
            leaks.takeLast(5).forEach { leak ->
                report.appendLine("${leak.objectName}: ${leak.retainedSize} bytes")
                leak.stackTrace?.let { trace ->
                    report.appendLine("Stack: ${trace.take(200)}...")
                }
                report.appendLine()
            }
        }

        // Bitmap详情
        if (bitmapReferences.isNotEmpty()) {
            // This header appears whenever any bitmap is watched, but only bitmaps above 1,048,576
            // bytes are listed under it.
            report.appendLine("=== Large Bitmap Usage ===")
            bitmapReferences.filter { it.value.byteCount > 1024 * 1024 }
                .forEach { (key, info) ->
                    report.appendLine("$key: ${info.width}x${info.height} (${info.byteCount / 1024 / 1024}MB)")
                }
        }

        return report.toString()
    }

    /**
     * Returns a snapshot copy, so callers cannot change the stored history.
     */
    fun getLeakHistory(): List<AdvancedLeakData> = leakHistory.toList()

    fun getBitmapUsage(): Map<String, BitmapInfo> = bitmapReferences.toMap()

    /**
     * Sums every watched snapshot, including those below the 5 MB report threshold.
     */
    fun getTotalBitmapMemory(): Long =
        bitmapReferences.values.sumOf { it.byteCount.toLong() }
}
