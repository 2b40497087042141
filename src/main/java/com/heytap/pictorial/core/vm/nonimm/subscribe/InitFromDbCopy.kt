package com.heytap.pictorial.core.vm.nonimm.subscribe

import com.heytap.pictorial.core.data.PageData

internal class InitFromDbCopy (
    private val viewModel: CoreSubscribeViewModelV10
) : (PageData) -> Unit {
    /**
     * ready is set before the copy, so the data source is still being filled when ready first
     * reads true.
     */
    override fun invoke(pageData: PageData) {
        viewModel.ready = true
        viewModel.dataSource.copyFrom(pageData)
    }
}
