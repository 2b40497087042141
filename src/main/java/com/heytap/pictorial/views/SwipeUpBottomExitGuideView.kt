/*
 * Shows a one-time guide with an animation view and a tooltip anchored to btn_confirm, shown after
 * the first layout pass through a posted call. A touch anywhere on the guide, or the tooltip being
 * dismissed, hides it, saves the swipe-up exit guide as shown in SettingsManager and calls
 * dismissViewListener. hideTooltip only hides the guide and records nothing.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.R
import com.nearme.utils.SettingsManager
import com.oplus.anim.EffectiveAnimationView
import tooltip.TooltipPopup

class SwipeUpBottomExitGuideView : FrameLayout {
    private val swipeView: EffectiveAnimationView
    private var tooltip: TooltipPopup? = null

    var dismissViewListener: (() -> Any)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_up_bottom_exit_guide, this)

        swipeView = findViewById(R.id.swipe_up)
        swipeView.v()

        // The tooltip is anchored to this view once it has been laid out
        findViewById<View>(R.id.btn_confirm).run {
            post {
                showTooltip(this)
            }
        }
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_up_bottom_exit_guide, this)

        swipeView = findViewById(R.id.swipe_up)
        swipeView.v()

        findViewById<View>(R.id.btn_confirm).run {
            post {
                showTooltip(this)
            }
        }
    }

    private fun showTooltip(rightSwipeImg: View?) {
        // Skipped if the guide was hidden before the posted call ran.
        if (visibility == View.VISIBLE) {
            tooltip = TooltipPopup(context).apply {
                setDismissOnTouchOutside(false)
                setContent(context.resources.getString(R.string.swipe_up_cancel_collect))
            }
            tooltip?.setOnDismissListener {
                // Paths that clear tooltip before dismissing it stop this listener from running
                // dismissGuide.
                if (tooltip != null) {
                    dismissGuide()
                }
            }
            tooltip?.show(rightSwipeImg)
        }
    }

    /**
     * Hides the guide and its tooltip without saving the shown flag or calling
     * dismissViewListener.
     */
    fun hideTooltip() {
        if (swipeView.p()) {
            swipeView.i()
        }
        visibility = GONE
        val popup = tooltip
        tooltip = null
        popup?.dismiss()
    }

    // Any touch on the guide closes it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (visibility == View.VISIBLE) {
            if (swipeView.p()) {
                swipeView.i()
            }
            visibility = GONE
            // Taking the popup and clearing the field first means its dismiss listener sees null
            // and does not call dismissGuide, so the flag and listener run once.
            val popup = tooltip
            tooltip = null
            popup?.dismiss()
            SettingsManager.getInstance().setSwipeUpExitGuideShow(false)
            dismissViewListener?.invoke()
        }
        // The touch still goes on to normal dispatch after the guide hides.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Unlike hideTooltip, this also records the guide as shown and notifies dismissViewListener.
     */
    fun dismissGuide() {
        if (swipeView.p()) {
            swipeView.i()
        }
        visibility = GONE
        tooltip?.dismiss()
        tooltip = null
        SettingsManager.getInstance().setSwipeUpExitGuideShow(false)
        dismissViewListener?.invoke()
    }
}
