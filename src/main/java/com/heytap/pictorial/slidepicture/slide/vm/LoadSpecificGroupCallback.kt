/*
 * Handles the result of a group query by converting it with the manager's slideInfo and the
 * requested groupId. It takes the new current index and list from the returned pair, stores the
 * list in both slideInfo and dataList, then refreshes the slide data as an initial load. A failed
 * result or a null payload leaves the manager untouched.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.struct.webservice.opb.BaseResult
import converter.GroupQueryConverter

class LoadSpecificGroupCallback(
    private val manager: SlideDataManagerOld,
    private val groupId: String
) : (BaseResult<PbImageGroupQuery.ImageGroupQuery>) -> Unit {

    override fun invoke(result: BaseResult<PbImageGroupQuery.ImageGroupQuery>) {
        if (result.first.isSuccessful) {
            val value: PbImageGroupQuery.ImageGroupQuery? = result.second
            if (value != null) {
                val pair = GroupQueryConverter().convert(value, manager.slideInfo, groupId)
                val newList = pair.second
                if (manager.curIndex != pair.first) {
                    manager.curIndex = pair.first
                }
                manager.slideInfo.list = newList
                manager.dataList = newList
                manager.updateSlideData(manager.slideInfo, "loadSpecificGroup for auto test", initData = true)
            }
        }
    }
}
