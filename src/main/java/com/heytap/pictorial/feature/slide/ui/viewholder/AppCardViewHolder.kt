/*
 * Drives one slide page that shows an app card over a full-screen background picture. Construction
 * sizes the card and subscribes to the card view model's state, so loading shows a shimmering
 * preload group and success builds the top card view through the app card service, then tries to
 * send a show statistic. bindData stores the slide data, paints the background and asks the view
 * model for card data. The detached and backgroundLoading flags let background loading work with
 * detach, recycle and release calls, so late Glide results are dropped. Show statistics need both
 * a loaded card and pageSelected, and each report clears pageSelected.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.request.target.DrawableImageViewTarget

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.lightapp._api.appcard.IAppCardService
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.NetWorkController

import app.repo.Resource2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.pictorial.card.SourcedData
import app.pictorial.card.CardViewModel

import support.isContextAlive

import app.slide5.SlidePage

class AppCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItembinding: SlideItemBinding,
    commonSuits: SlidePage,
    private val cardView: View
) : BaseViewHolder(slideItembinding, lifecycleOwner, commonSuits) {
    /**
     * Resolved on first use through ReadyGate's router path; the view model below is created from
     * this service, so touching the view model first also resolves it.
     */
    private val appCardService: IAppCardService by lazy { ReadyGate.awaitInstance().build("/appcard/service").navigation() as IAppCardService }
    /**
     * Shared by loadAppCardData, which selects or refreshes the source, and observeLifecycle,
     * which observes its state and releases it on destroy.
     */
    private val appCardViewModel: CardViewModel by lazy { appCardService.initAppCardViewModel() }

    private val logTag = "APPCARD_AppCardViewHolder"
    /**
     * Passed as the mix sort number when showAppCardView sends its show statistic.
     */
    private var mixSortNum: Int = 0

    private var slideData: PictorialDataInfo? = null
    /**
     * Set only by showAppCardView, so it stays null until a card has been shown, then holds the
     * last shown source.
     */
    var cardResource: SourcedData<WeiboBean>? = null
        private set
    /**
     * Stays false until a source has been selected; after that, loadAppCardData refreshes the view
     * model instead of selecting the source again.
     */
    private var refreshData = false
    /**
     * Gates statShow and statShowEnd; showAppCardView sets it to true and this class never resets
     * it.
     */
    private var loadDataSuccess = false
    /**
     * Taken from bindData and set again on LOADING; statShow only writes it to the log.
     */
    private var needStat = false
    /**
     * Reset to empty for each shown card and extended with "1_" when hot word data is present;
     * both show and show-end statistics receive it.
     */
    private var statPrefix = ""
    /**
     * Consumed by resumePendingRefresh, which the lifecycle observer calls on ON_RESUME.
     */
    private var pendingRefresh = false
    /**
     * Set from outside; statShow reports only while it is true and then clears it, so one
     * selection yields at most one show statistic.
     */
    var pageSelected: Boolean = false
    
    // 背景是否已开始加载
    private var backgroundLoading = false
    
    // 自定义Target类，detached后不再设置图片
    private inner class BackgroundTarget(view: ImageView) : 
        DrawableImageViewTarget(view) {
        
        /**
         * Glide delivers the placeholder and the final image here; once onViewDetached has set
         * detached, these results are ignored, so a detached view is not repainted. The next
         * loadBackground clears the flag again.
         */
        override fun setResource(resource: Drawable?) {
            if (!detached) {
                super.setResource(resource)
            }
        }
    }
    
    // detach标志
    private var detached = false

    /**
     * initViews must run first, because state updates from the observer may show card views that
     * depend on the sizes it sets.
     */
    init {
        initViews()
        observeLifecycle()
    }

    /**
     * backgroundLoading is true from loadBackground until releaseBackground, so a new Glide
     * request starts here only after a release.
     */
    override fun onRecycled() {
        // 背景未加载时才加载背景
        if (!backgroundLoading) {
            loadBackground()
        }
    }

    fun bindData(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        position: Int,
        needStat: Boolean,
        commonSuits: SlidePage?
    ) {
        this.needStat = needStat
        this.slideData = viewHolder.data
        PictorialLog.logInfo(logTag, "[bindData] ${slideData?.data?.path}")

        // The slide page may already hold a decoded bitmap for its current image, and it is reused
        // only when this item's imageId equals that imageUrl. For example, if both are "a.jpg",
        // the bitmap is set directly; otherwise Glide loads the path.
        val useFirstBp = if (slideData?.data?.imageId == commonSuits?.getSlideInfo()?.imageUrl) {
            commonSuits?.getSlideInfo()?.mainBitmap
        } else null

        // If the layout has no background view, this returns before any card data is requested.
        val backgroundView = cardView.findViewById<ImageView>(R.id.recommend_background) ?: return
        if (useFirstBp != null) {
            PictorialLog.logInfo(logTag, "[bindData] use first bitmap")
            backgroundView.setImageBitmap(useFirstBp)
            // Clearing the page's bitmap lets only one bind use it, so a later bind of the same
            // image goes through Glide. This branch leaves backgroundLoading false, so the next
            // onRecycled still starts a Glide load.
            commonSuits?.getSlideInfo()?.mainBitmap = null
        } else {
            PictorialLog.logInfo(logTag, "[bindData] glide load first bitmap")
            loadBackground()
        }
        loadAppCardData()
    }

    fun showAppCardGroup() {
        cardView.findViewById<View>(R.id.appcard_view_group)?.visibility = View.VISIBLE
        cardView.findViewById<View>(R.id.appcard_preload_group)?.visibility = View.GONE
    }

    /**
     * Card width is the screen width minus the margin on both sides; for example, a 1080 px screen
     * with a 24 px margin gives 1032 px. The layout params are assigned again so the new width is
     * laid out.
     */
    private fun adjustCardWidth(treeView: View) {
        val appContext = BaseApplication.instance
        val horMargin = appContext.resources.getDimensionPixelSize(R.dimen.appcard_card_horizontal_margin)
        val cardWidth = appContext.resources.displayMetrics.widthPixels - horMargin * 2

        treeView.run {
            findViewById<ConstraintLayout>(R.id.card_container)?.also {
                it.layoutParams = it.layoutParams.also { lp ->
                    lp.width = cardWidth
                }
            }
            findViewById<FrameLayout>(R.id.card_container_top)?.also {
                it.layoutParams = it.layoutParams.also { lp ->
                    lp.width = cardWidth
                }
            }
        }
    }

    /**
     * Offline, it only sends a failed load-unit statistic with reason 1. Online, the first
     * successful call selects source 1 when appCardType is 1, and later calls refresh. Any other
     * type is just logged and refreshData stays false, so the next call tries again. Results
     * arrive through stateLiveData in onResourceChanged.
     */
    fun loadAppCardData() {
        PictorialLog.logInfo(logTag, "loadAppcardData, refreshData=$refreshData")
        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            if (refreshData) {
                appCardViewModel.refresh()
            } else {
                val appcardType = slideData?.data?.appCardType
                PictorialLog.logInfo(logTag, "appCardType: $appcardType")
                when {
                    slideData?.data?.appCardType == 1 -> {
                        appCardViewModel.setSource(1)
                        refreshData = true
                    }
                    else -> PictorialLog.logVerbose(logTag, "${slideData?.data?.appCardType} unknown source ")
                }
            }
        } else {
            appCardService.appCardLoadUnitStat(slideData?.data, result = 0, reason = 1)
        }
    }

    /**
     * detached is set before the release so that a Glide result still in flight is dropped by
     * BackgroundTarget.
     */
    override fun onViewDetached() {
        // 设置detached标志
        detached = true
        
        // 释放背景
        releaseBackground()
    }

    /**
     * Both flags change before the context check, so even when this returns early, onRecycled will
     * not retry until releaseBackground runs.
     */
    fun loadBackground() {
        backgroundLoading = true
        detached = false
        
        if (!isContextAlive(cardView.context)) {
            return
        }
        
        cardView.findViewById<ImageView>(R.id.recommend_background)?.let { imageView ->
            Glide.with(cardView.context)
                .load(slideData?.data?.path)
                .placeholder(R.color.appcard_placeholder_default)
                .into(BackgroundTarget(imageView))
            
            // A tap on the background is passed on to longPressPanelAgent.onTap with no argument.
            TouchFeedbackHelper(true).setupTouchFeedbackWithClicks(imageView, false, null) {
                longPressPanelAgent.onTap(null)
            }
        }
    }

    /**
     * Clearing backgroundLoading first allows the next onRecycled to load the background again.
     */
    override fun releaseBackground() {
        backgroundLoading = false
        
        cardView.findViewById<ImageView>(R.id.recommend_background)?.let { imageView ->
            // 检查上下文
            if (!isContextAlive(imageView.context)) {
                return
            }
            
            // The drawable is removed and the Glide request for this view is cleared, so the image
            // can no longer be shown here.
            try {
                imageView.setImageDrawable(null)
                Glide.with(imageView.context).clear(imageView)
            } catch (e: Exception) {
            }
        }
    }

    fun refreshAppCard() {
        loadAppCardData()
    }

    /**
     * A missing URL list is only logged, and the CommonUtil check decides whether reporting goes
     * on.
     */
    private fun reportAdExposure() {
        if (slideData?.data?.exposeUrls.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[reportAdExposure] no expose url, data: ${slideData?.data?.toMinString()}")
        }

        if (CommonUtil.logAndCheckReportSkip(slideData?.data, 1, "show")) {
            return
        }

        // Uses the first tracking entry of type 1; if there is none, it builds one from the expose
        // URLs.
        val adTrackingData = slideData?.data?.trackingDataList?.firstOrNull { it.type == 1 }
            ?: TrackingData(1, slideData?.data?.exposeUrls?.toMutableList(), 0, false, 0L)
        val picImageActionInfo = PicImageActionInfo()
        // Sort and display indexes default to 1 when mix sort info is missing.
        picImageActionInfo.imageSort = slideData?.data?.group?.jsonData?.mixSortInfo?.mixIndex ?: 1
        picImageActionInfo.displayIndex = slideData?.data?.group?.jsonData?.mixSortInfo?.listPos ?: 1

        // Each expose URL gets its own ad track report, preceded by an exposure timestamp. A null
        // or empty list sends nothing.
        slideData?.data?.exposeUrls?.forEach { url ->
            PictorialLog.logDebug(logTag, "[reportAppcardAdExposure] url=$url")
            // 记录广告上报时间，currentTime取系统当前时间
            appCardService.setExposureTime(System.currentTimeMillis())
            val adTrackBean = AdTrackBean.fromTrackingDataWithRetry(adTrackingData, url, false)
            ActionReportHelper.getInstance().reportAdTrack(picImageActionInfo, adTrackBean)
        }
    }

    fun resumePendingRefresh() {
        if (pendingRefresh) {
            // The flag is cleared before refreshing, so one pending request runs only once.
            pendingRefresh = false
            refreshAppCard()
        }
    }

    fun showAppCardView(cardSource: SourcedData<*>) {
        PictorialLog.logDebug(logTag, "showAppcardView.")
        // Without slide data, nothing is shown and loadDataSuccess stays false.
        val info = slideData ?: return
        showAppCardGroup()
        PictorialLog.logDebug(logTag, "cardSource=${cardSource.mCardSource};")

        loadDataSuccess = true
        statPrefix = ""
        // From here on, a missing title, icon or top container view returns before statShow, even
        // though loadDataSuccess is already true.
        cardResource = cardSource as SourcedData<WeiboBean>

        val titleView = cardView.findViewById<TextView?>(R.id.title_recommend_tv) ?: return
        val iconView = cardView.findViewById<ImageView?>(R.id.recommend_appicon) ?: return
        val topCardView = cardView.findViewById<FrameLayout?>(R.id.card_container_top) ?: return

        titleView.text = (cardSource.data as WeiboBean?)?.name
        Glide.with(cardView.context)
            .load(R.drawable.sina_weibo)
            .error(R.color.appcard_placeholder_default)
            .into(iconView)

        val sourceData = cardSource.data as WeiboBean?
        if (sourceData != null) {
            val hotWordData = sourceData.mHotWordData
            // The top card is built only when hot word data exists, and that also adds "1_" to the
            // statistic prefix.
            if (hotWordData != null) {
                statPrefix += "1_"
                val rootView = cardView.rootView
                val viewGroup = rootView as? ViewGroup ?: return
                // Old children are removed first so that repeated successful loads do not stack
                // card views.
                topCardView.removeAllViews()
                appCardService
                    .createAppcardView(1)
                    .also {
                        // The card view is created with the root view as its parent and bound with
                        // the slide info and hot word data before it is added.
                        val view = it.createCardView(cardView.context, viewGroup)
                        it.bindCard(info, sourceData, hotWordData)
                        topCardView.addView(view)
                    }
            }
        }

        // Slide type 0 is passed for the show that follows a data load.
        statShow(0, mixSortNum)
    }

    fun showPreloadGroup() {
        cardView.findViewById<View>(R.id.appcard_view_group)?.visibility = View.GONE
        cardView.findViewById<View>(R.id.appcard_preload_group)?.visibility = View.VISIBLE
    }

    fun startShimmer() {
        cardView.findViewById<ShimmerFrameLayout?>(R.id.shimmer_preload_top_search)?.startShimmer()
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        // 在ViewHolder被销毁时释放背景资源
        releaseBackground()
    }

    fun statShow(slideType: Int, mixSortNum: Int) {
        // The check runs in a coroutine on the main dispatcher, so the flags are read when it
        // executes, not when statShow is called.
        CoroutineScope(Dispatchers.Main).launch {
            PictorialLog.logInfo(
                logTag,
                "[appCardStatShow]try stat app card show, isPageSelected=$pageSelected, loadDataSucccess=$loadDataSuccess, needStat=$needStat"
            )
            if (loadDataSuccess && pageSelected) {
                PictorialLog.logDebug(
                    logTag,
                    "[appCardStatShow]stat app card show"
                )
                val exposeSpan = AdStatHelper.getExposeSpan()
                // The expose span and slide data decide needUpdateTime, which is passed as an int
                // to the show statistic and also decides whether the expose URLs are reported.
                val needUpdateTime = AdStatHelper.isTimeUpdated(exposeSpan, slideData?.data)

                appCardService.appcardShowStat(
                    slideData?.data,
                    cardResource,
                    statPrefix,
                    slideType,
                    AdStatUtils.booleanToInt(needUpdateTime),
                    mixSortNum
                )

                pageSelected = false
                if (AdStatUtils.nullToTrue(needUpdateTime)) {
                    reportAdExposure()
                }
            }
        }
    }

    /**
     * Unlike statShow, this runs at once and does not check pageSelected.
     */
    fun statShowEnd(slideType: Int, mixSortNum: Int) {
        if (loadDataSuccess) {
            appCardService.appcardShowEndStat(
                slideData?.data,
                cardResource,
                statPrefix,
                slideType,
                mixSortNum
            )
        }
    }

    fun stopShimmer() {
        cardView.findViewById<ShimmerFrameLayout?>(R.id.shimmer_preload_top_search)?.stopShimmer()
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        // 在ViewHolder回收时释放背景资源
        releaseBackground()
    }

    /**
     * Updates arriving after the context is gone are ignored.
     */
    private fun onResourceChanged(resource: Resource2<*>) {
        if (isContextAlive(itemView.context)) {
            PictorialLog.logDebug(logTag, "observer: status:${resource.status}")

            when (resource.status) {
                Status.LOADING -> {
                    showPreloadGroup()
                    startShimmer()
                    needStat = true
                }
                Status.ERROR -> {
                    PictorialLog.logVerbose(logTag, "error: ${resource.message}")
                    // The error reason is 3 only when the message is exactly "data is not valid",
                    // and 2 for any other message.
                    appCardService.appCardLoadUnitStat(slideData?.data, result = 0, reason = if (resource.message == "data is not valid") 3 else 2)
                }
                Status.SUCCESS -> {
                    showAppCardGroup()
                    stopShimmer()
                    (resource.data as SourcedData<*>?)?.run {
                        showAppCardView(this)
                    }
                    // The success statistic is sent even when the resource has no data to show.
                    appCardService.appCardLoadUnitStat(slideData?.data, result = 1)
                }
                else -> {
                }
            }
        }
    }

    /**
     * finishView and finishCallback are fields of the base class; the callback finishes the
     * hosting activity only while its context is alive.
     */
    private fun initViews() {
        finishView = cardView.findViewById<View?>(R.id.card_container)
        adjustCardWidth(cardView)
        finishCallback = {
            if (isContextAlive(cardView.context)) {
                (cardView.context as Activity).finish()
            }
        }
    }

    private fun observeLifecycle() {
        // ON_RESUME runs any pending refresh and ON_DESTROY releases the view model. The LiveData
        // observer is tied to the same owner, so it stops with it.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(owner: LifecycleOwner?) {
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner?) {
                resumePendingRefresh()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                appCardViewModel.release()
            }
        })

        appCardViewModel.stateLiveData.observe(lifecycleOwner) { resource: Resource2<*> ->
            onResourceChanged(resource)
        }
    }
}
