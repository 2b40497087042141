/*
 * Builds the query parameters for immersive media and video-stream requests, and turns a protobuf
 * product list into video stream items. Both builders follow one path: add request-specific
 * fields, add the exposed-media summary from getExposedMediaInfo, add WeChat SDK versions from
 * shareService, then pass the map to a shared helper that fills in device, version and policy
 * fields. The no-mix builder uses getNoMixRequestParam and adds ad count and position settings.
 * The video-stream builder uses getRequestParam and adds an encoded ad SDK payload. State is
 * shared through the stored game bar media list, which getExposedMediaInfo reads and may clear.
 */
package com.heytap.pictorial.feature.slide.repo

import android.text.TextUtils
import android.util.Base64
import ad.videoplayer.VideoStreamAdManager
import app.config3.FeatureOption
import app.zalrezo.VersionInfoProvider
import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProduct.ProductList
import com.heytap.pictorial.feature.slide.bean.commentCount
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.feature.slide.bean.liked
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.StatKeyConstants
import kotlin.jvm.JvmStatic
import pictorial.convert.ConvertHelper

object ImmersiveMediaUtils {

    private const val TAG = "ImmersiveMediaUtils"

    /**
     * Resolved once, on first use of the object, from the "/share/api" route; the cast throws if
     * the route yields anything that is not a ShareService.
     */
    private val shareService: ShareService = ReadyGate.awaitInstance()
        .build("/share/api").navigation() as ShareService

    /**
     * Reads the stored "<time>_<id,id,...>" string and returns "<count>,<1|0>", where count is the
     * number of stored ids and the flag says whether mediaId is among them. For example, "T_a,b,c"
     * with mediaId "b" on the same day as T gives "3,1". Segments after the second "_" are
     * ignored.
     */
    @JvmStatic
    fun getExposedMediaInfo(mediaId: String): String {
        val currentTime = System.currentTimeMillis()
        val mediaList = CommonMMKV.getGameBarMediaIdList().split("_")
        // An empty stored value splits to one element, so it takes this branch: the store is reset
        // and nothing is reported.
        if (mediaList.size < 2) {
            CommonMMKV.setGameBarMediaIdList("")
            return ""
        }
        // A non-numeric time segment throws here and is caught below; in that case "" is returned
        // but the store is left as it is.
        return try {
            val time = mediaList[0].toLong()
            if (DateUtils2.isSameDay(currentTime, time) && mediaList.size >= 2) {
                "${mediaList[1].split(",").size}," + if (mediaList[1].split(",").contains(mediaId)) "1" else "0"
            } else {
                // Data from an earlier day is stale, so it is cleared rather than reported.
                CommonMMKV.setGameBarMediaIdList("")
                ""
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "onFirstTimeExposeGameBar set error = ${e.message}")
            return ""
        }
    }

    /**
     * pageIndex and cycleCount both carry cycleIndex. The ad count and positions come from server
     * config, falling back to 3 and "3,8,13".
     */
    fun getNoMixQueryParam(mediaId: String?, groupId: String?, cycleIndex: Int): QueryParam {
        val queryParam = QueryParam.build()
            .addParam("mediaId", mediaId)
            .addParam("pageIndex", cycleIndex)
            .addParam("reqAdNum", UIServerConfig.getIntValue2("pictorialMediaHomeReqAdNum", 3))
            .addParam(
                "posIndex",
                UIServerConfig.getConfigValueWithDefault(
                    "pictorialMediaHomeAdPosIndex",
                    "3,8,13"
                )
            )
            .addParam("cycleCount", cycleIndex)
            .addParam("format", "avif")
        // The exposure summary is added only when mediaId is non-null and the stored list holds
        // same-day data.
        if (mediaId != null) {
            val exposedMediaInfo = getExposedMediaInfo(mediaId)
            if (exposedMediaInfo.isNotEmpty()) {
                queryParam.addParam("mediaIdList", exposedMediaInfo)
            }
        }
        var openSdkVer=0
        var apiVer=0
        with(shareService) {
            openSdkVer=getOpenSdkVersion()
            apiVer = getWXAppSupportAPI(BaseApplication.getInstance())
            // The WeChat versions are sent only when both are positive, so a zero from either call
            // leaves out both keys.
            if (openSdkVer > 0 && apiVer > 0) {
                queryParam.addParam("wxOpenSdkVer", openSdkVer)
                queryParam.addParam("wxApiVer", apiVer)
            }
        }
        queryParam.addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
            .addParam("supportV10Version", 1)
            .addParam("requestVideo", 1)
            .addParam("pageSize", 10)
            .addParam("groupId", groupId)
        // This must run last, because it copies the pageIndex set above and adds the common
        // fields. Its return value is the same map, so it is ignored here.
        getNoMixRequestParam(queryParam)
        return queryParam
    }

