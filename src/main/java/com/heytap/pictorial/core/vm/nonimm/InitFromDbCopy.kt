package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.data.PageData

/**
 * Marks the store loaded before copying, so edits may run while the copy is still in progress.
 */
internal class InitFromDbCopy(private val viewModel: NonImmCoreViewModel) : Function1<PageData, Unit> {

    override fun invoke(data: PageData) {
        viewModel.setLoaded(true)
        viewModel.dataSource.copyFrom(data)
    }
}
