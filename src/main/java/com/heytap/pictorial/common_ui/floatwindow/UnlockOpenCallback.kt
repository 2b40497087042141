/*
 * Runs the stored delayed open after a secure-keyguard unlock succeeds.
 */
package com.heytap.pictorial.common_ui.floatwindow

import com.heytap.pictorial.common_ui.IJumpLinkCallback

class UnlockOpenCallback: IJumpLinkCallback {
    override fun onOpenSuccess() {
        super.onOpenSuccess()
        DelayOpenWindowController.delayOpen()
    }
}
