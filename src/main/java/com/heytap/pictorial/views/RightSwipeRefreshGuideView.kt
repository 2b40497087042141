/*
 * Shows a one-time guide overlay whose animation view and tooltip point the user at a swipe
 * gesture, in one of two variants picked by swipeEntrance. Each constructor inflates the layout
 * and posts showTooltip, so the tooltip appears after the first layout pass, anchored to
 * btn_confirm. The guide closes in three ways: a touch anywhere on it, the tooltip's own
 * dismissal, or hideGuide. The first two record in SettingsManager that the variant was shown and
 * notify dismissViewListener, while hideGuide does neither.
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

class RightSwipeRefreshGuideView : FrameLayout {
    private val rightSwipeView: EffectiveAnimationView
    private var tooltip: TooltipPopup? = null

    /**
     * Invoked once the guide has been closed by a touch or by the tooltip going away; its return
     * value is ignored.
     */
    var dismissViewListener: (() -> Any)? = null

    /**
     * Read only when the posted tooltip is built, so setSwipeEntrance must be called right after
     * construction, before the posted showTooltip runs, for the rotation, the text and the saved
     * flag to agree.
     */
    private var swipeEntrance = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_right_swipe_refresh_guide, this)

        rightSwipeView = findViewById(R.id.right_swipe)
        rightSwipeView.v()
        // The tooltip is anchored to this view once it has been laid out
        findViewById<View>(R.id.btn_confirm).run {
            post {
                showTooltip(this)
            }
        }

    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_right_swipe_refresh_guide, this)
        rightSwipeView = findViewById(R.id.right_swipe)
        rightSwipeView.v()
        findViewById<View>(R.id.btn_confirm).run {
            post {
                showTooltip(this)
            }
        }
    }


    /**
     * Touching outside does not close the tooltip, so it only closes through dismiss or a touch on
     * this view.
     */
    // Not named getTooltip: the full SDK's View already declares that.
    private fun createTooltip(): TooltipPopup {
        val tips = TooltipPopup(context).apply {
            setDismissOnTouchOutside(false)
            setContent(getTooltipContent())
        }
        return tips
    }

    private fun onTooltipDismissed() {
        // Reached from the tooltip's dismiss listener only while tooltip is still set, so closes
        // that start from the popup itself are recorded as shown.
        if (rightSwipeView.p()) {
            rightSwipeView.i()
        }
        visibility = GONE
        tooltip?.dismiss()
        markGuideShown()
        dismissViewListener?.invoke()
    }

    private fun showTooltip(rightSwipeImg: View?) {
        // If the guide was hidden before the posted call ran, no tooltip is created.
        if (visibility == View.VISIBLE) {
            // The entrance variant shows the same animation turned 180 degrees.
            rightSwipeView.rotation = if (swipeEntrance) {
                180f
            } else {
                0f
            }
            tooltip = createTooltip()
            tooltip?.setOnDismissListener {
                // dispatchTouchEvent and hideGuide clear tooltip before dismissing it, so this
                // check keeps their dismissals from running the close path a second time.
                if (tooltip != null) onTooltipDismissed()
            }
            tooltip?.show(rightSwipeImg)
        }
    }

    private fun getTooltipContent(): String {
        return context.resources.getString(
            if (swipeEntrance) {
                R.string.refresh_fold
            } else {
                R.string.swipe_refresh_activity
            }
        )
    }

    private fun markGuideShown() {
        if (swipeEntrance) {
            SettingsManager.getInstance().setRightSwipeEntranceGuideShow(false)
        } else {
            SettingsManager.getInstance().setRightSwipeRefreshGuideShow(false)
        }
    }

    // Any touch on the guide closes it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (visibility != VISIBLE) return super.dispatchTouchEvent(ev)
        if (rightSwipeView.p()) {
            rightSwipeView.i()
        }
        visibility = GONE
        // Clearing the field before dismiss makes the dismiss listener skip onTooltipDismissed, so
        // the flag is written and the listener invoked just once.
        val shownTooltip = tooltip
        tooltip = null
        shownTooltip?.dismiss()
        if (swipeEntrance) {
            SettingsManager.getInstance().setRightSwipeEntranceGuideShow(false)
        } else {
            SettingsManager.getInstance().setRightSwipeRefreshGuideShow(false)
        }
        dismissViewListener?.invoke()
        // The event is still passed on after the guide has been hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hides the guide without marking it shown or calling dismissViewListener, so it can appear
     * again later.
     */
    fun hideGuide() {
        if (rightSwipeView.p()) {
            rightSwipeView.i()
        }
        visibility = GONE
        val shownTooltip = tooltip
        tooltip = null
        shownTooltip?.dismiss()
    }

    fun setSwipeEntrance(isRightSwipeEntrance: Boolean) {
        swipeEntrance = isRightSwipeEntrance
    }
}
