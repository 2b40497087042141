/*
 * Gathers playback statistics for one video item and sends them as analytics events. Player
 * callbacks drive two tracks. The first is show events, filtered through reportShowIfNeeded. The
 * second is a tally of time played with sound on, kept in playStartMillis, playedMillis and
 * isTiming and flushed by stopAndReport as a "music_play" image action. Progress and click
 * callbacks copy fields out of the VideoData and hand them to companion helpers, which build and
 * fire "video_progress" and "voice" events on a background scheduler. Timing assumes callbacks
 * arrive in player order: an open interval must be closed by accumulatePlayTime before it counts.
 */
package com.heytap.pictorial.core.stat

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import audio.PlayerMuteManager
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.cache.VideoStreamCache
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoH265PlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import io.reactivex.Single

/**
 * One instance is meant to follow a single player/video pair; all timing state below belongs to
 * that pair.
 */
class SlideVideoStat(context: Context, player: VideoPlayer2, videoData: VideoData) {

    private var context: Context = context
    private var player: VideoPlayer2 = player
    private val videoData: VideoData = videoData
    /**
     * Wall-clock start of the currently open audible interval; 0 means no interval is open, which
     * both accumulatePlayTime and the start checks rely on.
     */
    private var playStartMillis: Long = 0
    /**
     * Sum of closed audible intervals since the last reset, in milliseconds.
     */
    private var playedMillis: Long = 0
    /**
     * Set once an interval has been opened; it gates the music_play report and is cleared only on
     * release or destroy, not by stopAndReport.
     */
    private var isTiming: Boolean = false
    private val imageActionManager by lazy {
        ImageDataActionReportManager()
    }

    /**
     * Closes the open interval, if any, and adds it to the total. Example: start at 1000, called
     * at 4000, adds 3000 and zeroes the start. A second call adds nothing.
     */
    private fun accumulatePlayTime() {
        if (playStartMillis > 0) {
            playedMillis += (System.currentTimeMillis() - playStartMillis)
            playStartMillis = 0L
        }
    }

    /**
     * Returns "0" the first time an item with a file URL is checked and records that, so every
     * later check for the same imageId returns "2". Items without a URL always get "2".
     */
    private fun resolveStartCase(): String {
        // 启动播放方式
        // 0 无播放记录，2 直接播放
        val videoUrl = videoData.fileUrl
        val imageId = videoData.imageId

        return if (videoUrl != null) {
            val sp = LocalRecordManager.getInstance().readValue(
                "pref_video_starting", imageId, ""
            ) as String
            // An empty stored value means no record yet; writing "false" makes the value
            // non-empty, so this branch runs once per imageId.
            if (sp.isEmpty()) {
                LocalRecordManager.getInstance()
                    .writeValue("pref_video_starting", imageId, "false")
                "0"
            } else {
                val preloadLength = VideoPreloadHelper.getVideoPreloadLength(videoData)
                VideoStreamCache.hasCache(videoUrl, preloadLength)
                "2"
            }
        } else {
            "2"
        }

    }

    /**
     * Maps a player status to a show event and works out the reason sent with it.
     */
    private fun reportShowIfNeeded(status: Int, reason: Int) {
        val imageInfo = videoData ?: return
        // Reason 1 is passed through. Any other reason becomes 3 when the network is connected and
        // 2 when it is not. Example: onPaused passes 2 and, while connected, reports 3.
        val lastReason = when {
            reason == 1 -> 1
            NetWorkController.getInstanceUsing().isNetworkConnected -> {
                3
            }
            else -> 2
        }
        // 仅上报状态 0 和 1
        if (status == 0 || status == 1) {
            reportShowEvent(status, imageInfo, lastReason)
        }
    }

    /**
     * Forwards the player's progress metrics together with item fields. The start case is
     * re-evaluated on every call, so only the first report for a new item can carry "0".
     */
    fun onProgress(
        p: Float, startingSpeedDuration: Long, secondaryLoadingTime: Long,
        secondaryLoadingCount: Int, currentScenes: Int, cacheSize: Long,
        playRequestBytes: Long, totalBytes: Long, originUrl: String?,
        h265DownToH264: Boolean?, isAutoPlay: Boolean,coverLoadTime: Long,
    ) {
        val jsonDataBean = videoData.group?.jsonData

        val transparent = jsonDataBean?.transparent

        PictorialLog.logInfo(TAG, "[videoProgress] transparent=$transparent")
        submitProgressStat(
            p,
            FileUtils3.joinPaths(videoData.group?.category),
            videoData.imageId,
            videoData.group?.source,
            FileUtils3.joinPaths(videoData.label),
            if (videoData.isInteractionVideo()) 9 else 1,
            startingSpeedDuration,
            resolveStartCase(),
            secondaryLoadingTime,
            secondaryLoadingCount,
            currentScenes,
            GridConfig.getDiffColumnCount(),
            transparent,
            cacheSize,
            playRequestBytes,
            totalBytes,
            originUrl,
            h265DownToH264,
            isAutoPlay,
           coverLoadTime,
            videoData
        )
    }

