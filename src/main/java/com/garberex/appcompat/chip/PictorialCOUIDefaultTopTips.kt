/*
 * Swaps the parent top-tips content for a PictorialCOUIDefaultTopTipsView: the overridden f builds
 * it, installs it as full-width content and returns it, with line-count changes routed to a no-op
 * handler.
 */
package com.garberex.appcompat.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import toptips.TopTipsView

internal class PictorialCOUIDefaultTopTips @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : COUIDefaultTopTips(context, attrs, defStyleAttr) {
    override fun f(): TopTipsView {
        val top = PictorialCOUIDefaultTopTipsView(getContext())
        // Line-count callbacks reach onLinesChanged, which ignores them.
        top.setOnLinesChangedListener { lines -> onLinesChanged(lines) }
        // Matches parent width; height follows the content.
        top.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        setContentView(top)
        return top
    }
    companion object {
        private fun onLinesChanged(lineCount: Int) {
        }
    }
}
