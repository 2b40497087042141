/*
 * Moves and fades the bottom container, footer, theme container, title bar and an indicator mask
 * as a vertical drag offset changes, then animates them to shown or hidden when the drag ends.
 * onDragUpdate forwards each update to applyDragOffset, which clamps the offset and either shifts
 * and fades the bottom views or, when a child binding is passed, fades only the indicator. On
 * release, animateViewAlpha and animateBottomView pick a hidden or shown target by comparing the
 * offset with snapThreshold. The animating flag is true while a bottom AnimatorSet runs and makes
 * drag updates be dropped; resetViews and onRelease cancel the animators and restore the views.
 */
package com.heytap.pictorial.feature.slide.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.PathInterpolator
import androidx.activity.ComponentActivity
import androidx.core.math.MathUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.slide.R
import kotlin.math.abs

/**
 * 看图模式转详情动画辅助类
 */
class ImageToDetailAnimHelper(
    baseActivity: ComponentActivity, var binding: SlideItemBinding? = null
) {
    companion object {
        private const val TAG: String = "ImageToDetailAniHelper"
    }

    /**
     * Set true when a bottom AnimatorSet starts and false when one ends; while true, onDragUpdate
     * ignores every update, including the release.
     */
    private var animating = false
    var debugEnabled = false

    var alphaAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    private val bottomAnimatorSets = ArrayList<AnimatorSet>()
    var activity: ComponentActivity? = baseActivity

    /**
     * For a 2000 px screen the derived values are fadeDistance 400, snapThreshold 400 and
     * maxTranslationY -1500.
     */
    var screenHeight = LayoutUtils.getScreenHeight(baseActivity)

    /**
     * 渐变需要的偏移距离阈值，当滑动距离大于该阈值时，头尾布局透明度置为0
     */
    private val fadeDistance = (screenHeight * 0.2f).toInt()
    /**
     * On release, offsets whose absolute value exceeds this hide the views; offsets at or below it
     * restore them.
     */
    private var snapThreshold = (screenHeight * 0.2).toInt()

    /**
     * Starting y of each view, captured on the first drag update; 0 means not yet captured, and
     * each is reset to 0 on release or when a bottom animation ends.
     */
    private var bottomViewY = 0f
    private var footerViewY = 0F
    private var themeItemY = 0F

    private var headerView: View? = binding?.getMaskTop()
    private var bottomContainer: BottomContainerLayout? = binding?.findView(R.id.bottom_container)
    var footerView: View? = binding?.getGiftCardContainer()
    var themeItemContainer: View? = binding?.root?.findViewById(R.id.theme_bottom_item_container)

    /**
     * In look photo mode, the max translationY of the [bottomContainer] when move to top.
     */
    private var maxTranslationY = (-screenHeight * 0.75f).toInt()

    /**
     * Taken lazily from the first child binding seen, and cleared when a bottom animation ends so
     * the next child binding supplies it again.
     */
    private var indicatorView: View? = null

    private var lastMovingY = 0
    private var interpolator: PathInterpolator = PathInterpolator(0.3f, 0.0f, 0.1f, 1f)

    @SuppressLint("CheckResult")
    fun onDragUpdate(
        isMoving: Boolean, movingY: Int, titleBar: TitleBar?, isFlingUp: Boolean,
        childViewBinding: SlideItemBinding? = null,
        hasHitAnim: Boolean = false
    ) {
        if (animating) return
        logD(
            " isMoving =$isMoving movingY = $movingY isFlingUp = $isFlingUp childViewBinding = $childViewBinding,hasHitAnim=$hasHitAnim"
        )
        // Only offsets reported while the finger is moving are recorded; the release offset is
        // not.
        if (isMoving) {
            lastMovingY = movingY
        }
        applyDragOffset(movingY, isFlingUp, isMoving, titleBar, childViewBinding, hasHitAnim)
    }


    private fun applyDragOffset(
        movingY: Int,
        isFlingUp: Boolean,
        isMoving: Boolean,
        titleBar: TitleBar?,
        childViewBinding: SlideItemBinding?,
        hasHitAnim: Boolean
    ) {
        // Capturing the base position once per drag makes each offset apply to the drag-start
        // position instead of piling onto the previous frame.
        if (null != bottomContainer && bottomViewY == 0f) {
            bottomViewY = bottomContainer!!.y
        }

        if (null != footerView && footerViewY == 0f) {
            footerViewY = footerView!!.y
        }
        if (null != themeItemContainer && themeItemY == 0f) {
            themeItemY = themeItemContainer!!.y
        }


        if (null != childViewBinding && indicatorView == null) {
            indicatorView = childViewBinding.getMask()
        }

        // Limits the offset to [maxTranslationY, 0], so downward drags give 0 and no movement;
        // with a 2000 px screen, -1800 becomes -1500.
        val clampedY = MathUtils.clamp(movingY, maxTranslationY, 0)
        var diff = clampedY
        // With fadeDistance 400, clampedY -100 gives diff -400 and alpha 0, while clampedY 0 gives
        // diff -300 and alpha 0.25.
        if (hasHitAnim) {
            // the offset only affects the fade, not the positions
            diff -= 300
        }

        if (null == childViewBinding) {
            // Alpha falls linearly from 1 at offset 0 to 0 at fadeDistance and is clamped there.
            var alpha: Float = 1 - (abs(diff).toFloat() / fadeDistance)
            alpha = MathUtils.clamp(alpha, 0f, 1f)

            bottomContainer?.let { it ->
                val offsetY = clampedY.toFloat()
                val bottomTransY = bottomViewY + offsetY
                logD("滑动看图底部 movingY: $movingY diffY: $offsetY alpha：$alpha bottomTransY：$bottomTransY isMove: $isMoving isFlingUp = $isFlingUp mBottomViewY = $bottomViewY")
                it.y = bottomTransY
                it.alpha = alpha
                titleBar?.alpha = alpha
                footerView?.let { footView ->
                    val diffY = footerViewY + offsetY
                    footView.y = diffY
                    footView.alpha = alpha
                }
            }


            themeItemContainer?.let { view ->
                val targetY = themeItemY + clampedY
                view.y = targetY
                view.alpha = alpha
                titleBar?.alpha = alpha
            }


            // On release the base positions are zeroed so the next drag recaptures them, and each
            // view animates toward shown or hidden from its current state.
            if (!isMoving && !animating) {
                bottomViewY = 0f
                if (titleBar != null) {
                    this.animateViewAlpha(titleBar, clampedY)
                }
                bottomContainer?.let {
                    animateBottomView(it, clampedY)
                }
                footerViewY = 0F
                footerView?.let { footView ->
                    animateBottomView(footView, clampedY)
                }
                themeItemY = 0F
                themeItemContainer?.let { view ->
                    animateBottomView(view, clampedY)
                }
            }


        } else {
            // With a child binding only the indicator mask fades; the bottom views, footer and
            // title bar are left as they are.
            indicatorView?.let { indicator ->
                if (indicator.visibility == View.VISIBLE) {
                    var alpha: Float = (1 - (abs(diff).toFloat() / fadeDistance))
                    alpha = MathUtils.clamp(alpha, 0f, 1f)
                    indicator.alpha = alpha
                }
                if (!isMoving && !animating) {
                    // isMaskBottom makes the indicator always animate back to alpha 1, whatever
                    // the distance; the raw, unclamped movingY is passed.
                    this.animateViewAlpha(indicator, movingY, true)
                }
            }
        }


    }


    private fun animateViewAlpha(
        view: View, diffY: Int, isMaskBottom: Boolean = false
    ) {
        // Views that are not VISIBLE are left unchanged.
        if (view.visibility != View.VISIBLE) return

        var alpha: Float
        // With snapThreshold 400, diffY -500 targets alpha 0 and diffY -300 targets alpha 1.
        if (abs(diffY) > snapThreshold && !isMaskBottom) {
            logD("滑动距离大于吸顶阈值，view = $view diffY = $diffY")
            alpha = 0f
        } else {
            logD("滑动距离小于吸顶阈值，view = $view diffY = $diffY")
            alpha = 1f
        }

        // The field refers only to the most recently started fade, which is the one resetViews
        // cancels.
        alphaAnimator = ValueAnimator.ofFloat(view.alpha, alpha)
        alphaAnimator?.apply {
            addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
            interpolator = this@ImageToDetailAnimHelper.interpolator
            duration = 300
            start()
        }
        return
    }

    private fun animateBottomView(bottomView: View, diffY: Int) {
        if (bottomView.visibility != View.VISIBLE) return

        var translationY: Float
        var alpha: Float
        // Because setting y during the drag sets translationY relative to the view's top, the
        // animation starts from the dragged position and ends either off screen at -screenHeight
        // or back at 0.
        if (abs(diffY) > snapThreshold) {
            logD("滑动距离大于吸顶阈值，bottomView alpha = ${bottomView.alpha} translationY = ${bottomView.translationY}")
            translationY = -screenHeight.toFloat()
            alpha = 0f
        } else {
            logD("滑动距离小于吸顶阈值，bottomView alpha = ${bottomView.alpha} translationY = ${bottomView.translationY}")
            translationY = 0f
            alpha = 1f
        }
        val translationYAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                bottomView, View.TRANSLATION_Y, bottomView.translationY, translationY
            )
        val alphaAnimator = ObjectAnimator.ofFloat(bottomView, View.ALPHA, bottomView.alpha, alpha)
        // Each call creates a new set and overwrites animatorSet; every set is also kept in
        // bottomAnimatorSets so resetViews can cancel all of them.
        animatorSet = AnimatorSet()
        // Kept in the list by identity until it ends, so resetViews can cancel sets that
        // animatorSet no longer points to.
        bottomAnimatorSets.add(animatorSet!!)
        animatorSet!!.interpolator = interpolator
        animatorSet?.duration = 300
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }

            // Any ending set, cancelled or finished, clears all three base positions and the
            // animating flag, not just those of its own view.
            override fun onAnimationEnd(animation: Animator) {
                bottomAnimatorSets.removeAll { it === animation }
                bottomViewY = 0F
                footerViewY = 0F
                themeItemY = 0F
                animating = false
                indicatorView?.let {
                    indicatorView = null
                }
                PictorialLog.logInfo(
                    TAG, "animator end -> indicator.top = ${bottomView.top}" +
                            " indicator.translationY = ${bottomView.translationY}"
                )
            }

            override fun onAnimationStart(animation: Animator) {
                animating = true
            }
        })

        animatorSet?.playTogether(translationYAnimator, alphaAnimator)
        animatorSet?.start()
    }

    fun resetViews() {
        alphaAnimator?.cancel()
        animatorSet?.cancel()
        // Cancelling fires onAnimationEnd, which removes the set from bottomAnimatorSets, so the
        // loop runs over a copy to avoid changing the list while iterating it.
        bottomAnimatorSets.toList().forEach { it.cancel() }
        bottomAnimatorSets.clear()

        // Only alpha and translationY of the three bottom views are restored here; the title bar
        // and indicator keep whatever alpha they had.
        bottomContainer?.apply {
            alpha = 1f
            translationY = 0f
        }

        footerView?.apply {
            alpha = 1f
            translationY = 0f
        }
        themeItemContainer?.apply {
            alpha = 1f
            translationY = 0f
        }

    }

    /** The image's target went away: animations stop, the views are restored and the activity let go. */
    fun onRelease() {
        // The cancels in resetViews run before the references are dropped, so animators still
        // running are stopped first.
        resetViews()
        alphaAnimator = null
        animatorSet = null
        activity = null
    }

    // 统一打印日志
    private fun logD(msg: String) {
        // Debug messages are written only while debugEnabled is true.
        if (debugEnabled) {
            PictorialLog.logDebug(TAG, msg)
        }
    }
}
