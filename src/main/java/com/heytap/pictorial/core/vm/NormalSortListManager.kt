/*
 * Supplies AbstractCoreListManager with its log tag and with the PictorialCoreViewModel singleton
 * as its data provider.
 */
package com.heytap.pictorial.core.vm

class NormalSortListManager : AbstractCoreListManager() {

    override val logTag: String
        get() = "NormalSortListManager"

    override val dataProvider: PictorialUpdateProvider
        get() = PictorialCoreViewModel.getInstance()

}
