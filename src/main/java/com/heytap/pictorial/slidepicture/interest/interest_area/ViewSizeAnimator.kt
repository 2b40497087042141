/*
 * Animates a view's layout width and height in a straight line from start to end values, while
 * fading its alpha from 0.2 to 1 over the same duration. startAnimation runs both animators in one
 * AnimatorSet and keeps it so that cancelAnimation can stop it. That reference is cleared when the
 * set ends or is cancelled.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

//属性动画大小改变：
/**
 * view 从开始宽高动画至结束宽高
 *
 * @param view
 * @param startWidth      开始宽度
 * @param startHeight      开始高度
 * @param endWidth         结束宽度
 * @param endHeight        结束高度
 * @param duration         动画时长
 */
class ViewSizeAnimator(
    private val view: View, private val startWidth: Int, private val startHeight: Int,
    private val endWidth: Int, private val endHeight: Int, private val duration: Long = 800,
    listener: AnimatorListener? = null
) {
    private var animatorSet: AnimatorSet? = null

    fun cancelAnimation() {
        animatorSet?.cancel()
        animatorSet = null
    }

    fun startAnimation() {
        // Cancelling first means a restart never leaves two sets resizing the same view.
        cancelAnimation()
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(duration)
        // 改变 参数
        valueAnimator.addUpdateListener { updateSize(it) }
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f).setDuration(duration)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator, objectAnimator)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                this@ViewSizeAnimator.animatorSet = null
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@ViewSizeAnimator.animatorSet = null
            }
        })
        animatorSet.start()
        this.animatorSet = animatorSet
    }

    private fun updateSize(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Float
        // Example: startWidth 100 and endWidth 300 at fraction 0.5 give 100 + 200 × 0.5 = 200.
        // Fractional results are truncated toward zero by toInt.
        val actualWidth = (startWidth + (endWidth - startWidth) * currentValue).toInt()
        val actualHeight = (startHeight + (endHeight - startHeight) * currentValue).toInt()
        val params = view.layoutParams
        params.width = actualWidth
        params.height = actualHeight
        // Assigning layoutParams again makes the view request a new layout with the changed size.
        view.layoutParams = params
    }
    interface AnimatorListener
}
