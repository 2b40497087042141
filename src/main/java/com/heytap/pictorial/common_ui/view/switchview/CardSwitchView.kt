/*
 * Hosts an AdapterViewFlipper that fills this layout and swaps cards with the given in and out
 * animators. Callers step the cards rather than a timer. setAdapter turns auto-start off, so cards
 * move only when startFlipping or showNextItem calls showNext. flipCount counts those steps, and
 * isNeedFlipper allows a step only while the count is zero, until resetFlipCount or stopFlipping
 * sets it back. Touch dispatch returns false, so the flipper and its cards receive no touches.
 */
package com.heytap.pictorial.common_ui.view.switchview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Adapter
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.RelativeLayout

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

class CardSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var viewFlipper: AdapterViewFlipper? = null
        private set
    private var flipCount = 0

    init {
        viewFlipper = AdapterViewFlipper(context, attrs, defStyleAttr).apply {
            // Default interval in milliseconds between automatic flips; setDuration replaces it.
            flipInterval = 1000
        }
        viewFlipper?.setInAnimation(context, R.animator.card_switch_anim_in)
        viewFlipper?.setOutAnimation(context, R.animator.card_switch_anim_out)
        viewFlipper?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewFlipper)
    }

    /**
     * 判断是否需要切换:
     * 总数大于1,并且计数小于1
     */
    val isNeedFlipper: Boolean
        get() {
            val adapterCount = viewFlipper?.adapter?.count
            PictorialLog.logDebug(
                TAG,
                "[isNeedFlipper] adapterCount:$adapterCount" + "flipCount:$flipCount"
            )
            // With 3 items and flipCount 0 this is true. After one showNextItem, flipCount is 1
            // and it turns false. No adapter counts as 0 items.
            return (viewFlipper?.adapter?.count ?: 0) > 1 && flipCount < 1
        }

    /**
     * 刷新适配器
     */
    fun refreshAdapter() {
        (viewFlipper?.adapter as? BaseAdapter)?.notifyDataSetChanged()
    }

    /**
     * 重置显示计数
     */
    fun resetFlipCount() {
        flipCount = 0
    }

    /**
     * 动画切换到下一个元素
     */
    fun showNextItem() {
        val isFlipping = viewFlipper?.isFlipping
        val count = viewFlipper?.adapter?.count
        PictorialLog.logDebug(TAG, "[showNext],adapterViewFlipper:$viewFlipper" + ",isFlipping:$isFlipping" + ",count:$count")
        viewFlipper?.showNext()
        // Counted even when the flipper is null, so isNeedFlipper turns false after any call.
        flipCount++
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super means no child ever gets a touch and this view
        // consumes none.
        return false
    }

    fun startFlipping() {
        val defaultAdapter = viewFlipper?.adapter
        if (defaultAdapter != null) {
            PictorialLog.logDebug(TAG, "[start] showPosition:${getShowPosition()}")
            showNextItem()
        }
    }

    fun stopFlipping() {
        PictorialLog.logDebug(TAG, "[stop]")
        viewFlipper?.stopFlipping()
        flipCount = 0
    }

    fun getAdapter(): Adapter? {
        return viewFlipper?.adapter
    }

    fun getAdapterCount(): Int {
        return viewFlipper?.count ?: 0
    }

    fun getShowPosition(): Int {
        return viewFlipper?.displayedChild ?: 0
    }

    fun setAdapter(adapter: Adapter) {
        viewFlipper?.setAdapter(adapter)
        // Auto-start off keeps the flipper from flipping on its own once attached.
        viewFlipper?.setAutoStart(false)
    }

    fun setDuration(duration: Int) {
        viewFlipper?.flipInterval = duration
    }

    companion object {
        private const val TAG = "CardSwitchView"
    }
}
