/*
 * Loading indicator that inflates a layout holding an animation view and a COUILoadingView. It
 * keeps only the animation view visible and loads a day or night JSON animation, chosen by the
 * dark-mode check at creation. useNightAnimation forces the night file later.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garberex.appcompat.progressbar.COUILoadingView
import com.heytap.pictorial.common_ui.R
import com.oplus.anim.EffectiveAnimationView
import darkmode.DarkModeChecker

class LoadingView : FrameLayout {
    private var animationView: EffectiveAnimationView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    fun initView(context: Context) {
        val root = LayoutInflater.from(context).inflate(
            R.layout.loading_new_layout,
            this,
            true
        )
        animationView = root.findViewById(R.id.progress_eav)
        val lowDevReplaceLayout: COUILoadingView = root.findViewById(R.id.progress_low)
        animationView?.visibility = VISIBLE
        lowDevReplaceLayout.visibility = GONE
        if (DarkModeChecker.isDarkMode(context)) {
            animationView?.setAnimation("loading_night.json")
        } else {
            animationView?.setAnimation("loading.json")
        }
    }

    fun useNightAnimation() {
        animationView?.setAnimation("loading_night.json")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when this view is inflated from XML, and the call is posted so it happens on a
        // later pass of the message queue.
        animationView?.post{
            animationView?.s()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Checks this view's own visibility rather than the passed value, so when an ancestor
        // changes, the branch still follows this view's own flag.
        if (this.visibility == VISIBLE) {
            animationView?.t()
        } else {
            animationView?.r()
        }
    }
}
