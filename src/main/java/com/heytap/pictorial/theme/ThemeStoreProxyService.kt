/*
 * Keeps a binder connection from this process to the theme store's shared service, and retries it
 * with exponential backoff. On connect, it hands the store a callback binder and asks for the
 * current magazines. The store's magazine lists come back through pictorialProxy and are shown
 * through MagazineDisplayManager. Binding failures, dead or null bindings and setup errors all go
 * through scheduleReconnect. Before retrying, scheduleReconnect re-checks the store's version; if
 * the version is out of range, it kills the process instead of retrying.
 */
package com.heytap.pictorial.theme

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.text.TextUtils

import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.IPictorialMagazineProxy
import com.nearme.themespace.shared.pictorial.IThemeMagazineProxy
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo2
import com.nearme.utils.MagazineInfoConverter
import com.nearme.utils.LogUtils

import appinfo.AppInfoUtils

class ThemeStoreProxyService {

    companion object {
        private const val TAG = "ThemeStoreProxyService"

        private val instance: Lazy<ThemeStoreProxyService> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                ThemeStoreProxyService()
            }
    }

    private lateinit var context: Context

    /**
     * True only after bindService returned true and no unbind has happened since;
     * unbindThemeService checks it before unbinding.
     */
    private var bound = false

    // 主线程handler
    private val mainHandler = Handler(Looper.getMainLooper())

    private var themeProxy: IThemeMagazineProxy? = null

    /**
     * Backoff exponent: it grows with each scheduled retry and goes back to 0 after a setup
     * succeeds.
     */
    private var retryCount = 0

    /**
     * Callback binder given to the theme store. The two magazine callbacks post to the main
     * handler before showing anything, while favorite images are passed on directly on the calling
     * thread.
     */
    private val pictorialProxy = object : IPictorialMagazineProxy.Stub() {
        override fun onMagazineReceived(_magazines: MutableList<LocalMagazineInfo>) {
            mainHandler.post {
                showMagazines(_magazines)
            }
        }

        override fun onAppliedMagazineReceived(_magazines: MutableList<LocalMagazineInfo2>) {
            mainHandler.post {
                showAppliedMagazines(_magazines)
            }
        }

        override fun onFavoriteImagesReceived(lockerImages: MutableList<String>) {
            MagazineDisplayManager.Companion.getInstance().updateFavoriteImages(lockerImages)
        }

        override fun onDebugBaseUrlReceived(baseUrl: String) {
        }

        override fun onSubscribedChannelListReceived(channelList: MutableList<String>?) {

        }

        override fun onPullImageFailed(errorCode: Int, lockerStatus: Int) {
            LogUtils.d(TAG,"PullImage:Pictorial onPullImageFailed")
        }

        private fun showAppliedMagazines(magazines: MutableList<LocalMagazineInfo2>) {
            LogUtils.d(
                TAG,
                "PullImage:Pictorial Received Applied Magazine " + "size:" + magazines.size
            )
            // The !! throws if the converter returns null.
            MagazineDisplayManager.Companion.getInstance().showMagazines(MagazineInfoConverter.instance.convertAppliedMagazines(magazines)!!)
        }

        private fun showMagazines(magazines: MutableList<LocalMagazineInfo>) {
            LogUtils.d(
                TAG,
                "PullImage:Pictorial Received Magazine size:" + magazines.size
            )
            MagazineDisplayManager.Companion.getInstance().showMagazines(MagazineInfoConverter.instance.convertMagazines(magazines)!!)
        }

    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            LogUtils.d(TAG, "pictorial has connect theme service")
            try {
                themeProxy = IThemeMagazineProxy.Stub.asInterface(iBinder)
                MagazineDisplayManager.Companion.getInstance().setThemeMagazineProxy(themeProxy)

                val bundle = Bundle()
                // 向主题传递当前进程的binder
                bundle.putBinder(
                    "key_extra_pictorial_proxy",
                    pictorialProxy.asBinder()
                )
                // The callback binder is sent before the magazines are requested, so the results
                // can come back through pictorialProxy.
                themeProxy?.onInitialize(bundle)
                themeProxy?.getCurrentMagazines()
                retryCount = 0
            } catch (e: Throwable) {
                LogUtils.e(TAG, "Exception e : ${e.message}")
                scheduleReconnect()
            }
        }

        // Nothing happens here. Retries come only from onBindingDied, onNullBinding, a failed
        // setup or a failed bind.
        override fun onServiceDisconnected(componentName: ComponentName?) {

        }

        override fun onBindingDied(name: ComponentName?) {
            LogUtils.d(TAG, "theme store binder has dead")
            scheduleReconnect()
        }

        override fun onNullBinding(name: ComponentName?) {
            LogUtils.d(TAG, "theme store binder is null")
            scheduleReconnect()
        }
    }

    private var themePackage: String? = null

    private val connectionRunnable = ::internalConnect

    // 读取主题商店包名，并检查其版本是否在支持范围内
    private fun checkThemeStoreVersionValid(): Boolean {
        // The package name is cached so that internalConnect can target the store's package.
        themePackage = AppInfoUtils.getPackageName(AppUtil.getAppContext(), 4)
        val versionCode = AppInfoUtils.getVersionCode(AppUtil.getAppContext(), 4)
        // The accepted range is 80000 inclusive to 83000 exclusive, so 82999 passes and 83000
        // fails.
        val valid = !TextUtils.isEmpty(themePackage) && versionCode != -1 && versionCode >= 80000 && versionCode < 83000
        LogUtils.d(TAG, "checkThemeStoreVersionValid = " + valid)
        return valid
    }

    private fun unbindThemeService() {
        if (bound) {
            try {
                context.unbindService(serviceConnection)
            } catch (ignored: Exception) {
                LogUtils.e(TAG, "Exception e : ${ignored.message}")
            }
            bound = false
        }
    }

    private fun internalConnect() {
        // 先反注册下
        unbindThemeService()
        val intent = Intent()
        intent.action = "com.nearme.themespace.shared.pictorial.THEME_SHARE_SERVICE"
        intent.setPackage(themePackage)
        LogUtils.d(TAG, "pictorial try to bind theme store service")
        try {
            // If bindService throws, bound keeps its previous value, and the check below schedules
            // a retry when that value is false.
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (ignored: Exception) {
            LogUtils.e(TAG, "Exception e : ${ignored.message}")
        }
        LogUtils.d(TAG, "pictorial bind theme store result:" + bound)

        // 失败补偿
        if (!bound) {
            scheduleReconnect()
        }
    }

    private fun scheduleProcessKill() {
        LogUtils.d(TAG, "killProcess")
        try {
            // The kill runs 300 ms later on the main thread rather than right away.
            mainHandler.postDelayed({
                Process.killProcess(Process.myPid())
            }, 300)
        } catch (ignored: Exception) {

        }
    }

    /**
     * 连接断开后延迟重连
     */
    private fun scheduleReconnect() {
        // With an invalid store version, retrying stops for good and the process is ended.
        if (!checkThemeStoreVersionValid()) {
            // 不再触发。
            scheduleProcessKill()
            return
        }
        // The exponent is capped at 10 so the shift stays small. Traced: retryCount 0 gives 1000
        // ms, 3 gives 8000 ms, 9 gives 512000 ms, and 10 gives 1024000 ms, which is capped to
        // 600000 ms (10 minutes).
        val delay = (1000.0 * (1 shl retryCount.coerceAtMost(10))).coerceAtMost(10 * 60 * 1000.0)
        mainHandler.postDelayed(connectionRunnable, delay.toLong())
        // The count goes up after scheduling, so the first retry waits 1 second.
        retryCount++
    }

}
