package com.heytap.pictorial.slidepicture.interest.new_version

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.ArrayMap
import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.children
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Moves the interest balls of an [InterestsShowView] together: the grid is dragged and flung as
 * one (every ball carries the same scroll in its translationX), springs back inside its bounds,
 * slides a tapped ball to the screen centre, and the balls right of an opening ball make room for
 * its second-level balls (and come back when it folds).
 */
class AnimatorController(context: Context, private val showView: InterestsShowView) {

    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val levelSecondSize = DensityUtils2.dpToPx(context, 60f)

    /** Translation of the first ball at rest (the show view's stagger shift); read on first use. */
    private var restTranslation: Float? = null
    private var springBackEnabled = true
    /** False while a ball folds away; the grid takes no new gesture until it is done. */
    private var animAllowed = true
    private var clickAnimator: ValueAnimator? = null
    private val relationAnimators = ArrayList<Animator>()

    private fun balls(): List<InterestViewParent> = showView.children.filterIsInstance<InterestViewParent>().toList()

    private fun firstTranslation(): Float = showView.getChildAt(0)?.translationX ?: 0f

    private fun rest(): Float = restTranslation ?: firstTranslation().also { restTranslation = it }

    /** The first ball's translation range: from the rest position to where the right end shows. */
    private fun lowerBound(): Float = rest() - max(0f, showView.width + rest() - screenWidth)

    private fun clampToBounds(translation: Float): Float = min(rest(), max(lowerBound(), translation))

    /** One TRANSLATION_X spring per ball; the caller tunes its force. */
    fun createSpringAnimation(
        view: View,
        property: DynamicAnimation.ViewProperty,
        row: Int,
        column: Int
    ): SpringAnimation {
        InterestViewConfig.logDebug(TAG, "[createSpringAnimation] row=$row, column=$column")
        return SpringAnimation(view, property, property.getValue(view))
    }

    fun setAnimRunning(running: Boolean) {
        animAllowed = running
    }

    /** No fold, spring, click slide or relation move is running. */
    fun isIdle(): Boolean = animAllowed &&
        clickAnimator?.isRunning != true &&
        relationAnimators.none { it.isRunning } &&
        balls().none { it.getSpringAnim()?.isRunning() == true }

    fun setSpringBackEnabled(enabled: Boolean) {
        springBackEnabled = enabled
        if (enabled) {
            checkAllViewBoundaryAnimation()
        }
    }

    fun abortAllViewFlingAnimation() {
        balls().forEach { it.getSpringAnim()?.cancel() }
    }

    /** A drag moves every ball by dx; past either bound the grid follows at half speed. */
    fun scrollBy(dx: Float) {
        rest()
        val current = firstTranslation()
        val outside = current > rest() || current < lowerBound()
        val step = if (outside) dx / 2 else dx
        balls().forEach { it.translationX += step }
    }

    /** The grid carries on with the finger's speed and comes to rest inside its bounds. */
    fun fling(velocityX: Float) {
        val current = firstTranslation()
        val target = clampToBounds(current + velocityX * FLING_FACTOR)
        springAllBy(target - current, velocityX)
    }

    /** Springs the grid back inside its bounds, if a drag or fling left it outside. */
    fun checkAllViewBoundaryAnimation() {
        if (!springBackEnabled) {
            return
        }
        val current = firstTranslation()
        if (current != clampToBounds(current)) {
            reboundAll()
        }
    }

    fun reboundAll() {
        val current = firstTranslation()
        springAllBy(clampToBounds(current) - current, 0f)
    }

    private fun springAllBy(distance: Float, velocity: Float) {
        if (distance == 0f && velocity == 0f) {
            return
        }
        balls().forEach { ball ->
            val spring = ball.getSpringAnim() ?: return@forEach
            spring.setStartVelocity(velocity)
            spring.animateToFinalPosition(ball.translationX + distance)
        }
    }

