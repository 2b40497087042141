/*
 * Keeps weak references to NoHeaderDetailsActivityV10 instances in registration order, so that at
 * most two stay open at once. Activities call register when they appear and unregister when they
 * leave. register trims the oldest one once a third arrives, and cleanUpAndTrim trims on request.
 * Every list change in this object happens under one ReentrantLock. Because that lock is
 * reentrant, register and cleanUpAndTrim can call trimActivityStack while they already hold it.
 */
package detail.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.detail_v10.ui.activity.NoHeaderDetailsActivityV10
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * NoHeaderDetailsActivityV10Manager
 * 用于管理 NoHeaderDetailsActivityV10 实例数量，限制最多2个同时存在
 */
object NoHeaderDetailsActivityV10Manager {
    /**
     * Entries are kept oldest first, and removeClearedRefs drops the ones whose activity has been
     * collected.
     */
    private val activityRefs = mutableListOf<WeakReference<NoHeaderDetailsActivityV10>>()
    private val lock = ReentrantLock()

    /**
     * This takes no lock of its own, and every caller in this object already holds lock when it
     * calls it.
     */
    fun removeClearedRefs() {
        activityRefs.removeAll { it.get() == null }
    }

    fun trimActivityStack() {
        lock.lock()
        try {
            removeClearedRefs()
            val activeRefs = activityRefs.mapNotNull { ref ->
                ref.get()?.let { activity -> activity to ref }
            }
            // Only the first live activity, the oldest, is finished per call, so three live
            // entries become two and two become one.
            if (activeRefs.size >= 2) {
                val oldestPair = activeRefs.first()
                val oldestActivity = oldestPair.first
                val oldestRef = oldestPair.second
                try {
                    if (!oldestActivity.isFinishing && !oldestActivity.isDestroyed) {
                        PictorialLog.logInfo("NoHeaderDetailsActivityV10Manager", "[trimActivityStack] Finishing oldest activity: $oldestActivity")
                        // Setting the alpha to 0 hides the window at once, before finish takes
                        // effect, and the ref is dropped first so the list stops counting this
                        // activity.
                        oldestActivity.window?.decorView?.alpha = 0f
                        activityRefs.remove(oldestRef)
                        oldestActivity.finish()
                    } else {
                        PictorialLog.logDebug("NoHeaderDetailsActivityV10Manager", "[trimActivityStack] Oldest activity already finishing/destroyed: $oldestActivity")
                        activityRefs.remove(oldestRef)
                    }
                } catch (e: Exception) {
                    // The ref is removed on failure as well, so a broken entry cannot stay at the
                    // front and block later trims.
                    PictorialLog.logVerbose("NoHeaderDetailsActivityV10Manager", "[trimActivityStack] Error finishing activity: ${e.message}")
                    activityRefs.remove(oldestRef)
                }
            }
            removeClearedRefs()
        } finally {
            lock.unlock()
        }
    }

    fun register(activity: NoHeaderDetailsActivityV10) {
        lock.withLock {
            removeClearedRefs()
            if (activityRefs.any { it.get() == activity }) {
                PictorialLog.logDebug("NoHeaderDetailsActivityV10Manager", "[register] Activity already registered: $activity")
                return@withLock
            }
            activityRefs.add(WeakReference(activity))
            PictorialLog.logInfo("NoHeaderDetailsActivityV10Manager", "[register] Activity registered, current count: ${activityRefs.size}, activity: $activity")
            // The count is taken after cleared refs are dropped and the new one is added, so a
            // third live activity triggers a trim back to two.
            if (activityRefs.size > 2) {
                trimActivityStack()
            }
        }
    }

    fun unregister(activity: NoHeaderDetailsActivityV10) {
        lock.withLock {
            val iterator = activityRefs.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val act = ref.get()
                // A single pass removes the given activity together with any collected refs.
                if (act == activity || act == null) {
                    iterator.remove()
                    if (act == activity) {
                        PictorialLog.logInfo("NoHeaderDetailsActivityV10Manager", "[unregister] Activity unregistered: $activity")
                    }
                }
            }
            PictorialLog.logDebug("NoHeaderDetailsActivityV10Manager", "[unregister] Current count after unregister: ${activityRefs.size}")
        }
    }

    fun cleanUpAndTrim(): Boolean {
        return lock.withLock {
            removeClearedRefs()
            // This trims at two rather than above two, which leaves a single live activity, and
            // the call always returns true.
            if (activityRefs.size >= 2) {
                trimActivityStack()
            }
            true
        }
    }
}