    /**
     * Opens an interval only when none is open and sound is on, so a muted start plays without
     * counting. The show event with status 0 fires either way.
     */
    fun onStarted() {
        if (playStartMillis <= 0 && !PlayerMuteManager.isMuted()) {
            playStartMillis = System.currentTimeMillis()
            isTiming = true
        }
        reportShowIfNeeded(0, 0)
    }

    /**
     * Closes any open interval without opening a new one. The show event is status 1 with reason
     * 2.
     */
    fun onResumed() {
        accumulatePlayTime()
        reportShowIfNeeded(1, 2)
    }

    fun onPaused() {
        reportShowIfNeeded(1, 2)
    }

    // value 为 true 时停止累计播放时长
    fun onAudioMuteChanged(value: Boolean) {
        if (value) {
            accumulatePlayTime()
        } else if (playStartMillis <= 0 && player.isFinishedState()) {
            isTiming = true
            playStartMillis = System.currentTimeMillis()
        }
    }

    /**
     * Adds the final interval before the completion status is passed on.
     */
    fun onCompleted() {
        accumulatePlayTime()
        reportShowIfNeeded(3, 3)
    }

    fun onError() {
        reportShowIfNeeded(2, 2)
    }

    /**
     * Release reports the status first, then flushes the time total and stops timing.
     */
    fun onReleased() {
        reportShowIfNeeded(4, 4)
        stopAndReport()
        isTiming = false
    }

    fun onDestroyed() {
        stopAndReport()
        isTiming = false
    }

    /**
     * The web URL is optional; when given it is sent as the music_play target. Sending depends on
     * isTiming, so a video never timed sends nothing, even if the total is 0.
     */
    fun stopAndReport(webUrl: String? = null) {
        accumulatePlayTime()

        if (isTiming) {
            reportMusicPlay(PlayerMuteManager.isMuted(), playedMillis, webUrl)
        }
        // The total is cleared whether or not a report was sent, so every flush starts counting
        // from zero.
        resetPlayedTime()
    }

    private fun resetPlayedTime() {
        playedMillis = 0L
    }

    /**
     * Builds a music_play action with the caller's mute state and duration and hands it to the
     * lazily created report manager.
     */
    private fun reportMusicPlay(isMuted: Boolean, musicTime: Long, webUrl: String?) {
        val imageInfo = PicImageActionInfo()
        imageInfo.eventName = "music_play"
        imageInfo.category = 10001
        imageInfo.imageId = videoData.imageId
        imageInfo.source = videoData.group?.source

        imageInfo.imageCategory = videoData.group?.category

        // caseType records sound state at flush time: 0 muted, 1 audible.
        imageInfo.caseType = if (isMuted) 0 else 1
        imageInfo.picType = if (videoData.isInteractionVideo())
            9 else 1
        imageInfo.pictorialData = videoData
        imageInfo.musicPlayDuration = musicTime//记录当次声音时长
        imageInfo.type = GridConfig.columnCount
        imageInfo.toUrl = webUrl
        imageInfo.listPosition = videoData.pullScene
        imageInfo.groupType = videoData.groupType
        imageActionManager.reportImageAction(imageInfo)

    }

    /**
     * Reports a sound toggle click. It also fires a picview_click with click 5 when in full screen
     * and the web URL contains "versionType=6".
     */
    fun reportClickEvent(isFullScreen: Boolean) {
        if (isFullScreen && !TextUtils.isEmpty(videoData.webUrl) && videoData.webUrl?.contains("versionType=6") == true) {
            StatEventBuilder.create()
                .setEventName("picview_click")
                .setEventCode("10001")
                .putString("click", "5")
                .fire()
        }
        // The mute state is read when the click is handled and sent as the voice type: 2 for
        // muted, 1 otherwise.
        val isSilent = PlayerMuteManager.isMuted()
        submitVoiceStat(
            isSilent,
            FileUtils3.joinPaths(videoData.group?.category),
            videoData.imageId,
            videoData.group?.source,
            FileUtils3.joinPaths(videoData.label),
            if (videoData.isInteractionVideo())
                9 else 8
        )

    }

    /**
     * 想看上报
     */
    private fun reportShowEvent(status: Int, imageInfo: BasePictorialData, lastReason: Int) {
        val builder = StatEventBuilder.create()
            .setEventCode("10000")
            .setEventName("video_show")
            .putInt("case", 4)
            .putString("id", imageInfo.imageId)
            .putInt("pictype", PictorialDataUtils.getPicType(imageInfo))       //图片类型
            .putString("imageCategory", FileUtils3.joinPaths(imageInfo.group?.category))
            .putString("label", FileUtils3.joinPaths(imageInfo.label))
            .putInt("status", status)
        // Status 1 carries the computed reason. Any other status that reaches here, which is only
        // 0, carries net_type instead: 0 on a data network, 1 otherwise.
        if (status == 1) {
            builder.putInt("reason", lastReason)
        } else {
            builder.putInt("net_type", if (NetWorkController.getInstanceUsing().isDataNetwork) 0 else 1)
        }
        builder.fire()
    }

