/*
 * Shows the detail list of one column's selected cards, loading it through a view model and
 * showing its status in a state layout. onViewCreated calls initView, which registers a network
 * listener, reads the column id from the arguments, wires the recycler view and adapter, starts
 * the load and observes the view model's list LiveData. A card click goes through
 * cardClickListener to onClickSelectedColumnCard, which either opens the push image browser with a
 * bundle of pool and aggregation keys or follows a link, and is then reported. Whenever the
 * network is connected after a state change, the same column is loaded again, and onDestroy
 * removes that listener and clears the cache list keyed 14.
 */
package com.heytap.pictorial.slidepicture.cyvirix.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseFragment
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.ActivityUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.slidepicture.cyvirix.CyviRixReporter
import com.heytap.pictorial.slidepicture.cyvirix.CyviRixScrollTracker
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixDetailAdapter
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.CyviRixViewModel
import com.heytap.pictorial.slidepicture.utils.SlideCacheUtils
import com.heytap.pictorial.utils.H5Config
import com.heytap.pictorial.utils.NetWorkController
import router.ServiceRouter as ServiceLocator
import java.lang.ref.WeakReference

class CyviRixDetailFragment : BaseFragment() {

    /**
     * Assigned in initView, so it must not be touched before onViewCreated.
     */
    private lateinit var stateLayout: StateLayout

    /**
     * Stays 0 unless the arguments carry "columnId", since Bundle.getLong returns 0 for a missing
     * key.
     */
    private var columnId = 0L

    /**
     * Stays null until registerNetworkListener runs, and the null check there keeps one listener
     * registered per fragment.
     */
    private var networkListener: NetWorkController.NetworkListener? = null

    private lateinit var detailRecycleView: InnerColorRecyclerView

    private lateinit var cyviRixDetailAdapter: CyviRixDetailAdapter

    /**
     * Created on first use, which is loadColumn in initView; requireActivity throws if the
     * fragment is not attached at that moment.
     */
    private val viewModel by lazy {
        CyviRixViewModel(WeakReference(requireActivity()))
    }

    /**
     * Fed only when scrolling settles to idle, not on each scroll step.
     */
    private val scrollHelper = CyviRixScrollTracker()

    /**
     * Resolved through the router path on the first card click that opens the browser, then
     * reused.
     */
    private val pushImageBrowserService: IPushImageBrowserService by lazy {
        ((ServiceLocator.getInstance().build("/slideviewpicture/push_image_browser").navigation() as IPushImageBrowserService))
    }

    /**
     * Handed to the adapter; navigation runs before the click is reported with the fixed "card"
     * and "details" labels.
     */
    private val cardClickListener: OnCardClickListener = object : OnCardClickListener {
        override fun onCardClick(
            data: CyviRixContent.SelectedColumn,
            position: Int
        ) {
            onClickSelectedColumnCard(data)
            CyviRixReporter.reportClick(
                data,
                position,
                "card",
                1,
                "details"
            )
        }
    }

    /**
     * Rebuilt on every successful result, and shared by all card rows of that result.
     */
    private var content: CyviRixContent? = null

    /**
     * Reloads on any state change while connected, so each reconnect or switch between networks
     * triggers a new load.
     */
    private fun registerNetworkListener() {
        if (networkListener == null) {
            networkListener = object : NetWorkController.NetworkListener {
                override fun onNetworkStateChanged(lastState: Int, curState: Int) {
                    if (NetWorkController.getInstance().isConnected) {
                        loadColumn(columnId)
                    }
                }
            }
            NetWorkController.getInstance().addListener(networkListener)
        }
    }

    /**
     * Routing rules: with no tags and no extras, a nonzero poolId opens the browser (poolId 5
     * gives pool id 5); else a non-empty url with a valid link type follows the link; else nothing
     * happens. Any tag or extra entry opens the browser in focus aggregation mode instead.
     */
    private fun onClickSelectedColumnCard(selectedColumn: CyviRixContent.SelectedColumn?) {
        if (selectedColumn == null) return
        if (selectedColumn.tagList.isNullOrEmpty() && selectedColumn.extraList.isNullOrEmpty()) {
            if (selectedColumn.poolId != 0L) {
                val args = Bundle()
                args.putLong("key_pull_space_content_pool_id", selectedColumn.poolId)
                args.putBoolean("key_is_from_pull_space_featured_column", true)
                pushImageBrowserService.startPushImageBrowserActivity(requireActivity(), args)
                Logger2.i(
                    "CyviRixDetailFragment",
                    "[onClickSelectedColumnCard] start to PushImageBrowserActivity ," +
                            "contentPoolId = ${selectedColumn.poolId} url = ${selectedColumn.url}"
                )
            } else if (selectedColumn.url.isNullOrEmpty().not() && selectedColumn.linkType != LinkType.INVALID.intType) {
                val jumpIntent = JumpIntent()
                jumpIntent.referer = jumpIntent.referer
                // The scene id comes from H5Config.
                jumpIntent.sceneid = H5Config.getSceneId()
                // The link type is converted with getLinkTypeForJs before building the LinkItem.
                JumpLinkApiUtil.jump(
                    requireActivity(),
                    LinkItem(
                        LinkType.getLinkTypeForJs(selectedColumn.linkType),
                        selectedColumn.url,
                        selectedColumn.weChatAppId
                    ),
                    jumpIntent
                )
                Logger2.i(
                    "CyviRixDetailFragment",
                    "[onClickSelectedColumnCard] linkType:${selectedColumn.linkType} url = ${selectedColumn.url} " +
                            "weChatAppId = ${selectedColumn.weChatAppId}"
                )
            }
        } else {
            // This branch passes poolId even when it is 0, because the tag and extra lists drive
            // the browser here.
            val args = Bundle()
            args.putLong("key_pull_space_content_pool_id", selectedColumn.poolId)
            // The groupId is copied from the host activity's intent, and it is null when that
            // extra is absent.
            requireActivity().intent?.let { intent ->
                args.putString("groupId", intent.getStringExtra("groupId"))
            }
            args.putBoolean("key_is_from_pull_space_featured_column", true)
            args.putBoolean("key_is_focus_aggregation", true)
            // Nullable lists are copied into ArrayLists because putStringArrayList needs that
            // type; a null list becomes empty, so both keys are always present.
            val aggregationArraylist: ArrayList<String> = ArrayList()
            selectedColumn.tagList?.let {
                aggregationArraylist.addAll(it)
            }
            val mixArraylist: ArrayList<String> = ArrayList()
            selectedColumn.extraList?.let {
                mixArraylist.addAll(it)
            }
            args.putStringArrayList("key_focus_list_aggregation", aggregationArraylist)
            args.putStringArrayList("key_focus_mix_aggregation", mixArraylist)
            Logger2.i(
                "CyviRixDetailFragment",
                "[onClickSelectedColumnCard] start to PushImageBrowserActivity , FOCUS_ARTICLE aggregationArraylist: " +
                        "$aggregationArraylist, mixArraylist: ${mixArraylist}"
            )
            pushImageBrowserService.startPushImageBrowserActivity(requireActivity(), args)
            Logger2.i("CyviRixDetailFragment", "[onClickSelectedColumnCard] start to PushImageBrowserActivity , FOCUS_ARTICLE ")
        }
    }

