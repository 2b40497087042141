/*
 * Broadcast-driven trigger; all dispatch and config logic comes from CortTrigger.
 */
package com.oppo.test.cort.trigger.broadcast

import com.oppo.test.cort.trigger.base.CortTrigger

/**
 * trigger using broadcast
 */
object CortBroadcastTrigger: CortTrigger() {
    override val TAG: String
        get() = "CortBroadcastTrigger"
}
