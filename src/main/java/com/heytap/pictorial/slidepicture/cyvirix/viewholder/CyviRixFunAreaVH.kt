/*
 * Drives a pull-down area with two cards: a recent-history cover and a wallpaper card. render
 * attaches click handling and loads the recent cover off the main thread. It then picks explore or
 * wallpaper content from a feature switch. The wallpaper card shows either one static cover
 * (renderFirstWallpaper) or a looping pager filled by a daily-recommendation callback
 * (renderLooperWallpaper). The flags hasLoadData, isLooperRendered, lastShowMode and hasUploadStat
 * let repeated renders reuse already loaded pages and keep the show stat from firing more than
 * once per display. Rx subscriptions share one CompositeDisposable, which release2 disposes after
 * resetState drops the callback and the cached pages.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import adapter.PageAdapter
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.FeatureSwitch
import com.heytap.pictorial.common_ui.ext.onSingleClick
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.utils.CardCoverLoader
import com.heytap.pictorial.common_ui.view.PressFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.slide.ui.AboutMeUIController
import com.heytap.pictorial.stats.units.category10000.WallpaperAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperAddGuideClickUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.utils.KeyguardHelper2
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.DeviceStateHelper
import com.heytap.pictorial.wallpaper._api.WallpaperDailyRecommendService
import com.heytap.pictorial.wallpaper._api.WallpaperService
import databinding.PullSpaceFunAreaBinding
import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import router.ServiceRouter as ServiceLocator
import rxandroid.RxMainSchedulers
import rxschedulers.RxIoSchedulers
import io.reactivex.Observable
import util.ActivityUtil

/**
 * mAboutMeUIController performs the jumps to history and wallpaper. onWallpaperClick runs before
 * the wallpaper jump on every wallpaper-card click.
 */
