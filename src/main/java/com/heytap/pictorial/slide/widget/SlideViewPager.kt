/*
 * Extends LoopViewPager so that its setup also forces left-to-right layout, turns looping on and
 * applies a fixed configuration. It also accepts only a SlideViewPagerAdapter. initView runs the
 * parent's setup first, so these settings are applied on top of it.
 */
package com.heytap.pictorial.slide.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewPagerAdapter

class SlideViewPager : LoopViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun initView(context: Context, attrs: AttributeSet) {
        super.initView(context, attrs)
        // A fixed direction keeps the page order the same under right-to-left locales.
        this.layoutDirection = View.LAYOUT_DIRECTION_LTR
        this.setLoopable(true)
        this.configure(1, 2)
    }


    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // A null adapter or any other adapter type fails this check and throws before reaching the
        // parent.
        if (adapter !is SlideViewPagerAdapter<*>)
            throw IllegalArgumentException("adapter must instanceof SlideViewPagerAdapter")
        else super.setAdapter(adapter)
    }
}
