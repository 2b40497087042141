/*
 * Tracks ad images through a countdown of screen-on events and reports when each image's exposure
 * starts and ends. resetExposeCount arms an image key with a count of three. Each screenOn lowers
 * every armed count, and a count that reaches zero removes the key, reports a "show" action and
 * makes that image the pending exposure. onExposeEnd reports "show_end" for the pending image
 * along with the time since it started. onExpose removes a still-armed key and posts its group id
 * on an event bus. The public entry points run their work on the io scheduler; the count map is
 * guarded by its own lock, while the pending image and start time are plain shared fields.
 */
package com.heytap.pictorial.core.light

import android.os.SystemClock
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object LightAdExposeExt {

    private const val TAG = "LightAdExposeExt"
    private const val EVENT_FIRST_AD_EXPOSE = "bus_event.EVENT_FIRST_AD_EXPOSE"
    private const val AD_EVENT_SHOW = "show"
    private const val AD_EVENT_SHOW_END = "show_end"
    /**
     * Number of screenOn ticks before an armed image counts as exposed: an image armed at 3 goes
     * to 2, then 1, then 0, so the third tick reports it.
     */
    private const val EXPOSE_INTERRUPT_THRESHOLD = 3

    /**
     * Keys are armed images still waiting for enough screen-on ticks; every read and write locks
     * this map because calls arrive on io threads.
     */
    private val exposeCounts = mutableMapOf<UniqueImageKey, Int>()
    private var pendingExposeData: BasePictorialData? = null
    private var exposeStartTime = 0L

    private fun postFirstExpose(imageKey: UniqueImageKey?, groupId: String?): Boolean {
        // The event fires only when the key was still armed, so an image that a tick already
        // counted down and removed posts nothing.
        if (synchronized(exposeCounts) { exposeCounts.remove(imageKey) } != null) {
            PictorialLog.logInfo(TAG, "[onExpose] imageKey:$imageKey, groupId:$groupId")
            groupId?.let {
                 LiveEventBus
                    .get(EVENT_FIRST_AD_EXPOSE, String::class.java)
                    .post(it)
            }
        }
        return true
    }

    private fun endPendingExpose(): Boolean {
        // Clearing the field after the report keeps a second onExposeEnd from reporting the same
        // image again.
        pendingExposeData?.let {
            reportExposeEnd(it)
            pendingExposeData = null
        }
        return true
    }

    // Each screen-on lowers the pending count; an image whose count reaches zero is reported as exposed.
    private fun tickExposeCounts(): Boolean {
        // Finished keys are collected and removed after the loop, because removing entries inside
        // forEach would change the map during iteration, while overwriting an existing key's value
        // does not.
        val list = mutableListOf<UniqueImageKey>()
        synchronized(exposeCounts) {
        exposeCounts.forEach { (key, count) ->
            var value = count
            if (value > 0) {
                value -= 1
                exposeCounts[key] = value
            }
            if (value == 0) {
                list.add(key)
                reportExposeStart(key)
            }
        }
        list.forEach { key -> exposeCounts.remove(key) }
        list.clear()
        }
        return true
    }

    private fun reportExposeStart(imageKey: UniqueImageKey) {
        // Both reports return early whenever isNotSpecialMode is true, which leaves the pending
        // image and the start time unchanged.
        if (LightWallpaperVM.instance.isNotSpecialMode()) {
            return
        }
        val data = PictorialDataProxy.impl.getImageInfo(imageKey)
        // Set even when null; an earlier pending image is reported as ended before it is replaced.
        pendingExposeData?.let { reportExposeEnd(it) }
        pendingExposeData = data
        if (data != null) {
            PictorialLog.logInfo(TAG, "statExpose data:${data.toADLogInfoString()}")
            // There is one start time for all images, so reportExposeEnd measures against
            // whichever image started most recently.
            exposeStartTime = SystemClock.elapsedRealtime()
            val info = buildActionInfo(
                    AD_EVENT_SHOW,
                    data
            )
            ImageDataActionReportManager().reportImageAction(info)
        }
    }

    private fun reportExposeEnd(data: BasePictorialData) {
        if (LightWallpaperVM.instance.isNotSpecialMode()) {
            return
        }
        PictorialLog.logInfo(TAG, "statExposeEnd data:${data.toADLogInfoString()}")
        val info = buildActionInfo(
                AD_EVENT_SHOW_END,
                data
        ).apply {
            // For example, a start at elapsed 10000 ms and an end at 13500 ms give a stay of 3500
            // ms.
            stayDuration = SystemClock.elapsedRealtime() - exposeStartTime
            type = 6
        }
        ImageDataActionReportManager().reportImageAction(info)
    }

    fun resetExposeCount(data: BasePictorialData) {
        synchronized(exposeCounts) {
            // Arming a key that is already armed restarts its count at three instead of adding to
            // it.
            exposeCounts[data.uniqueImageKey] =
                    EXPOSE_INTERRUPT_THRESHOLD
        }
    }

    private fun buildActionInfo(eventName: String?, data: BasePictorialData): PicImageActionInfo {
        return PicImageActionInfo().also {
            it.category = 10000
            it.eventName = eventName
            it.caseType = 1
            it.groupId = data.groupId
            it.imageId = data.imageId
            it.groupType = data.groupType
            // For a show report the start time was set just before this call, so this value is
            // close to zero.
            it.stayDuration = SystemClock.elapsedRealtime() - exposeStartTime
            it.type = 6
            it.sourceType = "1"
            it.addExpose = 1
            it.listPosition = data.pullScene
            // Both indexes fall back to -1 when the group, its json data or its sort info is null.
            it.imageSort = data.group?.jsonData?.mixSortInfo?.mixIndex ?: -1
            it.displayIndex = data.group?.jsonData?.mixSortInfo?.listPos ?: -1
        }
    }

    fun onExpose(imageKey: UniqueImageKey?, groupId: String?) {
        // The work runs on the scheduler from Schedulers.io(); errors are only logged and the success
        // result is ignored.
        Single.fromCallable {
            postFirstExpose(imageKey, groupId)
        }.subscribeOn(Schedulers.io())
            .subscribe({}, { e ->
                PictorialLog.logVerbose(TAG, "[onExpose] error = ${e.message}")
            })
    }

    fun onExposeEnd() {
        // Errors are only logged, and under the [onExpose] label.
        Single.fromCallable {
            endPendingExpose()
        }.subscribeOn(Schedulers.io())
            .subscribe({}, { e ->
                PictorialLog.logVerbose(TAG, "[onExpose] error = ${e.message}")
            })
    }

    fun screenOn() {
        Single.fromCallable {
            tickExposeCounts()
        }.subscribeOn(Schedulers.io())
            .subscribe({}, { e ->
                PictorialLog.logVerbose(TAG, "[screenOn] error = ${e.message}")
            })
    }


    /** Same as screenOn, under the name LightAdSource calls. */
    fun screenOnAsync() = screenOn()

    /** Same as onExpose, under the name KeyguardHelper calls. */
    fun exposeAsync(imageKey: UniqueImageKey?, groupId: String?) = onExpose(imageKey, groupId)

    /** Ends the current exposure off the calling thread (see [onExposeEnd]). */
    fun exposeEndAsync() = onExposeEnd()
}
