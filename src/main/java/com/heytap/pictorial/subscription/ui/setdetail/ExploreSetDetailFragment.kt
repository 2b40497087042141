/*
 * Shows the image sets of one exploration content in a three-column grid. It loads the first page
 * through an ImageSetDetailViewModel shared across the activity, and appends later pages when the
 * swipe layout asks for more. onCreateView binds the views first and then registers the LiveData
 * observers, which start the first load and route results to the adapter, the state layout and the
 * load-more indicator. A failed load is retried from the state layout's refresh callback, from
 * focus changes and from action value 101. The last two retry only while the state layout reports
 * failure and the network is connected. Scrolling past a set distance shows a divider line.
 */
package com.heytap.pictorial.subscription.ui.setdetail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.refresh.SwipeLoadingLayout
import com.heytap.pictorial.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.addlist.AddListViewModel
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout
import com.heytap.pictorial.utils.NetWorkController
import kotlin.math.min

/**
 * The content passed in is used for every load, retry and stat event, always with the same source
 * string.
 */
class ExploreSetDetailFragment(
    private val explorationModelContent: ExplorationModelContent
) : BaseFragment2(), SubscriptionStateLayout.ClickEvent {
    private lateinit var rootView: View
    private var recyclerView: RecyclerView? = null
    private var lineImage: ImageView? = null
    private var adapter: ImageSetDetailAdapter? = null
    private var loadingLayout: SwipeLoadingLayout? = null
    private var stateLayout: SubscriptionStateLayout? = null

    private var viewModel: ImageSetDetailViewModel? = null
    private var addListViewModel: AddListViewModel? = null

    /**
     * Registers this fragment as the layout's ClickEvent, whose refresh is overridden below.
     */
    private fun bindFindMoreLayout() {
        stateLayout =
                rootView.findViewById(R.id.find_more_layout)
        stateLayout?.setClickEvent(this)
    }

    private fun bindLineImage() {
        lineImage = rootView.findViewById(R.id.iv_line)
    }

    private fun initObservers() {
        viewModel = ViewModelProvider(requireActivity()).get(ImageSetDetailViewModel::class.java)
        // Observers are tied to the fragment view lifecycle, while the ViewModels are shared with
        // other fragments of the activity.
        viewModel?.groupLiveData?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                PictorialLog.logDebug(
                    TAG,
                    "[initObserver],data=${it.size}，thread=${Thread.currentThread()}"
                )
                // An empty first page stops the load-more indicator and hides the list via
                // updateEmptyState.
                if (it.isEmpty()) {
                    loadingLayout?.setLoadingMore(false)
                    updateEmptyState(true)
                } else {
                    updateEmptyState(false)
                    // First-page results pass true to updateData, and load-more results pass
                    // false.
                    adapter?.updateData(it, true)
                }
            }
        )
        viewModel?.moreGroupLiveData?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                PictorialLog.logDebug(
                    TAG,
                    "[initObserver],load more data=${it.size}，thread=${Thread.currentThread()}"
                )
                if (it.isNotEmpty()) {
                    adapter?.updateData(it, false)
                }
                // The indicator is cleared even when the extra page is empty, so the footer never
                // stays stuck loading.
                loadingLayout?.setLoadingMore(false)
            }
        )
        viewModel?.noMoreData?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                loadingLayout?.setNoMoreData(it)
            }
        )
        // The load starts only after the observers above are attached. It runs again each time the
        // view is recreated.
        viewModel?.loadFirst(explorationModelContent, "inApplication")

        addListViewModel = ViewModelProvider(requireActivity()).get(AddListViewModel::class.java)
        addListViewModel?.focusLiveData?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                refreshOnFocusChange(it)
            }
        )
        addListViewModel?.actionLiveData?.observe(
            viewLifecycleOwner,
            FunctionObserver {
                if (null != it) {
                    val action = it
                    // Any other action value is ignored. Value 101 retries only while the state
                    // layout reports a failure and the network is connected.
                    if (101 == action) {
                        val failed = stateLayout?.failed
                        if (failed == true && NetWorkController.getInstanceUsing().isNetworkConnected) {
                            stateLayout?.showLoading()
                            viewModel?.loadFirst(explorationModelContent, "inApplication")
                        }
                    }
                }
            }
        )
    }

    private fun initRecyclerView() {
        loadingLayout = rootView.findViewById(R.id.swipe_loading)
        recyclerView = rootView.findViewById(R.id.subscriptionList)
        loadingLayout?.enableLoadMore(true)
        loadingLayout?.enableRefresh(false)
        // The item decoration below captures this value, so the grid and the offsets always agree
        // on three columns.
        val spanCount = 3
        recyclerView?.setLayoutManager(GridLayoutManager(requireActivity(), spanCount))
        adapter = ImageSetDetailAdapter(requireActivity())
        // Spreads the horizontal gap over the columns; the first row gets no top gap.
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                val space = DensityUtils.dp2px(
                    requireActivity(), 8f
                )
                val verticalSpace = DensityUtils.dp2px(requireActivity(), 4f)
                outRect.set(0, verticalSpace, 0, verticalSpace)
                // With space 24px, the columns get left/right offsets of 0/16, 8/8 and 16/0. Each
                // item keeps 16px in total, and neighbouring columns are 24px apart.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                // Positions 0 to 2 form the first row. Their top gap is dropped so the grid starts
                // flush with the top.
                if (position < spanCount) {
                    outRect.top = 0
                }
            }
        })
        recyclerView?.setAdapter(adapter)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The line state is recomputed on every scroll event from the total offset, not
                // from dy.
                updateLineVisibility(recyclerView)
            }
        })
        if (loadingLayout != null) {
            loadingLayout?.setOnLoadMoreListener {
                // Refresh is disabled in this layout, so only load-more can trigger loading here.
                loadingLayout?.setRefreshing(false)
                viewModel?.loadMore(explorationModelContent, "inApplication")
            }
        }
    }

    private fun refreshOnFocusChange(hasFocus: Boolean) {
        val hasLoadFailed = stateLayout?.failed
        val isConnected = NetWorkController.getInstanceUsing().isNetworkConnected
        PictorialLog.logInfo(
            TAG,
            "[refreshContentWithNetworkState] hasFocus:$hasFocus, hasLoadFailed:$hasLoadFailed, isConnected:$isConnected"
        )
        // hasFocus is only logged. The retry depends solely on a recorded failure and on current
        // connectivity.
        if (hasLoadFailed == true && isConnected) {
            stateLayout?.showLoading()
            viewModel?.loadFirst(explorationModelContent, "inApplication")
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Whether an empty result shows the empty view or the failed view depends on connectivity
        // at the moment the data arrives.
        if (isEmpty) {
            if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                stateLayout?.showEmpty()
            } else {
                stateLayout?.showFailed()
            }
        } else {
            stateLayout?.hide()
        }
    }

    private fun updateLineVisibility(rv: RecyclerView) {
        val scrollY = rv.computeVerticalScrollOffset()
        val scrollDistance = resources.getDimension(R.dimen.subscription_list_scroll_distance_for_line_display)
        // Example: with a distance of 60px, a scroll of 30px gives 0.5 and the line stays
        // invisible, while 90px gives 1 and it shows.
        val factor = min((scrollY / scrollDistance), 1f)
        if (factor >= 1f) {
            lineImage?.visibility = View.VISIBLE
        } else {
            // INVISIBLE, not GONE, keeps the line's space in the layout, so showing it does not
            // shift the list.
            lineImage?.visibility = View.INVISIBLE
        }
    }

    /**
     * Sends a fixed enter-page event tagged with this content's id. It is called once per view
     * creation from onCreateView.
     */
    fun reportPageEnter() {
        val create = StatEventBuilder.create()
        create.setEventName("enter_wallpaper_view_page")
        create.setEventCode("10005")
        create.putString("case", "5")
        create.putString("content_id", explorationModelContent.id.toString())
        create.fire()
    }

    /**
     * Sizes the spacer to LayoutUtils.getRemainHeight. When the spacer has no layout params,
     * full-width LinearLayout params are created. It does nothing if the spacer is missing.
     */
    fun adjustSpaceHeight() {
        val spaceView =
                rootView.findViewById<Space>(R.id.sp_remain)
        if (spaceView != null) {
            var layoutParams = spaceView.layoutParams
            if (null == layoutParams) {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    LayoutUtils.getRemainHeight(requireActivity())
                )
            } else {
                layoutParams?.height = LayoutUtils.getRemainHeight(requireActivity())
            }
            spaceView.layoutParams = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order below matters. rootView must be set before any binding, and the adapter,
        // loading layout and state layout must exist before initObservers starts the load.
        // Otherwise early results would be dropped by the null-safe calls.
        rootView = inflater.inflate(R.layout.fragment_image_set_detail, container, false)
        adjustSpaceHeight()
        initRecyclerView()
        bindFindMoreLayout()
        bindLineImage()
        initObservers()
        reportPageEnter()
        return rootView
    }

    /**
     * This runs the ClickEvent interface's own refresh first, then reloads the first page without
     * checking failure or connectivity.
     */
    override fun refresh() {
        super<SubscriptionStateLayout.ClickEvent>.refresh()
        viewModel?.loadFirst(explorationModelContent, "inApplication")
    }

    companion object {
        private const val TAG = "ExploreSetDetailFragment"
    }
}
