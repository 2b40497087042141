/*
 * Contract for a component that drives a slide view: it is bound to a container and a viewer,
 * receives touch events, follows lifecycle calls and reports to switch and slide listeners.
 */
package app.slide2

import android.view.MotionEvent
import android.view.ViewGroup
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.core.data.PictorialDataInfo
import preview.SlideViewer

interface SlideController {
    fun pause()

    fun resume()

    fun setOnSwitchCallback(listener: ((isStop: Boolean) -> Unit)?)

    fun bind(
            contentView: ViewGroup?,
        iBrowserControllerService: SlideViewer?,
        isFromFeaturedColumn: Boolean
    )

    fun dispatchTouchEvent(event: MotionEvent?)

    fun setSwipeEnabled(enable: Boolean)

    /**
     * Both the list and its entries may be null.
     */
    fun getCurList(): List<PictorialDataInfo?>?

    fun onDestroy()

    fun onStop()

    fun setOnSlideListener(onSlideListener: HorizontalSwipeRefreshLayout.OnSlideListener)

}
