/*
 * Failure callback that logs the load error but still marks the view model initialized, letting
 * update tasks run.
 */
package com.heytap.pictorial.core.vm

import com.heytap.browser.common.log.Log

internal class CoreSubscribeViewModelInitFromDb4(
    private val viewModel: CoreSubscribeViewModel
) : Function1<Throwable, Unit> {
  public override fun invoke(error: Throwable): Unit {
    Log.e("CoreSubscribeViewModel", "init from db failed", error)
    viewModel.initialized = true
  }
}
