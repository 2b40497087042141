package com.heytap.pictorial.subscription.ui.manager

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.subscription.databinding.FragmentSubscriptionManagerBinding

/**
 * The subscription manager page (actType 1 of SubscriptionActivity): the "my subscriptions" header
 * row with the user's subscribed columns. A column opens its past page, "more" opens the full
 * "my subscriptions" page; a subscribe change reported by the activity reloads the row.
 */
class SubscriptionManagerFragment : BaseBindingFragment<FragmentSubscriptionManagerBinding>() {

    private val viewModel: SubscriptionManagerModel by activityViewModels()
    private lateinit var managerAdapter: SubscriptionManagerAdapter

    override fun createBinding(): FragmentSubscriptionManagerBinding {
        return FragmentSubscriptionManagerBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.toolbar.showBackButton()
        binding.toolbar.setOnBackClickListener {
            activity?.onBackPressed()
        }
        managerAdapter = SubscriptionManagerAdapter(activity)
        managerAdapter.setListeners(
            { openPage(3, null) },
            { loadData() },
            { subscribeInfo -> subscribeInfo?.let { openPage(2, it) } },
            { subscribeInfo -> subscribeInfo?.let { openPage(2, it) } },
            { }
        )
        binding.rvContent.adapter = managerAdapter
    }

    override fun onFirstResume() {
        viewModel.mySubscriptionLiveData.observe(this) { dataList ->
            managerAdapter.submitList(
                listOf(
                    SubscriptionManagerData(
                        SubscriptionManagerData.MY_SUBSCRIPTION_HEADER,
                        dataList.orEmpty(),
                        "",
                        null
                    )
                )
            )
        }
        loadData()
    }

    override fun onRefresh() {
        loadData()
    }

    private fun loadData() {
        viewModel.getMySubscriptionData(0)
    }

    /** A subscribe status change of any column: the subscribed list is loaded again. */
    fun subscribeDataChange2(msg: SubScribeMessage) {
        PictorialLog.logDebug("SubscriptionManagerFragment", "subscribeDataChange2: id=${msg.id}, status=${msg.status}")
        loadData()
    }

    /** actType 2 opens the past page of [subscribeInfo], 3 the "my subscriptions" page. */
    private fun openPage(actType: Int, subscribeInfo: SubscribeInfo?) {
        ReadyGate.getInstance()
            .build("/subscription/manager")
            .withBundle("extra", Bundle().apply {
                putInt("actType", actType)
                putString("referer", "subscribe_manage")
                subscribeInfo?.let {
                    putInt("subscribeStatus", it.subscribeStatus)
                    putParcelable("data", it)
                }
            }).navigation()
    }
}
