/*
 * Collects per-video playback statistics from player callbacks, hands them to registered
 * PlaybackStatsListener observers, and fires a separate error stat on player errors. onPlayReady
 * or resumeStartSpeed starts a start-time measurement. onSeekEnd followed by onPlayResume arms a
 * delayed check that counts a stall, and onPlayStart, onPlayError, onSwitch and onReplay close any
 * open stall. handleStatStop turns these counters, plus the container's position, length and byte
 * count, into one onPlaybackStats call per observer. Most bookkeeping is posted to a main-looper
 * Handler, and stats are only sent once setVideoData has supplied data.
 */
package com.heytap.pictorial.video.observable

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.stats.units.category10001.VideoErrorUnit
import com.heytap.pictorial.video.PlayConfigHolder
import com.heytap.pictorial.video.VideoContainer
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import player.listener.NetworkListener
import player.listener.PlaybackStatsListener
import player.listener.PlayerListener
import player.listener.SurfaceListener

internal class AppInfoHelper(
    private var context: Context,
    private var configCenter: PlayConfigHolder
) : PlayerListener, NetworkListener, SurfaceListener {

    private val logTag = "VideoStats_Player"
    private var videoData: VideoData? = null
    private var videoContainer: VideoContainer? = null
    /**
     * Incremented by each onPlayStop; handleStatStop adds 100 percent of progress for every
     * finished pass.
     */
    private var playCount = 0
    private var startSpeedMeasuring = false

    private var startSpeedStartTime: Long = 0
    private var startingSpeedDuration: Long = 0

    /**
     * Delay in milliseconds between onPlayResume and the stall check; a stall is only counted if
     * secondLoading is still true when the check runs.
     */
    private val secondLoadingDelay = 100L
    private var secondLoadingCount = 0
    private var secondLoadingDuration: Long = 0
    private var secondLoadingStartTime: Long = 0
    private var secondLoading = false
    /**
     * When true, onPlayReady does not start the start-time measurement and resumeStartSpeed starts
     * it instead.
     */
    private var startSpeedPending = false
    private var stopped = false
    /**
     * Byte count read at onPlayStop for the current url; handleStatStop adds it to the live count
     * and resets it after each report.
     */
    private var playedBytes: Long = 0
    /**
     * Set by handleStatStop even when nothing is reported, so releaseStat does not report a second
     * time.
     */
    private var statStopped = false
    /**
     * True between onReplay and its posted block; while true, releaseStat leaves the handler queue
     * and observers in place so the pending replay stat can still reach them.
     */
    private var released = false
    /**
     * Set by onPlayStop and cleared by onSeekEnd and onPlayReady; decides whether handleStatStop
     * reports whole passes only.
     */
    private var completed = false

    /**
     * Copy-on-write, so handleStatStop iterates a snapshot while observers are added or cleared.
     */
    private val observers = CopyOnWriteArrayList<PlaybackStatsListener>()
    private val secondLoadingTask = Runnable {
        countSecondLoading()
    }

    /**
     * Posted blocks run in order on the main thread, which keeps stall and stat updates from
     * different callbacks in sequence.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    fun addObserver(observer: PlaybackStatsListener) {
        observers.add(observer)
    }

    /**
     * Runs secondLoadingDelay after a resume and only counts when onSeekEnd set secondLoading and
     * no onPlayStop cleared it since; the recorded start is later read by finishSecondLoading.
     */
    private fun countSecondLoading() {
        if (secondLoading) {
            PictorialLog.logDebug(logTag, "[calcalateSecondLoaging] second loading")
            secondLoadingCount += 1
            secondLoadingStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Does nothing unless countSecondLoading opened a stall. Example: a stall opened at time T and
     * closed at T+400 adds 400 ms.
     */
    private fun finishSecondLoading() {
        //缓存指定时间后开始记录，缓存完成后停止记录
        if (secondLoadingStartTime > 0) {
            // Accumulated across stalls, so the total length matches secondLoadingCount.
            secondLoadingDuration += System.currentTimeMillis() - secondLoadingStartTime
            secondLoadingStartTime = 0
            secondLoading = false
        }
    }


    /**
     * Only the first call after startStartSpeedMeasure records a value; later calls keep it until
     * the next measurement starts.
     */
    private fun calculateStartSpeed() {
        if (startSpeedMeasuring) {
            startSpeedMeasuring = false
            startingSpeedDuration = System.currentTimeMillis() - startSpeedStartTime
            PictorialLog.logInfo(logTag, "[calculateStartSpeed] startingSpeedDuration: $startingSpeedDuration")
        }
    }


    /**
     * Carries over only the play count and the three timing counters; flags, pending bytes and
     * observers stay with this instance.
     */
    fun copyStatsFrom(old: AppInfoHelper) {
        playCount = old.playCount
        startingSpeedDuration = old.startingSpeedDuration
        secondLoadingDuration = old.secondLoadingDuration
        secondLoadingCount = old.secondLoadingCount
    }

    fun handleStatStop(paramDuration: Long = -1, paramTotalDuration: Long = -1, paramH265DownToH264: Boolean = false, networkBytesRead: Pair<String, Long>? = null) {
        statStopped = true
        var duration = paramDuration
        var totalDuration = paramTotalDuration
        var h265DownToH264 = paramH265DownToH264
        // -1 marks an argument as not supplied. If either length is missing, all three values are
        // read live from the container, overriding any passed flag; a null container gives 0 and
        // no report.
        if (duration == -1L || totalDuration == -1L) {
            duration = videoContainer?.getDuration() ?: 0
            totalDuration = videoContainer?.totalDuration ?: 0
            h265DownToH264 = videoContainer?.playerMuted ?: false
        }
        val buffering = videoContainer?.isPlayerBuffering ?: false
        val validPlayInfo = (duration > 0 && totalDuration > 0)
        if (validPlayInfo && videoData != null) {
            var progress = duration.toFloat() / totalDuration * 100
            if (playCount >= 1) {
                // Example: 30000 of 60000 ms gives 50; with playCount 2 this becomes 250, or 200
                // if the last event was onPlayStop.
                progress = if (completed) 100f * playCount else progress + 100f * playCount
            }
            // A passed pair (onReplay's snapshot) wins over the container's current pair. Bytes
            // count only when its url matches the video, e.g. playedBytes 1000 plus 500 gives
            // 1500; otherwise 0 is sent.
            val keyPair = networkBytesRead ?: videoContainer?.getPlayerKeyPair()
            var playRequestBytes = 0L
            if (keyPair != null) {
                if (keyPair.first == videoData?.fileUrl) {
                    playRequestBytes = playedBytes + keyPair.second
                }
            }
            val playerFirstFrame = videoContainer?.getPlayerPosition() ?: 0L

            PictorialLog.logInfo(
                logTag, "[handleStatStop] url: ${keyPair?.first}, " +
                        "len: ${keyPair?.second}, playCount: ${playCount}, progress: $progress, " +
                        "playRequestBytes: $playRequestBytes, startingSpeedDuration: $startingSpeedDuration, " +
                        "playerFirstFrame: $playerFirstFrame"
            )

            // Reset only after a valid report, so bytes recorded by onPlayStop survive a call that
            // sends nothing.
            playedBytes = 0
            // Each observer gets the same values; the last argument is true when the player was
            // not buffering at this moment.
            observers.forEach {
                it.onPlaybackStats(
                    videoData!!,
                    progress,
                    startingSpeedDuration,
                    secondLoadingDuration,
                    secondLoadingCount,
                    configCenter.config.currentScenes,
                    playRequestBytes,
                    h265DownToH264,
                    !buffering
                )
            }
        }
    }

    fun setVideoData(videoData: VideoData?) {
        this.videoData = videoData
    }

    /**
     * 开始计算起播耗时
     */
    fun startStartSpeedMeasure() {
        startSpeedMeasuring = true
        startingSpeedDuration = 0
        startSpeedStartTime = System.currentTimeMillis()
    }

    fun setStartSpeedPending(value: Boolean) {
        startSpeedPending = value
    }

    fun releaseStat() {
        if (configCenter.config.statWhenDestroy && !statStopped) { //设置了需要在destroy通知，且destroy的时候statStop未调用
            PictorialLog.logDebug(logTag, "[release] statWhenDestroy: true")
            handleStatStop()
        }
        // Skipped while an onReplay post is pending; otherwise drops queued handler work, the
        // container reference and all observers, so later reports reach no one.
        if (!released) {
            handler.removeCallbacksAndMessages(null)
            videoContainer = null
            observers.clear()
        }
    }

    fun resetPlayCount() {
        playCount = 0
    }

    fun setVideoContainer(videoContainer: VideoContainer?) {
        this.videoContainer = videoContainer
    }

    /**
     * Starts the deferred measurement only if setStartSpeedPending(true) was called; a second call
     * does nothing.
     */
    fun resumeStartSpeed() {
        if (startSpeedPending) {
            startSpeedPending = false
            startStartSpeedMeasure()
        }
    }

    /**
     * Nothing is reported without videoData. On the main thread the work moves to the IO
     * dispatcher through an Rx Single; on other threads it runs synchronously.
     */
    fun fireErrorStat(errorCode: Int, errorMsg: String?) {
        videoData?.let { data->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    kotlin.runCatching {
                        // Created through the no-argument primary constructor; if there is none,
                        // statUnit is null and nothing fires. Any exception is caught by
                        // runCatching and only logged.
                        val statUnit = VideoErrorUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            it.id = data.imageId
                            // 9 for interaction videos, 1 otherwise.
                            it.pictype = if (data.isInteractionVideo()) 9 else 1
                            it.playerType = 0
                            it.errorCode = errorCode
                            it.errorMsg = errorMsg ?: ""
                            //特定错误码时附加内存信息
                            if (errorCode == -2046687995 || errorCode == -18) {
                                // The memory string joins seven summary stats, total PSS and the
                                // low-memory flag with underscores, e.g. a_b_c_d_e_f_g_pss_false.
                                // A failure here is only logged and the error stat still fires
                                // without memory.
                                try {
                                    val memoryInfo = Debug.MemoryInfo()
                                    Debug.getMemoryInfo(memoryInfo)
                                    val pName = "summary.java-heap"
                                    val nName = "summary.native-heap"
                                    val codeName = "summary.code"
                                    val stackName = "summary.stack"
                                    val romName = "summary.graphics"
                                    val otherName = "summary.private-other"
                                    val systemName = "summary.system"
                                    val memoryValue = memoryInfo.getMemoryStat(pName).toString() + "_" +
                                            memoryInfo.getMemoryStat(nName) + "_" +
                                            memoryInfo.getMemoryStat(codeName) + "_" +
                                            memoryInfo.getMemoryStat(stackName) + "_" +
                                            memoryInfo.getMemoryStat(romName) + "_" +
                                            memoryInfo.getMemoryStat(otherName) + "_" +
                                            memoryInfo.getMemoryStat(systemName) + "_" +
                                            memoryInfo.totalPss
                                    val activityManager = BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                                    val outInfo = ActivityManager.MemoryInfo()
                                    // If the service is unavailable, outInfo keeps its default and
                                    // lowMemory reads false.
                                    activityManager?.getMemoryInfo(outInfo)
                                    val result = memoryValue + "_" + outInfo.lowMemory
                                    it.memory = result
                                    PictorialLog.logInfo(logTag, "[statError] memory: $result")
                                } catch (ex: Exception) {
                                    PictorialLog.logVerbose(logTag, "[statError] error: ${ex.message}")
                                }
                            }
                        }

                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Builds the same fields and memory capture as the main-thread path, on the
                // calling thread.
                kotlin.runCatching {
                    val statUnit = VideoErrorUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        it.id = data.imageId
                        it.pictype = if (data.isInteractionVideo()) 9 else 1
                        it.playerType = 0
                        it.errorCode = errorCode
                        it.errorMsg = errorMsg ?: ""
                        //特定错误码时附加内存信息
                        if (errorCode == -2046687995 || errorCode == -18) {
                            try {
                                val memoryInfo = Debug.MemoryInfo()
                                Debug.getMemoryInfo(memoryInfo)
                                val pName = "summary.java-heap"
                                val nName = "summary.native-heap"
                                val codeName = "summary.code"
                                val stackName = "summary.stack"
                                val romName = "summary.graphics"
                                val otherName = "summary.private-other"
                                val systemName = "summary.system"
                                val memoryValue = memoryInfo.getMemoryStat(pName).toString() + "_" +
                                        memoryInfo.getMemoryStat(nName) + "_" +
                                        memoryInfo.getMemoryStat(codeName) + "_" +
                                        memoryInfo.getMemoryStat(stackName) + "_" +
                                        memoryInfo.getMemoryStat(romName) + "_" +
                                        memoryInfo.getMemoryStat(otherName) + "_" +
                                        memoryInfo.getMemoryStat(systemName) + "_" +
                                        memoryInfo.totalPss
                                val activityManager = BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                                val outInfo = ActivityManager.MemoryInfo()
                                activityManager?.getMemoryInfo(outInfo)
                                val result = memoryValue + "_" + outInfo.lowMemory
                                it.memory = result
                                PictorialLog.logInfo(logTag, "[statError] memory: $result")
                            } catch (ex: Exception) {
                                PictorialLog.logVerbose(logTag, "[statError] error: ${ex.message}")
                            }
                        }
                    }

                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }

    /**
     * Cancels a pending stall check, then on the main thread closes any open stall and, when
     * statMoment is 1, reports.
     */
    override fun onPlayStart() {
        handler.removeCallbacks(secondLoadingTask)
        handler.post {
            finishSecondLoading()
            if (configCenter.config.statMoment == 1) {
                handleStatStop()
            }
        }
    }

    /**
     * The stall is closed on the main thread, while the error stat is fired straight from the
     * caller's thread.
     */
    override fun onPlayError(playerKey: String, errorCode: Int, errorMsg: String?) {
        handler.removeCallbacks(secondLoadingTask)
        handler.post {
            finishSecondLoading()
        }
        fireErrorStat(errorCode, errorMsg)
    }

    override fun onPlayCompletion() {
        handler.post {
            calculateStartSpeed()
        }
    }

    /**
     * Runs on the caller's thread and arms the stall check from the next onPlayResume; only this
     * callback sets secondLoading true.
     */
    override fun onSeekEnd() {
        secondLoading = true
        completed = false
    }

    override fun onNetworkLost() {
    }

    /**
     * Restarts the countdown, so repeated resumes leave only the latest check queued.
     */
    override fun onPlayResume() {
        handler.removeCallbacks(secondLoadingTask)
        handler.postDelayed(secondLoadingTask, secondLoadingDelay)
    }

    /**
     * Not posted; counts a finished pass and records bytes for handleStatStop. A null pair or zero
     * length leaves playedBytes unchanged.
     */
    override fun onPlayStop() {
        playCount++
        secondLoading = false
        completed = true
        val keyPair = videoContainer?.getPlayerKeyPair()
        if (keyPair?.second ?: 0L > 0L) {
            if (keyPair?.first == videoData?.fileUrl) {
                playedBytes = keyPair?.second ?: 0L
            }
        }
        PictorialLog.logInfo(logTag, "[notifyPlayerCompleted] url: ${keyPair?.first} len: ${keyPair?.second}")
    }

    /**
     * Clears completed so the next report uses partial progress, and starts timing unless a caller
     * deferred it.
     */
    override fun onPlayReady() {
        completed = false
        if (!startSpeedPending) {
            startStartSpeedMeasure()
        }
    }


    override fun onReplay() {
        handler.removeCallbacks(secondLoadingTask)
        released = true
        // Read before posting because the container may change or be released before the posted
        // block runs; handleStatStop then uses this snapshot.
        val duration = videoContainer?.getDuration() ?: -1L
        val totalDuration = videoContainer?.totalDuration ?: -1L
        val playerMuted = videoContainer?.playerMuted ?: false
        val pair = videoContainer?.getPlayerKeyPair()

        handler.post {
            released = false
            finishSecondLoading()
            // statMoment 0 reports here and 1 reports in onPlayStart; any other value reports from
            // neither.
            if (configCenter.config.statMoment == 0) {
                handleStatStop(duration, totalDuration, playerMuted, pair)
            }
        }
        stopped = false
    }

    /**
     * Cancels the stall check and closes any open stall without reporting.
     */
    override fun onSwitch() {
        handler.removeCallbacks(secondLoadingTask)
        handler.post {
            finishSecondLoading()
        }
    }


    /** Same as addObserver, under the name VideoContainer calls. */
    fun setForwarder(observer: PlaybackStatsListener) = addObserver(observer)
}
