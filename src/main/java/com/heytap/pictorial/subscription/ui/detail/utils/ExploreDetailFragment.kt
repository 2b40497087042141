/*
 * Shows one exploration series as a swipeable pager of image and video items, together with a
 * title, an expandable description, a subscribe progress button and a per-item apply button. In
 * onCreate the arguments supply either the series content or, on the deep-link path, only an id;
 * the view model loads that id and its result is fed back into initData. initView wires the title
 * bar, pager, button controller and apply click, and it must run before initData, which fills the
 * adapter that initView creates. The currentPosition field, written by the page callback, decides
 * which item the apply button and its state refer to. Stat reports started on the main thread are
 * moved to the IO dispatcher.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import support.isContextAlive
import wallpaper.apply.ApplyProgressListener
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.ExploreToastUtils
import com.heytap.pictorial.subscription.ui.ScrollUpExploreDetailHelper
import com.heytap.pictorial.subscription.ui.addlist.controller.LoadProgressBtnController
import com.heytap.pictorial.subscription.ui.detail.DetailPanelFragment
import com.heytap.pictorial.subscription.ui.detail.ExploreDetailActivity
import com.heytap.pictorial.subscription.ui.detail.ExploreDetailViewModel
import com.heytap.pictorial.subscription.view.ExploreIndicatorView
import com.heytap.pictorial.subscription.view.ExploreSwipeLayout
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyberia.haokan.lehualock.business.finduser.fragment.BaseFindUserFragment
import app.event.ExploreFragmentDismissDialogViewEvent
import app.event.OpenExploreSetDetailActivityEvent
import explore.ExploreDetailAdapter
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.random.Random
import kotlin.reflect.full.primaryConstructor
import pageview.PictorialPageView

/**
 * A controller passed to the constructor is shared with the caller. initView uses it instead of
 * building one, handleBackPress resets its click type, and onDestroy does not clear it. Subclasses
 * can override createAdapter, parseArguments, isLoadFailure and showLoading.
 */
