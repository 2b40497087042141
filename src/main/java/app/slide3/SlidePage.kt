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
import app.pictorial4.ImageCallback
import app.feedback.PlaybackCallback
import app.repo.ImageStatusStore

/**
 * Slide 集合页面接口
 */
interface SlidePage : SlideCallbacks {

    /**
     * 当前的 RecyclerView ViewHolder
     */
    val recyclerViewHolder: RecyclerView.ViewHolder?

    fun canSlide(): Boolean

    /** The page's playback callback (SlideCallbacks names it adInfo); pausing it pauses the page's playback. */
    val playbackCallback: PlaybackCallback?
        get() = adInfo

    /** The page's per-image status store (SlideCallbacks names it shareHelper): 1 once an image's cover is shown. */
    val imageStatusStore: ImageStatusStore?
        get() = shareHelper

    /** The page's image save callback (SlideCallbacks names it commentData); it takes the media avatar for a save. */
    fun getSaveImageListener(): ImageCallback? = commentData

    /** Sends a free-form action to the page; the same as onAction. */
    fun sendAction(actionType: String) = onAction(actionType)

    /**
     * The page's scene was not set (-1): a page that derives its scene from its source re-derives
     * it here; force re-derives even when it is set. Pages with a fixed scene do nothing.
     */
    fun resetScene(force: Boolean) {
    }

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
     * Whether the page shows only the images kept on the device (no network stream); the bottom
     * stream then does not ask to fill first an image the wallpaper store already holds.
     * Ordinary slide pages answer false.
     */
    fun isLocalMode(): Boolean = false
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

    /**
     * The page's key for its per-page services (the operation controller service): the page's
     * hash string, as the other slide pages key theirs.
     */
    val sourceId: String
        get() = hashCode().toString()

    /**
     * Whether a double tap on this page plays the like animation in the browse-image form (a
     * page showing a single browsed image); ordinary slide pages answer false.
     */
    val isDoubleLikeEnabled: Boolean
        get() = false

    /**
     * Whether the page's sliding content container is expanded (LargeImageAdJumpHandler opens a
     * link only then, else it first expands it); a page without a collapsible container answers true.
     */
    val isExpanded: Boolean
        get() = true

    /** The playback callback, under the name the V10 video holder pauses through. */
    fun getPlaybackController(): PlaybackCallback? = playbackCallback
}
