package com.heytap.pictorial.utils

import com.heytap.pictorial.common.AcrossSpMMKVProxy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.ReadyGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RalraRenSwitch {
    private const val TAG = "RalraRenSwitch"
    /**
     * -1 means not read yet. Otherwise the value is 0 or 1.
     */
    private var cachedRalraRen = -1 // 缓存开关，也用做判断是否初始化

    @JvmStatic
    fun isVerifyDisabled(): Boolean {
        val enableVerify = VerifyUtil.isVerifyEnabled()
        return !enableVerify
    }

    @JvmStatic
    fun getSwitchState(): Boolean = isVerifyDisabled()

    /** Whether children mode is on: the same reading as isRalraRenOn(). */
    val isRalraRen: Boolean
        get() = isRalraRenOn()

    /** Same as isRalraRenOn(): children mode is enabled. */
    @JvmStatic
    fun isEnabled(): Boolean = isRalraRenOn()

    /** Whether the feature is on for the user, under the name the personalized setting reads. */
    @JvmStatic
    fun isRalraRenEnabledAsUser(): Boolean = isRalraRenOn()

    @JvmStatic
    @SuppressWarnings(value = ["deprecation"])
    fun isRalraRenOn(): Boolean {
        // Once LocalRecords is imported into AcrossSpMMKVProxy, every call reads it there and the
        // cache is neither read nor filled.
        return if (AcrossSpMMKVProxy.isImported(
                "LocalRecords"
            )
        ) {
            val ret: Int =
                AcrossSpMMKVProxy.get(
                    "LocalRecords",
                    "children_mode",
                    0
                ) ?: 0
            ret == 1
        } else {
            if (cachedRalraRen != -1) {
                return cachedRalraRen == 1
            }
            // Release builds read through UiSpManager with a hard cast. Other builds use
            // CoreSharedPrefs with a safe cast that falls back to 0.
            val ret = if (BuildTypeUtils.isReleaseBuild()) {
                UiSpManager.read(
                    "LocalRecords",
                    "children_mode",
                    0
                ) as Int
            } else {
                CoreSharedPrefs.getInstance().getRecordValue(
                    "LocalRecords",
                    "children_mode",
                    0
                ) as? Int ?: 0
            }
            cachedRalraRen = ret
            ret == 1
        }
    }

    @JvmStatic
    fun setRalraRen(value: Int) {
        // Values other than 0 and 1 throw before the cache or storage is touched.
        if (value == 1 || value == 0) {
            cachedRalraRen = value
            PictorialLog.logInfo(TAG, "[setRalraRen] ralraRen: $value")
            if (BuildTypeUtils.isReleaseBuild()) {
                UiSpManager.write(
                    "LocalRecords",
                    "children_mode",
                    value
                )
            } else {
                CoreSharedPrefs.getInstance().putRecordValue(
                    "LocalRecords",
                    "children_mode",
                    value
                )
                PictorialLog.logInfo(TAG, "main process change...")
            }
        } else {
            throw RuntimeException("children value only allow 1 or 0")
        }
    }

    @JvmStatic
    fun setRalraRenByMain(value: Int) {
        // Cleanup runs only when the value changes. The cache is set before the coroutine starts,
        // so the check inside reads the newest value at the time it runs.
        if (value != RalraRenSwitch.cachedRalraRen) {
            PictorialLog.logInfo(TAG, "[setRalraRenByMain] ralraRen: $value")
            // 新值缓存起来
            RalraRenSwitch.cachedRalraRen = value
            // 清理旧文件，若开启儿童模式则删除游戏卡片
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // clear old files
                    val c = ClearOldFileTask()
                    c.clearAllMirrorFilesForced(false)
                    // children mode on
                    if (RalraRenSwitch.cachedRalraRen == 1) {
                        RalraRenSwitch.getRalraRenService().deleteGameCardGroupWhenRalraRen {
                            // check contain game card
                            it != null && it.isContainGameCard
                        }
                    }
                } catch (e: Throwable) {
                    // Failures are only logged at verbose level and never reach the caller.
                    PictorialLog.logVerbose(TAG, "error ${e.message}")
                }
            }
        }
    }

    /**
     * The service is looked up on first use only, after ReadyGate.awaitInstance returns.
     */
    private val ralraRenServiceLazy: Lazy<IRalraRenService> =
        lazy {
            val service =
                ReadyGate.awaitInstance().build("/mainapp/children_mode_function")
                    .navigation() as IRalraRenService
            service
        }

    private fun getRalraRenService(): IRalraRenService {
        return ralraRenServiceLazy.value
    }

    /** Same as isRalraRenOn, under the name LightColumnViewModel calls. */
    @JvmStatic
    fun isRalraRenOpen(): Boolean = isRalraRenOn()

    /** Same as isRalraRenOn, under the name LightAdSource calls. */
    @JvmStatic
    fun isRalraRenEnabled(): Boolean = isRalraRenOn()

    /** Same as isRalraRenOn, under the name LightWallpaperVM calls. */
    @JvmStatic
    fun isChildrenSwitchOn(): Boolean = isRalraRenOn()

    /** Whether the mode may be closed without verifying, under the name the settings page reads. */
    fun isCloseAllowed(): Boolean = isVerifyDisabled()

    /** Whether child mode is on, under the name the mirror title bars read. */
    fun isChildModeOn(): Boolean = isRalraRenOn()
}
