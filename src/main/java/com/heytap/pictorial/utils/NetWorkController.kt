/*
 * Tracks whether the device has no network, mobile data or Wi-Fi as the states 1, 2 and 3 (0
 * before the first reading), and notifies weakly held listeners of changes. The lazily created
 * singleton registers a connectivity broadcast receiver when it is built, unless skipInit is set.
 * Each broadcast is read on an IO scheduler and applied on the main thread. Gaining data or Wi-Fi
 * switches the state at once and dispatches event 101. Losing the network only schedules a delayed
 * check, which dispatches 102 if no connected broadcast arrives first. The connected-state getter
 * can also re-read the network and dispatch 101 when it finds the network restored.
 */
package com.heytap.pictorial.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import app.config3.MainHandler
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic
import schedulers.SchedulerProvider
import schedulers.MainThreadSchedulers

class NetWorkController {
    private val context: Context

    private val netStateReceiver: NetWorkStateReceiver

    /**
     * Listeners are held weakly, so one that nothing else references can be collected and silently
     * stop receiving events. The list is copy-on-write, so each iteration walks a stable snapshot
     * even while listeners are added or removed.
     */
    private val listeners: MutableList<WeakReference<OnNetWorkChangeListener?>>

    /**
     * Passed as the previous state to onNetStateUpdated. It is set from netState after each
     * dispatch and at registration, so the first dispatch compares against the startup reading.
     */
    private var lastState: Int = 0

    // 网络状态：1 无网络，2 数据网络，3 WiFi 网络
    private var netState: Int = 0
    private var netTypeName: String? = null
    /**
     * Set when a loss of network is seen and cleared by any later broadcast or switch. The delayed
     * check acts only while it is still set.
     */
    private var delayPending = false // 延迟标志
    /**
     * Each scheduled check captures the incremented value, so only the newest pending check may
     * act.
     */
    private var noNetworkCheckId = 0 // 最近一次延迟检查的序号

    private constructor() {
        this.listeners = CopyOnWriteArrayList<WeakReference<OnNetWorkChangeListener?>>()
        this.netState = 0
        this.context = BaseApplication.getInstance()
        this.netStateReceiver = NetWorkStateReceiver()
        if (!skipInit && !registered) {
            // 未跳过初始化时立即注册网络广播
            registerNetReceiver()
        }
    }

    private var registered = false
    val state: Int
        get() = this.netState

    /**
     * <pre>
     * 延迟检查无网状态，用于过滤瞬时无网。
     * 延迟结束后若仍未收到有网通知，才切换为无网并通知。
     *
     * 预设连网 -> 延迟检查(过滤瞬时无网) -> 无网 -> 有网
     */
    private fun scheduleNoNetworkCheck() {
        // No check is scheduled when the state is already 1. The broadcast handler cleared
        // delayPending just before this, so any older pending check also does nothing.
        if (1 == netState) {
            // 净无网环境忽略
            return
        }
        delayPending = true
        val checkId = ++noNetworkCheckId
        MainHandler.postDelayedOrRun((Runnable {
            // Example: losses at 0 ms and 1000 ms take ids 5 and 6. At 2300 ms the first runnable
            // sees 6, not 5, and does nothing; the second fires at 3300 ms. A Wi-Fi broadcast at
            // 1500 ms would clear delayPending, so the second would do nothing either.
            if (checkId == noNetworkCheckId) {
                onNoNetworkDelayed()
            }
        }), DELAY)
    }

    /**
     * <pre>
     * 无网络回调触发器
     * */
    private fun onNoNetworkDelayed() {
        // Checked again because a connected broadcast may have arrived during the delay; in that
        // case the state set by that broadcast stands.
        if (delayPending) {
            netState = 1
            PictorialLog.logInfo(TAG, "无网络...")
            dispatchNetEvent(102)
        }
    }

    /**
     * 注册 OnNetWorkChange
     *
     * @param onNetWorkChange
     */
    fun registerOnNetWorkChange(onNetWorkChange: OnNetWorkChangeListener?) {
        // Null is ignored. A listener already present, matched by hashCode, is not added twice.
        if (null != onNetWorkChange) {
            addIntoList(onNetWorkChange)
        }
    }

