/*
 * Drives a two-part card: a recent-history tile and a wallpaper tile, filled by render. The recent
 * tile gets its first group from the recent repository on the io scheduler and shows the result on
 * the main thread. The wallpaper tile shows either one cover image (lastShowMode 1) or a looping
 * gallery of daily recommended pictures (lastShowMode 2). The choice depends on the subscription
 * mode, the first stored wallpaper and the dynamic-wallpaper switch. The flags hasLoadData,
 * hasLoopLoaded and hasUploadStat are shared by the gallery, the red-dot check and the reset
 * methods. They keep the daily pictures cached, avoid repopulating a running gallery and fire the
 * guide show stat only once per cycle.
 */
package com.heytap.pictorial.cyvirix.viewholder

import app.ui.controller.AboutMeUiController
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import background.SchedulerProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.utils.GameRankBinder
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixFunAreaBinding
import com.heytap.pictorial.stats.units.category10000.WallpaperAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperAddGuideClickUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper._api.WallpaperDailyRecommendService
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.gallery.GalleryPagerAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import schedulers.MainThreadSchedulers
import support.isContextAlive

class CyviRixFunAreaVH(private val parentView: ViewGroup, val mAboutMeUIController: AboutMeUiController?, context: Context, val onWallpaperClick: () -> Unit) :
    BaseCyviRixVH<CyviRixContent>(parentView, R.layout.item_pull_space_fun_area) {
    /**
     * True once the daily recommendation callback has stored a non-empty list in wallpaperUrls;
     * cleared only by resetWallpaperState, so the cached URLs are reused until then.
     */
    private var hasLoadData = false
    /**
     * Once-per-cycle guard for fireAddGuideShowStat; cleared by renderFirstWallpaper and
     * resetWallpaperState so the next show can report again.
     */
    private var hasUploadStat = false
    /**
     * True while the gallery holds the loaded URLs and is looping; onViewRecycled clears it so the
     * next renderLooperWallpaper refills the adapter from the cache.
     */
    private var hasLoopLoaded = false
    /**
     * Kept so the same callback instance can be passed to release before a new one is registered
     * or on reset.
     */
    private var dailyPicsCallback: ((List<String>) -> Unit)? = null

    private val binding: ItemCyviRixFunAreaBinding? by viewBinding()

    /**
     * Holds the io-to-main subscriptions of handleFirstRecent and handleWallpaperShowLogic;
     * disposed in release.
     */
    private val mDispose by lazy { CompositeDisposable() }
    private val mWallpaperService by lazy { ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService }
    private val mExploreService by lazy {
        ReadyGate.awaitInstance().build("/subscription/service").navigation() as ExploreService
    }
    private val wallpaperDailyRecommendService by lazy {
        ReadyGate.awaitInstance().navigation(WallpaperDailyRecommendService::class.java)
    }
    /**
     * Cache of daily recommended picture URLs, filled once per reset cycle and replayed into the
     * adapter when hasLoadData is already true.
     */
    private val wallpaperUrls = ArrayList<String>()
    private lateinit var pageAdapter: GalleryPagerAdapter
    private var isReleased = false
    private var wallpaperPending = false
    /**
     * 1 means the single cover image is shown, 2 means the looping gallery; renderLooperWallpaper
     * returns early only for 2 with hasLoopLoaded.
     */
    private var lastShowMode = 1

    init {
        (context as? FragmentActivity)?.let { act ->
            wallpaperDailyRecommendService.initParams(act, act)
        }
        binding?.let { viewBinding ->
            pageAdapter = GalleryPagerAdapter(
                viewContext,
                emptyList(),
                R.drawable.ic_wallpaper_gallery_default
            )
            viewBinding.wallpaperGallery.apply {
                adapter = pageAdapter
            }
            pageAdapter.notifyDataSetChanged()
        }
    }

    fun loadRecentImage(
        url: String?,
        @DrawableRes defaultResId: Int,
        isBannerColorEmpty: Boolean,
        el: BasePictorialData?
    ) {
        // Picked before the liveness check so the same rule as firstRecentImageView decides
        // between the focus-article background and ivFirstRecent.
        val imageView = firstRecentImageView(el, isBannerColorEmpty)
        if (viewContext.isContextAlive()) {
            // A pure focus-article card without banner colour gets the media card background
            // drawable instead of the URL; url is ignored on this branch.
            if (el?.isPureFocusArticleCard() == true && isBannerColorEmpty) {
                imageView?.let {
                    // 先给一个默认背景色
                    Glide.with(viewContext)
                        .load(R.drawable.media_card_background)
                        .centerCrop()
                        .placeholder(defaultResId)
                        .error(defaultResId)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtils2.dp2px(viewContext, 6f))
                            )
                        )
                        .into(it)
                }
            } else {
                val rankExtraData = el?.jsonData?.rankExtraData
                // Rank cards ignore url and draw a local background: backgroundType 1 gives the
                // hot drawable, any other value, e.g. 0 or 2, the cold one.
                if (rankExtraData != null) {
                    imageView?.let {
                        val bgResId = when {
                            rankExtraData.backgroundType == 1 -> R.drawable.recent_search_rank_bg_hot
                            else -> R.drawable.recent_search_rank_bg_cold
                        }
                        Glide.with(viewContext)
                            .load(bgResId)
                            .centerCrop()
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    RoundedCorners(DensityUtils2.dp2px(viewContext, 6f))
                                )
                            )
                            .into(it)
                    }
                } else {
                    // Plain case: the cover URL is loaded, with defaultResId shown while loading
                    // and on failure; every branch uses centre crop and 6 dp rounded corners.
                    imageView?.let {
                        Glide.with(viewContext)
                            .load(url)
                            .centerCrop()
                            .placeholder(defaultResId)
                            .error(defaultResId)
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    RoundedCorners(DensityUtils2.dp2px(viewContext, 6f))
                                )
                            )
                            .into(it)
                    }
                }
            }
        }
    }

    /**
     * Same request shape as the plain branch of loadRecentImage, used for the single wallpaper
     * cover.
     */
    private fun loadWallpaperImage(imageView: ImageView, url: String?, @DrawableRes defaultResId: Int) {
        Glide.with(viewContext)
            .load(url)
            .centerCrop()
            .placeholder(defaultResId)
            .error(defaultResId)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils2.dp2px(viewContext, 6f))
                )
            )
            .into(imageView)
    }

    fun firstRecentImageView(
        el: BasePictorialData?,
        isBannerColorEmpty: Boolean
    ): ImageView? {
        // Only a pure focus-article card whose banner colour is present draws into the background
        // image inside the focus-article view; every other case, including null el, uses
        // ivFirstRecent.
        if (el?.isPureFocusArticleCard() == true && !isBannerColorEmpty) {
            return binding?.cyvirixFocusArticle?.findViewById<ImageView>(R.id.iv_focusarticle_bg_img)
        } else {
            return binding?.ivFirstRecent
        }
    }

    /**
     * Card 壳，图处理
     */
    fun handleFirstRecent(imageView: ImageView) {
        // The callable emits a BasePictorialData when one is found and true otherwise, because an
        // RxJava 2 Single cannot emit null; the subscriber turns anything that is not a pictorial
        // back into null.
        val disposable = Single.fromCallable {
            // The returned list is read positionally: index 0 is the group id, index 1 the card
            // type and index 2 the show scene, the last two as integer strings.
            val list = IRecentRepoService.getInstance()?.loadFirstGroupIdByShowTime()
            if (!list.isNullOrEmpty()) {
                val groupId = list[0]
                // A missing or unparsable entry falls back to the default, e.g. ["g1", "x"] gives
                // NORMAL card type and DEFAULT scene, so only the group id is required.
                val cardType = if (list.size > 1) {
                    try {
                        list[1].toInt()
                    } catch (ex: Exception) {
                        PictorialLog.logInfo(uniqueTag, "[handleFirstRecent] error: ${ex.message}")
                        GroupType.NORMAL.type
                    }
                } else {
                    GroupType.NORMAL.type
                }
                val showScene = if (list.size > 2) {
                    try {
                        list[2].toInt()
                    } catch (ex: Exception) {
                        PictorialLog.logInfo(uniqueTag, "[handleFirstRecent] error: ${ex.message}")
                        PullScene.DEFAULT.type
                    }
                } else {
                    PullScene.DEFAULT.type
                }

                val pictorials = IRecentRepoService.getInstance()
                    ?.queryPictorialsByGroupId(groupId, cardType, showScene) ?: emptyList()
                // Only the first pictorial of the group is used as the tile's content.
                if (pictorials.isNotEmpty()) {
                    pictorials[0]
                } else {
                    true
                }
            } else {
                true
            }
        }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                if (it is BasePictorialData) {
                    showFirstRecent(imageView, it)
                } else {
                    showFirstRecent(imageView, null)
                }
            }, {
                // Errors are shown the same way as an empty result, with the default recent image.
                showFirstRecent(imageView, null)
            })
        mDispose.add(disposable)
    }

    /**
     *  Card 壳，图处理
     */
    private fun showFirstRecent(imageView: ImageView, el: BasePictorialData?) {
        PictorialLog.logDebug(uniqueTag, " first recent info = $el")
        // Cover URL is requested only when a pictorial exists; the second argument is passed as
        // true.
        val imgUrl = el?.let {
            IRecentRepoService.getInstance()?.getGroupCoverUrl(it, true)
        }
        // The two takeIf calls are exclusive: the focus-article view is shown only for a pure
        // focus-article card and hidden for null or any other card.
        binding?.cyvirixFocusArticle?.takeIf {
            el != null && el.isPureFocusArticleCard()
        }?.visibility = View.VISIBLE

        binding?.cyvirixFocusArticle?.takeIf {
            el == null || !el.isPureFocusArticleCard()
        }?.visibility = View.GONE

        // The game rank binder is called for every result, including null.
        GameRankBinder().bindGameRankCard(
            binding?.cyvirixGameRank,
            el,
            imgUrl
        )

        val focusArticle = binding?.cyvirixFocusArticle
        // Focus-article binding runs for any non-null el and gets both the focus views and
        // ivFirstRecent.
        if (el != null) {
            FocusArticleHelper.bindFocusArticleCard(
                focusArticle?.findViewById(R.id.linearlayout),
                focusArticle?.findViewById(R.id.iv_focusarticle_bg_img),
                focusArticle?.findViewById(R.id.banner_mask),
                focusArticle?.findViewById(R.id.iv_focus_bg_pure_color),
                binding?.ivFirstRecent,
                el,
                binding?.root?.rootView
            )
        }
        // True only for a pure focus-article card whose literal gradient is empty; it steers both
        // firstRecentImageView and loadRecentImage.
        val isBannerColorEmpty = el?.isPureFocusArticleCard() == true && FocusArticleHelper.isLiteralGradientEmpty(el)
        // With no recent item, the default recent drawable is set directly without Glide.
        if (el == null){
            firstRecentImageView(el,isBannerColorEmpty)?.let {
                it.setImageResource(R.drawable.ic_pull_space_recent_default)
            }
        } else {
            // Light-app game rank cards skip loadRecentImage here, so only bindGameRankCard
            // handles them.
            if (!el.isLightAppGameRankCard()) {
                loadRecentImage(
                    imgUrl,
                    R.drawable.ic_pull_space_recent_default,
                    isBannerColorEmpty,
                    el
                )
            }
        }
    }

    fun handleWallpaperShowLogic() {
        // getFirstWallpaper null is mapped to true for the same non-null Single rule, so a missing
        // wallpaper reaches the subscriber as a non-pictorial value.
        val disposable =
            Single.fromCallable { mWallpaperService.getFirstWallpaper() ?: true }
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe({
                    val el = it as? BasePictorialData
                    val isOpen = DynamicWallpaperChecker.isMainSwitchOn()
                            && UserManager2.getInstance().isDefaultKeyguard()
                    PictorialLog.logInfo(
                        uniqueTag,
                        "[handleWallpaperShowLogic]," +
                                "isSwitchOpen=$isOpen" +
                                ",hasWallpaper=${el != null}"
                    )
                    // The cover view is used when a wallpaper exists or when both the main dynamic
                    // switch is on and the keyguard is the default; only when neither holds is the
                    // gallery shown. A null el here gives the default cover.
                    if (el != null || isOpen) {
                        renderFirstWallpaper(el)
                    } else {
                        renderLooperWallpaper()
                    }
                }, {
                    PictorialLog.logInfo(
                        uniqueTag,
                        "[handleWallpaperShowLogic]," +
                                "error = ${it.message}"
                    )
                    // A failed lookup also falls back to the gallery.
                    renderLooperWallpaper()
                })
        mDispose.add(disposable)
    }

    fun handleExploreShowLogic() {
        PictorialLog.logInfo(uniqueTag, "[handleExploreShowLogic] Prepare to show the first Example in subscription that we use")
        // Runs synchronously on the caller's thread, unlike handleWallpaperShowLogic.
        val data = SubscriptionMMKV.getCurrentSubscriptionInfo()
        if (data == null) {
            PictorialLog.logInfo(uniqueTag, "[handleExploreShowLogic] data is null")
            renderLooperWallpaper()
            return
        }
        var result: BasePictorialData? = null
        val examUrl = data.detailExamUrls?.firstOrNull()
        // Only the first example URL is used: type 0 uses url, type 1 the video cover; any other
        // type or a missing entry leaves result null, so the cover falls back to the default
        // drawable.
        if (examUrl != null) {
            when (examUrl.type) {
                0 -> {
                    result = BasePictorialData("Explore_imageId", "Explore_ImageGroup")
                    result.thumbUrl = examUrl.url
                    result.downloadUrl = examUrl.url
                }
                1 -> {
                    result = BasePictorialData("Explore_imageId", "Explore_ImageGroup")
                    result.thumbUrl = examUrl.videoCoverPicUrl
                    result.downloadUrl = examUrl.videoCoverPicUrl
                }
            }
        }
        renderFirstWallpaper(result)
    }

    private fun renderFirstWallpaper(el: BasePictorialData?) {
        // Switching to the cover resets hasUploadStat, so a later switch to the gallery fires the
        // show stat again.
        lastShowMode = 1
        hasUploadStat = false
        binding?.ivWallpaperDefault?.visibility = View.VISIBLE
        binding?.wallpaperGallery?.visibility = View.GONE
        PictorialLog.logDebug(uniqueTag, " first wallpaper info = $el")
        // Priority for the cover source: the local path if that file exists and is non-empty, else
        // thumbUrl, else urlWithScenes when thumbUrl is null or empty.
        var imgUrl = el?.let {
            if (!FileUtils2.isFileMissingOrEmpty(el.path)) {
                el.path
            } else {
                if (el.thumbUrl.isNullOrEmpty()) {
                    el.urlWithScenes
                } else {
                    el.thumbUrl
                }
            }
        }
        binding?.ivWallpaperDefault?.let {
            loadWallpaperImage(it, imgUrl, R.drawable.ic_pull_space_wallpaper_default)
        }
    }

    private fun renderLooperWallpaper() {
        binding?.wallpaperGallery?.visibility = View.VISIBLE
        binding?.ivWallpaperDefault?.visibility = View.GONE
        PictorialLog.logInfo(
            uniqueTag, "[renderLooperWallpaper]," +
                    hasLoopLoaded + ",hasLoadData=" + hasLoadData +
                    ".lastShowMode=${lastShowMode},hasUploadStat=$hasUploadStat"
        )
        // Skips work only when the gallery is already populated and was the last mode shown; after
        // onViewRecycled or a cover render it repopulates.
        if (hasLoopLoaded && lastShowMode == 2) {
            PictorialLog.logInfo(uniqueTag, "[renderLooperWallpaper],has load data.")
            return
        }
        if (!hasLoadData) {
            // Any earlier callback is released before replacing it, so the service is not left
            // holding an old callback.
            dailyPicsCallback?.let {
                wallpaperDailyRecommendService.release(it)
            }
            dailyPicsCallback = {
                if (it.isNotEmpty() && !hasLoadData) {
                    PictorialLog.logInfo(
                        uniqueTag, "renderLooperWallpaper,data size=${it.size}" +
                                ",hasLoadData=${hasLoadData}," +
                                Thread.currentThread().name
                    )
                    hasLoadData = true
                    hasLoopLoaded = true
                    lastShowMode = 2
                    wallpaperUrls.addAll(it)
                    // The loop is stopped before new URLs are set and restarted after, so it
                    // always runs over the current list.
                    binding?.wallpaperGallery?.stopLoop()
                    pageAdapter.setImageUrls(it)
                    binding?.wallpaperGallery?.startLoop()
                    fireAddGuideShowStat()
                } else {
                    PictorialLog.logError(uniqueTag, "[renderLooperWallpaper],size = ${it.size}")
                }
            }
            // The callback field was just assigned above, so the non-null assertion holds here.
            wallpaperDailyRecommendService.loadDailyRecommendPics(dailyPicsCallback!!)
        } else {
            PictorialLog.logInfo(uniqueTag, "[renderLooperWallpaper] data not change.")
            // Cached path: reuses wallpaperUrls without contacting the service.
            hasLoopLoaded = true
            lastShowMode = 2
            binding?.wallpaperGallery?.stopLoop()
            pageAdapter.setImageUrls(wallpaperUrls)
            binding?.wallpaperGallery?.startLoop()
            fireAddGuideShowStat()
        }
    }

    private fun checkHasNewAddContent() {
        // The red dot follows needShowNewFlag; when it is shown it shares the once-per-cycle show
        // stat with the gallery.
        val isShowNewFlag = mWallpaperService.needShowNewFlag()
        PictorialLog.logDebug(uniqueTag, "[checkHasNewAddContent] needShowNewAddFlag: $isShowNewFlag")
        binding?.newAddRedDot?.visibility = if (isShowNewFlag) View.VISIBLE else View.GONE
        if (binding?.newAddRedDot?.visibility == View.VISIBLE) {
            fireAddGuideShowStat()
        }

    }

    /**
     * Fires the click stat for the guide. On the main thread the work is moved to an Rx scheduler
     * built from Dispatchers.IO; on any other thread it runs inline. The stat is built by calling
     * the no-argument primary constructor through reflection, and any failure is caught and
     * logged.
     */
    private fun fireAddGuidePririNex(){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    val model = WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                    model?.initStatIdAndCategory()
                    model?.type = 1
                    model?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                val model = WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                model?.initStatIdAndCategory()
                model?.type = 1
                model?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Show-stat counterpart of fireAddGuidePririNex with the same threading and error handling,
     * but guarded by hasUploadStat so repeated calls in one cycle fire nothing.
     */
    private fun fireAddGuideShowStat() {
        if (hasUploadStat) {
            return
        }
        // Set before firing, so even a failed attempt counts as uploaded until the next reset.
        hasUploadStat = true
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    val model = WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                    model?.initStatIdAndCategory()
                    model?.type = 1
                    model?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                val model = WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                model?.initStatIdAndCategory()
                model?.type = 1
                model?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Returns the gallery to its unloaded state: the next renderLooperWallpaper registers a new
     * callback and fetches daily pictures again. lastShowMode is not changed here.
     */
    fun resetWallpaperState() {
        binding?.wallpaperGallery?.stopLoop()
        dailyPicsCallback?.let { wallpaperDailyRecommendService.release(it) }
        dailyPicsCallback = null
        hasLoadData = false
        hasLoopLoaded = false
        hasUploadStat = false
        wallpaperUrls.clear()
    }

    /**
     * Keeps the cached URLs (hasLoadData stays true) but marks the gallery as not loaded, so the
     * next renderLooperWallpaper refills it from the cache.
     */
    fun onViewRecycled() {
        PictorialLog.logInfo(uniqueTag, "onViewRecycled")
        binding?.wallpaperGallery?.stopLoop()
        hasLoopLoaded = false
    }

    override fun release() {
        PictorialLog.logInfo(uniqueTag, "[release]")
        isReleased = true
        wallpaperPending = false
        // Reset runs before disposal so the recommendation callback is released and the loop
        // stopped as well as the pending io work.
        resetWallpaperState()
        if (!mDispose.isDisposed) {
            mDispose.dispose()
        }
    }

    /**
     * Each render restarts the recent-tile query and reselects the wallpaper display; click
     * handlers are set again on each call.
     */
    override fun render(data: CyviRixContent?, position: Int) {
        isReleased = false
        binding?.let {
            handleFirstRecent(it.ivFirstRecent)
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it.dropSpaceHistory).apply {
                it.dropSpaceHistory.setClickWithTrigger {
                    mAboutMeUIController?.onPullUp()
                }
            }
            kotlin.runCatching {
                // Sub mode 1 takes its cover from the current subscription example and checks the
                // red dot in the explore callback; any other mode uses the wallpaper service and
                // checks the red dot at once. Exceptions are logged at verbose level only.
                if (SubscriptionMMKV.getCurrentSubMode() == 1) {
                    handleExploreShowLogic()
                    mExploreService.getExploreDiscoverPic {
                        checkHasNewAddContent()
                    }
                } else {
                    handleWallpaperShowLogic()
                    checkHasNewAddContent()
                }
            }.onFailure { e ->
                PictorialLog.logVerbose(uniqueTag, "[render],error message = ${e.message}")
            }
            val spaceFeedbackHelper = TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it.dropSpaceWallpaper)
            it.dropSpaceWallpaper.setClickWithTrigger {
                onWallpaperClick()
                mAboutMeUIController?.onPageExit()
                // The click stat fires when the loaded gallery is visible, or otherwise when the
                // red dot is visible; a plain cover click without the dot reports nothing.
                if (binding?.wallpaperGallery?.visibility == View.VISIBLE && hasLoopLoaded){
                    fireAddGuidePririNex()
                }else{
                    if (binding?.newAddRedDot?.visibility == View.VISIBLE){
                        fireAddGuidePririNex()
                    }
                }
            }
        }
    }

    companion object
}
