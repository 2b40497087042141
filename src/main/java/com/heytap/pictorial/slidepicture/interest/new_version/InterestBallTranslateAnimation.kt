/*
 * Moves an interest ball along a straight line and reports each frame's movement to a listener.
 * Reporting starts once a level-two ball reaches the level-one ball, and the callback used depends
 * on whether the ball is in the top, right or bottom slot of triple. Each applyTransformation call
 * turns interpolatedTime into an absolute offset, then into a step since the last frame and the
 * milliseconds since that frame. Expand runs write how far the ball went past contact into
 * TranslateStateHolder, and collapse runs read those shared offsets back, so an expand must run
 * before its matching collapse. The listener must be set before the animation starts, or no steps
 * are reported.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slidepicture.interest.new_version.TranslateStateHolder.bottomOffset
import com.heytap.pictorial.slidepicture.interest.new_version.TranslateStateHolder.rightOffset
import com.heytap.pictorial.slidepicture.interest.new_version.TranslateStateHolder.topOffset
import kotlin.math.abs

/**
 * triple holds the slot indexes for top, right and bottom, in that order. secondBallIndex is
 * checked against them in that order, the first match wins, and an index that matches none
 * produces no callback.
 */
class InterestBallTranslateAnimation(
    private var context: Context,
    fromXDelta: Float,
    toXDelta: Float,
    fromYDelta: Float,
    toYDelta: Float,
    private val secondBallIndex: Int,
    private var triple: Triple<Int, Int, Int>,
    private var levelOneInterestBall: View,
    private var levelSecondInterestBall: View,
    private var isExpandAnim: Boolean
) : Animation() {

    /**
     * Start and end offsets in pixels. initialize passes them back through resolveSize, so they
     * can be re-read there.
     */
    private var mFromXDelta = fromXDelta
    private var mToXDelta = toXDelta
    private var mFromYDelta = fromYDelta
    private var mToYDelta = toYDelta
    /**
     * Offset and elapsed time from the last frame, subtracted from the new values to get each
     * frame's step. They start at zero, so the first step is measured from the origin, not from
     * mFromXDelta.
     */
    private var currentX: Float = 0f
    private var currentY: Float = 0f
    private var lastElapsedTime: Float = 0f
    /**
     * Set to false after the contact frame of an expand or the first overshoot frame of a
     * collapse, and never reset in this class, so each one-time correction happens once per
     * instance.
     */
    private var isFirstExpand = true
    private var isFirstCollapse = true
    /**
     * Running sum of the steps reported along the ball's own axis in expand runs and in the right
     * ball's collapse runs. Other code can read it, but only this class writes it.
     */
    var totalTranslation = 0f
        private set

    // 将 dp 转换为像素
    private var FIRST_VIEW_PADDING_PX =
        DensityUtils2.dip2px(context, InterestViewConfig.paddingEnd)
    private var SECOND_VIEW_PADDING_NORMAL =
        DensityUtils2.dip2px(context, InterestViewConfig.paddingStart)

    // 定义回调接口
    interface OnTranslateUpdateListener {
        // 计算顶部最新距离的回调接口
        fun onTopTranslate(
            index: Int,
            dx: Float,
            dy: Float,
            sx: Float,
            sy: Float,
            executionTime: Float
        )

        // 计算右边最新距离的回调接口
        fun onRightTranslate(
            index: Int,
            dx: Float,
            dy: Float,
            sx: Float,
            sy: Float,
            executionTime: Float
        )

        // 计算底部最新距离的回调接口
        fun onBottomTranslate(
            index: Int,
            dx: Float,
            dy: Float,
            sx: Float,
            sy: Float,
            executionTime: Float
        )
    }

    /**
     * When this is null, applyTransformation still moves the view but skips all offset math and
     * callbacks.
     */
    private var translateListener: OnTranslateUpdateListener? = null

    fun setOnTranslateUpdateListener(listener: OnTranslateUpdateListener?) {
        translateListener = listener
    }

    /**
     * Example: from 0 to 100 px with a 300 ms duration, at interpolatedTime 0.3 dx is 30. If the
     * last frame was at 0.2 (dx 20, 60 ms), the reported step is 10 px over 30 ms.
     */
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // 根据插值时间计算当前位移
        val dx = if (mFromXDelta != mToXDelta) {
            // Linear between the two deltas. When the deltas are equal, the start value is used as
            // is.
            mFromXDelta + (mToXDelta - mFromXDelta) * interpolatedTime
        } else mFromXDelta

        val dy = if (mFromYDelta != mToYDelta) {
            mFromYDelta + (mToYDelta - mFromYDelta) * interpolatedTime
        } else mFromYDelta

        // 使用上一次的 dx 和 dy 计算位移差值
        val translationX = dx - currentX
        val translationY = dy - currentY

        // 计算位移时间
        val translationTime = duration * interpolatedTime - lastElapsedTime

        // 更新当前位置
        currentX = dx
        currentY = dy
        // Stored as elapsed milliseconds, not as a fraction, so the next frame's executionTime is
        // a time span.
        lastElapsedTime = duration * interpolatedTime

        // 应用位移变换
        t?.matrix?.postTranslate(dx, dy)

        // 没有监听时不计算位移
        if (translateListener == null) return

        // 顶部的二级球
        if (secondBallIndex == triple.first) {
            //展开
            if (isExpandAnim) {
                // 若顶部的二级球已经挨着底部的球
                if (abs(levelSecondInterestBall.top) - abs(dy) < abs(levelOneInterestBall.top)) {
                    // Example: second ball top 200, dy -60 and first ball top 150 give 200 - 60 =
                    // 140 < 150, so part is 10, how far the ball has passed the first ball's top
                    // edge. Frames before this condition holds report nothing.
                    val part = abs(levelOneInterestBall.top) - (abs(levelSecondInterestBall.top) - abs(dy))
                    // On the contact frame the step is changed by part, and also by
                    // FIRST_VIEW_PADDING_PX when the level-one ball is big. The shared top offset
                    // starts again from zero.
                    if (isFirstExpand) {
                        topOffset = 0f
                        // The cast throws if the level-one view passed to the constructor is not a
                        // LevelOneInterestBall.
                        if ((levelOneInterestBall as LevelOneInterestBall).isBigBall()) {
                            totalTranslation += translationY + part - FIRST_VIEW_PADDING_PX
                            translateListener?.onTopTranslate(
                                index = secondBallIndex,
                                dx = dx,
                                dy = dy,
                                sx = translationX,
                                sy = (translationY + part - FIRST_VIEW_PADDING_PX),
                                executionTime = translationTime
                            )
                        } else {
                            totalTranslation += (translationY + part)
                            translateListener?.onTopTranslate(
                                index = secondBallIndex,
                                dx = dx,
                                dy = dy,
                                sx = translationX,
                                sy = (translationY + part),
                                executionTime = translationTime
                            )
                        }
                        isFirstExpand = false
                        return
                    } else {
                        totalTranslation += translationY
                        translateListener?.onTopTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = translationX,
                            sy = translationY,
                            executionTime = translationTime
                        )
                        // The running total becomes the shared top offset that a later collapse
                        // run compares dy against.
                        topOffset = totalTranslation
                        return
                    }
                }
            } else {
                // 合并
                if (abs(dy) > abs(topOffset)) {
                    // While |dy| stays within the offset recorded by the expand, every step is
                    // reported. The first frame past it reports the step minus the excess, and
                    // later frames past it report nothing.
                    if (isFirstCollapse) {
                        // Example: topOffset -40 and dy -46 give part 6.
                        val part = abs(dy) - abs(topOffset)
                        translateListener?.onTopTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = translationX,
                            sy = translationY - part,
                            executionTime = translationTime
                        )
                        isFirstCollapse = false
                        return
                    }
                } else {
                    translateListener?.onTopTranslate(
                        index = secondBallIndex,
                        dx = dx,
                        dy = dy,
                        sx = translationX,
                        sy = translationY,
                        executionTime = translationTime
                    )
                }
            }
        } else if (secondBallIndex == triple.second) {
            // 右侧的二级球
            //展开
            if (isExpandAnim) {
                // 若右侧的二级球已经已经挨着底部的球
                if (abs(levelSecondInterestBall.right) + abs(dx) > abs(levelOneInterestBall.right)) {
                    // Example: second ball right 300, dx 40 and first ball right 330 give part 10.
                    // On the contact frame only this excess is reported as sx, in place of the
                    // frame's step.
                    val part = abs(levelSecondInterestBall.right) + abs(dx) - abs(levelOneInterestBall.right)
                    if (isFirstExpand) {
                        totalTranslation += part
                        translateListener?.onRightTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = part,
                            sy = translationY,
                            executionTime = translationTime
                        )
                        rightOffset = 0f
                        isFirstExpand = false
                        return
                    } else {
                        totalTranslation += translationX
                        // Set before the callback, so a listener that reads rightOffset sees this
                        // frame's total.
                        rightOffset = totalTranslation
                        translateListener?.onRightTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = translationX,
                            sy = translationY,
                            executionTime = translationTime
                        )
                        return
                    }
                }
            } else {
                // Same threshold rule as the top collapse, except that the excess is added to the
                // step and the running total keeps growing.
                if (abs(dx) > abs(rightOffset)) {
                    if (isFirstCollapse) {
                        val part = abs(dx) - abs(rightOffset)
                        totalTranslation += (translationX + part)
                        translateListener?.onRightTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = (translationX + part),
                            sy = translationY,
                            executionTime = translationTime
                        )
                        isFirstCollapse = false
                        return
                    }
                } else {
                    totalTranslation += (translationX)
                    translateListener?.onRightTranslate(
                        index = secondBallIndex,
                        dx = dx,
                        dy = dy,
                        sx = translationX,
                        sy = translationY,
                        executionTime = translationTime
                    )
                }
            }
        } else if (secondBallIndex == triple.third) {
            // 底部的二级球
            if (isExpandAnim) {
                if (abs(levelSecondInterestBall.bottom) + abs(dy) > abs(levelOneInterestBall.bottom)) {
                    // Example: second ball bottom 400, dy 30 and first ball bottom 420 give part
                    // 10, which is subtracted from the step. A big level-one ball also gets
                    // FIRST_VIEW_PADDING_PX added back.
                    val part = abs(levelSecondInterestBall.bottom) + abs(dy) - abs(levelOneInterestBall.bottom)
                    if (isFirstExpand) {
                        // 这里是-号， 抵消掉一级的padding
                        if ((levelOneInterestBall as LevelOneInterestBall).isBigBall()) {
                            totalTranslation += translationY - part + FIRST_VIEW_PADDING_PX
                            translateListener?.onBottomTranslate(
                                index = secondBallIndex,
                                dx = dx,
                                dy = dy,
                                sx = translationX,
                                sy = translationY - part + FIRST_VIEW_PADDING_PX,
                                executionTime = translationTime
                            )
                        } else {
                            totalTranslation += translationY - part
                            translateListener?.onBottomTranslate(
                                index = secondBallIndex,
                                dx = dx,
                                dy = dy,
                                sx = translationX,
                                sy = translationY - part,
                                executionTime = translationTime
                            )
                        }
                        // Reset after the callback. Later frames replace it with the running total
                        // before their own callbacks.
                        bottomOffset = 0f
                        isFirstExpand = false
                        return
                    } else {
                        totalTranslation += translationY
                        bottomOffset = totalTranslation
                        translateListener?.onBottomTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = translationX,
                            sy = translationY,
                            executionTime = translationTime
                        )
                        return
                    }
                }
            } else {
                // Same threshold rule as the top collapse, but here the excess is added to the
                // step and the running total is not changed.
                if (abs(dy) > abs(bottomOffset)) {
                    if (isFirstCollapse) {
                        val part = abs(dy) - abs(bottomOffset)
                        translateListener?.onBottomTranslate(
                            index = secondBallIndex,
                            dx = dx,
                            dy = dy,
                            sx = translationX,
                            sy = translationY + part,
                            executionTime = translationTime
                        )
                        isFirstCollapse = false
                        return
                    }
                } else {
                    translateListener?.onBottomTranslate(
                        index = secondBallIndex,
                        dx = dx,
                        dy = dy,
                        sx = translationX,
                        sy = translationY,
                        executionTime = translationTime
                    )
                }

            }
        }
    }

    /**
     * Runs before the first frame. resolveSize with ABSOLUTE returns the value unchanged, so the
     * deltas stay the pixel values given to the constructor.
     */
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        mFromXDelta = resolveSize(Animation.ABSOLUTE, mFromXDelta, width, parentWidth)
        mToXDelta = resolveSize(Animation.ABSOLUTE, mToXDelta, width, parentWidth)
        mFromYDelta = resolveSize(Animation.ABSOLUTE, mFromYDelta, height, parentHeight)
        mToYDelta = resolveSize(Animation.ABSOLUTE, mToYDelta, height, parentHeight)
        Log.e("nnnn", "[initialize] fromXDelta:$mFromXDelta,toXDelta:$mToXDelta,fromYDelta:$mFromYDelta,toYDelta:$mToYDelta")
    }

    companion object
}
