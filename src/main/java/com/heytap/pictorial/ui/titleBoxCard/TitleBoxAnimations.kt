/*
 * Builds view effects for the title box card: spring animations, solid-color bitmaps and download
 * button tinting. playPopAnimation and playEntryAnimation start two SpringAnimation instances from
 * createSpringAnimation, one for each scale axis. The class keeps no state, so its methods can be
 * called in any order.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.heytap.pictorial.common_ui.utils.ColorUtil

internal class TitleBoxAnimations {

    /**
     * Returns the animation without starting it, so the caller must call start(). A damping ratio
     * below 1 lets the spring overshoot and swing around finalPosition before it settles.
     */
    fun createSpringAnimation(
        view: View, property: DynamicAnimation.ViewProperty,
        finalPosition: Float,
        stiffness: Float,
        dampingRatio: Float
    ): SpringAnimation {

        val springAnim: SpringAnimation = SpringAnimation(view, property)
        val spring: SpringForce = SpringForce(finalPosition)
        spring.setStiffness(stiffness)
        spring.setDampingRatio(dampingRatio)
        springAnim.setSpring(spring)
        return springAnim
    }


    fun createColorBitmap(
        color: String,
        width: Int,
        height: Int,
        alpha: Float
    ): Bitmap? {
        // A color that ColorUtil cannot resolve returns null before any bitmap is allocated.
        val colorValue = ColorUtil.withAlphaPercent(color, alpha) ?: return null
        return try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                .also {
                    val canvas = Canvas(it)
                    canvas.drawColor(colorValue)
                    canvas.save()
                    canvas.restore()
                }
        } catch (e: Throwable) {
            null
        }
    }

    fun setButtonColor(progressButton: DownloadProgressButton?, colorButtonStr: String?) {

        // A null or empty string, or a color ColorUtil cannot resolve, leaves the button's current
        // color in place.
        if (!colorButtonStr.isNullOrEmpty()) {
            val buttonBitmap = ColorUtil.withAlphaPercent(colorButtonStr, 1f)
            if (buttonBitmap != null) {
                progressButton?.setDrawableColor(buttonBitmap)
            }
        }
    }

    fun playPopAnimation(targetView: View) {
        // The pivot sits at the bottom centre, so a measured 200x80 view grows to 300x120 upward
        // and outward while its bottom edge stays fixed. Both axes share stiffness and damping, so
        // they move in step.
        targetView.pivotX = (targetView.measuredWidth.toFloat()) / 2
        targetView.pivotY = targetView.measuredHeight.toFloat()
        createSpringAnimation(targetView, DynamicAnimation.SCALE_X, 1.5f, 199f, 0.45f).start()
        createSpringAnimation(targetView, DynamicAnimation.SCALE_Y, 1.5f, 199f, 0.45f).start()
    }


    fun playEntryAnimation(targetView: View) {
        playPopAnimation(targetView)
    }

    companion object
}
