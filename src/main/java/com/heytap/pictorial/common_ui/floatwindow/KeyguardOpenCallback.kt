/*
 * Runs the controller's stored delayed open once the keyguard unlock-open succeeds.
 */
package com.heytap.pictorial.common_ui.floatwindow

import com.heytap.pictorial.common_ui.IJumpLinkCallback

class KeyguardOpenCallback: IJumpLinkCallback {
    override fun onOpenSuccess() {
        super.onOpenSuccess()
        DelayOpenWindowController.delayOpen()
    }
}
