/*
 * Sorts a data list through the shared sort manager; when sorting finishes, InitDataListCallback
 * posts that list to the dispatcher.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.SortListManager

internal object InitSortCallback : Function1<List<BasePictorialData>, Unit> {
    override fun invoke(list: List<BasePictorialData>) {
        val manager = SortListManager.getInstance()
        manager.sort(list, InitDataListCallback(list))
    }

}
