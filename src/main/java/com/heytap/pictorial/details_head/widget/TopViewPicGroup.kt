/*
 * Builds and drives the full-screen picture pager shown at the top of a detail page, together with
 * a tab indicator that appears only when there are at least two pictures. onCreateView builds the
 * views and, unless the no-header scroll-exit case applies, wires a SlideViewAdapter with a
 * TopPicRender to the pager. A page-change listener keeps currentIndex in step, posts page-change
 * events and forwards scroll state to the indicator controller. On one version path, the first and
 * last pages get a blurred copy of their picture as the pager background, and these copies are
 * cached. recycleTopBg clears that background after a delay and restores it when cancelled.
 * onDestroyView recycles the cached bitmaps and disposes the pending Rx work.
 */
package com.heytap.pictorial.details_head.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.bitmap.BitmapHolder
import blur.BlurUtils
import app.event.PageChangeEvent
import app.imagetab.ImageGroupTabUtil
import app.pictorial.view.PictorialView
import app.pictorial.view.TopView
import com.bumptech.glide.request.target.CustomTarget
import app.transform.BlurTransformation
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.detailviewpager.DetailViewPager2
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import com.heytap.pictorial.feature.slide.newui.ImageGroupTabController
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import pictorial.detail.toppic.TopPicRender
import app.ralraren.VersionController
import schedulers.MainThreadSchedulers
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.details_head.widget.TopViewFactory.TopViewCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

