/*
 * Two view models work in sequence: the first wallpaper list from wallpaperModel starts the first
 * atlas request on WallPaperAtlasViewModel, passing that list along, and later atlas pages and
 * each row's own paging reuse the last list received. currentLoadStatus is shared by the scroll
 * listener, loadMore and the result observer, and it gates requests: loadMore refuses while it is
 * 2 (set while a request runs) or 0 (set when an answer brought no atlases). Answers are appended
 * to the adapter, whose footer is the status view and whose header is an empty view while nothing
 * is shown.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.lazyViewById
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.add.WallPaperTabConfig
import com.heytap.pictorial.wallpaper.viewholder.add.WallpaperStatFirer
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperAtlasViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView

/**
 * The add-wallpaper page of an atlas tab (tab type 2): a vertical list of the tab's atlases (the
 * comma-separated ids of the tab config), each a horizontal row that pages on its own; the list
 * pages on to the next atlases when its end shows. Loads go through [WallPaperAtlasViewModel].
 */
class AddWallpaperAtlasFragment(
    private val tabConfig: WallPaperTabConfig,
    val tabNum: Int,
) : AddWallpaperBaseFragment() {

    override val logTag: String = "AddWallpaperAtlasFragment"
    private val atlasRecyclerView by lazyViewById<ParentRecyclerView>(R.id.atlas_recyclerView)
    private var atlasViewModel: WallPaperAtlasViewModel? = null
    private var wallpapers: List<BasePictorialData>? = null
    private var statusView: View? = null
    private var emptyView: View? = null
    /**
     * Stays true until the first wallpaper list arrives; it decides both whether the observer
     * starts the first atlas request and whether loadData reloads.
     */
    private var firstEnter = true
    /**
     * Lazy, so requireContext runs on first use in initView, after the fragment is attached; rows
     * page themselves through loadAtlasRowMore.
     */
    private val atlasAdapter by lazy {
        AddWallpaperAtlasAdapter(requireContext(), ::loadAtlasRowMore, tabConfig.tabName, tabNum)
    }

    override fun getLayoutId(): Int = R.layout.add_wallpaper_atlas_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: the observers set up in initViewModel show status through
        // statusView and feed the adapter.
        initView()
        initViewModel()
        wallpaperModel.loadDataAsync()
    }

    override fun onResume() {
        super.onResume()
        reportTabShow()
    }

    /** The tab number is reported 1-based, as the content pool tab does; case 2 is an atlas tab. */
    private fun reportTabShow() {
        // A missing resourceIds is reported as an empty string.
        WallpaperStatFirer.fireCollectShow(
            tabConfig.tabName,
            "${tabNum + 1}",
            tabConfig.resourceIds ?: "",
            0,
            2,
        )
    }

    override fun loadData() {
        PictorialLog.logDebug(logTag, "loadData firstEnter $firstEnter")
        // The first entry loads from onViewCreated; later resumes refresh the set wallpapers.
        if (!firstEnter) {
            // A reloaded list reaches the observer with firstEnter already false, so it is only
            // stored: the atlases shown are not requested again, and later requests just use the
            // new list.
            wallpaperModel.loadDataAsync()
        }
    }

    override fun reloadData() {
        // Only an empty page loads again (the network came back).
        if (atlasAdapter.getContentCount() == 0) {
            // loadMore keeps its own gates: with status 0 nothing is requested, while status 3,
            // set when the network was off, lets the retry through.
            loadMore()
        }
    }

    private fun initView() {
        atlasRecyclerView.isNestedScrollingEnabled = true
        atlasRecyclerView.layoutManager = LinearLayoutManager(atlasRecyclerView.context)
        atlasRecyclerView.adapter = atlasAdapter
        statusView = LayoutInflater.from(atlasRecyclerView.context)
            .inflate(R.layout.wall_paper_main_type_status_view_layout, atlasRecyclerView, false)
        atlasAdapter.setFooterView(statusView)
        showLoadStatus(statusView, currentLoadStatus)
        atlasRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops, so one fling asks for at most one page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisible =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
                    // The footer (the status view) shows: the next atlases load.
                    if (lastVisible == atlasAdapter.itemCount - 1) {
                        // A request already running leaves status 2, so repeated stops at the end
                        // do not stack requests.
                        loadMore()
                    }
                }
            }
        })
    }

    private fun initViewModel() {
        val viewModel = ViewModelProvider(
            this,
            WallPaperMainBaseViewModel.Companion.WallPaperFactory(0, Int.MAX_VALUE),
        )[WallPaperAtlasViewModel::class.java]
        atlasViewModel = viewModel

        wallpaperModel.getWallpaperListLiveData().observe(viewLifecycleOwner) {
            wallpapers = it
            if (firstEnter) {
                firstEnter = false
                // Status 2 goes in before the request, so loadMore from the scroll listener does
                // nothing until the answer arrives.
                currentLoadStatus = 2
                showLoadStatus(statusView, currentLoadStatus)
                viewModel.loadAtlasDataParallel3(
                    tabConfig.tabId,
                    tabConfig.type,
                    isFirstRequest = true,
                    imageSetIds = tabConfig.resourceIds,
                    wallpapers = it,
                )
            }
        }

        viewModel.liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val atlases = resource.data
                    if (!atlases.isNullOrEmpty()) {
                        removeEmptyView()
                        // Atlases are appended to what is shown; removeEmptyView just before drops
                        // the empty header once content exists.
                        atlasAdapter.appendData(atlases)
                        currentLoadStatus = 1
                    } else {
                        // No more atlases to load.
                        currentLoadStatus = 0
                        // showEmptyView adds its header only while the adapter holds no content,
                        // so with atlases already shown an empty answer just ends paging.
                        showEmptyView()
                    }
                    showLoadStatus(statusView, currentLoadStatus)
                }

                Status.EMPTY -> {
                    currentLoadStatus = 0
                    showLoadStatus(statusView, currentLoadStatus)
                    showEmptyView()
                }

                Status.ERROR -> {
                    // Example: a failure with the network up sets 1, so the next stop at the end
                    // retries; with it down, 3 shows and loadMore retries once connected.
                    currentLoadStatus = if (NetWorkController.getInstance().isNetworkConnected) 1 else 3
                    showLoadStatus(statusView, currentLoadStatus)
                    showEmptyView()
                }

                else -> {}
            }
        }
    }

    /** Loads the next atlases of the tab, unless all are loaded or the network is off. */
    private fun loadMore() {
        if (!NetWorkController.getInstance().isNetworkConnected) {
            // An empty page keeps its empty view; the status view switches only when content is
            // shown.
            if (atlasAdapter.getContentCount() > 0) {
                currentLoadStatus = 3
                showLoadStatus(statusView, currentLoadStatus)
            }
            return
        }
        if (currentLoadStatus == 0 || currentLoadStatus == 2) {
            return
        }
        currentLoadStatus = 2
        showLoadStatus(statusView, currentLoadStatus)
        atlasViewModel?.loadAtlasDataParallel3(
            tabConfig.tabId,
            tabConfig.type,
            isFirstRequest = false,
            imageSetIds = tabConfig.resourceIds,
            wallpapers = wallpapers,
        )
    }

    /**
     * An atlas row asks for its next pictures (the row's horizontal loader); the answer is handed to
     * the row on the main thread.
     */
    private fun loadAtlasRowMore(
        lastId: String,
        atlasId: String,
        success: (WallPaperAtlasBean) -> Unit,
        failure: (Int?, String?) -> Unit,
        clear: () -> Unit
    ) {
        // When atlasViewModel is null the failure callback runs at once on the calling thread,
        // without runOnMain.
        atlasViewModel?.loadAtlasDataMore(
            tabConfig.tabId,
            lastId,
            tabConfig.type,
            atlasId,
            wallpapers,
            { bean -> runOnMain { success(bean) } },
            { code, message -> runOnMain { failure(code, message) } },
            { runOnMain { clear() } },
        ) ?: failure(null, "no view model")
    }

    private fun runOnMain(action: () -> Unit) {
        // Without an activity the action is dropped; isAdded is checked when it runs, since the
        // fragment may be detached between post and run.
        activity?.runOnUiThread {
            if (isAdded) action()
        }
    }

    private fun showEmptyView() {
        // The header check keeps a second empty view from being added on repeated empty or error
        // answers.
        if (atlasAdapter.getContentCount() == 0 && atlasAdapter.getHeaderView() == null) {
            emptyView = LayoutInflater.from(atlasRecyclerView.context)
                .inflate(R.layout.wallpaper_main_type_empty_view_layout, atlasRecyclerView, false)
            atlasAdapter.setHeaderView(emptyView)
            emptyView?.findViewById<StateLayout>(R.id.state_layout)?.loadNoContent()
            // The status footer hides while the empty view shows; removeEmptyView makes it visible
            // again.
            statusView?.visibility = View.GONE
        }
    }

    private fun removeEmptyView() {
        if (atlasAdapter.getHeaderView() != null) {
            atlasAdapter.setHeaderView(null)
            statusView?.visibility = View.VISIBLE
        }
    }
}
