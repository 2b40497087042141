/*
 * Singleton trigger that adds only its log tag to CortTrigger.
 */
package com.oppo.test.cort.trigger.inner

import com.oppo.test.cort.trigger.base.CortTrigger

internal object CortInnerTrigger : CortTrigger() {
    override val TAG = "CortInnerTrigger"
}
