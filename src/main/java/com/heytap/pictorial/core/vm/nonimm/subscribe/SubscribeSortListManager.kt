package com.heytap.pictorial.core.vm.nonimm.subscribe

import com.heytap.pictorial.core.vm.AbstractCoreListManager
import com.heytap.pictorial.core.vm.PictorialUpdateProvider

class SubscribeSortListManager : AbstractCoreListManager() {

    override fun getDataProvider(): PictorialUpdateProvider {
        // Ordering data comes from the shared CoreSubscribeViewModelV10 instance.
        return CoreSubscribeViewModelV10.getInstance()
    }

    override fun getLogTag(): String = "SubscribeSortListManagerV10"
}
