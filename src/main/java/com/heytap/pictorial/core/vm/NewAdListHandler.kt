/*
 * Merges newly received ads into the view model's dataList: entries with the same imageId are
 * replaced, and entries matching the keys from computeUniqueKeysOf are dropped. Listeners are then
 * notified and those groups deleted asynchronously.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.CommonUtils

internal class NewAdListHandler(
    private val viewModel: AdStrategyViewModel
): (List<BasePictorialData>) -> Unit{
    override fun invoke(newAdDataList: List<BasePictorialData>) {
        CommonUtils.transLogCollection(viewModel.TAG, "new ad list", newAdDataList, PictorialLog.forceLogger)
        val newAdImageIds = newAdDataList.map(BasePictorialData::getImageId)
        // Works on a copy, so dataList is untouched until the final clear and addAll; new ads are
        // appended at the end.
        var newList = viewModel.dataList.asSequence().toMutableList().apply {
           removeIf(ImageIdInListPredicate(newAdImageIds))
        }.plus(newAdDataList) // new data list
        val oldGroupKeys = viewModel.computeUniqueKeysOf(newList, newAdDataList)
        if (oldGroupKeys.isNotEmpty()) {
            newList = newList.toMutableList()
                .apply { removeIf(UniqueGroupKeyInListPredicate(oldGroupKeys)) }
        }
        // Contents are replaced in place, keeping the same list object for anyone holding a
        // reference.
        viewModel.dataList.clear()
        viewModel.dataList.addAll(newList)

        PictorialDataProxy.getImpl().onAdListUpdated(newAdDataList)
        viewModel.deleteGroupsAsyncOf(oldGroupKeys.toList())
        CommonUtils.transLogCollection(viewModel.TAG, "new dataList", newList, PictorialLog.normalLogger)
    }

}
