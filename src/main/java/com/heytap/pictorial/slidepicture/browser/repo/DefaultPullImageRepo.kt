/*
 * Fetches image groups for a set of group ids and turns the response into a PictureQueue of Group
 * runs. loadData posts a compressed JSON body carrying the ids, the avif format, an endGuide flag
 * and a fixed push origin. On a successful response it hands the group list to
 * convertGroupsToQueue2; on failure it returns an empty queue. loadMore only works when the params
 * mark a pull trigger, and it delegates to one of two inherited realtime list calls chosen by
 * VersionController. convertGroupsToQueue2 parses each ImageGroup, converts its images and splits
 * consecutive images into Groups wherever their groupId changes.
 */
package com.heytap.pictorial.slidepicture.browser.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ColumnInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.bean.parseFocusArticleUnionsListFromPb
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.utils.JsonCompressor
import app.ralraren.VersionController
import params.DefaultRequestParams
import pictorial.convert.ImageDataConverter2

/**
 * params is fixed at construction, and every request built here reads its groupIds, openFrom and
 * flags from it.
 */
class DefaultPullImageRepo(val params: DefaultRequestParams) : AbImagesWebService() {

    init {
        slideFrequency = 0
        PictorialLog.logInfo(tag, "$params")
    }


    override suspend fun loadData(): PictureQueue {
        val pictureQueue = PictureQueue()
        //真正拉图正常流程
        val queryParam: QueryParam = QueryParam.build()
        queryParam.addParam("imageIds-GroupIds", params.groupIds)
        queryParam.addParam("format", "avif")
        // The boolean is sent as 1 or 0, not as true or false.
        queryParam.addParam("endGuide", if (params.isEndGuideRes) 1 else 0)
        queryParam.addParam("from", "push")
        val res =
            webService.getImageGroupListByBody(JsonCompressor.createJsonRequestBody(queryParam))!!

        // Only a successful first component leads to conversion; any other status falls through to
        // the empty pictureQueue.
        if (res.first.isSuccessful()) {
            PictorialLog.logInfo(
                tag,
                "[loadData]," +
                        "${res.second == null}," +
                        "${res.second.imageGroupsList == null}"
            )
            return convertGroupsToQueue2(res.second.imageGroupsList)
        }
        return pictureQueue
    }

    override suspend fun loadMore(): PictureQueue {
        return if (params.isPullTrigger) {
            // Both branches pass openFrom, but only the decoupled call also passes groupIds.
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                PictorialLog.logInfo(tag, "[loadMore],call v6 list pull image.")
                getRealtimeListSuspend(
                    groupIds = params.groupIds,
                    openFrom = params.openFrom
                )
            } else {
                PictorialLog.logInfo(tag, "[loadMore],call v3 klist pull image.")
                getRealTimeListNotDecouplingVersion(params.openFrom)
            }
        } else {
            PictureQueue()
        }
    }

    override val tag: String
        get() = "DefaultPullImagePullRepo"

    /**
     * An empty list yields an empty queue, and slideFrequency is reset to 0 on every conversion.
     */
    fun convertGroupsToQueue2(result: MutableList<ImageGroup>): PictureQueue {
        slideFrequency = 0
        val pictureQueue = PictureQueue()
        PictorialLog.logDebug(
            tag,
            "[convertGroupList2Queue] imageGroupsList size: ${result.size}"
        )

        result.forEach { imageGroup ->
            val groupData: GroupData =
                GroupData.parseItem(
                    imageGroup,
                    ImageNodeType.AUTOPLAY,
                    0,
                    false
                )
            if (null != imageGroup.operationCard) {
                //多加一个支持第一张图有operationCardItem对象
                var firstImageUrl: String? = null
                // If the group has no images, the card is parsed with a null first image id.
                if (imageGroup.imagesList.isNotEmpty()) {
                    firstImageUrl = imageGroup.imagesList[0].imageId
                }
                groupData.jsonData?.operationCardData =
                    (OperationCardData.parseItem(
                        imageGroup.operationCard,
                        firstImageUrl
                    ))
            }
            // Each jsonData assignment uses a safe call, so when jsonData is null these values are
            // dropped without error.
            groupData.jsonData?.focusArticleList =
                (parseFocusArticleUnionsListFromPb(imageGroup.focusArticleUnionsList))
            // 支持 bright_column_info 解析
            groupData.jsonData?.columnInfo =
                (ColumnInfo.fromPb(imageGroup.brightColumnInfo))
            groupData.jsonData?.subscribeInfo =
                (SubscribeInfo.fromPb(imageGroup.subscribeInfo))
            // GroupData内部，订阅id及订阅状态
            groupData.subscribeId = imageGroup.subscribeInfo.id
            groupData.subscribeStatus = imageGroup.subscribeInfo.subscribeStatus

            val mediaInfo = imageGroup.mediaInfo
            val mediaData = MediaData.parseItem(mediaInfo)

            val imagesList = imageGroup.imagesList
            // A new Group is created for each ImageGroup, so a run never spans two ImageGroups.
            val imageDataList =
                Group()
            if (null != imagesList) {
                var groupId = ""
                for (imageInfo in imagesList) {
                    val imageData = ImageDataConverter2.convert(imageGroup, imageInfo)
                    imageData.group = groupData
                    // Gallery-type images do not get the group's media data.
                    if (!imageData.isGalleryType) {
                        imageData.media = mediaData
                    }
                    GroupData.parseGameRankUrl(
                        groupData,
                        imageData
                    )
                    // The first image sets groupId and each change of group id updates it, so every
                    // later image is compared against the id of the current run.
                    if (groupId.isBlank()) {
                        groupId = imageData.groupId
                    } else if (groupId != imageData.groupId) {
                        // A change of group id closes the current run; a copy is queued, since the
                        // same Group instance is cleared and reused afterwards.
                        pictureQueue.add(Group(imageDataList))
                        imageDataList.clear()
                        groupId = imageData.groupId
                    }
                    PictorialLog.logInfo(
                        tag, "[convertGroupList2Queue] data: ${imageData.toMinString()}"
                    )
                    imageDataList.add(imageData)
                }
            }

            // The last open run is queued as the instance itself, since it is not reused
            // afterwards. For example, ids A, A, B, A give [A, A], [B], [A].
            if (!imageDataList.isEmpty()) {
                pictureQueue.add(imageDataList)
            }
        }
        return pictureQueue
    }

}
