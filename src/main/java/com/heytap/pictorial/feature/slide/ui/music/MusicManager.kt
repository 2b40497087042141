/*
 * Keeps one process-wide connection to the music service, plays song lists through it, and loads
 * and caches the JSON for music cards. Callers pair acquireConnection with releaseConnection. The
 * first acquire binds the service, and play or play-count requests made before the bind completes
 * are stored as pending runnables, which MusicServiceConnectionCallback runs once connected. Every
 * result reaches the UI through the registered SongListCallback listeners, copied before each
 * dispatch so the loop iterates a fixed list. PlayerStateListener records the current song id and
 * raw play state that the query methods read back, and dispatchError turns service failure codes
 * into tip texts for listeners.
 */
package com.heytap.pictorial.feature.slide.ui.music

import androidx.annotation.MainThread
import app.belverel.MusicServiceClient
import app.belverel.PlaybackEventListener
import app.belverel.ResponseCallback
import app.belverel.ServiceListener
import app.songlist.listener.SongListCallback
import com.pribera.music.media.AudioInfo
import com.pribera.belverel.data.ApiResponse
import com.pribera.belverel.data.SonglistInfo
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.music.MusicPlayStatus
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.stat.MusicCardStatReporter
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.JsonCompressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 音乐卡片与音乐服务的连接、播放及歌单数据管理
 */
object MusicManager {

    private const val TAG = "MusicManager"

    /**
     * 无网络、未知错误
     */
    private const val SERVER_ERROR_CODE = 1001

    /**
     * Listeners receive this code from dispatchError for the server tip, the no-network tip and
     * the base-mode tip.
     */
    fun getServerErrorCode() = SERVER_ERROR_CODE

    /**
     * 服务端返回的错误信息
     */
    private const val MSG_ERROR_CODE = 1002

    /**
     * Listeners receive this code when the tip text is the service's own message rather than a
     * local string resource.
     */
    fun getMsgErrorCode() = MSG_ERROR_CODE

    /**
     * 隐私权限错误
     */
    private const val PRIVACY_ERROR_CODE = 1003

    /**
     * Listeners receive this code when the failure maps to the privacy-permission tip.
     */
    fun getPrivacyErrorCode() = PRIVACY_ERROR_CODE

    /**
     * 缓存
     */
    private var currentMusicName: String? = null
    /**
     * Set by onSongChanged and cleared by releaseConnection; every playback event sent to
     * listeners carries it.
     */
    private var currentMusicId: String? = null
    /**
     * Raw state from the last onPlayStateChanged. getPlaybackState falls back to it when the
     * service's own answer maps to STATE_ERROR. It is cleared on release.
     */
    private var lastPlayState: Int? = null
        private set
    /**
     * Number of acquireConnection calls not yet balanced by releaseConnection. When it drops to 0
     * or below, the connection is torn down and the count is set back to 0.
     */
    var connectCount: Int = 0
        private set
    /**
     * Set by a full release. While true, tryToBindMusicService does nothing and a late onConnected
     * disconnects at once. Only acquireConnection and playSongById clear it.
     */
    private var released: Boolean = false
    /**
     * True only from a successful onConnected until releaseConnection, onError or an exception
     * during onConnected.
     */
    private var connected: Boolean = false
    /**
     * Stops a second connect while one is in flight. It is cleared in onConnected's finally block
     * and in onError.
     */
    private var bindingService: Boolean = false
    /**
     * Holds only the latest play request made while disconnected; a newer one replaces it.
     * onConnected runs it once and drops it, and releaseConnection discards it.
     */
    private var pendingPlaySong: PlaySongRunnable? = null
    /**
     * Same single-slot rule as pendingPlaySong, for play-count requests.
     */
    private var pendingSongCount: SongCountRunnable? = null
    /**
     * Song list of the most recent playSongById. PlaySongCallback restores the previous value when
     * the service answers code 2. Player events are reported against it.
     */
    private var lastPlaySonglistId: String? = null
    /**
     * Set together with lastPlaySonglistId on play, but set to "" on every successful connect, so
     * it only names a list played during the current connection.
     */
    private var currentSonglistId: String? = null
    /**
     * Local flag, not driven by onPlayStateChanged. It is set by a successful resume or play
     * response and cleared by pause, pauseAsync and onLastSongEnded.
     */
    private var playing: Boolean = false
    /**
     * addListener skips a callback that is already present, so each callback is notified once per
     * event.
     */
    private val listeners = mutableListOf<SongListCallback>()

