package app.slide3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.holder.BaseHolder
import app.holder.BottomContainerManager
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import app.pictorial4.SlideCallbacks

/**
 * Slide 集合页面接口
 */
interface SlidePage : SlideCallbacks {

    /**
     * 当前的 RecyclerView ViewHolder
     */
    val recyclerViewHolder: RecyclerView.ViewHolder?

    fun canSlide(): Boolean

    /**
     * Position of the current item within the slide list.
     */
    fun getCurrentPosition(): Int

    fun getSlideData(): SlideImageState

    /**
     * 当前内容的 ViewHolder
     */
    fun getContentHolder(): BaseViewHolderV10?

    fun isInitialized(): Boolean

    /** Whether the page is the one being swiped through now; inline videos start or resume only then. */
    val isSwiping: Boolean

    /** Image id of the item on screen, or null before any is shown. */
    val currentImageId: String?

    /** Playback of one of the page's videos was blocked; a page that shows a hint for it overrides this. */
    fun recycle() {
    }

    fun getViewPager(): SlideViewPager?
    fun getSwipeBackLayout(): SwipeBackLayout?
    fun getSlideEventManager(): SlideEventManager
    /**
     * Holder of the current grouped image list, or null when there is none.
     */
    fun getGroupList(): BaseHolder<NonImmGroupList>?
    fun setSwipeEnable(enable: Boolean)
    /**
     * Whether the image with the given key belongs to this page's data.
     */
    fun hasImage(key: UniqueImageKey): Boolean
    fun isSlideActive(): Boolean
    fun getBottomContainerManager(): BottomContainerManager
    fun getContentView(): View?
    fun isPageVisible(): Boolean
    /**
     * Readiness may differ from isInitialized, so callers should check the one they need.
     */
    fun isReady(): Boolean
    fun refresh()
    /**
     * After release the page should not be refreshed or acted on.
     */
    fun release()
    /**
     * The action type is a free-form string interpreted by the implementing page.
     */
    fun onAction(actionType: String)
}
