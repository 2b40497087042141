/*
 * Tracks connectivity changes for registered observers: the first addObserver call registers a
 * connectivity broadcast receiver on the application context. Each later broadcast re-reads the
 * active network and notifies every observer with the previous and the current type. Broadcasts
 * that arrive within two seconds of registration are dropped, which includes any delivered as soon
 * as the receiver is registered. networkType starts at -99, so the first notification reports -99
 * as the previous type.
 */
package com.heytap.unified.xlog.upload.utils.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.heytap.unified.xlog.upload.UnifiedXlogUpload
import kotlin.math.abs

/**
 * 网络观察者
 */
internal object NetworkObserverManager {

    /**
     * 是否已注册
     */
    private var registered = false

    /**
     * 注册广播接收器的时间
     */
    private var lastChangeTime = 0L

    /**
     * app context
     */
    private lateinit var mContext: Context

    /**
     * 连接管理器
     */
    private lateinit var mConnMgr: ConnectivityManager

    /**
     * Observers are never removed, and an observer added twice is notified twice per change.
     */
    private val observers = mutableListOf<NetworkObserver2>()

    /**
     * 当前网络类型
     */
    private var networkType: Int = -99

    /**
     * 添加观察者
     */
    fun addObserver(iNetworkObserver: NetworkObserver2) {
        observers.add(iNetworkObserver)
        register()
    }

    private fun register() {
        // Registration happens once; mContext and mConnMgr are lateinit and assigned only below,
        // so updateNetworkType can only run through the receiver registered here.
        if (registered) return
        // Set before registerReceiver so the two-second window also covers a broadcast delivered
        // during registration.
        lastChangeTime = System.currentTimeMillis()
        mContext = UnifiedXlogUpload.appContext.applicationContext
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        mContext.registerReceiver(mReceiver, intentFilter)
        mConnMgr =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        registered = true
    }

    /**
     * 更新网络状态信息
     */
    private fun updateNetworkType() {
        // The first update reports -99 here, meaning no type has been read yet.
        val preType = networkType
        val networkInfo: NetworkInfo? = mConnMgr.activeNetworkInfo
        // A missing active network or one that is not connected both become -1; a connected
        // network yields its ConnectivityManager type constant.
        networkType = networkInfo?.run { if (isConnected) this else null }?.type ?: -1
        val isNetworkConnect = networkType != -1
        observers.forEach {
            it.onNetworkChanged(isNetworkConnect, preType, networkType)
        }
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val now = System.currentTimeMillis()
            // 注册后 2 秒内收到的广播不处理
            if (abs(now - lastChangeTime) <= 2000) return
            updateNetworkType()
        }
    }

    interface NetworkObserver2 {
        fun onNetworkChanged(connected: Boolean, lastType: Int, curType: Int)
    }
}
