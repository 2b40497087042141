/*
 * Runs every operation of a TBL media player in order on one background HandlerThread. Public
 * calls only pack their arguments into a Message for PlayerHandler, which dispatches on the action
 * code to a private *Impl method. The getters read the player and the caches directly on the
 * caller's thread. One player is active at a time, named by defaultPlayerKey, which prepareImpl
 * sets to the video title when it releases every cached player and builds a new one. Each player's
 * state stays in playerCache, and its reports are saved in reportCache so they can still be read
 * after release until clearData runs.
 */
package com.heytap.pictorial.video.player

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.Surface
import java.util.concurrent.ConcurrentHashMap
import player.callback.PlayerReportCallback
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.TrafficStatisticHelper
import com.heytap.pictorial.video.PlaybackStatus
import com.heytap.pictorial.video.PlayerListener
import com.heytap.pictorial.video.PlayerState
import com.heytap.pictorial.video.VideoState
import com.heytap.pictorial.video.utils.VideoH265PlayUtil
import com.oplus.tblplayer.IMediaPlayer
import com.oplus.tblplayer.TBLPlayerManager
import com.oplus.tblplayer.config.PlayerConfiguration
import com.oplus.tblplayer.monitor.Report

class TBLPlayerImpl: PlayerController {
    companion object {
        private const val TAG = "TBLPlayerImpl_Player"

        private const val ACTION_SET_PLAY_INFO = 10000
        private const val ACTION_START_EVENT = 10001
        private const val ACTION_PLAY_EVENT = 10002
        private const val ACTION_PAUSE_EVENT = 10003
        private const val ACTION_STOP_EVENT = 10004
        private const val ACTION_DESTROY_EVENT = 10005
        private const val ACTION_RELEASE_ALL = 10006
        private const val ACTION_SET_VOLUME = 10007
        private const val ACTION_SET_SURFACE = 10008
        private const val ACTION_SEEK = 10009
        private const val ACTION_SET_LOOPING = 10010
        private const val ACTION_SET_LISTENER = 10011
        private const val ACTION_RELEASE_CACHE = 10012
        private const val ACTION_RELEASE_CURRENT = 10013
        private const val ACTION_CLEAR_REPORTS = 10014

        private const val MAX_BUFFER_MILLS_WIFI = 30000
        private const val MAX_BUFFER_MILLS = 15000
        private const val BUFFER_FOR_PLAYBACK_MS = 200
        private const val BUFFER_FOR_PLAYBACK_MS_DELAY = 300
        private const val BUFFER_FOR_PLAYBACK_MS_REBUFFER_WIFI = 3000
        private const val BUFFER_FOR_PLAYBACK_MS_REBUFFER = 5000
    }
    /**
     * The player built by the latest full prepare. It is null before the first one and after a
     * release-all or destroy of the default key, and every *Impl call on it is skipped while it is
     * null.
     */
    private var player: IMediaPlayer? = null
    /**
     * Keyed by video title. Each entry holds the media player, its event listener wrapper, id and
     * outside listener, so destroy and release-all can send onError.
     */
    private val playerCache: MutableMap<String, PlayerState> = ConcurrentHashMap()

    private val handlerThread = HandlerThread("TBLPlayerImpl")
    private val playerHandler: PlayerHandler

    /**
     * Guards only defaultPlayerKey, which the handler thread writes and dataSourceKey reads from
     * any thread.
     */
    private val lock = Any()
    private var defaultPlayerKey = "player_default"

    /**
     * Report snapshots by key, filled when a player reports or is released. They outlive the
     * player and are emptied only by clearData.
     */
    private val reportCache: MutableMap<String, Report> = ConcurrentHashMap()

    /**
     * The thread must be started before its looper is read, because HandlerThread returns a null
     * looper while the thread is not alive.
     */
    init {
        handlerThread.start()
        playerHandler = PlayerHandler(handlerThread.looper)
    }

    /**
     * hashCode of the player built by the latest full prepare, or -1 until then.
     */
    private var playerId: Int = -1
    /**
     * Read on the caller's thread and returns 0 when no player exists.
     */
    override val currentPosition: Long
        get() = player?.getCurrentPosition() ?: 0

    override val dataSourceKey: String
        get() = synchronized(lock) { defaultPlayerKey }

