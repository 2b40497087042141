/*
 * Decides which bottom button type an ad image should show and remembers the answer per groupId.
 * getAdBottomButtonType first checks the cache, then rules out light apps and V10 detail head
 * images. It then branches on the promote type from jsonData, and finally falls back to a link
 * button for open-unity data. The login service is needed only for performance reservation ads and
 * is fetched lazily through the router on first use. Results live in a ConcurrentHashMap shared by
 * all callers.
 */
package com.heytap.pictorial.slide.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.login._api.ILoginService

import java.util.concurrent.ConcurrentHashMap

object ImageBottomButtonUtil {

    /**
     * This is resolved once, on first access. Kotlin's default lazy is synchronized, so other
     * callers wait while the first one blocks in ReadyGate.awaitInstance and routing.
     */
    private val loginServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/login/service")
            .navigation() as ILoginService
    }
    /**
     * Entries are never removed, so a cached type stays for the life of the process.
     */
    private val typeCache = ConcurrentHashMap<String, ImageBottomButtonType>()

    fun getLoginService(): ILoginService {
        return loginServiceLazy.value
    }

    fun getAdBottomButtonType(data: BasePictorialData?): ImageBottomButtonType {
        // Null data gives TYPE_INVALID and is not cached.
        data ?: return ImageBottomButtonType.TYPE_INVALID

        // Cached results are keyed by groupId alone, so items sharing a group get the first
        // computed type, and TYPE_INVALID is cached too and never re-evaluated, except while a
        // performance reservation waits for a server login.
        val cacheType = typeCache[data.groupId]
        if (cacheType != null) {
            return cacheType
        }

        if (data.isLightApp()) {
            PictorialLog.logInfo(
                "ImageBottomButtonUtil",
                "[getAdBottomButtonType] no show button for lightApp, data: ${data.toMinString()}"
            )
            typeCache[data.groupId] = ImageBottomButtonType.TYPE_INVALID
            return ImageBottomButtonType.TYPE_INVALID
        }

        if (data.isV10DetailClickHeadImage) {
            PictorialLog.logInfo(
                "ImageBottomButtonUtil",
                "[getAdBottomButtonType] no show button for V10 detail, data: ${data.toMinString()}"
            )
            typeCache[data.groupId] = ImageBottomButtonType.TYPE_INVALID
            return ImageBottomButtonType.TYPE_INVALID
        }
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo
        var buttonType = ImageBottomButtonType.TYPE_INVALID
        // This is cleared only when a performance reservation ad is checked without a server
        // login, so the check runs again on a later call.
        var cacheable = true
        when (imagePromoteInfo?.promoteType) {
            // Promote type 1 becomes a download ad only when the device supports marked downloads
            // and jsonData holds a valid download promote. Otherwise it stays invalid and an error
            // is logged.
            1 -> {
                val supportDownload =
                    DownloadUtils.getInstance().supportMarkDownload(BaseApplication.getInstance())
                val validDownloadInfo =
                    DownloadUtils.getInstance().hasValidDownloadPromote(data.jsonData)
                if (supportDownload && validDownloadInfo) {
                    buttonType = ImageBottomButtonType.TYPE_DOWNLOAD_AD
                } else {
                    PictorialLog.logError(
                        "ImageBottomButtonUtil",
                        "[getAdBottomButtonType] not support download, " +
                                "info: ${data.displayContent}" +
                                "supportDownload: $supportDownload, " +
                                "validDownloadInfo: $validDownloadInfo"
                    )
                }
            }

            // For type 3, non-performance ads get the brand activity type for reserveSubType 2 and
            // the plain brand type for anything else. Performance ads need a server login, and
            // then only reserveSubType 0 gives the game type. Other subtypes stay invalid and that
            // result is cached.
            3 -> {
                if (!data.isPerformanceAd()) {
                    buttonType = if (imagePromoteInfo.reserveSubType == 2) {
                        ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD_ACTIVITY
                    } else {
                        ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD
                    }
                } else {
                    if (getLoginService().isServerLogin()) {
                        if (imagePromoteInfo.reserveSubType == 0) {
                            buttonType = ImageBottomButtonType.TYPE_RESERVATION_PERF_AD_GAME
                        }
                    } else {
                        cacheable = false
                        PictorialLog.logError(
                            "ImageBottomButtonUtil",
                            "[getAdBottomButtonType] not server login, info: ${data.displayContent}"
                        )
                    }
                }
            }

            2,
            8,
            7,
            -> {
                buttonType = ImageBottomButtonType.TYPE_LINK
            }

            5 -> {
                // Type 5 shows the add-widget button only when data is not LightAppData. Otherwise
                // it stays invalid.
                if (data !is LightAppData) {
                    PictorialLog.logInfo(
                        "ImageBottomButtonUtil",
                        "[getAdBottomButtonType], data is not lightAppData, need show button. " +
                                "data: ${data.toMinString()}"
                    )
                    buttonType = ImageBottomButtonType.TYPE_ADD_DESKTOP_WIDGET
                } else {
                    PictorialLog.logInfo(
                        "ImageBottomButtonUtil",
                        "[getAdBottomButtonType], data is lightAppData, not need show button. " +
                                "data: ${data.toMinString()}"
                    )
                }
            }

            else -> {
                PictorialLog.logInfo(
                    "ImageBottomButtonUtil",
                    "[getAdBottomButtonType] not ad button Type: ${imagePromoteInfo?.promoteType}, " +
                            "data: ${data.toMinString()}"
                )
            }
        }
        // Any invalid result, including one from an unknown promote type, becomes a link when the
        // data opens unity, and the cache then stores that link.
        if (buttonType == ImageBottomButtonType.TYPE_INVALID && data.isOpenUnity()) {
            buttonType = ImageBottomButtonType.TYPE_LINK
        }
        if (cacheable) {
            typeCache[data.groupId] = buttonType
        }
        // Invalid results are not logged at this point.
        if (buttonType != ImageBottomButtonType.TYPE_INVALID) {
            PictorialLog.logInfo(
                "ImageBottomButtonUtil",
                "[getAdBottomButtonType] buttonType: $buttonType, " +
                        "promoteType: ${imagePromoteInfo?.promoteType}, " +
                        "data: ${data.toMinString()}"
            )
        }
        return buttonType
    }

}
