package app.slide5

import android.content.Context
import android.view.View
import app.feedback.PlaybackCallback
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonSuits
import app.common.ImageLoader
import app.repo.ImageStatusStore
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.FirstImageInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import pageview.ImageSelectionListener
import save.ImageCallback

/**
 * Many members have no-op or null defaults, so an implementation overrides only what its page
 * supports.
 */
interface SlidePage : CommonSuits {
    fun getPosition(): Int
    fun getItemId(): Long
    fun getRecyclerViewHolder(): RecyclerView.ViewHolder?
    fun getViewHolder(): BaseViewHolder?

    /** The page's per-image status store (CommonSuits names it dataLoader): 1 once an image's cover is shown, 0 when not. */
    val imageStatusStore: ImageStatusStore?
        get() = dataLoader

    /** The view of the page item on screen now (its recycler holder's item view), or null. */
    val currentItemView: View?
        get() = getRecyclerViewHolder()?.itemView

    fun getViewPager(): SlideViewPager?
    fun setCurrentPage(position: Int)
    /**
     * scrollToPosition is declared separately from setCurrentPage, and implementations may handle
     * the two differently.
     */
    fun scrollToPosition(position: Int)
    fun getItems(): List<ImageSelectionListener>
    fun getCurrentPosition(): Int
    fun getTitleBar(): TitleBar?

    fun getRootPageView(): View?
    fun init() {
    }

    fun notifyImageChanged(imageId: String) {
    }

    /**
     * Returns null when no item matches the id.
     */
    fun findDataById(imageId: String): BasePictorialData?
    fun containsKey(key: UniqueImageKey): Boolean
    fun onChildSelected(data: BasePictorialData?, parentPosition: Int): Boolean
    fun setSwipeEnabled(enable: Boolean)

    /**
     * Implementations supply the event manager for this page.
     */
    val eventManager: SlideEventManager

    fun isLoadingEnabled(): Boolean
    fun isLoadingMore(): Boolean

    fun getPageListener(): ImageLoader?
    fun isLoaded(): Boolean

    /** Whether the page's items run in reverse order, so its preloading leans the other way. */
    fun reversed(): Boolean = false

    /**
     * Implementations report true while a page animation is running.
     */
    fun isAnimating(): Boolean

    /**
     * Sets the flag that isAnimating reports (cleared when a page's entry animation has started).
     */
    fun setAnimating(animating: Boolean)

    /**
     * Busy while more pages are loading or a page animation runs; guidance waits for an idle page.
     */
    fun isBusy(): Boolean = isLoadingMore() || isAnimating()

    fun getSlideInfo(): SlideImageState

    /** The preload state of the page's first image (kept in getSlideInfo()). */
    val firstPageInfo: FirstImageInfo
        get() = FirstImageInfo(getSlideInfo())

    /** The same as firstPageInfo. */
    fun getFirstPageCache(): FirstImageInfo = firstPageInfo

    /** The guide card's "see" button was tapped: the page moves on to its next item. */
    fun onSeeClicked() = setCurrentPage(getCurrentPosition() + 1)

    /** The tag the page's events are told apart by (its page key). */
    val eventTag: String
        get() = getPageKey()

    /** The image the page opened on from the lit screen (its first image), or null. */
    val lightImage: String?
        get() = firstPageInfo.imageId

    fun getImageGroupId(): String? = null

    fun getConstraintLayout(): PictorialConstraintLayout?

    fun getSwipeBackLayout(): SwipeBackLayout?

    fun onEnter() {
    }

    fun onExit() {
    }

    fun onPageShown() {
    }

    fun onDestroyView() {
    }

    /**
     * Swipe-back is off unless an implementation returns true.
     */
    fun canSwipeBack(): Boolean = false
    fun getTaoBaoController(): TaoBaoPicSearchController?

    /** The recycled-view pool the page shares with its groups' child pagers, or null for none. */
    fun getScrollState(): RecyclerView.RecycledViewPool? = null
    fun getTitle(): String

    fun getWallpaperController(): WallpaperController?

    /** The context of the page's view. */
    val context: Context
        get() = requireNotNull(pageView ?: getRootPageView()) { "slide page without a view" }.context

    /** The page's playback callback (the slide files' name for pageCallback). */
    val playbackCallback: PlaybackCallback?
        get() = pageCallback

    /** Playback of one of the page's videos was blocked; a page that shows a hint for it overrides this. */
    fun onPlayBlocked() {
    }

    /** How many pages the slide page holds. */
    fun getItemCount(): Int = getItems().size

    /** The page's image save callback (its save presenter), or null for a page that saves nothing. */
    fun getImageCallback(): ImageCallback? = null

    /** The image id of the picture the page shows now (its current view holder's), or null. */
    fun getImageId(): String? = getViewHolder()?.info?.imageId

    /** The interest card was answered or dismissed: the page drops its interest card item. */
    fun removeInterestCard() {
        dataSource?.onDataRemoved(InterestCardMMKV.getInterestData(), 1)
    }

    /** The user's interests changed: the page loads its pictures again. */
    fun refreshInterestData() = setRefreshing(true)

    /** The card shown now closes: while the page still shows the interest card, it moves on. */
    fun closeCurrentCard() {
        if (getViewHolder()?.info?.isInterestCard() == true) onSeeClicked()
    }

    /** The playback callback, under the name the mini game holder reaches it by. */
    fun getLinkagePlayBack(): PlaybackCallback? = playbackCallback
}
