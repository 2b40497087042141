/*
 * Plugs the NonImmCoreViewModel singleton into AbstractCoreListManager as its data provider and
 * gives the manager its own log tag.
 */
package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.vm.AbstractCoreListManager
import com.heytap.pictorial.core.vm.PictorialUpdateProvider

class NonImmSortListManager : AbstractCoreListManager() {

    override val dataProvider: PictorialUpdateProvider
        get() = NonImmCoreViewModel.getInstance()

    override val logTag: String
        get() = "NonImmSortListManagerV10"
}
