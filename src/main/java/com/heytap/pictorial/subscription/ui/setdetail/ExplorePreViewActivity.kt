/*
 * Shows a looping horizontal pager of wallpaper previews for the current subscription, with the
 * data loaded through ImageSetDetailViewModel. onCreate sets up the views first and then the
 * observers, and the observer setup starts the first load. First-page results fill the adapter,
 * and load-more results from a swipe at the pager edge are added after them. An empty first page
 * shows the empty or failed state, depending on whether the network is connected. The needsReload
 * flag lets onResume retry a load that failed while offline, and each selected page sends a
 * preview statistics event.
 */
package com.heytap.pictorial.subscription.ui.setdetail

import com.heytap.pictorial.utils.OsVersionUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.SystemUiFeatures
import explore.ExplorePreviewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/subscription/exploration_detail_preview")
class ExplorePreViewActivity : BaseActivity(){

    private val tag = "ExplorePreViewActivityTag"
    private lateinit var viewModel: ImageSetDetailViewModel
    private lateinit var title: TitleBar

    private lateinit var swipeRefreshLayout: HorizontalSwipeRefreshLayout
    private lateinit var viewPager: LoopViewPager
    private lateinit var stateLayout: SubscriptionStateLayout
    private lateinit var explorePreViewAdapter: ExplorePreviewAdapter
    private lateinit var tvSlideTip: TextView
    private lateinit var ivFingerIcon: ImageView

    /**
     * Set to true only when the first page comes back empty while the network is offline. It is
     * cleared by any non-empty result, or by an empty result while online, and onResume reads it.
     */
    private var needsReload = false

