/*
 * Image button that spins continuously while loading and, when loading stops, finishes the current
 * turn instead of snapping back. startLoading disables the button and runs an endless one-second
 * 0–360° rotation. stopLoading re-enables it and animates to the next full turn, while reset tears
 * everything down at once. Rotation pivots on the measured centre.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.TouchPressAnimator
import kotlin.math.ceil

/**
 * 开启加载状态时，Button 自动旋转，关闭加载状态时停止旋转。
 */
class LoadingFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    val logTag = "LoadingFloatingActionButton"

    private var isLoading = false
    private var rotationAnimator: ObjectAnimator? = null


    /**
     * The TouchPressAnimator is set up with this button at construction, and reset() resets it as
     * well.
     */
    val animationHelper  = TouchPressAnimator().apply {
        setupTouchAnimation(this@LoadingFloatingActionButton)
    }


    fun isLoading() = isLoading

    fun reset() {
        rotationAnimator?.cancel()
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.target = null
        rotationAnimator = null
        animationHelper.reset()
        animate().cancel()
        isLoading = false
        isEnabled = true
    }

    fun startLoading() {
        PictorialLog.logInfo(logTag, "startLoading isLoading $isLoading")
        // A second call while already loading is ignored, so the running rotation isn't restarted.
        if (isLoading) return
        isLoading = true
        isEnabled = false
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1_000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    fun stopLoading() {
        PictorialLog.logInfo(logTag, "stopLoading")
        isLoading = false
        isEnabled = true
        val rot = rotation
        // Rounds up to the next multiple of 360 and keeps the same speed. For example, rotation 90
        // gives target 360 and (360-90)/360*1000 = 750 ms, while rotation exactly 0 gives target 0
        // and no time.
        val newRot = 360f * ceil(rot / 360f)
        val duration = (newRot - rot) / 360f * 1_000L
        rotationAnimator?.cancel()
        rotationAnimator = null
        animate().rotation(newRot).setDuration(duration.toLong()).setInterpolator(LinearInterpolator()).start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The pivot is re-centred on each measure so the rotation turns about the middle.
        pivotX = measuredWidth / 2f
        pivotY = measuredHeight / 2f
    }
}
