package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.vm.AbstractCoreListManager
import com.heytap.pictorial.core.vm.PictorialUpdateProvider

/**
 * List manager whose updates come from the shared NonImmCoreViewModel instance rather than its own
 * provider.
 */
class NonImmSortListManager : AbstractCoreListManager() {

    override fun getDataProvider(): PictorialUpdateProvider {
        return NonImmCoreViewModel.getInstance()
    }

    override fun getLogTag(): String {
        return "NonImmSortListManagerV10"
    }
}
