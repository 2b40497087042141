/*
 * Reads launch-context flags from Intents so pages can tell where they were opened from and
 * whether to show the DP guide. Most checks read a boolean, int or string extra, or a query
 * parameter from intent.data. getOpenFrom is the shared source for the isFrom*Push, Browser,
 * WebView and Message checks: it prefers the "openFrom" extra and falls back to the URI query.
 * isShowDpOperationGuide combines the external, guide and closeGuide parameters with the device DP
 * switch. It also uses a swipe-left timestamp that recordSwipeLeft writes to multi-process MMKV
 * and isSwipeLeftOverThreeDays reads back.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Intent
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.OsVersionUtils
import com.tencent.mmkv.MMKV
import app.config3.OptionConfig

object OpenFromUtil {
    private const val TAG = "OpenFromUtil"

    @JvmStatic
    fun isScreenWebUrl(intent: Intent?): Boolean {
        // A null intent yields false.
        val isScreenWeb = intent?.getBooleanExtra("screenWebUrl", false) ?: false
        return isScreenWeb
    }

    @JvmStatic
    fun isFromSlideThemeContent(intent: Intent): Boolean {
        // Reads through extras, so a missing bundle or key gives false.
        return intent.extras?.getBoolean("key_is_form_slide_theme_content") ?: false
    }

    @JvmStatic
    fun isFromDetailThemeContent(intent: Intent): Boolean {
        return intent.extras?.getBoolean("key_is_form_detail_theme_content") ?: false
    }

    /**
     * true-全面屏上滑手势，打开dp后，上滑大图点击dp角标场景
     */
    @JvmStatic
    fun isFromV10ClickHeadImage(intent: Intent): Boolean {
        return intent.getBooleanExtra("key_is_from_v10_click_head_image", false)
    }

    @JvmStatic
    fun isDpSwitchOn(): Boolean {
        // Uses the legacy DP-switch check below Android 7 and the current one otherwise.
        return if (OsVersionUtils.isBelowAndroid7()) {
            DeviceUtils.isDpSwitchEnabledLegacy()
        } else {
            DeviceUtils.isDpSwitchEnabled()
        }
    }

    @JvmStatic
    fun isFromV10SlideLargePic(intent: Intent): Boolean {
        // Null extras make this null == 29, which is false; a missing key defaults to -1.
        return intent.extras?.getInt("current_case", -1) == 29
    }

    @JvmStatic
    fun isCloseGuide(intent: Intent): Boolean {
        // True when closeGuide is absent or "0", and also when there is no data URI; any other
        // value, such as "1", gives false.
        val closeGuide = (intent.data?.getQueryParameter("closeGuide") ?: "0") == "0"
        return closeGuide
    }

    @JvmStatic
    fun isGuideEnabled(intent: Intent): Boolean {
        // True when guide is absent or "1"; for example guide=0 gives false.
        val guider = (intent.data?.getQueryParameter("guide") ?: "1") == "1"
        return guider
    }

    @JvmStatic
    fun isExternalLink(intent: Intent): Boolean {
        // Query parameters are read only when the data URI has a scheme. The catch turns a throw
        // from getQueryParameter, as on an opaque URI, into false.
        try {
            if (hasScheme(intent)) {
                val external = (intent.data?.getQueryParameter("external") ?: "0") == "1"
                return external
            }
        } catch (throwable: Exception) {
        }
        return false
    }

    @JvmStatic
    fun hasScheme(intent: Intent): Boolean {
        // Null data, a null scheme and an empty scheme all give false.
        if (intent.data?.scheme?.isNotEmpty() == true) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isPushDetail(intent: Intent): Boolean {
        return intent.getBooleanExtra("key_is_push_detail", false)
    }

    @JvmStatic
    fun isDetailDeepLink(intent: Intent): Boolean {
        // Only the host is compared; the scheme and path are not checked.
        val pushHost = BaseApplication.instance.resources.getString(R.string.deep_link_host_detail)
        return intent.data?.host == pushHost
    }

    fun isHalfScreenImage(intent: Intent?): Boolean? {
        if (intent == null) {
            return false
        }
        val data = intent.data
        // Never returns null despite the nullable type: a null intent gives false, and a missing
        // parameter compares unequal to "true".
        val isHalfScreenImage = data?.getQueryParameter("isHalfScreenIargeIamge") == "true"
        return isHalfScreenImage
    }

    @JvmStatic
    fun isSwipeLeftOverThreeDays(): Boolean {
        val lastTime = getSwipeLeftViewPictureTime()
        val now = System.currentTimeMillis()
        // 259200000 ms is 3 × 24 × 3600 × 1000, three days. With no stored record, lastTime is 0,
        // so the difference is the whole epoch time and the result is true.
        val overThree = now - lastTime > 259200000L
        return overThree
    }

    fun getSwipeLeftViewPictureTime(): Long {
        val kv = MMKVHelper.mmkvWithIdAndMode("KEY_RECORD_SWIPE_LEFT", MMKV.MULTI_PROCESS_MODE)
        var lastTime = 0L
        if (kv != null) {
            // A null store leaves lastTime at 0, which the three-day check treats as long past.
            lastTime = kv.getLong("KEY_RECORD_SWIPE_LEFT_TIME", 0L)
        }
        PictorialLog.logInfo(TAG, "[getSwipeLeftViewPictureTime],lastTime=$lastTime")
        return lastTime
    }

    @JvmStatic
    fun recordSwipeLeft() {
        val kv = MMKVHelper.mmkvWithIdAndMode("KEY_RECORD_SWIPE_LEFT", MMKV.MULTI_PROCESS_MODE)
        // Writes the current wall-clock time under the same store id and key that
        // getSwipeLeftViewPictureTime reads. A null store skips the write silently.
        kv?.putLong("KEY_RECORD_SWIPE_LEFT_TIME", System.currentTimeMillis())
    }

    /**
     * 是否展示DP大图的操作引导页
     */
    @JvmStatic
    fun isShowDpOperationGuide(intent: Intent): Boolean {
        // The checks return at the first decision: touchFeedback disables the guide, then links
        // that are not external and links with guide turned off are rejected.
        if (OptionConfig.touchFeedback) {
            return false
        }
        val externalLink = isExternalLink(intent)
        PictorialLog.logInfo(TAG, "[isShowDpOperationGuide],isDp=$externalLink")
        if (!externalLink) {
            return false
        }
        val guide = isGuideEnabled(intent)
        if (!guide) {
            return false
        }
        val isDpSwitchOn = isDpSwitchOn()
        // 如果DP功能开启
        if (isDpSwitchOn) {
            val swipeLeftOverThreeDays = isSwipeLeftOverThreeDays()
            PictorialLog.logInfo(
                TAG,
                "[isShowDpOperationGuide],guide=$guide,switchOn=$isDpSwitchOn,more3Day=$swipeLeftOverThreeDays"
            )
            return swipeLeftOverThreeDays
        }
        // With DP off, closeGuide absent or "0" shows the guide. Any other value defers to the
        // remembered not-remind choice from OpenMainSwitchDialogHandler.
        val closeGuide = isCloseGuide(intent)
        if (!closeGuide) {
            return true
        } else {
            val rememberNotRemind = OpenMainSwitchDialogHandler.isRememberNotRemind()
            PictorialLog.logInfo(
                TAG,
                "[isShowDpOperationGuide],guide=$guide,switchOn=$isDpSwitchOn,closeGuide=$closeGuide,noPrompt=$rememberNotRemind"
            )
            return rememberNotRemind
        }
    }

    @JvmStatic
    fun isFromDrinkWater(intent: Intent): Boolean {
        return intent.getBooleanExtra("key_is_from_drink_water", false)
    }

    @JvmStatic
    fun isFromCyviRixFeaturedColumn(intent: Intent): Boolean {
        return intent.getBooleanExtra("key_is_from_pull_space_featured_column", false)
    }

    fun getImageId(intent: Intent?): String? {
        if (intent == null) {
            // A null intent returns an empty string, while an intent without data or without the
            // parameter returns null.
            return ""
        }
        val imageId = intent.data?.getQueryParameter("imageId")
        return imageId
    }

    @JvmStatic
    fun isFromNotificationPush(intent: Intent?): Boolean {
        // Each check in this family compares getOpenFrom with a fixed string, so a null intent or
        // a missing source gives false.
        val result = getOpenFrom(intent) == "notification_push"
        return result
    }

    @JvmStatic
    fun isFromFeaturedColumnPush(intent: Intent?): Boolean {
        return getOpenFrom(intent) == "featured_column_push"
    }

    @JvmStatic
    fun isFromPush(intent: Intent?): Boolean {
        val result = getOpenFrom(intent) == "push"
        return result
    }

    @JvmStatic
    fun isFromSeparatePush(intent: Intent?): Boolean {
        val result = getOpenFrom(intent) == "separate_push"
        return result
    }

    @JvmStatic
    fun isFromScreenPush(intent: Intent?): Boolean {
        val result = getOpenFrom(intent) == "screen_push"
        return result
    }

    @JvmStatic
    fun isFromBrowserImage(intent: Intent?): Boolean {
        // Unlike its neighbours, this reads the "pageRefer" extra rather than getOpenFrom.
        val result = intent?.getStringExtra("pageRefer") == "browser_image"
        return result
    }

    @JvmStatic
    fun isFromBrowser(intent: Intent?): Boolean {
        val result = getOpenFrom(intent) == "browser"
        return result
    }

    @JvmStatic
    fun isFromWebView(intent: Intent?): Boolean {
        return getOpenFrom(intent) == "webview"
    }

    @JvmStatic
    fun isFromMessage(intent: Intent?): Boolean {
        val result = getOpenFrom(intent) == "message"
        return result
    }

    @JvmStatic
    fun isFromMessageList(intent: Intent?): Boolean {
        val result = getOpenFrom(intent) == "messagelist"
        return result
    }

    @JvmStatic
    fun isBrowserDeepLink(intent: Intent): Boolean {
        // Host and path must both match the resources; with null data the comparison is null ==
        // host, which is false.
        val host = BaseApplication.instance.resources.getString(R.string.deep_link_host_browser)
        val path = BaseApplication.instance.resources.getString(R.string.deep_link_path_browser)
        return intent.data?.host == host && intent.data?.path == path
    }

    @JvmStatic
    fun isDeepLinkSlideView(intent: Intent): Boolean {
        val host = BaseApplication.instance.resources.getString(R.string.deep_link_slide_view_host)
        val path = BaseApplication.instance.resources.getString(R.string.deep_link_slide_view_path)
        return intent.data?.host == host && intent.data?.path == path
    }

    fun getOpenFrom(intent: Intent?): String? {
        if (intent == null) {
            return null
        }
        var openfrom = intent.getStringExtra("openFrom")
        if (openfrom.isNullOrEmpty()) {
            val data = intent.data
            if (data != null) {
                try {
                    openfrom = data.getQueryParameter("openFrom")
                } catch (e: Exception) {
                }
            } else {
                return null
            }
        }
        return openfrom
    }

    fun isOpenFromApp(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        val data = intent.data
        if (data != null) {
            try {
                val scheme = data.scheme
                // True only for a URI that is not http or https and carries an openFrom parameter.
                // A null scheme passes the scheme test, since equals against null is false.
                if (!"http".equals(scheme, true) && !"https".equals(scheme, true) && data.getQueryParameter("openFrom") != null) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun isWallpaperOpenFrom7(intent: Intent?): Boolean {
        // An absent key defaults to 1, which matches neither 7 nor 5; a null intent gives null ==
        // 7, which is false.
        return intent?.getIntExtra("wallpaper_open_from_key", 1) == 7
    }

    fun isWallpaperOpenFrom5(intent: Intent?): Boolean {
        return intent?.getIntExtra("wallpaper_open_from_key", 1) == 5
    }

    fun isAgreedToPrivacy(): Boolean {
        // Takes no intent and returns the isFromSystemSetting flag of the PictorialActivityManager
        // singleton.
        return PictorialActivityManager.getInstance().isFromSystemSetting
    }

    fun isDetailAtlasButton(intent: Intent?): Boolean {
        return getOpenFrom(intent) == "detail_atlas_button"
    }

    /** Whether the page was opened from wallpaper entry 5 (see [isWallpaperOpenFrom5]). */
    fun isFromWallpaper5(intent: Intent?): Boolean = isWallpaperOpenFrom5(intent)

    /** Whether the intent came from a notification push, under the name the push image page reads. */
    fun isFromNotification(intent: Intent?): Boolean = isFromNotificationPush(intent)
}
