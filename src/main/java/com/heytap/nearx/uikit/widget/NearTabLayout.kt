package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs that scrolls sideways. Each tab shows a text or an icon with an optional red dot;
 * the selected tab is underlined by the indicator. Tab clicks go to the selected listener.
 */
class NearTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val strip = LinearLayout(context)
    private val tabs = ArrayList<Tab>()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2AD181.toInt() }
    private var tabTextSize = -1f
    private var selectedPosition = -1
    private var onTabSelected: ((Tab) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(strip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    inner class Tab internal constructor() {
        private val textView = TextView(context).apply { gravity = Gravity.CENTER }
        val redDot: NearHintRedDot? = NearHintRedDot(context)
        val view: FrameLayout = FrameLayout(context).apply {
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, 0, pad, 0)
            addView(textView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            addView(redDot, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            redDot?.pointMode = 0
            setOnClickListener { if (isEnabled) selectTab(this@Tab) }
        }
        var text: CharSequence? = null
        var isEnabled: Boolean = true
        val position: Int get() = tabs.indexOf(this)
        private var iconRes = 0

        fun setIcon(resId: Int): Tab {
            iconRes = resId
            return this
        }

        /** Shows the current text, icon, enabled state and text size. */
        fun update() {
            textView.text = text
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0)
            if (tabTextSize >= 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
            view.isEnabled = isEnabled
            textView.isEnabled = isEnabled
            textView.isSelected = position == selectedPosition
        }
    }

    fun newTab(): Tab = Tab()

    fun addTab(tab: Tab) {
        tabs.add(tab)
        strip.addView(tab.view, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        tab.update()
    }

    fun removeAllTabs() {
        tabs.clear()
        strip.removeAllViews()
        selectedPosition = -1
    }

    fun getTabCount(): Int = tabs.size

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun setOnTabSelectedListener(listener: ((Tab) -> Unit)?) {
        onTabSelected = listener
    }

    fun selectTab(tab: Tab) {
        setSelected(tab.position)
        onTabSelected?.invoke(tab)
    }

    /** Marks the tab at position selected without telling the listener. */
    fun setSelected(position: Int) {
        if (position !in tabs.indices) return
        selectedPosition = position
        tabs.forEach { it.update() }
        invalidate()
    }

    /** Scrolls so the tab at position starts offset pixels from the left edge. */
    fun setScrollPosition(position: Int, offset: Int) {
        setSelected(position)
        post { getTabAt(position)?.let { scrollTo(it.view.left - offset, 0) } }
    }

    fun setSelectedTabIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun setTabTextSize(size: Float) {
        tabTextSize = size
        tabs.forEach { it.update() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val selected = getTabAt(selectedPosition)?.view ?: return
        val thickness = 2 * resources.displayMetrics.density
        canvas.drawRect(selected.left.toFloat(), height - thickness, selected.right.toFloat(), height.toFloat(), indicatorPaint)
    }
}
