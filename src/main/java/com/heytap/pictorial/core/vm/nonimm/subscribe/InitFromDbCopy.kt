package com.heytap.pictorial.core.vm.nonimm.subscribe

import com.heytap.pictorial.core.data.PageData

internal class InitFromDbCopy (
    private val viewModel: CoreSubscribeViewModelV10
) : (PageData) -> Unit {
    /**
     * ready is set only after the copy, so the data source is filled when ready first reads true.
     */
    override fun invoke(pageData: PageData) {
        viewModel.dataSource.copyFrom(pageData)
        viewModel.ready = true
    }
}
