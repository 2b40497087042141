/*
 * Adapts the picture browser to the SlidePage interface so that shared slide components can drive
 * it. Most page queries are forwarded to BrowserController, view-holder lookups go to
 * BrowserControllerHelper, and image saving goes to SavePresenterController. Several members
 * return fixed values such as null, empty, false or true. State such as pageIndex, scene, the
 * animating flag and the hit-view position in pagerState is kept here and changed through setters.
 * The wallpaper controller is created lazily on first use and shared by getWallpaperController and
 * the wallpaper callback.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feedback.ItemRemovalListener
import app.feedback.PlaybackCallback
import app.repo.ImageStatusStore
import app.ralraren.VersionController
import app.zenremex.ScrollUpHitAnimManager
import app.slide5.SlidePage
import comment.guide.DpGuideParams
import viewpool.SlideViewPool
import pageview.ImageSelectionListener
import save.ImageCallback
import app.common.ImageLoader

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.repo.WallpaperControllerPool
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.utils.callback.CallbackEditor
import com.heytap.pictorial.viewpicture.R

class BrowserContext(
    private val browserController: BrowserController,
    private val helper: BrowserControllerHelper,
    private val saveController: SavePresenterController
) : SlidePage {
    /**
     * Read from the controller on every access, not cached.
     */
    val instanceId: String
        get() = browserController.getInstanceId()
    override fun getViewPager(): SlideViewPager = browserController.slideViewPager

    override var dataLoader: ImageStatusStore? = null

    override var dataLoaderUnused: Int = 0

    override var pageView: View? = null

    var imageLoader: ImageLoader? = null

    override fun getPageListener(): ImageLoader? = imageLoader

    var params: DpGuideParams? = null

    /** The pages waiting to be shown, the picture the detail page shows, and the pager index the browser opened on. */
    val pendingData: MutableList<List<PictorialDataInfo>> = ArrayList()
    var detailData: BasePictorialData? = null
    var startPosition: Int = 0

    override fun getConstraintLayout(): PictorialConstraintLayout? = null

    /**
     * Holds the hit-view state: setPosition writes the shown position into it and onChildSelected
     * queries it.
     */
    val pagerState: ScrollUpHitAnimManager.HitController =
        ScrollUpHitAnimManager.HitController(isBrowserController = true)

    override var dataSource: ItemRemovalListener? = object : ItemRemovalListener {
        override fun onGroupsRemoved(groupKeys: List<UniqueGroupKey>, reason: Int) {
            PictorialLog.logDebug(
                "BrowserContext",
                "[delGroups] it is a empty implementation, need to implement by yourself"
            )
        }

        // A single removed item is handed, with its reason, to the controller's
        // dislikeDeleteGroup.
        override fun onDataRemoved(data: BasePictorialData, reason: Int) {
            browserController.dislikeDeleteGroup(data, reason)
        }
    }

    /**
     * Evaluated during construction, so the container's context must be an Activity or the
     * constructor throws ClassCastException.
     */
    private val statusBarHeight: Int = LayoutUtils.getScreenHeight(browserController.container.context as Activity)

    override val context: Context
        get() = browserController.container.context

    override fun getImageCallback(): ImageCallback? = saveController.getSavePresenter()

    override fun getSlideInfo(): SlideImageState = browserController.getSlideInfo().imageState

    override var pageCallback: PlaybackCallback? = null

    private var swipeEnabled: Boolean = false

    override fun setSwipeEnabled(enable: Boolean) {
        swipeEnabled = enable
    }

    override fun getTitle(): String = ""

    var rootView: ViewGroup? = null

    var pageIndex: Int = 0

    override fun getPosition(): Int = pageIndex

    /**
     * Starts true, so isAnimating reports an animation in progress until setAnimating(false) is
     * called.
     */
    private var animating: Boolean = true

    override fun isAnimating(): Boolean = animating

    override fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    /**
     * Seeded from the controller's click type at construction and overridable through setScene,
     * while getGroupItems still reads the click type from the controller directly.
     */
    private var scene: Int = browserController.getClickType()

    override fun setScene(scene: Int) {
        this.scene = scene
    }

    override fun getScene(): Int = scene

    override fun getRootPageView(): View? = null

    override fun getItemId(): Long = 0

    fun setDetailEnabled(enable: Boolean) {
        browserController.setDetailEnabled(enable)
    }

    /**
     * Copied once at construction; getPageKey returns this copy, which can later be reassigned
     * through the property.
     */
    override var hashValue: String = browserController.hashKey

    override fun getPageKey(): String = hashValue

    override fun getImageId(): String? = browserController.getCurrentImageId()

    override fun getItems(): List<ImageSelectionListener> = emptyList()

    /**
     * Null until rootView is set, or when rootView has no child with the zoom_view id.
     */
    fun getZoomView(): View? = rootView?.findViewById(R.id.zoom_view)

    override fun getViewHolder(): BaseViewHolder? = helper.getAdjacentViewHolder()

    override fun getCurrentPosition(): Int = browserController.currentPosition

    override fun getRecyclerViewHolder(): BaseViewHolder? = helper.getCurrentViewHolder()

    /**
     * Animated page change; scrollToPosition below makes the same call without smooth scrolling.
     */
    override fun setCurrentPage(position: Int) {
        browserController.slideViewPager.setCurrentItem(position, true)
    }

    override fun scrollToPosition(position: Int) {
        browserController.slideViewPager.setCurrentItem(position, false)
    }

    /**
     * Only true triggers a controller refresh; false is ignored rather than stopping one.
     */
    override fun setRefreshing(refresh: Boolean) {
        if (refresh) browserController.refresh()
    }

    /**
     * Blocks or allows user swiping only; the programmatic setCurrentItem calls above still move
     * the pager.
     */
    override fun setScrollable(scrollable: Boolean) {
        browserController.slideViewPager.isUserInputEnabled = scrollable
    }

    override fun isLoadingEnabled(): Boolean = false

    override fun containsKey(key: UniqueImageKey): Boolean = false

    /**
     * Returns the browser's items in the given group with duplicate imageIds removed. It returns
     * an empty list for click type 7, for click type 2 unless isFirstDecouplingVersion holds, and
     * for a null or empty groupId.
     */
    override fun getGroupItems(groupId: String?): List<BasePictorialData> {
        val direction = browserController.getClickType()
        if (direction == 7) {
            return listOf()
        } else if (direction == 2 &&
            !(VersionController.getInstance().isFirstDecouplingVersion)) {
            return listOf()
        }
        return if (groupId.isNullOrEmpty()) {
            listOf()
        } else {
            browserController.getBasePictorialDataList().filter { it.groupId == groupId }.let { list ->
                val translateSet: MutableSet<String?> = HashSet()
                // HashSet.add returns false for an id already seen, so imageIds a, b, a keep only
                // the first a and b, in list order; a null imageId is kept once too.
                list.filter { translateSet.add(it.imageId) }
            }
        }
    }

    override fun findDataById(imageId: String): BasePictorialData? {
        return browserController.findDataByImageId(imageId)
    }

    override fun isOpen(): Boolean {
        return browserController.isOpenMode()
    }

    override fun getScrollState(): RecyclerView.RecycledViewPool = SlideViewPool.get()

    /**
     * Created on first access by getWallpaperController or the wallpaper callback, then reused;
     * the cast also requires an Activity context.
     */
    private val wallpaperLazy = lazy {
        WallpaperControllerPool.getOrCreateController(
            browserController.getClickType(), context as Activity, browserController
        )
    }

    override fun getWallpaperController(): WallpaperController? = wallpaperLazy.value

    /**
     * Built eagerly at construction and marked as launched from the browser.
     */
    val taoBaoPicSearchController: TaoBaoPicSearchController =
        TaoBaoPicSearchController(context).also { it.setFromBrowser(true) }

    override fun getTaoBaoController(): TaoBaoPicSearchController = taoBaoPicSearchController

    override fun getTitleBar(): TitleBar? = null

    override fun canSwipeBack(): Boolean {
        return params?.openFrom.toBoolean()
    }

    override fun getSwipeBackLayout(): SwipeBackLayout? = browserController.getSwipeBackLayout()

    override fun isLoadingMore(): Boolean {
        return browserController.isInfoCardMode()
    }

    override var callbackEditor: CallbackEditor? = object : CallbackEditor {
        override fun addOrDeleteWallpaper(
            data: BasePictorialData,
            buttonType: Int,
            resultCallback: ((Int) -> Unit)?
        ) {
            // Starts the wallpaper flow first, then attaches the following list item when it
            // shares the group.
            val controller = wallpaperLazy.value
            controller.startWallpaperFlow(data, buttonType, resultCallback)
            // currentPosition + 1 is the next item; getOrNull yields null past the end of the
            // list.
            val itemData = browserController.getBasePictorialDataList()
                .getOrNull(browserController.currentPosition + 1)
            // With a null itemData, this comparison still matches when data's groupId is itself
            // null, so setAttachData can then receive null.
            if (itemData?.groupId == data.groupId) {
                controller.setAttachData(data, itemData)
            }
        }
    }

    /**
     * Fetched from the controller on every access.
     */
    override val eventManager: SlideEventManager get() = browserController.getSlideEventManager()

    fun setPosition(position: Int) {
        pagerState.setHitShownPosition(position)
    }

    override fun isLoaded(): Boolean = true

    /**
     * Answered by pagerState, the same object that setPosition updates.
     */
    override fun onChildSelected(data: BasePictorialData?, parentPosition: Int): Boolean =
        pagerState.shouldShowHitView(data, parentPosition)

    fun isReportedDataList(): Boolean = true
}
