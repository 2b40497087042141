/*
 * Like the default variant but with PictorialCOUISettingTopTipsView: f creates the view, hooks
 * line-count changes to a handler that does nothing, gives it full-width wrap-height layout
 * params, sets it as content and returns it.
 */
package com.garberex.appcompat.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import toptips.TopTipsView

internal class PictorialCOUISettingTopTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : COUIDefaultTopTips(context, attrs, defStyleAttr) {

    override fun f(): TopTipsView {
        val top = PictorialCOUISettingTopTipsView(getContext())
        top.setOnLinesChangedListener { lines -> onLinesChanged(lines) }
        top.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setContentView(top)
        return top
    }

    /**
     * Private companion keeps the empty handler out of reach of other classes.
     */
    private companion object {
        private fun onLinesChanged(lineCount: Int) {
            // no ops
        }
    }
}
