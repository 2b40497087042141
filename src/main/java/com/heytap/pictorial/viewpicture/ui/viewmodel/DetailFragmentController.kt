/*
 * Turns vertical swipes on the large-image browser into opening, driving or skipping a detail page
 * fragment, and removes that fragment again afterwards. The owner's SwipeBackLayout calls
 * onTouchDown, onSlideDetail and onTouchUp. onSlideDetail ignores wallpaper containers and pagers
 * that are not at scroll state 0. It then passes immersive-flow videos to the adjacent
 * VideoViewHolder and everything else to onLargeImgScrollUpToDetail, which either creates a
 * fragment through the adjacent holder's detailAgent or forwards the drag to a fragment that
 * already exists. Gesture state is kept in fields (pictorialData, groupResultData, cachedType,
 * otherPageFragmentShown); resetScrollState and removeDetailFragment each clear part of it.
 * initDetailFragmentController hooks this browser to the page-change bus, and
 * removeImagePageObserver unhooks it.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DefaultInternalH5Blocker
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.LinkPair
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.shouldNotStopByUser
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment
import com.heytap.pictorial.feature.slide.ui.viewholder.FocusArticleCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.slideuphit.ScrollUpAnimFrameLayout
import com.heytap.pictorial.feature.slide.videostream.VideoDetailShowType
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.viewpicture.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.OptionConfig
import app.ralraren.VersionController
import app.event.PageChangeEvent
import app.imagetab.PictorialDataFactory
import schedulers.MainThreadSchedulers
import io.reactivex.Observable
import support.isContextAlive
import java.util.concurrent.TimeUnit

/**
 * Holds no views of its own: every pager, layout and data lookup goes through browserController,
 * and viewHolderHelper supplies the current and adjacent view holders that the gestures act on.
 */