    private fun initView(rootView: View) {
        // Registered before the first load, so a reconnect during that load also reloads.
        registerNetworkListener()
        arguments?.let {
            columnId = it.getLong("columnId")
        }
        stateLayout = rootView.findViewById(R.id.state_layout)
        stateLayout.setTextColor(R.color.title_bar_divider_default_dark_color)
        stateLayout.setBgColor(R.color.pull_space_bg)
        val tv = stateLayout.findViewById<TextView?>(R.id.fb_retry)
        tv?.setTextColor(Color.parseColor("#5476FF"))
        stateLayout.setRetryVisible(false)
        // The retry button is hidden just above, so this refresh of the whole activity runs only
        // if something shows it again.
        stateLayout.setRetryCallback {
            ActivityUtils.refresh(requireContext())
        }
        detailRecycleView = rootView.findViewById(R.id.pull_space_detail_recycle)
        cyviRixDetailAdapter = CyviRixDetailAdapter(cardClickListener)
        detailRecycleView.layoutManager = LinearLayoutManager(requireContext())
        detailRecycleView.adapter = cyviRixDetailAdapter
        // Change animations are turned off so rebinding a changed row does not cross-fade; the
        // cast relies on the recycler view still using a DefaultItemAnimator.
        detailRecycleView.isNestedScrollingEnabled = true
        (detailRecycleView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        detailRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Tracks once per settled scroll rather than on every pixel moved.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollHelper.track(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step forwards the vertical delta and marks the adapter as needing
                // refresh.
                cyviRixDetailAdapter.onScrolled(dy)
                cyviRixDetailAdapter.setNeedRefresh(true)
            }
        })
        // Loading starts before observing, and LiveData still hands the latest value to the
        // observer once it is active.
        loadColumn(columnId)
        // Bound to the view lifecycle, so results stop reaching stateLayout and the adapter after
        // the view is destroyed.
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val list = it.data
                    // SUCCESS with null data leaves the current screen as it was.
                    if (list != null) {
                        stateLayout.showContent()
                        content = CyviRixContent()
                        content?.selectedColumnBigCards?.addAll(list)
                        // For 3 cards the adapter receives 4 entries: three type 14 entries all
                        // pointing at the same content, then one type 11 entry with null.
                        val newList: MutableList<Pair<Int, CyviRixContent?>> =
                            mutableListOf()
                        // one item of view type 14 per card, then a footer item of view type 11
                        list.forEach { item ->
                            newList.add(
                                Pair(
                                    14,
                                    content
                                )
                            )
                        }
                        newList.add(Pair(11, null))
                        cyviRixDetailAdapter.setItems(newList)
                    }
                }
                Status.EMPTY -> {
                    val msg = requireContext().getString(R.string.search_no_content)
                    stateLayout.showEmpty(msg, animRes = R.raw.no_content_layout_new)
                }
                Status.LOADING -> {
                    stateLayout.showLoading()
                }
                Status.ERROR -> {
                    // An error while offline shows the network error screen; an error while online
                    // is shown the same way as an empty result.
                    if (NetWorkController.getInstance().isConnected.not()) {
                        val msg: String = requireContext().getString(R.string.no_network_tips)
                        val descId: String = requireContext().getString(R.string.check_network)
                        val hintId: String = requireContext().getString(R.string.pictorial_setting)
                        stateLayout.showNetworkError(msg, descId, hintId, true, R.raw.no_net_layout)
                    } else {
                        val msg = requireContext().getString(R.string.search_no_content)
                        stateLayout.showEmpty(msg, animRes = R.raw.no_content_layout_new)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView; the listener lives until the fragment itself is
        // destroyed.
        NetWorkController.getInstance().removeListener(networkListener)
        val cacheList =
            SlideCacheUtils.getCacheList(14)
        cacheList?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.pull_space_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Used both for the first load and for network reloads, always with the current columnId.
     */
    private fun loadColumn(columnId: Long) {
        viewModel.loadColumnDetail(columnId)
    }

    /**
     * Implemented by cardClickListener; the position is passed on to the click report.
     */
    interface OnCardClickListener {
        fun onCardClick(data: CyviRixContent.SelectedColumn, position: Int)
    }

    companion object
}
