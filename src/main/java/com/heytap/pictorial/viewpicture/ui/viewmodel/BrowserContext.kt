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
import slide.SlideRecyclerPool
import pageview.ImageSelectionListener
import image.ImageCallback
import image.ImageLoader

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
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
    override val instanceId: String
        get() = browserController.instanceId
    override val viewPager: SlideViewPager
        get() = browserController.slideViewPager

    override var historyData: ImageStatusStore? = null

    override var imageLoader: ImageLoader? = null

    var params: DpGuideParams? = null

    override val constraintLayout: PictorialConstraintLayout?
        get() = null

    val pagerState: ScrollUpHitAnimManager.HitController =
        ScrollUpHitAnimManager.HitController(isBrowserMode = true)

    override val groupListener: ItemRemovalListener = object : ItemRemovalListener {
        // Group removal only logs here; single data removals are forwarded to the controller.
        override fun onGroupsRemoved(groupKeys: List<UniqueGroupKey>, reason: Int) {
            PictorialLog.logDebug(
                "BrowserContext",
                "[delGroups] it is a empty implementation, need to implement by yourself"
            )
        }

        override fun onDataRemoved(data: BasePictorialData, reason: Int) {
            browserController.deleteGroup(data, reason)
        }
    }

    /**
     * The container context must be an Activity, or this cast throws while the object is being
     * built.
     */
    private val statusBarHeight: Int = LayoutUtils.getScreenHeight(browserController.container.context as Activity)

    override fun getContext(): Context = browserController.container.context

    override fun getImageCallback(): ImageCallback? = saveController.getSavePresenter()

    override fun getSlideInfo(): SlideImageState = browserController.getSlideInfo()

    fun setPlaybackCallback(callback: PlaybackCallback?) {
        browserController.slideCallback = callback
    }

    override fun getSlideCallback(): PlaybackCallback? = browserController.slideCallback

    override var swipeEnabled: Boolean = false

    override val title: String
        get() = ""

    var rootView: ViewGroup? = null

    override var pageIndex: Int = 0

    override var mode: Int = 0

    override var isAnimating: Boolean = true

    private var sceneKey: String = ""

    override var scene: Int = browserController.getClickType()

    private var imageId: String? = ""

    override val rootPageView: View?
        get() = null

    override val itemId: Long
        get() = 0

    override fun setDetailEnabled(enable: Boolean) {
        browserController.setDetailEnabled(enable)
    }

    override val hashValue: String
        get() = browserController.hashKey
    override val currentImageId: String?
        get() = browserController.getCurrentImageId()
    override val items: List<ImageSelectionListener>
        get() = browserController.getSlideListeners()

    override fun getZoomView(): View? = rootView?.findViewById(R.id.zoom_view)

    override val viewHolder: BaseViewHolder?
        get() = helper.getAdjacentViewHolder()

    override val currentPosition: Int
        get() = browserController.currentPosition

    override val recyclerViewHolder: BaseViewHolder?
        get() = helper.getCurrentViewHolder()

    override fun onRefresh() {
        browserController.refreshInfo()
    }

    override fun containsKey(key: UniqueImageKey): Boolean = false

    override fun findGroupItems(groupId: String?): List<BasePictorialData> {
        val direction = browserController.direction
        // A direction of 7 always yields no group items. A direction of 2 yields none unless
        // VersionController reports the first decoupling version.
        if (direction == 7) {
            return listOf()
        } else if (direction == 2 &&
            !(VersionController.getInstance().isFirstDecouplingVersion)) {
            return listOf()
        }
        // A null or empty groupId returns an empty list rather than matching items whose groupId
        // is empty.
        return if (groupId.isNullOrEmpty()) {
            listOf()
        } else {
            browserController.getBasePictorialDataList().filter { it.groupId == groupId }.let { list ->
                val translateSet: MutableSet<String?> = HashSet()
                // The set keeps only the first item for each imageId, so an image repeated in the
                // group is returned once. Nulls count as one key, so a second item with a null
                // imageId is dropped too.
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

    override val scrollState: RecyclerView.RecycledViewPool
        get() = SlideRecyclerPool.createRecycledPool()

    /**
     * The controller is built on first access, which casts the container context to Activity and
     * fails if it is not one.
     */
    private val wallpaperLazy = lazy {
        WallpaperControllerPool.instance.getOrCreateController(
            browserController.direction, getContext() as Activity, browserController
        )
    }

    override val wallpaperController: WallpaperController?
        get() = wallpaperLazy.value

    private val taoBaoSearchController: TaoBaoPicSearchController =
        TaoBaoPicSearchController(getContext()).also { it.setFromBrowser(true) }

    override val taoBaoController: TaoBaoPicSearchController
        get() = taoBaoSearchController

    override val titleBar: TitleBar? get() = null

    override fun canSwipeBack(): Boolean {
        // Swipe-back stays off until params is set with openFrom true.
        return params?.openFrom ?: false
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
            // This reads the same lazily created controller that wallpaperController returns, so
            // both share one instance per BrowserContext.
            val controller = wallpaperLazy.value
            controller.startWallpaperFlow(data, buttonType, resultCallback)
            val itemData = browserController.getBasePictorialDataList()
                .getOrNull(browserController.currentPosition + 1)
            // Only a following item from the same group is attached to the wallpaper flow.
            if (itemData?.groupId == data.groupId) {
                controller.setAttachData(data, itemData)
            }
        }
    }

    override val eventManager: SlideEventManager get() = browserController.getSlideEventManager()

    override fun setPosition(position: Int) {
        // The given position is recorded in pagerState, which onChildSelected later asks whether
        // to show the hit view.
        pagerState.setHitShownPosition(position)
    }

    override fun isLoaded(): Boolean = true

    override fun onChildSelected(data: BasePictorialData?, parentPosition: Int): Boolean =
        pagerState.shouldShowHitView(data, parentPosition)

    override fun isReportedDataList(): Boolean = true
}
