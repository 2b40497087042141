/*
 * Adapts AddSubscriptionViewModel, scoped to the given store owner, to ExplorationDataSource so
 * list screens can page through subscription content.
 */
package com.heytap.pictorial.subscription.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionViewModel

class SubscriptionListPresenter(private val owner: ViewModelStoreOwner): ExplorationDataSource {
    private var viewModel: AddSubscriptionViewModel? =
        ViewModelProvider(owner)[AddSubscriptionViewModel::class.java]

    override fun loadPage(pageSize: Int, isReset: Boolean, tabId: Long?) {
        // A reset clears the model's last id before loading, so this load does not continue from
        // the previous position.
        if (isReset) {
            viewModel?.resetLastId()
        }

        viewModel?.loadSubscriptionData(pageSize, tabId)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<List<ExplorationModelContent>>) {
        viewModel?.getSubscriptionData()?.observe(owner, observer)
    }

}