    /**
     * Fills the shared request fields into the given map, or into a new one when it is null.
     * Unlike getRequestParam, it adds no adControl flag.
     */
    fun getNoMixRequestParam(queryParamT: QueryParam?): QueryParam {
        val queryParam = queryParamT ?: QueryParam()
        val context = BaseApplication.getInstance()
        // The value has the form "width*height" in pixels; for example, dimensions of 300 and 400
        // give "300*400".
        queryParam.put(
            "coverResolution",
            context.resources.getDimensionPixelOffset(R.dimen.thumb_image_width).toString() + "*" + context.resources
                .getDimensionPixelOffset(R.dimen.thumb_image_height)
        )
        queryParam.put("f", "pb")
        queryParam.put("lightAppCode", VersionUtil.lightAppVersion)
        // When queryParamT is null or lacks pageIndex, getPageIndex returns "", so the key is
        // still written, as an empty string.
        queryParam.put("pageIndex", getPageIndex(queryParamT)!!)
        queryParam.put("version", "111")
        queryParam.put("versionCode", VersionUtil.getVersionCode(context).toString())
        queryParam.put(StatKeyConstants.getSceneIdKey(), StatKeyConstants.getReportCode211())
        if (FeatureOption.isFoldDisplay()) {
            queryParam.put("screenType", 1)
        } else {
            queryParam.put("screenType", 0)
        }
        // Sent as 1 when either the switch is on or the user is verified as a minor, and 0
        // otherwise.
        queryParam.put(
            "childrenSwitch",
            if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isMinorUser()) 1 else 0
        )
        // sids is sent only when the helper returns a non-empty string.
        val sids = ConfigSidHelper.getMediaSids()
        if (!TextUtils.isEmpty(sids)) {
            queryParam.put("sids", sids)
        }
        PictorialLog.logDebug(TAG, "[getNoMixRequestParam]")
        return queryParam
    }

    /**
     * Unlike the no-mix builder, this adds no reqAdNum or posIndex. Instead it carries an ad
     * request built by the ad SDK in sdkTransparent, and it ends with getRequestParam, which also
     * adds adControl.
     */
    fun getImmersiveVideoStreamQueryParam(
        mediaId: String?,
        groupId: String?,
        cycleIndex: Int,
        videoStreamAdManager: VideoStreamAdManager?
    ): QueryParam {
        val startTime = System.currentTimeMillis()

        val context = BaseApplication.getInstance()
        // The ad native is created even when no ad manager is passed. Without a manager, request
        // stays null and sdkTransparent is null.
        val feedAdNative = VersionInfoProvider.getInstance(context).createAdNative()
        val request = videoStreamAdManager?.buildContext()
        // Flag 2 is Base64.NO_WRAP, so the encoded bytes carry no line breaks.
        val encodeToString = request?.let { feedAdNative.createRequest(it) }?.let { Base64.encodeToString(it, 2) }

        val queryParam = QueryParam.build()
            .addParam("mediaId", mediaId)
            .addParam("pageIndex", cycleIndex)
            .addParam("cycleCount", cycleIndex)
            .addParam("format", "avif")
            .addParam("sdkTransparent", encodeToString)
        if (mediaId != null) {
            val exposedMediaInfo = getExposedMediaInfo(mediaId)
            if (exposedMediaInfo.isNotEmpty()) {
                queryParam.addParam("mediaIdList", exposedMediaInfo)
            }
        }
        var openSdkVer=0
        var apiVer=0
        with(shareService) {
            openSdkVer=getOpenSdkVersion()
            apiVer = getWXAppSupportAPI(BaseApplication.getInstance())
            if (openSdkVer > 0 && apiVer > 0) {
                queryParam.addParam("wxOpenSdkVer", openSdkVer)
                queryParam.addParam("wxApiVer", apiVer)
            }
        }
        queryParam.addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
            .addParam("supportV10Version", 1)
            .addParam("requestVideo", 1)
            .addParam("pageSize", 10)
            .addParam("groupId", groupId)

        getRequestParam(queryParam)
        PictorialLog.logDebug(TAG, "[getImmersiveVideoStreamMediaQueryParam] queryParam =$queryParam")
        return queryParam
    }

    /**
     * Returns the stored pageIndex value, or "" when the map is null or has no such key. If the
     * key maps to null, null is returned.
     */
    fun getPageIndex(queryParam: QueryParam?): Any? {
        return if (queryParam != null && queryParam.containsKey("pageIndex")) {
            queryParam["pageIndex"]
        } else {
            ""
        }
    }

    fun getRequestParam(queryParamT: QueryParam?): QueryParam {
        val queryParam = queryParamT ?: QueryParam()
        val context = BaseApplication.getInstance()
        queryParam.put(
            "coverResolution",
            context.getResources().getDimensionPixelOffset(R.dimen.thumb_image_width).toString() + "*" + context.getResources()
                .getDimensionPixelOffset(R.dimen.thumb_image_height)
        )
        queryParam.put("f", "pb")
        queryParam.put("lightAppCode", VersionUtil.lightAppVersion)
        // pageIndex is written only when getPageIndex gives a non-null value, so a key that maps
        // to null is skipped rather than stored.
        getPageIndex(queryParamT)?.let { queryParam.put("pageIndex", it) }
        queryParam.put("version", "111")
        queryParam.put("versionCode", VersionUtil.getVersionCode(context).toString())
        queryParam.put(StatKeyConstants.getSceneIdKey(), StatKeyConstants.getReportCode211())
        if (FeatureOption.isFoldDisplay()) {
            queryParam.put("screenType", 1)
        } else {
            queryParam.put("screenType", 0)
        }
        queryParam.put(
            "childrenSwitch",
            if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isMinorUser()) 1 else 0
        )
        // The flag for the "media" scene comes from the stored ad control policy.
        queryParam.put("adControl", AdControlPolicyMMKV.getSceneBlockedFlag("media"))
        val sids = ConfigSidHelper.getMediaSids()
        if (!TextUtils.isEmpty(sids)) {
            queryParam.put("sids", sids)
        }
        PictorialLog.logDebug(TAG, "getRequestParam")
        return queryParam
    }

    /**
     * Only entries of type 1 are turned into items; all other types are skipped. Items keep the
     * order of the list and of the pictorials in each group. The first value of the pair is always
     * 1. An empty list yields 1 and no items.
     */
    fun parseNoMixImmersiveVideoMedia(videoStream: ProductList): Pair<Int, List<VideoStreamItem>> {
        val videoItemList = mutableListOf<VideoStreamItem>()
        val dataList = videoStream.mixSortDataList
        PictorialLog.logDebug(TAG, "[parseNoMixImmersiveVideoMedia] dataList =" + dataList.size)
        dataList.forEachIndexed { _, data ->
            val mixSortType = data.type
            when (mixSortType) {
                //单图集
                1 -> {
                    // Each type 1 entry holds one group unit, so it is wrapped in a one-element
                    // list to suit the list-based helpers.
                    val groupUnit = mutableListOf<GroupUnit>()
                    groupUnit.add(data.groupUnit)
                    val pictorialBaseRepo = PictorialBaseRepo.Companion
                    // The group status is written to the database before any items are built from
                    // it.
                    UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
                        ConvertHelper.toStatusListFromGroups(groupUnit),
                        false,
                        "ImmersiveVideo",
                        null
                    )
                    val mutableList = mutableListOf<ImageGroup>()
                    // Groups are built as realtime nodes stamped with the current time. The expose
                    // predicate returns false for every key, so it rejects none.
                    mutableList.addAll(
                        pictorialBaseRepo.buildImageGroups(
                            "/magazine/deep/videoStream",
                            "ImmersiveMediaUtils",
                            groupUnit,
                            BusinessType.NORMAL,
                            { ImageNodeType.REALTIME },
                            System.currentTimeMillis(),
                            null,
                            { exposeKey: String -> false })
                    )
                    val iterator = mutableList.iterator()
                    while (iterator.hasNext()) {
                        val pictorial = iterator.next()
                        for (pictorialData in pictorial.pictorials) {
                            // Each pictorial in each built group becomes its own item, tagged with
                            // the source entry's type.
                            val videoStreamItem=VideoStreamItem(itemInfo = pictorialData, dataType = mixSortType, null)
                            PictorialLog.logDebug(
                                TAG,
                                "isVideoStream imageId " + pictorialData.imageId + "  groupId " + pictorialData.groupId+"  commentCnt "+pictorialData.commentCount+"  likeCnt "+pictorialData.likeCount
                            +" liked "+pictorialData.liked+" isInfoFlowVideo "+pictorialData.isInfoFlowVideo())
                            videoItemList.add(videoStreamItem)
                        }
                    }
                    PictorialLog.logDebug(TAG, "[parseNoMixImmersiveVideoMedia]  视频数据个数=${videoItemList.size}")
                }
            }
        }
        PictorialLog.logDebug(TAG, "[parseNoMixImmersiveVideoMedia]  最终数据个数=${videoItemList.size}")
        return Pair(1, videoItemList)
    }
}
