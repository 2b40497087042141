/*
 * Builds a horizontal row from an inflated layout that holds an arrow image and a text label. The
 * arrow is turned by a 200 ms linear animation. The two show methods pick which pair of angles the
 * up and down rotations use, and then apply the down one.
 */
package com.cyberia.haokan.lehualock.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyberia.haokan.R

class LeftAndRightView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Target angles for the two rotate methods, swapped by showUpArrow and showDownArrow.
     */
    private var upRotation = 180f
    private var downRotation = 0f

    var arrowView: ImageView? = null
    var textView: TextView? = null

    init {
        val view = LayoutInflater.from(this.context).inflate(R.layout.lh_view_left_and_right, this, true)

        arrowView = view.findViewById(R.id.ivArrow)
        textView = view.findViewById(R.id.tv)
    }

    /**
     * Sets downRotation to 0, so the arrow animates to 0°; showDownArrow instead sends it to 180°.
     */
    fun showUpArrow() {
        upRotation = 180f
        downRotation = 0f
        setTextAndRotateDown()
    }

    /**
     * When no text is passed, it falls back to the lh_finish string resource.
     */
    fun setTextAndRotateUp(text: String = context.getString(R.string.lh_finish)) {
        textView?.text = text

        // The animation starts from the current angle, so calling this again with the same target
        // does not move the arrow.
        arrowView?.animate()?.rotation(upRotation)?.setDuration(200)?.setInterpolator(LinearInterpolator())?.start()
    }

    fun showDownArrow() {
        upRotation = 0f
        downRotation = 180f
        setTextAndRotateDown()
    }

    /**
     * Later text updates still change the label, but it stays invisible.
     */
    fun hideText() {
        textView?.visibility = View.GONE
    }

    fun setTextAndRotateDown(text: String = context.getString(R.string.lh_finish)) {
        textView?.text = text

        arrowView?.animate()?.rotation(downRotation)?.setDuration(200)?.setInterpolator(LinearInterpolator())?.start()
    }
}
