/*
 * Wraps a bound music service behind one process-wide instance, turning string-named remote calls
 * into ApiResponse results. bindService stores a ServiceConnection and sets the bound flag once
 * the binder arrives, and every call checks that flag before touching the service. Synchronous
 * calls go through execute, which picks the data out of the returned Bundle by method name. Async
 * calls pass a binder callback stub, so results arrive on a Binder thread. Event registration
 * stores the progress flag in StatisticsConfig so unregistering can rebuild the same event list.
 */
package com.pribera.belverel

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
import core.ConnectListener
import core.Logger
import core.PlayEventListener
import core.ResultCallback
import core.ServiceHelper
import core.StatisticsConfig
import org.json.JSONObject

/**
 * Holds the Context passed on the first getInstance call for the life of the process.
 */
class BelveRelManager private constructor(private val context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: BelveRelManager? = null
        /**
         * Uses double-checked locking: the outer check skips the lock once created, and the inner
         * check stops two racing threads from both constructing, so later Context arguments are
         * ignored.
         */
        fun getInstance(context: Context): BelveRelManager {
            if (instance == null) {
                synchronized(BelveRelManager::class.java) {
                    if (instance == null) {
                        instance = BelveRelManager(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * True only between onServiceConnected and a disconnect, unbind or failed bind, and it gates
     * every remote call.
     */
    private var bound = false
    private var service: IMusicServiceApi? = null
    private var connection: ServiceConnection? = null

    /**
     * Calls the service synchronously and maps the reply Bundle to code, message and, for a few
     * methods, data; code 5 means not bound or the call threw.
     */
    private fun execute(method: String, bundle: Bundle?): ApiResponse<String> {
        val apiResponse = ApiResponse<String>()
        if (!bound) {
            apiResponse.code = 5
            apiResponse.message = "远程服务连接失败"
            return apiResponse
        }
        try {
            var bundle: Bundle? = service?.execute(method, bundle)
            // If the service is null or returns no Bundle, the code becomes 1; a Bundle without
            // "code" gives 0 from getInt.
            apiResponse.code = bundle?.getInt("code") ?: 1
            apiResponse.message = bundle?.getString("message")
            Logger.log("execute method=${method} result =${bundle} msg=${apiResponse.message}")
            // Code 1 with no message gets a default success message filled in.
            if (apiResponse.code == 1 && apiResponse.message.isNullOrEmpty()) {
                apiResponse.message = "调用成功"
            }
            // Only these method names fill data; any other method, such as pauseMusic, returns
            // with data left null.
            when (method) {
                "hi" -> {
                    apiResponse.data = bundle?.getString("message")
                }

                "getPlayingSonglistId" -> {
                    apiResponse.data = bundle?.getString("data")
                }

                "getPauseTimestampNew" -> {
                    apiResponse.data = bundle?.getString("data")
                }

                "getPlaybackState" -> {
                    val json = JSONObject()
                    // getInt yields 0 when the key is absent, so a reply lacking playState still
                    // serializes, for example as {"playState":0}.
                    json.put("playState", bundle?.getInt("playState"))
                    apiResponse.data = json.toString()
                }
            }
        } catch (e: Exception) {
            Logger.log("execute method=${method} exception=${e.message}")
            apiResponse.code = 5
            apiResponse.message = "远程服务连接已断开，请重新连接"
        }
        return apiResponse
    }

    /**
     * Sends the call with a callback stub that copies code, message and data into one response and
     * hands it on from the Binder thread.
     */
    private fun executeAsyncCommon(method: String, bundle: Bundle?, callback: ResultCallback<String>) {
        val apiResponse = ApiResponse<String>()
        if (!bound) {
            apiResponse.code = 5
            apiResponse.message = "远程服务连接失败"
            callback.onResult(apiResponse)
            return
        }
        try {
            service?.executeAsync(
                method,
                bundle,
                object : IMusicServiceApiCallback.Stub() {
                    override fun onReturn(data: Bundle) {
                        apiResponse.code = data.getInt("code")
                        apiResponse.message = data.getString("message")
                        apiResponse.data = data.getString("data")
                        callback.onResult(apiResponse)
                    }
                })
        } catch (e: Exception) {
            Logger.log("executeAsyncCommon exception:" + e.message)
            apiResponse.code = 5
            apiResponse.message = "远程服务连接已断开，请重新连接"
            callback.onResult(apiResponse)
            unbindService()
        }
    }

    fun isServiceInstalled(): Boolean {
        return ServiceHelper.isServiceInstalled(context)
    }

    fun isServiceEnabled(): Boolean {
        return ServiceHelper.isServiceEnabled(context)
    }

    /**
     * 回调给用户的接口出参都是 ApiResponse 类型 或者是继承自 ApiResponse
     * */
    fun getPauseTimestamp(): ApiResponse<Pair<Long, Long>> {
        // Code and message are copied from the call; data is set only when the payload parses.
        val apiResponse2 = ApiResponse<Pair<Long, Long>>()
        // The service replies with a JSON string such as {"start":100,"end":250}, which becomes
        // Pair(100, 250).
        val apiResponse = execute("getPauseTimestampNew", Bundle.EMPTY)
        apiResponse2.code = apiResponse.code
        apiResponse2.message = apiResponse.message
        if (apiResponse.code == 1) {
            if (apiResponse.data != null) {
                try {
                    val jsonObject = JSONObject(apiResponse.data)
                    // optLong returns 0 for a missing key, so a partial payload still yields a
                    // pair with zeros.
                    val start = jsonObject.optLong("start")
                    val end = jsonObject.optLong("end")
                    apiResponse2.data = Pair(start, end)
                } catch (e: Exception) {

                }
            }
        }
        return apiResponse2
    }

    fun bindService(packageName: String, listener: ConnectListener) {
        // Each call first releases any earlier connection before storing the new one.
        unbindService()
        // The connection object is kept so unbindService can pass the same instance to
        // Context.unbindService.
        connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                bound = true
                Logger.log("连接成功")
                this@BelveRelManager.service = IMusicServiceApi.Stub.asInterface(service)
                listener.onConnected()
            }

            // Reports failure code 5 to the listener when the service goes away after a
            // connection.
            override fun onServiceDisconnected(name: ComponentName?) {
                listener.onConnectFailed(5)
                Logger.log("连接失败")
                bound = false
            }
        }
        val intent = ServiceHelper.createServiceIntent(packageName)
        val result = context.bindService(intent, connection!!, Context.BIND_AUTO_CREATE)
        Logger.log("bindService result =${result}")
        // A false result from bindService gives code 6 if the service package is not installed,
        // otherwise 5.
        if (!result) {
            if (!isServiceInstalled()) {
                listener.onConnectFailed(6)
            } else {
                listener.onConnectFailed(5)
            }
            bound = false
        }
    }

    fun unbindService() {
        // Runs whenever a connection is held, even after a disconnect, so the binding is released.
        if (connection != null) {
            // Event listeners can be removed only over a live binder, so this step is skipped once
            // bound is false.
            if (bound) {
                try {
                    unregisterEventListener()
                } catch (e: RemoteException) {
                    Logger.log("unregisterEventListener exception:" + e.message)
                }
            }
            context.unbindService(connection!!)
            connection = null
            bound = false
        }
    }

    /**
     * 获取当前播放状态信息
     * **/
    fun getPlaybackState(): ApiResponse<String> {
        return execute("getPlaybackState", Bundle.EMPTY)
    }

    /**
     * @param callback 在Binder线程调用
     * **/
    private fun getSongListInfo(bundle: Bundle?, callback: ResultCallback<SonglistInfo>) {
        val apiResponse = ApiResponse<SonglistInfo>()
        Logger.log("getSongListInfo bundle ${bundle}")
        if (!bound) {
            apiResponse.code = 5
            apiResponse.message = "远程服务连接失败"
            callback.onResult(apiResponse)
            return
        }
        try {
            service?.executeAsync("getSonglistInfo", bundle, object : IMusicServiceApiCallback.Stub() {
                override fun onReturn(data: Bundle) {
                    apiResponse.code = data.getInt("code")
                    apiResponse.message = data.getString("message")
                    val dataStr = data.getString("data")
                    val songlistInfo = Gson().fromJson(dataStr, SonglistInfo::class.java)
                    apiResponse.data = songlistInfo
                    callback.onResult(apiResponse)
                }
            })
        } catch (e: Exception) {
            Logger.log("executeAsync exception:" + e.message)
            apiResponse.code = 5
            apiResponse.message = "远程服务连接已断开，请重新连接"
            callback.onResult(apiResponse)
            unbindService()
        }
    }

    /**
     * @param callback 在Binder线程调用
     * **/
    fun getSongListInfoById(songlistId: String, callback: ResultCallback<SonglistInfo>) {
        val bundle = Bundle()
        bundle.putString("songlistId", songlistId)
        getSongListInfo(bundle, callback)
    }

    /**
     * 播放指定songIds的歌曲并回调
     * @param callback 在Binder线程调用
     * **/
    fun playSongById(songIds: LongArray, callback: ResultCallback<String>) {
        val bundle = Bundle()
        bundle.putLongArray("songIdList", songIds)
        // The statistics type comes from StatisticsConfig, which registerEvent sets.
        bundle.putInt("statisticsType", StatisticsConfig.getStatisticsType())
        executeAsyncCommon("playSongById", bundle, callback)
    }

    /**
     * 注册音频内容远程回调；
     * **/
    @Throws(RemoteException::class)
    fun registerEvent(
        listener: PlayEventListener, progressListenEnabled: Boolean, statisticsType: Int
    ) {
        val event = mutableListOf<String>()
        event.add("PLAY_SONG_CHANGED")
        event.add("PLAY_STATE_CHANGED")
        // Storing the progress flag lets unregisterEventListener later build the same event list
        // without the argument.
        StatisticsConfig.setProgressListenEnabled(progressListenEnabled)
        StatisticsConfig.setStatisticsType(statisticsType)
        if (progressListenEnabled) {
            event.add("PLAY_PROGRESS_CHANGED")
        }
        // Each event name in the registered list maps to one listener method; the callbacks run on
        // a Binder thread.
        val eventListener = object : IMusicServiceApiEventListener.Stub() {
            override fun onEvent(event: String, data: Bundle) {
                when (event) {
                    "PLAY_SONG_CHANGED" -> {
                        val dataStr = data.getString("playSong")
                        val audioInfo = ServiceHelper.parseAudioInfo(dataStr)
                        listener.onSongChanged(audioInfo)
                    }

                    "PLAY_PROGRESS_CHANGED" -> {
                        val progress = data.getInt("playProgress")
                        listener.onProgressChanged(progress)
                    }

                    "PLAY_STATE_CHANGED" -> {
                        val state = data.getInt("playState")
                        listener.onPlayStateChanged(state)
                    }
                }
            }
        }
        // Registration is skipped without error when no service is held.
        service?.registerEventListener(event, eventListener)
    }

    /**
     * 取消注册音频内容远程回调；
     * **/
    fun unregisterEventListener() {
        val event = mutableListOf<String>()
        event.add("PLAY_SONG_CHANGED")
        event.add("PLAY_STATE_CHANGED")

        // Reads the flag saved by registerEvent so the progress event is removed only if it was
        // added.
        if (StatisticsConfig.isProgressListenEnabled()) {
            event.add("PLAY_PROGRESS_CHANGED")
        }
        service?.unregisterEventListener(event)
    }

    fun pauseMusic(): ApiResponse<String> {
        return execute("pauseMusic", Bundle.EMPTY)
    }

    /**
     * 暂停
     * */
    fun pauseMusicAsync(callback: ResultCallback<String>) {
        return executeAsyncCommon("pauseMusic", Bundle.EMPTY, callback)
    }

    /**
     * 恢复播放
     * */
    fun resumeMusic(): ApiResponse<String> {
        return execute(
            "resumeMusic", Bundle().apply {
                putInt("statisticsType", StatisticsConfig.getStatisticsType())
            })
    }

}
