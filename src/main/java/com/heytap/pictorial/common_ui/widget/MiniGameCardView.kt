/*
 * Wraps the card's touch dispatch so an outer LoopViewPager, located by tag in the activity's
 * decor view, stops intercepting and taking user input while a gesture on the card is in progress.
 * The pager reference is looked up lazily on the first event, and is then cached. The card handles
 * each event normally first, then switches the pager's input off on press and back on at release
 * or cancel.
 */
package com.heytap.pictorial.common_ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager

class MiniGameCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    companion object {
        private const val CARD_CONTENT_VIEWPAGER_TAG = "group_viewpager"
    }

    private val TAG = "MiniGameCardView"
    private var slideViewPager: LoopViewPager? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The lookup is retried on every event while the field is null; if the context is not an
        // Activity or no view carries the tag, every pager call below is skipped through the safe
        // calls.
        if (slideViewPager == null) {
            if (context is Activity) {
                val decorView = (context as Activity).window.decorView
                slideViewPager =
                    decorView.findViewWithTag<LoopViewPager>(CARD_CONTENT_VIEWPAGER_TAG)
            }
        }
        // The card's own dispatch runs first and its result is returned unchanged, so toggling the
        // pager never changes whether the card consumed the event.
        var result = super.dispatchTouchEvent(ev)
        PictorialLog.logDebug(
            TAG,
            "[dispatchTouchEvent],ev=${ev?.action},result=$result,slideViewPager=${slideViewPager != null}"
        )
        // Keep the outer pager from taking over the gesture while the card is being touched
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            slideViewPager?.requestDisallowInterceptTouchEvent(true)
            slideViewPager?.setUserInputEnabled(false)
        } else if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            slideViewPager?.requestDisallowInterceptTouchEvent(false)
            slideViewPager?.setUserInputEnabled(true)
        }
        return result
    }

}
