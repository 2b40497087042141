/*
 * Success callback that snapshots loaded pages into dbSnapshot, giving calcDiff the base it
 * requires before diffing.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.data.PageData

internal class CoreSubscribeViewModelInitFromDb1(
    private val viewModel: CoreSubscribeViewModel
) : Function1<PageData, Unit> {
  public override fun invoke(pageData: PageData): Unit {
    val triple = pageData.snapshot()
    viewModel.dbSnapshot = PictorialCoreViewModel.DbSnapshot(triple.first, triple.second, triple.third)
  }
}
