/*
 * Opens a VideoStreamFragment over the current activity and handles its teardown, using
 * DetailFragmentAnimator's callbacks. open fills the shared arguments Bundle and calls
 * createFragment. createFragment builds the fragment through createDetailFragment, which registers
 * this helper in a static map keyed by the fragment's hash code, adds it to the activity's content
 * view and then calls onAnimationEnd itself. bindFragment lets other code find the helper by that
 * key and start removal. onBeforeRemoveFragment then reports the animation state to the
 * HelperListener, unregisters the key and drops the fragment reference.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.viewholder

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FragmentManagerUtils
import support.isContextAlive

class ClickToCreateStreamHelper : DetailFragmentAnimator(),
    DetailFragmentAnimator.AnimationCallback {

    companion object {
        /**
         * Maps a VideoStreamFragment's hashCode to the helper that created it; entries are added
         * in createDetailFragment and removed in onBeforeRemoveFragment, and a second fragment
         * with the same hash code replaces the earlier entry.
         */
        private val helpers = mutableMapOf<Int, ClickToCreateStreamHelper>()

        private fun register(key: Int, helper: ClickToCreateStreamHelper) {
            helpers[key] = helper
        }

        private fun unregister(key: Int) {
            helpers.remove(key)
        }

        fun bindFragment(
            key: Int,
            fragmentRootView: View?,
            context: Activity?,
            targetFragment: Fragment,
            slideRootView: View?
        ) {
            // Does nothing when no helper is registered for the key, for example after the
            // fragment was already removed and unregistered.
            helpers[key]?.removeFragmentAnimationWithCallbackDefaults(
                fragmentRootView,
                context,
                targetFragment,
                slideRootView
            )
        }

    }

    /**
     * Filled by open and given to each fragment this helper creates; open clears it first so keys
     * from an earlier open do not carry over.
     */
    val arguments = Bundle()
    private var fragment: VideoStreamFragment? = null
    private var listener: HelperListener? = null
    /**
     * Set by onAnimationEnd and passed to onDataCleared on removal, then reset to false so each
     * opened fragment reports its own state.
     */
    private var animationEnded = false

    interface HelperListener {
        fun onBack()
        fun onDataCleared(isNeedClearData: Boolean)
        fun onHelperAnimationEnded()
    }

    /**
     * createFragment calls this directly with a null animator right after adding the fragment; it
     * forwards the end to the fragment and the listener before setting animationEnded.
     */
    override fun onAnimationEnd(animation: Animator?) {
        fragment?.onScrollUpAnimationEnd()
        listener?.onHelperAnimationEnded()
        animationEnded = true
    }

    override fun createDetailFragment(): Fragment {
        return VideoStreamFragment().also {
            it.arguments = arguments
            // Kept so onAnimationEnd, canSlideFragment and onBeforeRemoveFragment can reach the
            // fragment.
            this.fragment = it
            // 添加fragment之前注册
            register(it.hashCode(), this)
        }
    }

    override fun getFragmentTag() = "video_stream_fragment"

    override fun getLogTag() = "ClickToCreateStreamFragmentHelper"

    override fun onAlphaChanged(bottomAlpha: Float, videoAlpha: Float) {
        // do nothing
    }

    override fun onBeforeRemoveFragment() {
        super.onBeforeRemoveFragment()
        // Tells the listener whether onAnimationEnd ran since the last removal; the flag is reset
        // right after so the next open starts from false.
        listener?.onDataCleared(animationEnded)
        animationEnded = false
        fragment?.let {
            unregister(it.hashCode())
            // A fragment opened from a browser image gets a transparent content background before
            // it is removed.
            if (it.isFromBrowserImage()) {
                it.getContentView()?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        fragment = null
    }

    override fun onBrowserFragmentRemoved() {
        listener?.onBack()
    }

    fun setListener(listener: HelperListener) {
        this.listener = listener
    }

    override fun canSlideFragment(): Boolean {
        // True only when the fragment exists and its current list is empty; with no fragment or no
        // list the result is false.
        return fragment?.getCurrentList()?.isEmpty() == true
    }

    override fun onRemoveByIntercept(context: Activity?) {
        // The snackbar is shown only for a non-null activity that is still alive.
        context?.takeIf { it.isContextAlive() }?.run {
            SnackBarUtils.showSnackBarRes(
                this,
                R.string.stream_load_more_fail_toast
            )
        }
    }

    fun open(
        context: Context,
        data: BasePictorialData?,
        vmKey: String,
        browserControllerKey: String,
        isBrowser: Boolean
    ) {
        arguments.clear()
        arguments.putParcelable("imageinfo", data)
        arguments.putString("key_immersive_view_model", vmKey)
        arguments.putString("largeManagerHashCode", browserControllerKey)
        arguments.putBoolean("key_immersive_from_browser_image", isBrowser)
        arguments.putBoolean("key_immersive_force_no_middle_state", true)

        arguments.putString(
            "key_immersive_video_stream_referer",
            "doublestream"
        )
        createFragment(context)
    }

    /**
     * 创建详情Fragment并添加到当前Activity的内容区域
     */
    private fun createFragment(context: Context) {
        var activity: Activity? = null
        // Only an unfinished BaseActivity can host the fragment; any other context logs an error
        // and nothing is created.
        if (context is BaseActivity && !context.isFinishing) {
            activity = context
        } else {
            PictorialLog.logError(getLogTag(), "[createFragment] error , activity is finishing")
            return
        }

        val detail: Fragment = createDetailFragment()
        // The created fragment must implement DetailFragmentCallback; otherwise only an error is
        // logged.
        if (detail is DetailFragmentAnimator.DetailFragmentCallback) {
            try {
                FragmentManagerUtils.getFragmentManager(context)?.beginTransaction()
                    ?.also {
                        it.add(android.R.id.content, detail, getFragmentTag())
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // saved its state, at the cost of the transaction possibly being lost on
                        // restore.
                        it.commitAllowingStateLoss()
                        PictorialLog.logDebug(getLogTag(), "[createFragment] success")
                        (activity as? FragmentVisibilityListener)?.also { listener ->
                            listener.onHostVisibilityChanged(false)
                            listener.onTopVisibilityChanged(false)
                        }
                    }
            } catch (e: Exception) {
                PictorialLog.logError(getLogTag(), "[createFragment] error , message = ${e.message}")
            }
            // Runs even when the transaction threw or no fragment manager was found, so the
            // fragment and listener are told the opening finished right away.
            onAnimationEnd(null)
        } else {
            PictorialLog.logError(
                getLogTag(),
                "if you want to open the fragment in detailFragment way, you must be accomplish the AnimationToDetailFragmentInteract interface !! "
            )
        }
    }
}
