/*
 * Decides whether a download ad counts as a quick-open app, and picks the string resource for its
 * download button. A quick-open style needs both the ad's quickOpenApp flag set to 1 and a
 * keyguard that is not secure. The keyguard state is read fresh on every call through
 * isKeyguardUnsecure, so results can change between calls.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo

object QuickOpenUtils {

    /**
     * A null downloadInfo, or any quickOpenApp value other than 1, gives false.
     */
    fun isQuickOpenApp(downloadInfo: DownloadInfo?): Boolean {
        val isKeyguardUnSecure = isKeyguardUnsecure()
        val isQuickOpenApp = downloadInfo?.quickOpenApp == 1
        logInfo(TAG, "isQuickOpenAd isQuickOpenApp=$isQuickOpenApp, isKeyguardUnSecure=$isKeyguardUnSecure")
        return isKeyguardUnSecure && isQuickOpenApp
    }

    /**
     * 是否为快应用下载广告
     */
    fun isQuickOpenAd(basePictorialData: BasePictorialData?): Boolean {
        val isKeyguardUnSecure = isKeyguardUnsecure()
        val isQuickOpenApp = basePictorialData?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1
        logInfo(TAG, "isQuickOpenAd isQuickOpenApp=$isQuickOpenApp, isKeyguardUnSecure=$isKeyguardUnSecure")
        return isKeyguardUnSecure && isQuickOpenApp
    }

    /**
     * 判断包名是否相同
     */
    fun isSameAppPackage(oldBasePictorialData: BasePictorialData?, newBasePictorialData: BasePictorialData?): Boolean {
        // Missing package names count as equal: two data objects without download info both give
        // "" and return true.
        return getAppPackageName(oldBasePictorialData) == getAppPackageName(newBasePictorialData)
    }

    /**
     * 获取下载应用包名
     */
    fun getAppPackageName(basePictorialData: BasePictorialData?): String {
        return basePictorialData?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage ?: ""
    }

    /**
     * 获取媒体流广告下载文案
     */
    fun getDownloadTextId(isQuickOpenApp: Boolean, isAdUpGesture: Boolean): Int {
        val isKeyguardUnSecure = isKeyguardUnsecure()
        logInfo(TAG, "getDownloadTextId, isQuickOpenApp=$isQuickOpenApp, isKeyguardUnSecure=$isKeyguardUnSecure")
        // The quick-open text wins over the swipe text. For example, a quick-open ad on a secure,
        // locked keyguard with isAdUpGesture true gets the swipe-up text.
        return when {
            isQuickOpenApp && isKeyguardUnSecure -> {
                // 快应用样式
                R.string.download_ad_quick_open
            }
            isAdUpGesture -> {
                // 上划样式
                R.string.swipe_up_or_click_to_download
            }
            else -> {
                // 正常样式
                R.string.referral_download_now
            }
        }
    }

    //快应用文字的特殊性，放到此处
    fun getQuickOpenDownloadTextId(isQuickOpenApp: Boolean): Int {
        val isKeyguardUnSecure = isKeyguardUnsecure()
        logInfo(TAG, "getDownloadTextId, isQuickOpenApp=$isQuickOpenApp, isKeyguardUnsecure=$isKeyguardUnSecure")
        // Same rule as getDownloadTextId, but with no swipe case and a different fallback string.
        return when {
            isQuickOpenApp && isKeyguardUnSecure -> {
                // 快应用样式
                R.string.download_ad_quick_open
            }
            else -> {
                // 正常样式
                R.string.media_home_ad_download
            }
        }
    }

    /**
     * 判断设备是否是未加密的
     */
    fun isKeyguardUnsecure(): Boolean {
        logDebug(TAG, "isKeyguardLocked=" + KeyguardUtil.isKeyguardLocked3()
                + ", isKeyguardSecure=" + KeyguardUtil.isKeyguardSecure3()
                + ", isDeviceLocked=" + SecureUtils.isDeviceLocked2())

        // Returns false only when the keyguard is locked, is secure and the device is locked; if
        // any one of those fails, it returns true.
        return !KeyguardUtil.isKeyguardLocked3()
                || (!KeyguardUtil.isKeyguardSecure3() || !SecureUtils.isDeviceLocked2())
    }

    private const val TAG = "QuickOpenUtils"

    /** Whether a quick open can happen (the keyguard is not secure), under the name the media ad holder reads. */
    fun isQuickOpenEnabled(): Boolean = isKeyguardUnsecure()
}
