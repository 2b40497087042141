/*
 * Takes the groups, medias and data lists from loaded page data and stores them as dbSnapshot, the
 * baseline that calculateDiff compares new snapshots against.
 */
package com.heytap.pictorial.core.vm.nonimm.subscribe

import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.vm.PictorialCoreViewModel

internal class InitFromDbSnapshot (
    private val viewModel: CoreSubscribeViewModelV10
) : (PageData) -> Unit {
    override fun invoke(pageData: PageData) {
        val (groups, medias, datas) = pageData.snapshot()
        viewModel.dbSnapshot = PictorialCoreViewModel.DbSnapshot(groups, medias, datas)
    }
}
