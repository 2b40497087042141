/*
 * Picks one content-link ad picture to show and records when one is exposed. getContentLinkAd
 * first runs a chain of gates: minor user, RalraRenSwitch, a new ad already passed in, an empty
 * cache, and the reached-maximum check. It then sorts a copy of ContentLinkAdViewModel's cache
 * with PriorityComparator and returns the first item that passes canShow. Counting state lives in
 * the ContentLinkAdViewModel singleton, which updateWhenExpose writes through recordShown.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ContentLinkAdConfig
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ContentLinkAdViewModel
import com.heytap.pictorial.core.vm.contentLinkAdConfig
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.FileUtils3

class ContentLinkAdSource {

    fun getContentLinkAd(data: BasePictorialData?): BasePictorialData? {
        var ret: BasePictorialData? = null
        // The do-while(false) body runs once, and each early return skips the closing ret log, so
        // only the scan path logs its result.
        do {
            if (VerifyUtil.isMinorUser()) {
                PictorialLog.logInfo("ContentLinkAdSource", "[getContentLinkAd] is minor user")
                return null
            }
            if (RalraRenSwitch.isRalraRenOn()) {
                PictorialLog.logInfo("ContentLinkAdSource", "[getContentLinkAd] is minor mode")
                return null
            }
            if (data != null && data.isNewAd()) {
                PictorialLog.logInfo("ContentLinkAdSource", "[getContentLinkAd] light is ad")
                return null
            }
            val list = ContentLinkAdViewModel.getInstance().copyCachedData()
            if (list.isEmpty()) {
                return null
            }
            // sortedWith is stable, so items with equal priority keep their cache order. Example:
            // priorities 3, null, 1 sort as null, 1, 3.
            val sortedList = list.sortedWith(PriorityComparator())
            if (ContentLinkAdViewModel.getInstance().isReachMax()) {
                PictorialLog.logInfo("ContentLinkAdSource", "[getContentLinkAd] is reach max")
                return null
            }
            for (i in sortedList.indices) {
                val tmpData = sortedList[i]
                val config = tmpData.contentLinkAdConfig
                // An item without a config is skipped even when it sorts first. The first item
                // that passes wins, and break leaves only the for loop.
                if (config != null && canShow(tmpData, config)) {
                    ret = tmpData
                    break
                }
            }
        } while (false)
        PictorialLog.logInfo("ContentLinkAdSource", "[getContentLinkAd] ret: ${ret?.toMinString()}")
        return ret
    }

    fun updateWhenExpose(data: BasePictorialData) {
        PictorialLog.logInfo("ContentLinkAdSource", "[updateWhenExpose] data: ${data.toMinString()}")
        ContentLinkAdViewModel.getInstance().recordShown(data)
    }

    private fun canShow(
        data: BasePictorialData,
        config: ContentLinkAdConfig
    ): Boolean {
        val isReachShowLimit = ContentLinkAdViewModel.getInstance().isReachShowLimit(data)
        val isResourceMissingOrEmpty = FileUtils3.isFileMissingOrEmpty(data.path)
        // The show-limit and file checks both run even when isShowTime() is false, and an AVIF
        // file is rejected only after all three checks pass.
        var canShow = config.isShowTime() && !isResourceMissingOrEmpty && !isReachShowLimit
        if (canShow && FileUtils3.isAvifFile(data.path)) {
            canShow = false
            PictorialLog.logError(
                "ContentLinkAdSource",
                "[getContentLinkAd] is avif file"
            )
        }
        return canShow
    }

    class PriorityComparator : Comparator<Any?> {
        override fun compare(prev: Any?, next: Any?): Int {
            val prevPriority = (prev as BasePictorialData).contentLinkAdConfig?.priority
            val nextPriority = (next as BasePictorialData).contentLinkAdConfig?.priority
            // compareValues puts a null priority, whether from a missing config or a missing
            // priority, before any non-null value.
            return compareValues(prevPriority, nextPriority)
        }
    }

    /**
     * This companion is empty, and recordContentLinkAd below is a member of the class, not of this
     * companion.
     */
    companion object

    /** Same as updateWhenExpose, under the name LightExposeControllerV9 calls. */
    fun recordContentLinkAd(data: BasePictorialData) = updateWhenExpose(data)
}
