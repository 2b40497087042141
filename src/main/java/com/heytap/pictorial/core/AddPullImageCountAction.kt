/*
 * Records that an image pull happened, picking the counter from the trigger source the action was
 * built with. Exit-slide pulls go to their own counter, children-mode pulls are recorded under a
 * fixed key, and other sources count toward the mode tally.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.isSwitchSource
import com.heytap.pictorial.core.vm.ExitSlidePullImageSpUtils
import com.heytap.pictorial.utils.PullImageStore

internal class AddPullImageCountAction(private val triggerSource: TriggerSource) : () -> Unit {

    override fun invoke() {
        if (triggerSource == TriggerSource.EXIT_SLIDE_WIFI_PULL || triggerSource == TriggerSource.EXIT_SLIDE_NETWORK_PULL) {
            ExitSlidePullImageSpUtils.recordExitSlideCount(triggerSource)
            return
        }
        if (triggerSource == TriggerSource.CHILDREN_MODE_PULL) {
            PullImageStore.instance.recordPull("children_mode_pull")
            return
        }
        // Switch sources reach this point but record nothing.
        if (!triggerSource.isSwitchSource()) {
            PullImageStore.instance.recordPullForMode(true)
            PictorialLog.logDebug("PullImageDispatcher", "realtimePull savePullImageCount: $triggerSource")
        }
    }
}