    override fun getTag(): String {
        return tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explore_preview)
        // initView must run before initObserver because the observers and loadSubscriptionContent
        // use lateinit views and the adapter, which would throw if they were not yet assigned.
        initView()
        initObserver()
        initNavigation()
        disableSwipe(true)
        handleBottomSlideUp()
    }

    private fun initObserver() {
        // ViewModelProvider(this) returns the same activity-scoped instance that initView stored,
        // so the observers and the swipe listener use one view model.
        viewModel = ViewModelProvider(this)[ImageSetDetailViewModel::class.java]
        viewModel.groupLiveData.observe(this) { imageGroupList ->
            PictorialLog.logDebug(
                tag,
                "[initObserver],data=${imageGroupList.size}，thread=${Thread.currentThread()}"
            )
            // An empty first page hides the pager and switches the state layout. This branch does
            // not call finishSwipe.
            if (imageGroupList.isEmpty()) {
                updateEmptyState(true)
                return@observe
            }
            val listData = flattenImageGroups(imageGroupList)
            preLoadImage(listData)
            // true is passed for first-page data and false for load-more data, and the adapter
            // decides how each one is applied.
            explorePreViewAdapter.updateData(listData, true)
            updateEmptyState(false)
            swipeRefreshLayout.finishSwipe()
        }

        viewModel.moreGroupLiveData.observe(this) { imageGroupList ->
            PictorialLog.logDebug(
                tag,
                "[initObserver],load more data=${imageGroupList.size}，thread=${Thread.currentThread()}"
            )
            // An empty load-more page stops the swipe and turns off further load-more swipes, the
            // same as the noMoreData signal does.
            if (imageGroupList.isEmpty()) {
                swipeRefreshLayout.finishSwipe()
                swipeRefreshLayout.setEnableSwipeLoadMore(false)
            } else {
                val listData = flattenImageGroups(imageGroupList)
                preLoadImage(listData)
                explorePreViewAdapter.updateData(listData, false)
                swipeRefreshLayout.finishSwipe()
            }
        }

        viewModel.noMoreData.observe(this) {
            swipeRefreshLayout.setEnableSwipeLoadMore(false)
        }

        // The first load starts only after all three observers are attached.
        loadSubscriptionContent()
    }

    private fun initView() {
        isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting()
        title = findViewById(R.id.explore_preview_title_bar)
        stateLayout = findViewById(R.id.state_view)
        stateLayout.setClickEvent(object : SubscriptionStateLayout.ClickEvent {
            override fun refresh() {
                super.refresh()
                // Retrying from the state layout runs the first-page load again.
                loadSubscriptionContent()
            }
        })
        swipeRefreshLayout = findViewById(R.id.swipeRefreshView)
        swipeRefreshLayout.setEnableSwipeLoadMore(true)
        initSwipeLayout()

        viewPager = findViewById(R.id.explore_view_pager)
        viewPager.loopable = true

        viewModel = ViewModelProvider(this)[ImageSetDetailViewModel::class.java]
        explorePreViewAdapter = ExplorePreviewAdapter()
        viewPager.recyclerView.adapter = explorePreViewAdapter
        (viewPager.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        viewPager.recyclerView?.setHasFixedSize(true)
        // Keeps just one off-screen item view cached beyond the default recycled pool.
        viewPager.recyclerView?.setItemViewCacheSize(1)

        tvSlideTip = findViewById(R.id.explore_slide_preview_tip)
        ivFingerIcon = findViewById(R.id.explore_slide_preview_fingerprint)
        tvSlideTip.text = ErrorReporter.getStringByName("wallpaper_special_preview_tip")
        title.setOnBackClickListener {
            finish()
        }
        // The finger icon is shown only when an under-screen fingerprint is enrolled.
        if (OsVersionUtils.FingerprintSupport.isUnderScreenFingerprintEnrolled(this)) {
            ivFingerIcon.visibility = View.VISIBLE
        } else {
            ivFingerIcon.visibility = View.GONE
        }
        viewPager.registerOnPageChangeCallback(object : LoopViewPager.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every selection sends one preview event for the item at that position.
                reportPreviewEvent(explorePreViewAdapter.getItem(position).imageId)
                // The tip is hidden the first time any page other than 0 is selected, and nothing
                // here makes it visible again.
                if (tvSlideTip.visibility == View.VISIBLE && position != 0) {
                    tvSlideTip.visibility = View.GONE
                }
            }
        })
    }

    fun initSwipeLayout() {
        swipeRefreshLayout.setEnableSwipeLoadMore(true)
        swipeRefreshLayout.setEnableSwipeRefresh(false)

        swipeRefreshLayout.setOnSlideListener(object : HorizontalSwipeRefreshLayout.OnSlideListener {
            override fun onSlideEnd(isAutoRefreshing: Boolean) {
            }

            // Load-more is requested when the slide starts. If there is no current subscription
            // info, nothing is requested and the swipe is not finished here.
            override fun onSlideStart(isAutoRefreshing: Boolean) {
                PictorialLog.logDebug(tag, "onSlideLeftRefresh")
                SubscriptionMMKV.getCurrentSubscriptionInfo()?.let {
                    viewModel.loadMore(it, "mySubscribe")
                }

            }
        })
    }

    fun loadSubscriptionContent() {
        // The loading view appears only when subscription info exists. Otherwise no load starts
        // and the state layout stays as it was.
        SubscriptionMMKV.getCurrentSubscriptionInfo()?.let {
            viewModel.loadFirst(it, "mySubscribe")
            stateLayout.showLoading()
        }

    }

    private fun flattenImageGroups(imageGroupList: List<ImageGroup>): List<BasePictorialData> {
        // Merges the groups in order. For example, groups holding 3 and 2 pictorials give one list
        // of 5, with the first group's 3 items first.
        return imageGroupList.map { it.pictorials }.flatten().toMutableList()
    }

    fun preLoadImage(newData: List<BasePictorialData>) {
        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the activity is
        // destroyed. DATA caches each downloadUrl's fetched source on disk so the pager can load
        // it later.
        lifecycleScope.launch(Dispatchers.IO) {
            newData.forEach {
                Glide.with(this@ExplorePreViewActivity)
                    .load(it.downloadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload()
            }
        }
    }

    fun updateEmptyState(isEmpty: Boolean) {
        // Emptiness decides visibility: empty and online shows the empty view, empty and offline
        // shows the failed view and marks a reload, and non-empty hides the state layout.
        viewPager.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) {
            if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                stateLayout.showEmpty()
                needsReload = false
            } else {
                stateLayout.showFailed()
                needsReload = true
            }
        } else {
            needsReload = false
            stateLayout.hide()
        }
    }

    fun reportPreviewEvent(imageId: String) {
        // Only the id changes between events. The name, code, case and type are fixed for this
        // screen.
        StatEventBuilder.create().apply {
            setEventName("enter_wallpaper_preview")
            setEventCode("10005")
            putString("id", imageId)
            putString("case", "17")
            putString("type", "3")
        }.fire()
    }

    override fun finish() {
        super.finish()
        // The transition is chosen after super.finish(): the close-to-top exit normally, or no
        // animation at all when finishWithoutAnim is set.
        if (!finishWithoutAnim) {
            exitCloseToTop()
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果之前有加载失败，则重新加载壁纸，否则不重新加载
        if (needsReload && NetWorkController.getInstanceUsing().isNetworkConnected) {
            loadSubscriptionContent()
        }
    }

    /**
     * Overridden with an empty body, so this activity adds nothing for this hook.
     */
    override fun setSuppportPullRightOrBottom() {}
}
