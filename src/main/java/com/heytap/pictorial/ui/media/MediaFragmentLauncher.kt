/*
 * Opens the media detail fragment through the animated slide handling of DetailFragmentAnimator.
 * startMediaFragment refills one shared argument bundle and hands the gesture values to
 * handleFragmentEvent. When the animator asks for a fragment, createDetailFragment gives it that
 * bundle and records it in currentFragment, whose page onAnimationEnd then marks hidden.
 */
package com.heytap.pictorial.ui.media

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.ShowStatManager

class MediaFragmentLauncher : DetailFragmentAnimator(),
    DetailFragmentAnimator.AnimationCallback {

    companion object {

        /**
         * Shared by every launch: each start clears and refills it, and every created fragment is
         * given this same Bundle object, so a later start also changes the arguments a previous
         * fragment holds.
         */
        private val fragmentArgs = Bundle()

        var currentFragment: MediaFragment? = null

        val instance =
            MediaFragmentLauncher()
    }

    fun startMediaFragment(
        context: Context, slideRootView: View?,
        isMoving: Boolean, diffY: Int, upY: Int,
        isFlingUp: Boolean, isScrollUp: Boolean,
        data: BasePictorialData?, referer: String?
    ) {

        fragmentArgs.clear()
        fragmentArgs.putParcelable("imageinfo", data)
        fragmentArgs.putString("referer", referer)
        fragmentArgs.putBoolean("is_scroll_up", isScrollUp)
        if (data?.media != null) {
            val mediaId = data.media?.mediaId
            // The key is the media id, an underscore and the current time in milliseconds, for
            // example id m1 at 1000 gives m1_1000; a null or empty id adds no key.
            if (!TextUtils.isEmpty(mediaId)) {
                fragmentArgs.putString(
                    "mediaHomeDataKey",
                    mediaId.plus("_").plus(System.currentTimeMillis())
                )
            }
        }
        // The launcher itself is passed as the animation callback, so the overrides below receive
        // the animator's events.
        handleFragmentEvent(
            context, slideRootView,
            isMoving, diffY, upY, isFlingUp, this
        )

    }


    override fun createDetailFragment(): Fragment {
        val fragment =
            MediaFragmentImpl()
        fragment.arguments = fragmentArgs
        // Kept so onAnimationEnd can reach the most recently created fragment.
        currentFragment = fragment
        return fragment
    }


    override fun onAlphaChanged(bottomViewAlpha: Float, slideViewAlpha: Float) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        currentFragment?.onPageHidden()
    }

    override fun getFragmentTag(): String = "media_home_fragment"

    override fun getLogTag() = "ScrollUpToCreateMediaFragmentHelper"

    override fun onBeforeRemoveFragment() {
        super.onBeforeRemoveFragment()
        ShowStatManager.postSlideViewStat("FROM_REMOVE_MEDIA_FRAGMENT")
    }

}
