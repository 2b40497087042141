/*
 * Replays a finished tap on one of two buttons that are looked up by id after inflation.
 * performButtonClick takes a gesture's down and up points and clicks the detail button if both
 * points lie inside it. If not, it applies the same test to the subscribe button. Nothing happens
 * if either button is missing or the points fall outside both. Bounds are tested in screen
 * coordinates, so callers must pass screen positions.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.slide.R

class GeneralSubscribeBottomContainerLayout : ConstraintLayout {

    private val tag = "GeneralSubscribeBottomContainerLayout"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var detailButton: View? = null
    private var subscribeButton: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The buttons are looked up once, here. Until inflation finishes both are null, and
        // performButtonClick does nothing.
        detailButton = findViewById(R.id.general_group_subscribe_column_btn_detail)
        subscribeButton = findViewById(R.id.general_group_subscribe_column_btn_subscribe)
    }

    fun performButtonClick(downX: Float, downY: Float, upX: Float, upY: Float) {
        if (detailButton == null || subscribeButton == null) {
            return
        }

        // The detail button is tested first, so it wins where the two buttons overlap. A press
        // that starts in one button and ends in another clicks neither.
        if (detailButton?.let { isPointInView(it, downX, downY) } == true &&
            detailButton?.let { isPointInView(it, upX, upY) } == true) {
            detailButton?.performClick()

        } else if (subscribeButton?.let { isPointInView(it, downX, downY) } == true &&
            subscribeButton?.let { isPointInView(it, upX, upY) } == true) {
            subscribeButton?.performClick()
        }
    }

    fun isPointInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        var left = location[0]
        // A negative screen left is shifted by one display width. Example: a left of -200 on a
        // display 1080 pixels wide becomes 880.
        if (left < 0) {
            left += context.resources.displayMetrics.widthPixels
            location[0] = left
        }
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        // Edges are inclusive, so a point exactly on the right or bottom border counts as inside.
        return x >= left && x <= right && y >= top && y <= bottom
    }

}
