/*
 * Measures the first rendered frame of an activity's window through FrameMetrics callbacks on a
 * private HandlerThread. startMonitor starts that thread and registers the listener. The first
 * callback reports its metrics: it turns the vsync timestamp into wall-clock time, passes the
 * frame end time and total duration to firstFrameRenderCallback, and logs every phase. The next
 * callback calls stopMonitor, which unregisters the listener, quits the thread and marks the
 * monitor stopped, so at most one frame is reported.
 */
package com.heytap.pictorial.common_ui.block

import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.Window
import androidx.activity.ComponentActivity
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import java.text.SimpleDateFormat
import java.util.Locale

class AppFirstFrameMonitor(
    val activity: ComponentActivity,
    val firstFrameRenderCallback: (Long, Long) -> Unit // 首帧结束的系统时间戳，首帧总耗时
) {
    private val tag = "AppFirstFrameMonitor"

    /**
     * Becomes true only after a clean stop, so later stopMonitor calls return early.
     */
    private var stopped: Boolean = false
    /**
     * Created lazily, so no thread exists until startMonitor asks for a handler.
     */
    private val firstFrameThreadHandler: HandlerThread by lazy {
        HandlerThread(
            "AppFirstFrameMonitorThread"
        )
    }

    private var handler: Handler? = null

    /**
     * Number of frames already reported; only 0 (report) versus 1 or more (stop) matters.
     */
    @Volatile
    private var frameCount: Int = 0

    /**
     * Starts the thread if it isn't running and builds the Handler once on its looper; getting the
     * looper waits until the thread has prepared it. The time spent is logged.
     */
    private fun getHandler(): Handler? {
        val startTime = System.currentTimeMillis()
        if (!this.firstFrameThreadHandler.isAlive) {
            this.firstFrameThreadHandler.start()
        }
        if (this.handler == null) {
            val handler = Handler(this.firstFrameThreadHandler.looper)
            this.handler = handler
        }
        BitmapRecycler.log(
            tag,
            "checkHandlerThread cost ${System.currentTimeMillis() - startTime} ms"
        )

        return this.handler
    }

    /**
     * Becomes null in stopMonitor, so once stopped, a later startMonitor registers nothing.
     */
    private var frameListener: Window.OnFrameMetricsAvailableListener? =
        Window.OnFrameMetricsAvailableListener { _, frameMetrics, _ ->
            if (frameCount < 1) {
                // The second frame, not the first, triggers the stop, so monitoring ends only if
                // another frame is drawn.
                reportFrameMetrics(frameMetrics)
                ++frameCount
            } else {
                stopMonitor()
            }
        }

    private fun reportFrameMetrics(frameMetrics: FrameMetrics) {
        // 回调首帧耗时，并打印首帧的各阶段耗时
        FrameMetrics(frameMetrics).apply {
            val isFirstFrame = this.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1L
            // Metrics are nanoseconds; dividing by 1,000,000 truncates to whole milliseconds, e.g.
            // 16,700,000 ns gives 16 ms.
            val frameTotalTime =
                this.getMetric(FrameMetrics.TOTAL_DURATION) / 1000000
            val frameDrawTime =
                this.getMetric(FrameMetrics.DRAW_DURATION) / 1000000
            val frameLayoutTime =
                this.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) / 1000000
            val frameGpuTime =
                this.getMetric(FrameMetrics.GPU_DURATION) / 1000000
            val frameDelayTime =
                this.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) / 1000000
            val frameVsyncTimeStamp = nanosToWallClock(getMetric(FrameMetrics.VSYNC_TIMESTAMP))
                .apply {
                    // Frame end is vsync wall time plus total duration: vsync at 1,000 ms with a
                    // 16 ms frame calls back (1016, 16).
                    firstFrameRenderCallback(this.second + frameTotalTime, frameTotalTime)
                }.first
            val frameIntentTimeStamp = nanosToWallClock(getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP)).first

            FrameMetricsInfo(
                isFirstFrame,
                frameTotalTime,
                frameDrawTime,
                frameLayoutTime,
                frameGpuTime,
                frameDelayTime,
                frameIntentTimeStamp,
                frameVsyncTimeStamp
            ).let {
                BitmapRecycler.log(
                    tag,
                    it.toString()
                )
            }
        }
    }

    private data class FrameMetricsInfo(
        val isFirstFrame: Boolean,
        val frameTotalTime: Long,
        val frameDrawTime: Long,
        val frameLayoutTime: Long,
        val frameGpuTime: Long,
        val frameDelayTime: Long,
        val frameIntentTimeStamp: String,
        val frameVsyncTimeStamp: String,
    )

    /**
     * Measures how long ago nanosTime was on System.nanoTime's clock and subtracts that from the
     * current wall clock. Example: nanoTime 5,000,000,000 with input 4,900,000,000 gives 100 ms;
     * wall time 20,000 then yields 19,900 and its formatted string.
     */
    fun nanosToWallClock(nanosTime: Long): Pair<String, Long> {
        val delta = System.nanoTime() - nanosTime
        val wallClock = System.currentTimeMillis() - delta / 1000000

        return Pair(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(wallClock), wallClock)
    }

    fun startMonitor() {
        val handler = this.getHandler()
        frameListener?.let { listener ->
            activity.window.addOnFrameMetricsAvailableListener(listener, handler)
        }
    }

    /**
     * If any step throws, the error is logged and stopped stays false, so a later call tries
     * again; the final log line is written either way.
     */
    fun stopMonitor() {
        if (stopped) {
            return
        }
        runCatching {
            activity.window.removeOnFrameMetricsAvailableListener(frameListener)
            firstFrameThreadHandler.quitSafely()
            frameListener = null
            stopped = true
        }.onFailure {
            PictorialLog.logError(tag, "[stopMonitorFrameMetrics],error msg = ${it.message}")
        }
        BitmapRecycler.log(tag, "stopMonitorFrameMetrics")
    }
}
