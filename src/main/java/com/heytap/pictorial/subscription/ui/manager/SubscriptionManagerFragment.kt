/*
 * Shows the user's subscribed columns in a list whose adapter is fed by the activity-scoped
 * SubscriptionManagerModel. The view is built in initView, the observer is registered and the
 * first load sent on the first resume, and later refreshes or subscribe changes just send the
 * request again. Tapping a column routes to the past page with the column as a parcelable.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.subscription.R

/**
 * The subscription manager page (actType 1 of SubscriptionActivity, layout
 * fragment_subscription_manager): the user's subscribed columns, loaded from the shared
 * SubscriptionManagerModel. A column opens its past page (actType 2); a subscribe change that the
 * activity forwards reloads the list.
 */
class SubscriptionManagerFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Shared with the activity and its other fragments, so a subscribed-list page that any of them
     * requests also reaches this fragment's observer.
     */
    private val viewModel: SubscriptionManagerModel by activityViewModels()
    private lateinit var subscriptionAdapter: SubscriptionMyAdapter

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.fragment_subscription_manager, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
    }

    override fun initView() {
        val toolbar = binding.root.findViewById<TitleBar>(R.id.toolbar)
        toolbar.showBackButton()
        toolbar.setOnBackClickListener {
            activity?.onBackPressed()
        }
        // The observer in onFirstResume calls this lateinit adapter, so it must be set before
        // that.
        subscriptionAdapter = SubscriptionMyAdapter()
        subscriptionAdapter.setPreviousSubscriptionClickListener { subscribeInfo ->
            openPastPage(subscribeInfo)
        }
        binding.root.findViewById<SubscribeRecyclerView>(R.id.rv_content).adapter = subscriptionAdapter
    }

    override fun onFirstResume() {
        // A null page, which means a failed or empty request, becomes an empty list and clears the
        // shown columns.
        viewModel.mySubscriptionLiveData.observe(this) { dataList ->
            subscriptionAdapter.setList(dataList.orEmpty())
        }
        loadData()
    }

    override fun onRefresh() {
        loadData()
    }

    private fun loadData() {
        // Always page 0, so at most the model's PAGE_SIZE (20) columns are listed.
        viewModel.getMySubscriptionData(0)
    }

    /** A subscribe status change of any column: the subscribed list is loaded again. */
    fun subscribeDataChange2(msg: SubScribeMessage) {
        PictorialLog.logDebug("SubscriptionManagerFragment", "subscribeDataChange2: id=${msg.id}, status=${msg.status}")
        loadData()
    }

    private fun openPastPage(subscribeInfo: SubscribeInfo) {
        ReadyGate.getInstance()
            .build("/subscription/manager")
            .withBundle("extra", Bundle().apply {
                // The status is sent apart from the parcelable so that the past page starts with
                // the status this list holds.
                putInt("actType", 2)
                putString("referer", "subscribe_manage")
                putInt("subscribeStatus", subscribeInfo.subscribeStatus)
                putParcelable("data", subscribeInfo)
            }).navigation()
    }
}
