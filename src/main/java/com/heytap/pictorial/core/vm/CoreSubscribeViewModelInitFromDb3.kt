/*
 * Success callback that marks the view model initialized and copies the loaded pages into its
 * store.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.data.PageData

internal class CoreSubscribeViewModelInitFromDb3(
    private val viewModel: CoreSubscribeViewModel
) : Function1<PageData, Unit> {
  public override fun invoke(pageData: PageData): Unit {
    viewModel.initialized = true
    viewModel.dataSource.copyFrom(pageData)
  }
}
