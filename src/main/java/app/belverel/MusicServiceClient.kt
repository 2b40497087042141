/*
 * Binds to the music app's playback service over AIDL and wraps its generic execute and
 * executeAsync calls in typed methods that return or deliver ApiResponse objects. connect must
 * first reach onServiceConnected, which sets connected and serviceApi; until then every call
 * reports code 5. Synchronous calls go through execute, which fills code, message and
 * method-specific data from the returned Bundle, while async calls hand the service a Stub
 * callback that fills the response when it answers. registerEventListener stores its options in
 * PlaybackStatus2, so unregistering and later play and resume requests reuse them, and disconnect
 * unregisters events, unbinds and clears all connection state.
 */
package app.belverel

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import com.pribera.music.IMusicServiceApi
import com.pribera.music.IMusicServiceApiCallback
import com.pribera.music.IMusicServiceApiEventListener
import com.pribera.belverel.data.ApiResponse
import com.pribera.belverel.data.SonglistInfo
import com.google.gson.Gson
import org.json.JSONObject

class MusicServiceClient private constructor(private val context: Context) {

    /**
     * Set only in onServiceConnected and cleared by disconnect; every use goes through ?., so a
     * null proxy turns a call into a no-op.
     */
    private var serviceApi: IMusicServiceApi? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Gate for every remote call: true from onServiceConnected until disconnect or
     * onServiceDisconnected.
     */
    private var connected: Boolean = false

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: MusicServiceClient? = null

