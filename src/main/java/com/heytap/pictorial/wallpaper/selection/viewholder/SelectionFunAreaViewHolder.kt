/*
 * Fills a two-tile feature row: one tile shows the first picture of the most recently shown group,
 * and the other shows either a single wallpaper image or an auto-scrolling gallery of daily
 * recommended pictures. bindItem starts the recent lookup and then chooses the wallpaper source by
 * subscription mode: the current subscription's first example, or the wallpaper service's image
 * list. Loads run on IO coroutines and return to the main thread, and the released flag is checked
 * before any view is touched. The fields hasLoadData, looperRendered, lastShowMode, hasUploadStat
 * and releaseCallback together track gallery mode and its cached URLs. onUnbind sets released and
 * clears that state, while onViewRecycled only stops the pager.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common_ui.view.gallery.GalleryViewPager
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.stats.units.category10000.WallpaperAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperAddGuideClickUnit
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper._api.WallpaperDailyRecommendService
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.bean.SelectionFuncAreaData
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import app.gallery.GalleryPagerAdapter
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import kotlin.reflect.full.primaryConstructor
import app.wallpaper.WallPaperMainBaseViewHolder
import support.isContextAlive

/**
 * 推荐板块-功能区ViewHolder，包含最近浏览和壁纸入口
 */
