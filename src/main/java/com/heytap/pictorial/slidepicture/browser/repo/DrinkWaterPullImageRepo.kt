/*
 * Fetches the picture groups shown after a drink-water event and packs them into a PictureQueue.
 * loadData sends one request to getListAfterDrink and converts a successful response through
 * convertGroupUnit2Queue. loadMore does not page this endpoint; it delegates to the inherited
 * realtime list call with the group ids and open-from value from params.
 */
package com.heytap.pictorial.slidepicture.browser.repo

import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetContent
import com.heytap.pictorial.utils.RalraRenSwitch
import params.DrinkWaterParams

/**
 * 喝水后拉取图片的repo
 */
internal class DrinkWaterPullImageRepo(private val params :DrinkWaterParams) : AbImagesWebService() {


    override val tag: String
        get() = "DrinkWaterPullImageRepo"

    override suspend fun loadData(): PictureQueue {
        val resultQueue = PictureQueue()
        val supportResTypes = ResourceTypeUtils.getPlayableTypeNames()
        val queryParam: QueryParam = QueryParam.build()
        queryParam.addParam("supportResTypes", supportResTypes)
        queryParam.addParam(
            "childrenSwitch",
            if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        )
        queryParam.addParam("format", "avif")
        // The double-bang throws a NullPointerException if the call returns null. The first
        // element of the pair reports the HTTP status and the second holds the parsed body.
        val rs = webService.getListAfterDrink(queryParam)!!
        if(rs.first.isSuccessful){
            return convertGroupUnit2Queue(rs.second)
        }
        // A failed response yields an empty queue rather than null or an exception.
        return resultQueue
    }

    override suspend fun loadMore(): PictureQueue? {
        return getRealtimeListSuspend(params.groupIds,params.openFrom)
    }

    fun convertGroupUnit2Queue(rsp : PbImageSetContent.ImageSetContent): PictureQueue{
        val pictureQueue = PictureQueue()
        // Every converted node is tagged REALTIME and stamped with the current time, and the
        // response's transparent field is passed through unchanged.
        val imageGroups = PictorialBaseRepo.convertGroupUnits(
            "magazine/lifeTips/listAfterDrink"
            ,tag
            ,rsp.groupUnitsList
            ,BusinessType.NORMAL
            ,{ImageNodeType.REALTIME}
            ,System.currentTimeMillis()
            ,rsp.transparent
            ,{ false })

        // Groups with null or empty pictorials are dropped, so three converted groups with one
        // empty would yield a queue of two.
        imageGroups.filter { !it.pictorials.isNullOrEmpty() }
            .forEach { group->
                pictureQueue.add(Group(group.pictorials))
            }
        return pictureQueue
    }

    companion object {
    }
}
