/*
 * Shows the cards of one pull-space column in a list. initView registers a network listener, reads
 * the column id, sets up the state layout and adapter, observes the view model's detail data and
 * asks for it. The same request is repeated on retry and whenever the network comes back. Each
 * status picks the content, loading, empty or no-network screen, and a card tap either opens the
 * picture browser for the card's pool or follows the card's link.
 */
package com.heytap.pictorial.pullspace.fragment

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
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.PushImageBrowserServiceProvider
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixViewModel
import com.heytap.pictorial.pullspace.R
import com.heytap.pictorial.pullspace.adapter.CyviRixDetailAdapter
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.NetWorkController
import java.lang.ref.WeakReference

class PullSpaceDetailFragment : BaseFragment2() {

    private val tag = "PullSpaceDetailFragment"

    private lateinit var stateLayout: StateLayout

    private lateinit var detailRecycleView: InnerColorRecyclerView

    private lateinit var detailAdapter: CyviRixDetailAdapter

    /**
     * Stays 0 when the arguments hold no columnId; every request for data is sent with this value.
     */
    private var columnId = 0L

    /**
     * Set only once, because registerNetworkListener returns early when it already exists, so a
     * recreated view does not register twice; onDestroy removes it.
     */
    private var networkListener: NetWorkController.OnNetWorkChangeListener? = null

    /**
     * Created on first use, holding only a weak reference to the host activity.
     */
    private val viewModel by lazy { CyviRixViewModel(WeakReference(requireActivity())) }

    private val cardClickListener = object : ContentClickListener {
        override fun onCardClick(data: CyviRixContent.SelectedColumn, position: Int) {
            onClickSelectedColumnCard(data)
            CyviRixStatReporter.fireColumnPririNex(data, position, "card", 1, "details")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pull_space_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetWorkController.getInstance().unRegisterOnNetWorkChange(networkListener)
    }

    private fun initView(rootView: View) {
        registerNetworkListener()
        // getLong already gives 0 for a missing key; the elvis covers the case where there are no
        // arguments at all.
        columnId = arguments?.getLong("columnId") ?: 0L
        stateLayout = rootView.findViewById(R.id.state_layout)
        stateLayout.setTextColor(R.color.title_bar_divider_default_dark_color)
        stateLayout.setBgColor(R.color.pull_space_bg)
        stateLayout.findViewById<TextView?>(R.id.fb_retry)?.setTextColor(Color.parseColor("#5476FF"))
        // This StateLayout shows its retry button only in the states that offer one (no network);
        // a retry asks for the column again.
        stateLayout.setRetryCallback { viewModel.getDetailData(columnId) }
        detailRecycleView = rootView.findViewById(R.id.pull_space_detail_recycle)
        detailAdapter = CyviRixDetailAdapter(cardClickListener)
        detailRecycleView.layoutManager = LinearLayoutManager(requireContext())
        detailRecycleView.adapter = detailAdapter
        (detailRecycleView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        detailRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                detailAdapter.recordScroll(dy)
            }
        })
        // Tied to the view's lifecycle, so the observers of an old view stop when that view is
        // destroyed.
        viewModel.cyviRixDetailLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> showColumns(it.data)
                Status.LOADING -> stateLayout.showLoading()
                // Both error kinds go through showError, which shows the empty screen instead when
                // the device is connected.
                Status.ERROR, Status.NET_ERROR -> showError()
                else -> showEmpty()
            }
        }
        // This is the first request; a retry and a network recovery repeat it with the same
        // columnId.
        viewModel.getDetailData(columnId)
    }

    private fun showColumns(list: List<CyviRixContent.SelectedColumn>?) {
        if (list.isNullOrEmpty()) {
            showEmpty()
            return
        }
        stateLayout.showContent()
        val content = CyviRixContent()
        content.selectedColumnBigCards.addAll(list)
        // Every row shares one content object that holds all the columns: one type-14 row per
        // column, then a single type-11 row last. With 3 columns the types are 14, 14, 14, 11.
        val pairs = list.map { Pair(14, content) }.toMutableList()
        pairs.add(Pair(11, content))
        detailAdapter.updatePairs(pairs)
    }

    private fun showEmpty() {
        stateLayout.loadNoContent(requireContext().getString(R.string.search_no_content))
    }

    private fun showError() {
        // While connected, an error shows the empty screen; only a disconnected device gets the
        // no-network screen with its retry button.
        if (NetWorkController.getInstance().isNetworkConnected) {
            showEmpty()
            return
        }
        val context = requireContext()
        stateLayout.loadNoConnectionWithRetry(context.getString(R.string.no_network_tips), context.getString(R.string.check_network),
            context.getString(R.string.pictorial_setting), true, R.raw.no_net_layout)
    }

    private fun registerNetworkListener() {
        if (networkListener != null) return
        networkListener = object : NetWorkController.OnNetWorkChangeListener {
            override fun onNetStateUpdated(lastState: Int, curState: Int) {
                // Each state change is checked against the current connection, so only becoming
                // connected triggers a new request and losing the network triggers none.
                if (NetWorkController.getInstance().isNetworkConnected) {
                    viewModel.getDetailData(columnId)
                }
            }
        }
        NetWorkController.getInstance().registerOnNetWorkChange(networkListener)
    }

    private fun onClickSelectedColumnCard(selectedColumn: CyviRixContent.SelectedColumn) {
        val activity = requireActivity()
        // A nonzero pool id wins over any link: the pool opens in the push image browser along
        // with the activity's groupId, which is null when absent.
        if (selectedColumn.poolId != 0L) {
            val args = Bundle()
            args.putLong("key_pull_space_content_pool_id", selectedColumn.poolId)
            args.putString("groupId", activity.intent?.getStringExtra("groupId"))
            args.putBoolean("key_is_from_pull_space_featured_column", true)
            PushImageBrowserServiceProvider().startPushImageBrowserActivity(activity, args)
        } else if (!selectedColumn.linkUrl.isNullOrEmpty() && selectedColumn.linkType != LinkType.INVALID.intType) {
            // The H5 scene ids (H5Config) are not in the first commit: the jump goes without one.
            val jumpIntent = JumpIntent()
            JumpLinkApiUtil.openLink(activity,
                LinkItem(LinkType.getLinkTypeForJs(selectedColumn.linkType), selectedColumn.linkUrl, selectedColumn.weChatAppId),
                jumpIntent)
        }
        // Logged for every tap, including one with a zero pool id and an empty or INVALID-type
        // link, which does nothing else.
        Logger2.i(tag, "[onClickSelectedColumnCard] poolId=${selectedColumn.poolId} url=${selectedColumn.linkUrl}")
    }

    /**
     * Handed to CyviRixDetailAdapter as cardClickListener; its callback receives the tapped column
     * and its position.
     */
    interface ContentClickListener {
        fun onCardClick(data: CyviRixContent.SelectedColumn, position: Int)
    }
}
