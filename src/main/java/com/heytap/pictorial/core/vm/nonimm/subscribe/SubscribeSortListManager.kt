/*
 * Plugs CoreSubscribeViewModelV10.instance into the inherited list-manager logic as its data
 * provider and gives it a fixed log tag.
 */
package com.heytap.pictorial.core.vm.nonimm.subscribe

import com.heytap.pictorial.core.vm.AbstractCoreListManager
import com.heytap.pictorial.core.vm.PictorialUpdateProvider

class SubscribeSortListManager : AbstractCoreListManager() {

    override val dataProvider: PictorialUpdateProvider
        get() = CoreSubscribeViewModelV10.instance

    override val logTag: String get() = "SubscribeSortListManagerV10"
}
