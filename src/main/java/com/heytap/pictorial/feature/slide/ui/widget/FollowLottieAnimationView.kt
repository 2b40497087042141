/*
 * Stacks two equally sized, vertically centered children in a frame: a Lottie animation at index 0
 * and a static follow icon at index 1, both built in initViews. The two show methods swap
 * visibility, making one child visible and hiding the other. The icon starts GONE, so the
 * animation is what shows first. Both children are set non-clickable, which leaves touch handling
 * to this frame or its parents.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.slide.R

open class FollowLottieAnimationView : FrameLayout {

    private val tag = "FollowLottieAnimationView"

    open var ivAnimationView: LottieAnimationView? = null

    open var ivFollow: ImageView? = null

    constructor(context: Context) : super(context) {
        initViews(context,null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context,attrs)
    }

    @SuppressLint("CustomViewStyleable")
    open fun initViews(context: Context, attrs: AttributeSet?) {
        // The constructor's attrs are passed to both children, so attributes set on this view in
        // XML also reach the animation view and the icon.
        val animView = LottieAnimationView(context, attrs)
        animView.id = R.id.iv_animation_view
        // Width and height both come from slide_follow_button_width, so the child is square.
        // CENTER_VERTICAL takes effect because these are FrameLayout params.
        animView.layoutParams =
            LayoutParams(
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                Gravity.CENTER_VERTICAL
            )
        animView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // With repeatCount 0 a started animation plays once; progress 0 makes it show its first
        // frame until then.
        animView.repeatCount = 0
        animView.progress = 0.0f
        animView.isClickable = false
        // Force dark is turned off on API 29 and later, so the system's automatic dark theme does
        // not recolor this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            animView.setForceDarkAllowed(false)
        }
        (animView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
            context.resources.getDimension(R.dimen.slide_follow_bt_padding_start).toInt()
        ivAnimationView = animView
        // The explicit indexes put the animation first, so it is drawn below the icon.
        addView(ivAnimationView, 0)

        val followView = ImageView(context, attrs)
        followView.id = R.id.iv_follow
        followView.layoutParams =
            LayoutParams(
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                context.resources.getDimension(R.dimen.slide_follow_button_width).toInt(),
                Gravity.CENTER_VERTICAL
            )
        followView.isClickable = false
        // The icon is hidden at first, so the frame starts out showing the animation.
        followView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            followView.setForceDarkAllowed(false)
        }
        (followView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
            context.resources.getDimension(R.dimen.slide_follow_bt_padding_start).toInt()
        ivFollow = followView
        addView(ivFollow, 1)
    }

    open fun showFollowIcon(@DrawableRes resId: Int) {
        ivFollow?.visibility = View.VISIBLE
        ivAnimationView?.visibility = View.GONE
        // A resId of 0 still switches to the icon, but it keeps whatever drawable it already had.
        if (resId != 0) {
            ivFollow?.setImageResource(resId)
        }
    }

    open fun showAnimation() {
        ivAnimationView?.visibility = View.VISIBLE
        ivFollow?.visibility = View.GONE
    }
}
