package com.heytap.pictorial.slide.ui

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.heytap.pictorial.DataManager
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.ui.expose.ExposeTimer
import com.heytap.pictorial.ui.media.PictureInfo
import com.heytap.pictorial.ui.slide.SlideStatistics
import com.heytap.pictorial.utils.WindowUtils
import statistics.StatisticsReporter

/**
 * Drives the slide screen: shows the picture it was opened on (held by DataManager under its
 * image id), reports the screen's actions on it (4 a tap or pause, 5 and 7 the unlocks on a slide
 * up) and ends its exposure when the screen goes.
 */
class SlideViewPresenter(private val tracker: ViewTracker) {
    companion object {
        private const val TAG = "SlideViewPresenter"
    }

    private var activity: SlideViewActivity? = null
    private var timer: ExposeTimer? = null
    private var current: PictureInfo? = null
    private var exposeStart = 0L
    private var paused = false

    /** Ends the current picture's exposure when the user slides the screen up to unlock. */
    inner class SlideUpHandler {
        fun handle() {
            endExpose(2)
        }
    }

    private val slideUpHandler = SlideUpHandler()

    fun loadFirstImage(imageId: String) {
        current = DataManager.getInstance().getPictureInfo(imageId)
    }

    fun attach(activity: SlideViewActivity, imageId: String?, timer: ExposeTimer?) {
        this.activity = activity
        this.timer = timer
        if (current == null && imageId != null) {
            current = DataManager.getInstance().getPictureInfo(imageId)
        }
        activity.setContentView(R.layout.activity_slide_view)
        bind()
    }

    private fun bind() {
        val host = activity ?: return
        val info = current
        host.findViewById<TextView>(R.id.tv_title)?.text = info?.title ?: ""
        val image = host.findViewById<ImageView>(R.id.iv_image)
        // The picture's local file when it was downloaded, else its url.
        val url = info?.filePath?.takeIf { it.isNotEmpty() } ?: info?.picUrl
        if (image != null && !url.isNullOrEmpty()) {
            Glide.with(host).load(url).into(image)
        }
        if (info != null && exposeStart == 0L) {
            exposeStart = System.currentTimeMillis()
            SlideStatistics.getInstance().onExposeStart(info, 0)
        }
    }

    fun getCurrentData(): PictureInfo? = current

    fun getSlideUpHandler(): SlideUpHandler = slideUpHandler

    fun reportAction(info: PictureInfo, action: Int) {
        val values = HashMap<String, Any?>()
        values["pic_id"] = info.imageId
        values["action"] = action
        values["slide_count"] = tracker.slideCount
        values["volume"] = tracker.volumeLevel
        StatisticsReporter.report("10003", "slide_action", values)
    }

    fun onPictureResumed(info: PictureInfo) {
        exposeStart = System.currentTimeMillis()
        Logger2.d(TAG, "resumed " + info.imageId)
    }

    fun onPause(pendingResume: Boolean) {
        paused = true
        timer?.setForeground(pendingResume)
    }

    fun onResume() {
        paused = false
        timer?.setForeground(true)
    }

    /** The slide screen has no video of its own playing when no video page is open. */
    fun resumeAutoPlay() {
        Logger2.d(TAG, "resumeAutoPlay paused=$paused")
    }

    fun isVideoPlaying(): Boolean = false

    fun onStop() {
        timer?.setForeground(false)
    }

    fun onInteractionShow() {
        timer?.setVisible(false)
    }

    fun updateStatusBar(night: Boolean) {
        val host = activity ?: return
        WindowUtils.updateStatusBar(host.window.decorView, night)
    }

    fun onScreenOff() {
        endExpose(3)
    }

    fun onConfigurationChanged() {
        bind()
    }

    /** Leaves the slide screen: ends the exposure and closes it. */
    fun exit(host: Activity) {
        endExpose(1)
        host.finish()
    }

    fun onDestroy() {
        endExpose(1)
        activity = null
        timer = null
    }

    private fun endExpose(endType: Int) {
        val info = current ?: return
        if (exposeStart == 0L) {
            return
        }
        SlideStatistics.getInstance()
            .onExposeEnd(info, 0, System.currentTimeMillis() - exposeStart, endType)
        exposeStart = 0L
    }
}
