/*
 * Callback run when new group data arrives: it splits the target list around the current centre,
 * passes both halves to the manager, records a starting image if the data source has no current
 * id, and then publishes the new list state.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import androidx.lifecycle.MutableLiveData
import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import datalist.state.GroupListState
import kotlin.jvm.internal.Ref

internal class ReplaceSlideDataAction(
    private val dstDataList: Ref.ObjectRef<List<NonImmGroupList>>,
    private val manager: SlideDataManagerV10,
    private val dstPosition: Ref.IntRef,
    private val triggerSource: TriggerSource,
    private val resultData: MutableLiveData<InterestAreaListResult>,
    private val dataList: List<NonImmGroupList>,
    private val item: InterestAreaItem
) : (List<NonImmGroupList>) -> Unit {

    override fun invoke(it: List<NonImmGroupList>) {
        // dstDataList and dstPosition are Refs, so their values are read when invoke runs, not
        // when the action is built.
        val (forwardData, backwardData) = PictorialDataFactory.splitNonImmGroupListByCenter(dstDataList.element, manager.getDataSource())
        // Both halves get the same count argument, which is the slide group size minus one.
        manager.forwardSlideData(
            forwardData,
            AdRuleManager.getSlideGroupRule().getGroupSize() - 1,
            backwardData,
            AdRuleManager.getSlideGroupRule().getGroupSize() - 1
        )
        val groupListState = GroupListState(dstDataList.element, dstPosition.element, true, triggerSource)
        // The emptiness check keeps first() and last() below from throwing, and an itemId of 0
        // skips the image link.
        if (dataList.isNotEmpty() && (item.itemId != 0L)) {
            val currentId = manager.getDataSource()?.getCurrentId()
            if (currentId.isNullOrEmpty()) {
                // While the data source is loading, the first group's main image is used;
                // otherwise the last group's is used.
                val curGroupListImageId: String = if (manager.getDataSource()?.isLoading() == true) {
                    dataList.first().mainImage.imageId
                } else {
                    dataList.last().mainImage.imageId
                }
                manager.getDataSource()?.setImageData(item.itemId, curGroupListImageId)
            }
        }
        manager.updateInterestItem(groupListState, "on new data", resultData = resultData)
    }

}
