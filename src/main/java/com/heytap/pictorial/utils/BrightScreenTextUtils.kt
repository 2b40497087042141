/*
 * Decides whether the lock-screen bright screen text is shown, and computes brightness values for
 * it. shouldShowScreenText uses isSupportScreenTextForNewLogic to pick one of two decision paths.
 * handleLogicForAbove12_1 first checks the fold display and dynamic wallpaper state, then uses the
 * stored manual status or a premium-model default. handleLogicForOthers works through the OS
 * version, isFuncOpen, the wallpaper state and isScreenTextSwitchOnLocal. Both paths share the
 * manual status kept in CommonMMKV, which changeScreenTextManual writes before notifying
 * KeyguardNotifier. getBrightnessValue turns three corner colours of the picture data into
 * luminance numbers packed into a JSON string.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.KeyguardNotifier
import app.config3.FeatureOption
import app.config3.OptionConfig
import org.json.JSONException
import org.json.JSONObject
import app.poll.ServerConfigManager

object BrightScreenTextUtils {
    const val TAG = "BrightScreenTextUtils"
    const val MANUAL_STATUS_DEFAULT = -1
    const val MANUAL_STATUS_ON = 1
    /**
     * Evaluated once, when the object is first initialised. handleLogicForAbove12_1 and the
     * new-logic branch of isFuncOpen turn the feature off whenever this is true.
     */
    @JvmField
    val IS_FOLD_DISPLAY =
        OptionConfig.isScreenAdaptive() || FeatureOption.isFoldRemapDisplayDisabled()
    /**
     * Read once at initialisation, so isSupportScreenTextForNewLogic does not see a later change
     * of the message switch.
     */
    @JvmField
    val IS_SYSTEM_UI_SUPPORT_SCREEN_TEXT = LockScreenUtils.getInstance().isNewMessageSwitchOn

    /**
     * As wallpaper or not.
     *
     * @param context
     * @return true is as wallpaper.
     */
    @JvmStatic
    fun isAsWallpaper2(context: Context): Boolean {
        // With dynamic wallpaper disabled the answer is false; otherwise it is whether the
        // keyguard is the default one.
        return if (!DeviceUtils.isDynamicWallpaperEnabled()) {
            false
        } else LockScreenUtils.getInstance().isDefaultKeyguard
    }

    /**
     * Whether the function should open, based on the model white list and black list.
     *
     * @return true if the function is open
     */
    fun isFuncOpen(): Boolean {
        // On new-logic systems only the fold check matters, and the SDK, list and sensor checks
        // below are skipped.
        if (isSupportScreenTextForNewLogic) {
            return !IS_FOLD_DISPLAY
        }
        // Below API 30 the old logic never opens the feature.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PictorialLog.logDebug(TAG, "[isFuncOpen] low version: " + Build.VERSION.SDK_INT)
            return false
        }
        // The release flag is passed as isUIProcess, so release builds read both lists from
        // UIServerConfig's cache and other builds read them from ServerConfigManager.
        val isRelease = BuildTypeUtils.isReleaseBuild()
        val screenTextWhiteList =
            getConfigValue(isRelease, "bright_screen_text_model_whitelist")
        val screenTextBlackList =
            getConfigValue(isRelease, "bright_screen_text_model_blacklist")
        val curModel = Build.MODEL
        // contains is a substring test on the raw config text. A whitelisted model returns true
        // before the blacklist is consulted, so the whitelist takes precedence.
        if (screenTextWhiteList.contains(curModel)) {
            PictorialLog.logInfo(TAG, "[isFuncOpen] in whiteList")
            return true
        }
        // Outside the whitelist, only non-fold devices with a side fingerprint sensor can open,
        // and only if their model is absent from the blacklist; every other device falls through
        // to false.
        if (OsVersionUtils.isAtLeastOreo() && OsVersionUtils.FingerprintSupport.IS_SIDE_SENSOR && !IS_FOLD_DISPLAY) {
            val isInBlackList = screenTextBlackList.contains(curModel)
            PictorialLog.logInfo(TAG, "[isFuncOpen] in blackList: $isInBlackList")
            return !isInBlackList
        }
        PictorialLog.logInfo(TAG, "[isFuncOpen] other")
        return false
    }

    /**
     * Whether the switch is on or not, according to the server config.
     *
     * @param isUIProcess is in uiProcess
     * @return true if the config switch is on
     */
    @JvmStatic
    fun isConfigSwitchOn(isUIProcess: Boolean): Boolean {
        // True only when the cached integer equals MANUAL_STATUS_ON (1); the isUIProcess argument
        // takes no part.
        val configEnabled = ServerConfigManager.getInstance()
            .getCachedIntConfig(
                "bright_screen_text_switch_config",
                MANUAL_STATUS_ON
            ) == MANUAL_STATUS_ON
        return configEnabled
    }

    @JvmStatic
    fun isInPremiumModelList(isUIProcess: Boolean): Boolean {
        var premiumPhoneList = getConfigValue(isUIProcess, "premium_phone_list")
        // An empty value, or a value that is exactly two quote characters, is treated as unset and
        // replaced by the built-in JSON array of model names.
        if (premiumPhoneList.isEmpty() || premiumPhoneList == "\"\"") {
            premiumPhoneList =
                "[\"PEUM00\",\"PGU110\",\"PHT110\",\"PHN110\",\"PHY110\",\"PHY120\",\"PGT110\",\"PAFT10\",\"PAFT00\",\"PAFM00\",\"PDEM10\",\"PDET10\",\"PDEM30\",\"OPG01\",\"PEDM00\",\"PEDT00\",\"PEEM00\",\"PEET00\",\"PFKM10\",\"PFFM10\",\"PFEM10\",\"PFFM20\",\"PGFM10\",\"PGEM10\",\"PHZ110\",\"PJD110\",\"PHB110\",\"PJA110\",\"PHP110\",\"NE2210\",\"MT2110\",\"LE2110\",\"LE2100\",\"LE2120\",\"IN2020\",\"IN2010\",\"KB2000\",\"GM1910\",\"GM1900\",\"HD1910\",\"HD1900\",\"ONEPLUS A6010\",\"ONEPLUS A6000\",\"ONEPLUS A5010\",\"OnePlus A5000\",\"ONEPLUS A3000\",\"ONEPLUS A3010\"]"
        }
        val openSetting = premiumPhoneList
        val curModel = Build.MODEL
        PictorialLog.logInfo(TAG, "[isInPremiumModelList],model=$curModel")
        // The list is never parsed; matching is a substring test of Build.MODEL against the raw
        // text.
        return openSetting.contains(curModel)
    }

    @JvmStatic
    fun isScreenTextSwitchOnLocal(): Boolean {
        val isUIProcess = BuildTypeUtils.isReleaseBuild()
        val manualStatus = manualStatus
        val configStatus = isConfigSwitchOn(isUIProcess)
        // A manual choice overrides the server. -1 (never set) defers to the server switch, 1
        // forces the text on, and any other stored value, such as the 0 written by
        // changeScreenTextManual, forces it off.
        val isOpen: Boolean = when (manualStatus) {
            MANUAL_STATUS_DEFAULT -> {
                configStatus
            }
            MANUAL_STATUS_ON -> {
                true
            }
            else -> {
                false
            }
        }
        PictorialLog.logInfo(
            TAG, "[getSwitchStatusFromLocalData] isUIProcess: $isUIProcess, " +
                    "manualStatus: $manualStatus, configStatus: $configStatus, isOpen: $isOpen"
        )
        return isOpen
    }

    /**
     * Get config value in the uiProcess or pictorial process.
     *
     * @param isUIProcess is in uiProcess
     * @param configKey   the key of config
     * @return the value of config
     */
    @JvmStatic
    fun getConfigValue(isUIProcess: Boolean, configKey: String?): String {
        // Non-UI callers read ServerConfigManager directly; the UI branch reads UIServerConfig's
        // cache and maps a null key to an empty string.
        return if (!isUIProcess) {
            ServerConfigManager.getInstance().getConfig(configKey)
        } else {
            UIServerConfig.getCacheConfigValue2(configKey.orEmpty())
        }
    }

    /**
     * Read from CommonMMKV on every access, so callers always see the latest value written by
     * changeScreenTextManual.
     */
    val manualStatus: Int
        get() = CommonMMKV.brightScreenTextSwitchManual

    @JvmStatic
    fun changeScreenTextManual(isOpen: Boolean) {
        // Only 1 or 0 is written here, so this method never restores MANUAL_STATUS_DEFAULT. After
        // a toggle, the server and premium-list defaults stop applying.
        val isOpenInt = if (isOpen) MANUAL_STATUS_ON else 0
        PictorialLog.logInfo(
            TAG,
            "[changeScreenTextManual] newValue: $isOpenInt, isOpen: $isOpen"
        )
        CommonMMKV.setBrightScreenTextSwitchManual(isOpenInt)
        // The notification comes after the write, so code reacting to it reads the new manual
        // status.
        KeyguardNotifier.instance.notifyScreenTextChanged()
    }

    @JvmStatic
    fun shouldShowScreenText(context: Context, data: BasePictorialData?): Boolean {
        return if (isSupportScreenTextForNewLogic) {
            handleLogicForAbove12_1(context, data)
        } else {
            handleLogicForOthers(context, data)
        }
    }

    @JvmStatic
    fun getScreenText(title: String?, needShow: Boolean): String? {
        var title = title
        // A hidden title becomes an empty string rather than null; a shown title is returned
        // unchanged and may itself be null.
        if (!needShow) {
            title = ""
        }
        PictorialLog.logDebug(TAG, "[getScreenText],title=" + title + ",needShow=" + needShow)
        return title
    }

    @JvmStatic
    val isSupportScreenTextForNewLogic: Boolean
        get () {
            // Android 13 and above always use the new logic. Below that, the new logic also needs
            // Android 7 or later and the SystemUI switch captured at initialisation.
            if (OsVersionUtils.isAtLeastTiramisu()) {
                return true
            }
            PictorialLog.logInfo(
                TAG,
                "[isSupportScreenTextForNewLogic] isSystemUiSupportScreenTextShow = $IS_SYSTEM_UI_SUPPORT_SCREEN_TEXT"
            )
            return if (OsVersionUtils.isBelowAndroid7() || !IS_SYSTEM_UI_SUPPORT_SCREEN_TEXT) {
                false
            } else true
        }

    fun handleLogicForAbove12_1(context: Context, data: BasePictorialData?): Boolean {
        val isOpen: Boolean
        val wallpaperSwitchOn = isAsWallpaper2(context)
        // A fold display or disabled dynamic wallpaper turns the text off, whatever the manual
        // choice.
        if (!IS_FOLD_DISPLAY && wallpaperSwitchOn) {
            val manualStatus = manualStatus
            // A stored manual choice decides directly. With no choice, premium models default to
            // off and all other models to on.
            isOpen = if (manualStatus != MANUAL_STATUS_DEFAULT) {
                PictorialLog.logInfo(TAG, "[handleLogicForAbove12_1],manualStatus=$manualStatus")
                manualStatus == MANUAL_STATUS_ON
            } else {
                val isReleaseBuild = BuildTypeUtils.isReleaseBuild()
                if (isInPremiumModelList(isReleaseBuild)) {
                    PictorialLog.logInfo(
                        TAG,
                        "[handleLogicForAbove12_1],the phone " + Build.MODEL + " is premium phone."
                    )
                    false
                } else {
                    true
                }
            }
        } else {
            PictorialLog.logInfo(
                TAG,
                "[handleLogicForAbove12_1] isFoldDisplay = $IS_FOLD_DISPLAY, wallpaperSwitchOn = $wallpaperSwitchOn"
            )
            isOpen = false
        }
        return isOpen
    }

    /**
     * Applies the same manual-status and premium-model rule as handleLogicForAbove12_1, but
     * without the fold and wallpaper checks, so it can return true where that method returns
     * false.
     */
    fun isSwitchValueFor141(): Boolean {
        val isOpen: Boolean
        val manualStatus = manualStatus
        isOpen = if (manualStatus != MANUAL_STATUS_DEFAULT) {
            PictorialLog.logInfo(
                TAG,
                "[isSwitchValueFor141About],manualStatus=$manualStatus"
            )
            manualStatus == MANUAL_STATUS_ON
        } else {
            val isReleaseBuild = BuildTypeUtils.isReleaseBuild()
            if (isInPremiumModelList(isReleaseBuild)) {
                PictorialLog.logInfo(
                    TAG,
                    "[isSwitchValueFor141About],the phone " + Build.MODEL + " is premium phone."
                )
                false
            } else {
                true
            }
        }
        return isOpen
    }

    fun handleLogicForOthers(context: Context, data: BasePictorialData?): Boolean {
        // On API 30 and above, a local wallpaper hides the text before any other check runs.
        if (Build.VERSION.SDK_INT >= 30 && data != null && data.isLocalWallpaper) {
            PictorialLog.logInfo(
                TAG,
                "[handleLogicForOthers] OS11 localWallpaper don't show lightScreenText"
            )
            return false
        }

        // 首先判断功能方案是否开启
        if (!isFuncOpen()) {
            // When the feature scheme is closed, this path returns true without checking the
            // wallpaper or the switch; only an open scheme goes on to the checks below.
            return true
        }

        // 动态壁纸没开，不展示动态待机文字
        if (!isAsWallpaper2(context)) {
            PictorialLog.logInfo(TAG, "[handleLogicForOthers] !isAsWallpaper(context) is true")
            return false
        }

        // 最后才判断开关状态
        return isScreenTextSwitchOnLocal()
    }

    fun calculateLuminance(argbColor: String?): Int {
        // A null or empty colour yields the fixed default 80 * 100 / 100 = 80.
        if (argbColor == null || argbColor.isEmpty()) {
            return 80 * 100 / 100
        }
        var intColor = 0
        runCatching {
            // A leading "0x" in any case becomes "#", so "0xFF0000" is parsed as "#FF0000". Text
            // that still fails to parse lands in onFailure, which also returns 80.
            intColor = Color.parseColor(argbColor.replaceFirst("0x", "#", true))
        }.onFailure {
            if (it != null) {
                PictorialLog.logVerbose(TAG, "onFailure=" + it.message)
            }
            return 80 * 100 / 100
        }.onSuccess {
            // The masks discard alpha, and the weighted sum of red, green and blue is truncated to
            // an int in 0..255. For example, "#FF0000" gives 255 * 0.299 = 76.245, returned as 76.
            val backgroundRed = intColor shr 16 and 0xff
            val backgroundGreen = intColor shr 8 and 0xff
            val backgroundBlue = intColor and 0xff
            return (backgroundRed * 0.299 + backgroundGreen * 0.587 + backgroundBlue * 0.114)
                .toInt()
        }
        return 0
    }

    @Throws(JSONException::class)
    fun getBrightnessValue(data: BasePictorialData): String {
        var middleUpColor: String?
        var leftDownColor: String?
        var rightDownColor: String?
        if (data.isDynamicRes) {
            middleUpColor = data.jsonData?.brightScreenColor?.middleUpColor
            leftDownColor = data.jsonData?.brightScreenColor?.leftDownColor
            rightDownColor = data.jsonData?.brightScreenColor?.rightDownColor
        } else {
            if (!ServerConfigManager.getInstance().isConfigEnabled(
                    "static_wallpaper_reverse_color_switch",
                    "1"
                )
            ) {
                // With all three colours null, every brightness value falls back to 80.
                middleUpColor = null
                leftDownColor = null
                rightDownColor = null
            } else {
                middleUpColor = data.jsonData?.picCardColor?.middleUpColor
                leftDownColor = data.jsonData?.picCardColor?.leftDownColor
                rightDownColor = data.jsonData?.picCardColor?.rightDownColor
            }
        }
        PictorialLog.logDebug(
            TAG,
            "imageId=${data.imageId}, iamgeType=${data.imageType}, " +
                    "middleUpColor=$middleUpColor, leftDownColor=$leftDownColor, " +
                    "rightDownColor=$rightDownColor"
        )
        // The output is a JSON object string with three integer keys, for example all three set to
        // 80 when no colours are available.
        return JSONObject().apply {
            putOpt("clockBrightnessValue", calculateLuminance(middleUpColor))
            putOpt("leftBottomBrightnessValue", calculateLuminance(leftDownColor))
            putOpt("rightBottomBrightnessValue", calculateLuminance(rightDownColor))
        }.also { PictorialLog.logInfo(TAG, "getBrightnessValue=$it") }.toString()
    }
}
