/*
 * Plays a like animation where a tap ends and removes it once the animation finishes.
 * playDoubleLikeAnim builds a new LottieAnimationView on each call and places it inside the
 * container relative to the container's position on screen. It registers removeViewOnAnimEnd as a
 * frame listener, so each view removes itself from the container after its last frame.
 */
package com.heytap.pictorial.feature.slide.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival

class DoubleLikeAnimUtil {

    fun removeViewOnAnimEnd(
        animationView: LottieAnimationView,
        group: ViewGroup,
        animation: ValueAnimator
    ) {
        // Update listeners fire on every frame, so teardown is gated on the final fraction.
        // Cancelling and dropping listeners before removeView keeps callbacks from reaching a
        // detached view.
        if (animation.animatedFraction == 1f) {
            animationView.cancelAnimation()
            animationView.removeAllUpdateListeners()
            animationView.removeAllAnimatorListeners()
            group.removeView(animationView)
        }
    }

    fun playDoubleLikeAnim(
        animViewContainer: ViewGroup?,
        eventUpX: Float,
        eventUpY: Float,
        context: Context,
        isBrowserImage: Boolean
    ) {
        if (animViewContainer == null) return
        animViewContainer.visibility = View.VISIBLE
        val location = IntArray(2)
        // The tap coordinates are offset by the container's screen position, so they are treated
        // as screen coordinates and turned into container-local ones.
        animViewContainer.getLocationOnScreen(location)
        val pX = location[0]
        val pY = location[1]
        val displayInfo =
            LottieAnimationView(context).apply {
                progress = 0f
                imageAssetsFolder = "/wallpaper/double"
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                layoutParams =
                    FrameLayout.LayoutParams(
                        resources.getDimensionPixelOffset(R.dimen.like_anim_size),
                        resources.getDimensionPixelOffset(R.dimen.like_anim_size)
                    )
            }
        val halfWidth = (displayInfo.layoutParams.width / 2)
        // The vertical offset is three quarters of the height, not half. For a 200px view, left is
        // tapX - pX - 100 and top is tapY - pY - 150, so the tap point sits low in the view.
        val halfheight = (displayInfo.layoutParams.height * 0.75f)
        displayInfo.x = eventUpX - pX - halfWidth
        displayInfo.y = eventUpY - pY - halfheight
        animViewContainer.addView(displayInfo)
        displayInfo.addAnimatorUpdateListener { animation -> removeViewOnAnimEnd(displayInfo, animViewContainer, animation) }
        // Picks one of the two raw animations with roughly equal chance.
        val id = if (Math.random() > 0.5) R.raw.lh_wallpaper_double_like_2
        else R.raw.lh_wallpaper_double_like
        // Browser images play the raw resource directly. Otherwise the festival loader gets the
        // same raw id as a JSON override and is attached to the view, with online content
        // preferred.
        if (isBrowserImage) {
            displayInfo.setAnimation(id)
            displayInfo.playAnimation()
        } else {
            PictorialFestival.create4(context)
                .setScenes(FestivalScenes.SLIDE_DOUBLE_CLICK_LIKE)
                .setPreferOnline(true)
                .setOverride(id, FestivalFileType.JSON)
                .attachView(displayInfo)
        }
    }
}
