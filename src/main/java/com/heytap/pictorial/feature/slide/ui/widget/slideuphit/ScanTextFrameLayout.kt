/*
 * Sizes the scan-light overlay to the measured bounds of the title text. Once inflation finishes,
 * both children are looked up by id. After the normal measure, a visible scan view is measured
 * again with exact specs equal to the title's measured size. If either view is missing, that extra
 * pass is skipped.
 */
package com.heytap.pictorial.feature.slide.ui.widget.slideuphit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.slide.R

class ScanTextFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var titleView: TextView? = null
    private var scanView: ScanLightView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        titleView = findViewById(R.id.text)
        scanView = findViewById(R.id.scan_item_view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This runs after super.onMeasure, so the title's size is already measured; the frame's
        // own measured size is left unchanged.
        if (scanView?.visibility == VISIBLE && titleView != null) {
            val widthMesureSpec = MeasureSpec.makeMeasureSpec(titleView!!.measuredWidth, MeasureSpec.EXACTLY)
            val heightMesureSpec = MeasureSpec.makeMeasureSpec(titleView!!.measuredHeight, MeasureSpec.EXACTLY)
            measureChild(scanView!!, widthMesureSpec, heightMesureSpec)
        }
    }
}
