/*
 * Wraps one HeymediaPlayer behind the Player interface by turning each control call into a Message
 * on a private HandlerThread, where PlayerHandler passes it to the matching Impl method, so the
 * player field, the instances map and playerId change only on that thread and in call order.
 * defaultKey names the main player, and most commands act only when their key still equals it when
 * they are handled. prepare must be handled first; until then, and after destroy or release,
 * player is null and the safe calls do nothing. The getters read the player directly on the
 * caller's thread.
 */
package com.heytap.pictorial.video.player

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.Surface
import com.heytap.heymedia.player.HeymediaPlayer
import com.heytap.heymedia.player.HeymediaPlayerFactory
import com.heytap.heymedia.player.MessageReceiver
import com.heytap.heymedia.player.PlaybackResult
import com.heytap.heymedia.player.PlaybackStatus
import com.heytap.heymedia.player.RepeatMode
import com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSourceParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.TrafficStatisticHelper
import com.heytap.pictorial.video.PlayerInstance
import com.heytap.pictorial.video.VideoState
import com.heytap.pictorial.video.VideoPlayerListener
import playsource.PlaySourceResolver

class HeyPlayerImpl : Player {

    /**
     * Entries are added only in prepareImpl, right after releaseImpl clears the map, so the map
     * holds at most one entry at a time; destroyImpl and releaseCacheImpl remove entries.
     */
    private val instances = mutableMapOf<String, PlayerInstance>()

    /**
     * Main player; written only on the handler thread, by prepareImpl, destroyImpl and
     * releaseImpl.
     */
    private var player: HeymediaPlayer? = null
    /**
     * Guards defaultKey between getPlayerKey on caller threads and its write in prepareImpl.
     */
    private val lock = Any()
    /**
     * Set only by a non-reusable prepare and never reset by destroy or release, so it keeps the
     * last prepared key.
     */
    private var defaultKey = "player_default"
    /**
     * Id returned by prepare(); it is also copied into the PlayerInstance.
     */
    private var playerId = -1
    private val handlerThread = HandlerThread("HeyPlayerImpl").apply { start() }
    /**
     * Also handed to each new player through setHandler in prepareImpl.
     */
    private val playerHandler = PlayerHandler(handlerThread.looper)

    override fun getPlayerKey(): String {
        synchronized(lock) {
            return defaultKey
        }
    }

    override fun prepare(playInfo: VideoState) {
        // Each command obtains a pooled Message, tags it with a MSG_ code and payload, and
        // enqueues it; the caller returns at once.
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_PREPARE
        msg.obj = playInfo
        msg.sendToTarget()
    }

    /**
     * Ignored when handled unless the key equals defaultKey at that moment.
     */
    override fun play(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_PLAY
        msg.obj = key
        msg.sendToTarget()
    }