        /**
         * Only the context passed on the first call is stored; later calls get the same instance
         * whatever context they pass.
         */
        fun getInstance(context: Context): MusicServiceClient {
            if (instance == null) {
                synchronized(MusicServiceClient::class.java) {
                    if (instance == null) {
                        instance = MusicServiceClient(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 连接音乐服务
     * @param packageName 接入方包名
     * @param listener 接入结果监听器
     */
    fun connect(packageName: String, listener: ServiceListener) {
        // Each call replaces the stored connection, releasing any earlier binding first.
        disconnect()
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                connected = true
                BelveRelLogger.log("连接成功")
                // asInterface wraps the raw binder in a proxy typed to the service's AIDL
                // interface.
                serviceApi = IMusicServiceApi.Stub.asInterface(service)
                listener.onConnected()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // serviceConnection is kept here, so a later disconnect still unbinds; with
                // BIND_AUTO_CREATE the framework may rebind, and onServiceConnected then reports
                // onConnected again.
                listener.onError(5)
                BelveRelLogger.log("连接失败")
                connected = false
            }
        }
        val intent = MusicPackageHelper.createIntent(packageName)
        val result: Boolean = context.bindService(
            intent, serviceConnection!!, Context.BIND_AUTO_CREATE
        )
        BelveRelLogger.log("bindService result =$result")
        // Error 6 means the music package is not installed; 5 means it is installed but the bind
        // was refused.
        if (!result) {
            if (!isMusicAppInstalled()) {
                listener.onError(6)
            } else {
                listener.onError(5)
            }
            connected = false
        }
    }

    fun isMusicAppInstalled(): Boolean {
        return MusicPackageHelper.isMusicAppInstalled(context)
    }

    fun isSdkSupported(): Boolean {
        return MusicPackageHelper.isSdkSupported(context)
    }

    /**
     * 获取歌单信息
     * @param args 请求参数
     */
    private fun getSongListInfo(args: Bundle?, callback: ResponseCallback<SonglistInfo>) {
        val response = ApiResponse<SonglistInfo>()
        BelveRelLogger.log("getSongListInfo bundle $args")
        if (connected) {
            try {
                serviceApi?.executeAsync(
                    "getSonglistInfo", args, SonglistCallback(response, callback)
                )
            } catch (e: Exception) {
                BelveRelLogger.log("executeAsync exception:" + e.message)
                response.code = 5
                response.message = "远程服务连接已断开，请重新连接"
                callback.onResponse(response)
                // Drops the binding after a failed remote call, so the caller has to connect
                // again.
                disconnect()
            }
        } else {
            response.code = 5
            response.message = "远程服务连接失败"
            callback.onResponse(response)
        }
    }

    /**
     * 获取歌单信息
     * @param songlistId 歌单ID
     */
    fun getSonglistInfoById(songlistId: String, callback: ResponseCallback<SonglistInfo>) {
        val bundle = Bundle()
        bundle.putString("songlistId", songlistId)
        getSongListInfo(bundle, callback)
    }

    /**
     * 播放指定歌曲
     * @param songIds 歌曲Id列表
     */
    fun playSongById(songIds: LongArray, callback: ResponseCallback<String>) {
        val bundle = Bundle()
        bundle.putLongArray("songIdList", songIds)
        // The statistics type comes from the last registerEventListener call, or 0 if it was never
        // called.
        bundle.putInt("statisticsType", PlaybackStatus2.getStatisticsType())
        executeAsync("playSongById", bundle, callback)
    }

    /**
     * 暂停播放
     * @return response
     */
    fun pauseMusic(): ApiResponse<String> {
        return execute("pauseMusic", Bundle.EMPTY)
    }

    fun pauseMusicAsync(callback: ResponseCallback<String>) {
        executeAsync("pauseMusic", Bundle.EMPTY, callback)
    }

    /**
     * 继续播放，只是继续播放
     * @return response
     */
    fun resumeMusic(): ApiResponse<String> {
        val bundle = Bundle()
        bundle.putInt("statisticsType", PlaybackStatus2.getStatisticsType())
        return execute("resumeMusic", bundle)
    }

    /**
     * 获取播放状态
     * @return response
     */
    fun getPlaybackState(): ApiResponse<String> {
        return execute("getPlaybackState", Bundle.EMPTY)
    }

    /**
     * 获取暂停时间戳记录
     * @return response
     */
    fun getPauseTimestamp(): ApiResponse<Pair<Long, Long>> {
        // Only data is set on the returned response; the inner call's code and message are not
        // copied. Data stays null unless the call returned code 1 with valid JSON, and a missing
        // start or end reads as 0, so {"start":100,"end":250} gives Pair(100, 250).
        val response = ApiResponse<Pair<Long, Long>>()
        val localResponse = execute("getPauseTimestampNew", Bundle.EMPTY)
        if (localResponse.code == 1 && localResponse.data != null) {
            try {
                val jsonObject = JSONObject(localResponse.data)
                val start = jsonObject.optLong("start")
                val end = jsonObject.optLong("end")
                response.data = Pair(start, end)
            } catch (_: Exception) {
            }
        }
        return response
    }

    /**
     * 注册事件监听器
     * @param listener 事件监听回调函数接口
     * @param progressListenEnabled 进度数据监听是否需要
     * @param statisticsType 统计类型
     */
    @Throws(RemoteException::class)
    fun registerEventListener(
        listener: PlaybackEventListener, progressListenEnabled: Boolean, statisticsType: Int
    ) {
        // Song and state events are always requested, and progress events only when enabled. Both
        // options are stored before the remote call, so they change even if serviceApi is null or
        // the call throws.
        val eventList: MutableList<String> = ArrayList()
        eventList.add("PLAY_SONG_CHANGED")
        eventList.add("PLAY_STATE_CHANGED")
        PlaybackStatus2.setProgressListenEnabled(progressListenEnabled)
        PlaybackStatus2.setStatisticsType(statisticsType)
        if (progressListenEnabled) {
            eventList.add("PLAY_PROGRESS_CHANGED")
        }
        // Each registration sends a new adapter wrapping the given listener.
        serviceApi?.registerEventListener(eventList, EventListenerAdapter(listener))
    }

    /**
     * 取消注册事件监听器
     */
    fun unregisterEventListener() {
        // Rebuilds the list from the stored progress flag, so the set removed matches the set last
        // registered.
        val eventList: MutableList<String> = ArrayList()
        eventList.add("PLAY_SONG_CHANGED")
        eventList.add("PLAY_STATE_CHANGED")
        if (PlaybackStatus2.isProgressListenEnabled()) {
            eventList.add("PLAY_PROGRESS_CHANGED")
        }
        serviceApi?.unregisterEventListener(eventList)
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Does nothing if connect was never called. Events are unregistered only while connected,
        // and errors there are swallowed so that unbinding still happens.
        if (serviceConnection != null) {
            if (connected) {
                try {
                    unregisterEventListener()
                } catch (e: Exception) {
                    BelveRelLogger.log("unregisterEventListener exception:" + e.message)
                }
            }
            context.unbindService(serviceConnection!!)
            serviceConnection = null
            serviceApi = null
            connected = false
        }
    }

    /**
     * 基础接口调用
     * @param methodName 方法名
     * @param args 参数
     * @return response
     */
    private fun execute(methodName: String, args: Bundle?): ApiResponse<String> {
        val response = ApiResponse<String>()
        if (connected) {
            try {
                val bundle = serviceApi?.execute(methodName, args)
                // A null bundle, including the case where serviceApi is null, counts as success
                // (1), but a bundle without a code key reads as 0.
                response.code = bundle?.getInt("code") ?: 1
                response.message = bundle?.getString("message")
                BelveRelLogger.log(
                    "execute method=$methodName" + " result =$bundle" + " msg=" + response.message
                )
                // A success with no message gets a default success text.
                if (response.code == 1) {
                    if (response.message.isNullOrEmpty()) {
                        response.message = "调用成功"
                    }
                }

                // Only these methods fill data, and all others leave it null. getPlaybackState
                // wraps the int, so playState 3 gives {"playState":3}, while a null bundle puts
                // null, which removes the key and gives {}.
                when (methodName) {
                    "hi" -> {
                        response.data = bundle?.getString("message")
                    }

                    "getPlayingSonglistId", "getPauseTimestampNew" -> {
                        response.data = bundle?.getString("data")
                    }

                    "getPlaybackState" -> {
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            "playState", bundle?.getInt("playState")
                        )
                        response.data = jsonObject.toString()
                    }
                }
            } catch (e: Exception) {
                BelveRelLogger.log("execute method=$methodName" + " exception=" + e.message)
                response.code = 5
                response.message = "远程服务连接已断开，请重新连接"
            }
        } else {
            response.code = 5
            response.message = "远程服务连接失败"
        }
        return response
    }

    private fun executeAsync(
        methodName: String, args: Bundle?, callback: ResponseCallback<String>
    ) {
        // The same response object is handed to the callback, which fills it when the service
        // replies.
        val response = ApiResponse<String>()
        if (connected) {
            try {
                serviceApi?.executeAsync(
                    methodName, args, AsyncReturnCallback(response, callback)
                )
            } catch (e: Exception) {
                BelveRelLogger.log("executeAsyncCommon exception:" + e.message)
                response.code = 5
                response.message = "远程服务连接已断开，请重新连接"
                callback.onResponse(response)
                disconnect()
            }
        } else {
            response.code = 5
            response.message = "远程服务连接失败"
            callback.onResponse(response)
        }
    }

    /**
     * Fills the shared response from the reply and parses its data with Gson; a missing data
     * string makes fromJson return null, and a missing code reads as 0.
     */
    class SonglistCallback(
        private val response: ApiResponse<SonglistInfo>, private val callback: ResponseCallback<SonglistInfo>
    ) : IMusicServiceApiCallback.Stub() {
        override fun onReturn(bundle: Bundle) {
            response.code = bundle.getInt("code")
            response.message = bundle.getString("message")
            val infoStr = bundle.getString("data")
            val songlistInfo = Gson().fromJson(infoStr, SonglistInfo::class.java)
            response.data = songlistInfo
            callback.onResponse(response)
        }
    }

    /**
     * Copies code, message and the raw data string from the reply unchanged, with a missing code
     * reading as 0.
     */
    class AsyncReturnCallback(
        private val response: ApiResponse<String>, private val callback: ResponseCallback<String>
    ) : IMusicServiceApiCallback.Stub() {
        override fun onReturn(bundle: Bundle) {
            response.code = bundle.getInt("code")
            response.message = bundle.getString("message")
            response.data = bundle.getString("data")
            callback.onResponse(response)
        }
    }

    /**
     * Maps service event names to listener calls and ignores any other name. A missing playSong
     * gives a null AudioInfo, and a missing int reads as 0.
     */
    class EventListenerAdapter(private val listener: PlaybackEventListener) :
        IMusicServiceApiEventListener.Stub() {
        override fun onEvent(eventName: String, bundle: Bundle) {
            when (eventName) {
                "PLAY_SONG_CHANGED" -> {
                    val playSong = bundle.getString("playSong")
                    val audioInfo = MusicPackageHelper.parseAudioInfo(playSong)
                    listener.onSongChanged(audioInfo)
                }

                "PLAY_STATE_CHANGED" -> {
                    val playState = bundle.getInt("playState")
                    listener.onPlayStateChanged(playState)
                }

                "PLAY_PROGRESS_CHANGED" -> {
                    val playProgress = bundle.getInt("playProgress")
                    listener.onProgressChanged(playProgress)
                }
            }
        }
    }
}
