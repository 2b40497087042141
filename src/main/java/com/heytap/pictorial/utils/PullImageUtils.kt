/*
 * Marked for the ui host process. It decides whether the reasons a user commits when switching off
 * should trigger a new image pull. commitSwitchCloseReasons checks the input, the network and the
 * server-configured reason list. On the first configured reason the user picked, it pulls unless
 * the stored switch_close_pull count has reached max_pull_count, then clears slide data. The data
 * service is reached lazily through a ServiceLocator wrapper.
 */
package com.heytap.pictorial.utils

import app.ralraren.VersionController
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

@HostProcess("ui")
object PullImageUtils {
    /**
     * Created on first use; get() may return null, which getDataService passes on and
     * clearSlideData skips with ?.
     */
    val dataServiceWrapper by lazy {
        ServiceLocator.wrapperFor(IPictorialDataInterface::class.java)
    }

    fun getDataService(): IPictorialDataInterface? = dataServiceWrapper.get()

    /**
     * The server value is a "|"-separated list, and the default yields four reasons. An empty
     * config string gives a one-element list holding an empty string, because split always returns
     * at least one element.
     */
    fun getConfigReasons(): List<String> {
        val config = UIServerConfig.getConfigValueWithDefault(
            "close_reason_for_pull",
            "noInterest|moreAds|moreGames|moreVideos"
        )
        PictorialLog.logInfo("PullImageUtils", "[getConfigReasons] config: $config")
        return config.split("|")
    }

    fun commitSwitchCloseReasons(commitReasons: List<String>) {
        if (commitReasons.isEmpty()) {
            PictorialLog.logError("PullImageUtils", "[switchCloseReasonCommit] commitReasons is empty!")
            return
        }
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo("PullImageUtils", "[switchCloseReasonCommit] no network")
            return
        }

        val configReasons = getConfigReasons()
        if (configReasons.isEmpty()) {
            PictorialLog.logError("PullImageUtils", "[switchCloseReasonCommit] configReasons is empty!")
            return
        }
        // The return stops at the first match, so each call does at most one pull and one
        // clearSlideData, however many reasons match. A match calls clearSlideData even when the
        // pull cap has been reached.
        configReasons.forEach { configReason ->
            if (commitReasons.contains(configReason)) {
                val pullCount = PullImageStore.instance.getPosCount("switch_close_pull")
                PictorialLog.logInfo("PullImageUtils", "[switchCloseReasonCommit] pullCount = $pullCount")
                // With the default cap of 30, counts 0 to 29 pull and record the pull, and at 30
                // no pull happens.
                if (pullCount < UIServerConfig.getIntValue2("max_pull_count", 30)) {
                    // The first-decoupling version uses realtimePull with true, and other versions
                    // use fullPull; the count is recorded after either one.
                    if (VersionController.getInstance().isFirstDecouplingVersion()) {
                        PullImageHelper.realtimePull(TriggerSource.SWITCH_CLOSE_REASON_COMMIT, true)
                    } else {
                        PullImageHelper.fullPull(TriggerSource.SWITCH_CLOSE_REASON_COMMIT)
                    }
                    PullImageStore.instance.recordPull("switch_close_pull")
                }
                clearSlideData()
                return
            }
        }
    }

    /**
     * Acts only on the first-decoupling version, and does nothing when the data service is
     * unavailable.
     */
    private fun clearSlideData() {
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            getDataService()?.clearSlideSourceData()
        }
    }
}
