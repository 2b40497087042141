/*
 * Builds a mirror image for one slide item on the calling thread. createMirror runs an ordered
 * list of Runnables that inflate a layout, size it to the full screen, produce bitmaps, and then
 * draw the result and write it to a file. The inflated view is held in a field only while that
 * list runs, so getMirrorView returns it during the later steps and null once the call ends. Every
 * failure, including the size checks in layoutMirrorView, is caught in createMirrorInternal and
 * only logged.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.mirror.MirrorType
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.utils.RightSwipeUtil
import app.mirror2.MirrorParams

class MirrorProducer10 : MirrorController {
    val tag = "SlideMirrorProducer10"

    var data: BasePictorialData? = null

    /**
     * Set by the inflate step and cleared in the finally block of createMirrorInternal.
     */
    private var view: View? = null

    /**
     * Released at the end of every createMirrorInternal call, whether it succeeded or not.
     */
    val mirrorInfo = SlideImageState()

    /**
     * Handed to the DoubleStreamMirrorBinder that is created for each mirror.
     */
    val festivalInfo = FestivalIconInfo()

    @SuppressLint("CheckResult")
    override fun refreshMirror(data: BasePictorialData, forceUpdate: Boolean) {
    }

    @SuppressLint("CheckResult")
    override fun selectTab(data: BasePictorialData, tabIndex: Int) {
    }

    override fun getMirrorView(): View? {
        return view
    }

    override fun createMirror(data: BasePictorialData) {
    }

    private fun doubleStreamInflater(): Runnable {
        return Runnable {
            val view = LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_double_stream_mirror10, null, false
            )
            setView(view)
            layoutMirrorView(view)
        }
    }

    private fun selectInflater(params: MirrorParams): Runnable {
        return when (params.mirrorType){
            MirrorType.DOUBLE_STREAM_DATA,MirrorType.DOUBLE_STREAM_DEFAULT ->{
                doubleStreamInflater()
            }else -> {
                contentInflater()
            }
        }
    }

    private fun layoutMirrorView(view: View) {
        val displayMetrics = view.resources.displayMetrics
        val scrWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels

        // In landscape, a width larger than the height throws, so no mirror is laid out from
        // metrics that report width above height. The exception ends the whole flow in
        // createMirrorInternal.
        if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (scrWidth > displayHeight) {
                throw Exception("it is landspace width:$scrWidth height:$displayHeight")
            }
        }
        // The height comes from SlideMirrorHelper for the given width, not from the display height
        // read above.
        val scrHeight = SlideMirrorHelper.getScreenHeight(scrWidth)
        PictorialLog.logInfo(tag, "[layout] imageId: ${data?.imageId} width:$scrWidth height:$scrHeight")
        //增加宽度校验保护
        if ((scrWidth == 1440 && scrHeight < 2560)
            || (scrWidth == 1080 && scrHeight < 1920)
            || scrWidth >= scrHeight
        ) {
            // Rejects sizes that are not clearly portrait. Width 1080 with a computed height of
            // 1800 fails the 1920 minimum, and any width at or above the height fails, e.g. 1200
            // by 1200. Other widths only need to be less than the height.
            throw Exception("it is error width:$scrWidth height:$scrHeight")
        }
        // Exact measure specs force the parentless view to the computed screen size, and layout
        // then places it at the origin, because nothing else measures an inflated view that has no
        // parent.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(scrWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(scrHeight, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, scrWidth, scrHeight)
    }

    @SuppressLint("CheckResult")
    private fun contentInflater(): Runnable {
        return Runnable {
            val view = LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_content_mirror10, null, false
            )
            setView(view)
            layoutMirrorView(view)
        }
    }

    private fun createMirrorInternal(params: MirrorParams) {
        try {
            val startTime = System.currentTimeMillis()
            val bitmapTasks = SlideMirrorBitmapProducer()
            val draw = DoubleStreamMirrorBinder(festivalInfo).apply {
                setProducers(this@MirrorProducer10, bitmapTasks)
                setParams(params,RightSwipeUtil.isSupportRightSwipe())
            }
            // The list runs in order. The inflater comes first, so the view is set and laid out
            // before the bitmap, draw and file steps run. An exception in any step skips the steps
            // after it.
            val flow = listOf(
                selectInflater(params),
                bitmapTasks.createTask(params),
                draw.createDrawTask(),
                draw.createFileTask(true, params)
            )
            flow.forEach { it.run() }
            when(params.mirrorType) {
                MirrorType.DOUBLE_STREAM_DATA ->{
                    // Only DOUBLE_STREAM_DATA records the output file path, and the keyguard is
                    // notified only while double stream is currently on.
                    DoubleStreamMainViewModel.saveDoubleStreamPath(params.filePath)
                    //双流日程模式下发送通知
                    if (DoubleStreamUtils.isDoubleStreamOn()) {
                        KeyguardNotifier.instance.notifyDoubleStreamChanged()
                    }
                }
                else -> {}
            }
            PictorialLog.logInfo(
                tag,
                "[createMirror] time: ${System.currentTimeMillis() - startTime} type: ${params.mirrorType}"
            )
        } catch (e: Exception) {
            PictorialLog.logError(tag, "[createMirror] error: ${e.message} imageId: ${params.mirrorType}")
        } finally {
            // Clearing the view here drops the inflated hierarchy whether or not the flow
            // finished.
            setView(null)
            mirrorInfo?.release()
        }
    }

    fun setView(view: View?) {
        this.view = view
    }

    /**
     * Public entry point; the whole flow runs synchronously on the caller's thread.
     */
    override fun createMirror(params: MirrorParams) {
        createMirrorInternal(params)
    }
}