open class ExploreDetailFragment(
    private val loadProgressBtnControllerByParams: LoadProgressBtnController? =null
) : BaseFindUserFragment(), NetWorkController.OnNetWorkChangeListener,
    ApplyProgressListener,ExploreSwipeLayout.SwipeCallback,DetailFragmentAnimator.DetailFragmentCallback {

    private lateinit var mTitleBar : SlideTitleBar
    private lateinit var mSwipeRefreshLayout : ExploreSwipeLayout
    private lateinit var mRootView : ConstraintLayout
    lateinit var mViewPager : ViewPager2
    private lateinit var mTvTitle : TextView
    private lateinit var mTvDesc : TextView
    private lateinit var mTvLookOverAll : TextView
    private lateinit var mIndicatorView : ExploreIndicatorView
    private lateinit var mBtnAddSub : COUIInstallLoadProgress
    /**
     * Set through attachRootView and returned by getContentView. handleBackPress passes it to the
     * remove animation together with mRootView.
     */
    private var contentView:View?=null

    /**
     * Holds either the injected controller or the one built in initView. It stays null until
     * initView runs, so safe calls on it before that do nothing.
     */
    private var btnController:LoadProgressBtnController?=null

    /**
     * Only one sheet is kept at a time. showBottomSheet dismisses the previous sheet before
     * creating a new one, and dismissBottomSheet closes whichever sheet is current.
     */
    private var subBottomSheetDialog : COUIBottomSheetDialogFragment?=null
    private var detailPanel : DetailPanelFragment?=null   //详情面板
    private var hostActivity:Activity?=null
    private var applyBtn: TextView? = null
    private var btnLayout: LinearLayout? = null
    private var wallpaperService: WallpaperService? = null
    /**
     * Index of the selected page, written by onPageSelected and 0 until a page is selected. The
     * apply click and refreshButtonForCurrentItem both read the adapter item at this index.
     */
    private var currentPosition:Int = 0
    private var lookOverAll:Boolean = false
    private var subscriptionContent : ExplorationModelContent?= null
    internal var detailPageReferer : Int = 0 // internal: the FirePririNex and FireShowStat pieces read it
    private var seriesPageReferer: String = "6"//默认系列推荐

    /**
     * True when the page was opened by deep link. In that case missing content does not close the
     * activity; the content is loaded from subscribeId instead.
     */
    private var openFromDp = false
    private var subscribeId : String?=null
    /**
     * True while the enter animation runs. The close button and handleBackPress refuse to start
     * the close animation while it is set, and isEnterComplete reports its negation.
     */
    private var isCreateAniStarted = false

    val viewModel: ExploreDetailViewModel by lazy {
        ViewModelProvider(this)[ExploreDetailViewModel::class.java]
    }

    private val slideService: ISlideService by lazy {
        ReadyGate.awaitInstance().navigation(ISlideService::class.java)
    }

    private val previewDeepLinkService: IPreviewDeepLinkService by lazy {
        ReadyGate.awaitInstance().navigation(IPreviewDeepLinkService::class.java)
    }

    /**
     * Starts true and becomes false on the first swipe, or when a swipe ends during an
     * auto-scroll. Nothing sets it back to true, so once it is false every page selection reports
     * a preview stat.
     */
    private var isAutoPlay = true
    /**
     * Limits the offline toast in onResume to the first resume of this instance.
     */
    private var isFirstResume = true
    /**
     * Cleared the first time checkNetworkOnPage gets past its guard, so the mobile-data check runs
     * at most once per fragment instance.
     */
    private var needCheckNetwork = true

    private lateinit var mAdapter: ExploreDetailAdapter
    /**
     * Nullable and read only by comparing it with true, so a null value behaves like false.
     */
    private var isNeedScrollUp : Boolean? = false
    private var needLogin : Boolean = true

    /**
     * Hook for subclasses. Returning null makes initView fall back to the default adapter built on
     * the indicator and the pager.
     */
    open fun createAdapter(): ExploreDetailAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_explore_detail
    }

    override fun initListeners() {
        NetWorkController.getInstanceUsing().registerOnNetWorkChange(this)
    }

    // ==================== 初始化逻辑 ====================

    /**
     * 解析传入的参数
     */
    open fun parseArguments() {
        // With no arguments bundle nothing is read and the field defaults stay. All reads share
        // one try block, so any read failure closes the detail activity. Without content, only the
        // deep-link path may continue, because it loads data by id. finishDetailActivity acts only
        // when the host is ExploreDetailActivity, so in other hosts the fragment carries on with
        // null content.
        arguments?.let { args ->
            try {
                subscribeId = args.getString("ID", "")
                subscriptionContent = args.getParcelable("subscriptionBean")
                lookOverAll = args.getBoolean("lookOverAll", false)
                detailPageReferer = args.getInt("detail_page_referer",0)
                // Bundle's defaulted getString also returns the default for an explicit null
                // value. So newInstance passing a null localRefer still yields "6".
                seriesPageReferer = args.getString("series_page_referer", "6")
                openFromDp = args.getBoolean("openFromDp", false)
                isNeedScrollUp = args.getBoolean("isNeedScrollUp", false)
                needLogin = args.getBoolean("needLogin", true)
            }catch (throwable:Throwable){
                PictorialLog.logError(this.TAG,"[initParams] error: message: ${throwable.message}")
                finishDetailActivity()
            }
            if (subscriptionContent == null && !openFromDp) {
                PictorialLog.logError(this.TAG,"[initParams] originData is null")
                finishDetailActivity()
            }
        }
    }

    /**
     * Reports one preview event for an item. A null item or a null imageId is sent as an empty id.
     */
    fun reportPreviewStat(data: BasePictorialData?) {//埋点预览业务
        val builder = StatEventBuilder.create()
        builder.setEventName("enter_wallpaper_preview")
        builder.setEventCode("10005")
        builder.putString("id", data?.imageId ?: "")
        // Maps the series referer to the case value: "4" gives "20" and "5" gives "21". Any other
        // value, including the default "6", gives "19".
        val case = when (seriesPageReferer) {
            "4" -> "20"
            "5" -> "21"
            else -> "19"
        }
        builder.putString("case", case)
        builder.putString("type", "2")
        builder.fire()
    }

    /**
     * 展示详情面板
     */
    internal fun showDetailPanel() {
        PictorialLog.logDebug(TAG,"click detail text")
        // A new panel is built from the current content and controller on every call. When content
        // is null, the previously built panel, if there is one, is shown again.
        subscriptionContent?.let { detailPanel = DetailPanelFragment(it, btnController) }
        reportPririNex(SubWebClickUnit.POSITION_DETAIL)
        detailPanel?.let {
            // The panel is told a download is running only when the button is in state 1, which
            // onDownLoading sets, and progress is non-zero. For example, state 1 at 0 percent
            // counts as not downloading.
            it.setIsDownloading((mBtnAddSub.state == 1 && mBtnAddSub.progress != 0), mBtnAddSub.progress.toFloat())
            showBottomSheet(it)
        }
    }

    /**
     * Requires the host to be a FragmentActivity, because the cast below is unchecked and would
     * throw for any other Activity. Nothing happens while hostActivity is null.
     */
    private fun showBottomSheet(panelFragment: COUIPanelFragment) {
        hostActivity?.let {
            subBottomSheetDialog?.dismiss()
            subBottomSheetDialog = COUIBottomSheetDialogFragment().apply { setCanPullUp(false) }
            subBottomSheetDialog?.setMainPanelFragment(panelFragment)
            subBottomSheetDialog?.show((it as FragmentActivity).supportFragmentManager, "bottom sheet")
        }
    }

    private fun onLookOverAllClick() {

        // The event is posted before the click is reported and before navigation. Navigation
        // happens only while a host activity is attached, and it passes the current content under
        // the subscriptionBean key.
        LiveEventBus.get("EVENT_OPEN_EXPLORE_SET_DETAIL", OpenExploreSetDetailActivityEvent::class.java).post(
            OpenExploreSetDetailActivityEvent(sourceTags = TAG)
        )
        reportPririNex(SubWebClickUnit.POSITION_LOOK_OVER_ALL)
        hostActivity?.let {
            ReadyGate.awaitInstance().build("/subscription/exploration_image_set_detail")
                .withParcelable("subscriptionBean", subscriptionContent)
                .navigation(it)
        }
    }

    /**
     * The loaded result does not come back from this call. It arrives through the live data that
     * initViewModel observes.
     */
    private fun loadSubscriptionData() {
        if (subscribeId != null){
            viewModel.loadSubscription(subscribeId!!)
        }else{
            PictorialLog.logDebug(TAG,"[loadData] subscribeId is null")
        }
    }

    fun showExploreToast(){
        hostActivity?.let {
            ExploreToastUtils.unlockAndOpenWirelessSettings(it)
        }
    }



    // ==================== ViewPager 监听 ====================

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

        }
        // Records the index and cancels the indicator animation at it. It then posts the adapter
        // update, which reads the pager's current item after the selection is dispatched. Preview
        // stats are reported only once auto play has stopped, and the button row is refreshed only
        // after initView has found applyBtn.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            PictorialLog.logDebug(TAG,"[onPageSelected] position: $position, mIsAutoPlay: $isAutoPlay")
            mIndicatorView.cancelAnimation(position)
            if (hostActivity.isContextAlive()) {
                PictorialLog.logDebug(TAG,"[onPageSelected2] position: $position, mIsAutoPlay: $isAutoPlay")
                mViewPager.post(selectCurrentItemTask)
            }
            checkNetworkOnPage()

            if (!isAutoPlay) {
                reportPreviewStat(mAdapter.getItemAt(position))
            }
            if (applyBtn != null){
                refreshButtonForCurrentItem()
            }
        }
    }

    internal fun checkNetworkOnPage() {
        // Skipped while the adapter is auto-scrolling, so only a page the user reached triggers
        // the check. Once past this guard the flag is cleared even when isDataNetwork is false.
        if (needCheckNetwork && !mAdapter.isAutoScrolling()) {
            needCheckNetwork = false
            val curState = NetWorkController.getInstanceUsing().isDataNetwork
            if (curState) {
                val lastDate = CommonMMKV.getExploreFirstPlayVideoByMobileNetwork()
                val currentDate = DateUtils2.getTodayDateString()
                PictorialLog.logDebug(TAG,"[checkNetwork] lastDate: $lastDate, currentDate: $currentDate")
                // Limits the toast to one per day through the stored date. A stored date from
                // yesterday is replaced with today's and the toast shows; a stored date equal to
                // today's shows nothing.
                if (lastDate != currentDate) {
                    CommonMMKV.setExploreFirstPlayVideoByMobileNetwork(currentDate)
                    hostActivity?.let {
                        ExploreToastUtils.showByType(it, 2)
                    }
                }
            }
        }
    }

    override fun initView() {
        // rootView must be non-null here, because the lateinit views used below are assigned only
        // inside this block.
        rootView?.let { fragmentView ->
            mTitleBar = fragmentView.findViewById(R.id.title_bar)
            mRootView = fragmentView.findViewById(R.id.rootView)
            mSwipeRefreshLayout  = fragmentView.findViewById(R.id.swipe_layout)
            mViewPager = fragmentView.findViewById(R.id.vp)
            mTvTitle = fragmentView.findViewById(R.id.tv_title)
            mTvDesc = fragmentView.findViewById(R.id.tv_desc)
            mTvLookOverAll = fragmentView.findViewById(R.id.tv_look_over_all)
            mIndicatorView = fragmentView.findViewById(R.id.indicator_view)
            mBtnAddSub = fragmentView.findViewById(R.id.btn_sub)
            applyBtn = fragmentView.findViewById(R.id.btn_apply)
            btnLayout = fragmentView.findViewById(R.id.ll_btn)
        }

        mTitleBar.setBackButtonResource(if (LayoutUtils.isRtl()) R.mipmap.ic_title_bar_back_dark_rtl else R.mipmap.ic_title_bar_back_dark)
        mTitleBar.enableDeeplink {
            hostActivity?.let {
                // Random.nextInt(1, 100) yields a value from 1 to 99, so repeated links usually
                // differ. A null content makes the id part read "null".
                previewDeepLinkService.previewDeepLink(it, "pictorial://exploremod/detail?id=${subscriptionContent?.id}&random=${Random.nextInt(1, 100)}")
            }
        }
        mTitleBar.setOnCloseClickListener{
            if (!isCreateAniStarted) applyCloseAction()
            else PictorialLog.logError(this.TAG,"is in create explore animation,return")
        }
        // The back button runs the close path only for a PictorialPageView host. Any other host is
        // finished directly, with no animation check.
        mTitleBar.setOnBackClickListener {
            if (hostActivity is PictorialPageView) {
                applyCloseAction()
            }else  {
                hostActivity?.finish()
            }
        }

        mSwipeRefreshLayout.setCallback(this)


        mTvLookOverAll.visibility = if (lookOverAll) View.VISIBLE else View.GONE
        mTvLookOverAll.setOnClickListener {
            onLookOverAllClick()
        }


        // The adapter must exist before initData and the page callback use it. Both read the
        // lateinit mAdapter field.
        mAdapter = createAdapter() ?: ExploreDetailAdapter(mIndicatorView, mViewPager)
        mViewPager.adapter = mAdapter
        // Keeps one page on each side of the current one attached.
        mViewPager.offscreenPageLimit = 1
        mViewPager.registerOnPageChangeCallback(pageChangeListener)

        hostActivity?.let {
            // Passes the scroll-up flag through, with null treated as false. onDestroy calls
            // enableSlideBack with the same host.
            disableSlideBack(it, isNeedScrollUp == true)
        }

        btnLayout?.let { layout ->
            layout.post {
                adjustBottomMargin(layout)
            }
        }

        if (loadProgressBtnControllerByParams == null) {
            // Picks the page type from the series referer. For example, "5" gives 10 and the
            // default "6" gives 8; any unmatched value falls back to detailPageReferer.
            val pageType = when(seriesPageReferer){
                "4" -> 11
                "5" -> 10
                "6" -> 8 //默认系列
                "7" -> 1
                else -> detailPageReferer
            }
            btnController = LoadProgressBtnController(
                mBtnAddSub.context,
                SubWebClickUnit.EXPLORE_DETAIL_CLICK,
                referer = pageType,
                needLogin = needLogin)
        }else{
            btnController = loadProgressBtnControllerByParams
        }

        // The button starts in its subscribe state; the controller's callback below shows a
        // subscribed column as applied. The controller gets data and this callback only when
        // content is already known. The deep-link path does this after loading.
        initProgressBtn()
        subscriptionContent?.let {
            btnController?.updateData(it)
            btnController?.addCallback(this)
        }

        LiveEventBus.get("EVENT_DISMISS_FRAGMENT_DIALOG", ExploreFragmentDismissDialogViewEvent::class.java)
            .observe(viewLifecycleOwner) {
                dismissBottomSheet()
            }

        applyBtn?.apply {
            setClickWithTrigger {
                val list = ArrayList<BasePictorialData>()
                // Builds a single ImageData for the selected item, using prefixed ids and a local
                // title and description. For example, image id 42 in group 7 becomes wpi_42 and
                // wpg_7. Nothing happens when the index has no item.
                val currentImage = mAdapter.getItemAt(currentPosition)
                if (currentImage != null){
                    val imageId = "wpi_${currentImage.imageId}"
                    val groupId = "wpg_${mAdapter.getItemAt(currentPosition)!!.groupId}"
                    val data = ImageData(imageId, groupId)
                    val group = GroupData()
                    group.title = "${hostActivity?.getString(R.string.wallpaper_local_title)}  |"
                    group.groupId = data.groupId
                    data.group = group
                    data.downloadUrl = mAdapter.getItemAt(currentPosition)!!.downloadUrl
                    data.content = hostActivity?.getString(R.string.wallpaper_local_desc)
                    data.enableSave = true
                    list.add(data)
                    wallpaperService?.insertImages(list, object : IWallPaperChangedCallback.Stub() {
                        // The result maps each image id to whether it went in; it may arrive off
                        // the main thread.
                        override fun onWallPaperInserted(map: Map<*, *>?) {
                            // A null map, a missing key or a non-Boolean value all count as not
                            // inserted.
                            val inserted = map?.get(imageId) as? Boolean ?: false
                            hostActivity?.runOnUiThread {
                                // A successful insert switches the button to its added, disabled
                                // state. Otherwise the button state is re-derived from the
                                // service's isImageExist, and the attempted list is passed to
                                // reportWallpaperOperate.
                                if (inserted) {
                                    setApplyButtonState(true)
                                } else {
                                    refreshButtonForCurrentItem()
                                    reportWallpaperOperate(list)
                                }
                            }
                        }
                    })
                    // Posted right after the insert request, without waiting for the insert
                    // callback.
                    LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED",Boolean::class.java).post(true)
                }

            }

        }


    }

    private fun applyCloseAction() {
        // The Boolean result of handleBackPress is ignored here.
        handleBackPress()
    }

    /**
     * Time of the last resume that ran the reporting block. It starts at 0, so the first resume
     * always passes the one-second check.
     */
    private var lastResumeTime: Long = 0

    private val TAG = "ExploreDetailFragment"

    // ==================== ViewPager 选中项处理 ====================

    private val selectCurrentItemTask = Runnable {
        applyCurrentItemToAdapter()
    }

    /**
     * Uses the pager's live current item rather than currentPosition. It runs from the task posted
     * in onPageSelected.
     */
    private fun applyCurrentItemToAdapter() {
        mAdapter.setCurrentPosition(mViewPager.currentItem)
    }

    fun setAutoPlay(auto: Boolean) {
        // Only forwards to the adapter. The isAutoPlay field, which gates preview stats, is left
        // unchanged.
        mAdapter.setAutoPlay(auto)
    }

    fun setCurrentItem(position: Int) {
        // Jumps without a smooth scroll. When the position actually changes, onPageSelected still
        // fires and updates currentPosition.
        mViewPager.setCurrentItem(position, false)
    }


    override fun initData() {
        // With null content the pager, indicator and texts stay untouched. The deep-link observer
        // calls initData again after loading. The wallpaper service is looked up on every call,
        // whether or not content exists.
        subscriptionContent?.let {
            val dataList = buildDetailItems(it)
            mIndicatorView.initIndicator(dataList)
            mAdapter.setData(dataList)
            // Posted so the first-item stat fires after the pager has taken the new data.
            mViewPager.post {
                firstItemAction(dataList)
            }

            mTvTitle.text = it.title
            val instructions = it.instructions ?: ""
            ExploreDescUtils.setExpandableText(instructions, mTvDesc) {
                showDetailPanel()
            }
        }

        wallpaperService =
            ReadyGate.awaitInstance().build("/pictorial/wallpaper")
                .navigation() as WallpaperService?
    }
    private fun firstItemAction(dataList: List<BasePictorialData>) {
        // The return inside forEach leaves the whole function after the first element. So only the
        // first item is reported, and an empty list reports nothing.
        dataList.forEach {
            reportPreviewStat(it)
            return
        }
    }

    // ==================== 底部布局调整 ====================

    private fun adjustBottomMargin(llApply: LinearLayout) {
        // Adds the navigation bar height only when the page was launched from system settings and
        // the bar is visible. The height is added on top of the existing margin on each call, and
        // initView posts this once.
        if (PictorialActivityManager.getInstance().isFromSystemSetting) {
            if (!NavigationBarHelper.isNavigationBarHidden(llApply.context)) {
                val params = llApply.layoutParams as ViewGroup.MarginLayoutParams
                val gestureHeight =
                    LayoutUtils.getNavigationBarViewHeight(llApply.context as Activity)
                params.bottomMargin += gestureHeight
                llApply.layoutParams = params
            }
        }
    }

    /** A page whose data failed to load keeps its pager hidden; a loaded page shows it. */
    open fun isLoadFailure(failed: Boolean) {
        // The check is needed because this can be called before initView has assigned the pager.
        if (::mViewPager.isInitialized) {
            mViewPager.visibility = if (failed) View.INVISIBLE else View.VISIBLE
        }
    }

    /** While an apply is loading, the apply button takes no clicks. */
    open fun showLoading(show: Boolean) {
        applyBtn?.isClickable = !show
    }

    /**
     * Disabling also dims the text and swallows every touch on the button. Enabling only
     * re-enables the controller; it leaves the touch listener and the dimmed color in place.
     */
    fun setProgressBtnEnabled(enabled: Boolean) {
        btnController?.setClickEnabled(enabled)
        if (!enabled) {
            mBtnAddSub.setBtnTextColor(getThemeColor(R.color.explore_detail_btn_main_color_54))
            // 拦截点击事件，防止progressbtn处理点击事件
            mBtnAddSub.setOnTouchListener { _, _ -> true }
        }
    }

    /**
     * Passing true means the image is already added: the button shows the added text in the dim
     * color and is disabled. Passing false restores the apply text and enables the button.
     */
    fun setApplyButtonState(clickEnable: Boolean) {
        applyBtn?.apply {
            if (clickEnable) {
                text = context.getString(R.string.series_wallpaper_added)
                setTextColor(resources.getColor(R.color.explore_detail_btn_text_color_30))
                isEnabled = false

            } else {
                text = context.getString(R.string.series_wallpaper_btn_apply_one)
                setTextColor(resources.getColor(R.color.explore_detail_btn_text_color_90))
                isEnabled = true
            }
        }
    }

    fun reportWallpaperOperate(imageList: List<BasePictorialData>){
        // Falls back to light mode 3 when no wallpaper service is available.
        val wallpaperPageType = wallpaperService?.getLightMode() ?: 3
        WallpaperOperateStat.statWallpaperList(imageList, 11,
            wallpaperPageType,7,"0","3")
    }
    override fun getContentView(): View? = contentView


    fun refreshButtonForCurrentItem() {
        val currentItem = mAdapter.getItemAt(currentPosition)
        // Video items hide the apply button and widen the subscribe button to 296 dp, in both its
        // touch width and its layout width. Other items show the apply button and set both widths
        // to 160 dp.
        if (currentItem?.imageType == ImageType.VIDEO) {
            // 视频：隐藏应用按钮，更新触摸模式宽度
            applyBtn?.visibility = View.GONE
            // 更新触摸模式宽度
            mBtnAddSub.setTouchModeWidth(DensityUtils2.dpToPx(hostActivity, 296f))
            // 更新实际宽度（需要修改 layout_width）
            val layoutParams = mBtnAddSub.layoutParams
            layoutParams.width = DensityUtils2.dpToPx(hostActivity, 296f)
            mBtnAddSub.layoutParams = layoutParams

            mBtnAddSub.invalidate()
        } else {
            // 非视频：显示应用按钮和订阅按钮原状
            applyBtn?.visibility = View.VISIBLE
            mBtnAddSub.setTouchModeWidth(DensityUtils2.dpToPx(hostActivity, 160f))
            val layoutParams = mBtnAddSub.layoutParams
            layoutParams.width = DensityUtils2.dpToPx(hostActivity, 160f)
            mBtnAddSub.layoutParams = layoutParams
            mBtnAddSub.invalidate()
            // With no service the call is skipped and null is not equal to true, so the button
            // stays in its applyable state. An item with no id is checked as an empty id.
            setApplyButtonState(wallpaperService?.isImageExist(mAdapter.getItemAt(currentPosition)?.imageId ?: "") == true)
        }
    }

    override fun getFragmentView(): View {
        return mRootView
    }

    fun getThemeColor(colorInt: Int): Int {
        // Returns 0 when the fragment has no context, for example after it is detached.
        return context?.getColor(colorInt) ?: 0
    }

    override fun getProgressBtn(): COUIInstallLoadProgress? {
        return mBtnAddSub
    }

    override fun onProgress(id: String, value: Float) {
        PictorialLog.logDebug(TAG, "[onProgress]")
        // Truncates toward zero, so a value of 37.8 shows "37%".
        val progress: Int = value.toInt()
        mBtnAddSub.progress = progress
        mBtnAddSub.setText("$progress%")

    }

    override fun onDownLoading(id: String) {
        PictorialLog.logDebug(TAG, "[onDownLoading]")
        // State 1 marks a running download. showDetailPanel reads this state together with the
        // progress.
        mBtnAddSub.state = 1
        mBtnAddSub.setThemeColor(getThemeColor(R.color.explore_detail_btn_progress_color))
        val textColor = getThemeColor(R.color.explore_detail_btn_downloading_text_color)
        mBtnAddSub.setBtnTextColor(textColor)
        mBtnAddSub.setBtnTextColorBySurpassProgress(textColor)
    }

    override fun downloadBtnClick() {}

    /**
     * @param isInit 是否是初始化显示为已应用，true则不需要再走应用成功的逻辑了
     * @param id 系列id
     */
    override fun onAppliedSuccess(isInit: Boolean, id: String) {
        PictorialLog.logDebug(TAG, "[onAppliedSuccess] isInit=$isInit")
        // Resets to state 0, so a later panel no longer reports a download.
        mBtnAddSub.state = 0
        mBtnAddSub.setTextId(R.string.subscription_applied_succeed)
        mBtnAddSub.setThemeColor(getThemeColor(R.color.pictorial_color_bg))
        mBtnAddSub.setBtnTextColor(getThemeColor(R.color.explore_detail_btn_main_color_54))

        // Runs only for a real apply, not for the initial applied display, and only when
        // isFirstApplySeriesWallpaper is false. The shortcut guide is tried first, and the
        // snackbar shows only when the guide did not trigger.
        if (!isInit && !SubscriptionMMKV.isFirstApplySeriesWallpaper()) {
            val activity = hostActivity
            if (activity == null) {
                return
            }
            val triggered = ShortcutGuideManager.getInstance().tryTrigger(activity, TriggerStrategy.APPLY_WALLPAPER, "路径：轮播壁纸——系列壁纸——应用预览——应用")
            if (!triggered) {
                SnackBarUtils.showSnackBarWithResId(hostActivity, R.string.series_wallpaper_added_success_all)
            }
        }
    }

    fun reportPririNex(position: Int) {
        // Does nothing when the content or its id is null. On the main thread the report is moved
        // to the IO dispatcher through an Rx Single; on any other thread it runs directly.
        subscriptionContent?.id?.let {
            val content_id = it.toLong()
            // 主线程上切到 IO 线程上报
            if (Looper.getMainLooper() == Looper.myLooper()){
                Single.fromCallable { firePririNex(content_id, position) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            }else{
                firePririNex(content_id, position)
            }
        }
    }

    private fun firePririNex(content_id: Long, position: Int) {
        try {
            // Creates the unit through its primary constructor with no arguments. A missing
            // constructor yields null, and a constructor that needs arguments throws, which the
            // catch logs.
            val statUnit = SubWebClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let {
                it.content_id = content_id.toString()
                it.position = position
                it.type = SubWebClickUnit.EXPLORE_DETAIL_CLICK
                it.referer = this.detailPageReferer
            }
            statUnit?.fire()
        }catch (throwable:Throwable){
            PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${throwable.message}")
        }
    }

    private fun reportShowStat() {
        // Deep-link pages report the id from the arguments, and other pages report the content id.
        // Nothing is reported when the chosen id is null.
        val contentId = if (!openFromDp) subscriptionContent?.id?.toString() else subscribeId
        PictorialLog.logDebug(TAG, "[statShow] contentId: $contentId")
        contentId?.let {
            // 主线程上切到 IO 线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable { fireShowStat(it) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                fireShowStat(it)
            }
        }
    }

    private fun fireShowStat(contentId: String) {
        try {
            // Built and fired the same way as firePririNex, but without a position or a type. Any
            // failure is only logged.
            val statUnit = SubWebShowUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let {
                it.content_id = contentId
                it.referer = this.detailPageReferer
            }
            statUnit?.fire()
        } catch (throwable: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
        }
    }


    override fun attachRootView(rootView: View?) {
        this.contentView = rootView
    }

    /** The enter (create) animation has finished. */
    override fun isEnterComplete(): Boolean = !isCreateAniStarted

    override fun setCreateAniRunning(isCreateAniStart: Boolean) {
        this.isCreateAniStarted = isCreateAniStart
    }

    private fun initViewModel() {
        if (subscriptionContent == null && openFromDp) {
            // Runs only on the deep-link path without content. It observes with the fragment as
            // owner before starting the load, so the result is delivered to this observer.
            viewModel.getSubscriptionLiveData().observe(this) { data ->
                if (data != null) {
                    subscriptionContent = data
                    mBtnAddSub.apply {
                        subscriptionContent?.let {
                            btnController?.updateData(it)
                            // The qualified this is needed because, inside apply, a bare this
                            // would be the button rather than the callback.
                            btnController?.addCallback(this@ExploreDetailFragment)
                        }
                    }
                    initData()
                } else {
                    PictorialLog.logDebug(TAG, "[initData] no data will finish")
                    // A null result closes the detail activity. That only happens when the host is
                    // ExploreDetailActivity.
                    finishDetailActivity()
                }
            }
            loadSubscriptionData()
        }
    }

    // ==================== 生命周期 ====================

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hostActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because initViewModel reads the content and openFromDp values that it
        // sets.
        parseArguments()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logDebug(TAG, "[onDestroy]")
        // The page callback and the posted task are removed before the holders are released. This
        // keeps a pending selection from touching the released adapter.
        mViewPager.unregisterOnPageChangeCallback(pageChangeListener)
        mViewPager.removeCallbacks(selectCurrentItemTask)
        mAdapter.releaseHolders()
        mIndicatorView.reset()
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(this)
        btnController?.removeCallback(this)
        // Only a controller built in initView is cleared here. An injected controller is left to
        // its owner, with just this fragment's callback removed.
        if(loadProgressBtnControllerByParams == null){
            btnController?.clearAll()
        }
        hostActivity?.let {
            enableSlideBack(it)
        }
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(TAG, "[onResume]")
        // On the first resume only, when there is no connection, shows a toast whose callback
        // calls showExploreToast.
        if (isFirstResume) {
            isFirstResume = false
            val isNetworkConnected = NetWorkController.getInstanceUsing().isNetworkConnected
            if (!isNetworkConnected) {
                hostActivity?.let {
                    ExploreToastUtils.showWithCallback(it, 0) {
                        showExploreToast()
                    }
                }
            }
        }

        val currentTime = System.currentTimeMillis()
        // Resumes within 1000 ms of the last handled one are skipped. For example, resumes at 0 ms
        // and 600 ms report once, and one at 1500 ms reports again.
        if (currentTime - lastResumeTime > 1000L) {
            reportShowStat()
            lastResumeTime = currentTime
            refreshButtonForCurrentItem()
        }
    }


    // ==================== 滑动返回控制 ====================

    override fun onSwiping() {
        PictorialLog.logDebug(TAG, "[onMove]")
        // The first swipe ends auto play for good: the adapter and the indicator both stop.
        if (isAutoPlay) {
            isAutoPlay = false
            mAdapter.stopAutoPlay()
            mIndicatorView.stopAutoPlay()
        }
    }

    override fun onSwipeEnd() {
        PictorialLog.logDebug(TAG,"[onUp]")
        // Runs only if no swipe has stopped auto play yet. Auto play stops here only when the
        // adapter is mid auto-scroll, and the indicator still gets the touch-up.
        if (isAutoPlay) {
            if (mAdapter.isAutoScrolling()) {
                isAutoPlay = false
                mAdapter.stopAutoPlay()
            }
            mIndicatorView.onTouchUp()
        }
    }

    fun finishDetailActivity() {
        // In any host other than ExploreDetailActivity this call does nothing.
        if (hostActivity is ExploreDetailActivity) {
            (hostActivity as ExploreDetailActivity).finish()
        }
    }

    fun buildDetailItems(data: ExplorationModelContent): List<BasePictorialData> {
        val items = ArrayList<BasePictorialData>()
        var index = 0
        // A null url list yields an empty result. Type 0 becomes an image and any other type
        // becomes an mp4 video. Missing ids get index-based defaults, so a third entry without ids
        // becomes explore_detail_image_2 in explore_detail_group_2.
        data.detailExamUrls?.forEach { url ->
            val pictorialData = when (url.type) {
                0 -> {
                    val imageData = BasePictorialData(
                        url.imageId ?: "explore_detail_image_$index",
                        url.groupId ?: "explore_detail_group_$index"
                    )
                    imageData.imageType = ImageType.NORMAL
                    imageData.downloadUrl = url.url
                    // The same url serves as both the download and the thumbnail address.
                    imageData.thumbUrl = url.url
                    imageData
                }
                else -> {
                    val videoData = VideoData()
                    videoData.imageId = url.imageId ?: "explore_detail_image_$index"
                    videoData.groupId = url.groupId ?: "explore_detail_group_$index"
                    videoData.imageType = ImageType.VIDEO
                    videoData.fileUrl = url.url
                    videoData.videoFormat = "mp4"
                    videoData
                }
            }
            pictorialData.enableShareShow = url.enableShare
            items.add(pictorialData)
            index++
        }
        return items
    }

    fun dismissBottomSheet(){
        subBottomSheetDialog?.dismiss()
    }

    override fun onNetStateUpdated(lastState: Int, curState: Int) {
        super.onNetStateUpdated(lastState, curState)
        PictorialLog.logDebug(TAG, "[notifyNetChanged] lastState: $lastState, curState: $curState")
        // Shows the type 2 toast each time the new state is 2, without the once-per-day limit that
        // checkNetworkOnPage applies.
        if (curState == 2) {
            hostActivity?.let {
                ExploreToastUtils.showByType(it, 2)
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // Resets the injected controller's click type before anything else. If another page's
        // detail fragment is present, the slide service handles back for it and this returns
        // early.
        loadProgressBtnControllerByParams?.setClickType(SubWebClickUnit.EXPLORE_CARD_CLICK)
        val mOtherPageFragment = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("other_page_detail_fragment")
        if(mOtherPageFragment != null) {
            slideService.handleBackPressed(mOtherPageFragment)
            PictorialLog.logInfo(this.TAG,"backPress otherPageFragment remove")
            return false
        }
        PictorialLog.logInfo(this.TAG,"onBackPressed, isAniStart=${isCreateAniStarted}")

        // The remove animation starts only for a PictorialPageView host once the enter animation
        // has finished. Every path returns false.
        if(activity != null && activity is PictorialPageView && !isCreateAniStarted){
            ScrollUpExploreDetailHelper.removeFragmentAnimationWithCallback(getFragmentView(), activity, this, getContentView())
        }
        return false

    }


    override fun initProgressBtn() {
        PictorialLog.logInfo(TAG, "initProgressBtn")
        // Puts the button back in its default subscribe look at state 0 with 0 progress. Callbacks
        // from the controller can then change it.
        mBtnAddSub.progress = 0
        mBtnAddSub.state = 0
        mBtnAddSub.setTextId(R.string.series_btn_default_text)
        mBtnAddSub.setBtnTextColor(getThemeColor(R.color.explore_detail_btn_text_color))
        mBtnAddSub.setThemeColor(getThemeColor(R.color.explore_detail_btn_main_color))
    }
    companion object{
        fun newInstance(activity: FragmentActivity,containerViewId: Int,originData: ExplorationModelContent?,
                        canLookOverAll:Boolean,refer:Int,subscribedId:String?,openFromDp:Boolean,
                        localRefer:String?
        ): ExploreDetailFragment {
            // The keys match those that parseArguments reads. needLogin and isNeedScrollUp are not
            // put, so they default to true and false.
            val bundle = Bundle()
            bundle.putString("ID",subscribedId)
            bundle.putBoolean("openFromDp",openFromDp)
            bundle.putInt("detail_page_referer",refer)
            bundle.putBoolean("lookOverAll",canLookOverAll)
            bundle.putParcelable("subscriptionBean",originData)
            bundle.putString("series_page_referer", localRefer)
            // Always creates the base class without an injected controller, so initView builds its
            // own.
            val mFragment= ExploreDetailFragment()
            mFragment.arguments = bundle
            // When no manager is found nothing is committed, but the unattached fragment is still
            // returned. commitAllowingStateLoss lets the replace run even after state has been
            // saved.
            FragmentManagerUtils.getFragmentManager(activity)?.beginTransaction()?.let {
                it.replace(containerViewId, mFragment)
                it.commitAllowingStateLoss()
            }
            return mFragment
        }
    }

    /** Shows the detail panel, under the name the detail click function calls. */
    internal fun onClickDetail() = showDetailPanel()
}
