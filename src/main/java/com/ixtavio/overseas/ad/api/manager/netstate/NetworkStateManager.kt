/*
 * Tracks whether the device has a usable default network and what kind it is, keeping the answer
 * in shared volatile fields that callers read directly and that registered listeners receive.
 * Initialisation runs on an IO coroutine: initNetState takes a one-off snapshot from the active
 * network's capabilities, then a default-network callback keeps the fields current as the system
 * reports availability, loss and capability changes. Capability updates go through refreshNetInfo,
 * which sorts the network into no network, WiFi, unvalidated WiFi, a telephony generation or a
 * permission-limited mobile type. Every change ends in onNetChange, which waits 500 ms before
 * calling each listener with whatever values are current then. isNetAvailable can take the
 * snapshot synchronously when init has not finished, and a broadcast-based path can refresh the
 * same fields from connectivity broadcasts.
 */
package com.ixtavio.overseas.ad.api.manager.netstate

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import java.util.concurrent.CopyOnWriteArrayList
import je.a_2 as NetUtils
import ke.a_2 as PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 网络状态管理器
 */
object NetworkStateManager {

    private const val TAG = "NetworkStateManager"

    /**
     * NO_NET is written when there is no active network, when the default network is lost, or when
     * it lacks the internet capability; WIFI_NOT_VALID marks a WiFi network the system has not
     * validated.
     */
    const val NET_TYPE_UNKNOW = "UNKNOWN"
    const val NET_TYPE_WIFI = "WIFI"
    const val NET_TYPE_NO_NET = "NO_NET"
    const val NET_TYPE_WIFI_NOT_VALID = "WIFI_NOT_VALID"


    /**
     * 简化的网络类型
     */
    object SimpleNetType {
        // 以下是2g的网络类型
        const val NET_TYPE_2G = "2G"

        // 以下是3g的网络类型
        const val NET_TYPE_3G = "3G"

        // 以下是4g的网络类型
        const val NET_TYPE_4G = "4G"

        // 5g的网络类型
        const val NET_TYPE_5G = "5G"

        // 缺少 READ_PHONE_STATE 权限
        const val NET_TYPE_NO_PERMISSION = "NO_PERMISSION(READ_PHONE_STATE)"
    }

    /**
     * Its value is stored as the detail type when the network is cellular but READ_PHONE_STATE is
     * not granted, paired with SimpleNetType.NET_TYPE_NO_PERMISSION as the simple type.
     */
    object DetailNetType {
        // 移动网络（缺少 READ_PHONE_STATE 权限时）
        const val NET_TYPE_MOBILE = "mobile"
    }

    /**
     * Set only as the last step of initNetState, so isNetAvailable keeps retrying the synchronous
     * snapshot until one run completes without throwing.
     */
    @Volatile
    private var hasInit = false   // 初始化过

    /**
     * 当前是否网络是否 连通 且 可用 （系统鉴定)
     */
    @Volatile
    internal var isConnected = true

    /**
     * 网络类型
     */
    @Volatile
    @JvmStatic
    var currentNetTypeSimple = NET_TYPE_UNKNOW   // 默认为 NET_TYPE_UNKNOW
    /**
     * Holds the fine-grained name, e.g. "LTE" while the simple type holds "4G"; every refresh path
     * rewrites both fields together.
     */
    @Volatile
    @JvmStatic
    var currentNetTypeDetail = NET_TYPE_UNKNOW   // 默认为 NET_TYPE_UNKNOW

    /**
     * Copy-on-write lets onNetChange iterate a snapshot while other threads register or
     * unregister, so a listener removed mid-dispatch may still get that one call.
     */
    internal var netChangeListeners = CopyOnWriteArrayList<NetChangeListener>()

    /**
     * Holds the pending delayed dispatch, so a newer change can cancel it before listeners are
     * called.
     */
    var job : Job? = null

