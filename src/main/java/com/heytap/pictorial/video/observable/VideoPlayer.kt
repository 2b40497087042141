/*
 * Drives one video slot through the shared VideoPlayerProxy. It builds play requests, sends keyed
 * commands to the proxy and turns the engine's callbacks into calls on the registered
 * PlayerObserver list. Surface events and cover taps go through handleStart, which uses
 * isNeedPrepare and the network state to choose between submitting a new request and starting the
 * existing one. onStatusChanged stores each status under lock and dispatches it to the observers.
 * It also counts completed plays against the configured loop limit and sorts error codes into
 * retry, ignore or report. Two main-thread runnables poll every 500 ms while playback is started;
 * destroy, release and cloning stop them.
 */
package com.heytap.pictorial.video.observable

import android.os.Handler
import android.os.Looper
import android.view.Surface
import audio.PlayerMuteManager
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.PlayConfigHolder
import com.heytap.pictorial.video.PlaybackStatus
import com.heytap.pictorial.video.PlayerListener
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.VideoContainer
import com.heytap.pictorial.video.VideoPlayerProxy
import com.heytap.pictorial.video.VideoState
import com.heytap.pictorial.video.utils.VideoH265PlayUtil
import com.oplus.tblplayer.monitor.Report
import app.poll.ServerConfigManager
import java.util.concurrent.CopyOnWriteArrayList
import player.listener.PlayerListener as PlayerObserver
import player.listener.SurfaceListener

/**
 * Acts as the engine listener (PlayerListener) and the surface listener for one player key;
 * configCenter supplies the looping, progress, mute and duration settings read throughout.
 */
