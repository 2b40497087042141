/*
 * Fetches the push image list for BusinessType.PUSH, using the push DAOs passed to
 * PictorialBaseRepo. getPushList logs the request and the response through MainNetLogger. It turns
 * a failed or empty answer into an error that carries a retry delay. Otherwise it converts the
 * returned images into image groups and marks the groups whose id already exists locally.
 * getPushList2 only forwards to getPushList.
 */
package com.heytap.pictorial.core.repo

import api.ImageRtService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.RxException
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.exceptions.Exceptions
import io.reactivex.Single

class PushRepo : PictorialBaseRepo(
    BusinessType.PUSH,
    CoreDatabase.getInstance().pushPictorialDao(),
    CoreDatabase.getInstance().pushGroupDao(),
    CoreDatabase.getInstance().pushImageDao()
) {

    private val tag = "PushRepo"

    /**
     * Built from the main URL on first use, so the service is created only when a push list is
     * first requested.
     */
    private val mPushService: ImageRtService
            by lazy { ApiUrls.getMainUrl().service(ImageRtService::class.java) }

    /**
     * 获取推送图片列表
     */
    fun getPushList(params: QueryParam): Single<ImageGroupResult> {
        MainNetLogger.logRequest("getPushList", params)
        return mPushService.getImageRt(params)
            .map { baseResult ->
                MainNetLogger.logResponse("getPushList", baseResult)
                return@map baseResult
            }
            .map {
                // A non-successful ret and a null payload both end here. Throwing inside map makes
                // the Single fail with the RxException, whose delay is 5 * 60 * 1000 = 300000.
                if (!it.first.isSuccessful()
                    || it.second == null
                ) {
                    PictorialLog.logInfo(
                        tag,
                        "push image failed. ret: ${it.first.ret}, second: ${it.second.toString()}"
                    )
                    throw Exceptions.propagate(RxException.create().setDelay(5 * 60 * 1000L))
                }
                val currentTime = System.currentTimeMillis()
                // Read once per answer. The lambda below tests each group id against this set to
                // tell which groups are already stored locally.
                val localGroupSet = getLocalPicTableSet()
                PictorialLog.logDebug(tag, "transparent = ${it.second?.transparent}")
                val imageGroups = PictorialBaseRepo.convertBySourceType(
                    "/magzine/imagert",
                    it.second.imagesList,
                    ImageSourceType.PUSH,
                    false,
                    startTime = currentTime,
                    transparent = it.second.transparent
                ) { key ->
                    localGroupSet.contains(key.groupId)
                }
                // Only the first list is filled; for push results the other two are always empty.
                return@map ImageGroupResult(imageGroups, emptyList(), emptyList())
            }
    }


    /** Same as getPushList, under the name PushStrategyViewModel calls. */
    fun getPushList2(params: QueryParam): Single<ImageGroupResult> = getPushList(params)
}
