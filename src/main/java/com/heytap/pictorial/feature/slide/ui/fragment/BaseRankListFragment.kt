/*
 * Shows a ranked list in a RecyclerView, with subclasses supplying the layout, views, layout
 * manager, decoration and adapter. onCreate injects the stat service and reads the arguments
 * before onCreateView first touches the lazily built view model, whose factory needs
 * rankEntryInfo. The view model's rankList feeds the adapter, and requestState drives the
 * StateLayout. Layout passes and idle scrolls record how far the user has seen. The fragment
 * reports the page shown on the first resume, and on destroy it reports the end of the page with
 * that depth and the dwell time.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.stat.IRankListStatService
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.RankEntryInfo
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.feature.slide.ui.adapter.RankListAdapter
import com.heytap.pictorial.feature.slide.ui.viewmodel.RankListViewModel
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController

/**
 * K is the decoration type that getItemDecoration returns.
 */
abstract class BaseRankListFragment<T : RecyclerView.ViewHolder, K : RecyclerView.ItemDecoration> :
    Fragment() {


    companion object

    /**
     * Filled in by ReadyGate injection in onCreate and null before then, so no stat call may run
     * earlier.
     */
    @Autowired(name = "/service/ranklist")
    @JvmField
    var iRankListStatService: IRankListStatService? = null
    var rankEntryInfo: RankEntryInfo?=null
    /**
     * Comes from the "operationPos" argument, is 0 when absent, and is passed to every stat call.
     */
    private var operationPos: Int = 0
    /**
     * Makes listPageShow go out on the first onResume only, not on every return to the foreground.
     */
    private var pageShown = false
    /**
     * Count of items seen, one more than the furthest last-visible index so far; it never
     * decreases.
     */
    private var maxVisiblePosition = 0
    /**
     * Start of the dwell time, set on each submitted list of five or more items.
     */
    private var loadTime: Long = 0
    /**
     * Until this is true, onDestroy reports null depth and dwell time.
     */
    var dataLoaded = false
    /**
     * -1 when the "scene" argument is missing; getListStyleTag reads it.
     */
    private var scene = -1

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected abstract fun findRecyclerView(view: View): RecyclerView
    protected abstract fun findStateLayout(view: View): StateLayout
    protected abstract fun getLayoutManager(): RecyclerView.LayoutManager
    protected abstract fun getItemDecoration(): K
    protected abstract fun getAdapter(): RankListAdapter
    protected abstract fun initView(view: View)
    protected open fun onDataLoaded() {
    }

    /**
     * Created lazily; the factory copies rankEntryInfo at that moment, so first access must follow
     * onCreate.
     */
    protected val viewModel: RankListViewModel by viewModels {
        ViewModelFactory(this)
    }

    private fun handleListChanged(list: List<RankListItem>?) {
        // The callback runs after the adapter commits the list, so load handling sees what is
        // displayed.
        getAdapter().submitList(list) {
            onListLoaded(list)
        }
    }

    private fun onListLoaded(list: List<RankListItem>?) {
        // Lists below five items do not count as loaded: four items leave dataLoaded false and
        // skip onDataLoaded.
        if (list.isNullOrEmpty() || list.size < 5) {
            return
        }
        loadTime = System.currentTimeMillis()
        dataLoaded = true
        onDataLoaded()
    }

    // Request states: 1 = success, 2 = no data, 4 = server error
    private fun updateStateLayout(view: View, it: Int?) {
        // The state layout is looked up from the fragment root, and the passed view is used only
        // to find the RecyclerView.
        val stateLayout: StateLayout = findStateLayout(requireView())
        when (it) {
            1 -> {
                stateLayout.showContent()
                // Measures depth right away when content appears, before any scroll.
                updateMaxVisiblePosition(findRecyclerView(view))
            }
            else -> {
                // Being offline outranks every non-success code, so the no-data and server-error
                // tips appear only when connected.
                if (!NetWorkController.getInstance().isNetworkConnected) {
                    stateLayout.loadNoConnection()
                } else {
                    when (it) {
                        2 -> {
                            stateLayout.loadNoContentTip()
                        }
                        4 -> {
                            val errTip = getString(R.string.server_error_please_to_try_new)
                            stateLayout.loadNoConnection(errTip)
                        }
                        else -> {
                            // Any other code, including null, gets the generic empty state.
                            stateLayout.loadEmptyState()
                        }
                    }
                }
            }
        }
    }

    private fun observeViewModel(view: View) {
        // Both observers follow the view lifecycle, so they stop with the view and are registered
        // again on each onCreateView.
        viewModel.rankList.observe(viewLifecycleOwner) { list ->
            handleListChanged(list)
        }
        viewModel.requestState.observe(viewLifecycleOwner) {
            updateStateLayout(view, it)
        }
    }

    /**
     * Rechecks depth after each layout pass, which catches items shown without a scroll; view is
     * null once the view is destroyed, so that case is skipped.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = view
        if (view != null) {
            updateMaxVisiblePosition(findRecyclerView(view))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReadyGate.awaitInstance().inject(this)
        rankEntryInfo = arguments?.getParcelable("rankEntryInfo")
        // getInt yields 0 when the key is missing.
        operationPos = arguments?.getInt("operationPos") ?: 0
        scene = arguments?.getInt("scene", -1) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        val rv = findRecyclerView(view)
        rv.setHasFixedSize(true)
        rv.layoutManager = getLayoutManager()
        rv.itemAnimator = null
        rv.addItemDecoration(getItemDecoration())
        rv.adapter = getAdapter()
        // Clicks go through reportPicClick, which subclasses may override.
        getAdapter().itemClickListener = { rankListItem, position, imageView ->
            reportPicClick(rankListItem,position,imageView)
        }
        // The layout listener is held only while attached and removed on detach, so the tree
        // observer does not keep it after the view goes.
        rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        })
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Depth is sampled when a scroll comes to rest, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateMaxVisiblePosition(recyclerView)
                }
            }
        })
        initView(view)
        val stateLayout: StateLayout = findStateLayout(view)
        // Retry checks the network again first; when offline it shows no-connection and sends no
        // request.
        stateLayout.setRetryCallback {
            if (!NetWorkController.getInstance().isNetworkConnected) {
                stateLayout.loadNoConnection()
            } else {
                viewModel.requestRankList()
            }
        }
        observeViewModel(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        val statListStyle: Int = iRankListStatService!!.getStatListStyle()
        iRankListStatService?.listPageShowEnd(
            rankEntryInfo?.rankId?.toString() ?: "",
            rankEntryInfo?.rankEntryName ?: "",
            statListStyle.toString(),
            getListStyleTag(statListStyle),
            operationPos,
            if (dataLoaded) maxVisiblePosition else null,
            if (dataLoaded) System.currentTimeMillis() - loadTime else null
        )
    }

    /**
     * Only style 2 gets a tag, "1" without a scene argument and "2" with one; other styles get
     * null.
     */
    fun getListStyleTag(listStyle: Int): String? {
        return when (listStyle) {
            2 -> {
                if (scene == -1) "1" else "2"
            }
            else -> null
        }
    }

    override fun onResume() {
        super.onResume()
        if (!pageShown) {
            pageShown = true
            val statListStyle: Int = iRankListStatService!!.getStatListStyle()
            iRankListStatService?.listPageShow(
                rankEntryInfo?.rankId?.toString() ?: "",
                rankEntryInfo?.rankEntryName ?: "",
                statListStyle.toString(),
                getListStyleTag(statListStyle),
                operationPos
            )
        }
    }

    protected open fun reportPicClick(
        item: RankListItem,
        position: Int,
        imageView: ImageView
    ) {
        val listStyle = iRankListStatService?.getStatListStyle()!!
        iRankListStatService?.listPicClick(
            item.groupId,
            position + 1,
            rankEntryInfo?.rankId?.toString() ?: "",
            rankEntryInfo?.rankEntryName ?: "",
            listStyle.toString(),
            getListStyleTag(listStyle),
            operationPos
        )
    }

    /**
     * Only LinearLayoutManager and its subclasses give a position; others yield -1, which cannot
     * pass the check because the count starts at 0. With a count of 5, a last-visible index of 7
     * raises it to 8, while an index of 3 leaves it at 5.
     */
    private fun updateMaxVisiblePosition(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        if (lastVisibleItemPosition > maxVisiblePosition - 1) {
            maxVisiblePosition = lastVisibleItemPosition + 1
        }
    }

    /**
     * Ignores modelClass and builds a RankListViewModel from the fragment's rankEntryInfo.
     */
    class ViewModelFactory(private val fragment: BaseRankListFragment<*, *>) :
        ViewModelProvider.Factory {
        override fun <V : ViewModel?> create(modelClass: Class<V>): V {
            return RankListViewModel(fragment.rankEntryInfo) as V
        }
    }
}
