package com.heytap.pictorial.core.vm

/**
 * Supplies the subscribe provider and log tag to the shared list logic.
 */
class SubscribeSortListManager : AbstractCoreListManager() {

    override fun getDataProvider(): PictorialUpdateProvider {
        return CoreSubscribeViewModel.getInstance()
    }

    override fun getLogTag(): String {
        return "SubscribeSortListManager"
    }
}
