/*
 * Shows a like state with two Lottie views from an inflated layout: one holds the like animation
 * and one the unlike animation. initView loads their raw resources and optional image asset
 * folders from XML attributes, falling back to default raws. setLiked either rewinds and plays one
 * view while hiding the other, attaching a one-shot end listener when a callback is given, or
 * shows a fixed frame through showStaticState. Touches are also handed to the parent view.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

class LikeLottieAnimationView : FrameLayout {
    private var likeView: LottieAnimationView? = null
    private var unlikeView: LottieAnimationView? = null
    private var liked: Boolean = false

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // Without attributes the default animation resources below are used.
        run {
            // With null attrs the array holds no values, so every lookup below returns its
            // default; the array is recycled only after the last read.
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LikeLottieAnimationView)
            val likeRes = typedArray.getResourceId(
                R.styleable.LikeLottieAnimationView_like_rawRes,
                R.raw.pictorial_feed_like
            )
            val unlikeRes = typedArray.getResourceId(
                R.styleable.LikeLottieAnimationView_unlike_rawRes,
                R.raw.pictorial_feed_unlike
            )
            // getString yields null when the attribute is absent, and a null or blank folder
            // leaves the view's folder untouched.
            val likeImageAssetsFolder =
                typedArray.getString(R.styleable.LikeLottieAnimationView_like_imageAssetsFolder)
            val unlikeImageAssetsFolder =
                typedArray.getString(R.styleable.LikeLottieAnimationView_unlike_imageAssetsFolder)
            PictorialLog.logDebug(TAG, "initView begin...")
            LayoutInflater.from(context)
                .inflate(R.layout.like_lottie_animation_view_layout, this, true)
            likeView = findViewById(R.id.llavl_like)
            if (!likeImageAssetsFolder.isNullOrBlank()) {
                likeView?.imageAssetsFolder = likeImageAssetsFolder
            }
            likeView?.setAnimation(likeRes)
            unlikeView = findViewById(R.id.llavl_unlike)
            if (!unlikeImageAssetsFolder.isNullOrBlank()) {
                unlikeView?.imageAssetsFolder = unlikeImageAssetsFolder
            }
            unlikeView?.setAnimation(unlikeRes)
            PictorialLog.logDebug(TAG, "initView finish...")
            typedArray.recycle()
            // The starting state follows whatever visibility the inflated layout gives the like
            // view.
            liked = likeView?.visibility == View.VISIBLE
        }
    }

    /**
     * @param enableAnim 当切换点赞状态时，是否需要进行动画
     */
    fun setLiked(
        isLiked: Boolean,
        enableAnim: Boolean = false,
        likeAnimationEndCallback: (() -> Unit)? = null
    ) {
        // Any Throwable is only logged, so a failure partway through leaves the views as far as
        // they got.
        try {
            liked = isLiked
            PictorialLog.logDebug(
                TAG,
                "set liked start...isLiked:${isLiked},enableAnim:$enableAnim,callback:${likeAnimationEndCallback}"
            )
            if (isLiked) {
                if (enableAnim) {
                    // Rewinding to 0 makes the animation replay from its first frame even if it
                    // has played before.
                    likeView?.progress = 0f
                    unlikeView?.visibility = View.GONE
                    likeView?.visibility = View.VISIBLE
                    likeAnimationEndCallback?.let {
                        // The listener removes itself when the animation ends, so it fires only once.
                        likeView?.addAnimatorListener(LikeEndListener(it))
                    }
                    likeView?.playAnimation()
                } else {
                    showStaticState(0)
                }
            } else {
                if (enableAnim) {
                    unlikeView?.progress = 0f
                    likeView?.visibility = View.GONE
                    unlikeView?.visibility = View.VISIBLE
                    likeAnimationEndCallback?.let {
                        // The unlike path reuses the same callback parameter, wrapped in the
                        // unlike listener.
                        unlikeView?.addAnimatorListener(UnlikeEndListener(it))
                    }
                    unlikeView?.playAnimation()
                } else {
                    // The not-liked, non-animated case maps to type -1, which shows the unlike
                    // view's last frame.
                    showStaticState(-1)
                }
            }
            PictorialLog.logDebug(TAG, "set liked finish...")
        } catch (ex: Throwable) {
            PictorialLog.logDebug(TAG, "set liked failed:${ex.message}")
        }
    }

    /**
     * Type 0 shows the unlike view at its first frame, and any other value shows its last frame.
     * The like view is hidden in both cases, so the two static states differ only in which unlike
     * frame is displayed.
     */
    fun showStaticState(type: Int) {
        if (type == 0) {
            unlikeView?.progress = 0f
            unlikeView?.visibility = View.VISIBLE
            likeView?.visibility = View.GONE
        } else {
            unlikeView?.progress = 1f
            unlikeView?.visibility = View.VISIBLE
            likeView?.visibility = View.GONE
        }
    }

    /**
     * The event goes to the parent's onTouchEvent first and that result is dropped. The value
     * returned comes from this view's own handling, so both can react to one touch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (parent is ViewGroup) {
            (parent as ViewGroup).onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val TAG = "LikeLottieAnimationView"
    }
}
