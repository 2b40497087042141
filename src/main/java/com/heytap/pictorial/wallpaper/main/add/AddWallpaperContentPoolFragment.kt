/*
 * Shows one wallpaper tab as a three-column grid. A built-in tab (tabId 0) takes its items from
 * WallpaperBuiltInViewModel in a single batch. Any other tab pages through a remote content pool
 * with WallPaperDailyViewModel, 30 items per request. Every time the shared wallpaper list from
 * wallpaperModel changes, the first change starts the first load and later changes re-mark the
 * items already shown. Paging is driven by the inherited currentLoadStatus (0 means the pool is
 * exhausted, 1 means another page may load, 2 means a request is in flight, 3 means offline),
 * which loadMore checks and each response updates before showLoadStatus draws it into the footer
 * status view.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.numberToPx
import com.heytap.pictorial.common_ui.interfaces.lazyViewById
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.add.WallPaperTabConfig
import com.heytap.pictorial.wallpaper.viewholder.add.WallpaperStatFirer
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperDailyViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallpaperBuiltInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recycler.RecyclerHelperFactory
import recycler.ShimmerRecycler

/**
 * tabConfig supplies the tab id, name, type and resourceIds that select the content pool; tabNum
 * is the zero-based tab index, reported one-based.
 */
class AddWallpaperContentPoolFragment(
    private val tabConfig: WallPaperTabConfig,
    val tabNum: Int,
) : AddWallpaperBaseFragment() {
    companion object {
    }

    override val logTag: String = "AddWallpaperContentPoolFragment"
    private val contentPoolRecyclerView by lazyViewById<InnerColorRecyclerView>(R.id.content_pool_recyclerView)
    /**
     * Shimmer placeholder built by showLoading and undone by dismissLoading; it stays null for
     * built-in tabs or when offline at creation, so restoreAdapter is then skipped.
     */
    private var loader: ShimmerRecycler? = null
    private var emptyView: View? = null
    private var statusView: View? = null
    /**
     * Stays true until the first content-pool result or error arrives, or until the first built-in
     * load; it picks between starting the first load and re-marking items in the list observer.
     */
    private var firstEnter = true
    private var stateLayout: StateLayout? = null
    private var dailyViewModel: WallPaperDailyViewModel? = null
    /**
     * Most recent content-pool response; its lastId and contentPoolId are the cursor for the next
     * loadMore page.
     */
    private var contentPoolWallPaper: ContentPoolWallPaper? = null
    /**
     * Latest wallpaper list from wallpaperModel, passed with each content-pool request.
     */
    private var wallpapers: MutableList<BasePictorialData>? = null
    private var builtInViewModel: WallpaperBuiltInViewModel? = null
    private val contentAdapter by lazy { AddWallContentPoolContentAdapter(requireContext(), tabConfig.tabName, tabNum) }
    private val contentPoolId: String
        get() {
            // Uses the first comma-separated entry, so "12,34" gives "12"; null resourceIds gives
            // "0".
            val contentPool = tabConfig.resourceIds?.split(",")?.firstOrNull()
                ?: "0" // 从配置中获取
            PictorialLog.logDebug(logTag, "getContentPoolId $contentPool")

            return contentPool
        }

    override fun getLayoutId(): Int {
        return R.layout.add_wallpaper_pool_content_fragment_layout
    }

    /**
     * Wraps the recycler in a shimmer helper only when a network request can follow, with a
     * threshold of 9 placeholder items.
     */
    private fun showLoading() {
        if (NetWorkController.getInstance().isNetworkConnected && !isBuiltInTab()) {
            loader = RecyclerHelperFactory.createScrollHelper(contentPoolRecyclerView)
                .withAdapter(contentAdapter)
                .withItemLayout(R.layout.add_wallpaper_content_pool_item_layout)
                .withThreshold(9)
                .withLoadMore(true)
                .withReverse(false)
                .build()
        }

    }

    private fun isAdapterEmpty(): Boolean {
        return contentAdapter.getItems().isEmpty()
    }

    /**
     * Retries only when nothing is shown yet; a filled grid is left as it is.
     */
    override fun reloadData() {
        if (isAdapterEmpty()) {
            loadMore()
        }
    }

    override fun loadData() {
        PictorialLog.logDebug(logTag, "onResume firstEnter ${firstEnter}")
        // Skipped on the first entry, because onViewCreated has already called refreshViewModel.
        if (!firstEnter) {
            refreshViewModel()
        }
    }

    private fun refreshViewModel() {
        wallpaperModel.loadDataAsync()
    }


    private fun addLoadMoreListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                PictorialLog.logDebug(logTag, "onScrollStateChanged newState=$newState")
                // Checks on idle and on drag start. GridLayoutManager extends LinearLayoutManager,
                // so the cast succeeds for this grid and the last visible position is compared
                // with the adapter's last index; for example, with 31 items, position 30 triggers
                // loadMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val layoutManager = recyclerView.layoutManager
                    val lastCompletelyVisibleItemPosition =
                        (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
                    if (lastCompletelyVisibleItemPosition == contentAdapter.getItemCount() - 1) {
                        // 最后一个可见条目，加载更多
                        loadMore()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                PictorialLog.logInfo(logTag, "onScrolled")
            }
        })
    }

    /**
     * Requests the next page, or the first one if no response has arrived yet. Built-in tabs never
     * page. Offline, it only switches the footer to status 3, and only when items are already
     * shown.
     */
    fun loadMore() {
        if (isBuiltInTab()) {
            PictorialLog.logWarn(logTag, "BuiltTab not supported loadMore")
            return
        }
        if (NetWorkController.getInstance().isNetworkConnected) {
            PictorialLog.logInfo(logTag, "loadMore currentLoadStatus $currentLoadStatus")
            // Status 0 means the pool is exhausted and status 2 means a request is still in
            // flight, so no request is made. Every other status goes on and sets 2.
            if (currentLoadStatus == 0 || currentLoadStatus == 2) {
                return
            }
            PictorialLog.logInfo(logTag, "AddWallpaperContentPoolFragment loadMore")
            // Set before the request so that more scroll events in the meantime return at the
            // guard above and do not send duplicate requests.
            currentLoadStatus = 2
            showLoadStatus(statusView, currentLoadStatus)
            // Local copy so the null check below smart-casts for the lastId and contentPoolId
            // reads.
            val wallPaperContentPool = contentPoolWallPaper
            when {
                wallPaperContentPool != null -> {
                    // Continues from the previous response's lastId and pool id.
                    dailyViewModel?.loadContentPool(
                        tabConfig.tabId,
                        30,
                        wallPaperContentPool.lastId.toString(),
                        tabConfig.type,
                        wallPaperContentPool.contentPoolId,
                        wallpapers,
                    )
                }

                else -> {
                    // No response yet: starts from the pool id parsed from tabConfig, without a
                    // lastId.
                    dailyViewModel?.loadContentPool(
                        tabConfig.tabId,
                        30,
                        type = tabConfig.type,
                        contentPoolId = contentPoolId,
                        wallpapers = wallpapers,
                    )
                }
            }
        } else if (!isAdapterEmpty()) {
            currentLoadStatus = 3
            showLoadStatus(statusView, currentLoadStatus)
        }
    }

    /**
     * Restores the real adapter only once; later results leave the loader untouched.
     */
    private fun dismissLoading() {
        if (firstEnter) {
            loader?.restoreAdapter()
        }
        firstEnter = false
    }

    /**
     * The header slot holds the empty view, so removing it also brings back the footer status view
     * hidden by showEmptyView.
     */
    private fun removeEmptyView() {
        if (contentAdapter.getHeaderView() != null) {
            contentAdapter.setHeaderView(null)
            statusView?.visibility = View.VISIBLE
        }
    }


    private fun showEmptyView() {
        PictorialLog.logInfo(logTag, "showEmpty isEmptyContent ${isAdapterEmpty()}")
        // Inflates only when the grid has no items and no header yet, so repeated errors do not
        // stack empty views.
        if (isAdapterEmpty() && contentAdapter.getHeaderView() == null) {
            emptyView =
                LayoutInflater.from(contentPoolRecyclerView.context)
                    .inflate(
                        R.layout.wallpaper_main_type_empty_view_layout,
                        contentPoolRecyclerView,
                        false,
                    )
            contentAdapter.setHeaderView(emptyView)
            val stateLayout = emptyView?.findViewById<StateLayout>(R.id.state_layout)
            stateLayout?.loadNoContent()
            statusView?.visibility = View.GONE
            // Scrolls to the top so the full-width empty header is visible.
            contentPoolRecyclerView.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        reportTabShow()
    }

    /**
     * Reports the tab with a one-based index, so tabNum 0 is sent as "1".
     */
    fun reportTabShow() {
        WallpaperStatFirer.fireCollectShow(
            tabConfig.tabName,
            "${tabNum + 1}",
            contentPoolId,
            0,
            1,
        )
    }

    /**
     * Order matters: initView attaches the adapter and footer before showLoading wraps the
     * recycler, and initViewModel registers observers before refreshViewModel asks for data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        showLoading()
        initViewModel()
        refreshViewModel()

    }

    private fun initView(rootView: View) {
        PictorialLog.logInfo(
            logTag,
            "initView tabId ${tabConfig.tabId} tabName ${tabConfig.tabName}  type ${tabConfig.type}",
        )
        stateLayout = rootView.findViewById(R.id.state_layout)
        contentPoolRecyclerView.isNestedScrollingEnabled = true
        contentPoolRecyclerView.addItemDecoration(GridSpacingDecoration())
        // Three columns; the decoration and the trimming of results assume this count.
        val layoutManager = GridLayoutManager(contentPoolRecyclerView.context, 3)
        contentPoolRecyclerView.layoutManager = layoutManager
        contentPoolRecyclerView.adapter = contentAdapter
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Header (empty view) and footer (status view) take the whole row; wallpapers take one
            // column each.
            override fun getSpanSize(position: Int): Int {
                return if (contentAdapter.isHeaderPosition(position) || contentAdapter.isFooterPosition(
                        position,
                    )
                ) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        statusView = LayoutInflater.from(contentPoolRecyclerView.context)
            .inflate(R.layout.wall_paper_main_type_status_view_layout, contentPoolRecyclerView, false)
        contentAdapter.setFooterView(statusView)
        addLoadMoreListener(contentPoolRecyclerView)
        // Draws the initial status in the footer before any data arrives.
        showLoadStatus(statusView, currentLoadStatus)
    }

    private fun initViewModel() {
        // The tab view models are created below, after this observer is registered; the ?. calls
        // do nothing while they are still null.
        wallpaperModel.getWallpaperListLiveData().observe(viewLifecycleOwner) {
            this.wallpapers = it?.toMutableList()

            // First delivery: a built-in tab loads directly from the list, and a content-pool tab
            // requests its first page. Later deliveries only update the marks on items already in
            // the adapter.
            if (firstEnter) {
                if (isBuiltInTab()) {
                    builtInViewModel?.loadBuiltInData(it)
                    // Built-in tabs never reach dismissLoading, so firstEnter is cleared here.
                    firstEnter = false
                } else {
                    dailyViewModel?.loadContentPool(
                        tabConfig.tabId,
                        30,
                        type = tabConfig.type,
                        contentPoolId = contentPoolId,
                        wallpapers = it,
                    )
                }
            } else {
                if (isBuiltInTab()) {
                    builtInViewModel?.markWallpapers(contentAdapter.getItems(), it)
                } else {
                    dailyViewModel?.markDailyWallpapers(contentAdapter.getItems(), it)
                }
            }
        }

        if (isBuiltInTab()) {
            builtInViewModel = ViewModelProvider(
                this,
                WallPaperMainBaseViewModel.Companion.WallPaperFactory(),
            )[WallpaperBuiltInViewModel::class.java]
            builtInViewModel?.liveData?.observe(viewLifecycleOwner) { resource ->
                if (resource.isSuccess()) {
                    val dataList = resource.data
                    // Built-in data arrives in one batch, so status 0 stops any paging; an empty
                    // or failed result leaves the grid unchanged.
                    if (!dataList.isNullOrEmpty()) {
                        removeEmptyView()
                        contentAdapter.addData(dataList)
                        currentLoadStatus = 0
                        showLoadStatus(statusView, currentLoadStatus)
                    }

                }

            }
        } else {
            dailyViewModel =
                ViewModelProvider(
                    this,
                    WallPaperMainBaseViewModel.Companion.WallPaperFactory(0, Int.MAX_VALUE),
                )[WallPaperDailyViewModel::class.java]

            dailyViewModel?.liveData?.observe(viewLifecycleOwner) { listResource ->
                when (listResource.status) {
                    Status.SUCCESS -> {
                        PictorialLog.logInfo(
                            logTag,
                            "contentPoolWallPaper size ${listResource.data?.wallpaperList?.size} lastId ${listResource.data?.lastId}",
                        )
                        // Kept even when its list is empty, so the next loadMore uses this lastId.
                        contentPoolWallPaper = listResource.data
                        val item = listResource.data

                        item?.wallpaperList?.toMutableList()?.let { result ->
                            dismissLoading()

                            if (result.isNotEmpty()) {
                                removeEmptyView()
                                // With fewer than one row, status 1 lets loadMore pass its guard
                                // and fetch the next page; this response returns before addData,
                                // so its items are not added.
                                if (result.size < 3) {
                                    // 小于一行时，需要继续加载
                                    currentLoadStatus = 1
                                    loadMore()
                                    return@observe
                                }
                                // Trims the remainder so that every added row is full: 31 items
                                // gives a remainder of 1 and 30 are added, and 30 items give 0, so
                                // nothing is trimmed.
                                val redundantSize = result.size % 3
                                PictorialLog.logInfo(
                                    logTag,
                                    "pollContentAllSize ${result.size} redundant $redundantSize",
                                )
                                for (i in 0 until redundantSize) {
                                    // 去掉冗余数据，保持每行 3列
                                    ListUtils.removeLastItem(result)
                                }
                                // 预加载列表中的图片
                                for (wallpaper in result) {
                                    // Preloads each image on the IO dispatcher at a fixed 104 by
                                    // 184 size converted by numberToPx; the thumbnail flag is set
                                    // only when thumbUrl exists and differs from downloadUrl.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        val enableThumbnail =  (wallpaper.thumbUrl != null) && (wallpaper.thumbUrl != wallpaper.downloadUrl)
                                        // 使用固定大小
                                        preloadImage(
                                            wallpaper.thumbUrl ?: wallpaper.downloadUrl,
                                            104.numberToPx(),
                                            184.numberToPx(),
                                            enableThumbnail,
                                        )
                                    }
                                }
                                contentAdapter.addData(result)
                                // A lastId of -1 marks the end of the pool (status 0); any other
                                // value allows another page (status 1).
                                currentLoadStatus = if (item.lastId == -1) 0 else 1
                                showLoadStatus(statusView, currentLoadStatus)
                            } else {
                                // An empty page with nothing shown and lastId -1 means the pool
                                // has no content at all, so the empty view appears; otherwise
                                // status 1 lets a later scroll or reloadData retry.
                                val initError = isAdapterEmpty() && item.lastId == -1
                                if (initError) {
                                    currentLoadStatus = 0
                                    showLoadStatus(statusView, currentLoadStatus)
                                    PictorialLog.logError(logTag, "initViewMode current no data")
                                    showEmptyView()
                                } else {
                                    currentLoadStatus = 1
                                    showLoadStatus(statusView, currentLoadStatus)
                                }
                            }
                        }
                    }

                    // Offline errors set status 3 and others set status 1. showEmptyView does
                    // nothing if items are already shown, so a failed next page keeps the grid and
                    // changes only the footer.
                    Status.ERROR -> {
                        dismissLoading()
                        if (!NetWorkController.getInstance().isNetworkConnected) {
                            currentLoadStatus = 3
                            showLoadStatus(statusView, currentLoadStatus)
                            PictorialLog.logError(logTag, "initViewMode no network connected")
                            showEmptyView()
                        } else {
                            currentLoadStatus = 1
                            showLoadStatus(statusView, currentLoadStatus)
                            PictorialLog.logError(logTag, "initViewMode load error no data")
                            showEmptyView()
                        }
                    }

                    // EMPTY only clears the loading state, leaving status and items unchanged.
                    Status.EMPTY -> dismissLoading()
                    else -> {}
                }
            }
        }

    }


    /**
     * Puts the dimension spacing on the left and right of every cell, on top of each cell except
     * the first three positions, and below each cell except those in the last row of the adapter's
     * count.
     */
    private class GridSpacingDecoration :
        RecyclerView.ItemDecoration() {
        companion object {
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val spacing = R.dimen.wallpaper_main_panel_self_select_item_decoration

            outRect.left = view.context.resources.getDimensionPixelSize(
                spacing,
            )
            outRect.right = view.context.resources.getDimensionPixelSize(
                spacing,
            )
            // Positions 0 to 2 form the first row, so the top of the grid has no extra gap.
            if (childAdapterPosition >= 3) {
                outRect.top = view.context.resources.getDimensionPixelSize(
                    spacing,
                )
            }

            val totalItemCount = parent.adapter?.itemCount ?: 0 // 获取总条目数
            val invalidPosition = totalItemCount % 3
            // The last row is the remainder of itemCount divided by 3, or three items if there is
            // no remainder. For example, 31 items give bottom spacing to positions below 30, and
            // 30 items give it to positions below 27.
            if ((invalidPosition == 0 && childAdapterPosition < totalItemCount - 3) || (invalidPosition != 0 && childAdapterPosition < totalItemCount - invalidPosition)) {
                outRect.bottom = view.context.resources.getDimensionPixelSize(
                    spacing,
                )
            }
        }
    }

    private fun isBuiltInTab(): Boolean {
        // A tabId of 0 selects the built-in path for loading, paging and marking.
        return tabConfig.tabId == 0L

    }
}
