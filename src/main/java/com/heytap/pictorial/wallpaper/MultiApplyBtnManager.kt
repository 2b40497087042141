/*
 * Keeps the explore service's running subscription in step with the content currently shown.
 * updateContent stores the new content and cancels the running subscription when it is unfinished
 * and its id differs from the new content's id. The service is resolved on first use, not at
 * construction, and every later call reuses that one instance.
 */
package com.heytap.pictorial.wallpaper

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.subscription._api.ExploreService

class MultiApplyBtnManager {
    private val TAG = "MultiApplyBtnManager"
    /**
     * Kotlin's lazy is synchronized by default, so the route lookup runs once; the cast throws
     * ClassCastException if the route yields another type.
     */
    private val exploreServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/subscription/service").navigation() as ExploreService
    }

    var currentContent: ExplorationModelContent? = null

    fun getExploreService() = exploreServiceLazy.value

    fun updateContent(content: ExplorationModelContent?) {
        currentContent = content
        // A finished subscription has nothing left to cancel.
        if (isSubscriptionFinished()) return
        // Same id: the running subscription already belongs to this content and keeps going.
        if (isSameAsSubscripting()) {
        } else {
            // No current subscription or no id means nothing to cancel.
            val downId = getExploreService().getCurrentSubscriptingInfo()?.id ?: return
            getExploreService().cancelSubscribe(downId)
        }
    }

    fun isSubscriptionFinished(): Boolean {
        val state = getExploreService().getCurrentSubscriptingState()
        PictorialLog.logInfo(
            TAG,
            "[isFinishSubscription],state=$state"
        )
        // states 2, 5 and 3 mean the subscription is still in progress
        return !(state == 2
                || state == 5
                || state == 3)
    }

    fun isSameAsSubscripting(): Boolean {
        val currentDownloadId = getExploreService().getCurrentSubscriptingInfo()?.id
        PictorialLog.logInfo(
            TAG,
            "[currentIsSameWithSubscripting],id=${
                currentContent?.id.toString()
            },download id =$currentDownloadId"
        )
        // Null content compared with a null download id counts as the same, so with no content and
        // no running subscription this returns true.
        return (if (currentContent != null) {
            currentContent!!.id
        } else {
            null
        }) == currentDownloadId
    }
}