    /**
     * Slides the grid so the tapped ball's centre meets the screen centre, then runs block (the
     * ball opens or folds). A ball the last opening pushed aside (needRevise) is placed as it will
     * stand once that push is undone; pushes the folding ball leaves in place (runHorizontalAnim
     * false) are undone by this slide.
     */
    fun startClickTranslateAllBall(
        child: InterestViewParent,
        index: Int,
        block: () -> Unit,
        horizontalViews: ArrayMap<View, Float>?,
        needRevise: Boolean,
        runHorizontalAnim: Boolean,
        lastStatus: Boolean
    ) {
        val location = IntArray(2)
        child.getLocationOnScreen(location)
        var centerX = location[0] + child.getLevelOneInterestBall().width / 2f
        if (needRevise) {
            centerX -= horizontalViews?.get(child) ?: 0f
        }
        val current = firstTranslation()
        val distance = clampToBounds(current + screenWidth / 2f - centerX) - current
        val undo = if (lastStatus && !runHorizontalAnim) horizontalViews?.let { ArrayMap(it) } else null
        undo?.let { horizontalViews?.clear() }
        InterestViewConfig.logDebug(TAG, "[startClickTranslateAllBall] index=$index, distance=$distance")
        if (distance == 0f && undo.isNullOrEmpty()) {
            block()
            return
        }
        val starts = balls().associateWith { it.translationX }
        clickAnimator?.cancel()
        clickAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = InterestViewConfig.animDuration
            interpolator = InterestViewConfig.interpolatorIn
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                starts.forEach { (ball, start) ->
                    val back = undo?.get(ball) ?: 0f
                    ball.translationX = start + (distance - back) * fraction
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    clickAnimator = null
                    block()
                }
            })
            start()
        }
    }

    /**
     * Follows the right second-level ball of an opening or folding ball frame by frame: the balls
     * in later columns keep clear of it. The top and bottom balls stay inside the rows' padding,
     * so they move nothing.
     */
    fun translateRelationBall(
        currentView: InterestViewParent,
        index: Int,
        dx: Float,
        dy: Float,
        sx: Float,
        sy: Float,
        executionTime: Float,
        type: Int,
        runHorizontalAnim: Boolean = true
    ) {
        if (type != TYPE_HORIZONTAL || !runHorizontalAnim) {
            return
        }
        val node = currentView.viewNodeData ?: return
        val push = max(0f, dx)
        rightNeighbours(currentView).forEach { ball ->
            val old = node.horizontalViews[ball] ?: 0f
            ball.translationX += push - old
            node.horizontalViews[ball] = push
        }
        InterestViewConfig.logDebug(TAG, "[translateRelationBall] index=$index, push=$push, t=$executionTime")
    }

    /**
     * At the start and end of an opening or folding: opening, the balls in later columns move as
     * far right as the farthest second-level ball reaches; folding, every ball it pushed goes back.
     * Both run over the ball's own duration and easing.
     */
    fun calculateTranslateViews(
        currentView: InterestViewParent,
        levelSecondBallSaver: ArrayMap<Int, FloatArray>,
        interpolator: Interpolator,
        duration: Long,
        expanded: Boolean,
        runHorizontalAnim: Boolean
    ) {
        val node = currentView.viewNodeData ?: return
        val targets = ArrayMap<View, Float>()
        if (expanded) {
            val reach = levelSecondBallSaver.values.maxOfOrNull { it[0] } ?: 0f
            val push = if (reach > 0f) reach + levelSecondSize / 2f else 0f
            rightNeighbours(currentView).forEach { targets[it] = push }
        } else if (runHorizontalAnim) {
            node.horizontalViews.keys.forEach { targets[it] = 0f }
        }
        targets.forEach { (ball, target) ->
            val old = node.horizontalViews[ball] ?: 0f
            if (abs(target - old) < 1f) {
                return@forEach
            }
            node.horizontalViews[ball] = target
            val start = ball.translationX
            val animator = ValueAnimator.ofFloat(0f, target - old).apply {
                this.duration = duration
                this.interpolator = interpolator
                addUpdateListener { ball.translationX = start + it.animatedValue as Float }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        relationAnimators.remove(animation)
                    }
                })
            }
            relationAnimators.add(animator)
            animator.start()
        }
        if (!expanded && runHorizontalAnim) {
            node.horizontalViews.clear()
        }
    }

    private fun rightNeighbours(currentView: InterestViewParent): List<InterestViewParent> {
        val column = currentView.viewNodeData?.column ?: return emptyList()
        return balls().filter { ball -> (ball.viewNodeData?.column ?: -1) > column }
    }

    private companion object {
        const val TAG = "AnimatorController"
        const val TYPE_HORIZONTAL = 0
        /** How far a fling carries the grid per unit of speed (px per px/s). */
        const val FLING_FACTOR = 0.3f
    }
}