class VideoPlayer(private var configCenter: PlayConfigHolder) : PlayerListener, SurfaceListener {
    private val TAG = "VideoPlayer_Player"
    /**
     * A copy-on-write list, so observers added or cleared during a forEach dispatch do not disturb
     * that dispatch, which iterates over a snapshot.
     */
    private val observers = CopyOnWriteArrayList<PlayerObserver>()
    /**
     * A single proxy instance shared by all players; most calls pass playerKey, but setSurface,
     * seekTo, setVolume and getCurrentPosition act without a key.
     */
    private val proxy = VideoPlayerProxy.instance
    /**
     * Read once on first use; scheduleProgressTasks polls progress only for videos whose duration
     * is at least this value, and the default 0 admits any non-negative duration.
     */
    val showProgressDuration: Int by lazy {
        ServerConfigManager.getInstance()
            .getCachedIntConfig("player_duration_show_progress", 0)
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reports the position to observers every 500 ms while the status is Started and the position
     * is still below the total duration; it stops as soon as either condition fails.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val position = currentPosition
            // A playPosition of zero or less means the total is not yet cached, so it is filled
            // from the proxy; e.g. playPosition 0 and mediaDuration 15000 give duration 15000, and
            // polling ends once position reaches 15000.
            if (playPosition <= 0) playPosition = mediaDuration
            val duration = playPosition
            val started = isStarted
            if (position < duration && started) {
                observers.forEach { observer ->
                    observer.onPlayPosition(position)
                }
                // A destroyed player, or one whose state was taken over by cloneParams, reports
                // this last position but does not re-post.
                if (destroyed || cloned) return
                handler.postDelayed(this, 500)
            }
        }
    }
    /**
     * Passes videoData, the current position and the total duration to RecommendPullHelper with
     * two callbacks: the first notifies observers through onVisibilityChanged, the second re-posts
     * this runnable after 500 ms.
     */
    private val recommendPullRunnable = object : Runnable {
        override fun run() {
            if (playPosition <= 0) playPosition = mediaDuration
            RecommendPullHelper.triggerWithVideoPlay(videoData, currentPosition, playPosition, {
                PictorialLog.logInfo(TAG, "trigger recommendPull from video play")
                observers.forEach { observer ->
                    observer.onVisibilityChanged()
                }
            }, {
                // Re-posts only while playback is started and this instance is neither destroyed
                // nor cloned, so the chain ends when playback leaves Started.
                if (isStarted && !destroyed && !cloned) {
                    handler.postDelayed(this, 500)
                }
            })
        }
    }
    /**
     * Cached total duration used by both runnables; zero or less means unknown.
     */
    private var playPosition: Long = 0
    private var filePath: String? = null
    private var format: String? = null
    /**
     * Set on the old player by cloneParams when it is not a back slide, which stops both runnables
     * of the old player from re-posting.
     */
    private var cloned = false
    private var destroyed = false
    /**
     * Set by stopPlayback only when no status has arrived since the last request; isNeedPrepare
     * treats it as an error state while pendingStatus is still null.
     */
    private var needPrepare = false

    /**
     * Indicate whether user stop player or not.
     */
    private var userStopped = false

    /**
     * Reset to false on the main thread after a Stopped status has been dispatched to [PlayerObserver.onReplay]
     */
    private var pendingStop = false

    /**
     * Indicate whether the player is in buffering state
     */
    private var buffering = false
    /**
     * Becomes true on prepare, prepareAndStart and a Preparing status. It becomes false on Idle,
     * Stopped, onError and a surface update while stopped. While false, isNeedPrepare forces a new
     * request.
     */
    private var prepareCalled = false

    /**
     * Last status reported through [onStatusChanged]; cleared when a new playback is requested
     */
    private var pendingStatus: PlaybackStatus? = null
    /**
     * Identifies this player's entry in the proxy; set by initData or initDataWithKey and passed
     * to every keyed proxy call.
     */
    var playerKey: String = "player_default"
        private set
    /**
     * Lets error code 314000 reach onStatusCode only once; stopPlayback, cloneParams and close
     * clear it.
     */
    private var errorReported = false

    /**
     * The last request sent to the proxy; resumeFromError and the H265 retry in onStatusChanged
     * send it again after changing it.
     */
    private var playRequest: VideoState? = null

    /**
     * Number of completed plays since the last reset.
     */
    private var playCount = 0
    /**
     * Must be set through initData or initDataWithKey before scheduleProgressTasks or the
     * recommend runnable run, or reading it throws.
     */
    private lateinit var videoData: VideoData
    /**
     * Stays -1 here; it is only passed when this class calls its own callbacks from cloneParams.
     */
    private var playerId = -1
    companion object {
        /**
         * Releases all players held by the proxy
         */
        @JvmStatic
        fun releaseAll() {
            VideoPlayerProxy.instance.releaseAll()
        }
    }

    /**
     * Player status
     */
    private val lock = Any()
    /**
     * Written together with pendingStatus under lock in onStatusChanged; the status getter reads
     * it under the same lock, while the is* getters read it directly.
     */
    private var playbackStatus: PlaybackStatus = PlaybackStatus.Idle
    val status: PlaybackStatus
        get() = synchronized(lock) {
            playbackStatus
        }

    private var container: VideoContainer? = null
    /**
     * Null until a request has been built by prepare or prepareAndStart.
     */
    val requestFlag: Boolean?
        get() = playRequest?.ready

    /**
     * Indicate whether we need to prepare a new source.
     */
    val isNeedPrepare: Boolean
        get() {
            // Example: stopPlayback ran before any status came back, so needPrepare is true and
            // pendingStatus null; a new request is then needed even if the key and prepareCalled
            // look current.
            val errorStatus = needPrepare && pendingStatus == null
            if (errorStatus) {
                PictorialLog.logInfo(TAG, "[isNeedPrepare] error player status")
            }
            // Also true when the proxy's current key is another player's, since the proxy then
            // holds a different source.
            return currentPlayerKey != playerKey || !isPrepareCalled() || errorStatus
        }
    val currentPlayerKey: String
        get() = proxy.getCurrentPlayerKey()
    val isBuffering: Boolean
        get() = buffering
    val isCompleted: Boolean
        get() = playbackStatus == PlaybackStatus.Completed
    val isError: Boolean
        get() = playbackStatus == PlaybackStatus.Error
    val isIdle: Boolean
        get() = playbackStatus == PlaybackStatus.Idle
    val isPendingStop: Boolean
        get() = pendingStop
    val isPaused: Boolean
        get() = playbackStatus == PlaybackStatus.Paused
    val isPrepared: Boolean
        get() = playbackStatus == PlaybackStatus.Prepared
    val isPreparing: Boolean
        get() = playbackStatus == PlaybackStatus.Preparing
    val isStarted: Boolean
        get() = playbackStatus == PlaybackStatus.Started
    val isStopped: Boolean
        get() = playbackStatus == PlaybackStatus.Stopped
    val isUserStopped: Boolean
        get() = userStopped
    /**
     * Zero when the proxy has no report for this key.
     */
    val firstFrameTime: Long
        get() = report?.renderedFirstFrameTimeMs ?: 0
    val currentPosition: Long
        get() = proxy.getCurrentPosition()
    val playRecord: Pair<String, Long>?
        get() = proxy.getPlayRecord(playerKey)
    /**
     * Releases the proxy entry, pauses, clears observers and marks the player destroyed, so any
     * runnable already running ends without re-posting.
     */
    fun destroy() {
        PictorialLog.logInfo(TAG, "[destroy] playerKey: $playerKey")
        proxy.releasePlayer(playerKey)
        release()
        needPrepare = false
        destroyed = true
        pendingStatus = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Decides how to (re)start playback; isToast true lets the data-network notice fire through
     * retryOnNetworkAvailable.
     */
    fun handleStart(isToast: Boolean) {
        var available = true
        // Only http and https paths count as unavailable while offline; local or null paths leave
        // available true.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected && (filePath?.startsWith("http://") == true ||
                    filePath?.startsWith("https://") == true)
        ) {
            available = false
        }
        // A fresh request is needed: offline reports error type 0; with a path it submits
        // prepareAndStart; without a path it only logs.
        if (isNeedPrepare) {
            if (!available) {
                observers.forEach { o ->
                    o.onErrorType(0)
                }
                PictorialLog.logInfo(TAG, "[handleStart] network is unavailable")
            } else if (filePath != null) {
                PictorialLog.logInfo(TAG, "[handleStart] need prepare")
                if (isToast) {
                    retryOnNetworkAvailable(available)
                }
                // filePath was checked non-null in the condition above.
                prepareAndStart(filePath!!, format)
            } else {
                PictorialLog.logInfo(TAG, "[handleStart] playerKey: $playerKey filePath: $filePath")
            }
        } else {
            if (isToast) {
                retryOnNetworkAvailable(available)
            }
            // The proxy's own status, consulted only in the offline case to detect an error.
            val directStart = proxy.getPlaybackStatus()
            // Online: an errored player resubmits its saved request through resumeFromError; any
            // other state starts directly.
            if (available) {
                if (playbackStatus == PlaybackStatus.Error) {
                    resumeFromError()
                } else {
                    startPlayback()
                }
                PictorialLog.logInfo(TAG, "[handleStart] direct start")
            } else if (playbackStatus == PlaybackStatus.Error || directStart == PlaybackStatus.Error) {
                observers.forEach { o ->
                    o.onErrorType(0)
                }
            } else {
                // Offline without any error still calls startPlayback on the existing source.
                startPlayback()
                PictorialLog.logInfo(TAG, "[handleStart] direct start")
            }
        }
    }

    fun startSilently() {
        handleStart(false)
    }

    /**
     * Builds the key as imageId_position_hashCode; e.g. "a1", 2 gives "a1_2_" plus this instance's
     * hash, so two players for the same slot get distinct keys.
     */
    fun initData(imageId: String,position:Int,path: String?, format: String?, data: VideoData) {
        videoData = data
        playerKey = imageId + "_" + position +"_"+this.hashCode()
        filePath = path
        this.format = format
    }

    fun initDataWithKey(imageId: String,position:Int, path: String?, key: String?, format: String?, data: VideoData) {
        videoData = data
        // A non-null key is used as given, which lets separate instances address the same proxy
        // entry; otherwise the key is built as in initData.
        playerKey =key?:(imageId+"_"+position+"_"+this.hashCode())
        PictorialLog.logInfo(TAG,"[initData] playerKey:$playerKey key:$playerKey")
        filePath = path
        this.format = format
    }

    fun isPrepareCalled(): Boolean {
        return prepareCalled
    }

    fun hasPlayer(key: String): Boolean {
        // Delegates entirely to the proxy's isDefaultKey check for the given key.
        return proxy.isDefaultKey(key)
    }

    /**
     * Clears the user-stop flag and sets pendingStop before starting; pendingStop is cleared again
     * after the next Stopped status is dispatched.
     */
    override fun onSurfaceReady() {
        userStopped = false
        pendingStop = true
        handleStart(true)
    }

    override fun onSurfaceCreated(surface: Surface) {
    }

    /**
     * Passes the surface to the proxy without a key. If the container is not started and the
     * status is Stopped, clearing prepareCalled makes the next handleStart submit a new request.
     */
    override fun onSurfaceUpdated(surface: Surface) {
        PictorialLog.logDebug(TAG, "[notifySurfaceAvailable]")
        proxy.setSurface(surface)
        container?.let { contain ->
            if (!contain.isStarted() && playbackStatus == PlaybackStatus.Stopped) {
                PictorialLog.logInfo(TAG, "[notifySurfaceAvailable] reset isCallPrepare false")
                prepareCalled = false
            }
        }
    }

    override fun onSurfaceDestroyed(surface: Surface) {
    }

    /**
     * Toggles playback on a cover tap: starting states go through handleStart, and a started
     * player is paused and marked as stopped by the user.
     */
    override fun onSurfaceCleared() {
        // With shouldNotStopByUser set, taps never pause or restart the player.
        if (configCenter.config.shouldNotStopByUser) {
            PictorialLog.logInfo(
                TAG,
                "[notifyClickCover] do noting for shouldNotStopByUser is true"
            )
            return
        }
        // Read once under the lock so the branch below sees a single consistent status.
        val s: PlaybackStatus = status
        PictorialLog.logInfo(TAG, "[notifyClickCover] status: $s")
        when (s) {
            PlaybackStatus.Idle, PlaybackStatus.Error -> {
                handleStart(true)
            }
            PlaybackStatus.Preparing, PlaybackStatus.Prepared -> {
                handleStart(true)
            }
            // Marking the user stop lets resume leave the player paused and only refresh the
            // loading state.
            PlaybackStatus.Started -> {
                userStopped = true
                pausePlayback()
            }
            // Ended or halted states restart exactly as onSurfaceReady does.
            PlaybackStatus.Paused, PlaybackStatus.Stopped, PlaybackStatus.Completed, PlaybackStatus.End -> {
                userStopped = false
                pendingStop = true
                handleStart(true)
            }
            else -> {
            }
        }
    }

    fun setContainer(container: VideoContainer) {
        this.container = container
    }
    /**
     * Clearing pendingStatus and needPrepare resets the error condition that isNeedPrepare checks.
     */
    fun startPlayback() {
        PictorialLog.logInfo(TAG, "[start] playerKey: $playerKey")
        proxy.start(playerKey)
        pendingStatus = null
        needPrepare = false
    }

    fun stopPlayback() {
        PictorialLog.logInfo(TAG, "[stop] playerKey: $playerKey")
        proxy.stop(playerKey)
        errorReported = false
        // needPrepare is set only if no status came back since the last request, i.e. the stop hit
        // a request that never reported.
        if (pendingStatus == null) {
            needPrepare = true
        }
        // The getter is evaluated only for its logging side effect; the result is discarded.
        isNeedPrepare
    }

    override fun onSurfaceChanged(surface: Surface, width: Int, height: Int) {
        PictorialLog.logDebug(TAG, "[notifySurfaceSizeChanged]")
    }

    fun resumeFromError() {
        // Without a saved request nothing happens. Otherwise the request is marked paused at the
        // current position once and sent again.
        playRequest?.let { request ->
            if (!request.isPaused) {
                request.isPaused = true
                request.startPosition = proxy.getCurrentPosition()
            }
            proxy.setPlayInfo(request)
        }
    }

    fun setPlayerListener(listener: PlayerListener) {
        // Registers the listener with the proxy under this player's current key, so initData must
        // run first.
        proxy.setListener(listener, playerKey)
    }

    /**
     * Hands the engine's callbacks for the shared player key over to [next], the player of the
     * container that takes this video over.
     */
    fun handOver(next: VideoPlayer) {
        // Registers next as the listener under next's own playerKey; nothing is taken from this
        // instance.
        next.setPlayerListener(next)
    }

    /**
     * Copies playback state from the player that held this video before. A normal hand-over marks
     * the old one cloned; a back slide re-enables this one.
     */
    fun cloneParams(old: VideoPlayer, detailBackSlide: Boolean) {
        if (!detailBackSlide) {
            old.cloned = true
        } else {
            cloned = false
        }
        errorReported = false
        val oldStatus = old.status
        PictorialLog.logInfo(TAG, "[cloneParams] playStatus:$playbackStatus oldStatus:$oldStatus")
        val playStatus: PlaybackStatus
        // Chooses the status to adopt: Idle defers to the proxy, and preparing states show the
        // loading indicator. Started becomes Completed if the proxy already finished, otherwise it
        // hides loading.
        when (oldStatus) {
            PlaybackStatus.Idle -> {
                playStatus = proxy.getPlaybackStatus()
            }
            PlaybackStatus.Preparing, PlaybackStatus.Prepared -> {
                observers.forEach { observer ->
                    observer.onLoadingStateChanged(true, needOpenHalfPage = true, isPlayEnd = false)
                }
                playStatus = oldStatus
            }
            PlaybackStatus.Started -> {
                val proxyStatus = proxy.getPlaybackStatus()
                if (proxyStatus == PlaybackStatus.Completed) {
                    observers.forEach { observer ->
                        observer.onLoadingStateChanged(true, needOpenHalfPage = true, isPlayEnd = false)
                    }
                    playStatus = proxyStatus
                } else {
                    observers.forEach { observer ->
                        observer.onLoadingStateChanged(false, false, false)
                    }
                    playStatus = oldStatus
                }
            }
            else -> {
                playStatus = oldStatus
            }
        }
        // Runs the chosen status through onStatusChanged so observers and runnables react as they
        // would to a real engine callback.
        onStatusChanged(playerKey, playerId, playStatus)
        if (playStatus == PlaybackStatus.Completed) {
            // Posted so the loading indicator is shown after the status dispatch above has
            // finished.
            handler.post {
                observers.forEach { observer ->
                    observer.onLoadingStateChanged(true, false, false)
                }
            }
        }
        // playCount is not copied; the loop decision below uses this instance's own count.
        prepareCalled = old.prepareCalled
        buffering = old.buffering
        userStopped = old.userStopped
        pendingStop = old.pendingStop
        PictorialLog.logDebug(TAG, "[cloneParams] playCount:$playCount loopMaxCount${configCenter.config.loopMaxCount}")
        // Reads as (looping and limit reached) or not looping; e.g. looping with loopMaxCount 3
        // and playCount 1 turns looping on.
        if (configCenter.config.isLooping() && playCount >= configCenter.config.loopMaxCount || !configCenter.config.isLooping()) {
            proxy.setLooping(false, playerKey)
        } else {
            proxy.setLooping(true, playerKey)
        }
        if (buffering) {
            // Replays the buffering callback so the new observers see the buffering state and
            // progress polling stays off.
            onPrepared(playerKey, playerId)
        }
    }

    fun pausePlayback() {
        PictorialLog.logInfo(TAG, "[pause] playerKey: $playerKey")
        // Pausing is requested through the proxy's initPlayer for this key; the Paused status
        // comes back through onStatusChanged.
        proxy.initPlayer(playerKey)
    }

    /**
     * Builds a non-live request that autoplays whenever looping is configured, and resets the
     * flags that isNeedPrepare reads.
     */
    fun prepare(path: String, format: String?) {
        val request = VideoState()
        request.title = playerKey
        request.url = path
        request.source = this
        request.isAutoPlay = configCenter.config.isLooping()
        request.isLive = false
        request.cacheKey = format
        request.duration = configCenter.config.duration
        playRequest = request
        proxy.setPlayInfo(request)
        // The global mute state is applied again each time a request is sent.
        setMuted(PlayerMuteManager.isMuted())
        prepareCalled = true
        needPrepare = false
        pendingStatus = null
        PictorialLog.logInfo(TAG, "[prepare] playerKey: $playerKey url: $path")
    }

    /**
     * Like prepare, but marks the request live and stops autoplay once the play count reaches the
     * loop limit.
     */
    fun prepareAndStart(path: String, format: String?) {
        val request = VideoState()
        request.title = playerKey
        request.url = path
        request.source = this
        // Example: loopMaxCount 2 and playCount 2 give isAutoPlay false even with looping on.
        request.isAutoPlay = if (playCount < configCenter.config.loopMaxCount) configCenter.config.isLooping() else false
        request.isLive = true
        request.cacheKey = format
        request.duration = configCenter.config.duration
        playRequest = request
        proxy.setPlayInfo(request)
        setMuted(PlayerMuteManager.isMuted())
        prepareCalled = true
        needPrepare = false
        pendingStatus = null
        PictorialLog.logInfo(TAG, "[prepareAndStart] playerKey: $playerKey url: $path, this: $this")
    }

    /**
     * After this, callbacks reach no observer and no queued runnable runs until observers are
     * added again.
     */
    fun release() {
        proxy.pause(playerKey)
        observers.clear()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A user-stopped player only gets its loading state refreshed; otherwise the proxy entry is
     * reset.
     */
    fun resume() {
        PictorialLog.logDebug(TAG, "[resume] playerKey: $playerKey isUserClickStop: $userStopped")
        if (userStopped) {
            observers.forEach { observer ->
                observer.onLoadingStateChanged(true, false, false)
            }
        } else {
            proxy.reset(playerKey)
        }
        needPrepare = false
        pendingStatus = null
    }

    fun retryOnNetworkAvailable(isNetworkAvaliable: Boolean) {
        // Fires at most once per process state: only online, on a data network, and while
        // VideoCompatConfig.accepted is still false.
        if (isNetworkAvaliable && !VideoCompatConfig.accepted &&
            NetWorkController.getInstanceUsing().isDataNetwork
        ) {
            VideoCompatConfig.accepted = true
            notifyPlayStart()
        }
    }

    fun seekTo(position: Long) {
        proxy.seekTo(position)
    }

    fun addObserver(observer: PlayerObserver) {
        observers.add(observer)
    }

    fun setPrepareCalled(prepareCalled: Boolean) {
        this.prepareCalled = prepareCalled
    }

    /**
     * Forced mute always sets volume 0; otherwise mute picks 0 or 1.
     */
    fun setMuted(mute: Boolean) {
        PictorialLog.logDebug(
            "video_sound_tag",
            "setPlayerMuted,mute=" + mute + "," + configCenter.config.isForceMuted()
        )
        val r = configCenter.config.isForceMuted()
        if (r) {
            proxy.setVolume(0f)
        } else {
            proxy.setVolume(if (mute) 0f else 1f)
        }
    }
    val mediaDuration: Long
        get() = proxy.getDurationOf(playerKey)

    /**
     * This callback sets buffering and tells observers onPlayResume; position polling pauses until
     * onCompletion posts it again.
     */
    override fun onPrepared(playerKey: String, playerId: Int) {
        buffering = true
        PictorialLog.logInfo(TAG, "[notifyBufferStarted]")
        observers.forEach { observer ->
            observer.onPlayResume()
        }
        handler.removeCallbacks(progressRunnable)
    }

    override fun onBufferingUpdate(playerKey: String, playerId: Int, percent: Int) {
        observers.forEach { observer ->
            observer.onBufferProgress(percent)
        }
    }

    override fun onVideoSizeChanged(playerKey: String, playerId: Int, width: Int, height: Int) {
        observers.forEach { observer ->
            observer.onVideoSizeChanged(width, height)
        }
    }

    /**
     * This callback ends buffering, notifies onSwitch and restarts position polling if progress is
     * enabled and the player is alive.
     */
    override fun onCompletion(playerKey: String, playerId: Int) {
        PictorialLog.logInfo(TAG, "[notifyBufferFinished]")
        buffering = false
        observers.forEach { observer->
            observer.onSwitch()
        }
        handler.removeCallbacks(progressRunnable)
        if (destroyed || !configCenter.config.isProgressEnabled()) return
        handler.post(progressRunnable)
    }

    /**
     * Central status dispatcher. Each status updates flags, notifies observers and starts or stops
     * the progress runnables.
     */
    override fun onStatusChanged(playerKey: String, playerId: Int, status: PlaybackStatus) {
        // Both fields are written under the lock so the status getter never sees them out of step.
        synchronized(lock) {
            playbackStatus = status
            pendingStatus = status
        }
        PictorialLog.logInfo(TAG, "[notifyPlayStatus] playerKey: $playerKey playerId: $playerId status: $status")
        when (status) {
            PlaybackStatus.Idle -> {
                // An Idle player counts as unprepared, so the next isNeedPrepare returns true.
                prepareCalled = false
                observers.forEach { observer ->
                    observer.onSeekStart()
                }

            }
            PlaybackStatus.Preparing -> {
                prepareCalled = true
                observers.forEach { observer ->
                    observer.onPlayReady()
                }
            }
            PlaybackStatus.Prepared -> {
                observers.forEach { observer ->
                    observer.onDurationChanged(mediaDuration)
                }
            }
            // Playback resumed by the engine clears any user stop and restarts polling.
            PlaybackStatus.Started -> {
                userStopped = false
                observers.forEach { observer ->
                    observer.onSeekEnd()
                }
                scheduleProgressTasks()

            }
            PlaybackStatus.Paused -> {
                handler.removeCallbacks(progressRunnable)
                observers.forEach { observer ->
                    observer.onPlayStart()
                }
            }
            PlaybackStatus.Completed -> {
                userStopped = false
                // Counts every completion toward the loop limit; resetPlayCount sets it back to
                // zero.
                playCount++
                PictorialLog.logInfo(TAG, "[notifyPlayStatus] maxCount: ${configCenter.config.loopMaxCount} playCount:$playCount")

                observers.forEach { observer ->
                    if ((null != container) && container!!.isFeedMode() && observer is VideoPlayerForwarder) {
                        observer.onPlayStart()
                    } else {
                        observer.onPlayStop()
                    }
                }
                // Looping is switched off one play early. With loopMaxCount 3, maxCount is 2, so
                // the second completion turns looping off and the third reaches the limit below.
                // With 0 or 1, maxCount is 1 and the first completion turns it off.
                val maxCount: Int = if (configCenter.config.loopMaxCount > 1) configCenter.config.loopMaxCount - 1 else 1
                if (configCenter.config.isLooping() && playCount >= maxCount) {
                    PictorialLog.logInfo(TAG, "[notifyPlayStatus] repeatMode kOff")
                    proxy.setLooping(false, playerKey)
                    observers.forEach { observer ->
                        observer.onModeChanged(false)
                    }

                }
                // At the limit, observers get onPlayPause, polling stops and the status stays
                // Completed.
                if (playCount >= configCenter.config.loopMaxCount) {
                    PictorialLog.logInfo(TAG, "[notifyPlayStatus] abandon audio focus")
                    observers.forEach { observer ->
                        observer.onPlayPause()
                    }
                    handler.removeCallbacks(progressRunnable)
                    return
                }
                // Below the limit, the proxy's current status replaces Completed before polling is
                // rescheduled.
                synchronized(lock) {
                    playbackStatus = proxy.getPlaybackStatus()
                    pendingStatus = playbackStatus
                }
                scheduleProgressTasks()

            }
            PlaybackStatus.Stopped -> {
                userStopped = false
                prepareCalled = false
                observers.forEach { observer ->
                    observer.onReplay()
                }
                // Uses a new Handler, so destroy's removeCallbacksAndMessages cannot cancel it;
                // pendingStop clears after the current main-thread work.
                Handler(Looper.getMainLooper()).post {
                    pendingStop = false
                }
                handler.removeCallbacks(progressRunnable)
            }
            PlaybackStatus.End -> {
                userStopped = false
                handler.removeCallbacks(progressRunnable)
                observers.forEach { observer ->
                    observer.onPlayerRelease()
                }

            }
            PlaybackStatus.Error -> {
                // Remembers the failed position so resumeFromError can restart from it.
                playRequest?.let { request->
                    request.isPaused = true
                    request.startPosition = proxy.getCurrentPosition()
                }
                val report: Report? = proxy.getReport(playerKey).also {
                    PictorialLog.logInfo(TAG, "[notifyPlayStatus] playId: $playerId report: $it")
                }
                val code: Int? = report?.errorCode
                // Code 314000 is reported through onStatusCode only once until errorReported is
                // cleared.
                if (!errorReported && code != null && code == 314000) {
                    errorReported = true
                    observers.forEach { observer ->
                        observer.onStatusCode(code)
                    }
                } else if (code == -2046687995 || code == 313000) {
                    return
                } else if (errorCodes.contains(code ?: -1) &&
                    VideoH265PlayUtil.resolveH265Url(filePath?:"").second
                ) {
                    playRequest?.let { request->
                        CommonMMKV.setKeyVideoH265ErrorCount(CommonMMKV.getKeyVideoH265ErrorCount() + 1)
                        request.ready = true
                        proxy.setPlayInfo(request)
                    }
                } else {
                    observers.forEach { observer ->
                        observer.onPlayError(playerKey, code ?: -1, report?.exception?.message)
                    }
                }
            }
            else -> {}
        }
    }
    fun setRepeat(repeat: Boolean) {
        proxy.setLooping(repeat, playerKey)
    }
    /**
     * Resets the loop counter and restores looping to the configured setting.
     */
    fun resetPlayCount() {
        playCount = 0
        proxy.setLooping(configCenter.config.isLooping(),playerKey)
    }
    /**
     * Mapped to onBufferStart on every observer.
     */
    override fun onStart(playerKey: String, playerId: Int) {
        observers.forEach { observer ->
            observer.onBufferStart()
        }

    }

    /**
     * Mapped to onPlayCompletion on every observer.
     */
    override fun onStop(playerKey: String, playerId: Int) {
        observers.forEach { observer ->
            observer.onPlayCompletion()
        }

    }

    override fun onError(playerKey: String, playerId: Int, report: Report?) {
        // Clearing prepareCalled makes the next handleStart submit a new request.
        prepareCalled = false
        PictorialLog.logInfo(
            TAG,
            "[notifyPlayerDestroy] playerKey: $playerKey playerId: $playerId code: ${report?.errorCode ?: 0} msg: ${report?.exception?.message}"
        )
        observers.forEach { observer ->
            observer.onRetry()
        }
    }

    /**
     * Consulted only in the Error branch, together with the H265 path check.
     */
    private val errorCodes = arrayListOf(
        19000,
        20000,
        26000,
        27000,
        200000,
        201000,
        202000,
        211000,
        212000,
        213000,
        214000,
        215000,
        216000,
        300000,
        301000,
        302000,
        312000,
        313000,
        315000
    )

    /**
     * Read through the proxy on each access, so it may be null.
     */
    val report: Report?
        get() = proxy.getReport(playerKey)

    fun notifyError(errorType: Int) {
        observers.forEach { observer ->
            observer.onErrorType(errorType)
        }

    }

    fun notifyPlayStart() {
        observers.forEach { observer ->
            observer.onDataNetworkPlay()
        }
    }

    fun notifyProgressChanged() {
        observers.forEach { observer ->
            observer.onFirstFrame()
        }
    }

    /**
     * Drops the proxy's cached image for this key and clears the request flags; the player itself
     * is not released.
     */
    fun close() {
        PictorialLog.logInfo(TAG, "[close] playerKey: $playerKey")
        proxy.removeCachedImage(playerKey)
        errorReported = false
        needPrepare = false
        pendingStatus = null
    }
    /**
     * Ads and interaction videos get no polling. Both runnables are removed before posting, so at
     * most one copy of each is queued.
     */
    fun scheduleProgressTasks() {
        if (videoData.isNewAd() || videoData.isInteractionVideo()) {
            return
        }
        // Position polling runs only for videos at least showProgressDuration long and while
        // progress is enabled.
        if (videoData.getDuration() >= showProgressDuration) {
            handler.removeCallbacks(progressRunnable)
            if (!destroyed && configCenter.config.isProgressEnabled()) {
                handler.post(progressRunnable)
            }
        }
        // Recommend polling needs the config switch off and RecommendPullHelper to allow it for
        // this video.
        if (!configCenter.config.isRecommendPullDisabled() && RecommendPullHelper.isRecommendPullEnabled(videoData, 1)) {
            handler.removeCallbacks(recommendPullRunnable)
            if (!destroyed) {
                handler.post(recommendPullRunnable)
            }
        }
    }

    fun setVolume(volume: Float) {
        proxy.setVolume(volume)
    }

    /**
     * Lets outside code set the flag that resume and the status handler read.
     */
    fun setUserStopped(userStopped: Boolean) {
        this.userStopped = userStopped
    }

    /**
     * Lets outside code set pendingStop, which the main-thread post after a Stopped status clears
     * again.
     */
    fun setPendingStop(pendingStop: Boolean) {
        this.pendingStop = pendingStop
    }

    /** Same as startSilently, under the name VideoContainer calls. */
    fun restartPlayback() = startSilently()
}