    /**
     * Returns at once; the snapshot and callback registration happen later on an IO thread, so the
     * fields keep their defaults (connected, UNKNOWN) until that work runs.
     */
    @JvmStatic
    fun init(context: Context?) {
        // 使用协程异步判断
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null context throws here and, like any other failure, is only logged, leaving
                // the manager uninitialised until isNetAvailable takes a snapshot.
                initInternal(context!!)
            } catch (e: Exception) {
                AdLogUtils.e(TAG , "initInternal error:!!!" , e)
            }
        }
    }


    /**
     * Takes the initial snapshot before registering the callback, so the fields hold a real value
     * before the first callback arrives.
     */
    private fun initInternal(context: Context) {
        var appContext = context.applicationContext
        AdLogUtils.d(TAG, "initInternal ====> context:$context")
         if (appContext != null) {
            // The ConnectivityManager comes from the context passed in, while the application
            // context is what the callback keeps for later permission and telephony lookups.
            var cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as (ConnectivityManager)
            // 初始化网络数据
            initNetState(cm, appContext)

            // 初始化网络监听器
            initNetStateCallback(appContext, cm)
        }
    }


    /**
     * 初始网络状态
     */
    @Synchronized
    private fun initNetState(cm: ConnectivityManager, appContext: Context) {
        AdLogUtils.d(TAG, "initNetState ====>")
        // Start time is used only for the cost figure in the log below.
        val start = System.currentTimeMillis()
        val activeNetwork = cm.activeNetwork      // 当前默认的活动网络。若activeNetwork 为 null 表无网
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        // Capabilities are read before this check, and the no-network values set here are
        // overwritten below whenever capabilities are still returned.
        if (activeNetwork == null) {   // 无网
            isConnected = false
            currentNetTypeSimple = NET_TYPE_NO_NET
            currentNetTypeDetail = NET_TYPE_NO_NET
        }
        // When capabilities are null, the fields keep the no-network values or their previous
        // ones, and no listener is notified from this method.
        networkCapabilities?.let { networkCapabilities ->
            refreshNetInfo(true, appContext, activeNetwork, networkCapabilities)
        }
        AdLogUtils.d(
            TAG,
            "initNetState ====>  " +
                    "isConnected:${isConnected}" +
                    " \ncurrentNetTypeSimple:${currentNetTypeSimple}" +
                    " \ncurrentNetTypeDetail:${currentNetTypeDetail}" +
                    " \nactiveNetwork:$activeNetwork" +
                    " \nnetworkCapabilities is null?:${networkCapabilities == null}" +
                    "\ncost time:${System.currentTimeMillis() - start}"
        )

        // Reached only if nothing above threw, which is what stops isNetAvailable from
        // snapshotting again.
        hasInit = true
    }


    /**
     * 监听网络变化
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun initNetStateCallback(appContext: Context, cm: ConnectivityManager) {
        // Only the system default network is followed, so changes on secondary networks never
        // reach the fields.
        AdLogUtils.d(TAG, "initNetStateCallback ====>")
        // 注册默认网络状态监听
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

            /**
             * The system default network is available for use.
             * Callbacks are currently invoked on separate threads, so care should be taken
             * to synchronize consumer state between callbacks.
             * @param network The [Network] of the satisfying network.
             */
            override fun onAvailable(network: Network) {
                AdLogUtils.d(TAG, "onAvailable  ====> The default network is now: $network")
                // Type is reset to UNKNOWN because only connectivity is known here; a following
                // onCapabilitiesChanged fills in the real type, and since both calls go through
                // onNetChange's 500 ms wait, listeners usually see only the final type.
                currentNetTypeSimple = NET_TYPE_UNKNOW
                currentNetTypeDetail = NET_TYPE_UNKNOW
                isConnected = true
                onNetChange(network)
            }

            /**
             * Called when the framework has a hard loss of the default network or when a
             * callback was released and there are no other matching active network requests.
             * Likely to be called on a binder thread.
             */
            override fun onLost(network: Network) {
                AdLogUtils.e(TAG, "onLost  ====> The application no longer has a default network. The last default network was\nNetwork:$network")
                // Marks the device offline at once; if another network becomes default,
                // onAvailable and onCapabilitiesChanged restore the fields.
                currentNetTypeSimple = NET_TYPE_NO_NET
                currentNetTypeDetail = NET_TYPE_NO_NET
                isConnected = false
                onNetChange(network)
            }


            /**
             * Called when the default network changes capabilities which include
             * network Capabilities.
             */
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                try {
                    AdLogUtils.d(TAG, "onCapabilitiesChanged ====> network:$network")
                    // Failures are caught so an exception in classification cannot escape into the
                    // system callback thread.
                    refreshNetInfo(false, appContext, network, networkCapabilities)
                } catch (ex: java.lang.Exception) {
                    AdLogUtils.e(TAG, "onCapabilitiesChanged err!!", ex)
                }

            }

            /**
             * Called when the default network changes link properties.
             */
            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                // Link property changes are only logged and change no state.
                AdLogUtils.d(TAG, "onLinkPropertiesChanged  ====> TThe default network changed link properties:\nNetwork:$network\nLinkProperties:$linkProperties")
            }
        })
    }

    /**
     * 6.0 及 以下设备，监听网络
     * @param appContext Context
     */
    private fun initNetStateCallbackPre24(appContext: Context) {
        // Uses the connectivity broadcast instead of a network callback; each broadcast triggers a
        // full refresh on its own IO coroutine.
        AdLogUtils.d(TAG, "initNetStateCallbackPre24 ====>")
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                @Suppress("DEPRECATION")
                if (ConnectivityManager.CONNECTIVITY_ACTION == intent?.action) {   // 系统网络发生变化，刷新最新网络数据
                    // 使用协程异步判断
                    CoroutineScope(Dispatchers.IO).launch {
                        // Errors from the refresh are logged so one bad broadcast does not stop
                        // later ones.
                        try {
                            refreshNetInfoPre24(appContext)
                        } catch (ex: java.lang.Exception) {
                            AdLogUtils.e(TAG, "initNetStateCallbackPre24 ===> onReceive err!!", ex)
                        }

                    }

                }
            }
        }

        //注册 监听网络变化 的广播
        val filter = IntentFilter()
        @Suppress("DEPRECATION") filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)// 网络发生变化
        // Registered on the application context, so it stays active for the life of the process.
        appContext.registerReceiver(receiver, filter)
    }

    /**
     * 判断当前是否有网络是 可连接的
     */
    private fun isNetConnected(networkCapabilities: NetworkCapabilities): Boolean {
        // INTERNET only says the network is meant to reach the internet; whether it actually does
        // is reported separately by isConnectedValidated.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * 当前是否使用 WiFi 连接
     */
    private fun isWifiConnected(networkCapabilities: NetworkCapabilities): Boolean {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * 当前是否使用 移动网络连接 是否 可连接的
     */
    private fun isMobileConnected(networkCapabilities: NetworkCapabilities): Boolean {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }


    /**
     * 判断当前是否有网络是 连通 且 可用 （系统鉴定)
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isConnectedValidated(networkCapabilities: NetworkCapabilities): Boolean {
        // VALIDATED is set after the system's own connectivity check succeeds, so a captive-portal
        // WiFi can have INTERNET without it.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }


    /**
     * @return 网络的数据连接的网络类型。
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("MissingPermission")
    fun getDataNetworkType(context: Context?): Int {
        // -1 is also returned when TelephonyManager is unavailable, and getNetworkTypeNameDetail
        // then turns it into "UNKNOWN(-1)".
        if (context == null) return -1
        val telephonyManager = ContextCompat.getSystemService(
            context,
            TelephonyManager::class.java
        ) ?: return -1
        // Reading this normally requires READ_PHONE_STATE; refreshNetInfo calls it only after
        // hasPhoneStatePermission has passed.
        return telephonyManager.dataNetworkType
    }

    /**
     * Maps a telephony network code to a readable name for the detail field; codes outside the
     * list keep their number, e.g. 99 becomes "UNKNOWN(99)".
     */
    private fun getNetworkTypeNameDetail(dataNetworkType: Int): String {
        var internalTypeName: String
        when (dataNetworkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT -> internalTypeName = "CDMA - 1xRTT"
            TelephonyManager.NETWORK_TYPE_CDMA -> internalTypeName = "CDMA"
            TelephonyManager.NETWORK_TYPE_EDGE -> internalTypeName = "EDGE"
            TelephonyManager.NETWORK_TYPE_EHRPD -> internalTypeName = "CDMA - eHRPD"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> internalTypeName = "CDMA - EvDo rev. 0"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> internalTypeName = "CDMA - EvDo rev. A"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> internalTypeName = "CDMA - EvDo rev. B"
            TelephonyManager.NETWORK_TYPE_GPRS -> internalTypeName = "GPRS"
            TelephonyManager.NETWORK_TYPE_GSM -> internalTypeName = "GSM"
            TelephonyManager.NETWORK_TYPE_HSDPA -> internalTypeName = "HSDPA"
            TelephonyManager.NETWORK_TYPE_HSPA -> internalTypeName = "HSPA"
            TelephonyManager.NETWORK_TYPE_HSPAP -> internalTypeName = "HSPA+"
            TelephonyManager.NETWORK_TYPE_HSUPA -> internalTypeName = "HSUPA"
            TelephonyManager.NETWORK_TYPE_IDEN -> internalTypeName = "iDEN"
            TelephonyManager.NETWORK_TYPE_IWLAN -> internalTypeName = "IWLAN"
            TelephonyManager.NETWORK_TYPE_LTE -> internalTypeName = "LTE"
            19 -> internalTypeName = "LTE_CA"   // LTE_CA（系统隐藏常量）
            TelephonyManager.NETWORK_TYPE_NR -> internalTypeName = "NR"
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> internalTypeName = "TD_SCDMA"
            TelephonyManager.NETWORK_TYPE_UMTS -> internalTypeName = "UMTS"
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> internalTypeName = "UNKNOWN"
            else -> internalTypeName = "UNKNOWN($dataNetworkType)"
        }
        // Never returns null or empty: every branch, including else, assigns a name.
        return internalTypeName
    }

    /**
     * Collapses a telephony code into the generation buckets; the 2G/3G/4G/5G groups are disjoint,
     * so each code lands in exactly one bucket.
     */
    private fun getNetworkTypeNameSimple(dataNetworkType: Int): String {
        var internalTypeName = NET_TYPE_UNKNOW   // 未知网络
        when (dataNetworkType) {
            // -2 and -1 are not telephony values; they are sentinel codes this mapping accepts for
            // missing permission and WiFi. getDataNetworkType returns -1 when the context or
            // TelephonyManager is missing, which therefore maps to WIFI here.
            // The constant is NETWORK_TYPE_UNKNOWN (it was spelt NETWORK_TYPE_UNKNOW).
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> internalTypeName = NET_TYPE_UNKNOW   // 未知网络

            /**
             * No permission exception
             *
             * 说明：高版本获取网络没有 READ_PHONE_STATE 权限时，故有此类型。
             */
            -2 -> internalTypeName = SimpleNetType.NET_TYPE_NO_PERMISSION

            /**
             * WiFi 网络
             */
            -1 -> internalTypeName = NET_TYPE_WIFI

            /**
             * 2G网络
             *
             * NETWORK_CLASS_2_G
             */
            TelephonyManager.NETWORK_TYPE_GPRS   // 2G 联通
            , TelephonyManager.NETWORK_TYPE_EDGE     // 2G 移动
            , TelephonyManager.NETWORK_TYPE_CDMA     // 2G
            , TelephonyManager.NETWORK_TYPE_1xRTT    // 2G 电信
            , TelephonyManager.NETWORK_TYPE_IDEN     // 2G
            , TelephonyManager.NETWORK_TYPE_GSM      // 2G
                                       -> internalTypeName = SimpleNetType.NET_TYPE_2G

            /**
             * 3G网络
             *
             * NETWORK_CLASS_3_G
             */
            TelephonyManager.NETWORK_TYPE_UMTS       // 3G
            , TelephonyManager.NETWORK_TYPE_EVDO_0   // 3G
            , TelephonyManager.NETWORK_TYPE_EVDO_A   // 3G
            , TelephonyManager.NETWORK_TYPE_HSDPA    // 3G
            , TelephonyManager.NETWORK_TYPE_HSUPA    // 3G
            , TelephonyManager.NETWORK_TYPE_HSPA     // 3G 联通
            , TelephonyManager.NETWORK_TYPE_EVDO_B   // 3G 电信
            , TelephonyManager.NETWORK_TYPE_EHRPD    // 3G 电信
            , TelephonyManager.NETWORK_TYPE_HSPAP    // 3G
            , TelephonyManager.NETWORK_TYPE_TD_SCDMA // 3G
                                       -> internalTypeName = SimpleNetType.NET_TYPE_3G

            /**
             * 4G网络
             *
             * NETWORK_CLASS_4_G
             */
            TelephonyManager.NETWORK_TYPE_LTE        // 4G
            , TelephonyManager.NETWORK_TYPE_IWLAN    // 4G
            , 19                                     // 4G LTE_CA（系统隐藏常量）
                                       -> internalTypeName = SimpleNetType.NET_TYPE_4G

            /**
             * 5G网络
             *
             * NETWORK_CLASS_5_G
             */
            TelephonyManager.NETWORK_TYPE_NR         // 5G
            -> internalTypeName = SimpleNetType.NET_TYPE_5G


            else -> internalTypeName = NET_TYPE_UNKNOW
        }
        return internalTypeName
    }



    /**
     * 网络状态刷新
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun refreshNetInfo(firstInit: Boolean, appContext: Context, network: Network?, networkCapabilities: NetworkCapabilities) {
        // All four flags are taken from the same capabilities object, so they describe one network
        // at one moment.
        val isNetConnected = isNetConnected(networkCapabilities)          // 是 可连接网络
        val isMobileConnected = isMobileConnected(networkCapabilities)    // 是 移动网络
        val isWifiConnected = isWifiConnected(networkCapabilities)        // 是 WiFi网络
        val isConnectedValid = isConnectedValidated(networkCapabilities)  // 是 可连接可用网络
        // Connectivity follows validation alone, so unvalidated WiFi yields isConnected false even
        // though its type is still reported.
        isConnected = isConnectedValid
        // Cases are checked in order: no internet wins over WiFi, and WiFi wins over cellular when
        // a network has both transports.
        if (!isNetConnected) {    // 是 无网络
            currentNetTypeSimple = NET_TYPE_NO_NET
            currentNetTypeDetail = NET_TYPE_NO_NET
        } else if (isWifiConnected) { // 是 WiFi网络
            // WiFi reports its own type without asking telephony, so READ_PHONE_STATE is
            // irrelevant on WiFi.
            if (isConnectedValid) {
                currentNetTypeSimple = NET_TYPE_WIFI
                currentNetTypeDetail = NET_TYPE_WIFI
            } else {
                currentNetTypeSimple = NET_TYPE_WIFI_NOT_VALID
                currentNetTypeDetail = NET_TYPE_WIFI_NOT_VALID
            }
        } else {  // 非 WiFi网络
            // 若获取有 READ_PHONE_STATE 权限，则可获取到详细网络
            if (hasPhoneStatePermission(appContext)) {
                // With the permission, any non-WiFi internet network is classified by the
                // telephony data type, e.g. LTE gives detail "LTE" and simple "4G".
                val type = getDataNetworkType(appContext)
                currentNetTypeDetail = getNetworkTypeNameDetail(type)
                currentNetTypeSimple = getNetworkTypeNameSimple(type)
            } else if (isMobileConnected) { // 移动数据连接
                // Without the permission the generation cannot be read, so only the transport is
                // reported.
                currentNetTypeSimple = SimpleNetType.NET_TYPE_NO_PERMISSION
                currentNetTypeDetail = DetailNetType.NET_TYPE_MOBILE
            } else {
                // Reached for non-WiFi, non-cellular networks without the permission, such as
                // other transports.
                currentNetTypeSimple = NET_TYPE_UNKNOW
                currentNetTypeDetail = NET_TYPE_UNKNOW
            }

        }
        // 回调
        onNetChange(network)

        AdLogUtils.d(
            TAG,
            "refreshNetInfo  ====> " +
                    "The default network changed capabilities: " +
                    "\nfirstInit:$firstInit" +
                    "\nNetwork:$network" +
                    "\nNetworkCapabilities:$networkCapabilities" +
                    "\nisNetConnected:$isNetConnected" +
                    "\nwifiConnected:$isWifiConnected" +
                    "\nmobileConnected:$isMobileConnected" +
                    "\nconnectedValid:$isConnectedValid" +
                    "\nisConnected:$isConnected" +
                    "\ncurrentNetTypeSimple:$currentNetTypeSimple" +
                    "\ncurrentNetTypeDetail:$currentNetTypeDetail"
        )
    }



    /**
     * 网络状态刷新
     */
    private fun refreshNetInfoPre24(appContext: Context) {
        AdLogUtils.d(TAG, "refreshNetInfoPre24 ====>")
        // The three values come from NetUtils as returned, and the simple type reuses the same
        // code mapping as the callback path.
        isConnected = NetUtils.h(appContext)
        currentNetTypeSimple = getNetworkTypeNameSimple(NetUtils.c(appContext))
        currentNetTypeDetail = NetUtils.d(appContext)
        // 回调
        onNetChange(null)

        AdLogUtils.d(
            TAG,
            "refreshNetInfoPre24  ===> isConnected:$isConnected currentNetTypeSimple:$currentNetTypeSimple currentNetTypeDetail:$currentNetTypeDetail"
        )
    }




    /**
     * Takes the network only for logging; listeners get isConnected and currentNetTypeSimple as
     * they stand when the delayed job runs, not as they were when this was called.
     */
    internal fun onNetChange(network: Network?) {
        AdLogUtils.d(TAG, "onNetChange  ====>   network:$network" +
                " isConnected:$isConnected" +
                " netType:$currentNetTypeSimple")
        // Cancelling the previous job makes changes within 500 ms collapse into one dispatch: a
        // call at 0 ms and another at 200 ms notify listeners once, at about 700 ms.
        job?.cancel()
        // 监听器回调
        job = CoroutineScope(Dispatchers.Default).launch {
            // delay is a suspension point, so a cancel during the wait stops the job before any
            // listener is called.
            delay(500)   // 延时500就绪
            AdLogUtils.d(
                TAG,
                "onNetChange  ====>" +
                        " isConnected:${isConnected}" +
                        " netType:$currentNetTypeSimple" +
                        " listener  ${netChangeListeners.toString()}" +
                        " "
            )

            // Each listener is wrapped on its own, so one throwing listener does not stop the
            // rest; calls run on a Default dispatcher thread.
            netChangeListeners.forEach {
                try {
                    it.onNetChange(isConnected, currentNetTypeSimple)
                } catch (ex: java.lang.Exception) {
                    AdLogUtils.e(TAG, "onNetChange err!!! ,listener:$it", ex)
                }
            }
        }
        job?.let {
            it.start()
        }
    }

    private fun hasPhoneStatePermission(context: Context): Boolean {
        // This result alone decides whether refreshNetInfo reads the telephony data type.
        return PermissionUtils.a(context, "android.permission.READ_PHONE_STATE")
    }
    // ==========================     操作接口      ====================

    /**
     * 询问当前网络是否可用。
     *
     * 由于监听网络变化，无法灵敏感应网络切换，故可使用本接口检查判断后做相应处理。
     */
    fun isNetAvailable(context: Context?): Boolean {
        // 若未初始化则立马初始化一次
        if (!hasInit) {
            try {
                // Runs the snapshot on the caller's thread and registers no callback; a null
                // context skips it and returns the current value, true by default.
                val appContext = context?.applicationContext
                appContext?.let { appContext ->
                    var cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as (ConnectivityManager)
                    initNetState(cm, appContext)
                }

            } catch (e: Exception) {
                AdLogUtils.e(TAG , e)
            }

        }
        // After a failed snapshot this still returns the last stored value, not false.
        return isConnected
    }


    /**
     * 注册网络状态监听（回调在非UI线程）
     */
    fun registerNetChangeListener(listener: NetChangeListener?) {
        AdLogUtils.d(TAG, "registerNetChangeListener ====> $listener")
        if (listener != null) {
            // addIfAbsent means registering the same listener twice gives it one notification per
            // dispatch.
            netChangeListeners.addIfAbsent(listener)
        }
    }

    /**
     * 反注册网络状态监听
     */
    fun unRegisterNetChangeListener(listener: NetChangeListener?) {
        AdLogUtils.d(TAG, "unRegisterNetChangeListener ====> $listener")
        if (listener != null) {
            // Removing a listener that is not registered does nothing.
            netChangeListeners.remove(listener)
        }
    }

}