    /**
     * 声音开关事件上报
     */
    @SuppressLint("CheckResult")
    private fun submitVoiceStat(
        needMute: Boolean,
        imageCategory: String?,
        id: String,
        source: String?,
        label: String?,
        picType: Int
    ) {
        // Runs the event build off the caller's thread. The Single's result is discarded by the
        // bare subscribe.
        Single.fromCallable {
            reportVoiceStat(needMute, imageCategory, id, label, picType)
        }.subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * 视频观看进度上报
     */
    @SuppressLint("CheckResult")
    private fun submitProgressStat(
        p: Float, imageCategory: String?, id: String,
        source: String?, label: String?, picType: Int,
        startSpeedDuration: Long, startSpeedCase: String,
        bufferTime: Long, bufferCount: Int,
        currentScenes: Int, type: Int,
        transparent: String?, cacheSize: Long,
        playRequestBytes: Long, totalBytes: Long,
        originUrl: String?, h265DownToH264: Boolean?,
        isAutoPlay: Boolean,
        coverLoadTime: Long,
        videoData: VideoData
    ) {
        // Progress events are built and fired on the same background scheduler as voice events.
        Single.fromCallable {
            reportProgressStat(
                h265DownToH264,
                originUrl,
                picType,
                imageCategory, id, label, p, startSpeedCase, startSpeedDuration,
                bufferTime, bufferCount, currentScenes, type, transparent,
                cacheSize, playRequestBytes, totalBytes,
                isAutoPlay,
                coverLoadTime,
                videoData
            )
        }.subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    companion object {

        private const val TAG = "SlideVideoStat"

        /**
         * Returns true only so the callable has a value to emit.
         */
        private fun reportVoiceStat(needMute: Boolean, imageCategory: String?, id: String, label: String?, picType: Int): Boolean {
            StatEventBuilder.create()
                .setEventCode("10000")
                .setEventName("voice")
                .putInt("type", if (needMute) 2 else 1)   // 声音开关状态
                .putString("imageCategory", imageCategory)
                .putString("id", id)
                .putString("label", label)
                .putInt("pictype", picType)
                .fire()
            return true
        }

        private fun reportProgressStat(
            h265DownToH264: Boolean?,
            originUrl: String?,
            picType: Int,
            imageCategory: String?, id: String, label: String?,
            p: Float, startSpeedCase: String, startSpeedDuration: Long,
            bufferTime: Long, bufferCount: Int, currentScenes: Int,
            type: Int, transparent: String?, cacheSize: Long,
            playRequestBytes: Long, totalBytes: Long,
            isAutoPlay: Boolean,
            coverLoadTime: Long,
            videoData: VideoData
        ): Boolean {
            // A downgraded playback reports the H264 URL with the H265 flag false. Otherwise
            // resolveH265Url supplies both the URL and the flag that picks "way".
            val urlPair = if (h265DownToH264 == true) {
                Pair(VideoH265PlayUtil.getH264VideoUrl(originUrl ?: ""), false)
            } else {
                VideoH265PlayUtil.resolveH265Url(originUrl ?: "")
            }

            val builder = StatEventBuilder.create()
                .setEventCode("10001")
                .setEventName("video_progress")
                .putInt("pictype", picType)
                .putString("imageCategory", imageCategory)
                .putString("id", id)
                .putString("label", label)
                .putString("progress", p.toString())
                .putString("video_start_case", startSpeedCase)
                .putString("video_start_time", startSpeedDuration.toString())
                .putString("buffer_time", bufferTime.toString())
                .putString("buffer_count", bufferCount.toString())
                .putString("case", currentScenes.toString())
                .putString("type", type.toString())
                .putString("transparent", transparent)
                .putLong("cache_size", cacheSize)       // 视频已缓存大小
                .putLong("play_request_size", playRequestBytes)   // 初始请求大小
                .putLong("total_size", totalBytes)     // 视频总大小
                .putString("url", urlPair.first)
                .putString("way", if (urlPair.second) "h265" else "h264")
                .putString("h265toh264", if (h265DownToH264 == true) "1" else "0")
                .putString("mode", if (isAutoPlay) "0" else "1")
                .putLong("cover_load_time",coverLoadTime)
                .putString("obTransparent", videoData.obTransparent ?: "")
                .putString("obTraceId", videoData.obTraceId ?: "")
                .putString("obRequestId", videoData.obRequestId ?: "")
                // trace使用的sessionId
                .putLong("sessionId", PictorialDataUtils.getLastTime())

            // The autoplay lock state is attached only when the mobile-data switch is enabled: 1
            // if mobile data may be used, 0 if not.
            if (VideoAutoPlayUtil.isMobileDataSwitchEnabled()) {
                builder.putInt("autoplay_lock_state", if (VideoAutoPlayUtil.canUseMobileData()) 1 else 0)
            }
            builder.fire()

            return true
        }
    }
}
