/*
 * Shows a like icon whose drawable setLiked switches between liked and unliked, optionally through
 * a fade-out then a fade-in. setLiked skips an animated repeat of the last values, corrects a
 * liked state with zero count to one, and stores isLiked and likeCnt. It then sets the
 * accessibility text and asks the overridable getLikeDrawableRes or getUnlikeDrawableRes for the
 * icon. With animation and a changed like state, the icon is swapped between two 300 ms fades and
 * the callback follows the fade-in; otherwise everything happens at once.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

/**
 * 点赞ImageView，切换点赞状态时使用淡出淡入动效
 */
open class AttiImageViewV10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Snapshot of a setLiked call; data class equality over all three fields lets setLiked spot a
     * repeat.
     */
    data class UpdateData(
        val isLiked: Boolean,
        val type: Int = 0,
        val enableAnim: Boolean = false
    )
    /**
     * 当前是否已点赞状态
     * 可用于上层逻辑判断当前状态
     */
    var isLiked: Boolean = false
        private set

    /**
     * 当前点赞数量
     * 可用于上层逻辑展示当前点赞数量
     */
    var likeCnt: Int = 0
        /**
         * Set only by setLiked, after the zero-count correction; getUnlikeDrawableRes reads it to
         * pick the icon.
         */
        private set

    val imageView: ImageView = ImageView(context).apply {
        id = R.id.non_imm_favoriteV10
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        visibility = VISIBLE
    }

    /**
     * Null until the first setLiked, so the first call is never treated as a repeat.
     */
    private var lastUpdate: UpdateData? = null

    private var lastLikeCnt: Int? = null

    init {
        addView(imageView)
    }

    /**
     * 点赞的drawable
     * @return 点赞的drawable,-1表示不用显示图片
     */
    open fun getLikeDrawableRes() = R.drawable.ic_image_text_like_selected


    /**
     * 取消点赞的drawable
     * @return 取消点赞的drawable,-1表示不用显示图片
     */
    open fun getUnlikeDrawableRes(): Int {
        // Because setLiked stores likeCnt before choosing a drawable, the count passed in decides:
        // 5 gives the numbered icon, 0 the one without.
        return if (likeCnt > 0) {
            R.drawable.ic_image_text_like_new
        } else {
            R.drawable.ic_image_text_like_new_no_num
        }
    }

    /**
     * 显示预览状态
     * @param drawableId 预览状态drawable的resId
     */
    fun showPreview(drawableId: Int) {
        imageView.visibility = VISIBLE
    }

    /**
     * Image淡入效果
     */
    internal fun playImageFadeInAnim(callback: (() -> Unit)? = null) {
        // 定义动画的贝塞尔曲线参数
        val cubicBezierPath = PathInterpolator(0.33f, 0f, 0.67f, 1f)

        imageView.visibility = VISIBLE
        // Starting from 0 stops the first frame from showing the image at whatever alpha it had.
        imageView.alpha = 0f
        // 开启透明度渐显动画
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.duration = 300 // 动画持续时间
        alphaAnimator.interpolator = cubicBezierPath // 插值器用于自定义动画曲线
        alphaAnimator.addUpdateListener { animation ->
            imageView.alpha = animation.animatedValue as Float
        }
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so the callback runs either
                // way.
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        alphaAnimator.start()
    }

    /**
     * Image淡出效果
     */
    private fun playImageFadeOutAnim(callback: (() -> Unit)? = null) {
        // 定义动画的贝塞尔曲线参数
        val cubicBezierPath = PathInterpolator(0.3f, 0f, 0.1f, 1f)

        imageView.visibility = VISIBLE
        // Always starts fully opaque, even if a fade-in was still running.
        imageView.alpha = 1f
        // 开启透明度渐隐动画
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.duration = 300 // 动画持续时间
        alphaAnimator.interpolator = cubicBezierPath // 插值器用于自定义动画曲线
        alphaAnimator.addUpdateListener { animation ->
            imageView.alpha = animation.animatedValue as Float
        }
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        alphaAnimator.start()
    }

    companion object {
        private const val TAG = "AttiImageViewV10"
    }

    fun setLiked(
        isLiked: Boolean,
        likeCnt: Int = 0,
        type: Int = 0,
        enableAnim: Boolean = false,
        likeAnimationEndCallback: (() -> Unit)? = null
    ) {
        PictorialLog.logDebug(
            TAG,
            "[setLiked] isLiked: $isLiked,likeCnt: $likeCnt, type: $type, enableAnim: $enableAnim"
        )
        val updateData = UpdateData(isLiked = isLiked, type = type, enableAnim = enableAnim)
        // A repeat of the same state, type and count is dropped only when enableAnim is true, and
        // then its callback never runs; a non-animated repeat is applied again.
        if (updateData == lastUpdate && likeCnt == lastLikeCnt && enableAnim) {
            PictorialLog.logDebug(TAG, "[setLiked] same update and no enableAnim")
            return
        }
        // Stored before the work below, so a call that throws still counts as the last one.
        lastUpdate = updateData
        lastLikeCnt = likeCnt
        runCatching {
            val newLikeCnt = likeCnt
            // 判断是否点赞状态改变
            val isLikeChanged = this.isLiked != isLiked

            // 状态校验：如果点赞状态为true，但点赞数为0，记录错误日志并修正为1
            val finalLikeCnt = if (isLiked && newLikeCnt == 0) {
                PictorialLog.logError(TAG, "[setLiked] 状态不一致：isLiked=true 但 likeCnt=0，修正为 finalLikeCnt=1")
                1
            } else {
                newLikeCnt
            }

            // Must precede the drawable choice, since getUnlikeDrawableRes reads likeCnt.
            this.isLiked = isLiked
            this.likeCnt = finalLikeCnt
            // 设置contentDescription
            val contentDescription = if (isLiked) {
                "${context.getString(R.string.talk_back_cancel_like)}${context.getString(R.string.talk_back_btn)}"
            } else {
                "${context.getString(R.string.talk_back_like)}${context.getString(R.string.talk_back_btn)}"
            }
            imageView.contentDescription = contentDescription

            // enableAnim with an unchanged like state, such as a new count only, takes the
            // immediate branch.
            if (enableAnim && isLikeChanged) {
                // 淡出动画结束后设置图标，形成复位的效果
                playImageFadeOutAnim {
                    val drawableId = if (isLiked) {
                        getLikeDrawableRes()
                    } else {
                        getUnlikeDrawableRes()
                    }
                    // -1 from an override means keep the current image.
                    if (drawableId != -1) {
                        imageView.setImageResource(drawableId)
                    }
                    playImageFadeInAnim {
                        likeAnimationEndCallback?.invoke()
                    }
                }
            } else {
                val drawableId = if (isLiked) {
                    getLikeDrawableRes()
                } else {
                    getUnlikeDrawableRes()
                }
                if (drawableId != -1) {
                    imageView.setImageResource(drawableId)
                }
                // Resets alpha in case an earlier fade left it partly transparent.
                imageView.alpha = 1f
                imageView.visibility = VISIBLE
                likeAnimationEndCallback?.invoke()
            }
        }.onFailure {
            PictorialLog.logDebug(TAG, "set liked failed:${it.message}")
        }
    }
}
