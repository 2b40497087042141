/*
 * Shows a developer preview of one picture group. The user types a group or article id into the
 * search view, and the id is wrapped as a JSON query and passed to PreviewGroupViewModel. The
 * resulting PictureQueue arrives through queueLiveData and fills a two-column staggered grid.
 * Tapping a grid item opens a full-screen browser from a routed service; the browser works on a
 * copy of the queue and is torn down by back presses, the status bar holder callbacks or
 * onDestroy. The loading and browserOpen flags keep requests and browser openings to one at a
 * time, and the search view state drives an animated collapse of the title bar behind a dimming
 * mask.
 */
package com.heytap.pictorial.view.developer.preview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.garberex.appcompat.searchview.COUISearchViewAnimate
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.atlas._api.IAtlasDecorationService
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchAdViewModel
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.PreviewGroupActivityBinding
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.view.developer.preview.vm.PreviewGroupViewModel
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService

import resource.Resource2

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import backgroundschedulers.SchedulerProvider
import preview.SlideViewer
import schedulers.MainThreadSchedulers
import app.ralraren.VersionController

/**
 * Acts as its own item click, view click, fragment visibility and search state listener, so the
 * adapter, the retry button and the search view call straight back into these methods.
 */
class PreviewGroupActivity : BaseActivity(), PreviewGroupAdapter.OnItemClickListener,
    View.OnClickListener, FragmentVisibilityListener,
    COUISearchViewAnimate.OnStateChangeListener {

    companion object {
        private const val TAG = "PreviewGroupActivity"
    }

    /**
     * Duration in milliseconds shared by the title bar height animation and the mask fade, so both
     * finish together.
     */
    private val animDuration = 250

    private val mViewModel: PreviewGroupViewModel by lazy {
        ViewModelProviders.of(this).get(PreviewGroupViewModel::class.java)
    }

    private val mTaobaoLabelViewModel: TaoBaoPicSearchAdViewModel by lazy {
        ViewModelProviders.of(this).get(TaoBaoPicSearchAdViewModel::class.java)
    }

    private val mPreviewBinding: PreviewGroupActivityBinding by lazy {
        DataBindingUtil.setContentView<PreviewGroupActivityBinding>(this, R.layout.preview_group_activity)
    }

    /**
     * Set when a group request starts and cleared when any result reaches updateGroupContent;
     * while it is set, loadData ignores new requests.
     */
    private var loading = false

    /**
     * Replaced with a fresh copy from the ViewModel each time the browser opens, and that copy is
     * what attachTo receives, so the browser indexes positions in the same order as the grid.
     */
    private var pictureQueue: PictureQueue = PictureQueue()

    private val mDetailService: IDetailService by lazy {
        ReadyGate.awaitInstance().navigation(IDetailService::class.java)
    }
    private val slideService: ISlideService by lazy {
        ReadyGate.awaitInstance().navigation(ISlideService::class.java)
    }

    /**
     * Non-null only while a browser is open or opening. It is cleared on browser errors, when the
     * status bar holder binds an item and in onDestroy, and the lifecycle callbacks reach it only
     * through safe calls.
     */
    private var browserController: SlideViewer? = null
    private var showingError = false

    /**
     * Guards onItemClick against opening a second browser before the first has closed.
     */
    private var browserOpen = false
    private var layoutManager: StaggeredGridLayoutManager? = null

    private var previewRecyclerView: RecyclerView? = null


    private var ralraRen = false
    private var itemWidth = 0

    /**
     * Last searched id, read from persistent storage at construction; used as the search hint and
     * as the fallback when an empty query is submitted.
     */
    private var defaultGroupId: String? = CommonMMKV.previewGroupId

    private var showInterpolator: Interpolator? = null

    private var hideInterpolator: Interpolator? = null

    /**
     * Captured on the first hideTitleBar call together with titleBarHeight; showTitleBar animates
     * back to that height, so it has nothing to restore until a hide has run.
     */
    private var titleBarLayoutParams: ViewGroup.LayoutParams? = null

    private var titleBarHeight = 0

    override fun setSuppportPullRightOrBottom() {
    }

    @SuppressLint("CheckResult")
    private fun startImageBrowser(curView: ImageView?, curPosition: Int) {
        mPreviewBinding.mediaViewpagerParent?.let { vg ->
            val statusBarHolder = object : AbstractStatusBarHolder(this, vg, this) {
                override fun getItemView(position: Int): View? {
                    return previewRecyclerView?.layoutManager?.findViewByPosition(position)
                }

                override fun refresh() {
                    closeAndBroadcast()
                }

                override fun bindItem(position: Int) {
                    super.bindItem(position)
                    browserOpen = false
                    disableSwipe(true)
                    browserController = null
                }
            }
            vg.visibility = View.VISIBLE

            // A null service leaves browserController null, and every later call on it is then
            // skipped through the safe calls.
            browserController = (ReadyGate.awaitInstance().build("/viewpicture/browsercontrollerservice")
                .navigation() as IBrowserControllerService?)
                ?.initBrowserController(statusBarHolder, 5)
            // The 50 ms delay after background work gives the browser controller time to bind data
            // before the browser is attached on the main thread; attachTo must run on the main
            // thread.
            Observable.fromCallable {
                pictureQueue = mViewModel.copyPictureQueue()
                // Only the first picture of the group at curPosition is bound. Any exception
                // thrown while reading the queue or binding reaches the error callback, which
                // clears browserOpen and browserController so the next tap can retry.
                val groupData = pictureQueue[curPosition]
                val data = groupData[0]
                data.let { currentData ->
                    BitmapUtils.bindBlurWallpaper(currentData, this@PreviewGroupActivity)
                    // Video items get their data bound before their info is shown; other items
                    // only show their info.
                    if (currentData.isVideo) {
                        browserController?.bindData(currentData)
                    }
                    browserController?.showInfo(currentData)
                }
                true
            }
                .subscribeOn(SchedulerProvider.background())
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe({ curView?.let { browserController?.attachTo(pictureQueue, curPosition, it, vg, mReferer ?: "") } }, { err ->
                    PictorialLog.logDebug(TAG, "[startImageBrowser] err: ${err.message}")
                    browserOpen = false
                    browserController = null
                })
        }
    }

    /**
     * Handles back in priority order: a slide detail fragment goes to the slide service, an open
     * browser is detached, and otherwise the activity finishes. Returns true only when a browser
     * was detached; onBackPressed ignores the result.
     */
    private fun handleBackPress(): Boolean {
        val pageFragment =
            supportFragmentManager.findFragmentByTag("other_page_detail_fragment")
        if (pageFragment != null) {
            slideService.handleBackPressed(pageFragment)
            PictorialLog.logInfo(TAG, "backpress otherPageFragment remove")
            return false
        }

        // Cleared before the browser check so a tap after this back press can reopen the browser.
        browserOpen = false

        if (browserController != null) {
            browserController?.detach()
            return true
        }
        PictorialLog.logDebug(TAG, "onBackPressed= ")
        // Lock-screen activities are cleared only when the referer is mag_pic_page and
        // VersionController reports this is not the first decoupling version.
        if (!VersionController.getInstance().isFirstDecouplingVersion() && TextUtils.equals(
                mReferer,
                "mag_pic_page"
            )
        ) {
            PictorialActivityManager
                .getInstance()
                .clearShowWhenLockedAll()
        }

        statBackFinshActivity()
        return false
    }

    private fun initActionBar() {
        mPreviewBinding.titleBar.setOnCloseClickListener { closeAndBroadcast() }
        mPreviewBinding.titleBar.setOnBackClickListener { handleBackPress() }
        applyTitleBarStyle(mPreviewBinding.titleBar)
    }

    /**
     * Builds the two easing curves for the title bar animations and reads the initial ralraRen
     * value that setRalraRen later compares against.
     */
    private fun initInterpolators() {
        intent
        showInterpolator = PathInterpolator(.3f, 0f, .1f, 1f)
        hideInterpolator = PathInterpolator(.3f, 0f, .9f, 1f)
        ralraRen = RalraRenSwitch.isRalraRenOn()
    }

    private fun initErrorView() {
        // Retry reuses groupId, which stays null until a search or intent id arrives;
        // buildQueryJson then returns null and loadData does nothing.
        mPreviewBinding.stateLayout.setRetryCallback { loadData(buildQueryJson(groupId)) }
    }

    /**
     * Sets up the two-column staggered grid with side padding equal to the M6 dimension minus the
     * grid padding, atlas item decorations and a one-view cache, then moves the list below the
     * activity bar once that bar has been laid out.
     */
    private fun initRecyclerView() {
        val recyclerView: InnerColorRecyclerView = mPreviewBinding.recyclerView
        if (LayoutUtils.isLargeScreen(this)) {
            val pl =
                recyclerView.resources.getDimensionPixelSize(R.dimen.recent_grid_padding_middle)
            val padding =
                recyclerView.resources.getDimensionPixelSize(R.dimen.M6) - pl
            recyclerView.setPadding(
                padding,
                0,
                padding,
                recyclerView.resources.getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top)
            )
        } else {
            val pl =
                recyclerView.resources.getDimensionPixelSize(R.dimen.recent_grid_padding_middle)
            val padding =
                recyclerView.resources.getDimensionPixelSize(R.dimen.M6) - pl
            recyclerView.setPadding(
                padding,
                0,
                padding,
                recyclerView.resources.getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top)
            )
        }
        recyclerView.setClipToPadding(false)
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        val margin = DensityUtils2.dp2px(this, 16.0f)
        val gap = DensityUtils2.dp2px(this, 8.0f)
        val width = recyclerView.resources.displayMetrics.widthPixels
        // Two columns share the width left after both outer margins and one gap. For example, on a
        // 1080 px wide screen where 16 dp and 8 dp come to 48 and 24 px, (1080 - 48 - 48 - 24) / 2
        // = 480.
        itemWidth = (width - margin - margin - gap) / 2
        val adapter = PreviewGroupAdapter(this)
        adapter.setOnItemClickListener(this)
        val decorationService = ReadyGate.awaitInstance()
            .build("/atlas/decorationservice")
            .navigation() as IAtlasDecorationService
        recyclerView.addItemDecoration(
            decorationService.getAtlasDecoration(
                margin,
                margin,
                gap,
                gap
            )
        )
        recyclerView.addOnScrollListener(ScrollListener())
        recyclerView.setItemViewCacheSize(1)
        recyclerView.adapter = adapter
        mPreviewBinding.previewActivityBar.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call so the margin is set once, after previewActivityBar
                // has a measured height.
                mPreviewBinding.previewActivityBar.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                var layoutParams = mPreviewBinding.recyclerView.layoutParams
                layoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams
                } else {
                    null
                }
                if (layoutParams != null) {
                    layoutParams.topMargin = mPreviewBinding.previewActivityBar.height
                }
                mPreviewBinding.recyclerView.layoutParams = layoutParams
            }
        })
    }

    private fun initViewModel() {
        // Results are ignored while the activity is finishing, so no adapter update runs on a
        // closing screen.
        mViewModel.queueLiveData.observe(this) {
            if (!isFinishing) {
                updateGroupContent(it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The hint shows the last searched id when there is one, otherwise a fixed prompt.
        mPreviewBinding.searchViewBelowToolbar.queryHint =
            if (!defaultGroupId.isNullOrBlank()) {
                defaultGroupId.toString()
            } else {
                "请输入图组ID"
            }
        mPreviewBinding.searchViewBelowToolbar.addOnStateChangeListener(this)
        // The mask consumes every touch, so the grid beneath cannot scroll while the search is
        // open. A press collapses the search view to state 0, which onStateChange turns into
        // showing the title bar.
        mPreviewBinding.backgroundMask.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mPreviewBinding.searchViewBelowToolbar.changeStateImmediately(0)
            }
            true
        }
        // Starts in the no-content state until the first load calls showLoading.
        mPreviewBinding.stateLayout.loadNoContent()
        initSearchView()
        initActionBar()
        initRecyclerView()
    }

    /**
     * Stops browser playback first, then sends the finish broadcast.
     */
    private fun closeAndBroadcast() {
        browserController?.stopPlayback()
        sendFinishBroadcast()
    }


    /**
     * The state layout is hidden after switching to content; showLoadError makes it visible again.
     */
    private fun showContent() {
        mPreviewBinding.stateLayout.showContent()
        mPreviewBinding.stateLayout.visibility = View.GONE
    }

    private var groupId: String? = null

    /**
     * Starts a search for a non-null id: it shows loading, stores the id in groupId, persistent
     * storage and defaultGroupId, and requests its JSON query. A null id, as when the intent has
     * no groupId extra, leaves the screen in its no-content state.
     */
    fun setGroupIdOf(groupId: String?) {
        groupId?.let {
            mPreviewBinding.stateLayout.showLoading()
            this.groupId = it
            CommonMMKV.previewGroupId = groupId
            defaultGroupId = it
            loadData(buildQueryJson(this.groupId))
        }
    }

    /**
     * Renders a loaded queue and always clears loading, so a failed request does not block the
     * next search. On success every group is flattened into one list, so groups [a, b] and [c]
     * give [a, b, c]; on failure the grid is emptied and the error is shown.
     */
    fun updateGroupContent(resource: Resource2<PictureQueue>) {
        loading = false
        // The adapter is normally set in initRecyclerView; a new one is created only if it is
        // missing.
        var adapter = mPreviewBinding.recyclerView.adapter as PreviewGroupAdapter?

        if (adapter == null) {
            adapter = PreviewGroupAdapter(this)
            mPreviewBinding.recyclerView.adapter = adapter
        }
        if (resource.isSuccess() && resource.data.isNotEmpty()) {
            setTipsVisible(false)
            showingError = false
            val fetched = resource.data
            PictorialLog.logDebug(TAG, "[updateGroupContentList] load size: ${fetched[0].size}")
            val list = mutableListOf<BasePictorialData>()
            fetched.forEach { list.addAll(it) }
            adapter.setData(list)
            showContent()
            // A non-empty queue whose first group is empty still shows the no-content error over
            // the flattened list.
            if (fetched[0].isEmpty()) {
                showLoadError(null)
            }
        } else {
            setTipsVisible(true)
            adapter.setData(emptyList())
            showContent()
            showLoadError(resource.error)
        }
    }

    /**
     * Grows the title bar from 0 back to the height cached by hideTitleBar and fades the mask out,
     * setting it to GONE at the end so it stops catching touches.
     */
    fun showTitleBar() {
        val anim = ValueAnimator.ofInt(0, titleBarHeight)
        anim.addUpdateListener { animation ->
            titleBarLayoutParams?.height = animation.animatedValue as Int
            mPreviewBinding.titleBar.layoutParams = titleBarLayoutParams
        }
        anim.interpolator = hideInterpolator
        anim.duration = animDuration.toLong()
        anim.start()

        mPreviewBinding.backgroundMask.animate().alpha(0f).setDuration(animDuration.toLong())
            .setInterpolator(hideInterpolator).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mPreviewBinding.backgroundMask.visibility = View.GONE
                }
            }).start()
    }

    /**
     * Collapses the title bar to zero height while the mask fades in from fully transparent. The
     * mask's listener is cleared so the GONE step left by an earlier showTitleBar cannot hide the
     * mask when this fade ends.
     */
    fun hideTitleBar() {
        // Cached only on the first call, while the bar still has its full height.
        if (titleBarLayoutParams == null) {
            titleBarLayoutParams = mPreviewBinding.titleBar.layoutParams
            titleBarHeight = mPreviewBinding.titleBar.height
        }
        val anim = ValueAnimator.ofInt(titleBarHeight, 0)
        anim.addUpdateListener { animation ->
            titleBarLayoutParams?.height = animation.animatedValue as Int
            mPreviewBinding.titleBar.layoutParams = titleBarLayoutParams
        }
        anim.interpolator = showInterpolator
        anim.duration = animDuration.toLong()
        anim.start()

        mPreviewBinding.backgroundMask.alpha = 0f
        mPreviewBinding.backgroundMask.visibility = View.VISIBLE
        mPreviewBinding.backgroundMask.animate().alpha(1f).setDuration(animDuration.toLong())
            .setInterpolator(showInterpolator).setListener(null).start()
    }


    override fun bindFragment(fragment: Fragment) {
        // Passes the fragment to the browser for removal; nothing happens when no browser is open.
        browserController?.removeDetailFragment(fragment)
    }

    /**
     * Wraps the search text in a one-element JSON array. Text starting with art or mart becomes
     * focusArticleId and anything else becomes groupId, so 123 gives [{"groupId":"123"}] and art9
     * gives [{"focusArticleId":"art9"}]. Null text gives null, which loadData skips.
     */
    private fun buildQueryJson(searchText: String?): String? {
        val json = searchText?.let {
            val obj = JsonObject()
            if (searchText.startsWith("art") || searchText.startsWith("mart")) {
                obj.addProperty("focusArticleId", searchText)
            } else {
                obj.addProperty("groupId", searchText)
            }
            val array = JsonArray()
            array.add(obj)
            array.toString()
        }
        return json
    }

    override fun blockUserPresent(): Boolean {
        return true
    }

    override fun closeByClickX() {
        // Closing with the X resets the shared grid column count to 3.
        GridConfig.applyColumnCount(3)
    }

    override fun onHostVisibilityChanged(visibleToUser: Boolean) {
    }

    override fun getTag(): String {
        return TAG
    }

    override fun isCurrentVideoViewHolder(): Boolean {
        // Reports false when no browser is open.
        return browserController?.isSwipeEnabled ?: false
    }

    private fun setTipsVisible(visible: Boolean) {
        if (visible) {
            mPreviewBinding.searchTips.visibility = View.VISIBLE
        } else {
            mPreviewBinding.searchTips.visibility = View.GONE
        }
    }

    private fun initSearchView() {
        mPreviewBinding.searchViewBelowToolbar.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                PictorialLog.logDebug(TAG, "[onQueryTextChange] mSearchText: $groupId")
                return true
            }
        })
        mPreviewBinding.searchViewBelowToolbar.searchView.also { v ->
            v.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting empty text falls back to defaultGroupId unless it is blank, and a
                // null result does nothing. Returning false leaves the search view's default
                // submit handling in place.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    PictorialLog.logDebug(TAG, "[onQueryTextSubmit] query:$query")
                    var q: String? = query
                    // Parses as (length or 0) <= 0, so both null and empty queries take the
                    // fallback.
                    if (q?.length ?: 0 <= 0) {
                        q = defaultGroupId?.let {
                            if (it.isBlank()) {
                                null
                            } else {
                                defaultGroupId
                            }
                        }
                    }
                    q?.let {
                        setGroupIdOf(it)
                        v.queryHint = it
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }
            })
        }
        // Tapping the search view expands it to state 1 and switches the activity bar mode; the
        // functional button reverses both.
        mPreviewBinding.searchViewBelowToolbar.setOnClickListener {
            mPreviewBinding.searchViewBelowToolbar.showInToolBar()
            mPreviewBinding.searchViewBelowToolbar.changeStateImmediately(1)
            mPreviewBinding.previewActivityBar.setMode(2)
        }
        mPreviewBinding.searchViewBelowToolbar.functionalButton.setOnClickListener {
            mPreviewBinding.searchViewBelowToolbar.changeStateImmediately(0)
            mPreviewBinding.previewActivityBar.setMode(0)
        }
        mPreviewBinding.searchViewBelowToolbar.setImeInsetsAnimationCallback()
    }

    override fun onPreload() {
        // Forwards to the browser only when one is open.
        browserController?.reloadData()
    }

    override fun notifyVolumeChange(volume: Int) {
        browserController?.setVolume(volume)
    }

    /**
     * Back goes first to an open details fragment, then to a video stream the slide service can
     * close, and only after that to handleBackPress.
     */
    override fun onBackPressed() {
        val detailFragment =
            supportFragmentManager.findFragmentByTag("pictorial_details")
        if (detailFragment != null) {
            mDetailService.detailFragmentOnBackPressed(detailFragment, true)
        } else {
            if (slideService.onVideoStreamBackPressed(this)) {
                PictorialLog.logInfo(TAG, "[onBackPressed] remove videostream")
                return
            }
            handleBackPress()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fb_retry -> {
                if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                    // Retry from this button reloads with an empty id straight through the
                    // ViewModel, without the loading flag or the JSON query.
                    mViewModel.loadGroupContent("")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved fragment state is removed under both the legacy key and the saved-state registry
        // bundle, so no fragments are restored after the activity is recreated.
        savedInstanceState?.remove("android:support:fragments")
        savedInstanceState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        ImmersiveUtils.applyStatusBarMode(window.decorView, true)
        // The status bar mode is set at once and set again after the decor view has been laid out,
        // that time using mIsDarkMode.
        window.decorView.post { ImmersiveUtils.applyStatusBarMode(window.decorView, mIsDarkMode) }
        if (!isShowNavigation()) {
            hideNavigationBar(window)
        }
        // Order matters: interpolators and ralraRen must exist before views are built, views
        // before the ViewModel observer can update them, and the retry callback and initial load
        // come last so loading state is shown on a ready layout.
        initInterpolators()
        initViews()
        initViewModel()
        initErrorView()
        // The initial search comes from the groupId intent extra.
        setGroupIdOf(intent.getStringExtra("groupId"))
        handleBottomSlideUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the browser, drops the reference and empties the recycled view pool.
        browserController?.detach()
        browserController = null
        mPreviewBinding.recyclerView.recycledViewPool.clear()
    }

    override fun onPause() {
        super.onPause()
        // Tells the browser whether a share view was showing when the screen paused.
        browserController?.setShareViewShowing(isShareViewShowing())
    }

    override fun onResume() {
        super.onResume()
        if (!isShowNavigation()) {
            LayoutUtils.hideNavigation(this)
        }
        browserController?.onResume()
        browserController?.enterAnimation()
        browserController?.showCurrent()
        // resetState runs only when this activity is on top of the stack; setRalraRen then reacts
        // if the switch changed while the screen was away.
        if (ActivityStack.getInstance().isTopActivity(this)) {
            browserController?.resetState()
        }
        setRalraRen(RalraRenSwitch.isRalraRenOn())
    }

    override fun onStop() {
        super.onStop()
        browserController?.onStop()
    }

    /**
     * The parameter carries the JSON query from buildQueryJson, while this.groupId keeps the raw
     * text. A request is skipped while another is in flight or when the query is null.
     */
    private fun loadData(groupId: String?) {
        PictorialLog.logDebug(TAG, "[loadData] mLoading = $loading")
        if (!loading) {
            if (groupId != null) {
                loading = true
                mViewModel.loadGroupContent(groupId)
                // Labels are requested for the raw search ids, not the JSON query
                this.groupId?.let {
                    // Comma-separated ids are sent together as one label request, so 12,34 gives
                    // ids [12, 34].
                    val ids = it.split(",")
                    mTaobaoLabelViewModel.requestLabel(
                        this.resources.displayMetrics.density,
                        ids,
                        true
                    )
                }
            }
        }
    }

    /**
     * Shows the state layout in a no-content or no-connection state, then exactly one snackbar. A
     * LogicException with code 1505 shows atlas_off_shelves; any other non-zero code shows its
     * message, or a generic server error when the message is empty; otherwise the text depends on
     * connectivity. A null error follows the connectivity branch.
     */
    private fun showLoadError(err: Throwable?) {
        err?.let {
            PictorialLog.logDebug(TAG, "[onLoadError] err: ${it.message}")
        }
        mPreviewBinding.stateLayout.visibility = View.VISIBLE
        showingError = true
        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            mPreviewBinding.stateLayout.loadNoContent()
        } else {
            mPreviewBinding.stateLayout.loadNoConnection()
        }
        if (err is LogicException) {
            if (err.code == 1505) {
                SnackBarUtils.showSnackBarRes(this, R.string.atlas_off_shelves)
                return
            }
        }
        if (err is LogicException && err.code != 0) {
            if (err.message == null || err.message?.length == 0) {
                SnackBarUtils.showSnackBarRes(this, R.string.server_error_please_to_try_new)
            } else {
                SnackBarUtils.showSnackBar(this, err.message.toString())
            }
        } else if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            SnackBarUtils.showSnackBarRes(this, R.string.no_content_new_tip)
        } else {
            SnackBarUtils.showSnackBarRes(this, R.string.update_network_error)
        }
    }

    override fun onItemClick(curView: ImageView?, curPosition: Int) {
        if (!isFinishing && !browserOpen) {
            // Set before the asynchronous open so quick repeated taps open at most one browser; it
            // is cleared again when an item is bound or opening fails.
            browserOpen = true
            startImageBrowser(curView, curPosition)
        }
    }

    private fun setRalraRen(ralraRen: Boolean) {
        // Acts only when the switch value changes: turning it on dismisses the browser, and
        // turning it off hides its view.
        if (this.ralraRen != ralraRen) {
            this.ralraRen = ralraRen
            if (this.ralraRen) {
                browserController?.apply { dismiss() }
            } else {
                browserController?.hideView()
            }
        }
    }

    private fun applyTitleBarStyle(titleBar: TitleBar?) {
        titleBar?.hideCloseButton()
    }

    override fun onStateChange(oldState: Int, newState: Int) {
        // Search view state 1 hides the title bar and state 0 restores it; other states are
        // ignored.
        when (newState) {
            0 -> {
                showTitleBar()
            }
            1 -> {
                hideTitleBar()
            }
        }
    }
}