class SelectionFunAreaViewHolder(
    itemView: View,
    val onWallpaperClick: () -> Unit,
) : WallPaperMainBaseViewHolder<SelectionFuncAreaData>(itemView) {

    /**
     * The gallery used in looping mode; it is shown and hidden in turn with defaultWallpaperView,
     * and only one of the two is visible at a time.
     */
    private var pager: GalleryViewPager? = null
    private var firstRecentImage: ImageView? = null
    val logTag: String = "SelectionFunAreaViewHolder"
    private var focusArticleLayout: ConstraintLayout? = null
    private var recentLayout: ConstraintLayout? = null
    private var wallpaperLayout: ConstraintLayout? = null
    /**
     * The single-image view used in mode 1; bindFirstWallpaper makes it visible and
     * renderLooperWallpaper hides it.
     */
    private var defaultWallpaperView: ImageView? = null
    /**
     * Set in onUnbind; each coroutine checks it after its background step so that late results do
     * not bind views or publish recent data.
     */
    private var released: Boolean = false
    /**
     * Resolved on first access through the router path; if the returned object is not a
     * WallpaperService, the cast throws when it is first used.
     */
    private val wallpaperServiceLazy =
        lazy {
            ReadyGate.awaitInstance().build("/pictorial/wallpaper")
                .navigation() as WallpaperService
        }
    private val dailyRecommendServiceLazy = lazy {
        ReadyGate.awaitInstance().getService(WallpaperDailyRecommendService::class.java)
    }
    private val wallpaperService by wallpaperServiceLazy
    private val dailyRecommendService by dailyRecommendServiceLazy
    /**
     * True once the daily recommend callback has delivered a non-empty list, so later gallery
     * renders reuse pictureList instead of asking again.
     */
    private var hasLoadData: Boolean = false
    private val pictureList = mutableListOf<String>()
    /**
     * 1 means the single wallpaper image and 2 means the looping gallery; renderLooperWallpaper
     * returns early only when this is 2 and looperRendered is true.
     */
    private var lastShowMode: Int = 1
    /**
     * Limits the gallery show stat to once per gallery display; bindFirstWallpaper and resetState
     * clear it so the next display reports again.
     */
    private var hasUploadStat = false
    private var adapter: GalleryPagerAdapter? = null

    private var looperRendered = false
    /**
     * Keeps the exact lambda given to loadDailyRecommendPics, so that the same instance can later
     * be passed to release.
     */
    private var releaseCallback: ((List<String>) -> Unit)? = null

    /**
     * The daily recommend service is set up only when the context is a FragmentActivity, with that
     * activity passed as both arguments. The adapter starts with no URLs and the default drawable,
     * and setImageUrls fills it later.
     */
    init {
        val context = itemView.context
        (context as? FragmentActivity)?.let {
            val fragmentActivity = context as FragmentActivity
            dailyRecommendService.initParams(fragmentActivity, fragmentActivity)
        }
        initView()
        pager?.let {
            //初始化adapter
            adapter = GalleryPagerAdapter(context, emptyList(), R.drawable.ic_selection_item_wallpaper_default)
            it.adapter = adapter

        }
    }

    /**
     * Fires the click stat for the gallery. On the main thread, construction and firing are moved
     * to a Single on the IO scheduler; on any other thread they run inline. Failures are caught
     * and logged in both paths, so nothing reaches the click handler.
     */
    private fun reportStat() {
        // 判断是否是主线程，如果是主线程，使用Rx，否则直接发送
        val currentThread = Looper.getMainLooper() == Looper.myLooper()
        if (currentThread) {
            Single.fromCallable(Callable {
                runCatching {
                    // call() passes no arguments, so it only succeeds for a constructor without
                    // parameters; otherwise the thrown exception is caught by runCatching and
                    // logged.
                    val unit = WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.type = 1
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

        } else {
            runCatching {
                val unit = WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.type = 1
                unit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Same threading split as reportStat for the show stat. The flag is set before sending, so
     * repeated renders of the same gallery display send one event.
     */
    private fun reportShowStat() {
        if (!hasUploadStat) {
            hasUploadStat = true
            // 判断是否是主线程，如果是主线程，使用Rx，否则直接发送
            val currentThread = Looper.getMainLooper() == Looper.myLooper()
            if (currentThread) {
                Single.fromCallable(Callable {
                    runCatching {
                        val unit = WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                        unit?.initStatIdAndCategory()
                        unit?.type = 1
                        unit?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()

            } else {
                runCatching {
                    val unit = WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.type = 1
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }

    }

    /**
     * Explore-mode source: with no current subscription info the gallery is shown, and otherwise a
     * single image from the subscription's first example is shown.
     */
    private fun handleExploreShowLogic() {
        PictorialLog.logInfo(
            logTag, "[handleExploreShowLogic] Prepare to show the first Example in subscription that we use"
        )
        val data = SubscriptionMMKV.instance.getCurrentSubscriptionInfo()
        if (data == null) {
            PictorialLog.logInfo(logTag, "[handleExploreShowLogic] data is null")
            renderLooperWallpaper()
        } else {
            // Only the first example is used. Type 0 uses the image URL, and type 1 uses the
            // video cover URL. An empty list or any other type binds null, which shows the
            // default drawable.
            val url = data.detailExamUrls?.firstOrNull()
            val pictorialData = when (url?.type) {
                0 -> {
                    // thumbUrl and urlWithScenes carry the same URL, so the image resolves
                    // whichever field bindFirstWallpaper ends up using.
                    BasePictorialData("Explore_imageId", "Explore_ImageGroup").apply {
                        thumbUrl = url.url
                        setUrlWithScenes(url.url)
                    }
                }

                1 -> {
                    BasePictorialData("Explore_imageId", "Explore_ImageGroup").apply {
                        thumbUrl = url.videoCoverPicUrl
                        setUrlWithScenes(url.videoCoverPicUrl)
                    }
                }

                else -> {
                    null
                }
            }
            bindFirstWallpaper(pictorialData)
        }
    }


    /**
     * Finds the most recently shown group and binds its first picture. loadFirstGroupIdByShowTime
     * returns strings read as groupId, then optional groupType and pullScene; missing or
     * unparsable parts fall back to NORMAL and DEFAULT. For example, ["g1", "abc"] gives NORMAL
     * after the parse fails, and DEFAULT because there is no third entry.
     */
    private fun handleFirstRecent(imageView: ImageView?) {
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) {
                try {
                    // Skips the repository queries entirely when the holder is already unbound.
                    if (released) return@withContext null
                    val groupInfoList =
                        IRecentRepoService.getService()?.loadFirstGroupIdByShowTime() ?: return@withContext null
                    if (groupInfoList.isEmpty()) return@withContext null
                    val groupId = groupInfoList[0]
                    val groupType = if (groupInfoList.size > 1) {
                        try {
                            Integer.parseInt(
                                groupInfoList[1]
                            )
                        } catch (e: Exception) {
                            PictorialLog.logInfo(logTag, "[handleFirstRecent] error: ${e.message}")
                            GroupType.NORMAL.type
                        }
                    } else {
                        GroupType.NORMAL.type
                    }
                    val pullScene = if (groupInfoList.size > 2) {
                        try {
                            Integer.parseInt(
                                groupInfoList[2]
                            )
                        } catch (e: Exception) {
                            PictorialLog.logInfo(logTag, "[handleFirstRecent] error: ${e.message}")
                            PullScene.DEFAULT.type
                        }
                    } else {
                        PullScene.DEFAULT.type
                    }
                    val dataList = IRecentRepoService.getService()
                        ?.queryPictorialsByGroupId(groupId, groupType, pullScene) ?: emptyList()
                    if (dataList.isEmpty()) {
                        null
                    } else {
                        dataList[0]
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // Checked again after the IO step, because onUnbind may have run while the query was
            // in flight.
            if (released) return@launch
            // Starts the first-page preload on each bind, alongside binding the tile.
            loadRecentFirstPageData()
            bindFirstRecent(data, imageView)

        }
    }

    /**
     * Normal-mode source, resolved as follows: a null list (an error or no data) shows the
     * gallery; an empty list with the switch off shows the gallery; a non-empty list binds its
     * first item; an empty list with the switch on binds null, which shows the default drawable.
     */
    private fun handleWallpaperShowLogic() {
        CoroutineScope(Dispatchers.Main).launch {
            val wallpaper = withContext(Dispatchers.IO) {
                try {
                    wallpaperService.loadImageListData()
                } catch (e: Exception) {
                    PictorialLog.logInfo(logTag, "[handleWallpaperShowLogic] error: ${e.message}")
                    null
                }

            }
            if (released) return@launch
            if (wallpaper != null) {
                // The switch counts as open only when the device supports it and the default
                // keyguard is in use.
                val isSwitchOpen = DeviceUtils.isKeyguardSwitchSupported() && LockScreenUtils.getInstance()
                    .isDefaultKeyguard()
                PictorialLog.logInfo(
                    logTag,
                    "[handleWallpaperShowLogic] isSwitchOpen: $isSwitchOpen, size: ${wallpaper.size}"
                )

                if (wallpaper.isEmpty() && !isSwitchOpen) {
                    // 无壁纸且开关未打开时，展示轮播壁纸
                    renderLooperWallpaper()
                } else if (wallpaper.isNotEmpty()) {
                    bindFirstWallpaper(wallpaper[0])
                } else {
                    bindFirstWallpaper(null)
                }
            } else {
                PictorialLog.logInfo(logTag, "[handleWallpaperShowLogic] wallpaper is null")
                renderLooperWallpaper()
            }
        }

    }


    /**
     * Any id missing from the inflated layout leaves its field null; all later uses go through
     * safe calls.
     */
    private fun initView() {
        recentLayout =
            itemView.findViewById(R.id.cl_recent)
        firstRecentImage = itemView.findViewById(R.id.iv_first_recent)
        focusArticleLayout = itemView.findViewById(R.id.cyvirix_focus_article)
        wallpaperLayout = itemView.findViewById(R.id.cl_wallpaper)
        pager = itemView.findViewById(R.id.wallpaper_gallery)
        defaultWallpaperView = itemView.findViewById(R.id.iv_wallpaper_default)
    }

    /**
     * Shows the gallery. There are three paths: it returns early when the gallery is already
     * rendered in mode 2; it requests daily pictures when none are cached; otherwise it replays
     * pictureList. For example, on the first call it requests; after bindFirstWallpaper switches
     * to mode 1, a later call with hasLoadData true replays the cache without a request.
     */
    private fun renderLooperWallpaper() {
        pager?.visibility = View.VISIBLE
        defaultWallpaperView?.visibility = View.GONE
        PictorialLog.logInfo(
            logTag,
            "[renderLooperWallpaper]," + looperRendered + ",hasLoadData=" + hasLoadData + ".lastShowMode=" + lastShowMode + ",hasUploadStat=" + hasUploadStat
        )

        // 如果已经渲染了并且显示的是循环壁纸，直接返回
        if (looperRendered && lastShowMode == 2) {
            PictorialLog.logInfo(logTag, "[renderLooperWallpaper],has load data.")
            return
        }

        // The previous callback is released before a new one is registered, so the service is not
        // left holding two callbacks from this holder.
        if (!hasLoadData) {
            releaseCallback?.let {
                //释放原有的数据
                dailyRecommendService.release(it)
            }
            releaseCallback = { data ->
                //这里需要根据壁纸数据来进行更新
                if (data.isNotEmpty() && !hasLoadData) {
                    PictorialLog.logInfo(
                        logTag,
                        "renderLooperWallpaper,data size=${data.size},hasLoadData=$hasLoadData,${Thread.currentThread().name}"
                    )
                    hasLoadData = true
                    looperRendered = true
                    lastShowMode = 2
                    pictureList.addAll(data)
                    //渲染轮播壁纸逻辑
                    pager?.release()
                    adapter?.setImageUrls(data)
                    pager?.startAutoScroll()
                    reportShowStat()
                } else {
                    PictorialLog.logError(logTag, "[renderLooperWallpaper],size = ${data.size}")
                }
            }
            //加载每日推荐壁纸
            dailyRecommendService.loadDailyRecommendPics(releaseCallback!!)
        } else {
            PictorialLog.logInfo(logTag, "[renderLooperWallpaper] data not change.")
            // 数据没有更改，但还未渲染过，需要渲染一次
            looperRendered = true
            lastShowMode = 2
            // Replays the cached URLs through the same stop, set and start sequence as the
            // callback path.
            pager?.release()
            adapter?.setImageUrls(pictureList)
            pager?.startAutoScroll()
            reportShowStat()
        }
    }

    /**
     * Stops the pager and hands any registered callback to release. Clearing hasLoadData and
     * pictureList makes the next gallery render request fresh pictures.
     */
    private fun resetState() {
        pager?.release()

        releaseCallback?.let { callback ->
            //释放调用壁纸数据或者并未得到回调
            dailyRecommendService.release(callback)
        }
        releaseCallback = null
        hasLoadData = false
        looperRendered = false
        hasUploadStat = false
        pictureList.clear()
    }

    /**
     * Switches to single-image mode and clears hasUploadStat so the gallery reports again when it
     * returns. The source is picked in order: an existing local path, then thumbUrl, then
     * urlWithScenes. A null info gives a null model, and Glide then shows the given drawable,
     * which is used here as both placeholder and error.
     */
    private fun bindFirstWallpaper(info: BasePictorialData?) {
        lastShowMode = 1 //切换到默认模式
        hasUploadStat = false
        defaultWallpaperView?.visibility = View.VISIBLE
        pager?.visibility = View.GONE
        PictorialLog.logDebug(logTag, " first wallpaper info = $info")
        loadImage(defaultWallpaperView,
            when {
                info == null -> null
                !FileUtils.isFileMissingOrEmpty(info.path) -> info.path
                !info.thumbUrl.isNullOrEmpty() -> info.thumbUrl
                else -> info.urlWithScenes
            },
            R.drawable.ic_selection_item_wallpaper_default
        )
    }

    /**
     * 将最近浏览的分组列表转换为PictureQueue
     */
    fun convertToPictureQueue(originList: List<List<BasePictorialData>>): PictureQueue {
        // An empty input returns an empty queue before the drop words are read.
        val pictureQueue = PictureQueue()
        if (originList.isEmpty()) return pictureQueue
        // The comma-separated drop words are passed to getPureTitle for each item's title.
        val dropStrings = CoreHolder.instance.getOuterContract().titleDropWords.split(",")
        for (list in originList) {
            val result = Group()
            for (data in list) {
                // The cleaned title is written back into each item's group, so the input objects
                // are changed in place; when the service is absent the title becomes null.
                data.group?.groupTitle =
                    IRecentRepoService.getService()
                        ?.getPureTitle(data.group?.title, dropStrings)
                result.add(data)
            }
            // Each inner list becomes one Group, in input order.
            pictureQueue.add(result)
        }
        PictorialLog.logDebug(logTag, "[convertToPictureQueue] pictureQueue size = ${pictureQueue.size}")
        return pictureQueue
    }

    /**
     * Listeners are set again on every bind. runCatching covers only synchronous failures while
     * the wallpaper source is chosen and started; the coroutine paths catch their own errors.
     */
    override fun bindItem(
        data: SelectionFuncAreaData,
        pos: Int
    ) {
        handleFirstRecent(firstRecentImage)
        recentLayout?.let { nonNullLayout ->
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(nonNullLayout)
            nonNullLayout.setClickWithTrigger {
                openRecentHistoryItem()
            }
        }
        runCatching {
            // Mode 1 uses the subscription example; any other mode uses the wallpaper service
            // list.
            if (SubscriptionMMKV.instance.getCurrentSubMode() == 1) {
                handleExploreShowLogic()
            } else {
                handleWallpaperShowLogic()
            }
        }.onFailure {
            PictorialLog.logVerbose(logTag, "[render],error message = ${it.message}")
        }
        wallpaperLayout?.let { nonNullLayout ->
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(nonNullLayout)
            // The click runs the external callback first, then navigation, and then the click stat
            // only while the gallery is visible and rendered.
            nonNullLayout.setClickWithTrigger {
                onWallpaperClick()
                openWallpaperSettingsItem()
                pager?.let {
                    if (it.visibility == View.VISIBLE && looperRendered) {
                        // 用户点击gallery或其他布局时，上报
                        reportStat()
                    }
                }
            }
        }
    }

    private fun openRecentHistoryItem() {
        SelectionEventStat.startReportStat("history_click", 3)
        IRecentRepoService.getService()?.start(itemView.getContext())



    }

    /**
     * Navigation runs only for an Activity context and passes request code 30001, so the result
     * returns to that activity. The click stat is fired in every case.
     */
    private fun openWallpaperSettingsItem() {
        (itemView.context as? Activity)?.let {
            // 跳转壁纸设置页
            ReadyGate.awaitInstance().build("/pictorial/wallpaper_from_selection")
                .withInt("wallpaper_open_from_key", 1)
                .withBoolean("system_to_setting", false)
                .navigation(it, 30001)
        }
        WallpaperOperateStat.statWallpaperClick("", 3)
    }

    /**
     * The view tag holds the last URL that loaded successfully, and a load is skipped when the URL
     * matches it. The tag is set only in onResourceReady, so a failed load is tried again on the
     * next bind. With isBannerColorEmpty, the article background image is loaded with top-only
     * rounded corners instead of the given view with all corners rounded.
     */
    private fun loadImage(
        imageView: ImageView?,
        url: String?,
        @DrawableRes
        resId: Int,
        isBannerColorEmpty: Boolean = false
    ) {
        val context = itemView.context
        val view =
            if (isBannerColorEmpty) {
                focusArticleLayout?.findViewById<ImageView>(R.id.iv_focusarticle_bg_img)
            } else {
                imageView
            }
        if (view?.tag != url) {
            val roundedCornerTransformBoth =
                RoundedCorners(DensityUtils.dpToPx(context.applicationContext, 6F))
            val roundedCornersTransformationAll =
                RoundedCornersTransformation(
                    DensityUtils.dpToPx(context.applicationContext, 6F),
                    0,
                    RoundedCornersTransformation.CornerType.TOP
                )
            // No request is made when the context is no longer alive or the target view is
            // missing.
            if (isContextAlive(context) && view != null) {
                Glide.with(context).load(url).dontAnimate().error(resId)
                    .placeholder(resId).apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                if (isBannerColorEmpty) {
                                    roundedCornersTransformationAll
                                } else {
                                    roundedCornerTransformBoth
                                }
                            )
                    )
                    .listener(object : RequestListener<Drawable?> {
                        // Returning false lets Glide put the error drawable into the target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean = false

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The tag is set before returning false, so Glide still displays the
                            // resource as usual.
                            view.tag = url
                            return false
                        }
                    }).into(view)
            }
        }
    }


    /**
     * Preloads the recent first page on IO, passing 12 to loadFirstPageByShowTime. Groups are
     * sorted by the showTime of their first item, newest first. compareValues ranks null below any
     * value, so for times 100, 300 and null the order becomes 300, 100, null.
     */
    private fun loadRecentFirstPageData() {
        CoroutineScope(Dispatchers.IO).launch {
            val data = IRecentRepoService.getService()?.loadFirstPageByShowTime(12)
            if (data.isNullOrEmpty()) return@launch
            val result = data.sortedWith { o1, o2 ->
                //按展示时间倒序
                compareValues(o2[0].group?.showTime, o1[0].group?.showTime)
            }
            for (groupList in result) {
                for (pictorial in groupList) {
                    // The link result is stored on the group, so items that share a group leave
                    // the last item's link there.
                    val finalLinkResultPair =
                        PictorialLayoutCheckUtil.getSingleLinkResult(pictorial)
                    pictorial.group?.bottomLinkPair = finalLinkResultPair?.linkItem
                }
            }
            // 切回主线程更新最近浏览数据
            withContext(Dispatchers.Main) {
                if (!released) {
                    IRecentRepoService.setFirstPageData(convertToPictureQueue(result), true)
                }
            }
        }
    }

    /**
     * Stops scrolling and clears looperRendered so the next gallery render restarts it.
     * hasLoadData and pictureList are kept, so the cached URLs are reused without a new request.
     */
    fun onViewRecycled() {
        PictorialLog.logInfo(logTag, "onViewRecycled")
        pager?.release()
        looperRendered = false
    }

    /**
     * 渲染"最近"板块首张图片
     */
    private fun bindFirstRecent(info: BasePictorialData?, imageView: ImageView?) {
        PictorialLog.logDebug(logTag, "[setFirstRecent] first recent info = $info")
        // The URL is picked in order: an existing local file path; the thumbnail; for a pure focus
        // article card, downloadUrl or else the first article URL from FocusArticleList; and
        // otherwise downloadUrl. A null info gives a null URL.
        val url = info?.run {
            when {
                // if localFile exists, load localFile path
                !FileUtils.isFileMissingOrEmpty(path) -> path
                // else load url
                else -> {
                    when {
                        // 壁纸 or 长图
                        !thumbUrl.isNullOrEmpty() -> thumbUrl
                        // 文章
                        isPureFocusArticleCard() -> (downloadUrl
                            ?: FocusArticleList.from(this)?.get()?.url)

                        else -> downloadUrl
                    }
                }
            }
        }
        // The article layout is visible only for pure focus article cards and is hidden in every
        // other case, including null info.
        focusArticleLayout?.visibility =
            if (info?.isPureFocusArticleCard() == true) View.VISIBLE else View.GONE
        val layout = focusArticleLayout
        // The article card is bound only for non-null info; its views are looked up inside
        // focusArticleLayout on each call.
        if (info != null) {
            FocusArticleHelper.bindFocusArticleCard(
                layout?.findViewById<LinearLayout>(R.id.linearlayout),
                layout?.findViewById<ImageView>(R.id.iv_focusarticle_bg_img),
                layout?.findViewById<ImageView>(R.id.banner_mask),
                firstRecentImage,
                null,
                info
            )
        }
        // The article background view is used only for article cards whose literal gradient is
        // empty.
        val finalIsColorEmpty = info?.isPureFocusArticleCard() == true
                && FocusArticleHelper.isLiteralGradientEmpty(info)
        loadImage(
            imageView,
            url,
            R.drawable.ic_selection_item_recent_default,
            isBannerColorEmpty = finalIsColorEmpty
        )
    }

    /**
     * Gives both tiles the same width from the atlas dimension. The recent tile gets no start
     * margin and the wallpaper tile a 22dp gap; assigning layoutParams back applies the change.
     */
    fun updateLayoutParams() {
        (recentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.marginStart =
                0
            it.width =
                itemView.resources.getDimensionPixelOffset(R.dimen.selection_atlas_mode_item_width)
            recentLayout?.layoutParams = it
        }
        (wallpaperLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.marginStart =
                DensityUtils.dpToPx(
                    itemView.context,
                    22F
                )
            it.width =
                itemView.resources.getDimensionPixelOffset(R.dimen.selection_atlas_mode_item_width)
            wallpaperLayout?.layoutParams = it
        }
    }

    /**
     * released is set before the state reset, so coroutines still in flight drop their results
     * rather than binding views.
     */
    override fun onUnbind() {
        PictorialLog.logInfo(logTag, "[release]")
        released = true
        IRecentRepoService.release()
        resetState()
    }
}
