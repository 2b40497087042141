/*
 * Callback contract with three hooks for acting on, dismissing or cancelling a shortcut.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

interface ShortcutActionListener {
    fun onAction()
    fun onDismiss()
    fun onCancel()
}
