/*
 * Plays a slide-up hint over a card: after a delay the hint root fades in and rises into place
 * while the other visible children lift by the hint height, then the text shines, then everything
 * fades and drops back. Two flags gate the cycle. animFinished lets a new show start and hintReady
 * lets a hide start. cancelAll stops the shared animatorSet and the main-thread handler. The show
 * path runs showSlideUpHit, playShowAnim, startShineText, playHideAnim; hideSlideUpHit cuts it
 * short through animateHide or resetHint, which leave the root gone with alpha 0.
 */
package com.heytap.pictorial.feature.slide.ui.widget.slideuphit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.slide.R

class ScrollUpAnimFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : CustomCardLayout(context, attrs) {

  private val tag = "SlideUpAnimFrameLayout"

  /**
   * True when no show is under way; playShowAnim clears it, and a cancelled show or the end of
   * playHideAnim sets it again, so showSlideUpHit refuses while a show, shine or hide is playing.
   */
  private var animFinished = true
  /**
   * True when a hide may start; hideSlideUpHit and playHideAnim clear it before starting, and
   * resetHint or the hide animation's end sets it back, so a second hide request during one is
   * dropped.
   */
  private var hintReady = true
  /**
   * Holds the delayed show; cancelAll removes everything posted to it.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * The most recent show or hide set, kept so cancelAll can cancel whichever one is running.
   */
  private var animatorSet: AnimatorSet? = null

  private var animRoot: ViewGroup? = null
  private var shineText: ShineTextView? = null
  private var slideWallpaper: View? = null
    get() {
      // While the field is still null, for example before onFinishInflate, each read searches for
      // the view again.
      if (field == null) {
        field = findViewById(R.id.slide_wallpaper)
      }
      return field
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    animRoot = findViewById(R.id.slide_up_anim_root)
    shineText = findViewById(R.id.text)
    slideWallpaper = findViewById(R.id.slide_wallpaper)
  }

  /**
   * @param moveChildren 是否将所有非黑条的子View区域移动回去
   */
  fun hideSlideUpHit(useAnima: Boolean, moveChildren: Boolean) {
    // 先判断是否可见
    if (animRoot?.visibility != View.VISIBLE) {
      return
    }

    // Only the first hide request runs until resetHint sets hintReady back, so repeated calls
    // while a fade plays are ignored.
    if (hintReady) {
      hintReady = false
      PictorialLog.logDebug(tag, "hideSlideUpHitAnim,useAnima=$useAnima,moveChildren=$moveChildren")
      if (useAnima) {
        //先按淡入淡出的动画将hit隐藏掉
        animateHide(moveChildren)
      } else {
        // Without animation the hint is cleared at once, which also cancels any pending or running
        // show.
        resetHint(moveChildren)
      }
    }
  }

  fun isHintVisible(): Boolean = animRoot?.visibility == View.VISIBLE

  fun setScrollUpHitViewVisible(value: Boolean) {
    animRoot?.let { root ->
      root.visibility = if (value) View.VISIBLE else GONE
      // Showing places the root one hint height below its rest position, the same start value
      // playShowAnim animates from; with a 48 px dimen that is translationY 48. Hiding puts it
      // back to 0.
      val translationY =
        if (value) resources.getDimensionPixelOffset(R.dimen.slide_up_hint_height).toFloat() else 0f
      animRoot?.translationY = translationY
    }
  }

  /**
   * 有两个子动画，第一个子动画将提示View的alpha从0渐变为1，第二个子动画调整子View的Y轴位移量
   * 文案闪光动画在紧接着的后面播放
   */
  fun showSlideUpHit(): Boolean {
    animRoot?.let { root ->
      val hasFinish = animFinished
      PictorialLog.logInfo(tag,"[showSlideUpHitAnim],visible=${root.visibility == View.VISIBLE},animHasFinish=$hasFinish")
      //如果需要展示，才触发动画
      if (root.visibility == View.VISIBLE && animFinished) {
        PictorialLog.logDebug(tag,"[showSlideUpHitAnim],start animation......")
        // The 500 ms delay goes through the handler so cancelAll can drop it before it starts;
        // animFinished is not cleared until playShowAnim actually runs.
        handler.postDelayed({
          playShowAnim()
        }, 500)
        // True tells the caller a show was scheduled, false that it was refused.
        return true
      }
    }
    return false
  }

  /**
   * 取消动画，把状态恢复到移动之前
   */
  fun cancelAll() {
    // The root is hidden with alpha 0 first. Cancelling then fires the set's callbacks right away,
    // and removing all handler messages drops a show still waiting out its delay.
    animRoot?.visibility = GONE
    animRoot?.alpha = 0f
    animatorSet?.cancel()
    handler.removeCallbacksAndMessages(null)
  }

  /**
   * 播放展示动画
   * 第一段动画为淡入动画，第二段动画为文案上移动画
   */
  private fun playShowAnim() {
    animFinished = false
    val set = AnimatorSet()
    // Every animator is added with play and no with or after, so they all start together and run
    // 300 ms in parallel.
    animatorSet = set

    //alpha填充动画
    val alphaPair = 0f to 1f
    val alphaAnimator = ValueAnimator.ofFloat(alphaPair.first, alphaPair.second).apply {
      duration = 300
      interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
      addUpdateListener {
        if (animRoot == null) {
          return@addUpdateListener
        }
        val value = it.animatedValue as Float
        animRoot?.alpha = value
      }
    }
    set.play(alphaAnimator)

    //文案上移动画
    val offset = resources.getDimensionPixelOffset(R.dimen.slide_up_hint_height).toFloat()
    // Content children move from the first child's current translationY to minus one hint height;
    // with a 48 px dimen and a resting first child that is 0 to -48, lifting the content by the
    // height the hint occupies below it.
    val translatePair = getChildAt(0).translationY to -offset //文案上移量需要多动一个高的偏量
    val childCount = childCount
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility != View.VISIBLE) {
        continue
      }

