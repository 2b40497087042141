/*
 * Decides whether a brand ad may use download-and-open by combining a server switch with the
 * delay-open state. The switch is loaded lazily on the first supportDownloadAndOpen call and
 * cached in supportLargeImageAd.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

import kotlin.jvm.JvmStatic

object DownloadAndOpenUtil {

    var initialized = false
    private var supportLargeImageAd = false

    @JvmStatic
    fun isLargeImageAd(adClass: Int, adStyle: Int): Boolean {
        return adClass == 1 && adStyle == 2
    }

    /**
     * Synchronized with an early return, so concurrent first calls read the config once; any
     * nonzero value turns support on.
     */
    @Synchronized
    private fun initConfig() {
        if (initialized) return
        supportLargeImageAd = UIServerConfig.getIntValue2(
            "supportDownloadAndOpenLargeImageBrandAd",
            0
        ) != 0
        PictorialLog.logDebug("DownloadAndOpenUtil", "[initPar] support: $supportLargeImageAd")
        initialized = true
    }

    fun supportDownloadAndOpen(data: BasePictorialData?, pkgName: String?): Boolean {
        if (data == null) {
            return false
        }
        // A brand ad here means a new ad that is not a performance ad.
        val isBrandAd = !data.isPerformanceAd() && data.isNewAd()
        if (!initialized) {
            this.initConfig()
        }
        // Runs before the flag is read on the return line, so the result uses the flag as this
        // call leaves it; it runs even when support is off.
        DelayOpenHandler.updateDelayOpenState(
            LinkItem(LinkType.PACKAGE_NAME, pkgName),
            JumpIntent(),
            true,
            false
        )
        PictorialLog.logDebug(
            "DownloadAndOpenUtil",
            "[supportDownloadAndOpen] isBrandAd: $isBrandAd, hasInit: $initialized, " +
                    "support: $supportLargeImageAd, data: ${data.displayContent}"
        )
        // All three must hold; null data returns false above without touching the delay-open
        // state.
        return supportLargeImageAd && isBrandAd && DelayOpenHandler.isOriginalOpenAllowed.get()
    }
}