    /**
     * OnNetWorkChange 列表中移除 onNetWorkChange
     *
     * @param onNetWorkChange
     * @return 是否移除成功
     */
    private fun removeFromList(onNetWorkChange: OnNetWorkChangeListener): Boolean {
        PictorialLog.logInfo(TAG, "removeFromList.")
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next()
            val netWorkChange: OnNetWorkChangeListener? = weakReference.get()
            if (null == netWorkChange) {
                // The copy-on-write iterator does not support remove, but removing from the list
                // itself during iteration is allowed because the iterator walks a snapshot.
                listeners.remove(weakReference)
                PictorialLog.logInfo(TAG, "removeFromList, netWorkChange is null")
                continue
            }
            // Matching is by hashCode alone, and only the first matching entry is removed.
            if (onNetWorkChange.hashCode() == netWorkChange.hashCode()) {
                listeners.remove(weakReference)
                PictorialLog.logInfo(TAG, "removeFromList, remove success.")
                return true
            }
        }
        PictorialLog.logInfo(TAG, "removeFromList, no need remove.")
        return false
    }

    /**
     * 移除已经注册的 OnNetWorkChange
     *
     * @param onNetWorkChange
     */
    fun unRegisterOnNetWorkChange(onNetWorkChange: OnNetWorkChangeListener?) {
        if (null != onNetWorkChange) {
            // 释放该对象
            val removed = removeFromList(onNetWorkChange)
            PictorialLog.logInfo(TAG, "unRegisterOnNetWorkChange, remove:$removed")
        }
    }

    /**
     * OnNetWorkChange 列表中添加 onNetWorkChange
     *
     * @param onNetWorkChange
     * @return 是否添加成功
     */
    private fun addIntoList(onNetWorkChange: OnNetWorkChangeListener): Boolean {
        PictorialLog.logDebug(TAG, "addIntoList.")
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next()
            val netWorkChange: OnNetWorkChangeListener? = weakReference.get()
            // Cleared entries are skipped but left in place; only removeFromList prunes them.
            if (null == netWorkChange) {
                continue
            }
            if (onNetWorkChange.hashCode() == netWorkChange.hashCode()) {
                PictorialLog.logInfo(TAG, "addIntoList, has added")
                return false
            }
        }
        PictorialLog.logDebug(TAG, "addIntoList, add.")
        return listeners.add(WeakReference<OnNetWorkChangeListener?>(onNetWorkChange))
    }

    /**
     * TODO 是否应该立即切换到网状态，或延迟一定时间或切换到弱网模式通知
     */
    private fun switchToDataNetwork() {
        delayPending = false // 取消延迟
        // delayPending is cleared even when the state is already 2, so any data broadcast defuses
        // a pending no-network check. A switch from Wi-Fi (3) to data still dispatches 101 with
        // the new state; only a repeat of the same state is silent.
        if (2 == netState) {
            return
        }
        netState = 2
        PictorialLog.logInfo(TAG, "数据网络...")
        dispatchNetEvent(101)
    }

    /**
     * TODO 是否应该立即切换到Wi-Fi网状态，或延迟一定时间
     */
    private fun switchToWifiNetwork() {
        delayPending = false // 取消延迟
        // As with data, the pending check is defused before the same-state early return.
        if (3 == netState) {
            return
        }
        netState = 3
        PictorialLog.logInfo(TAG, "wifi网络...")
        dispatchNetEvent(101)
    }

    /**
     * 网状态变化，通知所有 OnNetWorkChange
     *
     * @param type 101 网络连接成功，102 无网络
     */
    private fun dispatchNetEvent(type: Int) {
        PictorialLog.logDebug(
            TAG,
            ("[dispatcherNetEvent] type: " + type + " mLastState: " + describeState(lastState)
                    + " mState: " + describeState(netState))
        )
        // Each live listener gets onNoNetwork for 102 or onNetStateChanged(netState) for 101, and
        // then onNetStateUpdated(lastState, netState) in both cases. Example: losing Wi-Fi gives
        // onNoNetwork and then onNetStateUpdated(3, 1). lastState advances only after every
        // listener has been called, so all listeners see the same pair.
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next()
            val onNetWorkChange: OnNetWorkChangeListener? = weakReference.get()
            if (null == onNetWorkChange) {
                PictorialLog.logInfo(TAG, "[dispatcherNetEvent] onNetWorkChange is null.")
                continue
            }
            if (102 == type) {
                onNetWorkChange.onNoNetwork()
            } else if (101 == type) {
                onNetWorkChange.onNetStateChanged(netState)
            }
            onNetWorkChange.onNetStateUpdated(lastState, netState)
        }
        lastState = netState
    }

    /**
     * 网络是否已连接，未连接时先刷新一次网络状态再判断
     */
    fun ensureNetworkConnected(): Boolean {
        // The getter may itself refresh the state and post a 101 dispatch. If it still reports no
        // network, the state is read again, and if the network is now connected, 101 is posted to
        // the main thread before returning true.
        if (!isNetworkConnected) {
            updateNetState()
            if (!isNetworkConnected) {
                return false
            }
            MainHandler.runOnMainThread { dispatchNetEvent(101) }
        }
        return true
    }

    fun getNetTypeName(): String {
        // A null name, including one stored by a broadcast, triggers a fresh read. If that read is
        // also null, an empty string is returned.
        if (null == netTypeName) {
            netTypeName = NetworkUtils.getNetTypeName(BaseApplication.getInstance())
        }
        return netTypeName ?: ""
    }

    /**
     * 注册网络状态广播，并初始化网络状态
     */
    private fun registerNetReceiver() {
        if (registered) {
            return
        }
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        if (VersionUtil.isAndroid13OrLater()) {
            // 2 即 Context.RECEIVER_EXPORTED
            context.registerReceiver(netStateReceiver, filter, 2)
        } else {
            context.registerReceiver(netStateReceiver, filter)
        }
        PictorialLog.logInfo(TAG, "[init] useMainProcessNetworkState: $useMainProcessNetworkState")
        // Uses the flag set by the getInstance call that created the instance, then resets it,
        // because registration happens only once.
        initNetState(useMainProcessNetworkState)
        useMainProcessNetworkState = false
        // Set so that the first dispatch reports the startup state as the previous one.
        lastState = netState
        registered = true
        initialized = true
        PictorialLog.logInfo(TAG, "[init] mState: " + describeState(lastState))
    }

    /**
     * 初始化网络状态，优先使用主进程的网络状态
     */
    private fun initNetState(useMainState: Boolean = false) {
        if (useMainState) {
            // A non-null value from MainStateHelper.getNetworkState is taken as it is, with no
            // local check; otherwise the state is read locally.
            val mainState = MainStateHelper.getNetworkState()
            if (mainState != null) {
                netState = mainState
                PictorialLog.logInfo(TAG, "[initNetState] netState: $mainState")
                return
            }
        }
        updateNetState()
    }

    /**
     * 根据当前网络重新计算网络状态
     */
    private fun updateNetState() {
        // Data is tested first, so if both checks are true the state is 2. If neither is true, the
        // state is 1.
        netState = if (NetworkUtils.isDataNetwork(context)) 2 else if (NetworkUtils.isWifiNetwork(context)) 3 else 1
    }

    /**
     * 网络状态监听广播类
     */
    private inner class NetWorkStateReceiver : BroadcastReceiver() {
        private fun buildNetInfo(context: Context): HashMap<String, Any?> {
            val reportInfo: HashMap<String, Any?> = HashMap<String, Any?>(3)
            // The key is_connected holds the Wi-Fi check; onReceive reads it only after ruling out
            // data.
            reportInfo.put("is_connected", NetworkUtils.isWifiNetwork(context))
            reportInfo.put("is_data", NetworkUtils.isDataNetwork(context))
            reportInfo.put("net_type_name", NetworkUtils.getNetTypeName(context))
            return reportInfo
        }

        @SuppressLint("CheckResult")
        override fun onReceive(context: Context, intent: Intent) {
            PictorialLog.logInfo(TAG, "[onReceive] deepsleeprestore = %b", intent.getBooleanExtra("deepsleeprestore", false))
            // The NetworkUtils reads run on the IO scheduler and the state changes on the main
            // thread, so on this path listeners are called on the main thread.
            Single
                .fromCallable(Callable { buildNetInfo(context) })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe { infoMap ->
                    try {
                        // Cleared before branching so that any earlier pending no-network check is
                        // defused; scheduleNoNetworkCheck sets it again for a new loss.
                        delayPending = false // 取消延迟
                        netTypeName = infoMap.getOrDefault("net_type_name", null) as String?
                        PictorialLog.logInfo(TAG, "mNetTypeName: $netTypeName")
                        // Compared with true because the map holds Any?, so a missing or
                        // non-Boolean value counts as false.
                        if (true == infoMap.getOrDefault("is_data", false)) {
                            PictorialLog.logInfo(TAG, "data network ok ...")
                            switchToDataNetwork()
                        } else if (true == infoMap.getOrDefault("is_connected", false)) {
                            PictorialLog.logInfo(TAG, "wifi network ok ...")
                            switchToWifiNetwork()
                        } else {
                            PictorialLog.logInfo(TAG, "no network, but need delay to change state!")
                            scheduleNoNetworkCheck()
                        }
                    } catch (e: Exception) {
                        PictorialLog.logError(TAG, "network state has exception", e)
                    }
                }
        }
    }

    val isDataNetwork: Boolean
        /**
         * 是否数据网络
         *
         * @return
         */
        get() = 2 == netState

    val isNetworkConnected: Boolean
        /**
         * 是否网络链接成功
         *
         * @return
         */
        get() {
            // The state is re-read only when it is 1 and the type name is not "none" (a null name
            // qualifies). In that case the name is also refreshed, and a 101 dispatch is posted if
            // the network is back. A state of 0, before any reading, is not 1 and so counts as
            // connected.
            if ("none" != netTypeName
                && 1 == netState
            ) {
                PictorialLog.logInfo(TAG, "[isNetworkConnected] mNetTypeName: " + this.netTypeName)
                initNetState()
                netTypeName = NetworkUtils.getNetTypeName(BaseApplication.getInstance())
                if (1 != netState) {
                    MainHandler.runOnMainThread { dispatchNetEvent(101) }
                }
            }
            return 1 != netState
        }

    val isWifiNetwork: Boolean
        /**
         * 当前是否是WIFI网络
         *
         * @return
         */
        get() = 3 == netState

    /**
     * 网状态变化监听接口
     */
    interface OnNetWorkChangeListener {
        /**
         * 网络状态变更事件
         *
         * @param type
         */
        fun onNetStateChanged(type: Int) {
        }

        /**
         * 网络状态变更事件
         *
         * @param lastState
         * @param curState
         */
        fun onNetStateUpdated(lastState: Int, curState: Int) {
        }

        /**
         * 没有网络时回调
         */
        fun onNoNetwork() {
        }
    }

    /**
     * 方便使用的 OnNetWorkChange
     */
    open class SimpleOnNetWorkChange : OnNetWorkChangeListener {
        override fun onNoNetwork() {
            PictorialLog.logDebug(TAG, "SimpleOnNetWorkChange, noNetWork.")
        }

        override fun onNetStateUpdated(lastState: Int, curState: Int) {
            super.onNetStateUpdated(lastState, curState)
        }
    }

    companion object {
        private const val TAG = "NetWorkController"
        /**
         * Built on first access. Construction registers the receiver and reads the state using the
         * flag that getInstance set just before.
         */
        private val instanceLazy: kotlin.Lazy<NetWorkController> = lazy { NetWorkController() }
        private val instance: NetWorkController
            get() {
                return instanceLazy.value
            }
        /**
         * Written by every getInstance call but read only during registration, so the first call's
         * argument decides whether the main-process state is used.
         */
        private var useMainProcessNetworkState: Boolean = false

        private var initialized: Boolean = false

        /**
         * 为 true 时，创建实例时不注册网络广播
         */
        @JvmField
        var skipInit: Boolean = false

        private const val DELAY = 2300L // 延迟时间(毫秒)

        @JvmStatic
        fun getInstance(useMainState: Boolean = false): NetWorkController {
            useMainProcessNetworkState = useMainState
            return instance
        }

        /**
         * These aliases behave exactly like getInstance, including setting the flag.
         */
        @JvmStatic
        fun getInstanceUsing(useMainState: Boolean = false): NetWorkController = getInstance(useMainState)

        @JvmStatic
        fun instanceUsing(useMainState: Boolean = false): NetWorkController = getInstance(useMainState)

        /** The controller, under the name the tracking cache reads. */
        @JvmStatic
        fun getInstanceUsingContext(useMainState: Boolean = false): NetWorkController = getInstance(useMainState)

        /**
         * True only after the receiver has been registered, so it stays false when skipInit
         * prevented registration.
         */
        val isControllerInitialized: Boolean
            /**
             * 判断 NetWorkController 单例是否已初始化
             *
             * @return 是否已初始化
             */
            get() = initialized

        /**
         * 0 (before the first reading) and any unknown value are also reported as no_network.
         */
        private fun describeState(state: Int): String {
            when (state) {
                1 -> return "no_network"
                2 -> return "data"
                3 -> return "wifi"
            }
            return "no_network"
        }
    }

    /** Whether the network is connected, under the name the child mode manager reads. */
    fun hasNetwork(): Boolean = isNetworkConnected

    /** Whether the network is mobile data, under the name the light app download reads. */
    fun isMobileWork() = isDataNetwork
}
