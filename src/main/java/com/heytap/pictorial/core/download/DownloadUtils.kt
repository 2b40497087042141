/*
 * Provides one shared helper for download promotion features. Its services are looked up lazily
 * through ServiceRouter on first use. supportMarkDownload checks the device and app state to
 * decide whether marked downloads are allowed, and it remembers whether it has been called before.
 * The remaining helpers validate a promote payload and run comment verification with case type 3.
 */
package com.heytap.pictorial.core.download

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import router.ServiceRouter
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.Logger2
import util2.NetworkUtils
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.StatisticsGate
import app.bridge2.UnlockCallback

class DownloadUtils {
    private val TAG = "DownloadUtils"
    /**
     * Resolved on first use by router path. If the object is not an ICommentVerifyUtilService, the
     * cast throws.
     */
    private val commentVerifyUtil: ICommentVerifyUtilService by lazy {
        val unit = ServiceRouter.getInstance().build("/mainapp/comment_verify").navigation()
        unit as ICommentVerifyUtilService
    }
    private val sdkInit: ISdkInitService by lazy {
        ServiceRouter.getInstance().navigation(ISdkInitService::class.java)
    }
    /**
     * Cleared after the first supportMarkDownload call, which decides which helper query that call
     * uses.
     */
    private var firstCheck = true

    companion object {
        /**
         * The synchronized lazy creates a single instance even when several threads call
         * getInstance.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadUtils()
        }

        @JvmStatic
        fun getInstance(): DownloadUtils {
            return instanceLazy
        }
    }

    /**
     * Runs once, when the shared instance is created.
     */
    init {
        Common.getInstance().config.hostCallback?.preloadResources()
    }

    /**
     * Returns false only when the secure setting is 1. When the setting is missing, it defaults to
     * 0 and the method returns true.
     */
    private fun isAutoInstallAllowed(context: Context): Boolean {
        if (Settings.Secure.getInt(
                context.contentResolver,
                "settings_install_authentication",
                0
            ) == 1
        ) {
            return false
        }
        return true
    }

    fun isCommentVerified(): Boolean {
        return commentVerifyUtil.isVerified(3)
    }

    fun supportMarkDownload(context: Context): Boolean {
        if (!DynamicWallpaperChecker.isSupported() || StatisticsGate.shouldShowPrivacyDialog()) {
            return false
        }
        // The first call asks shouldIntercept, and later calls ask isIntercepting. A null helper
        // yields false.
        val isAllowedAppStoreAutoInstall = if (firstCheck) {
            sdkInit.getDownloadApiHelperInstanceSafely()?.shouldIntercept() ?: false
        } else {
            sdkInit.getDownloadApiHelperInstanceSafely()?.isIntercepting() ?: false
        }
        firstCheck = false
        Logger2.logDebug(
            TAG,
            "supportMarkDownload isAllowedAppStoreAutoInstall : $isAllowedAppStoreAutoInstall"
        )
        if (isAllowedAppStoreAutoInstall) {
            Logger2.logDebug(
                TAG,
                "supportMarkDownload isAllowedAppStoreAutoInstall : ${isAutoInstallAllowed(context)} sdk: ${Build.VERSION.SDK_INT} " +
                        "appVersion: ${NetworkUtils.getVersionName(context)}"
            )
            // Returns false only if all three conditions hold: auto-install is disallowed, SDK is
            // at least O_MR1 (27), and the version code is at least 59000. For example, on SDK 26
            // it returns true.
            if (!isAutoInstallAllowed(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && NetworkUtils.getVersionCode(context) >= 59000) {
                Logger2.logDebug(TAG, "supportMarkDownload return false")
                return false
            } else {
                return true
            }
        }
        return false
    }

    fun hasValidDownloadPromote(jsonData: ImageExtraData?): Boolean {
        // A payload is valid only with promoteType 1, download info present, and a non-empty app
        // name and package.
        return jsonData?.imagePromoteInfo != null && jsonData.imagePromoteInfo?.promoteType == 1
                && jsonData.imagePromoteInfo?.downloadInfo != null
                && !TextUtils.isEmpty(jsonData.imagePromoteInfo?.downloadInfo?.appName)
                && !TextUtils.isEmpty(jsonData.imagePromoteInfo?.downloadInfo?.appPackage)
    }

    fun verifyAppComment(verifyCallback: UnlockCallback, appName: String?) {
        commentVerifyUtil.verify(VerifyType().apply {
            // Case type 3 matches the value checked by isCommentVerified.
            caseType = 3
            this.appName = appName
        }, verifyCallback)
    }
}
