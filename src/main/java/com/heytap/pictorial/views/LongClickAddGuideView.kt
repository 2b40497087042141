/*
 * An overlay guide that inflates its layout with an animation view and an anchor, and after layout
 * shows a tooltip above the anchor asking for a long click. Both the first touch and the tooltip's
 * dismissal run the same close steps: a conditional call on the animation view, hiding the view,
 * dismissing the popup, calling SettingsManager.setLongClickGuideShown(false) and invoking
 * dismissListener. A visibility check at the start of each path makes those steps run once.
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

class LongClickAddGuideView : FrameLayout {
    /**
     * This is assigned in both constructors, which repeat the same setup, so changes must be made
     * in both.
     */
    private val animationView: EffectiveAnimationView
    private var guidePopup: TooltipPopup? = null
    var dismissListener: (() -> Any)? = null

    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_long_click_add, this)
        animationView = findViewById(R.id.right_swipe)
        animationView.v()
        val guideAnchor = findViewById<View>(R.id.guide_anchor)
        // Posting waits until the anchor is laid out; showGuidePopup shows nothing if the guide is
        // no longer visible by then.
        guideAnchor.post {
            showGuidePopup(guideAnchor)
        }
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_long_click_add, this)
        animationView = findViewById(R.id.right_swipe)
        animationView.v()
        val guideAnchor = findViewById<View>(R.id.guide_anchor)
        guideAnchor.post {
            showGuidePopup(guideAnchor)
        }
    }

    private fun showGuidePopup(view: View) {
        if(visibility == VISIBLE) {
            TooltipPopup(context)
                .apply {
                    setDismissOnTouchOutside(false)
                    setMessage(context.resources.getString(R.string.long_click_to_add))
                    setTipDismissListener {
                        // A touch has already closed the guide once it is no longer visible.
                        if(this@LongClickAddGuideView.visibility != View.VISIBLE) return@setTipDismissListener
                        if(animationView.p()) {
                            animationView.i()
                        }
                        // The view is hidden before guidePopup is dismissed, so a re-entrant call
                        // to this listener returns at the visibility check above.
                        this@LongClickAddGuideView.visibility = View.GONE
                        guidePopup?.dismiss()
                        SettingsManager.getInstance().setLongClickGuideShown(false)
                        dismissListener?.invoke()
                    }
                    // The dismiss listener is registered before the tooltip is shown, so no
                    // dismissal is missed.
                    showAbove(view, 4, false)
                }
                .also {
                    guidePopup = it
                }
        }
    }

    /**
     * Only the first touch event closes the guide and calls the listener; every event is still
     * dispatched to children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(visibility != View.VISIBLE) return super.dispatchTouchEvent(ev)
        if(animationView.p()) {
            animationView.i()
        }
        // The view is hidden before the popup is dismissed, so a tooltip listener triggered by
        // that dismissal returns early and dismissListener is invoked once.
        visibility = View.GONE
        guidePopup?.dismiss()
        SettingsManager.getInstance().setLongClickGuideShown(false)
        dismissListener?.invoke()
        return super.dispatchTouchEvent(ev)
    }
}
