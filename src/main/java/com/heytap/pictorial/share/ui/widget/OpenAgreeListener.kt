package com.heytap.pictorial.share.ui.widget

/**
 * What the child-mode confirm panel reports: the user agreed to turn child mode on, or left the
 * panel (disagree, back key or a touch outside).
 */
interface OpenAgreeListener {
    fun onAgree()

    fun onDismiss()
}
