/*
 * A seek bar that adds tick marks to the AppCompat seek bar by delegating to a SeekBarTickHelper
 * bound to this view. State changes and drawable jumps call the superclass first, then the helper.
 * The compat setters pass the tick mark drawable, tint list and tint mode straight to the helper.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.heytap.nearx.uikit.internal.widget.seekbar.SeekBarTickHelper

open class NearAppCompatSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Bound to this view at construction; every override and setter below delegates to this one
     * instance.
     */
    private val tickHelper = SeekBarTickHelper(this)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        tickHelper.drawableStateChanged()
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        tickHelper.jumpDrawablesToCurrentState()
    }

    /**
     * Synchronized on this view, so drawing never overlaps other synchronized calls on the same
     * instance.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after super.onDraw, so tick marks are painted on top of the superclass's drawing.
        tickHelper.drawTickMarks(canvas)
    }

    fun setTickMarkCompat(drawable: Drawable) {
        tickHelper.setTickMark(drawable)
    }

    fun setTickMarkTintListCompat(tint: ColorStateList) {
        tickHelper.setTickMarkTintList(tint)
    }

    fun setTickMarkTintModeCompat(tintMode: PorterDuff.Mode) {
        tickHelper.setTickMarkTintMode(tintMode)
    }

}
