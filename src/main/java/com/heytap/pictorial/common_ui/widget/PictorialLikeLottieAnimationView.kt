/*
 * Shows a like/unlike toggle built from two overlapping Lottie views inflated from a layout, with
 * exactly one of them visible after each setLiked call. XML attributes can pick each view's raw
 * animation and an optional image asset folder. setLiked either jumps the unlike view to a fixed
 * frame, or plays the chosen view from its start and reports the end through an optional callback.
 * The inflation and view setup run only when an AttributeSet is supplied, so views built with the
 * context-only constructor hold no child views.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

class PictorialLikeLottieAnimationView : FrameLayout {

    companion object {
        private const val TAG = "PictorialLikeLottieAnimationView"
    }

    private var ivLike: LottieAnimationView? = null

    private var ivUnLike: LottieAnimationView? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?) {
        // With null attrs nothing is inflated, ivLike and ivUnLike stay null, and every later
        // setLiked call is a no-op through the safe calls.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LikeLottieAnimationView)
            // Falls back to the bundled raw animation when the attribute is absent; the unlike
            // resource below does the same.
            val rawLikeResId =
                typedArray.getResourceId(
                    R.styleable.LikeLottieAnimationView_like_rawRes,
                    R.raw.pictorial_feed_like_os14
                )
            val rawUnLikeResId =
                typedArray.getResourceId(
                    R.styleable.LikeLottieAnimationView_unlike_rawRes,
                    R.raw.pictorial_feed_unlike_os14
                )

            val likeImageAssetsFolder =
                typedArray.getString(R.styleable.LikeLottieAnimationView_like_imageAssetsFolder)
            val unLikeImageAssetsFolder =
                typedArray.getString(R.styleable.LikeLottieAnimationView_unlike_imageAssetsFolder)

            // attachToRoot is true, so the children are added to this frame before they are looked
            // up by id.
            LayoutInflater.from(context).inflate(R.layout.like_lottie_animation_view_layout, this, true)

            ivLike = findViewById<LottieAnimationView>(R.id.llavl_like)?.apply {
                // A null or blank folder attribute is skipped, leaving the view's image assets
                // folder untouched.
                likeImageAssetsFolder.takeIf { !it.isNullOrBlank() }?.let {
                    setImageAssetsFolder(it)
                }
                setAnimation(rawLikeResId)
            }
            ivUnLike = findViewById<LottieAnimationView>(R.id.llavl_unlike)?.apply {
                unLikeImageAssetsFolder.takeIf { !it.isNullOrBlank() }?.let {
                    setImageAssetsFolder(it)
                }
                setAnimation(rawUnLikeResId)
            }

            // Recycled only after all attribute reads, since the TypedArray cannot be read
            // afterwards.
            typedArray.recycle()
        }
    }

    /**
     * @param isLiked      是否已喜欢
     * @param enableAnim   是否开启动效
     * @param likeAnimationEndCallback     动画结束回调
     */
    fun setLiked(isLiked: Boolean, enableAnim: Boolean = false, likeAnimationEndCallback: (() -> Unit)? = null) {
        // Any Throwable is caught and only logged, so a failure leaves visibility partly updated
        // and the callback is not invoked.
        try {
            PictorialLog.logDebug(
                TAG,
                "set liked start...isLiked:$isLiked,enableAnim:$enableAnim,callback:${likeAnimationEndCallback}"
            )
            if (isLiked) {
                if (enableAnim) {
                    // Rewinding to frame 0 before showing the view makes each call replay the
                    // whole animation instead of resuming.
                    ivLike?.progress = 0f
                    ivUnLike?.visibility = View.GONE
                    ivLike?.visibility = View.VISIBLE
                    // Clears listeners from earlier calls, so only the callback passed to this
                    // call can fire. An animation played without a callback then has no listener
                    // at all.
                    ivLike?.removeAllAnimatorListeners()
                    likeAnimationEndCallback?.let {
                        ivLike?.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                it()
                            }
                        })
                    }
                    ivLike?.playAnimation()
                } else {
                    ivUnLike?.progress = 0f
                    ivUnLike?.visibility = View.VISIBLE
                    ivLike?.visibility = View.GONE
                }
            } else {
                if (enableAnim) {
                    ivUnLike?.progress = 0f
                    ivLike?.visibility = View.GONE
                    ivUnLike?.visibility = View.VISIBLE
                    ivUnLike?.removeAllAnimatorListeners()
                    likeAnimationEndCallback?.let {
                        ivUnLike?.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                it()
                            }
                        })
                    }
                    ivUnLike?.playAnimation()
                } else {
                    // The static not-liked state uses the same unlike view at progress 1, its last
                    // frame. The two static states therefore differ only by which end of that
                    // animation is shown.
                    ivUnLike?.progress = 1f
                    ivUnLike?.visibility = View.VISIBLE
                    ivLike?.visibility = View.GONE
                }
            }
            PictorialLog.logDebug(TAG, "set liked finish...")
        } catch (e: Throwable) {
            PictorialLog.logDebug(TAG, "set liked failed:${e.message}")
        }
    }

}
