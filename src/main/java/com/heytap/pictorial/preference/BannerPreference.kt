/*
 * Shows the settings banner as two chained Lottie animations. Binding loads both compositions,
 * which are cached process-wide in the companion, and plays the swipe-left animation if the item
 * is visible. The update listener starts the rotating-wallpaper animation once the swipe-left
 * animation passes 3283 ms. When that animation ends, RotatingWallpaperListener restarts the
 * swipe-left animation, so the pair loops. The companion flag rotatingPlayed keeps the rotating
 * animation from starting more than once per loop. stopAnimations and onDetached undo the
 * listeners and drop the view references.
 */
package com.heytap.pictorial.preference

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.preference.PreferenceViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.garberex.appcompat.preference.COUIPreference
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.RightSwipeUtil

/**
 * 设置页面的banner。
 *
 */
class BannerPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : COUIPreference(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    private var swipeLeftTextView: AppCompatTextView? = null

    private var swipeLeftImageView: LottieAnimationView? = null
    private var rotatingWallpaperImageView: LottieAnimationView? = null

    private val failureListener = LottieListener<Throwable> { logFailure(it) }

    // 旋转壁纸动画结束后重新播放左滑动画
    private val rotatingWallpaperListener = RotatingWallpaperListener(this)

    init {
        layoutResource = R.layout.setting_banner
        swipeLeftImageView?.setFailureListener(failureListener)
        rotatingWallpaperImageView?.setFailureListener(failureListener)
        PictorialLog.logDebug(TAG, "BannerPreference init")
    }

    /**
     * Bind may run again on a recycled holder. Because of this, the views are re-looked-up each
     * time, and the composition callbacks attach listeners to whichever views are current.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)

        val context = holder?.itemView?.context
        PictorialLog.logInfo(TAG, "BannerPreference bind data")
        // This first stop acts on the views from the previous bind, removing this preference's
        // listeners from them before the fields are overwritten.
        stopAnimations()
        swipeLeftTextView = holder?.itemView?.findViewById(R.id.setting_banner_swipe_left_text)
        setSwipeLeftText(swipeLeftTextView)

        swipeLeftImageView = holder?.itemView?.findViewById(R.id.setting_banner_swipe_left_image)
        rotatingWallpaperImageView =
            holder?.itemView?.findViewById(R.id.setting_banner_rotating_wallpaper_image)

        // This second stop resets the newly found views, which a recycled holder may hand back
        // mid-animation or still carrying these listeners.
        stopAnimations()

        context?.let {
            loadSwipeLeftComposition(it, R.raw.setting_banner_swip_left) { composition ->
                if (composition != null) {
                    swipeLeftImageView?.setComposition(composition)
                    swipeLeftImageView?.addAnimatorUpdateListener(this)
                    // 本Preference在屏幕外即时，lottie 不做加载动画
                    val isLoad = holder?.itemView?.visibility == View.VISIBLE
                    if (isLoad) {
                        swipeLeftImageView?.playAnimation()
                    }
                }
            }
            loadRotatingComposition(it, R.raw.setting_banner_rotating_wallpaper) { composition ->
                if (composition != null) {
                    rotatingWallpaperImageView?.setComposition(composition)
                    // The rotating composition is only prepared here. It is started later from
                    // onAnimationUpdate.
                    rotatingWallpaperImageView?.addAnimatorListener(rotatingWallpaperListener)
                }
            }
        }
    }

    /**
     * Clearing the view fields keeps the preference from holding views after it leaves the
     * hierarchy, and makes later restart checks fail on the null test.
     */
    override fun onDetached() {
        super.onDetached()
        PictorialLog.logDebug(TAG, "BannerPreference onDetached")
        stopAnimations()
        swipeLeftImageView = null
        rotatingWallpaperImageView = null
        swipeLeftTextView = null
    }

    private fun resetAnimations() {
        swipeLeftImageView?.cancelAnimation()
        rotatingWallpaperImageView?.cancelAnimation()
        swipeLeftImageView?.progress = 0f
        rotatingWallpaperImageView?.progress = 0f
    }

    /**
     * Every condition is rechecked, because this runs from a posted message and the view may have
     * been hidden, detached or released in between.
     */
    private fun restartSwipeLeftAnimation() {
        if (swipeLeftImageView != null && swipeLeftImageView?.visibility == View.VISIBLE && swipeLeftImageView?.isAttachedToWindow == true) {
            swipeLeftImageView?.playAnimation()
        }
    }

    private fun resetAnimationState() {
        swipeLeftImageView?.cancelAnimation()
        rotatingWallpaperImageView?.cancelAnimation()
        swipeLeftImageView?.setProgress(0f)
        rotatingWallpaperImageView?.setProgress(0f)
    }

    // 用RightSwipeUtil工具类来封装不同的文案
    private fun setSwipeLeftText(swipeLeftTextView: AppCompatTextView?) {
        // The two strings are chosen solely by RightSwipeUtil.isSupportRightSwipe(), and the text
        // is resolved with the preference's own context.
        val resId = if (RightSwipeUtil.isSupportRightSwipe()) {
            R.string.setting_lock_screen_swipe_left_for_swipe_right
        } else {
            R.string.setting_lock_screen_swipe_left
        }
        swipeLeftTextView?.text = context.getString(resId)
    }

    /**
     * resetAnimationState runs before the rotating listener is removed. So cancelling a running
     * rotating animation still reaches RotatingWallpaperListener.onAnimationCancel and clears
     * rotatingPlayed.
     */
    fun stopAnimations() {
        PictorialLog.logDebug(TAG, "BannerPreference stop animation")
        resetAnimationState()
        swipeLeftImageView?.cancelAnimation()
        swipeLeftImageView?.removeUpdateListener(this)
        rotatingWallpaperImageView?.removeAnimatorListener(rotatingWallpaperListener)
        swipeLeftImageView?.setFailureListener(null)
        rotatingWallpaperImageView?.setFailureListener(null)
    }

    /**
     * The code treats animatedValue as a fraction of a fixed 4000 ms length. For example, 0.82
     * gives 3280, which is still below the threshold, while 0.821 gives 3284 and starts the
     * rotating animation. The rotatingPlayed flag then blocks further starts until that animation
     * ends or is cancelled.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Float
        val lottieAnimationDuration = 4000L
        // 左滑动画播放到3283毫秒时开始播放旋转壁纸动画
        if (currentValue * lottieAnimationDuration >= 3283L && !rotatingPlayed) {
            rotatingWallpaperImageView?.let {
                // The listener is removed and then re-added so that it is registered once, even
                // though bind has already added it.
                it.removeAnimatorListener(rotatingWallpaperListener)
                it.addAnimatorListener(rotatingWallpaperListener)
                it.playAnimation()
            }
            rotatingPlayed = true
        }
    }

    companion object {
        private const val TAG = "BannerPreference"

        /**
         * These static caches outlive every instance. After the first successful load, later binds
         * get the composition synchronously from the cache.
         */
        private var swipeLeftComposition: LottieComposition? = null
        private var rotatingWallpaperComposition: LottieComposition? = null

        /**
         * This flag is a single static shared by all BannerPreference instances. Only the rotating
         * listener's end and cancel callbacks reset it.
         */
        private var rotatingPlayed = false

        private fun loadRotatingComposition(
            context: Context,
            resId: Int,
            callback: (LottieComposition?) -> Unit,
        ) {
            // On a cache miss, loading is asynchronous. Success stores the composition and calls
            // back with it, while failure calls back with null, which the bind callbacks ignore.
            rotatingWallpaperComposition?.let {
                callback(it)
            } ?: LottieCompositionFactory
                .fromRawRes(context, resId)
                .addListener { composition ->
                    onRotatingCompositionLoaded(callback, composition)
                }
                .addFailureListener { e ->
                    onRotatingCompositionFailed(callback, e)
                }
        }

        private fun loadSwipeLeftComposition(
            context: Context,
            resId: Int,
            callback: (LottieComposition?) -> Unit,
        ) {
            swipeLeftComposition?.let {
                callback(it)
            } ?: (LottieCompositionFactory
                .fromRawRes(context, resId)
                .addListener { composition ->
                    onSwipeLeftCompositionLoaded(callback, composition)
                }
                .addFailureListener { e ->
                    onSwipeLeftCompositionFailed(callback, e)
                })
        }

        private fun onRotatingCompositionLoaded(
            callback: (LottieComposition?) -> Unit,
            composition: LottieComposition,
        ) {
            rotatingWallpaperComposition = composition
            callback(composition)
        }

        private fun onRotatingCompositionFailed(callback: (LottieComposition?) -> Unit, e: Throwable) {
            callback(null)
        }

        private fun onSwipeLeftCompositionLoaded(
            callback: (LottieComposition?) -> Unit,
            composition: LottieComposition,
        ) {
            swipeLeftComposition = composition
            callback(composition)
        }

        private fun onSwipeLeftCompositionFailed(callback: (LottieComposition?) -> Unit, e: Throwable) {
            callback(null)
        }

        private fun logFailure(e: Throwable) {
            PictorialLog.logInfo(TAG, "设置页banner动画加载失败: $e.")
        }
    }

    private class RotatingWallpaperListener(private val preference: BannerPreference) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * Resetting the flag allows the next swipe-left pass to trigger the rotating animation
         * again.
         */
        override fun onAnimationEnd(animation: Animator) {
            PictorialLog.logDebug(TAG, "BannerPreference rotatingWallpaperListener animation end")
            rotatingPlayed = false
            preference.swipeLeftImageView?.let {
                if (it.visibility == View.VISIBLE && it.isAttachedToWindow) {
                    // 使用post方法将重启动画的操作放入消息队列
                    it.post {
                        restartAnimation(preference)
                    }
                }
            }
        }


        override fun onAnimationCancel(animation: Animator) {
            rotatingPlayed = false
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        companion object {
            private fun restartAnimation(preference: BannerPreference) {
                preference.restartSwipeLeftAnimation()
            }

        }
    }

}
