/*
 * Plays a follow or unfollow Lottie animation on a card's follow control, then replaces it with a
 * static follow icon. The control comes from a ViewStub that is inflated on demand, or from an
 * already present view. A shared lambda does the playback, and it is run with hide and show
 * callbacks picked by the control's concrete type. The public animating flag is raised when a call
 * starts and is lowered only by the animation's end listener.
 */
package com.heytap.pictorial.feature.slide.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewStub
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFollowLottieView
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.feature.slide.ui.widget.FollowLottieAnimationView
import com.heytap.pictorial.slide.R

open class FollowMediaAnimUtil {

    companion object {
        private const val TAG = "FollowMediaAnimUtil"
    }

    /**
     * Set to true at the start of every call and set back to false only when the animation ends.
     */
    var animating: Boolean = false

    open fun startAddIconAnim(context: Context, binding: CardBinding, follow: Boolean) {
        PictorialLog.logDebug(TAG, "startMediaAddIconAnim")
        animating = true
        val findView = binding.findView<ViewStub>(R.id.real_follow_view)
        // If the stub is found, inflating it yields the control. Otherwise the lookup falls back
        // to iv_follow_view_new, which can hold an already inflated control.
        val view = findView?.inflate() ?: binding.findView<View>(R.id.iv_follow_view_new)
        view ?: return
        // Hides the static icon and loads the follow or unfollow composition. It rewinds progress
        // to 0 so every run starts from the first frame. When the animation ends it shows the
        // final icon.
        val playAnim =
            { hideImageView: () -> Unit, showImageView: () -> Unit ->
                val addIconView = view.findViewById<LottieAnimationView>(R.id.iv_animation_view)
                hideImageView.invoke()
                addIconView.run {
                    setAnimation(if (follow) R.raw.pictorial_follow else R.raw.pictorial_unfollow)
                    progress = 0f
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The listener removes itself so that repeated follow taps don't stack
                            // listeners on the same Lottie view.
                            animation.removeListener(this)
                            animating = false
                            showImageView.invoke()
                        }

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                        }
                    })
                    playAnimation()
                }
            }
        // These are two independent type checks, so a control of any other type plays nothing.
        if (view is FollowLottieAnimationView) {
            playAnim.invoke(
                { view.showAnimation() },
                {
                    view.showFollowIcon(if (follow) R.drawable.ic_follow_selected_os14 else R.drawable.ic_follow_unselected_os14)
                }
            )
        }
        if (view is VideoStreamFollowLottieView) {
            playAnim.invoke(
                { view.showAnimation() },
                {
                    view.showFollowIcon(if (follow) R.drawable.ic_follow_selected_os14 else R.drawable.ic_follow_unselected_os14)
                }
            )
        }
    }

}