    fun getPlayingMusicId(): String? {
        return currentMusicId
    }

    /**
     * Copies under the list's monitor, so listeners that add or remove callbacks during a dispatch
     * don't disturb the loop.
     */
    private fun snapshotListeners(): List<SongListCallback> {
        return synchronized(listeners) {
            listeners.toList()
        }
    }

    /**
     * 获取播放时长统计
     */
    fun getPlayTimeAmount(): Pair<Long, Long>? {
        // Returns the pair only when the service answers code 1 with data. fireMusicPlayTimeStat
        // forwards it to the stat reporter.
        val response = MusicServiceClient.getInstance(BaseApplication.getInstance()).getPauseTimestamp()
        if (response.code == 1 && response.data != null) {
            return response.data
        }
        return null
    }

    /**
     * Any code other than 1, missing data or a JSON error gives STATE_ERROR. Example: the service
     * reports playState 0, which maps to STATE_ERROR; if the last event recorded 32, STATE_PAUSED
     * is returned instead.
     */
    fun getPlaybackState(): MusicPlayStatus {
        val response =
            MusicServiceClient.getInstance(BaseApplication.getInstance()).getPlaybackState()
        PictorialLog.logInfo(TAG, "[getPlaybackState] response: ${response.data}")
        if (response.code == 1 && response.data != null) {
            return try {
                val data = JSONObject(response.data!!)
                val playState = JsonCompressor.optInt(data, "playState")
                var status = mapPlayState(playState)
                if (status == MusicPlayStatus.STATE_ERROR && lastPlayState != null) {
                    PictorialLog.logInfo(TAG, "[getPlaybackState] local state: $lastPlayState")
                    status = mapPlayState(lastPlayState ?: 0)
                }
                status
            } catch (e: Throwable) {
                PictorialLog.logInfo(TAG, "[getPlaybackState] error: ${e.message}")
                return MusicPlayStatus.STATE_ERROR
            }
        } else {
            return MusicPlayStatus.STATE_ERROR
        }
    }

    fun getPlayingSonglistId(): String? {
        PictorialLog.logInfo(TAG, "[getPlayingSonglistId] lastPlaySonglistId: $lastPlaySonglistId")
        return lastPlaySonglistId
    }

    fun getCurrentSonglistId(): String? {
        return currentSonglistId
    }

    /**
     * 获取数据
     */
    fun loadMusicCardJson(basePictorialData: BasePictorialData) {
        val songListId = basePictorialData.songListId
        // An item that already has JSON is never fetched again, and non-music items and items
        // without a song list id are ignored.
        if (songListId == null || !basePictorialData.isMusicCard() || basePictorialData.musicCardJson != null) {
            return
        }
        // Checks the shared image-info cache first. A hit copies the JSON onto this item and
        // reports code 200 to listeners without any request.
        val key = UniqueImageKey.createImageKey(basePictorialData)
        val pictorialInfo = PictorialDataProxy.impl.getImageInfo(key)
        //缓存有数据，直接回调
        if (pictorialInfo?.musicCardJson != null) {
            val copyListeners = snapshotListeners()
            basePictorialData.musicCardJson = pictorialInfo.musicCardJson
            for (listener in copyListeners) {
                listener.onResult(songListId, 200, pictorialInfo.musicCardJson)
            }
        } else {
            fetchSongList(songListId, basePictorialData)
        }
    }

