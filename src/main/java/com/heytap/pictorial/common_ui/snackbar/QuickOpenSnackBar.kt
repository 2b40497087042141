package com.heytap.pictorial.common_ui.snackbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.snackbar.NearCustomSnackBar

/**
 * The snack bar offering to open a quick app (quick_open_snack_bar_layout's root): a NearX custom
 * snack bar with its title and action button. The action button shows the download's text and,
 * while the download runs, its percentage.
 */
class QuickOpenSnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NearCustomSnackBar(context, attrs) {

    private var buttonText: String = ""
    private var progress = 0

    fun isShowing(): Boolean = parent != null && visibility == View.VISIBLE

    fun setButtonClickListener(listener: (View) -> Unit) {
        actionView.setOnClickListener(listener)
    }

    fun setCloseClickListener(listener: (View) -> Unit) {
        findViewById<View>(R.id.iv_close)?.setOnClickListener(listener)
    }

    fun setButtonText(text: String) {
        buttonText = text
        updateActionText()
    }

    fun setProgress(progress: Int, animate: Boolean) {
        this.progress = progress
        updateActionText()
    }

    /** Shows the bar at the bottom of its activity's content. */
    fun show() {
        if (parent == null) {
            val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.addView(
                this,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            )
        }
        visibility = View.VISIBLE
    }

    /** Hides the bar; hidden for good, it also leaves its activity's content. */
    fun dismiss(isHideForever: Boolean) {
        if (isHideForever) {
            dismiss()
            (parent as? ViewGroup)?.removeView(this)
        } else {
            visibility = View.GONE
        }
    }

    private fun updateActionText() {
        actionView.text = if (progress in 1..99) "$buttonText $progress%" else buttonText
    }
}
