/*
 * Scales a view between full size and half size about its horizontal center and a fixed vertical
 * pivot, over 150 ms. Each play method starts a new ValueAnimator, and its update callback passes
 * each frame's value to a companion helper. That helper writes scaleX and scaleY and sets the
 * pivot again on every frame. The ScaleAnimation fields are built once in init from the same zoom
 * factor and pivot.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class DetailViewTransformation(
  pivotY: Double,
) {

  private val tag = "DetailViewTransformation_Player"
  /**
   * With 0.5 the shrunk scale is 1 - 0.5 = 0.5, the end point shared by both animators.
   */
  private var zoomFactor = 0.5f
  private var pivotY: Float

  private val enterAnimation: ScaleAnimation
  private val exitAnimation: ScaleAnimation

  init {
    this.pivotY = pivotY.toFloat()

    // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f is the view's horizontal center.
    enterAnimation =
      ScaleAnimation(1f, 1 - zoomFactor, 1f, 1 - zoomFactor, 1, 0.5f, 1, this.pivotY)
    enterAnimation.duration = 150L
    enterAnimation.fillAfter = true
    enterAnimation.setAnimationListener(NoOpAnimationListener())

    exitAnimation =
      ScaleAnimation(1 - zoomFactor, 1f, 1 - zoomFactor, 1f, 1, 0.5f, 1, this.pivotY)
    exitAnimation.fillAfter = true
    exitAnimation.duration = 150L
  }

  // 从缩小状态恢复到原始大小
  fun playEnterAnimation(
    v: View?,
  ): Boolean {
    // A null view starts nothing and reports false.
    if (v == null) return false
    // With zoomFactor 0.5 this runs from 0.5 up to 1.
    val animator = ValueAnimator.ofFloat(1 - zoomFactor, 1f)
    animator.addUpdateListener { animation ->
      updateEnterScale(v, this, animation)
    }
    animator.duration = 150L
    animator.start()
    return true
  }

  // 从原始大小缩小
  fun playExitAnimation(
    v: View?,
  ): Boolean {
    if (v == null) return false
    // With zoomFactor 0.5 this runs from 1 down to 0.5.
    val animator = ValueAnimator.ofFloat(1.0f, 1 - zoomFactor)
    animator.addUpdateListener { animation ->
      updateExitScale(v, this, animation)
    }
    animator.duration = 150L
    animator.start()
    return true
  }

  internal class NoOpAnimationListener() : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
  }

  companion object {

    fun updateEnterScale(
      v: View,
      self: DetailViewTransformation,
      animation: ValueAnimator,
    ) {
      val scale = animation.animatedValue as Float
      v.scaleX = scale
      v.scaleY = scale
      // The pivot is taken from the current width on every frame, so the view stays centered even
      // if its width changes.
      v.pivotX = v.width * 0.5f
      v.pivotY = self.pivotY
    }

    fun updateExitScale(
      v: View,
      self: DetailViewTransformation,
      animation: ValueAnimator,
    ) {
      val scale = animation.animatedValue as Float
      v.scaleX = scale
      v.scaleY = scale
      v.pivotX = v.width * 0.5f
      v.pivotY = self.pivotY
    }
  }
}
