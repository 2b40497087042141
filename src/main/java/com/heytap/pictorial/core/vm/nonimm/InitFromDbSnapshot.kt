/*
 * Turns loaded page data into the db snapshot that calcDiff compares against, passing the three
 * parts of data.snapshot() in order.
 */
package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.vm.PictorialCoreViewModel

internal class InitFromDbSnapshot(private val viewModel: NonImmCoreViewModel) : Function1<PageData, Unit> {

    override fun invoke(data: PageData) {
        val snapshot = data.snapshot()

        viewModel.dbSnapshot = PictorialCoreViewModel.DbSnapshot(
            snapshot.first,
            snapshot.second,
            snapshot.third
        )

    }
}
