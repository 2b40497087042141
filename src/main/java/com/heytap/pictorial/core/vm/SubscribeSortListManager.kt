/*
 * Binds the shared core list management to the subscribe view model's data and its own log tag.
 */
package com.heytap.pictorial.core.vm

class SubscribeSortListManager : AbstractCoreListManager() {

    override val dataProvider: PictorialUpdateProvider get() = CoreSubscribeViewModel.getInstance()
    override val logTag: String get() = "SubscribeSortListManager"
}
