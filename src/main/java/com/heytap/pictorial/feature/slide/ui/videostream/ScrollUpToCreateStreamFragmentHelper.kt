/*
 * Drives a slide-up gesture that opens a VideoStreamFragment through DetailFragmentAnimator and
 * forwards alpha changes, animation end, removal and reset to a single SlideListener. startSlideUp
 * fills a reused argument Bundle and then hands the gesture to handleFragmentEvent.
 * createDetailFragment copies those arguments and registers this helper in a companion map keyed
 * by the fragment's hashCode. slideIn and slideInFrom look up that map to run the removal
 * animation for a key, and reset and onBeforeRemoveFragment drop the entry.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import support.isContextAlive

class ScrollUpToCreateStreamFragmentHelper : DetailFragmentAnimator(),
    DetailFragmentAnimator.AnimationCallback {
    /**
     * The stream fragment last created here; it is null before creation and after removal or
     * reset.
     */
    private var fragment: VideoStreamFragment? = null
    /**
     * Set when the slide-up animation ends, passed to onFragmentClosed as isNeedClearData, then
     * cleared.
     */
    private var animationEnded = false
    private var listener: SlideListener? = null
    /**
     * Reused across slides; fragments only get copies, so clearing it later leaves existing
     * fragments' arguments as they were.
     */
    private val fragmentArgs: Bundle = Bundle()

    override fun onBrowserFragmentRemoved() {
        listener?.onReset()
    }

    fun startSlideUp(
        context: Context,
        slideRootView: View?,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        data: BasePictorialData?,
        vmKey: String,
        browserControllerKey: String,
        isBrowser: Boolean,
    ) {
        // A copy of this Bundle becomes the fragment's arguments; it is cleared first to
        // drop keys left from an earlier slide.
        fragmentArgs.clear()
        fragmentArgs.apply {
            putParcelable("imageinfo", data)
            putString("key_immersive_view_model", vmKey)
            putString("largeManagerHashCode", browserControllerKey)
            putBoolean("key_immersive_from_browser_image", isBrowser)
        }
        // This helper is passed as the callback, so animation events come back to its overrides.
        handleFragmentEvent(context, slideRootView, isMoving, diffY, upY, isFlingUp, this)
    }

    /**
     * Unregisters the fragment, so later slideIn or slideInFrom calls with its key no longer reach
     * this helper.
     */
    fun reset() {
        listener = null
        fragment?.let {
            unregister(it.hashCode())
        }
        fragment = null
        animationEnded = false
    }

    fun setListener(listener: SlideListener) {
        this.listener = listener
    }

    override fun onAlphaChanged(bottomAlpha: Float, videoAlpha: Float) {
        listener?.onAlphaChanged(bottomAlpha, videoAlpha)
    }

    /**
     * The listener reads the end flag before it is cleared, and the fragment is unregistered
     * before the reference is dropped, because its hashCode is the map key.
     */
    override fun onBeforeRemoveFragment() {
        super.onBeforeRemoveFragment()
        listener?.onFragmentClosed(animationEnded)
        animationEnded = false
        fragment?.let {
            unregister(it.hashCode())
            if (it.isFromBrowserImage())
            //去掉黑色背景
                it.getContentView()?.setBackgroundColor(Color.TRANSPARENT)
        }
        fragment = null
    }

    override fun onRemoveByIntercept(activity: Activity?) {
        // The snackbar is shown only if the activity is non-null and still alive.
        activity?.takeIf { it.isContextAlive() }?.let {
            SnackBarUtils.showSnackBarRes(it, R.string.stream_load_more_fail_toast)
        }
    }

    override fun createDetailFragment(): Fragment {
        return VideoStreamFragment().apply {
            arguments = Bundle(fragmentArgs)
            fragment = this
            // Callers must pass this same hashCode as the key to slideIn or slideInFrom.
            register(hashCode(), this@ScrollUpToCreateStreamFragmentHelper)
        }
    }

    override fun getFragmentTag(): String = "video_stream_fragment"

    override fun onAnimationEnd(animation: Animator?) {
        fragment?.onScrollUpAnimationEnd()
        listener?.onAnimationFinished()
        animationEnded = true
    }

    override fun getLogTag(): String = "ScrollUpToCreateStreamFragmentHelper"


    override fun onSlideProgress(fragment: DetailFragmentCallback, value: Float, screenHeight: Int) {
        if (fragment is VideoStreamFragment) {
            fragment.getContentView()?.setBackgroundColor(Color.BLACK)
            // For example, value 400 with screenHeight 1000 gives 0.4, so adjustable views get
            // max(0.5, 1 - 0.25) = 0.75 and the tip view gets min(1, 0.5) = 0.5; both limits are
            // reached at 0.8.
            val percentValue = value / screenHeight
            (fragment.currentViewHolder as? VideoStreamViewHolder)?.getAdjustableViews()?.forEach {
                it?.alpha = 0.5f.coerceAtLeast(1f - percentValue * 0.625f)
            }
            fragment.getSlideUpTipView()?.alpha = 1f.coerceAtMost(percentValue * 1.25f)
        }
    }

    /**
     * True only when a fragment exists and its list is non-null and empty.
     */
    override fun canSlideFragment(): Boolean = fragment?.getCurrentList()?.isEmpty() == true

    interface SlideListener {
        fun onFragmentClosed(isNeedClearData: Boolean)
        fun onAnimationFinished()
        fun onAlphaChanged(bottomAlpha: Float, videoAlpha: Float)
        fun onReset()
    }

    companion object {
        /**
         * Maps a fragment's hashCode to the helper that created it; a second fragment with the
         * same hashCode would replace the entry.
         */
        private val helpersByKey = mutableMapOf<Int, ScrollUpToCreateStreamFragmentHelper>()

        private fun register(fragmentHashCode: Int, helper: ScrollUpToCreateStreamFragmentHelper) {
            helpersByKey[fragmentHashCode] = helper
        }

        fun slideIn(
            key: Int, fragmentRootView: View?, context: Activity?, targetFragment: Fragment,
            slideRootView: View?,
        ) {
            // An unknown key does nothing.
            helpersByKey[key]?.removeFragmentAnimationWithCallback(
                fragmentRootView, context, targetFragment, slideRootView
            )
        }

        fun slideInFrom(
            key: Int,
            fragmentRootView: View?,
            context: Activity?,
            targetFragment: Fragment,
            slideRootView: View?,
            startValue: Float
        ) {
            // Same lookup as slideIn, but it calls removeFragmentAnimation with an explicit
            // startValue instead of the callback version.
            helpersByKey[key]?.removeFragmentAnimation(
                fragmentRootView,
                activity = context,
                targetFragment = targetFragment,
                slideRootView = slideRootView,
                startValue = startValue
            )
        }

        private fun unregister(fragmentHashCode: Int) {
            helpersByKey.remove(fragmentHashCode)
        }
    }
}