class CyviRixFunAreaVH(
    private val parentView: ViewGroup,
    val mAboutMeUIController: AboutMeUIController?,
    private val context: Context,
    val onWallpaperClick: () -> Unit
) : BaseCyviRixVH<CyviRixContent>(parentView, R.layout.item_pull_space_fun_area) {

    /**
     * Nullable: every view access below goes through ?., so with no binding most rendering steps
     * silently do nothing.
     */
    private val binding: PullSpaceFunAreaBinding? by lazyBinding()

    /**
     * Holds the subscriptions from handleWallpaperShowLogic and handleFirstRecent. Once release2
     * disposes it, RxJava disposes any later add immediately, so results from renders after
     * release are dropped.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Resolved on first use by route path. The cast throws if navigation returns something other
     * than a WallpaperService, including null.
     */
    private val wallpaperService by lazy {
        ServiceLocator.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }

    private val exploreService by lazy {
        ServiceLocator.getInstance().build("/subscription/service").navigation() as ExploreService
    }

    /**
     * Resolved by class rather than path. init calls initParams on it before any load when the
     * context is a FragmentActivity.
     */
    private val wallpaperDailyRecommendService by lazy {
        ServiceLocator.getInstance()
            .navigation(WallpaperDailyRecommendService::class.java)
    }

    /**
     * The callback last handed to loadDailyRecommendPics, kept so it can be passed to release
     * before a replacement is registered or when state is reset.
     */
    private var dataCallback: ((List<String>) -> Unit)? = null

    /**
     * Looper page entries cached from the first non-empty callback delivery. renderLooperWallpaper
     * reuses them while hasLoadData stays true, and only resetState clears them.
     */
    private val pageData = mutableListOf<String>()

    /**
     * Assigned only in init when binding is non-null.
     */
    private lateinit var pageAdapter: PageAdapter

    /**
     * True once a non-empty page list has arrived. It blocks further callback deliveries and makes
     * renderLooperWallpaper reuse pageData.
     */
    private var hasLoadData: Boolean = false

    /**
     * Together with lastShowMode == SHOW_MODE_LOOPER, makes renderLooperWallpaper return early so
     * the pager is not reset on every render.
     */
    private var isLooperRendered: Boolean = false

    private var lastShowMode: Int = SHOW_MODE_WALLPAPER

    /**
     * Guards the show stat so it fires once. renderFirstWallpaper and resetState clear it, letting
     * the next display fire again.
     */
    private var hasUploadStat = false

    init {
        if (context is FragmentActivity) {
            // The same activity is passed for both parameters.
            wallpaperDailyRecommendService.initParams(context, context)
        }

        binding?.let {
            // The adapter starts with an empty list plus a default drawable, and is attached to
            // the pager before any data arrives. Later loads only swap data via setData.
            pageAdapter = PageAdapter(hostContext, listOf(), R.drawable.ic_wallpaper_gallery_default).apply {
                it.vpLooper.adapter = this
            }
            pageAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Sets the add-flag visibility from wallpaperService. Whenever the flag ends up visible it
     * also fires the show stat, which hasUploadStat still limits to once.
     */
    private fun checkHasNewAddContent() {
        val needShowNewAddFlag = wallpaperService.needShowNewFlag()
        Logger2.d(logTag, "[checkHasNewAddContent] needShowNewAddFlag: $needShowNewAddFlag")
        binding?.ivAddFlag?.visibility = if (needShowNewAddFlag) View.VISIBLE else View.GONE

        if (binding?.ivAddFlag?.visibility == View.VISIBLE) {
            fireWallpaperAddGuideShowStat()
        }
    }

    /**
     * Loads the image list on the io scheduler and decides on the main thread. Empty list with the
     * switch off shows the looper. A non-empty list shows its first item as a cover. An empty list
     * with the switch on shows the cover with null, which means the default drawable. A load error
     * falls back to the looper.
     */
    fun handleWallpaperShowLogic() {
        Observable.fromCallable {
            wallpaperService.loadImageListData()
        }.subscribeOn(RxIoSchedulers.io())
            .observeOn(RxMainSchedulers.mainThread())
            .subscribe({ data ->
                val isSwitchOpen = DeviceStateHelper.isWallpaperSwitchOn() && KeyguardHelper2.getInstance().isEnabled()
                Logger2.i(logTag, "[handleWallpaperShowLogic],isSwitchOpen=$isSwitchOpen,size=${data.size}")
                if (data.isEmpty() && !isSwitchOpen) {
                    renderLooperWallpaper()
                } else {
                    if (data.isNotEmpty()) {
                        renderFirstWallpaper(data[0])
                    } else {
                        renderFirstWallpaper(null)
                    }
                }
            }, { e ->
                Logger2.i(logTag, "[handleWallpaperShowLogic],error = ${e.message}")
                renderLooperWallpaper()
            }).let(disposables::add)
    }

    fun handleExploreShowLogic() {
        Logger2.i(logTag, "[handleExploreShowLogic] Prepare to show the first Example in subscription that we use")
        val examples = FeatureSwitch.getExploreContent()
        // With no explore content at all, the card falls back to the looper rather than a cover.
        if (examples == null) {
            Logger2.i(logTag, "[handleExploreShowLogic] data is null")
            renderLooperWallpaper()
            return
        }
        // Only the first detail example is used; a null or empty list or a type other than 0 or 1
        // leaves data null, and the cover then shows the default drawable.
        val detailExamUrl = examples.detailExamUrls?.firstOrNull()
        var data: BasePictorialData? = null
        when (detailExamUrl?.type) {
            // Type 0 uses the example url for both thumbnail and scene url. Type 1 uses the video
            // cover picture instead.
            0 -> {
                data = BasePictorialData(
                    "Explore_imageId", "Explore_ImageGroup"
                )
                data.thumbUrl = detailExamUrl.url
                data.setUrlWithScenes(detailExamUrl.url)
            }

            1 -> {
                data = BasePictorialData(
                    "Explore_imageId", "Explore_ImageGroup"
                )
                data.thumbUrl = detailExamUrl.videoCoverPicUrl
                data.setUrlWithScenes(detailExamUrl.videoCoverPicUrl)
            }
        }
        renderFirstWallpaper(data)
    }

    /**
     * Always shows the pager and hides the cover first, even when it then returns early. Otherwise
     * it either registers a fresh recommendation callback (no data yet) or replays pageData into
     * the adapter.
     */
    private fun renderLooperWallpaper() {
        binding?.vpLooper?.visibility = View.VISIBLE
        binding?.ivWallpaperCover?.visibility = View.GONE
        Logger2.i(logTag, "[renderLooperWallpaper],$isLooperRendered,hasLoadData=$hasLoadData" +
                ".lastShowMode=$lastShowMode,hasUploadStat=$hasUploadStat")
        if (isLooperRendered && lastShowMode == SHOW_MODE_LOOPER) {
            Logger2.i(logTag, "[renderLooperWallpaper],has load data.")
            return
        }

        if (!hasLoadData) {
            // Releases the previous callback so only one registration is live with the service at
            // a time.
            dataCallback?.let { wallpaperDailyRecommendService.release(it) }

            val callback: (List<String>) -> Unit = { it ->
                if (it.isNotEmpty() && !hasLoadData) {
                    Logger2.i(logTag, "renderLooperWallpaper,data size=${it.size},hasLoadData=$hasLoadData," +
                            "${Thread.currentThread().name}")
                    hasLoadData = true
                    isLooperRendered = true
                    lastShowMode = SHOW_MODE_LOOPER
                    pageData.addAll(it)
                    // The loop is stopped before the adapter data changes and restarted after it.
                    binding?.vpLooper?.stopLoop()
                    pageAdapter.setData(it)
                    binding?.vpLooper?.startLoop()
                    fireWallpaperAddGuideShowStat()
                } else {
                    Logger2.w(logTag, "[renderLooperWallpaper],size = ${it.size}")
                }
            }
            dataCallback = callback

            wallpaperDailyRecommendService.loadDailyRecommendPics(callback)
        } else {
            Logger2.i(logTag, "[renderLooperWallpaper] data not change.")
            isLooperRendered = true
            lastShowMode = SHOW_MODE_LOOPER
            binding?.vpLooper?.stopLoop()
            pageAdapter.setData(pageData)
            binding?.vpLooper?.startLoop()
            fireWallpaperAddGuideShowStat()
        }

    }

    /**
     * Stops the pager, unregisters the callback and clears cached pages and flags so the next
     * looper render loads afresh. lastShowMode is left as is.
     */
    fun resetState() {
        binding?.vpLooper?.stopLoop()
        dataCallback?.let { wallpaperDailyRecommendService.release(it) }
        dataCallback = null
        hasLoadData = false
        isLooperRendered = false
        hasUploadStat = false
        pageData.clear()
    }

    /**
     * hasUploadStat is set before firing, so a failed fire is not retried. On the main thread the
     * reflective construction and fire run on Dispatchers.IO through an Rx scheduler, with
     * failures captured by runCatching. Off the main thread they run inline inside try/catch.
     */
    private fun fireWallpaperAddGuideShowStat() {
        if (!hasUploadStat) {
            hasUploadStat = true
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Observable.fromCallable {
                    runCatching {
                        val wallpaperAddGuideShowUnit =
                            WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                        wallpaperAddGuideShowUnit?.initStatIdAndCategory()
                        wallpaperAddGuideShowUnit?.setType(STAT_WALL_PAPER_TYPE)
                        wallpaperAddGuideShowUnit?.fire()
                    }.onFailure { e ->
                        Logger2.w("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                try {
                    val wallpaperAddGuideShowUnit =
                        WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                    wallpaperAddGuideShowUnit?.initStatIdAndCategory()
                    wallpaperAddGuideShowUnit?.setType(STAT_WALL_PAPER_TYPE)
                    wallpaperAddGuideShowUnit?.fire()
                } catch (e: Throwable) {
                    Logger2.w("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * Same threading split as the show stat, but with no once-guard: it fires on every qualifying
     * click.
     */
    private fun fireWallpaperAddGuidePririNex() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable {
                runCatching {
                    val wallpaperAddGuideClickUnit =
                        WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                    wallpaperAddGuideClickUnit?.initStatIdAndCategory()
                    wallpaperAddGuideClickUnit?.setType(STAT_WALL_PAPER_TYPE)
                    wallpaperAddGuideClickUnit?.fire()
                }.onFailure { e ->
                    Logger2.w("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val wallpaperAddGuideClickUnit =
                    WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                wallpaperAddGuideClickUnit?.initStatIdAndCategory()
                wallpaperAddGuideClickUnit?.setType(STAT_WALL_PAPER_TYPE)
                wallpaperAddGuideClickUnit?.fire()
            } catch (e: Throwable) {
                Logger2.w("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Rebuilds the recent cover, the wallpaper card and both click handlers from binding on each
     * call. Clicks are bound through onSingleClick and a fresh PressFeedbackHelper on each render.
     */
    override fun render(data: CyviRixContent?, position: Int) {
        binding?.apply {
            // 最近主题
            handleFirstRecent(ivFirstRecent)

            val historyPressFeedback = PressFeedbackHelper()
            historyPressFeedback.attach(dropSpaceHistory)
            dropSpaceHistory.onSingleClick {
                mAboutMeUIController?.jump2History()
            }

            // Mode 1 shows explore content and checks the new flag only after the discover picture
            // callback. Other modes show wallpaper content and check the flag at once. Exceptions
            // are logged so the wallpaper click setup below still runs.
            try {
                if (FeatureSwitch.getCyviRixMode() == 1) {
                    handleExploreShowLogic()
                    // 尝试加载“发现”模块图
                    exploreService.getExploreDiscoverPic { checkHasNewAddContent() }
                } else {
                    handleWallpaperShowLogic()
                    checkHasNewAddContent()
                }
            } catch (e: Throwable) {
                Logger2.e(logTag, "[render],error message = ${e.message}")
            }

            val wallpaperPressFeedback = PressFeedbackHelper()
            wallpaperPressFeedback.attach(dropSpaceWallpaper)
            dropSpaceWallpaper.onSingleClick {
                onWallpaperClick.invoke()
                mAboutMeUIController?.jump2Wallpaper()
                // && binds tighter than ||. The click stat fires when the pager is visible and
                // rendered, or when the add flag is visible.
                if (binding?.vpLooper?.visibility == View.VISIBLE && isLooperRendered || binding?.ivAddFlag?.visibility == View.VISIBLE) {
                    fireWallpaperAddGuidePririNex()
                }
            }
        }
    }

    /**
     * The lookup runs on io and the result renders on main. An error renders with null, so the
     * default image still appears.
     */
    fun handleFirstRecent(imageView: ImageView) {
        Observable.fromCallable {
            queryFirstRecentData()
        }.subscribeOn(RxIoSchedulers.io()).observeOn(RxMainSchedulers.mainThread())
            .subscribe({ data: BasePictorialData? -> renderFirstRecent(imageView, data) }, { renderFirstRecent(imageView, null) }).let(
                disposables::add
            )
    }

    private fun renderFirstRecent(
        imageView: ImageView,
        info: BasePictorialData?
    ) {
        Logger2.d(logTag, " first recent info = $info")
        // The service is fetched only for non-null info. A missing service leaves imgUrl null.
        val service = if (info != null) IRecentRepoService.getService() else null
        var imgUrl: String? = null
        if (info != null && service != null) {
            imgUrl = service.getGroupCoverUrl(info, true)
        }

        binding?.flImageGroup?.apply {
            // The image group is shown only for pure focus-article cards and hidden otherwise,
            // including for null info.
            visibility = if (info?.isPureFocusArticleCard == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        CardCoverLoader().apply {
            loadCover(binding?.ivCardCover, info, imgUrl)
        }

        val imageGroup = binding?.flImageGroup
        // Focus-article styling is applied only when there is data to style from.
        if (info != null) {
            val linearLayout = imageGroup?.findViewById<LinearLayout>(R.id.linearlayout)
            val ivFocusBg = imageGroup?.findViewById<ImageView>(R.id.iv_focusarticle_bg_img)
            val linearGradient = imageGroup?.findViewById<ImageView>(R.id.banner_mask)
            val ivFocusBgPureColor = imageGroup?.findViewById<ImageView>(R.id.iv_focus_bg_pure_color)
            val ivFirstRecent = binding?.ivFirstRecent
            FocusArticleHelper.applyStyle(
                linearLayout,
                ivFocusBg,
                linearGradient,
                ivFocusBgPureColor,
                ivFirstRecent,
                info,
                binding?.root?.rootView
            )
        }

        val isBannerColorEmpty = info?.isPureFocusArticleCard == true && FocusArticleHelper.isBannerColorEmpty(info)

        // Null info gives null == false, which is false, so nothing is loaded into the banner for
        // null info, just as for game-rank cards.
        if (info?.isLightAppGameRankCard == false) {
            loadRecentImage(imgUrl, R.drawable.ic_pull_space_recent_default, isBannerColorEmpty, info)
        }
    }

    @Suppress("ComplexCondition")
    private fun loadRecentImage(
        url: String?,
        @DrawableRes i: Int,
        isBannerEmptyBackground: Boolean,
        info: BasePictorialData?
    ) {
        // The target view is chosen before the liveness check. Glide.with on a destroyed activity
        // throws, hence the early return.
        val iv = getBannerView(info, isBannerEmptyBackground)
        if (!ActivityUtil.isAlive(hostContext)) {
            return
        }
        // A pure focus card with an empty banner colour loads the media card background instead of
        // the url. getBannerView then returns ivFirstRecent. Both branches crop and round corners
        // by 6dp and fall back to i.
        if (info?.isPureFocusArticleCard == true && isBannerEmptyBackground) {
            iv?.run {
                Glide.with(hostContext)
                    .load(R.drawable.media_card_background)
                    .centerCrop()
                    .placeholder(i)
                    .error(i)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(
                                DimensionUtils.dp2px(hostContext, 6.0f)
                            )
                        )
                    )
                    .into(this)
            }
        } else {
            iv?.run {
                Glide.with(hostContext)
                    .load(url)
                    .centerCrop()
                    .placeholder(i)
                    .error(i)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(
                                DimensionUtils.dp2px(hostContext, 6.0f)
                            )
                        )
                    )
                    .into(this)
            }
        }
    }

    /**
     * Example: a pure focus card with a banner colour targets the group's background image. Every
     * other case, including an empty colour or null info, targets ivFirstRecent.
     */
    private fun getBannerView(info: BasePictorialData?, isBannerEmptyBackground: Boolean): ImageView? {
        return if (info?.isPureFocusArticleCard == true && !isBannerEmptyBackground) {
            binding?.flImageGroup?.findViewById(R.id.iv_focusarticle_bg_img)
        } else {
            binding?.ivFirstRecent
        }
    }

    /**
     * Resets the mode so a later renderLooperWallpaper does not return early, and clears
     * hasUploadStat so the stat can fire again. URL order is local path if the file exists, then a
     * non-empty thumbUrl, then urlWithScenes. Null info leaves the url null, so the default
     * drawable shows.
     */
    private fun renderFirstWallpaper(info: BasePictorialData?) {
        lastShowMode = SHOW_MODE_WALLPAPER
        hasUploadStat = false
        binding?.ivWallpaperCover?.visibility = View.VISIBLE
        binding?.vpLooper?.visibility = View.GONE
        var url: String? = null
        Logger2.d(logTag, " first wallpaper info = $info")
        if (info != null) {
            url = if (!FileUtils.isFileNotExist(info.path)) {
                info.path
            } else if (!info.thumbUrl.isNullOrEmpty()) {
                info.thumbUrl
            } else {
                info.urlWithScenes
            }
        }
        binding?.ivWallpaperCover?.let { loadWallpaperImage(it, url, R.drawable.ic_pull_space_wallpaper_default) }
    }

    /**
     * Centre-crops with 6dp rounded corners and uses i for both placeholder and error.
     */
    fun loadWallpaperImage(imageView: ImageView, url: String?, @DrawableRes i: Int) {
        imageView.run {
            Glide.with(hostContext).load(url).centerCrop().placeholder(i)
                .error(i).apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(
                            DimensionUtils.dp2px(hostContext, 6.0f)
                        )
                    )
                ).into(this)
        }
    }

    /**
     * Clears isLooperRendered but keeps hasLoadData, so the next looper render replays pageData
     * instead of reloading.
     */
    fun onViewRecycled() {
        Logger2.i(logTag, "onViewRecycled")
        binding?.vpLooper?.stopLoop()
        isLooperRendered = false
    }

    /**
     * Resets state, then disposes the shared subscriptions.
     */
    fun release2() {
        Logger2.i(logTag, "[release]")
        resetState()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    companion object {
        private const val STAT_WALL_PAPER_TYPE = 1
        /**
         * Mode values are compared only with each other through lastShowMode.
         */
        private const val SHOW_MODE_LOOPER = 2
        private const val SHOW_MODE_WALLPAPER = 1

        /**
         * Blocking repository lookups, run on io by handleFirstRecent. The result is the first
         * pictorial of the group returned by loadFirstGroupIdByShowTime. It is null when the
         * service is missing, the id is null or empty, or the group has no pictorials.
         */
        private fun queryFirstRecentData(): BasePictorialData? {
            val repoService = IRecentRepoService.getService()
            val groupId = repoService?.loadFirstGroupIdByShowTime()

            var pictorialsByGroupId: List<BasePictorialData> = emptyList()

            if (!groupId.isNullOrEmpty()) {
                pictorialsByGroupId = IRecentRepoService.getService()?.queryPictorialsByGroupId(groupId) ?: emptyList()
            }

            return if (pictorialsByGroupId.isNotEmpty()) {
                pictorialsByGroupId[0]
            } else {
                null
            }
        }
    }
}
