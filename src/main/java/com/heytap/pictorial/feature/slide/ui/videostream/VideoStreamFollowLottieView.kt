/*
 * Follow button view that builds its children in code: a Lottie animation at index 0 and a hidden
 * static follow image at index 1. Both children are square at the follow button width and centred
 * vertically. Each constructor calls initViews after the superclass constructor, and the two
 * overridden properties hold the created children.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.feature.slide.ui.widget.FollowLottieAnimationView
import com.heytap.pictorial.slide.R

class VideoStreamFollowLottieView : FollowLottieAnimationView {
    override var ivAnimationView: LottieAnimationView? = null
    override var ivFollow: ImageView? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    override fun initViews(context: Context, attrs: AttributeSet?) {
        // The same attrs go to both children, so each child also reads the attributes set on this
        // view in XML.
        ivAnimationView = LottieAnimationView(context, attrs).apply {
            id = R.id.iv_animation_view
            // The width dimension is used for both sides, making the view square; toInt truncates
            // any fractional pixels.
            layoutParams = FrameLayout.LayoutParams(
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                Gravity.CENTER_VERTICAL
            )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // With repeatCount 0 the animation plays once, and progress 0 shows its first frame
            // until it is played.
            repeatCount = 0
            setProgress(0f)
            // As a non-clickable child it does not consume taps, so they reach this parent.
            isClickable = false

            // isForceDarkAllowed exists only from API 29, hence the check; turning it off keeps
            // system force-dark from recolouring the animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isForceDarkAllowed = false
            }
        }
        addView(ivAnimationView, 0)

        ivFollow = ImageView(context, attrs).apply {
            id = R.id.iv_follow
            layoutParams = FrameLayout.LayoutParams(
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                Gravity.CENTER_VERTICAL
            )
            isClickable = false
            // Starts hidden, leaving the animation as the only visible child.
            visibility = View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isForceDarkAllowed = false
            }
        }
        addView(ivFollow, 1)
    }

}