    /**
     * 标记正在请求的歌单id, 避免短时间重复请求
     */
    private val loadingSonglistIds = mutableSetOf<String>()

    /**
     * Requests are deduplicated by song list id. A second call while one is running returns
     * without notifying anyone, but the running request's result still reaches every listener,
     * because dispatch isn't tied to the caller.
     */
    private fun fetchSongList(songListId: String, basePictorialData: BasePictorialData?) {
        if (loadingSonglistIds.contains(songListId)) {
            PictorialLog.logInfo(TAG, "[getSongList] task songListId: $songListId is running")
            return
        }
        loadingSonglistIds.add(songListId)
        // Each request gets its own IO scope, not bound to any lifecycle, so it finishes even if
        // the screen that asked has gone.
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(TAG, "[getSongList] start to get song list: $songListId")
            val musicCardRepo = MusicCardRepo()
            var response: String? = null
            // Code stays -1 when the call throws or returns null or "". Example: getSongList
            // returns "", so listeners receive (-1, ""). Only a non-empty body becomes 200.
            var code = -1
            try {
                response = musicCardRepo.getSongList(songListId)
                if (!response.isNullOrEmpty()) {
                    code = 200
                }
            } catch (throwable: Throwable) {
                PictorialLog.logInfo(TAG, "[getSongList] error: ${throwable.message}")
            }
            // The id is removed on Main before listeners run, so a listener may retry the same
            // song list straight away.
            withContext(Dispatchers.Main) {
                loadingSonglistIds.remove(songListId)
                if (code == 200) {
                    basePictorialData?.musicCardJson = response
                    PictorialDataProxy.impl.updateMusicCardJson(songListId, response)
                }
                snapshotListeners().forEach { listener ->
                    listener.onResult(songListId, code, response)
                }
            }
            // Runs on IO after the Main dispatch has finished, and only for a successful fetch.
            if (code == 200) {
                //同步更新到数据服务
                ServiceLocator.getService(IPictorialDataInterface::class.java)
                    ?.updateMusicBySongListId(songListId, response)
            }
        }
    }

    /**
     * 根据歌单ID获取歌单信息
     */
    fun fetchSongListPlayCount(songlistId: String) {
        // Results arrive through SongListPlayCountCallback. When disconnected, the request is
        // queued and a bind is tried. If the music app is unsupported, nothing is queued and no
        // listener hears back.
        if (connected) {
            // 连接成功，通过歌单ID获取播放歌单信息
            MusicServiceClient.getInstance(BaseApplication.getInstance())
                .getSonglistInfoById(
                    songlistId,
                    SongListPlayCountCallback(songlistId)
                )
        } else {
            // 未连接，且支持当前音乐设备操作
            if (isMusicAppSupported()) {
                PictorialLog.logInfo(TAG, "[getSongListPlayCount] is not connect music, isBindServiceRunning: $bindingService, isReleased: $released")
                pendingSongCount = SongCountRunnable(songlistId)
                tryToBindMusicService()
            }
        }
    }

    /**
     * Maps a service code to a tip: -1 means no tip (codes 1, 400, 401, 500, 606), -2 means use
     * errorMsg (code 2 with a non-empty message), and any unlisted code gets the server tip.
     * Example: code 2 with message "x" sends text "x" and MSG_ERROR_CODE; code 301 sends the
     * need-login string with code 0.
     */
    private fun dispatchError(
        code: Int,
        errorMsg: String? = null,
        songListId: String? = null
    ) {
        var tipsId: Int
        when (code) {
            1 -> { //成功
                tipsId = -1
            }

            2 -> { //服务端错误
                tipsId = if (errorMsg.isNullOrEmpty()) {
                    R.string.music_card_error_server
                } else {
                    -2
                }
            }

            4, 5 -> {
                tipsId = R.string.music_card_error_server
            }

            100 -> { //隐私相关
                tipsId = R.string.music_card_error_privacy_permission
            }

            101 -> { //无存储权限
                tipsId = R.string.music_card_error_no_storage
            }

            200 -> {
                tipsId = R.string.music_card_error_server
            }

            201 -> {
                tipsId = R.string.music_card_error_server
            }

            202 -> {
                tipsId = R.string.music_card_error_server
            }

            203 -> {
                tipsId = R.string.music_card_error_server
            }

            301 -> { //need login
                tipsId = R.string.music_card_error_need_login
            }

            302 -> { //need vip
                tipsId = R.string.music_card_error_need_vip
            }

            303 -> { //need buy song
                tipsId = R.string.music_card_error_need_buy_song
            }

            304 -> { //need buy album
                tipsId = R.string.music_card_error_need_buy_album
            }

            305 -> { //need download
                tipsId = R.string.music_card_error_need_download
            }

            306 -> { //copyright error
                tipsId = R.string.music_card_error_no_copyright
            }

            307 -> { //off shelf
                tipsId = R.string.music_card_error_off_shelf
            }

            308 -> { //song_err
                tipsId = R.string.music_card_error_song_err
            }

            400,401 ->{
                tipsId = -1
            }

            500 -> {
                tipsId = -1
            }

            603, 604-> { //no network
                tipsId = R.string.no_network_please_to_try
            }

            606 -> {
                tipsId = -1
            }

            605 -> { //base mode
                tipsId = R.string.music_card_error_base_mode
            }

            else -> { // -1 等未知错误
                tipsId = R.string.music_card_error_server
            }
        }

        // Only codes that produce a tip reach listeners. Connection errors pass no songListId, so
        // lastPlaySonglistId is used.
        if (tipsId != -1) {
            val appContext = BaseApplication.getInstance()
            val text = if (tipsId == -2) {
                errorMsg
            } else {
                appContext.resources.getString(tipsId)
            }
            var code = 0
            when (tipsId) {
                R.string.music_card_error_server -> {
                    code = SERVER_ERROR_CODE
                }
                R.string.no_network_please_to_try, R.string.music_card_error_base_mode -> {
                    code = SERVER_ERROR_CODE
                }
                R.string.music_card_error_privacy_permission -> {
                    code = PRIVACY_ERROR_CODE
                }
                -2 -> {
                    code = MSG_ERROR_CODE
                }
            }
            snapshotListeners().forEach { listener ->
                listener.onMusicOpFailed(songListId ?: lastPlaySonglistId, null, code, text)
            }
        }
    }

    /**
     * Reference counted. Only an acquire made while the count is 0 or below resets it, clears
     * released and binds; later acquires just increment. Example: two acquires and one release
     * leave the count at 1 and the connection open. The counters are plain fields, so calls belong
     * on the main thread.
     */
    @MainThread
    fun acquireConnection() {
        if (connectCount <= 0) {
            connectCount = 0
            released = false
            tryToBindMusicService()
        }

        connectCount++
    }

    fun isPlaying(): Boolean {
        return playing
    }

    /**
     * 判断是否支持音乐服务
     */
    fun isMusicAppSupported(): Boolean {
        return BelveRelUtils.checkBelveRelEnabled()
    }

    /**
     * 暂停音乐
     */
    fun pause() {
        // The flag is cleared whatever the service returns.
        val response = MusicServiceClient.getInstance(BaseApplication.getInstance()).pauseMusic()
        playing = false
        PictorialLog.logInfo(TAG, "[pause] result: $response")
    }

    /** The last song of the playing list ended: nothing plays any more. */
    fun onLastSongEnded() {
        playing = false
        PictorialLog.logInfo(TAG, "[onLastSongEnded]")
    }

    fun pauseAsync(callBackListener: (() -> Unit)?) {
        // The callback is held weakly, so it only runs if something else still references the
        // lambda when the response arrives.
        val listener = WeakReference(callBackListener)
        val result = MusicServiceClient.getInstance(BaseApplication.getInstance())
            .pauseMusicAsync(PauseCallback(listener))
        // Cleared before the service has answered the async pause.
        playing = false
        PictorialLog.logInfo(TAG, "[pauseAsync] result: $result")
    }

    /**
     * 播放歌单和歌曲
     */
    fun playSongById(
        songListId: String?,
        songs: LongArray,
        callBackListener: (() -> Unit)? = null
    ) {
        // The previous list id is kept so PlaySongCallback can roll back on code 2. When
        // disconnected, the request is queued instead, and nothing is played until onConnected
        // runs it.
        if (connected) {
            PictorialLog.logInfo(TAG, "[playSongById] songListId: $songListId, songs: ${songs.toMutableList()}")
            val oldSonglistId = lastPlaySonglistId
            lastPlaySonglistId = songListId
            currentSonglistId = songListId

            val listener = WeakReference(callBackListener)

            MusicServiceClient.getInstance(BaseApplication.getInstance())
                .playSongById(
                    songs,
                    PlaySongCallback(oldSonglistId, listener, songListId)
                )
        } else if (isMusicAppSupported()) {
            PictorialLog.logInfo(TAG, "[playSongById] is not connect music, isBindServiceRunning: $bindingService, isReleased: $released")
            released = false
            // The array is copied so later changes by the caller don't alter the queued songs.
            pendingPlaySong = PlaySongRunnable(songListId, songs.copyOf())
            tryToBindMusicService()
        }
    }

    /**
     * 后3个位置内有音乐卡片时提前建立音乐连接
     */
    fun preInit(position: Int, dataList: List<BasePictorialData>): Boolean {
        // Scans position+1 to position+3, and the first music card found acquires the connection
        // once and returns true. Example: position 5 with 7 items checks 6, 7 and 8, and only 6 is
        // in range. Each true result adds one to connectCount, which a releaseConnection must
        // balance.
        val start = position + 1
        val end = position + 3
        try {
            val size = dataList.size
            for (i in start..end) {
                if (i in 0..<size && dataList[i].isMusicCard()) {
                    acquireConnection()
                    return true
                }
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[preInit] error: ${e.message}")
        }
        return false
    }

    /**
     * 按滑动方向预取音乐卡片数据
     */
    fun prefetchMusicCards(position: Int, slideDirection: Int, dataList: List<BasePictorialData>) {
        // The window is position to position + 3×direction, and it includes the current item.
        // Example: position 4 and direction 1 scan 4..7, direction -1 scans 4 down to 1, and
        // direction 0 scans only 4. Indices out of range are skipped.
        val needFetchs = mutableListOf<BasePictorialData>()
        val size = dataList.size
        val end = slideDirection * 3 + position
        if (position < end) {
            val start = position
            for (i in start..end) {
                if (i in 0..<size) {
                    val basePictorialData = dataList[i]
                    if (basePictorialData.isMusicCard() && basePictorialData.musicCardJson == null) {
                        needFetchs.add(basePictorialData)
                    }
                }
            }
        } else if (end <= position) {
            for (i in position downTo end) {
                if (i in 0..<size) {
                    val basePictorialData = dataList[i]
                    if (basePictorialData.isMusicCard() && basePictorialData.musicCardJson == null) {
                        needFetchs.add(basePictorialData)
                    }
                }
            }
        }
        // Candidates are gathered first, then loaded, and loadMusicCardJson checks each one again.
        for (data in needFetchs) {
            loadMusicCardJson(data)
        }
    }

    fun addListener(songListCallback: SongListCallback) {
        if (!listeners.contains(songListCallback)) {
            listeners.add(songListCallback)
        }
    }

    /**
     * 释放音乐连接
     */
    @MainThread
    fun releaseConnection() {
        // Only the release that brings the count to 0 or below tears down. It clears the song id
        // and state, marks released so a late onConnected disconnects, and drops pending requests.
        // lastPlaySonglistId and playing are kept.
        connectCount--
        if (connectCount <= 0) {
            currentMusicId = null
            lastPlayState = null
            released = true
            connected = false
            try {
                // A failing disconnect is only logged, and the teardown still finishes.
                MusicServiceClient.getInstance(BaseApplication.getInstance()).disconnect()
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[release] error: ${e.message}")
            }
            // Clamps the count back to 0, also after the extra decrement from onConnected's
            // released path.
            connectCount = 0
            pendingPlaySong = null
            pendingSongCount = null
            PictorialLog.logInfo(TAG, "[release] release music connect")
        }
    }

    fun resume() {
        // The flag is set only on code 1, and is left unchanged on failure.
        val response = MusicServiceClient.getInstance(BaseApplication.getInstance()).resumeMusic()
        if (response.code == 1) {
            playing = true
        }
        PictorialLog.logInfo(TAG, "[resume] result: ${response}")
    }

    /**
     * After a full release this does nothing until released is cleared. fetchSongListPlayCount
     * doesn't clear it, so its queued request waits for the next successful connect or is dropped
     * by the next release.
     */
    private fun tryToBindMusicService() {
        if (isMusicAppSupported()) {
            if (!bindingService && !released) {
                bindMusicService()
            }
        } else {
            PictorialLog.logInfo(TAG, "[tryToBindMusicService] music app is not support")
        }
    }

    fun removeListener(songListCallback: SongListCallback) {
        listeners.remove(songListCallback)
    }

    /**
     * 绑定服务
     */
    private fun bindMusicService() {
        // The flag is set before connect so that a nested bind attempt made while connecting is
        // refused. Both callback paths clear it.
        bindingService = true
        val packageName = BaseApplication.getInstance().packageName
        MusicServiceClient.getInstance(BaseApplication.getInstance())
            .connect(packageName, MusicServiceConnectionCallback())
    }

    /**
     * Values are matched exactly, and any other value becomes STATE_ERROR. Example: 48 gives
     * STATE_ERROR.
     */
    private fun mapPlayState(state: Int): MusicPlayStatus {
        return when (state) {
            1 -> MusicPlayStatus.STATE_IDLE
            2 -> MusicPlayStatus.STATE_INITIALIZED
            4 -> MusicPlayStatus.STATE_PREPARING
            8 -> MusicPlayStatus.STATE_PREPARED
            16 -> MusicPlayStatus.STATE_STARTED
            32 -> MusicPlayStatus.STATE_PAUSED
            64 -> MusicPlayStatus.STATE_STOPPED
            128 -> MusicPlayStatus.STATE_COMPLETED
            256 -> MusicPlayStatus.STATE_END
            else -> MusicPlayStatus.STATE_ERROR
        }
    }

    /**
     * Runs on each successful connect. It reports only when the upload flag and a stored parameter
     * exist and the service returns a non-zero time pair; otherwise the flag stays set for the
     * next connect. The split keeps at most 4 parts. Example: "a+b+c+d+e" gives a, b, c and "d+e",
     * which is reported; "a+b" gives 2 parts, is only logged, and still clears the flag.
     */
    private fun fireMusicPlayTimeStat(){
        val commonMMKV = CommonMMKV
        val needUpNow = commonMMKV.isNeedPullBelveRelUpNow
        if (!needUpNow){
            return
        }
        val hasMusicPlayTime = commonMMKV.hasMusicPlayTime
        if (!hasMusicPlayTime){
            return
        }
        val playTimeParam = commonMMKV.musicPlayTimeParam
        PictorialLog.logInfo(TAG, "[fireMusicPlayTimeStat] get the stat param:, the param: $playTimeParam")
        //解析出参数
        val splitTimeParam = playTimeParam.split("+", limit = 4)
        val currentMusicTime = getPlayTimeAmount()
        if (currentMusicTime != null && currentMusicTime.first != 0L && currentMusicTime.second != 0L) {
            if (splitTimeParam.size == 4) {
                MusicCardStatReporter.firePlayTimeStat(
                    splitTimeParam[0],
                    splitTimeParam[1],
                    splitTimeParam[2],
                    splitTimeParam[3],
                    currentMusicTime
                )
            } else {
                PictorialLog.logInfo(TAG, "[fireMusicPlayTimeStat] upLoad playTimeAmount, but the param size is wrong")
            }
            commonMMKV.isNeedPullBelveRelUpNow = false
        }
    }

    private class PlaySongRunnable(
        val songListId: String?,
        val songs: LongArray
    ) : Runnable {

        /**
         * Runs only when connected, so the call plays directly and can't queue itself again. It
         * passes no completion callback.
         */
        override fun run() {
            if (connected) {
                PictorialLog.logInfo(TAG, "[PlaySongRunnable run] songListId: $songListId, array: $songs")
                playSongById(songListId, songs)
            }
        }
    }

    private class SongCountRunnable(val songListId: String) : Runnable {

        /**
         * Same connected check, so the fetch goes straight to the service.
         */
        override fun run() {
            if (connected) {
                PictorialLog.logInfo(TAG, "[SongCountRunnable run] songListId: $songListId")
                fetchSongListPlayCount(songListId)
            }
        }
    }

    private class MusicServiceConnectionCallback : ServiceListener {

        /**
         * When a release happened during the bind, releaseConnection disconnects at once.
         * Otherwise the events are registered first, then the queued play runs before the queued
         * count fetch, and each slot is emptied after it runs.
         */
        override fun onConnected() {
            try {
                if (released) {
                    //如果释放连接，则断开
                    releaseConnection()
                } else {
                    connected = true
                    MusicServiceClient.getInstance(BaseApplication.getInstance())
                        .registerEventListener(playerListener, true, 1)

                    //播放指定歌曲
                    pendingPlaySong?.run()
                    pendingPlaySong = null

                    //获取播放歌单统计
                    pendingSongCount?.run()
                    pendingSongCount = null

                    // Resets the current list for this connection; "" rather than null.
                    currentSonglistId = ""
                    fireMusicPlayTimeStat()
                    PictorialLog.logInfo(TAG, "[initBelveRel] connected success")
                }
            } catch (e: Exception) {
                connected = false
                PictorialLog.logWarn(TAG, "[initBelveRel] connected fail", e.message)
                releaseConnection()
            } finally {
                bindingService = false
            }
        }

        override fun onError(code: Int) {
            // Clearing both flags lets the next tryToBindMusicService try again. Pending requests
            // stay queued.
            connected = false
            bindingService = false
            // For code 5, listeners reset before dispatchError gives them the server tip with
            // SERVER_ERROR_CODE.
            if (code == 5) {
                snapshotListeners().forEach { listener ->
                    listener.onReset()
                }
            }
            dispatchError(code)
            PictorialLog.logInfo(TAG, "[initBelveRel] connected failed code=$code")
        }
    }

    /**
     * One shared instance, registered again on each successful connect.
     */
    private val playerListener = PlayerStateListener()

    private class PlayerStateListener : PlaybackEventListener {

        // The raw state is stored first for getPlaybackState's fallback. Only states 1, 4, 16, 32
        // and 256 reach listeners; others such as 2, 8, 64 and 128 are only recorded, and playing
        // isn't touched here.
        override fun onPlayStateChanged(playState: Int) {
            PictorialLog.logInfo(TAG, "[playStateChanged] musicName: $currentMusicName, musicId: $currentMusicId, playState: $playState")
            lastPlayState = playState
            snapshotListeners().forEach { listener ->
                when (playState) {
                    1 -> { //STATE_IDLE
                        listener.onRefresh()
                    }

                    4 -> { //STATE_PREPARING
                        listener.onMusicRemoved(lastPlaySonglistId, currentMusicId)
                    }

                    16 -> { //STATE_STARTED
                        listener.onMusicPlayed(lastPlaySonglistId, currentMusicId)
                    }

                    32 -> { //STATE_PAUSED
                        listener.onMusicCancelled(lastPlaySonglistId, currentMusicId)
                    }

                    256 -> { //STATE_END
                        listener.onMusicCollected(lastPlaySonglistId, currentMusicId)
                    }
                }
            }
        }

        override fun onProgressChanged(progress: Int) {
            snapshotListeners().forEach { listener ->
                listener.onMusicProgress(lastPlaySonglistId, currentMusicId, progress)
            }
        }

        // The name and id are updated before listeners run, so they and later events see the new
        // song. A null audioInfo clears both.
        override fun onSongChanged(audioInfo: AudioInfo?) {
            currentMusicName = audioInfo?.name
            currentMusicId = audioInfo?.id
            snapshotListeners().forEach { listener ->
                listener.onMusicSelected(lastPlaySonglistId, currentMusicId)
            }
            PictorialLog.logInfo(TAG, "[playingSongChanged] songName: ${audioInfo?.name}, musicId: $currentMusicId")
        }
    }

    private class SongListPlayCountCallback(
        private val songlistId: String
    ) : ResponseCallback<SonglistInfo> {

        /**
         * Listeners are notified only on code 1, and the name and count may be null when data is
         * missing. Other codes are only logged.
         */
        override fun onResponse(response: ApiResponse<SonglistInfo>) {
            if (response.code == 1) {
                val id = songlistId
                snapshotListeners().forEach { listener ->
                    listener.onSongListCreated(id, response.data?.name, response.data?.playCount)
                }
            }
            PictorialLog.logInfo(
                TAG,
                "[getSongListPlayCount] code: ${response.code}, " +
                        "songlistId: $songlistId, SonglistInfo: ${response.data?.toJsonString()}"
            )
        }
    }

    private class PauseCallback(
        private val reference: WeakReference<(() -> Unit)?>
    ) : ResponseCallback<String> {

        /**
         * Runs for any response code, failures included, as long as the lambda is still reachable.
         */
        override fun onResponse(response: ApiResponse<String>) {
            reference.get()?.invoke()
        }

    }

    private class PlaySongCallback(
        private val previousSonglistId: String?,
        private val reference: WeakReference<(() -> Unit)?>,
        private val songListId: String?
    ) : ResponseCallback<String> {

        /**
         * Code 2 restores lastPlaySonglistId to its value before this request, while
         * currentSonglistId keeps the new id. On code 1 the callback runs before playing is set,
         * so a callback reading isPlaying sees the old value. dispatchError with code 1 sends
         * nothing.
         */
        override fun onResponse(response: ApiResponse<String>) {
            PictorialLog.logInfo(TAG, "[playSongById] response: $response")
            if (response.code == 2) {
                lastPlaySonglistId = previousSonglistId
            }
            if (response.code == 1) { //成功
                reference.get()?.invoke()
            }
            dispatchError(response.code, response.message, songListId)
            // This is set only after a successful response.
            if (response.code == 1) {
                playing = true
            }
        }
    }

    /** Whether the picture at the position has music (see [preInit]). */
    fun checkMusic(position: Int, dataList: List<BasePictorialData>): Boolean = preInit(position, dataList)

    /** Prefetches the music cards, under the name the slide data manager calls on a select. */
    fun onSlideSelected(
        position: Int,
        slideDirection: Int,
        dataList: List<BasePictorialData>
    ) = prefetchMusicCards(position, slideDirection, dataList)

    /** Plays a song list, under the name the music control calls. */
    fun playSongs(
        songListId: String?,
        songs: LongArray,
        callBackListener: (() -> Unit)? = null
    ) = playSongById(songListId, songs, callBackListener)
}
