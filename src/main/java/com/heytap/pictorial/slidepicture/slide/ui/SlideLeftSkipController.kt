/*
 * Decides whether the left-swipe skip view may appear for a slide item, then shows or hides it on
 * the content binding. create returns an instance only when the server switch is on and the screen
 * is not adaptive. For each item, callers check canShowView, then call showView, which posts the
 * display onto the root view's queue. hideView cancels that pending post or hides the view, and
 * runs its callback. The view is inflated from its stub on the first show and reused after that.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.widget.SlideLeftSkipView
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import app.config3.OptionConfig

/**
 * Private, so instances come only from create, which applies the config checks.
 */
class SlideLeftSkipController private constructor(
    private val context: Context,
    private val binding: SlideViewContentBinding
) {

    companion object {
        private const val TAG = "SlideLeftSkipController"
        fun isGuideSwitchOn(): Boolean {
            return UIServerConfig.isConfigEnabled2("slide_left_skip_guide_switch", "0")
        }
        fun create(context: Context, binding: SlideViewContentBinding): SlideLeftSkipController? {
            // Returns null when the switch is off or the screen is adaptive, so callers must
            // handle a missing controller.
            if (isGuideSwitchOn() && !OptionConfig.isScreenAdaptive()) {
                return SlideLeftSkipController(context, binding)
            }
            return null
        }
    }

    /**
     * Inflated from the stub on the first show and reused afterwards.
     */
    private var skipView: SlideLeftSkipView? = null
    /**
     * true from showSkipView until hideView runs.
     */
    private var viewShown: Boolean = false
    /**
     * The runnable posted by showView that has not run yet; hideView uses it to cancel.
     */
    private var pendingShow: Runnable? = null

    private val debugView: SkipViewHelper? by lazy {
        null
    }

    /**
     * A brand ad is rejected when it is a ranking, application or third-party light app card, an
     * app card, or its group is a first-flip ad. Every other case returns true, performance ads
     * included.
     */
    fun canShowView(data: BasePictorialData): Boolean {
        if (data.isBrandAd) {
            if (data.isRankingLightAppCard()) {
                PictorialLog.logInfo(TAG, "[canShowView] is ranking light app")
                return false
            } else if (data.isLightAppApplicationCard()) {
                PictorialLog.logInfo(TAG, "[canShowView] is application light app")
                return false
            } else if (data.isThirdPartyLightAppCard) {
                PictorialLog.logInfo(TAG, "[canShowView] is third party light app")
                return false
            } else if (data.isAppCard) {
                PictorialLog.logInfo(TAG, "[canShowView] is app card")
                return false
            } else {
                if (data.group?.isFirstFLipAd() == true) {
                    PictorialLog.logInfo(TAG, "[canShowView] is firstFLipAd")
                    return false
                }
            }
        } else if (data.isPerformanceAd()) {
            return true
        }
        return true
    }

    fun hideView(finishCb: () -> Unit) {
        // finishCb runs only when the view was marked shown or its show was still pending;
        // otherwise the call does nothing.
        val showPending = pendingShow != null
        pendingShow?.let { binding.rootView.removeCallbacks(it) }
        pendingShow = null
        if (viewShown || showPending) {
            PictorialLog.logInfo(TAG, "[hideView]")
            viewShown = false
            skipView?.hide()
            debugView?.removeFromParent()
            finishCb()
        }
    }

    fun showView(data: BasePictorialData, onShowCallback: (() -> Unit)?, animatorListener: Animator.AnimatorListener?) {
        PictorialLog.logInfo(TAG, "[showView] data: ${data.toMinString()}")
        // Posting runs the show after the current message on the root view's queue. viewShown is
        // set only then, so a hideView before that cancels the pending show.
        val show = object : Runnable {
            override fun run() {
                // The identity check clears the field only if no later showView has replaced this
                // runnable.
                if (pendingShow === this) pendingShow = null
                showSkipView(onShowCallback, animatorListener)
            }
        }
        pendingShow = show
        binding.rootView.post(show)
    }

    private fun showSkipView(
        onShowCallback: (() -> Unit)?,
        animatorListener: Animator.AnimatorListener?
    ) {
        viewShown = true
        if (skipView == null) {
            // A view stub can inflate only once, so the inflated view is kept. The cast relies on
            // the stub's layout being a SlideLeftSkipView.
            skipView = binding.slideLeftSkipViewStub.viewStub?.inflate() as SlideLeftSkipView
        }
        skipView?.show(true, onShowCallback, animatorListener)
    }

    /**
     * removeFromParent detaches the held view from its parent ViewGroup. It does nothing when the
     * view is null or its parent is not a ViewGroup.
     */
    class SkipViewHelper {
        private var view: View? = null
        private var handler: Handler = Handler(Looper.getMainLooper())

        fun removeFromParent() {
            (view?.parent as? ViewGroup)?.removeView(view)
        }
    }
}
