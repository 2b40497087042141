/*
 * Shows at most one full-screen, non-cancelable tip dialog with a message taken from a string
 * resource. The held dialog is the only state. show returns at once while it is set, and only
 * dismiss clears it, so a second show before dismiss displays nothing new.
 */
package com.heytap.pictorial.common_ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.R

@StabilityInferred(parameters = 0)
object PermissionTipDialog {
    private var dialog: Dialog? = null

    fun show(context: Context, message: Int) {
        if (dialog != null) return
        val dialog = Dialog(
            context,
            R.style.FullScreenDialog
        )
        val window = dialog.window
        if (window != null) {
            // Navigation bar hiding goes through the two base activity types only; any other
            // context skips it but still gets the window flags below.
            when (context) {
                is BaseActivity -> {
                    context.hideNavigationBar(dialog.window)
                }
                is BaseAppCompatActivity -> {
                    context.hideNavigationBar(dialog.window)
                }
            }
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            window.addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Immersive sticky with hidden navigation keeps the bar hidden, letting it appear only
            // briefly after an edge swipe.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // Edits the current window attributes and applies them again.
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.TOP
            window.attributes = params
        }
        // Inflated without a parent, so the root's own layout_ attributes are dropped; the window
        // attributes above set the size instead.
        val rootView = LayoutInflater.from(context).inflate(R.layout.pictorial_dialog_permission_tips, null)
        if (rootView is ViewGroup) {
            val tipView = rootView.findViewById<TextView>(R.id.tipView)
            tipView.text = context.getString(message)
        }

        dialog.setContentView(rootView)
        // Back key and outside touches cannot close it, so dismiss() is what closes it.
        dialog.setCancelable(false)
        dialog.show()
        // Stored only after show succeeds, so a failure earlier in this method leaves the guard
        // open for the next call.
        this.dialog = dialog
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