      // Wallpaper and mask stay in place, so only the foreground content shifts.
      if (child.id == R.id.slide_wallpaper || child.id == R.id.mask) {
        continue
      }

      if (child == animRoot) {
        // The root moves the opposite way, from +offset up to 0, so it slides in from below while
        // the content rises.
        val mirror = offset to 0f //表示需要距离初始位置往下调整它的高度值
        val animator =
          ObjectAnimator.ofFloat(child, "translationY", mirror.first, mirror.second).apply {
            duration = 300
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
          }
        set.play(animator)
      } else {
        val animator =
          ObjectAnimator.ofFloat(child, "translationY", translatePair.first, translatePair.second)
            .apply {
              duration = 300
              interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
            }
        set.play(animator)
      }
    }

    // A normal end shows the root and starts the shine. A cancel, as from cancelAll, only marks
    // the show as finished so the next show can run.
    set.addListener(object : AnimatorListenerAdapter2() {
      // AnimatorSet.cancel reports onAnimationCancel and then onAnimationEnd, so this flag keeps a
      // cancelled show from starting the shine.
      private var cancelled = false

      override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        cancelled = true
        animFinished = true
      }

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (cancelled) {
          return
        }
        animRoot?.visibility = VISIBLE
        startShineText()
      }
    })

    set.start()
  }

  /**
   * 将动画重置回从下往上移动这一段之前的状态
   */
  private fun resetHint(moveChildren: Boolean) {
    // cancelAll runs first so no running animator moves the children again after they are reset.
    cancelAll()
    // When moveChildren is true, the content children return to translationY 0, undoing the lift
    // from playShowAnim. The root is left to cancelAll, which makes it gone.
    if (moveChildren) {
      val childCount = childCount
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        //如果View不可见或者是透明和视频背景View，则跳过
        if (child.visibility != View.VISIBLE || child.id == R.id.slide_wallpaper || child.id == R.id.mask || child == animRoot) {
          continue
        }
        child.translationY = 0f
      }
    }
    hintReady = true
  }

  /**
   * 播放文案闪光动画
   */
  private fun startShineText() {
    // The listener is replaced on every shine; its onEnd chains into the hide animation.
    shineText?.animationListener = object : ShineTextView.ShineAnimationListener {
      override fun onStart() {

      }

      override fun onEnd() {
        //下划文案闪光动画结束后，仍需要播放一段下移的淡出动画
        playHideAnim()
      }
    }
    shineText?.startShine()
  }

  private fun playHideAnim() {
    // Skipped when a hide is already running, or when the root exists but is no longer visible,
    // for example after cancelAll made it gone during the shine.
    if (!hintReady || animRoot.let { it != null && it.visibility != View.VISIBLE }) {
      return
    }
    hintReady = false
    // Replaces the show set so that cancelAll now stops the hide instead.
    animatorSet = AnimatorSet()
    val alphaPair = 1f to 0f
    val alphaAnimator = ValueAnimator.ofFloat(alphaPair.first, alphaPair.second).apply {
      duration = 200
      interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
      addUpdateListener {
        if (animRoot == null) {
          return@addUpdateListener
        }
        val value = it.animatedValue as Float
        animRoot?.alpha = value
      }
    }
    animatorSet?.play(alphaAnimator)

    //位移动画
    //它是需要将文案View部分往下移动回去 以及整体下移回去
    val offset = resources.getDimensionPixelOffset(R.dimen.slide_up_hint_height).toFloat()
    // Mirrors the show: content goes from -offset back to 0 and the root from 0 down to +offset,
    // both over 200 ms alongside the fade.
    val translatePair = -offset to 0f //文案部分下移回去
    val childCount = childCount
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility != View.VISIBLE) {
        continue
      }

      if (child.id == R.id.slide_wallpaper || child.id == R.id.mask) {
        continue
      }

      if (child == animRoot) {
        val mirror = 0f to offset //整体下移回去
        val animator =
          ObjectAnimator.ofFloat(child, "translationY", mirror.first, mirror.second).apply {
            duration = 200
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
          }
        animatorSet?.play(animator)
      } else {
        val animator =
          ObjectAnimator.ofFloat(child, "translationY", translatePair.first, translatePair.second)
            .apply {
              duration = 200
              interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
            }
        animatorSet?.play(animator)
      }
    }

    animatorSet?.addListener(object : AnimatorListenerAdapter2() {
      override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // Either outcome resets the hint and reopens both gates so the next show and hide can run;
        // resetHint(false) leaves the children where the animation put them, which is 0 after a
        // normal end.
        resetHint(false)
        animFinished = true
        hintReady = true
      }

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        resetHint(false)
        animFinished = true
        hintReady = true
      }
    })

    animatorSet?.start()
  }

  /**
   * A fade-only hide over 400 ms; the children are not animated here and are moved back, if
   * requested, when resetHint runs at the end or on cancel.
   */
  private fun animateHide(moveChildren: Boolean) {

    //alpha恢复动画
    val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
      duration = 400
      interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
      addUpdateListener {
        if (animRoot == null) {
          return@addUpdateListener
        }
        val value = it.animatedValue as Float
        animRoot?.alpha = value
      }
    }

    alphaAnimator.addListener(object : AnimatorListenerAdapter2() {
      override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        resetHint(moveChildren)
      }

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        resetHint(moveChildren)
      }
    })
    alphaAnimator.start()
  }

  /**
   * A no-op listener base, so the anonymous listeners in this class override only the callbacks
   * they use.
   */
  abstract class AnimatorListenerAdapter2 : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
  }
}