class TopViewPicGroup(
    private val context: Context,
    private val dataList: List<BasePictorialData>,
    private val enterIndex: Int,
    private val referer: String?,
    private var callBack: TopViewCallback?,
    private val isScrollUp: Boolean? = false,
    private val isNoHeader: Boolean = false,
    private val enableNoHeaderScrollExit: Boolean = false,
    private val isMv: Boolean = false
) : TopView {
    /**
     * delayed task that clears the top view background
     */
    private var recycleDisposable: Disposable? = null

    /**
     * set once the top background has been cleared, so that it is
     * restored when recycling is cancelled
     */
    private var pendingTopRefresh = false

    /**
     * cached blurred backgrounds of the first and the last page
     */
    private var firstIndexBitmap: Bitmap? = null
    private var lastIndexBitmap: Bitmap? = null

    /**
     * Set by onCreateView and read by the TopPicRender reset action, so that action does nothing
     * before onCreateView or when no parent was given.
     */
    private var parentLayout: DraweeLayout? = null
    /**
     * Assigned only in buildTopViews, so every method that touches the pager, including
     * resizeToScreen, onHide and onDestroyView, needs buildTopViews to have run first.
     */
    private lateinit var topViewPager: DetailViewPager2
    /**
     * Filled by setPreLoadManager only when the given view is a DetailPreLoadManager. It is read
     * once, when TopPicRender is created in initViewPager.
     */
    private var preLoadManager: DetailPreLoadManager? = null
    /**
     * Like topViewPager, assigned only in buildTopViews. It starts hidden with alpha 0 and is
     * shown only by fadeInRunnable.
     */
    private lateinit var pictorialIndicator: PictorialIndicator

    /**
     * Starts at enterIndex, so the first selection of the entry page does not count as a change
     * and posts no page-change event.
     */
    private var currentIndex = enterIndex

    /**
     * The render created in initViewPager. tryLoadCachedBitmap reads and then clears its
     * largeBitmap.
     */
    private var topAdapter: TopPicRender? = null
    /**
     * Passed to TopPicRender only when initViewPager runs, so setThumbMode has an effect only if
     * it is called before onCreateView.
     */
    private var thumbMode = false
    /**
     * Holds only the most recent blur subscription, because each blurImage call replaces it.
     * onDestroyView disposes whichever one is stored.
     */
    private var blurDisposable: Disposable? = null

    /**
     * Stretches the pager to the screen size and moves the indicator to match. It does nothing
     * unless the context is an Activity.
     */
    fun resizeToScreen() {
        if (context is Activity) {
            val screenHeight = LayoutUtils.getScreenHeight(context)
            val screenWidth = LayoutUtils.getScreenWidth(context)
            val layoutParams = topViewPager.layoutParams
            layoutParams.height = screenHeight
            layoutParams.width = screenWidth
            topViewPager.layoutParams = layoutParams
            /**
             * when adjust the ViewPager size ,reset the indicator location
             */
            if (isScrollUp != null && callBack != null) {
                val currentOffset = callBack!!.getCurrentOffset()
                val maxOffset = callBack!!.getMaxOffset()
                updateIndicatorMargin(
                    ((currentOffset - maxOffset) * screenHeight).toInt(),
                    isInit = true
                )
            }
        }
    }

    /**
     * Kept so onHide can cancel a fade-in that is still running.
     */
    private var indicatorAnimator: ValueAnimator? = null
    /**
     * A single shared instance, so onHide can remove exactly the runnable that
     * updateIndicatorMargin posted.
     */
    private val fadeInRunnable = Runnable { fadeInIndicator(pictorialIndicator) }
    /**
     * Created only when there are at least two pictures, and null otherwise. Every use is
     * null-safe, so the indicator logic is skipped for a single picture.
     */
    private var indicatorController: ImageGroupTabController? = null

    /**
     * Builds the ConstraintLayout holding the top view pager, the progress text and the indicator
     * @param isPreload set build layout whether for pre load the TopViewPicGroup
     */
    fun buildTopViews(parentLayout: DraweeLayout? = null, isPreload: Boolean = false) {
        val constraintLayout = ConstraintLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Layout is forced to left-to-right so the pager and indicator positions do not flip
            // in right-to-left locales.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        val viewPager = DetailViewPager2(context).apply {
            id = R.id.top_view_pager
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

        }
        // Stored before anything else reads it. Other methods reach the pager through this field,
        // not through the returned layout.
        topViewPager = viewPager
        constraintLayout.addView(viewPager)

        val progressTextView = TextView(context).apply {
            id = R.id.tv_progress
            layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.top_view_progress_width),
                resources.getDimensionPixelSize(R.dimen.top_view_progress_height)
            ).apply {
                this.marginStart =
                    resources.getDimensionPixelSize(R.dimen.top_view_margin_start)
                this.bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.top_view_margin_bottom)
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            background = ContextCompat.getDrawable(context, R.drawable.top_detailpage_progress_bg)
            gravity = Gravity.CENTER
            // The progress text starts hidden and is found later through its id, R.id.tv_progress.
            visibility = View.GONE
            setTextColor(ContextCompat.getColor(context, R.color.white))
            textSize = 13f
        }
        constraintLayout.addView(progressTextView)

        val resizePictorialIndicator = PictorialIndicator(context).apply {
            id = R.id.pictorial_indicator
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.image_group_tab_height)
            ).apply {
                this.marginStart =
                    resources.getDimensionPixelSize(R.dimen.image_group_indicator_margin_horizontal)
                this.marginEnd =
                    resources.getDimensionPixelSize(R.dimen.image_group_indicator_margin_horizontal)
                this.bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.indicator_margin_bottom)
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Starts fully transparent and gone. fadeInIndicator is the only place in this class
            // that makes it visible and raises alpha to 1.
            alpha = 0f
            visibility = View.GONE
            setSelectedIndicatorColorNew(
                ContextCompat.getColor(
                    context,
                    R.color.pictorial_indicator_select_color
                )
            )
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            background =
                ContextCompat.getDrawable(context, android.R.color.transparent)
        }
        pictorialIndicator = resizePictorialIndicator
        constraintLayout.addView(resizePictorialIndicator)
        // With isPreload set, or with no parent, the layout is built but never attached. Only the
        // fields topViewPager and pictorialIndicator keep a reference to it.
        if (!isPreload && parentLayout != null) {
            parentLayout.addView(constraintLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    override fun onCreateView(parent: DraweeLayout) {
        // Stored before buildTopViews runs so that the reset action set in initViewPager can reach
        // the parent.
        this.parentLayout = parent
        buildTopViews(parent, false)
        // The pager is set up unless all three hold: referer is non-empty, isNoHeader is true and
        // enableNoHeaderScrollExit is true. For example, referer "x" with both flags true leaves
        // the pager without an adapter.
        if (referer.isNullOrEmpty() || !isNoHeader || !enableNoHeaderScrollExit) {
            initViewPager()
        }
    }

    /**
     * Order matters here. The pager is sized first, then the indicator tabs are built, then the
     * adapter is attached. The listener is registered before the initial setCurrentItem, and
     * updateCounter runs last.
     */
    private fun initViewPager() {
        resizeToScreen()

        if (dataList.isNotEmpty()) {
            // Tabs are built only for two or more pictures. The tab at enterIndex is added as
            // selected, and each tab carries that picture's imageGroupTabInfo as its tag.
            if (dataList.size >= 2) {
                val indicator = pictorialIndicator
                dataList.forEachIndexed { index, pictorialData ->
                    val imageGroupTabInfo = pictorialData.imageGroupTabInfo
                    val tab = indicator.newTab()
                    tab.setText("  ")
                    tab.setTag(imageGroupTabInfo)
                    indicator.addTabWithSelect(tab, index == enterIndex)
                }
                indicatorController =
                    ImageGroupTabController(0, indicator, topViewPager)
            }
        }
        val slideViewAdapter = SlideViewAdapter()
        val dataInfoList = mutableListOf<PictorialDataInfo>()
        // Each item is wrapped with its position in dataList as index, so adapter positions and
        // dataList indices match.
        dataList.forEachIndexed { index, dataDetail ->
            val dataInfo = PictorialDataInfo(dataDetail, false)
            dataInfo.index = index
            dataInfoList.add(dataInfo)
        }
        // Tab info is generated only when the first item has none. Items that already carry tab
        // info are left as they are.
        if (dataInfoList.size >= 2 && dataInfoList[0].data.imageGroupTabInfo == null) {
            ImageGroupTabUtil.setImageGroupTagInfo(dataInfoList)
        }
        TopPicRender(
            context,
            preLoadManager, enterIndex, thumbMode, referer, WeakReference(callBack)
        ).apply {
            // Lets the render ask the parent DraweeLayout to reset its behavior.
            setResetAction {
                parentLayout?.resetBehavior()
            }
            topAdapter = this
            slideViewAdapter.setItemRender(this)
            slideViewAdapter.applyDefaultRenderer(this)
        }
        slideViewAdapter.setDataList(dataInfoList)
        slideViewAdapter.controller = indicatorController
        // Clicking a tab releases all pages in the adapter, the same as starting a drag in
        // onPageScrollStateChanged.
        indicatorController?.onTabClickCallback = {
            (topViewPager.adapter as SlideViewAdapter).releaseAll()
        }
        topViewPager.adapter = slideViewAdapter
        // One extra page is kept on each side of the current one.
        topViewPager.setExtraPageCount(1, 1)
        // Over-scroll is allowed only on the first-decoupling version and when there is more than
        // one picture. A single picture never over-scrolls.
        if (VersionController.getInstance().isFirstDecouplingVersion() && dataList.size != 1) {
            topViewPager.recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
        } else {
            topViewPager.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        PictorialLog.logDebug(
            "TopViewPicGroup",
            "[initViewPager] enterIndex = $enterIndex"
        )
        addPageChangeListener()
        topViewPager.setCurrentItem(enterIndex, false)
        updateCounter(isInit = true)
    }

    /**
     * Used when a delayed background clear is cancelled. It re-notifies the adapter for the
     * current item and, on the decoupling version, reloads the blurred background when the current
     * page is the first or the last.
     */
    private fun refreshAdapterPosition() {
        (topViewPager.adapter as? SlideViewAdapter)?.notifyPositionChanged(
            topViewPager.currentItem,
            true
        )
        // No background is reloaded with isNoHeader set or with a single picture. This matches the
        // size check in onPageSelected.
        if (!isNoHeader && dataList.size > 1) {
            if ((currentIndex == 0 || currentIndex == dataList.lastIndex) && VersionController.getInstance()
                    .isFirstDecouplingVersion()
            ) {
                loadBackground(currentIndex)
            }
        }
    }

    fun addPageChangeListener() {
        topViewPager.addOnPageChangeListener(object : LoopViewPager.OnPageChangeListener() {
            // The callback always receives the position. The event and the indicator update are
            // sent only when the position is a new, valid index in dataList.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                PictorialLog.logDebug(
                    "TopViewPicGroup",
                    "[onPageSelected] position = $position"
                )
                callBack?.onPageSelected(position)
                // The event carries the relative move from the entry page. For example, with
                // enterIndex 2 and position 4 the last argument is 2.
                if ((position != currentIndex) && (position >= 0) && (position < dataList.size)) {
                    currentIndex = position
                    LiveEventBus.get(
                        "event_image_page_change",
                        PageChangeEvent::class.java
                    ).post(
                        PageChangeEvent(
                            dataList[currentIndex].imageId, callBack?.getHashValue(),
                            currentIndex, dataList[0].imageId, dataList[enterIndex].imageId,
                            currentIndex - enterIndex
                        )
                    )
                    indicatorController?.onPageSelected(position, position)
                }
                // Runs for every selection of the first or last page, not just for changes, so
                // returning to an end page reloads its background from the cache when one exists.
                if ((dataList.size > 1) && (position == 0 || position == dataList.lastIndex) && VersionController.getInstance()
                        .isFirstDecouplingVersion()
                ) {
                    loadBackground(position)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicatorController?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels,
                    position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicatorController?.onPageScrollStateChanged(state)
                // When a drag starts, all pages in the adapter are released.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (topViewPager.adapter as SlideViewAdapter).releaseAll()
                }
            }
        })
    }


    /**
     * Hides the indicator when there are fewer than two pictures, otherwise only logs the state
     */
    private fun updateCounter(isInit: Boolean) {
        // For two or more pictures the indicator is left as it is; visibility is then controlled
        // by updateIndicatorMargin and onHide.
        if (dataList.size < 2) {
            pictorialIndicator.visibility = View.GONE
            return
        }
        PictorialLog.logDebug(
            "TopViewPicGroup",
            " updateCounter isInit = $isInit isScrollUp = $isScrollUp listSize = ${dataList.size}"
        )
    }

    /**
     * Returns null when the current page's view holder is not laid out, or when its image drawable
     * is not a BitmapDrawable.
     */
    fun getCurrentPageImage(): BitmapHolder? {
        val viewHolder = getViewHolderAt(currentIndex)
        val bitmap = viewHolder?.topImage?.drawable?.let {
            (it as? BitmapDrawable)?.bitmap
        } ?: return null

        return BitmapHolder(bitmap)
    }

    fun getCurrentIndex(): Int = currentIndex

    /**
     * Returns null when no view holder is bound at that adapter position, or when the holder is
     * not a TopPicViewHolder.
     */
    fun getViewHolderAt(position: Int): TopPicRender.TopPicViewHolder? {
        val viewHolder =
            topViewPager.recyclerView.findViewHolderForAdapterPosition(position)
                ?: return null

        return if (viewHolder is TopPicRender.TopPicViewHolder) {
            viewHolder
        } else {
            null
        }
    }


    fun getTopViewPager(): DetailViewPager2 {
        return topViewPager
    }

    fun getPictorialIndicator(): PictorialIndicator {
        return pictorialIndicator
    }

    /**
     * Sets a blurred background for the first or last page. A cached bitmap is used when there is
     * one. Otherwise the source is position 0's largeBitmap from the render, or else a Glide load
     * of the picture.
     */
    private fun loadBackground(position: Int) {
        // The targets and callbacks reach the pager only through this weak reference, so pending
        // loads do not keep the pager alive.
        val weakReference = WeakReference(topViewPager)
        // Cache hits return at once. Every hit wraps the cached bitmap in a new BitmapDrawable.
        if ((position == 0) && (firstIndexBitmap != null)) {
            PictorialLog.logDebug(
                "TopViewPicGroup",
                " position = 0 , mFirstIndexBitmap != null , return mFirstIndexBitmap = $firstIndexBitmap"
            )
            val drawable = BitmapDrawable(
                BaseApplication.getInstance().resources,
                firstIndexBitmap
            )
            weakReference.get()?.background = drawable
            return
        }
        if ((position == dataList.lastIndex) && (lastIndexBitmap != null)) {
            PictorialLog.logDebug(
                "TopViewPicGroup",
                " position = lastIndex , mLastIndexBitmap != null , return mLastIndexBitmap = $lastIndexBitmap"
            )
            val drawable = BitmapDrawable(
                BaseApplication.getInstance().resources,
                lastIndexBitmap
            )
            weakReference.get()?.background = drawable
            return
        }

        val pictorialData = dataList[position]
        // The source is chosen in this order: a local file path when FileUtils3 reports it
        // available, then a non-empty urlWithScenes, then a non-empty thumbUrlWithScenes, and
        // finally the empty string.
        val urlWithScenes = if (FileUtils3.isFileAvailable(pictorialData.path)) {
            pictorialData.path
        } else if ((pictorialData.urlWithScenes?.length ?: 0 > 0)) {
            pictorialData.urlWithScenes
        } else if ((pictorialData.thumbUrlWithScenes?.length ?: 0 > 0)) {
            pictorialData.thumbUrlWithScenes
        } else {
            ""
        }

        // No Glide request is started for a destroyed Activity.
        if (context is Activity && context.isDestroyed) {
            return
        }

        // The network or file load runs only when the render's large bitmap could not be used.
        // Memory caching is skipped, the image is scaled with CenterCrop and blurred, and the
        // result goes to BackgroundTarget.
        if (!tryLoadCachedBitmap(position)) {
            Glide.with(context)
                .asBitmap()
                .load(urlWithScenes)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        BlurTransformation(25)
                    )
                )
                .into(BackgroundTarget(weakReference, this, position))
        }
    }

    /**
     * Applies only to position 0. It returns true once a bitmap has been derived from the render's
     * largeBitmap and handed to Glide; in every other case it returns false.
     */
    private fun tryLoadCachedBitmap(position: Int): Boolean {
        val weakReference = WeakReference(topViewPager)
        var loaded = false
        if (position == 0) {
            val bitmap = topAdapter?.largeBitmap
            if (bitmap != null && !bitmap.isRecycled) {
                // Bitmap.createBitmap runs inside a try, so a failure falls back to the normal
                // load in loadBackground.
                val safeBitmap = try {
                    Bitmap.createBitmap(bitmap)
                } catch (e: Exception) {
                    null
                }
                if (safeBitmap != null) {
                    try {
                        Glide.with(context)
                            .asBitmap()
                            .load(safeBitmap)
                            .skipMemoryCache(true)
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    BlurTransformation(25)
                                )
                            )
                            .into(ViewBackgroundTarget(weakReference, this, position))
                    } catch (e: Exception) {
                    }
                    loaded = true
                }
                // The render's reference is cleared whenever a usable bitmap was found, so a later
                // call for page 0 falls back to the normal load.
                topAdapter?.largeBitmap = null
            }
        }
        return loaded
    }

    /**
     * 从透明渐变到完全不透明
     */
    private fun fadeInIndicator(
        tab: PictorialIndicator
    ) {
        // Visibility is set before the animation starts, so the indicator is laid out while alpha
        // rises from 0 to 1 over 500 ms.
        tab.visibility = View.VISIBLE
        indicatorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                tab.alpha = animator.animatedValue as Float
            }
            // 曲线 (0.4, 0.0, 0.2, 1.0)
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            duration = 500L
            start()
        }
    }

    override fun onFullScreenStateChanged(fullScreenState: Boolean) {
    }

    override fun onDataChanged(data: BasePictorialData?) {
    }

    /**
     * Call it once per view lifetime. Afterwards callBack is null, and the cached end-page bitmaps
     * are recycled and set to null.
     */
    override fun onDestroyView() {
        // Only bitmaps that are not yet recycled are recycled, and each is reported to
        // BitmapRecycler. A field is set to null only inside that branch.
        firstIndexBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                BitmapRecycler.trackRecycled(firstIndexBitmap, "from onDestoryView mFirstIndexBitmap")
                firstIndexBitmap = null
            }
        }
        lastIndexBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                BitmapRecycler.trackRecycled(lastIndexBitmap, "from onDestoryView mLastIndexBitmap")
                lastIndexBitmap = null
            }
        }

        // Clears the pooled view holders of the pager's RecyclerView.
        topViewPager.recyclerView.recycledViewPool.clear()
        if (recycleDisposable != null && !recycleDisposable!!.isDisposed) {
            recycleDisposable!!.dispose()
        }
        // Disposes the stored blur subscription, so its result does not set the background or fill
        // the cache after destroy.
        if (blurDisposable != null && !blurDisposable!!.isDisposed) {
            blurDisposable!!.dispose()
        }

        callBack = null
    }

    /**
     * Stops the fade in every state it can be in: running, scheduled but not started, or done.
     */
    override fun onHide() {
        indicatorAnimator?.cancel()
        pictorialIndicator.removeCallbacks(fadeInRunnable)
        pictorialIndicator.visibility = View.GONE
    }

    override fun isExpanded(): Boolean {
        return false
    }

    override fun onScrollDirectionChanged(isScrollUp: Boolean) {
    }

    override fun onPictureInfoChanged(pictureInfo: BasePictorialData?) {
    }

    override fun setThumbMode(thumb: Boolean) {
        thumbMode = thumb
    }

    override fun setPreLoadManager(manager: PictorialView?) {
        preLoadManager = manager as? DetailPreLoadManager
    }

    override fun isVideoMode(): Boolean {
        if (isMv) {
            return true
        }
        return false
    }

    /**
     * A true value schedules the background to be cleared after 1000 ms; any earlier pending clear
     * is disposed first, so repeated calls restart the wait. A false value cancels a pending
     * clear. If a clear already happened, it restores the pages and the background.
     */
    override fun recycleTopBg(value: Boolean) {
        if (value) {
            if (recycleDisposable != null && !recycleDisposable!!.isDisposed) {
                recycleDisposable!!.dispose()
            }
            // The timer runs on a single-thread scheduler, and the work is moved to the main
            // thread because it touches views.
            recycleDisposable =
                Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.scheduler())
                    .map {
                        // The flag is set before the clear, so a later recycleTopBg(false) knows
                        // there is something to restore.
                        pendingTopRefresh = true
                        clearTopBackground()
                        true
                    }
                    .subscribe({}, {
                        PictorialLog.logVerbose("TopViewPicGroup", "[recycleTopBg] error = ${it.message}")
                    })
        } else {
            if (recycleDisposable != null && !recycleDisposable!!.isDisposed) {
                recycleDisposable!!.dispose()
            }
            // The flag is reset first, so the restore runs at most once for each clear.
            if (pendingTopRefresh) {
                pendingTopRefresh = false
                refreshAdapterPosition()
            }
        }
    }

    /**
     * Tells the adapter the current position has settled. It then drops the references to both
     * cached backgrounds without recycling them and removes the pager background.
     */
    private fun clearTopBackground() {
        val slideViewAdapter = topViewPager.adapter as? SlideViewAdapter
        slideViewAdapter?.notifyPositionSettled(topViewPager.currentItem, true)
        firstIndexBitmap = null
        lastIndexBitmap = null
        topViewPager.background = null
    }

    override fun onScrollChanged(top: Float, isPerformClick: Boolean) {
    }

    /**
     * The offset goes to updateIndicatorMargin with isInit false, so every call posts another
     * fade-in 100 ms later.
     */
    fun setCountStatus(offset: Int) {
        if (dataList.size < 2) {
            pictorialIndicator.visibility = View.GONE
            return
        }
        PictorialLog.logDebug("TopViewPicGroup", " setCountStatus ")
        updateIndicatorMargin(offset, isInit = false)
    }

    /**
     * Sets the indicator's bottom margin to the given offset plus 9 dp. With isInit false, a
     * fade-in is posted after 100 ms. With isInit true, a fade-in is posted after 500 ms only when
     * isScrollUp is false; when it is true or null, no fade-in is posted.
     */
    private fun updateIndicatorMargin(
        curOffset: Int,
        isInit: Boolean = false
    ) {
        if (dataList.size < 2) {
            return
        }
        val offset = curOffset + DensityUtils2.dp2px(context, 9f)
        PictorialLog.logDebug(
            "TopViewPicGroup",
            "设置indicator marginBottom = $offset"
        )
        // The layout params are cast with as?, so for any other kind of params no margin is
        // applied.
        val layoutParams = pictorialIndicator.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.bottomMargin = offset
        pictorialIndicator.layoutParams = layoutParams
        if (!isInit) {
            pictorialIndicator.postDelayed(fadeInRunnable, 100)
        } else if (isScrollUp != null && !isScrollUp) {

            pictorialIndicator.postDelayed(fadeInRunnable, 500)
        }

    }

    /**
     * Receives the Glide result from loadBackground. On success it passes the bitmap to blurImage
     * with its page position. On failure it fills the pager with a solid colour resource.
     */
    private inner class BackgroundTarget(
        private val reference: WeakReference<DetailViewPager2>,
        private val group: TopViewPicGroup,
        private val position: Int
    ) : CustomTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            reference.get()?.setBackgroundColor(
                BaseApplication.getInstance().resources.getColor(R.color.color_FFEFEFEF)
            )
        }

        /**
         * Nothing is released here; the bitmap is passed to blurImage as it arrives.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            group.blurImage(position, resource)
        }
    }

    /**
     * Used for the load started by tryLoadCachedBitmap. It behaves the same way as
     * BackgroundTarget.
     */
    private inner class ViewBackgroundTarget(
        private val reference: WeakReference<DetailViewPager2>,
        private val group: TopViewPicGroup,
        private val position: Int
    ) : CustomTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            reference.get()?.setBackgroundColor(
                BaseApplication.getInstance().resources.getColor(R.color.color_FFEFEFEF)
            )
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            group.blurImage(position, resource)
        }
    }

    companion object {
        /**
         * Creates a ConstraintLayout, a DetailViewPager2 and a PictorialIndicator on an IO
         * coroutine. None of them are stored or returned.
         */
        fun preloadInitTopView(context: Context) {
            CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                val constraintLayout = ConstraintLayout(context)
                val viewPager = DetailViewPager2(context)
                val pictorialIndicator = PictorialIndicator(context)
            }
        }
    }


    /**
     * Blurs the decoded bitmap again with BlurUtils.rsBlur on an IO scheduler. On the main thread
     * the result fills the first- or last-page cache if that slot is empty, and it is always set
     * as the pager background.
     */
    private fun blurImage(position: Int, resource: Bitmap) {
        val weakReference = WeakReference(topViewPager)
        // Input that is already recycled is skipped with no callback, so the current background
        // stays.
        if (!resource.isRecycled) {
            // The !! makes a null result from rsBlur fail the Single, so it ends in the error
            // handler and only logs.
            blurDisposable = Single.fromCallable {
                BlurUtils.rsBlur(
                    BaseApplication.getInstance(),
                    resource,
                    10,
                    0.125f
                )!!
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler())
                .subscribe({ mBitmap: Bitmap ->
                    if (position == 0 && firstIndexBitmap == null) {
                        PictorialLog.logDebug(
                            "TopViewPicGroup",
                            " mFirstIndexBitmap = null , call BitmapUtils.rsBlur"
                        )
                        firstIndexBitmap = mBitmap
                    } else if (position == dataList.lastIndex && lastIndexBitmap == null) {
                        PictorialLog.logDebug(
                            "TopViewPicGroup",
                            " mLastIndexBitmap = null , call BitmapUtils.rsBlur"
                        )
                        lastIndexBitmap = mBitmap
                    }
                    val drawable = BitmapDrawable(
                        BaseApplication.getInstance().resources, mBitmap
                    )
                    weakReference.get()?.background = drawable
                }) { throwable: Throwable ->
                    PictorialLog.logError(
                        "TopViewPicGroup",
                        "rsBlur error!" + throwable.message
                    )
                }
        }
    }
}
