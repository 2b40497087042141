/*
 * Failure callback that uses an empty snapshot as dbSnapshot so calcDiff still has a base.
 */
package com.heytap.pictorial.core.vm

internal class CoreSubscribeViewModelInitFromDb2(
    private val viewModel: CoreSubscribeViewModel
) : Function1<Throwable, Unit> {
  public override fun invoke(error: Throwable): Unit {
    viewModel.dbSnapshot = CoreSubscribeViewModel.EMPTY_SNAPSHOT
  }
}
