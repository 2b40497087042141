/*
 * An overlay guide that inflates its layout, places an anchor view by its left and bottom margins,
 * and, after layout, shows a favourite-action tooltip beside the anchor. The first touch or the
 * tooltip's dismissal hides the view, closes the tooltip, calls
 * SettingsManager.setFavoriteGuideShown(false) and invokes dismissViewListener. dismissGuide hides
 * the guide without that SettingsManager call or the listener. guidePopup keeps the shown tooltip
 * so that these paths can close it.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.R
import com.heytap.pictorial.utils.GestureNavUtils
import com.nearme.utils.DensityUtil
import com.nearme.utils.SettingsManager
import tooltip.TooltipPopup

class FavoriteGuideView : FrameLayout {
    private var guidePopup: TooltipPopup? = null
    var dismissViewListener: (() -> Any)? = null

    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_favorite_guide, this)
        // The cast assumes the anchor's parent in the layout is a ConstraintLayout. The margins
        // are 16dp on the left and a bottom margin of 32dp in gesture navigation mode, otherwise
        // 16dp.
        val guideAnchor = findViewById<View>(R.id.guide_anchor)
        (guideAnchor.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                DensityUtil.dp2px(context, 16f),
                0,
                0,
                if(GestureNavUtils.getGestureNavMode(context)) DensityUtil.dp2px(context, 32f)
                    else DensityUtil.dp2px(context, 16f))
        // Posting waits until the anchor is laid out. showGuidePopup then shows nothing if the
        // guide was hidden in the meantime.
        guideAnchor.post {
            showGuidePopup(guideAnchor)
        }
    }

    /**
     * This repeats the setup in the other constructor, so any change must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_favorite_guide, this)
        val guideAnchor = findViewById<View>(R.id.guide_anchor)
        (guideAnchor.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                DensityUtil.dp2px(context, 16f),
                0,
                0,
                if(GestureNavUtils.getGestureNavMode(context)) DensityUtil.dp2px(context, 32f)
                    else DensityUtil.dp2px(context, 16f))
        guideAnchor.post {
            showGuidePopup(guideAnchor)
        }
    }

    private fun showGuidePopup(view: View) {
        if(visibility == VISIBLE) {
            TooltipPopup(context)
                .apply {
                    setDismissOnTouchOutside(false)
                    setMessage(resources?.getString(R.string.favorite_action_tip))
                    showAtOffset(view, 4, true, -12, 0)
                    // The listener acts only while the guide is visible. Every path that closes
                    // the guide sets it to GONE first, so a dismissal caused by those paths does
                    // not run hideGuide again.
                    setTipDismissListener { if(this@FavoriteGuideView.visibility == View.VISIBLE) hideGuide() }
                }
                .also {
                    guidePopup = it
                }
        }
    }

    fun dismissGuide() {
        // The view is hidden before the popup is dismissed so that the tooltip listener's
        // visibility check stops hideGuide from running.
        visibility = View.GONE
        guidePopup?.run {
            if(isShowing) {
                dismissPopup()
            }
        }
        // The reference is cleared so that later calls do not touch a popup that is already
        // closed; hideGuide does not clear it.
        guidePopup = null;
    }

    fun hideGuide() {
        visibility = View.GONE
        guidePopup?.dismissPopup()
        SettingsManager.getInstance().setFavoriteGuideShown(false)
        dismissViewListener?.invoke()
    }

    /**
     * Only the first touch event closes the guide and calls the listener; every event is still
     * passed on to children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Once hidden, every event passes straight through without repeating the close steps.
        if(visibility != View.VISIBLE) return super.dispatchTouchEvent(ev)
        // Hiding the view first makes any tooltip listener triggered by dismissPopup skip
        // hideGuide, so the listener is invoked once.
        visibility = View.GONE
        guidePopup?.dismissPopup()
        SettingsManager.getInstance().setFavoriteGuideShown(false)
        dismissViewListener?.invoke()
        return super.dispatchTouchEvent(ev)
    }
}
