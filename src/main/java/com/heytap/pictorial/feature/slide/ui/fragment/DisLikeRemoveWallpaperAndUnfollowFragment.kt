/*
 * A panel fragment with an empty transparent view that shows a bottom alert dialog each time it
 * resumes, unless one is already up. The message is the given title resource. Confirming runs the
 * listener set through setOnConfirmClickListener. Every dismissal clears the showing flag and
 * calls dismissAndFinish on the controller.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NavigationBarUtil
import ui.dialog2.DialogBuilder

/**
 * mTitle is a string resource id used as the dialog message.
 */
class DisLikeRemoveWallpaperAndUnfollowFragment(
    private var mTitle: Int,
    private var iDislikeController: IShareDislikeController?
) : COUIPanelFragment() {


    private var mOnConfirmClickListener: (() -> Unit)? = null
    /**
     * Set only after show runs with a non-null dialog, and cleared by the dismiss listener.
     */
    private var mDialogShowing = false

    companion object {
        const val TAG = "DisLikeRemoveFragment"
    }

    private fun release() {
    }

    private fun showWallpaperDialog(onAccept: () -> Unit) {
        // Without a context the dialog is null, nothing is shown and the flag stays false.
        val dialog = context?.let {
            DialogBuilder(it, R.style.COUIAlertDialog_Bottom)
                .setMessage(mTitle)
                .setNegativeButton(R.string.dislike_cancel) { dialog, _ ->
                    dialog.dismiss()
                    PictorialLog.logDebug(TAG, "dismiss $iDislikeController")
                }
                .setPositiveButton(getString(R.string.dislike_remove_wallpaper)) { dialog, _ ->
                    dialog.dismiss()
                    onAccept()
                    PictorialLog.logDebug(TAG, "click ok $iDislikeController")
                }
        }
        // Runs after either button dismisses the dialog and on any other dismissal, so the
        // controller is told to finish in every case.
        dialog?.setOnDismissListener {
            mDialogShowing = false
            iDislikeController?.dismissAndFinish()
        }
        // Without an activity nothing is shown; runOnUiThread runs at once when already on the UI
        // thread.
        activity?.runOnUiThread {
            val alertDialog = dialog?.create()
            NavigationBarUtil.addSystemUiFlagsOnChange(alertDialog?.window)
            alertDialog?.show()
            mDialogShowing = alertDialog != null
        }
    }

    override fun initView(panelView: View?) {
        super.initView(panelView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns a transparent ConstraintLayout, or null when there is no context.
        return context?.let {
            val layout = ConstraintLayout(it)
            layout.setBackgroundColor(Color.TRANSPARENT)
            return layout
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // A new dialog is built and shown on resume unless one is already showing.
        if (mDialogShowing) return
        showWallpaperDialog {
            // The listener is read when confirm is pressed, so one set at any time before that
            // takes effect.
            mOnConfirmClickListener?.invoke()
        }
    }

    fun setOnConfirmClickListener(onClickListener: (() -> Unit)?) {
        this.mOnConfirmClickListener = onClickListener
    }

}
