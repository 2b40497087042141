/*
 * Decides whether the 10.0 UI style is active and keeps that answer stable for the running
 * process. is10UIStyle first rules out screen-adaptive mode and non-decoupling versions. While the
 * host's main core is not ready, it answers from the "1"/"0" state string persisted in CommonMMKV.
 * Once the core is ready, it resolves the answer once into cachedUIStyle, from that stored state
 * or from getConfigValue. getConfigValue lets a debuggable build's MMKV switch override the host's
 * "enable_10_ui_style" config. onSwitchConfigChanged reacts to a new config by asking the host to
 * sync subscriptions or by posting to liveData.
 */
package com.heytap.pictorial.utils

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import app.config3.OptionConfig
import app.ralraren.VersionController as AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UIControlUtil {
    val instance: UIControlUtil get() = this


    private const val TAG = "UIControlUtil"


    /**
     * postKeepAlive sets this to true; postValue allows the call from any thread and delivers the
     * value on the main thread.
     */
    val liveData = MutableLiveData<Boolean>()

    /**
     * UI 样式缓存
     */
    @JvmField
    var cachedUIStyle: Boolean? = null

    /**
     * 10.0 UI样式控制，true 代表命中10.0UI
     * 这个接口有缓存，读取快，适用于频繁访问
     *
     * 当 main core 没有初始化，返回上一次配置值
     */
    fun is10UIStyle(): Boolean {
        // These early returns sit before the cache check, so they apply even after cachedUIStyle
        // has been set.
        if (OptionConfig.isScreenAdaptive()) return false
        if (AppController.getInstance().isFirstDecouplingVersion().not()) {
            return false
        }
        // main core 没有初始化，返回上一次配置值
        if (cachedUIStyle == null &&
            Common.instance.config.hostCallback?.isMainCoreInited() != true) {
            PictorialLog.logInfo(TAG, "[is10UIStyle] main core not inited")
            // cachedUIStyle is left unset here, so a later call resolves it once the core is
            // ready; a null stored state gives false.
            return CommonMMKV.version10ProcessState == "1"
        }
        if (cachedUIStyle == null) {
            // With no stored state, init10UIStyle writes one from getConfigValue, so the read
            // below normally finds it; if init failed and left it null, getConfigValue is used
            // directly. Example: state null and config "1" leads to "1" being stored and cached as
            // true.
            if (CommonMMKV.version10ProcessState == null) {
                PictorialLog.logInfo(TAG, "[is10UIStyle] init by user")
                init10UIStyle()
            }
            // 没有保存的状态时，直接读取配置值
            cachedUIStyle = CommonMMKV.version10ProcessState?.let {
                it == "1"
            } ?: getConfigValue()
            PictorialLog.logInfo(TAG, "[is10UIStyle] value: $cachedUIStyle")
        }
        return cachedUIStyle == true
    }

    /** Whether the 10.0 UI style is on: the same as is10UIStyle. */
    fun isV10UiStyle(): Boolean = is10UIStyle()

    /** Whether the 10.0 UI is supported and on: the same as is10UIStyle. */
    fun isV10Supported(): Boolean = is10UIStyle()

    /** Whether a picture opens in its web detail page rather than the zoomed browser: the 10.0 UI's way. */
    fun isWebDetailMode(): Boolean = is10UIStyle()

    /** Whether guide tips (such as the enter-loop-wallpaper tip) stay hidden: the 10.0 UI has no such tips. */
    fun shouldHideTips(): Boolean = is10UIStyle()

    /**
     * Mirrors the new switch into the debug test key first, so getConfigValue sees it.
     * Subscriptions are synced only when the cached style is false and the config is now on; a
     * null or true cache, or an off config, posts to liveData instead.
     */
    fun onSwitchConfigChanged() {
        /* 如果 is10UIStyle 还没调用过，UIControlUtil 本身会初始化，直接给最新的值
           如果 is10UIStyle 已经调用过，则 UIControlUtil 不会改变当前值，继续保持老值
         */
        cacheSwitchConfig()

        val configValue = getConfigValue()

        if (cachedUIStyle == false && configValue) {
            // 从老UI切换到10.0的UI，预加载一次数据
            PictorialLog.logInfo(TAG, "[onSwitchConfigChanged] start preload, configValue: $configValue")
            Common.instance.config.hostCallback?.syncSubscriptions()
        } else {
            PictorialLog.logInfo(TAG, "[onSwitchConfigChanged] notify keepAlive, configValue: $configValue")
            postKeepAlive()
        }
    }

    fun postKeepAlive() {
        liveData.postValue(true)
    }

    /**
     * 初始化 切换当前UI style
     */
    fun init10UIStyle() {
        try {
            PictorialLog.logInfo(TAG, "[init10UIStyle] init by start")
            val value = getConfigValue()
            // This runs before the state is overwritten, so checkDownloadImage still sees the
            // previous state.
            checkDownloadImage(value)
            PictorialLog.logInfo(TAG, "[init10UIStyle] configValue: $value")
            CommonMMKV.version10ProcessState = if (value) {
                "1"
            } else {
                "0"
            }
        } catch (ex: Throwable) {
            // On any failure, version10ProcessState keeps its old value.
            PictorialLog.logVerbose(TAG, "[init10UIStyle] error: ${ex.message}")
        }
    }

    /**
     * Acts only on a "0" to on transition. The job launched in a standalone IO scope waits 10 s.
     * It then asks the host to notifyAppBackground only if the state is now "1", elapsedRealtime
     * exceeds 60 000 ms and preload has not yet succeeded.
     */
    fun checkDownloadImage(configValue: Boolean) {
        try {
            if (configValue && CommonMMKV.version10ProcessState == "0") {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        delay(10000)
                        val curTime = SystemClock.elapsedRealtime()
                        val newState = CommonMMKV.version10ProcessState
                        PictorialLog.logInfo(TAG, "[checkDownloadImage] newState: $newState, curTime: $curTime, intervalTime: 60000")
                        if (newState == "1" && curTime > 60000L) {
                            val preload = CommonMMKV.isVersion10PreloadSuccess
                            PictorialLog.logInfo(TAG, "[checkDownloadImage] preload: $preload")
                            if (preload.not()) {
                                Common.instance.config.hostCallback?.notifyAppBackground()
                            }
                        }
                    } catch (e: Throwable) {
                        PictorialLog.logVerbose(TAG, "[checkDownloadImage] error: ${e.message}")
                    }
                }
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[checkDownloadImage] error: ${e.message}")
        }
    }

    /**
     * 测试值优先于下发配置值
     */
    fun getConfigValue(): Boolean {
        PictorialLog.logInfo(TAG, "[getConfigValue] buildVerison10: 0")
        return try {
            var valueForTest = false
            if (PackageUtils.isAppDebuggable(BaseApplication.context)) {
                valueForTest = CommonMMKV.defaultMmkv?.getBoolean("10_new_ui_style_switcher", false) == true
                PictorialLog.logInfo(TAG, "[getConfigValue] testValue: $valueForTest")
            }
            // The test switch can only force true; false falls through to the host config, and a
            // missing hostCallback also gives false.
            if (valueForTest) {
                true
            } else {
                Common.instance.config.hostCallback?.getConfigValue("enable_10_ui_style", "0") == "1"
            }
        } catch (ex: Throwable) {
            // Any exception, including one from storage access, sets FBEManager's
            // happenedFBEException flag and yields false.
            FBEManager.instance.happenedFBEException = true
            // 容错，防止崩溃
            false
        }

    }

    // 缓存当前下发的开关配置
    fun cacheSwitchConfig() {
        // Only in debuggable builds, copies the host switch into the test key, so getConfigValue's
        // override then matches the host value.
        if (PackageUtils.isAppDebuggable(BaseApplication.context)) {
            val configValue = Common.instance.config.hostCallback?.getConfigValue(
                "enable_10_ui_style",
                "0"
            ) == "1"
            CommonMMKV.defaultMmkv?.putBoolean("10_new_ui_style_switcher", configValue)
        }
    }

    /** Same as is10UIStyle, under the name CombinedRepo calls. */
    fun get10UIStyle(): Boolean = is10UIStyle()

    /** Same as is10UIStyle, under the name RealtimeUpdateTask calls. */
    fun isNewScreenAdapter(): Boolean = is10UIStyle()
}
