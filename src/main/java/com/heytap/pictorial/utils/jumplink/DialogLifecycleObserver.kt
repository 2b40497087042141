/*
 * Lifecycle observer that calls OpenLinkDialogUtil.cancelCountDown when its owner is destroyed; it
 * ignores other lifecycle events.
 */
package com.heytap.pictorial.utils.jumplink

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.cancelCountDown

class DialogLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelCountDown()
    }
}