    /**
     * Posts ACTION_PAUSE_EVENT. The handler pauses only if the key equals the default key when the
     * message runs.
     */
    override fun create(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_PAUSE_EVENT
        message.obj = key
        message.sendToTarget()
    }

    override fun clearData() {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_CLEAR_REPORTS
        message.sendToTarget()
    }

    override fun setSurface(surface: Surface) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_SET_SURFACE
        message.obj = surface
        message.sendToTarget()
    }

    override fun setLooping(looping: Boolean, key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_SET_LOOPING
        message.obj = RepeatModeValue().apply {
            this.looping = looping
            this.key = key
        }
        message.sendToTarget()
    }

    /**
     * Posts ACTION_DESTROY_EVENT, so the handler releases the player for this key, drops its cache
     * entry and sends onError.
     */
    override fun pause(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_DESTROY_EVENT
        message.obj = key
        message.sendToTarget()
    }

    override fun setVolume(value: Float) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_SET_VOLUME
        message.obj = value
        message.sendToTarget()
    }

    /**
     * Posts ACTION_STOP_EVENT, which stops the default player; the player is only built and
     * prepared through setPlayInfo.
     */
    override fun prepare(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_STOP_EVENT
        message.obj = key
        message.sendToTarget()
    }

    /**
     * With no player the Idle state value is passed in, so a status is still returned.
     */
    override val playbackStatus: PlaybackStatus get() {
        return PlaybackStatus.fromState(player?.getPlaybackState() ?: PlaybackStatus.Idle.state)
    }

    /**
     * Posts ACTION_RELEASE_CACHE, which only removes the key's playerCache entry.
     */
    override fun resume(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_RELEASE_CACHE
        message.obj = key
        message.sendToTarget()
    }

    override fun removeCachedImage(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_RELEASE_CACHE
        message.obj = key
        message.sendToTarget()
    }

    override fun setPlayInfo(playInfo: VideoState) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_SET_PLAY_INFO
        message.obj = playInfo
        message.sendToTarget()
    }

    /**
     * For the default key the live report of the current player wins; other keys, or a default key
     * with no player, fall back to the saved snapshot. Example: after key "a" is destroyed,
     * getCacheInfo("a") returns the URL and byte count saved at release.
     */
    override fun getCacheInfo(key: String): Pair<String, Long>? {
        val report = (if (key == defaultPlayerKey) player?.getCurrentReport() else null)
            ?: reportCache[key]
        return report?.run { Pair(mediaUrl, totalBytesTransferred) }
    }

    override fun setEventListener(listener: PlayerListener, key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_SET_LISTENER
        message.obj = ListenerValue().apply {
            this.listener = listener
            this.key = key
        }
        message.sendToTarget()
    }

    /**
     * Returns 0 when the key has neither a current nor a cached player.
     */
    override fun getDuration(key: String): Long {
        return (if (key == defaultPlayerKey) {
            player?.getDuration()
        } else {
            playerCache[key]?.mediaPlayer?.getDuration()
        }) ?: 0
    }

    /**
     * Unlike getCacheInfo, a non-default key checks its cached player first and uses the snapshot
     * only when that gives null.
     */
    override fun getReport(key: String): Report? {
        return (if (key == defaultPlayerKey) player?.getCurrentReport() else playerCache[key]?.mediaPlayer?.getCurrentReport())
            ?: reportCache[key]
    }

    /**
     * Posts ACTION_PLAY_EVENT, which starts the default player when the key matches.
     */
    override fun reset(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_PLAY_EVENT
        message.obj = key
        message.sendToTarget()
    }

    override fun release() {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_RELEASE_ALL
        message.sendToTarget()
    }

    /**
     * Seeks go to the current player only, whatever key it was prepared under.
     */
    override fun seekTo(position: Long) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_SEEK
        message.obj = position
        message.sendToTarget()
    }

    override fun start(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_START_EVENT
        message.obj = key
        message.sendToTarget()
    }

    override fun stop(key: String) {
        val message = playerHandler.obtainMessage()
        message.what = ACTION_STOP_EVENT
        message.obj = key
        message.sendToTarget()
    }

    /**
     * The type check on msg.obj means a message with the wrong payload does nothing instead of
     * throwing.
     */
    private fun setSurfaceImpl(msg: Message) {
        if (msg.obj is Surface) {
            PictorialLog.logDebug(TAG, "[surfaceImpl]")
            player?.setSurface(msg.obj as Surface)
        }
    }

    /**
     * The key is compared when the message runs. Because the queue keeps posting order, a start
     * posted after setPlayInfo sees the key that prepare set.
     */
    private fun startImpl(msg: Message) {
        if (msg.obj as? String == defaultPlayerKey) {
            player?.start()
        }
    }

    private fun playImpl(msg: Message) {
        if (msg.obj as? String == defaultPlayerKey) {
            player?.start()
        }
    }

    private fun pauseImpl(msg: Message) {
        if (msg.obj as? String == defaultPlayerKey) {
            player?.pause()
        }
    }

    private fun stopImpl(msg: Message) {
        if (msg.obj as? String == defaultPlayerKey) {
            player?.stop()
        }
    }

    private fun destroyImpl(msg: Message) {
        // The hash and report are captured before release so they can still be passed to onError
        // afterwards.
        var currentReport: Report? = null
        var currentPlayerId: Int = -1
        val playerKey = msg.obj as? String
        val isDefaultKey = msg.obj as? String == defaultPlayerKey
        // The default player is released here. For any other key, the cached player is released
        // below, so the same player is not released twice in one call.
        if (isDefaultKey) {
            player?.run {
                currentPlayerId = hashCode()
                currentReport = getCurrentReport()
                release()
            }
            player = null
            PictorialLog.logDebug(TAG, "[destroyImpl] playerKey: $playerKey")
        }
        // remove returns the removed state, so the block runs only for a cached key; an uncached
        // key gets no onError.
        playerKey?.run {
            playerCache.remove(this)
        }?.apply {
            if (!isDefaultKey) {
                mediaPlayer?.run {
                    currentPlayerId = hashCode()
                    currentReport = getCurrentReport()
                    release()
                }
                PictorialLog.logDebug(TAG, "[destroyImpl] playerKey: $playerKey")
            }
            // Saving the snapshot first means that after release, getReport and getCacheInfo still
            // find the report through reportCache.
            putReport(this.playerKey, currentReport)
            this.player?.release()
            // The player hash is -1 when the entry held no player.
            listener?.onError(this.playerKey, currentPlayerId, currentReport)
            listener = null
        }
    }

    private fun setLoopingImpl(msg: Message) {
        if (msg.obj is RepeatModeValue) {
            val repeatModeValue = msg.obj as RepeatModeValue
            // Unlike the other setters, looping can also target a cached player that is not the
            // default one.
            if (repeatModeValue.key == defaultPlayerKey) {
                player?.setLooping(repeatModeValue.looping)
            } else {
                playerCache[repeatModeValue.key]?.mediaPlayer?.setLooping(repeatModeValue.looping)
            }
        }
    }

    private fun seekImpl(msg: Message) {
        if (msg.obj is Long) {
            player?.seekTo(msg.obj as Long)
        }
    }

    /**
     * Every cached entry is treated like destroyImpl: release, save the report, notify onError,
     * detach the listener. The main player field is cleared afterwards.
     */
    private fun releaseAllImpl(msg: Message) {
        // prepareImpl also stores the default player here, so it is released through its own
        // entry.
        playerCache.forEach { (key, state) ->
            var currentPlayerId: Int = -1
            var currentReport: Report? = null
            state.mediaPlayer?.apply {
                currentPlayerId = hashCode()
                currentReport = getCurrentReport()
                release()
            }
            putReport(state.playerKey, currentReport)
            state.listener?.onError(state.playerKey, currentPlayerId, currentReport)
            state.listener = null
            state.player?.release()
            PictorialLog.logDebug(TAG, "[releaseImpl] playerKey: $key")
        }
        // The player field gets no release call of its own; only players held by cached entries
        // are released above.
        playerCache.clear()
        player = null
    }

    private fun releaseCacheImpl(msg: Message) {
        // Removes the entry only. Its player is not released, no report is saved and no onError is
        // sent.
        val playerKey = msg.obj as? String
        playerKey?.run {
            PictorialLog.logInfo(TAG, "[releaseCacheImpl] remove $this")
            playerCache.remove(this)
        }
    }

    private fun releaseCurrentImpl(msg: Message) {
        if (msg.obj as? String == defaultPlayerKey) {
            player?.release()
        }
    }

    private fun prepareImpl(msg: Message) {
        if (msg.obj is VideoState) {
            val playInfo = msg.obj as VideoState
            // First path: a paused default video reuses the current player with a new data source
            // and start position.
            if (playInfo.title == defaultPlayerKey && playInfo.paused) {
                prepareAndSeek(playInfo)
                return
            }
            // Second path: the same key with an existing player just prepares again, and a live
            // video also queues a start.
            if (playInfo.title == defaultPlayerKey && player != null) {
                PictorialLog.logInfo(TAG, "[prepareImpl] same player, player: $player, playerKey: $defaultPlayerKey")
                player?.prepareAsync()
                if (playInfo.live) {
                    start(defaultPlayerKey)
                }
                return
            }
            // Third path: every cached player is released with its report saved, then a new player
            // is configured and built.
            releaseAllImpl(msg)
            // True when the measured quality is GOOD or better by ordinal.
            val connectQuality = TrafficStatisticHelper.refreshConnectionQuality().ordinal >= TrafficStatisticHelper.ConnectionQuality.GOOD.ordinal
            // On Wi-Fi the max and min buffer are both 30000 ms and the rebuffer start threshold
            // is 3000 ms; on other networks they are 15000 and 5000 ms. Playback starts after 200
            // ms of buffer on a good connection and after 300 ms otherwise.
            val config = PlayerConfiguration.Builder()
                .setRendererMode(0)
                .setExtractorMode(1)
                .setLowMemoryModeEnabled(true)
                .setLoadBufferConfigEnable(true)
                .setMaxBufferMs(if (NetWorkController.getInstance().isWifiNetwork) MAX_BUFFER_MILLS_WIFI else MAX_BUFFER_MILLS)
                .setMinBufferMs(if (NetWorkController.getInstance().isWifiNetwork) MAX_BUFFER_MILLS_WIFI else MAX_BUFFER_MILLS)
                .setBufferForPlaybackMs(if (connectQuality) BUFFER_FOR_PLAYBACK_MS else BUFFER_FOR_PLAYBACK_MS_DELAY)
                .setBufferForPlaybackAfterRebufferMs(if (NetWorkController.getInstance().isWifiNetwork) BUFFER_FOR_PLAYBACK_MS_REBUFFER_WIFI else BUFFER_FOR_PLAYBACK_MS_REBUFFER)
                .setActiveReportModeEnabled(true)
                .build()
            // If creation returns null, defaultPlayerKey keeps its old value, nothing is cached
            // and player stays null.
            player = TBLPlayerManager.createPlayer(BaseApplication.getInstance(), config)
            player?.also {
                synchronized(lock) {
                    defaultPlayerKey = playInfo.title
                }
                // One PlayerEventListener receives every player callback and forwards it to
                // playInfo.source. Its report callback saves snapshots under the player key.
                val playerListener = PlayerEventListener()
                playerListener.setListener(playInfo.source)
                playerListener.setPlayerKey(defaultPlayerKey)
                playerListener.setPlaybackResultListener(object : PlayerReportCallback {
                    override fun onPlayerReport(playerKey: String, mp: IMediaPlayer?, report: Report?) {
                        putReport(playerKey, report)
                    }
                })
                it.setOnPlayerEventListener(playerListener)
                it.setOnPreparedListener(playerListener)
                it.setOnBufferingUpdateListener(playerListener)
                it.setOnSeekCompleteListener(playerListener)
                it.setOnVideoSizeChangedListener(playerListener)
                it.setOnInfoListener(playerListener)
                it.setOnErrorListener(playerListener)
                it.setOnPlaybackResultListener(playerListener)
                it.setOnCompletionListener(playerListener)
                // Only the first element of the resolved pair is used as the data source.
                val url = VideoH265PlayUtil.resolveH265Url(playInfo.url)
                it.setDataSource(url.first)
                // autoPlay decides looping here and in prepareAndSeek.
                it.setLooping(playInfo.autoPlay)
                playerId = it.hashCode()
                it.prepareAsync()
                PictorialLog.logInfo(
                    TAG,
                    "[prepareImpl] playerId: $playerId" +
                            " playerKey: ${playInfo.title}, quality=$connectQuality")
                // playerKey equals playInfo.title, because defaultPlayerKey was set to it just
                // above.
                playerCache[playInfo.title] = PlayerState().apply {
                    playerKey = defaultPlayerKey
                    mediaPlayer = this@TBLPlayerImpl.player
                    player = playerListener
                    playerId = this@TBLPlayerImpl.playerId
                    listener = playInfo.source
                }
                // start posts a message, so playback begins after this prepare returns and after
                // any messages already queued.
                if (playInfo.live) {
                    start(defaultPlayerKey)
                }
            }
        }
    }

    private fun setVolumeImpl(msg: Message) {
        if (msg.obj is Float) {
            player?.setVolume(msg.obj as Float)
        }
    }

    private fun setListenerImpl(msg: Message) {
        // A key with no playerCache entry is ignored. Otherwise both the stored listener used for
        // onError and the event wrapper's target are replaced.
        if (msg.obj is ListenerValue) {
            val listenerValue = msg.obj as ListenerValue
            playerCache[listenerValue.key]?.run {
                this.listener = listenerValue.listener
                this.player?.setListener(listenerValue.listener)
            }
        }
    }

    /**
     * start and seekTo are issued right after prepareAsync, without waiting for the prepared
     * callback.
     */
    private fun prepareAndSeek(playInfo: VideoState) {
        player?.run {
            setLooping(playInfo.autoPlay)
            // When ready is true the H.264 URL is used; otherwise the first element of the
            // resolved H.265 pair is used.
            val url = if (playInfo.ready) {
                VideoH265PlayUtil.getH264VideoUrl(playInfo.url)
            } else {
                VideoH265PlayUtil.resolveH265Url(playInfo.url).first
            }
            setDataSource(url)
            setSeekMode(3)
            prepareAsync()
            PictorialLog.logInfo(TAG, "[prepareAndSeek] seek position: ${playInfo.startPosition} ,isH265DownToH264=${playInfo.ready} ,playUrl=$url")
            start()
            seekTo(playInfo.startPosition)
        }
    }

    /**
     * A null report leaves any earlier snapshot for the key in place; a non-null one replaces it.
     */
    private fun putReport(playerKey: String, report: Report?) {
        report?.run {
            reportCache.put(playerKey, buildUpon().build())
        }
    }

    private fun clearReportsImpl(msg: Message) {
        reportCache.clear()
    }


    /**
     * Runs on handlerThread's looper, so the *Impl methods run one at a time in posting order.
     * Codes not listed are ignored.
     */
    inner class PlayerHandler(looper: Looper): Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ACTION_SET_PLAY_INFO -> prepareImpl(msg)
                ACTION_SET_SURFACE -> setSurfaceImpl(msg)
                ACTION_START_EVENT -> startImpl(msg)
                ACTION_PLAY_EVENT -> playImpl(msg)
                ACTION_PAUSE_EVENT -> pauseImpl(msg)
                ACTION_STOP_EVENT -> stopImpl(msg)
                // 释放播放实例
                ACTION_DESTROY_EVENT -> destroyImpl(msg)
                // 设置循环播放
                ACTION_SET_LOOPING -> setLoopingImpl(msg)
                ACTION_SEEK -> seekImpl(msg)
                ACTION_RELEASE_ALL -> releaseAllImpl(msg)
                ACTION_RELEASE_CACHE -> releaseCacheImpl(msg)
                ACTION_RELEASE_CURRENT -> releaseCurrentImpl(msg)
                ACTION_SET_VOLUME -> setVolumeImpl(msg)
                ACTION_SET_LISTENER -> setListenerImpl(msg)
                ACTION_CLEAR_REPORTS -> clearReportsImpl(msg)
            }
        }
    }


    /**
     * Payload for ACTION_SET_LOOPING. It defaults to an empty key with looping on.
     */
    inner class RepeatModeValue {
        var key = ""
        var looping = true
    }

    /**
     * Payload for ACTION_SET_LISTENER. The handler applies it only to a key already in
     * playerCache.
     */
    inner class ListenerValue {
        var key = ""
        var listener: PlayerListener? = null
    }
}
