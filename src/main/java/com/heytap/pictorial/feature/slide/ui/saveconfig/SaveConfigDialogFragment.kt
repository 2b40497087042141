/*
 * Shows a given panel fragment inside a bottom-sheet dialog and keeps the dialog window in
 * immersive, full-screen layout. It also dismisses itself when the UI mode changes, and reports
 * how it was closed. Call setClickOutSideDismiss before dismissal if the close event should be
 * sent from onDismiss. dismissWithCallback is the path that passes a click type to the optional
 * callback. showDialog attaches the panel and then shows the sheet under TAG.
 */
package com.heytap.pictorial.feature.slide.ui.saveconfig

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common.PictorialLog

class SaveConfigDialogFragment(private val callback: DismissCallback? = null) : COUIBottomSheetDialogFragment() {
    interface DismissCallback{
        fun onDismiss(clickType: Int)
    }

    /**
     * Stays null until onActivityCreated records it, so it is the baseline for detecting UI mode
     * changes.
     */
    private var uiMode: Int? = null
    /**
     * Set from outside and read in onDismiss, so it must be set before the dialog closes.
     * onDestroy resets it.
     */
    private var clickOutSideDismiss = false

    // Re-applies the immersive flags whenever the system UI visibility changes
    private fun bindSystemUiListener(window: Window) {
        window.decorView.setOnSystemUiVisibilityChangeListener {
            // ORing keeps any bits already present and only adds the four immersive ones. So each
            // time the bars reappear, for example after a swipe, they are hidden again.
            window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun dismiss() {
        PictorialLog.logDebug(TAG, "dismiss")
        super.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (showsDialog) {
            dialog?.window?.let { bindSystemUiListener(it) }
        }
        // FLAG_SHOW_WHEN_LOCKED lets the sheet appear over the lock screen.
        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        uiMode = resources.configuration.uiMode
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        PictorialLog.logDebug(TAG, "[onConfigurationChanged]")
        val newUiMode = newConfig.uiMode
        // Any change, such as switching night mode, closes the sheet. A configuration change
        // arriving before onActivityCreated (uiMode still null) also closes it.
        if (uiMode == null || newUiMode != uiMode) {
            dismiss()
            uiMode = newConfig.uiMode
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clickOutSideDismiss = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (clickOutSideDismiss) {
            ImageSaveManager.sendDialogCloseEvent()
        }
        PictorialLog.logInfo(TAG, "onDismiss,clickOutSideDismiss=$clickOutSideDismiss")
    }

    /**
     * Dismisses only a visible dialog, but the callback still receives clickType when the dialog
     * was already gone.
     */
    fun dismissWithCallback(clickType: Int) {
        if (dialog?.isShowing == true) {
            dismiss()
        }
        callback?.onDismiss(clickType)
    }

    fun setClickOutSideDismiss(value: Boolean) {
        clickOutSideDismiss = value
    }

    fun showDialog(fm: FragmentManager, panelFragment: COUIPanelFragment) {
        PictorialLog.logInfo(TAG, "[showDialog]")
        // The panel has to be set before show, because the sheet builds its content from it.
        setMainPanelFragment(panelFragment)
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "SaveConfigDialogFragment"
    }

}
