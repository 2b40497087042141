/*
 * Runs a two-view image carousel. Over five seconds the front view zooms in and fades out, while
 * the back view, stacked below it by z, already holds the next image. When the animator set ends,
 * the two view references swap roles and the index advances. The new back view is then reset and
 * loaded with the following image, and a new cycle is posted. start or setViews begins the loop,
 * and stopAnimation ends it. currentIndex, animatorSet and isAnimating are shared by all of these
 * paths.
 */
package com.heytap.pictorial.common_ui.privacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import support.isContextAlive

class ImageCarouselManager(
    private var frontView: ImageView?,
    private var backView: ImageView?,
    private val images: List<Int>
) {
    /**
     * Position in images of the picture on the front view; the back view is loaded with the image
     * at nextIndex().
     */
    private var currentIndex = 0
    private var animatorSet: AnimatorSet? = null
    /**
     * Set true by startAnimation and cleared by stopAnimation and swapViews; start and
     * startAnimationIfReady check it so a second set is not launched over a running one.
     */
    private var isAnimating = false

    fun setViews(newFrontView: ImageView?, newBackView: ImageView?) {
        // Cancel first so that an end callback from the old set cannot swap the views after they
        // are replaced.
        stopAnimation()
        // 替换视图引用
        frontView = newFrontView
        backView = newBackView

        // 初始化显示第一张和第二张
        frontView?.apply {
            z = 1f // 初始置顶
            loadImage(this, images[currentIndex])
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        backView?.apply {
            z = 0f // 初始沉底
            loadImage(this, images[nextIndex()])
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        // Deferred to the view's message queue; startAnimationIfReady then starts only when there
        // are two or more images and no set is running.
        frontView?.post { startAnimationIfReady() }
    }
    // 加载图片
    private fun loadImage(imageView: ImageView?, resId: Int) {
        imageView?.let { view ->
            if (!isContextAlive(view.context)) {
                PictorialLog.logError(TAG, "Context is not valid, skip loading image")
                return
            }
            try {
                Glide.with(view.context)
                    .load(resId)
                    .dontAnimate()
                    .centerCrop()
                    .skipMemoryCache(false)
                    .into(view)
            } catch (e: IllegalArgumentException) {
                PictorialLog.logVerbose(TAG, "[loadImage] Failed to load image: ${e.message}")
            }
        }
    }

    fun start() {
        if (isAnimating) return  // 防止重复启动

        if (images.isEmpty()) {
            PictorialLog.logVerbose(TAG, "No images to show")
            return
        }

        // 初始化显示第一张图
        frontView?.apply {
            z = 1f // 初始置顶
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            // The first image is set synchronously rather than through Glide, so it shows
            // immediately.
            setImageResource(images[currentIndex]) // 直接显示第一张
        }

        // 仅当有多张图片时准备背景图
        if (images.size > 1) {
            backView?.apply {
                z = 0f
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
                loadImage(this, images[nextIndex()])
            }
            startAnimation()
        }

    }


    private fun startAnimationIfReady() {
        if (images.size >= 2 && !isAnimating) {  // 检查动画状态
            startAnimation()
        }
    }

    private fun startAnimation() {
        isAnimating = true
        // Listeners are removed before cancel because cancelling an AnimatorSet also delivers
        // onAnimationEnd, which would otherwise trigger swapViews.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null

         // 使用PathInterpolator实现贝塞尔曲线
        val controlX1 = 0.17f  // 控制点1 X坐标
        val controlY1 = 0.12f  // 控制点1 Y坐标
        val controlX2 = 0.83f  // 控制点2 X坐标
        val controlY2 = 0.88f  // 控制点2 Y坐标

        // 向Logcat输出详细信息
        val currentViewZ = frontView?.z
        val nextViewZ = backView?.z
        PictorialLog.logDebug(
            TAG,
            "[startAnimation] currentIndex: $currentIndex currentViewZ: $currentViewZ nextViewZ: $nextViewZ"
        )

        animatorSet = AnimatorSet().apply {
            playTogether(
                // 渐隐
                ObjectAnimator.ofFloat(frontView, "alpha", 1f, 0f).apply {
                    // A 4200 ms delay plus 800 ms duration ends at 5000 ms, the same time as both
                    // scale animators, so the front view reaches alpha 0 and scale 1.1 together.
                    startDelay = 4200
                    duration = 800
                },
                // 缩放
                ObjectAnimator.ofFloat(frontView, "scaleX", 1f, 1.1f).apply {
                    duration = 5000
                },
                ObjectAnimator.ofFloat(frontView, "scaleY", 1f, 1.1f).apply {
                    duration = 5000
                }
            )
            // An interpolator set on the AnimatorSet is applied to every child animator.
            interpolator = PathInterpolator(controlX1, controlY1, controlX2, controlY2)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Reached only on a natural finish, because every cancel path strips the
                    // listeners first.
                    swapViews()
                }
            })
        }

        animatorSet?.start()
    }

    fun stopAnimation() {
        isAnimating = false // 清除动画状态标记
        animatorSet?.removeAllListeners() // 移除所有监听器
        animatorSet?.cancel()
        animatorSet = null
    }

    private fun swapViews() {
        // 交换视图引用
        val temp = frontView
        // The old back view, still at alpha 1 and scale 1 with the next image, becomes the front
        // view; the faded and zoomed view moves behind it and is reset below.
        frontView = backView
        backView = temp

        // 明确设置z值以控制层级
        frontView?.z = 1f // 新的前景图置顶
        backView?.z = 0f // 新的背景图沉底

        // 更新索引
        currentIndex = nextIndex()
        // 重置背景图并预加载下一张
        backView?.apply {
            loadImage(this, images[nextIndex()])
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }

        // 立即清除动画标记
        isAnimating = false
        // 安全启动新动画
        frontView?.let {
            if (!isContextAlive(it.context)) {
                PictorialLog.logError(TAG, "[swapViews] Context invalid")
                return
            }
            // Captures the set that just ended; if stopAnimation or setViews replaces or clears
            // animatorSet before the posted block runs, the identity check skips the restart.
            val endedSet = animatorSet
            it.post {
                if (endedSet != null && animatorSet === endedSet) {
                    startAnimationIfAttached(it)
                }
            }
        }
    }

    private fun startAnimationIfAttached(view: ImageView) {
        if (isContextAlive(view.context)) {
            startAnimation() // 确保上下文有效再启动动画
        }
    }

    private fun nextIndex(): Int {
        // Wraps past the last image, e.g. index 2 of 3 gives 0.
        return (currentIndex + 1) % images.size
    }

    companion object {
        private const val TAG = "ImageViewCarouselManager"
    }
}
