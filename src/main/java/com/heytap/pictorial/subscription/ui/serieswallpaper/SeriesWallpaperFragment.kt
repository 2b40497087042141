/*
 * Shows the detail page of one wallpaper series: a header with the title, picture count and first
 * picture, a two-column grid of the series' pictures that loads more pages as the user scrolls,
 * and a bottom button that applies the series. onViewCreated runs readArguments, initView and then
 * initData. initData observes SeriesWallpaperViewModel.liveData and appends each successful page
 * to pictorialDataList, and the whole list is handed to the adapter. The LoadProgressBtnController
 * reports apply progress back through the ApplyProgressListener callbacks, which set the button's
 * state. Stat units are built by reflection and fired on an IO scheduler when called from the main
 * thread, and grid item exposure is tracked by an ExposedItemTracker.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import wallpaper.apply.ApplyProgressListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import pageview.PictorialPageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailExamUrl
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.SeriesWallpaperDetailShowUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperSubShow
import com.heytap.pictorial.stats.units.category10001.SeriesWallpaperDetailClickUnit
import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.subscription.databinding.FragmentSeriesWallpaperBinding
import com.heytap.pictorial.subscription.ui.ScrollUpExploreDetailHelper
import com.heytap.pictorial.subscription.ui.addlist.controller.LoadProgressBtnController
import com.heytap.pictorial.subscription.ui.manager.NestCollapsingToolbarLayout
import com.heytap.pictorial.subscription.ui.setdetail.SeriesWallpaperViewModel
import com.heytap.pictorial.utils.TimeSpan
import app.exposure.ExposedItemTracker
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.transform.BlurTransformation
import recyclerview.visibility.getLayoutManagerVisibleRange

class SeriesWallpaperFragment : BaseFragment2(), SeriesWallpaperDetailAdapter.OnSeriesWallpaperListener,
    ApplyProgressListener, SeriesStateLayout.ClickEventListener,
    DetailFragmentAnimator.DetailFragmentCallback {
    private val tag = "SeriesWallpaperFragment"
    private var layoutManager: GridLayoutManager? = null
    private var imageLayout: SeriesWallpaperImageLayout? = null
    private var findMoreView: TextView? = null
    /**
     * Assigned in initSubscribeButton to full_sub_btn when referer is "8" or "9", and to btn_sub
     * otherwise. It is lateinit, so the progress callbacks, refreshSubscribeStatus and
     * getProgressBtn must not run before initBottomLayout.
     */
    private lateinit var mBtnAddSub: COUIInstallLoadProgress
    private var loadProgressBtnController: LoadProgressBtnController? = null

    private var bottomLayout: ViewGroup? = null
    /**
     * Set on every successful load from the id of explorationModelContents. refreshSubscribeStatus
     * compares it with the current subscription id to decide whether this series is already
     * applied.
     */
    private var contentId: Long? = null
    private var seriesWallpaperId: String? = null
    private var imageId: String? = null
    private var businessKey: String? = null
    private var title: String? = null
    private var titleView: TextView? = null

    private var mRecycleView: InnerColorRecyclerView? = null
    private lateinit var mAdapter: SeriesWallpaperDetailAdapter
    private lateinit var mFooterView: View

    private lateinit var mLLMoreLoading: LinearLayout
    private lateinit var mTvLoading: TextView
    private lateinit var mTvNoMore: TextView
    private var numTextView: TextView? = null
    private lateinit var mLoadMoreView: LoadingView
    private lateinit var mViewModel: SeriesWallpaperViewModel
    /**
     * Set to true by showNoMoreFooter and reset only by a first-enter success. While it is true,
     * loadMore sends no request.
     */
    private var isNoMore = false
    private var rootView: View? = null
    /**
     * True while the enter animation runs. isEnterComplete returns its negation, and
     * handleBackPress skips the remove animation while it is set.
     */
    private var isAniStart = false
    /**
     * Defaults to "6" and is replaced by the SERIES_PAGE_REFERER argument. It picks which
     * subscribe button is shown, the referer values written into every stat, and the referer
     * passed to the preview screen and to the button controller.
     */
    private var referer = "6"
    /**
     * Set when initData starts. onDestroy reports the current time minus this value as the stay
     * duration.
     */
    private var startTime: Long = 0L

    private lateinit var binding: FragmentSeriesWallpaperBinding

    private lateinit var stateLayout: SeriesStateLayout

    /**
     * The float progress is truncated, not rounded: 42.7 sets progress 42 and the text "42%".
     */
    override fun onProgress(id: String, progress: Float) {
        PictorialLog.logDebug(tag, "[onProgress]")
        val percent = progress.toInt()
        mBtnAddSub.setProgress(percent)
        mBtnAddSub.setText("$percent%")
    }

    /**
     * Puts the button into state 1 for the download phase. onAppliedSuccess and initProgressBtn
     * put it back to state 0.
     */
    override fun onDownLoading(id: String) {
        PictorialLog.logDebug(tag, "[onDownLoading]")
        mBtnAddSub.setState(1)
    }

    /**
     * Whether isInit is true or false, the button ends in state 0 with the applied text and
     * touches disabled. Only when isInit is false does the user get feedback and an apply click
     * stat.
     */
    override fun onAppliedSuccess(isInit: Boolean, id: String) {
        PictorialLog.logDebug(tag, "[onAppliedSuccess] isInit $isInit id $id")
        mBtnAddSub.setState(0)
        mBtnAddSub.setTextId(R.string.subscription_applied_succeed)
        mBtnAddSub.setBtnTextColor(
            getColorValue(R.color.explore_detail_btn_main_color_54)
        )
        if (!isInit) {
            // On the first series apply, shows WallpaperAppliedDialog. On later applies, it tries
            // the shortcut guide and shows a snackbar only when the guide was not triggered.
            // Nothing is shown if the fragment has no activity.
            if (SubscriptionMMKV.isFirstApplySeriesWallpaper()) {
                activity?.let { activity ->
                    WallpaperAppliedDialog(activity).buildDialog().show()
                }
            } else {
                activity?.let { activity ->
                    val isShortcutTriggered =
                        ShortcutGuideManager.getInstance().tryTrigger(
                            activity,
                            TriggerStrategy.APPLY_WALLPAPER,
                            "路径：滑动看图系列壁纸运营位——查看——立即应用"
                        )
                    if (!isShortcutTriggered) {
                        //快捷方式引导没弹出来，弹toast。
                        SnackBarUtils.showSnackBarInWindow(
                            activity,
                            activity.getString(R.string.apply_sucess_and_modify),
                            needAnim = false
                        )
                    }
                }
            }
        }
        if (!isInit) {
            // Referer "6" is reported as REFER_SLIDE_OPERATION, and every other value as
            // REFER_SLIDE_EXPLORE_CARD.
            firePririNex(
                SeriesWallpaperDetailClickUnit.CLICK_APPLY,
                if (referer == "6") SeriesWallpaperDetailClickUnit.REFER_SLIDE_OPERATION else SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD
            )
        }
        setSubscribeEnabled(false)
    }

    /**
     * Both launchers ignore the result code and only re-read the subscription state, so the button
     * reflects any apply done in the subscription list or in the preview. They are registered in
     * property initializers, which run while the fragment is constructed, before it reaches the
     * started state as registerForActivityResult requires.
     */
    private val subscriptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshSubscribeStatus()
    }
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshSubscribeStatus()
    }

    /**
     * Each delegate object is a () -> T function used as the lazy initializer, so the service or
     * tracker is resolved on first access rather than when the fragment is created.
     */
    private val exploreService by lazy(SeriesWallpaperFragmentExploreService)
    private val slideService by lazy(SeriesWallpaperFragmentSlideService)
    private val seriesWallpaperStatHelper by lazy(SeriesWallpaperFragmentStatHelper)

    /**
     * Returns 0, a fully transparent color int, when the fragment is not attached to an activity.
     */
    private fun getColorValue(colorRes: Int) = (activity?.getColor(colorRes) ?: 0)

    /**
     * Holds every page loaded so far. It is cleared only on a first-enter success, and the adapter
     * always receives the whole list.
     */
    private val pictorialDataList: ArrayList<BasePictorialData> = ArrayList()
    /**
     * When disabled, the button gets the dimmed text color and the apply secondary color, and a
     * touch listener that returns true swallows every touch so the button cannot be pressed. When
     * enabled, it gets the default text and color, and a listener that returns false lets touches
     * through again.
     */
    private fun setSubscribeEnabled(enabled: Boolean) {
        loadProgressBtnController?.setClickEnabled(enabled)
        if (!enabled) {
            mBtnAddSub.setBtnTextColor(
                getColorValue(R.color.explore_detail_btn_main_color_54)
            )
            mBtnAddSub.setThemeSecondaryColorStateList(
                ColorStateList.valueOf(
                    getColorValue(
                        R.color.series_detail_btn_main_color_apply
                    )
                )
            )
            mBtnAddSub.setOnTouchListener { v, event -> true }
        } else {
            mBtnAddSub.setTextId(R.string.series_btn_default_text)
            mBtnAddSub.setBtnTextColor(getColorValue(R.color.series_detail_btn_text_color))
            mBtnAddSub.setOnTouchListener { v, event -> false }
        }
    }

    /**
     * Does nothing unless a content object is given and the click gate mObservable lets the tap
     * through. It then rebuilds detailExamUrls from every adapter item and opens
     * SeriesWallpaperPreViewActivity at the tapped position.
     */
    override fun onItemClick(
        curPosition: Int,
        seriesWallpaperContent: ExplorationModelContent?,
        imageId: String
    ) {
        if (seriesWallpaperContent != null && mObservable.tryTick()) {
            // Maps "4" and "10" to REFER_NEW_WALLPAPER_LIST_CLICK, "6" to REFER_SLIDE_OPERATION,
            // and "5" and any other value to REFER_SLIDE_EXPLORE_CARD.
            val refer: Int = when (referer) {
                "4" -> SeriesWallpaperDetailClickUnit.REFER_NEW_WALLPAPER_LIST_CLICK
                "5" -> SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD
                "6" -> SeriesWallpaperDetailClickUnit.REFER_SLIDE_OPERATION
                "10" -> SeriesWallpaperDetailClickUnit.REFER_NEW_WALLPAPER_LIST_CLICK
                else -> SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD
            }
            firePririNex(
                SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD,
                refer,
                imageId
            )
            val detailExamUrls =
                mAdapter.getDataList().map {
                    // An item counts as a video only when isVideo is set and it really is a
                    // VideoData. It then gets its fileUrl with type 1. Any other item gets
                    // downloadUrl with type 0, so an isVideo item that is not a VideoData is
                    // treated as an image.
                    DetailExamUrl(
                        if (it.isVideo && it is VideoData) it.fileUrl else it.downloadUrl,
                        if (it.isVideo && it is VideoData) 1 else 0,
                        it.downloadUrl,
                        it.enableShareShow
                    ).also { detailExamUrl ->
                        detailExamUrl.groupId = it.groupId
                        detailExamUrl.imageId = it.imageId
                    }
                }
            // Replaces the content object's list, so the preview shows the same items in the same
            // order as the grid and the position matches.
            seriesWallpaperContent.detailExamUrls = detailExamUrls
            val intent = Intent(activity, SeriesWallpaperPreViewActivity::class.java)
            intent.putExtra("position", curPosition)
            intent.putExtra("subscriptionBean", seriesWallpaperContent)
            // Referer "6" sends 8, and every other value sends 10.
            intent.putExtra(
                "detail_page_referer",
                when (referer) {
                    "5" -> {
                        10
                    }
                    "6" -> {
                        8
                    }
                    else -> {
                        10
                    }
                }
            )
            // Passes the raw referer string through. SeriesWallpaperPreViewActivity copies it into
            // the preview fragment's arguments.
            intent.putExtra(
                "series_page_referer",
                referer
            )
            previewLauncher.launch(intent)
        }
    }

    /**
     * Keeps the view that getContentView returns, which handleBackPress hands to the remove
     * animation.
     */
    override fun attachRootView(view: View?) {
        rootView = view
    }

    /** The enter (create) animation has finished. */
    override fun isEnterComplete(): Boolean = !isAniStart

    override fun setCreateAniRunning(isAniStart: Boolean) {
        this.isAniStart = isAniStart
    }

    @SuppressLint("CheckResult")
    override fun onMainBackgroundLoaded(resource: Bitmap?) {
        resource?.let {
            showBlurBackground(context, binding.ivTopBg, it)
        }
    }

    /**
     * Concatenates each group's pictorials in group order, so groups [[a, b], [c]] give [a, b, c].
     * A null list gives an empty list.
     */
    fun flattenImageGroups(imageGroupList: List<ImageGroup>?): List<BasePictorialData> {
        return imageGroupList?.flatMap { it.pictorials }?.toMutableList() ?: emptyList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        startTime = System.currentTimeMillis()
        mViewModel = ViewModelProvider(this)[SeriesWallpaperViewModel::class.java]
        // The observer is bound to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed and the views it touches are never used after that.
        mViewModel.liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    contentId = resource.data?.explorationModelContents?.id //系列壁纸id.
                    val imageGroups = flattenImageGroups(resource.data?.groups ?: emptyList())
                    PictorialLog.logDebug(tag, "[initData] isFirstEnter ${mViewModel.firstEnter}")

                    // firstEnter marks the first page, whether it comes from the initial load or
                    // from refresh(). Only that page clears earlier data, resets the end flag,
                    // sets up the button and header, and adds the exposure scroll listener. Later
                    // pages only append.
                    if (mViewModel.firstEnter) {
                        pictorialDataList.clear()
                        isNoMore = false
                        refreshSubscribeStatus()
                        addScrollListener()
                        mFooterView.visibility = View.GONE
                        // The controller gets the series content and registers this fragment as
                        // its progress callback. onDestroy removes that callback.
                        mBtnAddSub.let { _ ->
                            resource.data?.explorationModelContents?.let { content ->
                                loadProgressBtnController?.updateData(content)
                                loadProgressBtnController?.addCallback(this)
                            }
                        }
                        // Fills the count string resource with imageGroupNum from the content.
                        val numText = String.format(
                            resources.getString(R.string.series_num_wallpaper),
                            resource.data?.explorationModelContents?.imageGroupNum
                        )
                        numTextView?.text = numText
                        numTextView?.visibility = View.VISIBLE
                        // Passes up to three URLs, with null replaced by an empty string.
                        // SeriesWallpaperImageLayout loads only the first one.
                        imageLayout?.loadFirstImage(imageGroups.take(3).map { it.downloadUrl.orEmpty() })
                    }
                    updateStatusView(Status.SUCCESS)
                    pictorialDataList.addAll(imageGroups)
                    mAdapter.updateItems(pictorialDataList)
                    mAdapter.setExplorationModelContent(resource.data?.explorationModelContents)
                    // An empty page or hasMore being false shows the end footer. That also sets
                    // isNoMore, so later scrolls stop requesting pages.
                    if (imageGroups.isEmpty() || !mViewModel.hasMore) {
                        showNoMoreFooter()
                    }
                }

                // Shows the state layout's empty state and hides the grid, title and header image.
                Status.ERROR -> {
                    stateLayout.showEmptyState()
                    updateStatusView(Status.ERROR)
                }
                Status.EMPTY -> {
                    // updateStatusView makes no visibility change for EMPTY. This branch only adds
                    // the exposure listener and marks the end of the list.
                    updateStatusView(Status.EMPTY)
                    addScrollListener()
                    showNoMoreFooter()
                }
                Status.LOADING -> {
                    showLoadingFooter()
                }
                else -> {}
            }
        }
        // Starts the first request. The observer above must already be registered so it does not
        // miss the result.
        mViewModel.loadSeriesWallpaper(seriesWallpaperId, businessKey, isFirstEnter = true)
    }

    private fun loadMore() {
        // Skips the request while one is still loading or after the end was reached. This keeps
        // the scroll trigger from sending duplicate page requests.
        if (mViewModel.status != Status.LOADING && !isNoMore) {
            mViewModel.loadSeriesWallpaper(seriesWallpaperId, businessKey, isFirstEnter = false)
        }
    }

    /**
     * Order matters: initRecyclerView creates mAdapter before initFooterView attaches the footer
     * to it, and initBottomLayout assigns mBtnAddSub before initData's observer can use it.
     */
    private fun initView(view: View) {
        findTopViews()
        initAppbarLayout()
        initRecyclerView()
        initFooterView()
        initBottomLayout(view)
    }

    private fun initFooterView() {
        // Inflated with the RecyclerView as parent only to get layout params and not attached to
        // it. The adapter shows it as its footer, and it stays hidden until loading starts or the
        // end is reached.
        mFooterView = LayoutInflater.from(activity)
            .inflate(R.layout.series_wallpaper_more_refresh_footer, mRecycleView, false)
        mAdapter.footerView = mFooterView
        mFooterView.visibility = View.GONE

        mLLMoreLoading = mFooterView.findViewById(R.id.ll_more_loading)
        mTvNoMore = mFooterView.findViewById(R.id.tv_no_more)
        mTvLoading = mFooterView.findViewById(R.id.tv_loading)
        mTvLoading.text = "${mTvLoading.text}..."
        mLoadMoreView = mFooterView.findViewById(R.id.loading_view)
        // Restores the end footer if the end was already reached before the footer was built.
        if (isNoMore) {
            showNoMoreFooter()
        }
    }

    private fun addScrollListener() {
        // Reports exposure once a scroll settles. The onScrolled branch with a zero delta also
        // covers items laid out without any scroll.
        mRecycleView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    preloadVisibleItems()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Also reports the items shown after a layout pass without scrolling.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                    dx == 0 && dy == 0
                ) {
                    preloadVisibleItems()
                }
            }
        })
    }

    private fun findTopViews() {
        // Both views are looked up in the activity's hierarchy, not in this fragment's binding, so
        // they are null when the fragment is detached or the ids are missing.
        numTextView = activity?.findViewById(R.id.series_num_wallpaper_tv)
        imageLayout = activity?.findViewById(R.id.series_wallpaper_image_layout)
    }

    private fun showBlurBackground(context: Context?, ivBlur: ImageView, bitmap: Bitmap) {
        // A recycled bitmap is skipped, because Glide cannot draw it. Otherwise the load is posted
        // to the UI thread, and nothing runs if the fragment has no activity.
        if (!bitmap.isRecycled) {
            activity?.runOnUiThread {
                loadBlurBackground(context, bitmap, ivBlur)
            }
        }
    }

    private fun loadBlurBackground(context: Context?, bitmap: Bitmap, ivBlur: ImageView) {
        // Returns without loading when no context is available. The bitmap is center-cropped first
        // and then blurred into ivBlur.
        val nonNullContext = context ?: return
        // noAnimation() (no cross-fade), as the package's other loads.
        Glide.with(nonNullContext).load(bitmap).apply(RequestOptions.noAnimation())
            .apply(RequestOptions().transform(CenterCrop(), BlurTransformation(90))).into(ivBlur)
    }

    private fun readArguments() {
        // Without arguments, every field keeps its default, including referer "6". A missing
        // referer argument also falls back to "6".
        arguments?.let {
            imageId = it.getString(IMAGE_ID)
            seriesWallpaperId = it.getString(SERIES_WALLPAPER_ID)
            businessKey = it.getString(SERIES_WALLPAPER_KEY)
            title = it.getString(SERIES_WALLPAPER_TITLE)
            val localRefer = arguments?.getString(SERIES_PAGE_REFERER) ?: "6"
            referer = localRefer
            PictorialLog.logDebug(
                tag, "seriesWallpaperId: $seriesWallpaperId, " +
                        "businessKey: $businessKey, title: $title, localRefer: $localRefer"
            )
        }
    }

    /**
     * The click gate named onImageClick with interval 800. onItemClick goes on only when its
     * tryTick returns true.
     */
    private val mObservable by lazy(SeriesWallpaperFragmentMObservable)

    /**
     * Builds a SeriesWallpaperDetailClickUnit through its primary constructor using Kotlin
     * reflection, sets its ids, case, referer and picture id, and fires it. Called on the main
     * thread, the work is wrapped in a Single on the Dispatchers.IO scheduler. On any other thread
     * it runs inline. Any exception is caught by runCatching and logged, so a failed stat never
     * reaches the caller. picId defaults to "".
     */
    private fun firePririNex(case: Int, refer: Int, picId: String = "") {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    (SeriesWallpaperDetailClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        (this as SeriesWallpaperDetailClickUnit).apply {
                            content_id = seriesWallpaperId
                            this.case = case
                            referer = refer
                            id = picId
                            pic_id = picId
                        }
                    }?.apply {
                        fire()
                    }
                }.onFailure {
                    PictorialLog.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                (SeriesWallpaperDetailClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as SeriesWallpaperDetailClickUnit).apply {
                        content_id = seriesWallpaperId
                        this.case = case
                        referer = refer
                        id = picId
                        pic_id = picId
                    }
                }?.apply {
                    fire()
                }
            }.onFailure {
                PictorialLog.e(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Follows the same reflective build, thread choice and error logging as firePririNex, for
     * SeriesWallpaperDetailShowUnit. The stay duration is sent as a string of milliseconds, for
     * example "5300".
     */
    private fun fireDetailShowStat(stayDuration: Long) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    (SeriesWallpaperDetailShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        (this as SeriesWallpaperDetailShowUnit).apply {
                            pic_id = this@SeriesWallpaperFragment.imageId
                            content_id = seriesWallpaperId
                            stay_duration = stayDuration.toString()
                            // "5", "6" and "10" map to their own referers, and any other value is
                            // reported as REFER_PAGE_BACK.
                            referer = when (this@SeriesWallpaperFragment.referer) {
                                "5" -> SeriesWallpaperDetailShowUnit.REFER_SLIDE_EXPLORE_CARD
                                "6" -> SeriesWallpaperDetailShowUnit.REFER_SLIDE_OPERATION
                                "10" -> SeriesWallpaperDetailShowUnit.REFER_WALLPAPER_LIST_ITEM
                                else -> SeriesWallpaperDetailShowUnit.REFER_PAGE_BACK
                            }
                        }
                    }?.apply {
                        fire()
                    }
                }.onFailure {
                    PictorialLog.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                (SeriesWallpaperDetailShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as SeriesWallpaperDetailShowUnit).apply {
                        pic_id = this@SeriesWallpaperFragment.imageId
                        content_id = seriesWallpaperId
                        stay_duration = stayDuration.toString()
                        referer = when (this@SeriesWallpaperFragment.referer) {
                            "5" -> SeriesWallpaperDetailShowUnit.REFER_SLIDE_EXPLORE_CARD
                            "6" -> SeriesWallpaperDetailShowUnit.REFER_SLIDE_OPERATION
                            "10" -> SeriesWallpaperDetailShowUnit.REFER_WALLPAPER_LIST_ITEM
                            else -> SeriesWallpaperDetailShowUnit.REFER_PAGE_BACK
                        }
                    }
                }?.apply {
                    fire()
                }
            }.onFailure {
                PictorialLog.e(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    private fun fireSubShowStat(num: Int) {
        // Drops any index outside 0 until the adapter list size, and drops everything when the
        // list is empty. With 10 items, num 10 and num -1 are ignored and num 9 is fired.
        if (mAdapter.getPictorialList().isNullOrEmpty() || num >= mAdapter.getPictorialList().size || num <= -1) {
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    (WallpaperSubShow::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        (this as WallpaperSubShow).apply {
                            content_id = seriesWallpaperId
                            this.num = num
                            // openfrom is set only for referers "6" and "5". Any other referer
                            // leaves the unit's default.
                            if (this@SeriesWallpaperFragment.referer == "6") {
                                openfrom = WallpaperSubShow.OPEN_FROM_OPERATION_SERIES_DETAIL
                            } else if (this@SeriesWallpaperFragment.referer == "5") {
                                openfrom = WallpaperSubShow.OPEN_FROM_EXPLORE_CARD_SERIES_DETAIL
                            }
                        }
                    }?.apply {
                        fire()
                    }
                }.onFailure {
                    PictorialLog.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                (WallpaperSubShow::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as WallpaperSubShow).apply {
                        content_id = seriesWallpaperId
                        this.num = num
                        if (this@SeriesWallpaperFragment.referer == "6") {
                            openfrom = WallpaperSubShow.OPEN_FROM_OPERATION_SERIES_DETAIL
                        } else if (this@SeriesWallpaperFragment.referer == "5") {
                            openfrom = WallpaperSubShow.OPEN_FROM_EXPLORE_CARD_SERIES_DETAIL
                        }
                    }
                }?.apply {
                    fire()
                }
            }.onFailure {
                PictorialLog.e(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Records the currently visible items and reports the ones not reported yet.
     */
    private fun preloadVisibleItems() {
        // When there is no layout manager, the range falls back to (-1, -1). fireSubShowStat then
        // drops the negative index.
        var (startPosition, endPosition) =
            mRecycleView?.layoutManager?.getLayoutManagerVisibleRange()
                ?: Pair(-1, -1)
        // A last visible item of view type 1 is taken out of the range, so it is neither recorded
        // nor reported.
        if (mAdapter.getItemViewType(endPosition) == 1) {
            endPosition--
        }
        // Every visible index is recorded, and the tracker's new items are collected and fired
        // after each single record rather than once for the whole range.
        for (index in startPosition..endPosition) {
            seriesWallpaperStatHelper.recordItem(index)
            seriesWallpaperStatHelper.collectNewItems().forEach { exposedIndex ->
                fireSubShowStat(exposedIndex.toInt())
            }
        }
    }

    /**
     * Reports an apply click using the same referer rule as onAppliedSuccess.
     */
    override fun downloadBtnClick() {
        firePririNex(
            SeriesWallpaperDetailClickUnit.CLICK_APPLY,
            if (referer == "6") SeriesWallpaperDetailClickUnit.REFER_SLIDE_OPERATION else SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD
        )
    }

    private fun updateStatusView(status: Status) {
        // Only SUCCESS and ERROR change visibility. EMPTY and LOADING leave the grid, title,
        // header and state layout as they were.
        when (status) {
            Status.SUCCESS -> {
                stateLayout.visibility = View.GONE
                mRecycleView?.visibility = View.VISIBLE
                titleView?.visibility = View.VISIBLE
                binding.seriesWallpaperImageLayout?.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                stateLayout.visibility = View.VISIBLE
                mRecycleView?.visibility = View.GONE
                titleView?.visibility = View.GONE
                binding.seriesWallpaperImageLayout?.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Referer "8" or "9" shows only the full-width button. Any other value shows the find-more
     * text, the regular button and the spacer between them.
     */
    private fun initSubscribeButton(view: View) {
        PictorialLog.logDebug(tag, "localRefer=$referer")
        mBtnAddSub =
            if (referer == "8" || referer == "9") view.findViewById(R.id.full_sub_btn) else
                view.findViewById(R.id.btn_sub)
        if (referer == "8" || referer == "9") {
            binding.fullSubBtn.visibility = View.VISIBLE
            binding.textviewFindMore.visibility = View.GONE
            binding.btnSub.visibility = View.GONE
            binding.spaceId.visibility = View.GONE
        } else {
            binding.fullSubBtn.visibility = View.GONE
            binding.textviewFindMore.visibility = View.VISIBLE
            binding.btnSub.visibility = View.VISIBLE
            binding.spaceId.visibility = View.VISIBLE
        }
    }

    /**
     * Gives the controller the same button this fragment updates. The value is lateinit, so it is
     * only valid after initSubscribeButton.
     */
    override fun getProgressBtn(): COUIInstallLoadProgress {
        return mBtnAddSub
    }

    private fun initAppbarLayout() {
        titleView = activity?.findViewById(R.id.series_wallpaper_title)
        // A title longer than 7 characters gets the top margin meant for more lines. For example,
        // a 12-character title uses series_wallpaper_title_top_lines, while a null or short title
        // uses series_wallpaper_title_top.
        val len = title?.length ?: 0
        val layoutParams =
            titleView?.layoutParams as? ConstraintLayout.LayoutParams
        if (len > 7) {
            layoutParams?.topMargin =
                (context?.resources?.getDimensionPixelOffset(R.dimen.series_wallpaper_title_top_lines)
                    ?: 0)
        } else {
            layoutParams?.topMargin =
                (context?.resources?.getDimensionPixelOffset(R.dimen.series_wallpaper_title_top)
                    ?: 0)
        }
        titleView?.text = title
        binding.toolbar.setTitle(title)
        binding.toolbar.hideTitle()
        // When the isNeedScrollUp argument is true, closing shows the PictorialPageView activity
        // if the host is one, or falls back to handleBackPress. Otherwise closing finishes the
        // activity.
        binding.toolbar.setOnCloseClickListener {
            if (arguments?.getBoolean("isNeedScrollUp") == true) {
                if (activity is PictorialPageView) {
                    (activity as PictorialPageView).show()
                } else {
                    handleBackPress()
                }
            } else {
                activity?.finish()
            }
        }
        // The toolbar title is shown only while the collapsed scrim is visible, and dark mode is
        // forced while the scrim is hidden.
        binding.collapsingLayout.setOnScrimsShowListener(object :
            NestCollapsingToolbarLayout.OnScrimsShowListener {
            override fun onScrimsShowChanged(
                nestCollapsingToolbarLayout: NestCollapsingToolbarLayout,
                isScrimsShow: Boolean
            ) {
                if (isScrimsShow) {
                    binding.toolbar.showTitle()
                } else {
                    binding.toolbar.hideTitle()
                }
                binding.toolbar.setForceDarkMode(!isScrimsShow)
            }
        })
    }

    /**
     * An open "other_page_detail_fragment" takes priority: the slide service handles it and
     * nothing else happens. Otherwise the remove animation runs only when the host is a
     * PictorialPageView and the enter animation is not running. The method returns false in every
     * case.
     */
    override fun handleBackPress(): Boolean {
        val otherPageFragment =
            activity?.supportFragmentManager?.findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo(tag, "backPress otherPageFragment remove")
            return false
        }
        PictorialLog.logInfo(tag, "onBackPressed, isAniStart=$isAniStart")
        if (activity != null && activity is PictorialPageView && !isAniStart) {
            ScrollUpExploreDetailHelper.removeFragmentAnimationWithCallback(
                getFragmentView(),
                activity,
                this,
                getContentView(),
                isFromSeriesWallpaperFragment = true
            )
        }
        return false
    }

    private fun initBottomLayout(view: View) {
        stateLayout = binding.seriesStateLayout
        stateLayout.setClickEvent(this)
        bottomLayout = binding.llLayout
        findMoreView = binding.textviewFindMore

        // The bottom bar stays invisible until refreshSubscribeStatus has set the button state and
        // then shows it.
        bottomLayout?.visibility = View.INVISIBLE
        // Opens the subscription list through subscriptionLauncher, so the button state is
        // refreshed on return. The click is reported as REFER_SLIDE_OPERATION for referer "6" and
        // REFER_SLIDE_EXPLORE_CARD for any other value.
        findMoreView?.setClickWithTrigger {
            exploreService.startSubscriptionListActivity(
                requireActivity(),
                subscriptionLauncher,
                Bundle()
            )
            firePririNex(
                SeriesWallpaperDetailClickUnit.CLICK_FIND_MORE,
                if (referer == "6") SeriesWallpaperDetailClickUnit.REFER_SLIDE_OPERATION else (if (referer == "5") SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD else SeriesWallpaperDetailClickUnit.REFER_SLIDE_EXPLORE_CARD)
            )
        }
        initSubscribeButton(view)
        // The controller stays null when the fragment has no activity, and every later use of it
        // is null-safe. Its referer is 9 for "5" and 7 for any other value.
        loadProgressBtnController = mBtnAddSub.let { _ ->
            activity?.let {
                LoadProgressBtnController(
                    it,
                    SubWebClickUnit.EXPLORE_DETAIL_CLICK,
                    referer = if (referer == "6") 7 else (if (referer == "5") 9 else 7)
                )
            }
        }
    }

    /**
     * Resets the button to progress 0, state 0, and the default text and color.
     */
    override fun initProgressBtn() {
        PictorialLog.logInfo(tag, "initProgressBtn")
        mBtnAddSub.setProgress(0)
        mBtnAddSub.setState(0)
        mBtnAddSub.setTextId(R.string.series_btn_default_text)
        mBtnAddSub.setBtnTextColor(getColorValue(R.color.series_detail_btn_text_color))
    }

    /**
     * Always returns false, so the controller is never asked to show a cancel confirmation for
     * this page.
     */
    override fun isNeedShowCancelApplyDialog(): Boolean {
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRecyclerView() {
        mRecycleView = activity?.findViewById(R.id.recycle_view)
        // This linear layout manager is replaced below by a two-span GridLayoutManager once the
        // view is found. If the RecyclerView is missing, mAdapter is never assigned.
        mRecycleView?.layoutManager = LinearLayoutManager(activity)
        mRecycleView?.let {
            mAdapter =
                SeriesWallpaperDetailAdapter(activity, 2, this, seriesWallpaperId, this.referer)
            it.adapter = mAdapter
            (it.itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)
            layoutManager = GridLayoutManager(it.context, 2)
            layoutManager!!.setSpanSizeLookup(object :
                GridLayoutManager.SpanSizeLookup() {
                // The footer position takes all spans, which is 2, so it sits on its own
                // full-width row. Every picture takes one span.
                override fun getSpanSize(position: Int): Int {
                    // The footer spans the whole row.
                    return if (mAdapter.isFooterPosition(position)) {
                        layoutManager?.spanCount ?: 0
                    } else {
                        1
                    }
                }
            })
            it.layoutManager = layoutManager
            // paddingR is subtracted from the start and end padding and also passed to
            // SpaceItemDecoration. For example, a horizontal padding of 24 px with paddingR 8 px
            // gives a start padding of 16 px.
            val paddingR =
                it.resources.getDimensionPixelSize(R.dimen.series_grid_padding_middle)
            it.setPadding(
                it.resources.getDimensionPixelSize(R.dimen.series_more_wallpaper_hor_padding) - paddingR,
                0,
                it.resources.getDimensionPixelSize(R.dimen.series_more_wallpaper_padding_end) - paddingR,
                it.resources.getDimensionPixelOffset(R.dimen.series_more_wallpaper_padding_top)
            )
            // With clipToPadding off, items scroll through the padding area instead of being cut
            // at its edge.
            it.clipToPadding = false
            it.addItemDecoration(
                SpaceItemDecoration(
                    2,
                    it.resources.getDimensionPixelSize(
                        R.dimen.series_grid_padding_middle
                    ),
                    it.resources.getDimensionPixelSize(R.dimen.series_item_middle_padding_top),
                    paddingR
                )
            )
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Loads the next page once the list cannot scroll further down.
                    if (dy > 0 && !it.canScrollVertically(1)) {
                        loadMore()
                    }
                }
            })
        }
    }

    private fun showNoMoreFooter() {
        // This is the only place isNoMore becomes true. It stays true until a first-enter success
        // clears it.
        isNoMore = true
        mFooterView.visibility = View.VISIBLE
        mLLMoreLoading.visibility = View.INVISIBLE
        mLoadMoreView.visibility = View.INVISIBLE
        mTvNoMore.visibility = View.VISIBLE
        mTvNoMore.setText(R.string.no_more_tip)
    }

    private fun showLoadingFooter() {
        // Shows the spinner row and hides the end text without touching isNoMore.
        mFooterView.visibility = View.VISIBLE
        mLLMoreLoading.visibility = View.VISIBLE
        mLoadMoreView.visibility = View.VISIBLE
        mTvNoMore.visibility = View.INVISIBLE
    }

    override fun refresh() {
        // Reloads as a first enter, so the success path clears the old list and sets up the header
        // and button again.
        mViewModel.loadSeriesWallpaper(seriesWallpaperId, businessKey, isFirstEnter = true)
    }

    /**
     * Mode 0 always enables the button. In any other mode, the button is disabled with the applied
     * text only when contentId equals the current subscription id. For example, mode 1 with
     * current id 42 and contentId 42 disables it, while a null contentId enables it. The bottom
     * bar is shown either way.
     */
    private fun refreshSubscribeStatus() {
        val mode = SubscriptionMMKV.getCurrentSubMode()
        val id = SubscriptionMMKV.getCurrentSubscriptionId()
        PictorialLog.logDebug(tag, "[setBtnAdSubStatus] mode $mode id $id ")
        if (mode == 0) {
            mBtnAddSub.setTextId(R.string.series_btn_default_text)
            mBtnAddSub.setBtnTextColor(
                getColorValue(R.color.series_detail_btn_text_color)
            )
            setSubscribeEnabled(true)
        } else {
            if (contentId == null || contentId != id) {
                mBtnAddSub.setTextId(R.string.series_btn_default_text)
                mBtnAddSub.setBtnTextColor(
                    getColorValue(R.color.series_detail_btn_text_color)
                )
                setSubscribeEnabled(true)
            } else {
                mBtnAddSub.setBtnTextColor(
                    getColorValue(R.color.explore_detail_btn_main_color_54)
                )
                mBtnAddSub.setTextId(R.string.subscription_applied_succeed)
                setSubscribeEnabled(false)
            }
        }
        bottomLayout?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent. The binding is kept for
        // getFragmentView and the view lookups.
        binding = FragmentSeriesWallpaperBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        // The stay stat is fired before super.onDestroy. It then removes the controller callback
        // and clears the adapter. mAdapter is lateinit, so this assumes initRecyclerView assigned
        // it.
        fireDetailShowStat(System.currentTimeMillis() - startTime)
        super.onDestroy()
        loadProgressBtnController?.removeCallback(this)
        mAdapter.clearItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the tracker when the view goes away lets a newly created view report its
        // visible items again.
        seriesWallpaperStatHelper.reset()
    }

    override fun getFragmentView(): View? {
        return binding.root
    }

    override fun getContentView(): View? {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run first, because initView uses referer and title to pick the button
        // and lay out the title. initData must run last, because its observer uses the adapter,
        // the footer and the button.
        readArguments()
        initView(view)
        initData()
    }

    private class RecyclerScrollListener(
            private val view: InnerColorRecyclerView,
            private val fragment: SeriesWallpaperFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastChildView: Int = (view.layoutManager?.childCount ?: 0)
            val lastItemPosition: Int = (view.layoutManager?.itemCount ?: 0)
            val firstVisibleItemPosition: Int = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1

            if ((lastChildView + firstVisibleItemPosition) >= lastItemPosition) {
                if (firstVisibleItemPosition >= 0 ) {
                    // 滚动到底部
                    fragment.mFooterView.visibility = View.VISIBLE
                    fragment.triggerLoadMore()
                }
            }
        }
    }

    private fun triggerLoadMore() {
        loadMore()
    }

    /**
     * Argument keys read by readArguments. SERIES_PAGE_REFERER is the same "series_page_referer"
     * key that onItemClick puts on the preview intent.
     */
    companion object {
        const val IMAGE_ID = "IMAGE_ID"
        const val SERIES_WALLPAPER_ID = "seriesWallpaperId"
        const val SERIES_WALLPAPER_KEY = "businessKey"
        const val SERIES_WALLPAPER_TITLE = "title"
        const val SERIES_PAGE_REFERER = "series_page_referer"
    }
}
