/*
 * Loads one content pool page by page using a cursor. lastId and hasNext carry state between
 * calls. loadData sends lastId when it is set and stores the new cursor from a successful
 * response. loadMore calls loadData only while hasNext is true. reset must run to restart from the
 * first page.
 */
package com.heytap.pictorial.slidepicture.browser.repo

import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.utils.RalraRenSwitch
import params.FeaturedColumnParams

/**
 *@Description 一个专栏的repo
 */
internal class FeaturedColumnPullImageRepo(private val params:FeaturedColumnParams) : AbImagesWebService() {

    override val tag: String
        get() = "FeaturedColumnPullRepo"

    /**
     * An empty lastId means the first page, so the parameter is left out of the request.
     */
    var lastId : String = ""
    var hasNext = true

    init {
        PictorialLog.logInfo(tag, "[init] $params")
    }

    /**
     * Clears the cursor so the next loadData starts again from the first page.
     */
    override fun reset() {
        super.reset()
        this.lastId = ""
        this.hasNext = true
    }

    override suspend fun loadData(): PictureQueue {
        val resultQueue = PictureQueue()
        val queryParam = QueryParam.build()
        queryParam.addParam("contentPoolId", params.contentPoolId)
        queryParam.addParam("endGuide", if(params.isEndGuideRes) 1 else 0)
        queryParam.addParam(
            "supportResTypes", ResourceTypeUtils.getPlayableTypeNames()
        )
        queryParam.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        queryParam.addParam("format", "avif")
        if (lastId.isNotEmpty()) {
            PictorialLog.logInfo("FeaturedColumnPullRepo", "drop space featured column return lastId = $lastId")
            queryParam.addParam("lastId", lastId)
        }
        val rs = webService.getImageGroupList(queryParam)!!
        // On failure the cursor is left unchanged, so a later call retries the same page.
        if(rs.first.isSuccessful){
            lastId = rs.second.lastId
            hasNext = rs.second.hasNext
            PictorialLog.logDebug(tag,"[loadData],lastId=$lastId,hasNext=$hasNext")
            return convertColumnGroupList2Queue(rs.second.groupsList)
        }
        return resultQueue
    }

    override suspend fun loadMore(): PictureQueue {
        PictorialLog.logInfo(tag,"[loadMore],hasNext=$hasNext")
        // Once a response reports hasNext false, the next call returns an empty queue without
        // sending a request.
        if(hasNextData()){
            return loadData()
        }
        return PictureQueue()
    }

    fun hasNextData(): Boolean {
        PictorialLog.logDebug("FeaturedColumnPullRepo","[hasNextData],$hasNext")
        return hasNext
    }

    companion object {
    }
}