    override fun seekTo(position: Long) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_SEEK
        msg.obj = position
        msg.sendToTarget()
    }

    /**
     * Handled the same way as play: both end in player.play().
     */
    override fun resume(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_RESUME
        msg.obj = key
        msg.sendToTarget()
    }

    override fun pause(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_PAUSE
        msg.obj = key
        msg.sendToTarget()
    }

    override fun stop(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_STOP
        msg.obj = key
        msg.sendToTarget()
    }

    /**
     * Works for any key in instances, not only the main one.
     */
    override fun destroy(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_DESTROY
        msg.obj = key
        msg.sendToTarget()
    }

    override fun release() {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_RELEASE
        msg.sendToTarget()
    }

    /**
     * Posts MSG_CLOSE_PLAYER, so the player for this key is closed on the handler thread.
     */
    override fun close(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_CLOSE_PLAYER
        msg.obj = key
        msg.sendToTarget()
    }

    /**
     * Only drops the map entry; the player is neither stopped nor destroyed.
     */
    override fun releaseCache(key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_RELEASE_CACHE
        msg.obj = key
        msg.sendToTarget()
    }

    /**
     * These getters skip the handler, so they may not yet reflect commands still in the queue.
     */
    override fun getPlaybackResult(): PlaybackResult? {
        return player?.playbackResult
    }

    override fun getPlaybackStatus(): PlaybackStatus {
        return player?.playbackStatus ?: PlaybackStatus.Idle
    }

    override fun getCurrentPosition(): Long {
        return player?.currentTimestampUs ?: 0L
    }

    /**
     * Other keys are looked up in instances and give 0 when absent or not yet reporting media
     * info.
     */
    override fun getDuration(key: String): Long {
        if (key == defaultKey) {
            return player?.mediaInfo?.durationUs ?: 0L
        }
        return instances[key]?.player?.mediaInfo?.durationUs ?: 0L
    }

    /**
     * Null when there is no player, no result, or an empty URL.
     */
    override fun getTotalNetworkBytesRead(): Pair<String, Long>? {
        player?.playbackResult?.let {
            if (!it.url.isNullOrEmpty()) {
                return Pair(it.url, it.getTotalNetworkBytesRead())
            }
        }
        return null
    }

    override fun setRepeatMode(repeatMode: RepeatMode, key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_SET_REPEAT_MODE
        // Message.obj holds one object, so key and mode travel together.
        val value = RepeatModeValue()
        value.repeatMode = repeatMode
        value.key = key
        msg.obj = value
        msg.sendToTarget()
    }

    override fun setSurface(surface: Surface) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_SET_SURFACE
        msg.obj = surface
        msg.sendToTarget()
    }

    override fun setVolume(volume: Float) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_SET_VOLUME
        msg.obj = volume
        msg.sendToTarget()
    }

    override fun setListener(listener: VideoPlayerListener, key: String) {
        val msg = playerHandler.obtainMessage()
        msg.what = MSG_SET_LISTENER
        val value = ListenerValue()
        value.listener = listener
        value.key = key
        msg.obj = value
        msg.sendToTarget()
    }

    /**
     * Closes only the main player; its map entry and the player field stay in place.
     */
    private fun closePlayer(msg: Message) {
        val playerKey = msg.obj as? String
        if (playerKey == defaultKey) {
            player?.close()
        }
    }

    /**
     * For the main key the player is stopped, its result read, then destroyed and cleared; the map
     * entry is then removed, its receiver unregistered, and a non-main player is stopped and
     * destroyed there. isMainPlayer stops a second stop/destroy, so destroying main key "a" with
     * an entry stops and destroys once and reports the result captured in the first branch. A key
     * that is neither main nor mapped does nothing.
     */
    private fun destroyImpl(msg: Message) {
        val playerKey = msg.obj as? String
        var playbackResult: PlaybackResult? = null
        var isMainPlayer = false
        if (playerKey == defaultKey) {
            isMainPlayer = true
            player?.stop()
            try {
                playbackResult = player?.playbackResult
            } catch (e: NullPointerException) {
                Logger2.error(TAG, "[destroyImpl] error: ${e.message}")
            }
            player?.destroy()
            // Later play, seek and surface commands become no-ops until the next prepare.
            player = null
            Logger2.debug(TAG, "[destroyImpl] playerKey: $playerKey")
        }
        instances.remove(playerKey)?.let {
            it.player?.removeMessageReceiver(it.callback as MessageReceiver)
            if (!isMainPlayer) {
                it.player?.stop()
                try {
                    playbackResult = it.player?.playbackResult
                } catch (e: NullPointerException) {
                    Logger2.error(TAG, "[destroyImpl] error: ${e.message}")
                }
                it.player?.destroy()
                Logger2.debug(TAG, "[destroyImpl] playerKey: $playerKey")
            }
            it.callback?.release()
            // Reports -1 as the id when no playback result could be read.
            it.listener?.onRelease(it.key, playbackResult?.playerId ?: -1, playbackResult)
            it.listener = null
        }
    }

    private fun playImpl(msg: Message) {
        val playerKey = msg.obj as? String
        if (playerKey == defaultKey) {
            player?.play()
        }
    }

    private fun resumeImpl(msg: Message) {
        val playerKey = msg.obj as? String
        if (playerKey == defaultKey) {
            player?.play()
        }
    }

    private fun pauseImpl(msg: Message) {
        val playerKey = msg.obj as? String
        if (playerKey == defaultKey) {
            player?.pause()
        }
    }

    private fun stopImpl(msg: Message) {
        val playerKey = msg.obj as? String
        if (playerKey == defaultKey) {
            player?.stop()
        }
    }

    /**
     * Applies to the main player whatever key the caller had in mind.
     */
    private fun seekImpl(msg: Message) {
        val position = msg.obj as? Long
        if (position != null) {
            player?.seekTo(position)
        }
    }

    /**
     * A reusable request for the current main key reuses the player; any other request tears down
     * every player, builds a new one, sets up its data source and buffering, prepares it, records
     * a PlayerInstance and may autoplay.
     */
    private fun prepareImpl(msg: Message) {
        // Messages whose obj is not a VideoState are ignored.
        val playInfo = msg.obj as? VideoState ?: return
        if (playInfo.key == defaultKey && playInfo.isReusable) {
            prepareAndSeek(playInfo)
            return
        }
        releaseImpl(msg)
        player = HeymediaPlayerFactory.createLocalPlayer(BaseApplication.getAppContext())
        player?.let {
            // Written under the lock so getPlayerKey on another thread reads it consistently.
            synchronized(lock) {
                defaultKey = playInfo.key
            }
            val callback = ListenerReceiver()
            callback.listener = playInfo.listener
            callback.key = defaultKey
            it.addMessageReceiver(callback)
            val oh = OkHttpDataSourceParam()
            // A non-positive maxLength falls back to 5 * 1024 * 1024 = 5,242,880 bytes per
            // request.
            if (playInfo.maxLength > 0) {
                oh.setMaxLengthForRequest(playInfo.maxLength)
            } else {
                oh.setMaxLengthForRequest(5 * 1024 * 1024L)
            }
            it.setDataSource(PlaySourceResolver.resolve(playInfo.getUrl()).first(), oh)
            it.setHandler(playerHandler)
            it.setRepeatMode(playInfo.repeatMode)
            val connectionQuality = TrafficStatisticHelper.connectionQuality
            // Compares enum ordinals, so GOOD and every constant declared after it count as good
            // quality.
            val quality = connectionQuality.ordinal >= TrafficStatisticHelper.ConnectionQuality.GOOD.ordinal
            // Good connections wait for 0.2 s of media before first playback, others for 0.3 s.
            it.setFirstPlaybackBufferDurationUs(if (quality) FIRST_BUFFER_FACTOR_DEF_US else FIRST_BUFFER_FACTOR_LQ_US)
            val isWifi = NetWorkController.getNetworkState().isWifi
            // Wi-Fi rebuffers to 3 s with a 30 s cap; other networks to 5 s with a 15 s cap, all
            // in microseconds.
            if (isWifi) {
                it.setRebufferPlaybackBufferDurationUs(3_000_000)
                it.setMaxBufferDurationUs(30_000_000)
            } else {
                it.setRebufferPlaybackBufferDurationUs(5_000_000)
                it.setMaxBufferDurationUs(15_000_000)
            }
            playerId = it.prepare()
            Logger2.info(TAG, "[prepareImpl] playerId: $playerId playerKey: ${playInfo.key},quality=${quality}")
            val instance = PlayerInstance()
            instance.key = defaultKey
            instance.player = it
            instance.callback = callback
            instance.playerId = playerId
            instance.listener = playInfo.listener
            // Stores the same player object that the player field holds, which is how releaseImpl
            // and destroyImpl reach it.
            instances[playInfo.key] = instance
            // play() enqueues MSG_PLAY, so playback starts after this message and any already
            // queued.
            if (playInfo.autoPlay) {
                play(defaultKey)
            }
        }
    }

    /**
     * Keeps the existing player, listener and map entry and starts playback at once without
     * checking autoPlay. When isH265DownToH264 is set the URL comes from getPlayUrl, otherwise
     * from the first resolved source. Nothing happens when player is null.
     */
    private fun prepareAndSeek(playInfo: VideoState) {
        player?.let {
            it.setRepeatMode(playInfo.repeatMode)
            val playableUrl = if (playInfo.isH265DownToH264) PlaySourceResolver.getPlayUrl(playInfo.url) else PlaySourceResolver.resolve(playInfo.url).first()
            it.prepare(playableUrl)
            it.seekTo(playInfo.position)
            Logger2.info(TAG, "[prepareAndSeek] seek position: ${playInfo.position} ,isH265DownToH264=${playInfo.isH265DownToH264} ,playUrl=${playableUrl}")
            it.play()
        }
    }

    /**
     * Stops and destroys every tracked player and notifies each listener once, then empties the
     * map and clears the player field.
     */
    private fun releaseImpl(msg: Message) {
        // Reaches the main player through its map entry, and defaultKey is left unchanged.
        instances.forEach { (key, instance) ->
            instance.player?.stop()
            val result = instance.player?.playbackResult
            instance.player?.destroy()
            instance.listener?.onRelease(instance.key, result?.playerId ?: -1, result)
            instance.listener = null
            instance.callback?.release()
            Logger2.debug(TAG, "[releaseImpl] playerKey: $key")
        }
        instances.clear()
        player = null
    }

    /**
     * Leaves the player field alone and sends no onRelease.
     */
    private fun releaseCacheImpl(msg: Message) {
        val value = msg.obj as? String
        if (value != null) {
            Logger2.info(TAG, "[releaseCacheImpl] remove $value")
            instances.remove(value)
        }
    }

    /**
     * Only the main player receives the surface.
     */
    private fun setSurfaceImpl(msg: Message) {
        val surface = msg.obj as? Surface
        if (surface != null) {
            Logger2.debug(TAG, "[surfaceImpl]")
            player?.setVideoSurface(surface)
        }
    }

    /**
     * Non-Float payloads are ignored, and only the main player is affected.
     */
    private fun setVolumeImpl(msg: Message) {
        val volume = msg.obj as? Float
        if (volume != null) {
            player?.setVolume(volume)
        }
    }

    /**
     * The main key goes to the field; any other key is looked up in the map and ignored if
     * missing.
     */
    private fun setRepeatModeImpl(msg: Message) {
        val value = msg.obj as? RepeatModeValue
        if (value != null) {
            if (value.key == defaultKey) {
                player?.setRepeatMode(value.repeatMode)
            } else {
                instances[value.key]?.player?.setRepeatMode(value.repeatMode)
            }
        }
    }

    /**
     * Updates both the listener that destroy and release notify and the one on the registered
     * ListenerReceiver; unknown keys are ignored.
     */
    private fun setListenerImpl(msg: Message) {
        val value = msg.obj as? ListenerValue
        if (value != null) {
            instances[value.key]?.let {
                it.listener = value.listener
                it.callback?.listener = value.listener
            }
        }
    }

    /**
     * Inner class so it can call the outer Impl methods; codes with no branch are dropped.
     */
    private inner class PlayerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PREPARE -> prepareImpl(msg)
                MSG_PLAY -> playImpl(msg)
                MSG_RESUME -> resumeImpl(msg)
                MSG_PAUSE -> pauseImpl(msg)
                MSG_STOP -> stopImpl(msg)
                MSG_SEEK -> seekImpl(msg)
                MSG_DESTROY -> destroyImpl(msg)
                MSG_RELEASE -> releaseImpl(msg)
                MSG_RELEASE_CACHE -> releaseCacheImpl(msg)
                MSG_SET_SURFACE -> setSurfaceImpl(msg)
                MSG_SET_VOLUME -> setVolumeImpl(msg)
                MSG_SET_REPEAT_MODE -> setRepeatModeImpl(msg)
                MSG_SET_LISTENER -> setListenerImpl(msg)
                MSG_CLOSE_PLAYER -> closePlayer(msg)
            }
        }
    }

    /**
     * Defaults, used only until setRepeatMode fills both fields.
     */
    private inner class RepeatModeValue {
        var repeatMode: RepeatMode = RepeatMode.kOff
        var key: String = ""
    }

    private inner class ListenerValue {
        var listener: VideoPlayerListener? = null
        var key: String = ""
    }

    companion object {
        const val TAG = "HeyPlayerImpl_Player"

        /**
         * Each code maps to one branch in PlayerHandler.handleMessage.
         */
        private const val MSG_PREPARE = 10000
        private const val MSG_PLAY = 10001
        private const val MSG_RESUME = 10002
        private const val MSG_PAUSE = 10003
        private const val MSG_STOP = 10004
        private const val MSG_DESTROY = 10005
        private const val MSG_RELEASE = 10006
        private const val MSG_SET_VOLUME = 10007
        private const val MSG_SET_SURFACE = 10008
        private const val MSG_SEEK = 10009
        private const val MSG_SET_REPEAT_MODE = 10010
        private const val MSG_SET_LISTENER = 10011
        private const val MSG_RELEASE_CACHE = 10012
        private const val MSG_CLOSE_PLAYER = 10013

        /**
         * First-playback buffer durations in microseconds: 0.2 s for good connections, 0.3 s
         * otherwise.
         */
        private const val FIRST_BUFFER_FACTOR_DEF_US = 200_000
        private const val FIRST_BUFFER_FACTOR_LQ_US = 300_000
    }
}
