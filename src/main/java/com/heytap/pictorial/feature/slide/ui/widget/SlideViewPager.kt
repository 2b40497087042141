/*
 * Pager for the slide pages, built on LoopViewPager. It fixes left-to-right layout, turns looping
 * on or off from OptionConfig, and publishes each selected page through a LiveData. It accepts
 * only the two slide adapter types. When debug touch logging is allowed, it logs each touch action
 * with the current item's title.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewPagerAdapter
import com.heytap.pictorial.feature.slide.ui_v10.adapter.SlidePagerAdapter
import com.heytap.pictorial.utils.TouchLogUtil
import app.config3.OptionConfig

open class SlideViewPager : LoopViewPager {
    private val visiblePageCount = 3
    private val positionLiveData = MutableLiveData<Int>()
    /**
     * This exposes the same MutableLiveData object, so outside code can observe it and also set
     * it.
     */
    val currentPosition = positionLiveData

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Logging happens only when debug touch logging is allowed and the tag is a String.
        if (TouchLogUtil.isAllowPrintDebugEvent() && tag is String) {
            // runCatching absorbs a ClassCastException when the adapter is not a SlideViewAdapter,
            // and any lookup failure, so dispatch always goes on.
            runCatching {
                val displayTitle = (adapter as SlideViewAdapter).getDataAt(currentItem)?.data?.displayTitle
                PictorialLog.logDebug("SlideViewPager", "[dispatchTouchEvent], action=${ev?.action}, title=$displayTitle")
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView(context: Context, attrs: AttributeSet) {
        super.initView(context, attrs)
        // Forced left-to-right so the page order does not mirror under right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
        if (OptionConfig.isScreenAdaptive()) {
            setLoopable(true)
        } else {
            setLoopable(false)
            setExtraPageCount(1, 1)
        }
        addOnPageChangeCallback(object : LoopViewPager.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // setValue needs the main thread, and observers receive each newly selected
                // position.
                positionLiveData.value = position
            }
        })
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {

        // A null adapter also fails this check and throws.
        if (!(adapter is SlideViewPagerAdapter<*> || adapter is SlidePagerAdapter<*>)) {
            throw IllegalArgumentException("adapter must instanceof SlideViewPagerAdapter or SlideViewPagerAdapterV10")
        }
        super.setAdapter(adapter)
    }

    /**
     * Starts at -1, which is not a valid page position.
     */
    var prePosition = -1
}