class DetailFragmentController(
    private val browserController: BrowserController,
    private val viewHolderHelper: BrowserControllerHelper
) : SwipeBackLayout.OnLargeImgScrollUpListener {

    /**
     * Set by the init block through the router. While it is null, every slideService?. call does
     * nothing, including back handling and other-page scroll events.
     */
    @JvmField
    @Autowired(name = "/slideviewpicture/slide_view_picture")
    var slideService: ISlideService? = null

    /**
     * Injected the same way as slideService. When it is null, removeDetailFragment still removes
     * the fragment, because only an explicit false from isDetailFragment stops it.
     */
    @JvmField
    @Autowired(name = "/detail/service")
    var detailService: IDetailService? = null

    /**
     * Cast to Activity in several gesture paths, so the container must live in an Activity context
     * or those casts throw.
     */
    private val context = browserController.container.context

    /**
     * Kept so that removeImagePageObserver can detach exactly the observer that
     * initDetailFragmentController registered.
     */
    private var imagePageChangeObserver: Observer<PageChangeEvent>? = null
    /**
     * Becomes true after the first pass through the other-page branch. Until resetScrollState
     * clears it, no second other-page fragment is created.
     */
    private var otherPageFragmentShown = false
    /**
     * Reference to getPreviousData taken at the start of each qualifying slide; the rest of that
     * gesture reads this field.
     */
    private var pictorialData: BasePictorialData? = null
    private var linkItem: LinkItem? = null
    /**
     * First link of the adjacent item's group. It is recomputed only while pictorialData is
     * non-null, so otherwise the previous gesture's value stays in place.
     */
    private var groupResultData: LinkPair? = null

    /**
     * Empty means not yet computed. getCachedType fills it lazily and removeDetailFragment resets
     * it.
     */
    private var cachedType: String = ""  // 缓存的 link type

    // === Public API ===

    /**
     * 其他页详情 Fragment 的返回处理。
     */
    fun handleOtherPageBackPressed(otherPageFragment: Fragment) {
        // All back handling is delegated to slideService. otherPageFragmentShown and the pager
        // locks are not reset here.
        slideService?.handleBackPressed(otherPageFragment)
        PictorialLog.logInfo(TAG, "backpress otherPageFragment remove")
    }

    /**
     * 移除大图页面变化观察。
     */
    fun removeImagePageObserver() {
        imagePageChangeObserver?.let {
            LiveEventBus.get("event_image_page_change", PageChangeEvent::class.java).removeObserver(it)
        }
        // Clearing the field makes a second call do nothing.
        imagePageChangeObserver = null
    }

    /**
     * 注册大图页面切换监听并初始化壁纸视图。
     */
    @SuppressLint("CheckResult")
    fun initDetailFragmentController() {
        val observer = Observer<PageChangeEvent> { event -> onImagePageChange(this, event) }
        imagePageChangeObserver = observer
        // Registered with browserController as lifecycle owner, so LiveEventBus also drops the
        // observer when that owner is destroyed.
        LiveEventBus.get("event_image_page_change", PageChangeEvent::class.java).observe(browserController, observer)
        initWallpaperView()
    }

    /**
     * 初始化壁纸相关 UI（底部操作栏与按钮）。
     */
    fun initWallpaperView() {
        // Wallpaper channel containers never load more on a bottom swipe, whatever the UI style.
        if (browserController.getPreviousData()?.isWallpaperChannelContainer == true) {
            browserController.getSwipeRefreshLayout().setEnableSwipeLoadMore(false)
        }
        // 壁纸预览容器，或非该 UI 样式下的壁纸频道容器
        if (browserController.getPreviousData()?.isWallpaperPreviewContainer == true ||
            (browserController.getPreviousData()?.isWallpaperChannelContainer == true && !UIControlUtil.is10UIStyle())
        ) {
            // The stub is inflated only once. Later calls find detailView already set and skip the
            // whole block, so buttons and click listeners are wired a single time.
            if (browserController.detailView == null) {
                browserController.detailView = browserController.getRoot()?.findViewById<ViewStub>(R.id.wallpaper_view)?.inflate()
                browserController.apply {
                    bottomLinearLayout = detailView?.findViewById(R.id.ll_bottom_view)
                    deleteWallpaperButton = detailView?.findViewById(R.id.btn_add)
                    addWallpaperButton = detailView?.findViewById(R.id.btn_save)
                    setExtraView(detailView?.findViewById(R.id.mask))
                    setSecondaryView(detailView?.findViewById(R.id.mask_top))
                }
                // The view with id btn_add is stored as deleteWallpaperButton and toggles add or
                // delete; btn_save is stored as addWallpaperButton and opens the save dialog.
                browserController.deleteWallpaperButton?.setClickWithTrigger {
                    browserController.addOrDeleteWallpaper()
                }
                browserController.addWallpaperButton?.setClickWithTrigger {
                    browserController.showWallpaperSaveDialog()
                }
                // Brings the button state in line with the current data right after wiring.
                browserController.updateWallpaperButton()
            }
        }
    }

    // === SwipeBackLayout.OnLargeImgScrollUpListener 实现 ===

    override fun onTouchDown() {
        viewHolderHelper.getAdjacentViewHolder()?.let { holder ->
            val container = holder.viewHolder.itemContainer
            // Input to the adjacent item is suspended while a drag starts without the scroll-up
            // hint showing; onTouchUp restores it.
            if (container is ScrollUpAnimFrameLayout && !container.isHintVisible()) {
                holder.itemView.isEnabled = false
            }
        }
    }

    /**
     * Re-enables the item for any ScrollUpAnimFrameLayout container, even if the hint became
     * visible after onTouchDown, so the lock from onTouchDown is undone.
     */
    override fun onTouchUp() {
        viewHolderHelper.getAdjacentViewHolder()?.let { holder ->
            val container = holder.viewHolder.itemContainer
            if (container is ScrollUpAnimFrameLayout) {
                holder.itemView.isEnabled = true
            }
        }
    }

    override fun onSlideDetail(
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        isBottomRegion: Boolean
    ) {
        if (browserController.getClickType() == 38) return
        // A detail page never opens from a wallpaper preview container or a wallpaper channel
        // container.
        if (browserController.getPreviousData()?.isWallpaperPreviewContainer == true ||
            browserController.getPreviousData()?.isWallpaperChannelContainer == true) {
            return
        }
        // If any of the three conditions fails, the gesture is dropped without logging.
        if (!OptionConfig.isScreenAdaptive() &&
            VersionController.getInstance().isFirstDecouplingVersion() &&
            browserController.slideViewPager.scrollState == 0
        ) {
            if (browserController.isDetached()) {
                PictorialLog.logDebug(TAG, "[scrollUpToDetailFragment] is detached")
                return
            }
            // Taken again on every qualifying call, so isSpecialDetailType and the later steps see
            // the item shown now.
            pictorialData = browserController.getPreviousData()
            // Immersive-flow videos whose first link is WEB_VIEW skip fragment handling and move
            // the video stream instead.
            if (isSpecialDetailType()) {
                handleVideoScrollUp(isMoving, diffY, upY, isFlingUp, browserController.getRoot())
                return
            }
            onLargeImgScrollUpToDetail(isMoving, diffY, upY, isFlingUp, isBottomRegion)
        }
    }

    // === 内部逻辑 ===

    /**
     * 查找属于当前大图页的详情 Fragment。
     */
    private fun findDetailFragment(tag: String = "pictorial_details"): Fragment? {
        val fragmentManager = FragmentManagerUtils.getFragmentManager(context) ?: return null
        if (fragmentManager.isDestroyed || !context.isContextAlive()) return null
        // Pending transactions are flushed first, so a fragment that openLink has just committed
        // can be found. A failure here is only logged, and the lookup continues.
        runCatching { fragmentManager.executePendingTransactions() }
            .onFailure { PictorialLog.logError(TAG, "executePendingTransactions failed: $it") }
        // A fragment under this tag that belongs to another large-image manager (its
        // largeManagerHashCode argument differs) is treated as absent.
        return fragmentManager.findFragmentByTag(tag)?.takeIf { fragment ->
            val arg = fragment.arguments?.getString("largeManagerHashCode")
            arg == browserController.getLargeManagerHash()
        }
    }

    /**
     * 是否需要创建新详情 Fragment（避免重复）。
     */
    fun shouldRecreateDetailFragment(): Boolean {
        val manager = FragmentManagerUtils.getFragmentManager(context)
        val detail = manager?.findFragmentByTag("pictorial_details")
        // True when no 'pictorial_details' fragment exists, or when its hash value differs from
        // this browser's hashKey.
        val recreate = detail?.let { detailService?.getDetailFragmentHashValue(it) != browserController.hashKey } ?: true

        val streamFragment = FragmentManagerUtils.getFragmentManager(context)?.findFragmentByTag("video_stream_fragment")
        // A video stream fragment with this browser's hash cancels recreation. Example: detail
        // hash differs and no stream fragment exists → true; a matching stream fragment → false
        // whatever the detail fragment is.
        return recreate && !(streamFragment is VideoStreamFragment && streamFragment.getLargeManagerHashCode() == browserController.hashKey)
    }

    /**
     * 是否为特殊详情类型（如沉浸式视频）。
     */
    fun isSpecialDetailType(): Boolean {
        // Reads the pictorialData field, so before the first onSlideDetail it is false. Computing
        // it can also fill cachedType through isImmersiveFlowVideo.
        val isImmersiveVideo = pictorialData?.isVideo == true && isImmersiveFlowVideo()
        return isImmersiveVideo.also {
            PictorialLog.logInfo(
                TAG,
                "isSpecialDetailType, $it, type = ${pictorialData?.group?.detailPageShowType}, info = $pictorialData"
            )
        }
    }

    /**
     * 滑动进入详情页逻辑。
     */
    private fun onLargeImgScrollUpToDetail(
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        isBottomRegion: Boolean
    ) {
        // Splits on the first link's type. Any type other than WEB_VIEW or INVALID, including a
        // null link, takes the other-page route through slideService. WEB_VIEW and INVALID take
        // the 'pictorial_details' route through detailService.
        var adjacentHolder = viewHolderHelper.getAdjacentViewHolder()

        if (pictorialData != null) {
            // Duplicates come from the adjacent holder's data and are matched against the
            // title-bar item to pick the group's first link.
            val list = ((viewHolderHelper.getAdjacentViewHolder() as? SlideViewHolder<*>)
                ?.data as? PictorialDataInfo)?.duplicates
            val chooseDataInfo = browserController.getCurrentDataForTitleBar()
            groupResultData = PictorialLayoutCheckUtil.getGroupFirstLinkWithSlide(list, chooseDataInfo)
        }
        linkItem = groupResultData?.linkItem
        if (linkItem?.type != LinkType.WEB_VIEW && linkItem?.type != LinkType.INVALID) {
            val detailFragment = findDetailFragment("other_page_detail_fragment")

            // === NavigationBar 处理 ===
            if (NavigationBarHelper.isNavigationConfigEnabled() &&
                !NavigationBarHelper.isNavigationBarHidden(context) &&
                isBottomRegion && isFlingUp && detailFragment != null
            ) {
                slideService?.jumpToLightScreen(detailFragment)
                PictorialLog.logDebug(TAG, "onLargeImgScrollUp jumpToLightScreen")
                return
            }

            // === 判断是否可跳转 ===
            val currentData = browserController.getPreviousData()
            // When current data is null, this check is skipped and the gesture goes on.
            if (currentData != null && !PictorialLayoutCheckUtil.hasValidLink(currentData, groupResultData)) {
                PictorialLog.logError(TAG, "type can not scrollup other page detail fragment")
                return
            }

            val viewHolder = viewHolderHelper.getCurrentViewHolder()
            // Fixed offset added before forwarding, e.g. diffY -20 becomes 40.
            val myDiffY = diffY + 60

            // Both pagers stay locked until resetScrollState enables them again.
            setPagerInputEnabled(false)

            // Creation happens only once per gesture. After that, otherPageFragmentShown is true
            // or the tagged fragment is found.
            if (detailFragment == null && !otherPageFragmentShown) {
                val data = pictorialData
                if (data != null) {
                    val referer = adjacentHolder?.statPageId.orEmpty()
                    PictorialLog.logInfo(
                        TAG,
                        "otherpage fragment create,call onLinkBtnClick,refer=$referer"
                    )
                    val clickSceneSeq = ClickSceneSeq(17, ClickSceneSeq.createSequenceId())
                    val linkType = getCachedType(groupResultData)
                    // With no adjacent holder, linkDto is null and no link opens, but pull-bottom
                    // is still disabled and the scroll event still goes to slideService.
                    val linkDto = adjacentHolder?.let { holder ->
                        holder.detailAgent.resolveLinkItem(
                            clickSceneSeq,
                            context as Activity,
                            linkType,
                            data,
                            true,
                            false,
                            "slide",
                            "_4"
                        )
                    }
                    adjacentHolder?.onDataBound(data)
                    if (linkDto != null) {
                        // The link key is only logged.
                        val linkKey = if (data.isPureFocusArticleCard()) {
                            (viewHolderHelper.getCurrentViewHolder() as? FocusArticleCardViewHolder)?.controllerName.orEmpty()
                        } else {
                            "-1"
                        }
                        PictorialLog.logDebug(TAG, "open other page, linkKey=$linkKey")
                        adjacentHolder?.detailAgent?.openLink(
                            context as Activity,
                            data,
                            linkType,
                            "slide",
                            clickSceneSeq,
                            false,
                            linkDto
                        )
                    }
                }
                browserController.setPullBottomEnabled2(false)
            }

            // Runs on every pass through this branch, including the one that just created the
            // fragment. The callback reloads the browser's data.
            slideService?.handleOtherPageScrollEvent(
                adjacentHolder,
                viewHolder,
                pictorialData,
                getCachedType(groupResultData),
                adjacentHolder?.statPageId.orEmpty(),
                context as Activity,
                isMoving,
                myDiffY,
                upY,
                isFlingUp,
                browserController.getRoot()
            ) {
                browserController.reloadData()
            }

            otherPageFragmentShown = true
        } else {
            val detailFragment = findDetailFragment()
            // When no fragment exists, the new Bundle receives the flag but is attached nowhere.
            val arguments = detailFragment?.arguments ?: Bundle().also { detailFragment?.arguments = it }
            arguments.putString("key_view_picture", "FROM_VIEW_PICTURE_TO_DETAIL")

            // Inverse of the navigation-bar check in the other branch: only when every condition
            // holds does it jump to the light screen.
            if (!NavigationBarHelper.isNavigationConfigEnabled() ||
                NavigationBarHelper.isNavigationBarHidden(context) ||
                !isBottomRegion ||
                !isFlingUp ||
                detailFragment == null
            ) {
                // 正常处理
            } else {
                detailService?.jumpToLightScreen(detailFragment)
                PictorialLog.logDebug(TAG, "onLargeImgScrollUp jumpToLightScreen")
                return
            }

            if (detailService?.isHigherOrLowerThreshold(detailFragment) == true) {
                PictorialLog.logError(TAG, "[onLargeImgScrollUp] isHigherOrLowerThreshold return")
                return
            }

            // A matching-tag fragment that is already added but has another link type, opened by a
            // text click, blocks drag handling.
            if (detailFragment != null && detailFragment.isAdded && !isFragmentOfType(detailFragment, groupResultData)) {
                PictorialLog.logDebug(TAG, "[scrollUpToDetailFragment] has create fragment by click text")
                return
            }

            val myDiffY = diffY + 60
            // While dragging up (myDiffY > 0, e.g. diffY -59 gives 1), the event goes out with
            // offset 0, no fling flag and no root view, and nothing more runs.
            if (isMoving && myDiffY > 0 && isFragmentOfType(detailFragment, groupResultData)) {
                detailFragment?.let { detailService?.dispatchScrollEvent(
                    detailFragment,
                    isMoving,
                    0,
                    upY, false, adjacentHolder?.viewHolder, null, adjacentHolder,
                    viewHolderHelper.getCurrentViewHolder(), null
                ) }
                return
            }

            val activity = context as? Activity
            // The blocker is checked only before a new fragment is created during a drag.
            if (isMoving && detailFragment == null && activity != null && pictorialData != null &&
                DefaultInternalH5Blocker.shouldBlock(
                    activity,
                    pictorialData!!,
                    DefaultInternalH5Blocker.Trigger.SCROLL_UP
                )
            ) {
                return
            }

            // Pager input is off during a drag and back on at release.
            browserController.slideViewPager.isUserInputEnabled = !isMoving

            val currentData = browserController.getPreviousData()
            when {
                // Other data kinds take no action here. The pager input set just above stays as it
                // is.
                currentData != null && (currentData.isVideo ||
                currentData.isImage() ||
                currentData.isLightApp() ||
                        currentData.isDynamicRes) -> {
                    // A new fragment is created only on a drag update, never on release.
                    if (detailFragment == null && isMoving) {
                        if (!PictorialLayoutCheckUtil.hasValidLink(currentData, groupResultData)) {
                            PictorialLog.logError(TAG, "type can not scrollup detail fragment")
                            return
                        }
                        PictorialLog.logDebug(TAG, "scroll up to detail ,start to create detail fragment")
                        val data = pictorialData
                        data?.let { dataInfo ->
                            adjacentHolder?.likeAttiAgent?.dismissAtti()
                            val clickSceneSeq = ClickSceneSeq(18, ClickSceneSeq.createSequenceId())
                            val linkType = getCachedType(groupResultData)
                            val linkDto = adjacentHolder?.let { holder ->
                                holder.detailAgent.resolveLinkItem(
                                    clickSceneSeq,
                                    context as Activity,
                                    linkType,
                                    dataInfo,
                                    true,
                                    false,
                                    "slide",
                                    "_4"
                                )
                            }
                            // Without a resolvable link, the method returns before marking
                            // commentShowing or opening anything.
                            if (linkDto != null) {
                                browserController.commentShowing = true
                            } else return
                            val linkKey = if (dataInfo.isPureFocusArticleCard()) {
                                (viewHolderHelper.getCurrentViewHolder() as? FocusArticleCardViewHolder)?.controllerName ?: "-1"
                            } else {
                                "-1"
                            }
                            PictorialLog.logDebug(TAG, "open detail, linkKey=$linkKey")
                            adjacentHolder?.detailAgent?.openLink(
                                context as Activity,
                                dataInfo,
                                linkType,
                                "slide",
                                clickSceneSeq,
                                false,
                                linkDto
                            )
                            adjacentHolder?.onDataBound(dataInfo)
                        }
                    } else if (isFragmentOfType(detailFragment, groupResultData) &&
                        detailFragment != null && detailFragment.isAdded
                    ) {
                        // On release, or on drags that did not move up, an added fragment of the
                        // matching type gets the full offset, the fling flag and the root view.
                        detailService?.dispatchScrollEvent(
                            detailFragment,
                            isMoving,
                            myDiffY,
                            upY,
                            isFlingUp,
                            adjacentHolder?.viewHolder, null, adjacentHolder,
                            viewHolderHelper.getCurrentViewHolder(),
                            browserController.getRoot()
                        )
                    }
                }
            }
        }
    }

    /**
     * 处理视频上滑到详情逻辑。
     */
    private fun handleVideoScrollUp(
        isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, rootView: View?
    ) {
        pictorialData?.let { data ->
            if (data.isVideo) {
                val holder = viewHolderHelper.getAdjacentViewHolder()
                if (holder is VideoViewHolder) {
                    // The background image is passed only when the parent position is at most 1;
                    // otherwise the video holder receives null.
                    val backgroundImageView = if (browserController.getParentPosition() <= 1) {
                        rootView?.findViewById<ImageView>(R.id.iv_browser_background)
                    } else {
                        null
                    }
                    holder.updateVideoStreamPosition(
                        isMoving,
                        diffY,
                        upY,
                        isFlingUp,
                        rootView,
                        backgroundImageView
                    )
                }
            }
        }
    }

    /**
     * 判断 Fragment 是否为指定类型（via bundle arguments）。
     */
    private fun isFragmentOfType(detailFragment: Fragment?, groupResultData: LinkPair?): Boolean {
        // A null fragment, or one without arguments, never matches, because null is not equal to
        // the type string.
        return detailFragment?.arguments?.getString("type", "") == getCachedType(groupResultData)
    }

    /**
     * 获取缓存的 link type，避免重复计算。
     */
    fun getCachedType(groupResultData: LinkPair?): String {
        // The groupResultData argument is used only on the first computation. Later calls ignore
        // it until removeDetailFragment clears cachedType.
        if (cachedType.isEmpty()) {
            cachedType = PictorialLayoutCheckUtil.getFirstLinkKey(browserController.getPreviousData(), groupResultData)
        }
        return cachedType
    }

    /**
     * 控制大图 ViewPager 及当前组内 ViewPager 的滑动输入。
     */
    fun setPagerInputEnabled(enable: Boolean) {
        // Also locks the inner pager of a group holder, so neither level scrolls.
        browserController.slideViewPager.isUserInputEnabled = enable
        (viewHolderHelper.getAdjacentViewHolder() as? SlideGroupViewHolder)
            ?.viewPager?.isUserInputEnabled = enable
    }

    /**
     * 设置底部布局可见性（用于隐藏/显示操作按钮）。
     */
    fun setLayoutVisibility(visible: Int) {
        // Takes an Android View visibility constant. It does nothing if the bottom layout was
        // never inflated.
        browserController.bottomLinearLayout?.visibility = visible
    }

    /**
     * 恢复滚动状态。
     */
    fun resetScrollState() {
        // Undoes the pager and pull-bottom locks set during the other-page path and allows a new
        // other-page fragment.
        setPagerInputEnabled(true)
        browserController.setPullBottomEnabled2(true)
        otherPageFragmentShown = false
    }

    /**
     * 判断是否为沉浸式视频流。
     */
    fun isImmersiveFlowVideo(): Boolean {
        // Requires both the group show type IMMERSIVE_FLOW and a resolved first link of type
        // WEB_VIEW. As a side effect, it fills cachedType from the adjacent holder's group.
        return pictorialData?.let { data ->
            data.group?.detailPageShowType == VideoDetailShowType.IMMERSIVE_FLOW.type &&
                    PictorialLinkHelper.getLinkItem(data, getCachedType(
                        PictorialLayoutCheckUtil.getGroupFirstLinkWithSlide(((viewHolderHelper.getAdjacentViewHolder() as? SlideViewHolder<*>)?.data as? PictorialDataInfo)?.duplicates, browserController.getCurrentDataForTitleBar())
                    )).type == LinkType.WEB_VIEW
        } ?: false
    }

    /**
     * 移除详情页 Fragment（核心清理逻辑）。
     */
    fun removeDetailFragment(isNeedTransparent: Boolean, removeFragment: Fragment?) {
        // When no fragment is passed, it falls back to the 'pictorial_details' tag without hash
        // filtering. If none is found, nothing happens.
        val detailFragment = removeFragment
            ?: FragmentManagerUtils.getFragmentManager(context)?.findFragmentByTag("pictorial_details") ?: return

        if (detailService?.isDetailFragment(detailFragment)==false) {
            return
        }
        if (isNeedTransparent && detailFragment.view != null) {
            detailFragment.view?.alpha = 0.0f
        }
        if (detailFragment.isDetached) {
            ImmersiveUtils.setStatusBarLightMode(detailFragment.requireActivity().window.decorView, true)
        }
        // For a video detail, playback of the current page resumes only when shouldNotStopByUser
        // is true for that item's data.
        if (detailService?.isVideo(detailFragment) == true) {
            val videoData =
                ((viewHolderHelper.getCurrentViewHolder() as? SlideViewHolder<*>)?.data as? PictorialDataInfo)?.data
            if (videoData != null && videoData.shouldNotStopByUser()) {
                browserController.getSlideEventManager().resumeCurrentPage()
            }
        }

        val fragmentManager = FragmentManagerUtils.getFragmentManager(context)
        // commitAllowingStateLoss lets the removal go ahead even after the activity state has been
        // saved.
        fragmentManager?.beginTransaction()?.remove(detailFragment)?.commitAllowingStateLoss()
        browserController.commentShowing = false
        browserController.resetState()
        // Clearing it makes the next gesture compute the link type again.
        cachedType = ""
    }

    companion object {
        private const val TAG = "DetailFragmentController"

        @SuppressLint("CheckResult")
        private fun onImagePageChange(instance: DetailFragmentController, event: PageChangeEvent) {
            // Events carrying another browser's hash are ignored.
            if (instance.browserController.getLargeManagerHash() == event.hash) {
                val adapter = instance.browserController.slideViewPager.adapter as SlideViewAdapter
                val data = adapter.getDataList()
                PictorialLog.logDebug("BrowserController", "start calculate")
                // The parent index selects the group page, and the child index selects the item
                // inside that group.
                val (parentIndex, childIndex) = PictorialDataFactory.findDataPosition(data, event.curImageId)
                PictorialLog.logInfo("BrowserController", " parentAdapterIndex = $parentIndex childAdapterIndex = $childIndex")
                instance.browserController.slideViewPager.setCurrentItem(parentIndex, false)
                // The child pager is set 100 ms later on the main thread, after the parent jump
                // has had time to bind its holder. If that holder is not a SlideGroupViewHolder by
                // then, the child index is dropped.
                Observable.timer(100L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe {
                        val currentVH = instance.browserController.slideViewPager.recyclerView
                            .findViewHolderForAdapterPosition(parentIndex)
                        PictorialLog.logDebug("BrowserController", " curViewHolder = $currentVH")
                        if (currentVH is SlideGroupViewHolder) {
                            currentVH.viewPager?.currentItem = childIndex
                        }
                    }
            }
        }
    }

    init {
        // Injection runs during construction, so the two service fields are set before any other
        // method of this instance runs.
        ReadyGate.awaitInstance().inject(this)
    }

    /** Closes the detail (other page) fragment (see [handleOtherPageBackPressed]). */
    fun closeDetailFragment(otherPageFragment: Fragment) = handleOtherPageBackPressed(otherPageFragment)
}
