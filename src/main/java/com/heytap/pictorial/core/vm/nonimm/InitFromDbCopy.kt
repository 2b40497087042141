package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.data.PageData

/**
 * Marks the store loaded only after copying, so no edit runs on a store still being filled.
 */
internal class InitFromDbCopy(private val viewModel: NonImmCoreViewModel) : Function1<PageData, Unit> {

    override fun invoke(data: PageData) {
        viewModel.dataSource.copyFrom(data)
        viewModel.setLoaded(true)
    }
}
