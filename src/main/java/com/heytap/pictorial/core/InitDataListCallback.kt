/*
 * When an edit completes, posts the list this callback was created with to the dispatcher's data
 * LiveData and ignores the EditResult.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.queue.EditResult

internal class InitDataListCallback(private val dataList: List<BasePictorialData>) : Function1<EditResult, Unit> {
    override fun invoke(it: EditResult) {
        PullImageDispatcher.dataLiveData.postValue(dataList)
    }

}
