/*
 * Abstract base for repositories that fetch image groups in real time while the user slides,
 * turning server responses into a PictureQueue of Group objects. getRealtimeListSuspend is the
 * main path: buildRealtimeParam assembles the query, the mix-list service is called, and the
 * returned transparent token is saved to the "pull_image" preferences so that the next
 * buildRealtimeParam call sends it back. Each parameter build also increments the instance's
 * slideFrequency and the shared interest refresh count. getRealTimeListNotDecouplingVersion is a
 * separate path through the magazine service.
 */
package com.heytap.pictorial.slidepicture.browser.repo

import android.content.Context
import android.content.SharedPreferences
import api.MagazineService
import api.MixListService
import app.poll.ServerConfigManager
import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PullImageHelperV10
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._pojo.InterestControlOptions
import com.heytap.pictorial.slidepicture.slide.ui.SlideFlagHolder
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NewPhoneUtil
import pictorial.convert.ConvertHelper
import java.util.UUID

/**
 * 滑动浏览时实时拉取图片组的网络请求基类。
 */
abstract class AbImagesWebService : PullImageRepo {

    abstract val tag: String

    /**
     * Only logs. It does not reset slideFrequency, so that counter keeps growing across resets.
     */
    override fun reset() {
        PictorialLog.logInfo(tag, "onCleared")
    }

    /**
     * Both services are created on first access, not when the repository is built.
     */
    private val webServiceLazy = lazy { ApiUrls.getMainUrl().service(MagazineService::class.java) }

    private val newServiceLazy = lazy {
        ApiUrls.getMainUrl().service(MixListService::class.java)
    }

    protected val webService: MagazineService get() = webServiceLazy.value

    protected val newService get() = newServiceLazy.value

    /**
     * Per-instance count of realtime requests. buildRealtimeParam pre-increments it, so the first
     * request sends frequencySlide=1, the second 2, and so on.
     */
    protected var slideFrequency = 0

    protected val pullImagePreferences
        get() = CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)

    protected fun buildRealtimeParam(
        sp: SharedPreferences,
        isFormVideoStream: Boolean,
        openFrom: String,
        groupIds: String?
    ): QueryParam {
        // Sums today's pulls from both counters; for example, 2 light pulls and 3 slide pulls send
        // frequency=5.
        val normalLight = getTodayPullCount(true)
        val abnormalLight = getTodayPullCount(false)
        val frequency = normalLight + abnormalLight
        // Mix sort is requested only when the server config enables this key; the fallback value
        // passed is "0".
        val isMixSortRequest: Boolean = ServerConfigManager.getInstance().isConfigEnabled(
            "is_realtime_request_mix_sort",
            "0"
        )
        // The transparent value stored by the previous getRealtimeListSuspend call is echoed back.
        // It is omitted when nothing has been stored yet.
        return QueryParam.build().also { param ->
            sp.getString("transparent_v5_list", null)
                ?.let { param.put("transparent", it) }
            // mapTriggerSource maps REALTIME_SLIDE_TAIL to 4.
            param.put("pullTriggerType", mapTriggerSource(TriggerSource.REALTIME_SLIDE_TAIL))

            // Only requests coming from the video stream add the fixed interestId and a page size
            // taken from InterestControlOptions.tailPullNum.
            if (isFormVideoStream) {
                //video interest
                val options = InterestControlOptions.getConfig()
                param.put(
                    "interestId",
                    25
                )
                param.put(
                    "pageSize",
                    options.tailPullNum
                )
            }
            param.put("groupId", "")
            param.put("format", "avif")
            param.put("type", "1")
            param.put("frequency", frequency)
            param.put("frequencySlide", ++slideFrequency)
            param.put("openFrom", openFrom)
            param.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
            param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
            param.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
            // A null groupIds leaves pushId out, but an empty string is still sent.
            if (groupIds != null) {
                param.put("pushId", groupIds)
            }

            if (isMixSortRequest) {
                param.put("isReturnMixSort", 1)
            }

            if (!SlideFlagHolder.enabled) {
                param.put("offPersonal", 1)
            }

            // The refresh count is incremented before it is read, so every parameter build is
            // counted, including builds whose request later fails.
            val commonMMKV = CommonMMKV
            commonMMKV.incrementInterestRefreshNum()
            param.addParam("interestRefreshNum", commonMMKV.getInterestRefreshNum())
            val lastInterestScene = commonMMKV.getCurrentInterestSelectedScene()
            // -1 means no interest scene has been selected, so the parameter is left out.
            if (lastInterestScene != -1) {
                param.addParam("lastInterestScene", lastInterestScene)
            }
            val sids = ConfigSidHelper.getRealtimeSids()
            if (sids.isNotEmpty()) {
                param.addParam("sids", sids)
            }
        }
    }

    // real time
    protected fun convertColumnGroupList2Queue(groupsList: List<PbGroupUnit.GroupUnit>): PictureQueue {
        val queue = PictureQueue()
        // Conversion uses REALTIME for every node and an empty transparent value. The filter then
        // drops groups whose pictorials list is null or empty, so the queue can end up empty
        // without any error.
        val list = PictorialBaseRepo.convertGroupUnits(
            "magazine/downSpace/getImageGroupList", tag, groupsList, BusinessType.NORMAL,
            { ImageNodeType.REALTIME }, System.currentTimeMillis(), "",
            { false }
        )
            // 过滤掉全部为空的组
            .filter { !it.pictorials.isNullOrEmpty() }
        for (imageGroup in list) {
            queue.add(Group(imageGroup.pictorials))
        }

        return queue
    }

    protected suspend fun getRealTimeListNotDecouplingVersion(openFrom: String): PictureQueue {
        // real time
        val reqToken = UUID.randomUUID().toString()
        val param = PullImageHelperV10.createQueryParams(
            TriggerSource.REALTIME_SLIDE_TAIL,
            ImageSourceType.SUB
        ).also {
            it.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
            it.put("openFrom", openFrom)
            it.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        }
        // The !! throws NullPointerException on a null result. The value returned by getOrThrow is
        // ignored, and the response is read from the pair's second element.
        val result = webService.getMagazineList(reqToken, param)!!
        result.getOrThrow()
        val response = result.second

        // The response's own transparent value is passed through to the converted groups.
        val finalList = PictorialBaseRepo.convertBySourceType(
            "/magzine/v3/list",
            response.imagesList,
            ImageSourceType.SUB, false, System.currentTimeMillis(), response.transparent
        ) { false }
        return convertGroupsToQueue(finalList)
    }

    /**
     * Keeps the input order. An empty list yields an empty queue, unlike getRealtimeListSuspend,
     * which throws in that case.
     */
    protected fun convertGroupsToQueue(groupList: List<ImageGroup>): PictureQueue {
        val queue = PictureQueue()
        groupList.forEach {
            queue.add(Group(it.pictorials))
        }
        return queue
    }

    protected suspend fun getRealtimeListSuspend(
        groupIds: String?,
        openFrom: String,
        isFormVideoStream: Boolean = false
    ): PictureQueue {
        val sp = pullImagePreferences

        val param = buildRealtimeParam(
            sp,
            isFormVideoStream,
            openFrom,
            groupIds
        )

        // Each request gets a fresh random token.
        val reqToken = UUID.randomUUID().toString()
        val result = newService.getMixListSuspend(reqToken, param)!!
        result.getOrThrow()
        val response = result.second
        // The new transparent value is saved before conversion, so it is kept even if the
        // empty-result check below throws.
        sp.edit()
            .putString("transparent_v5_list", response.transparent)
            .apply()
        // 持久化磁盘中
        CoreSharedPrefs.getInstance().saveLastTransparent(
            response.transparent
        )
        // Server item statuses are written to the database from the raw groups before they are
        // converted.
        UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
            ConvertHelper.toStatusListFromGroups(response.groupsList), false, tag
        )
        val columnImageList: List<ImageGroup> =
            PictorialBaseRepo.convertGroupUnits(
                "/v6/reallist", tag, response.groupsList, BusinessType.NORMAL,
                { ImageNodeType.REALTIME }, System.currentTimeMillis(), response.transparent,
                { false }
            )
        // A smaller second number shows how many raw groups the conversion dropped.
        PictorialLog.logInfo(
            tag,
            "raw imageSize = ${response.groupsList.size}, after filter duplicate: ${columnImageList.size}"
        )
        // Callers receive LogicException with code 1 instead of an empty queue.
        if (columnImageList.isEmpty()) {
            throw LogicException(1, "no data from server!")
        }
        return convertGroupsToQueue(columnImageList)
    }

    /**
     * REALTIME_SLIDE_INTEREST passes its own triggerType through unchanged. Any source not listed
     * maps to 1.
     */
    internal fun mapTriggerSource(triggerSource: TriggerSource): Int {
        return when (triggerSource) {
            TriggerSource.ENTER_SLIDE -> 7
            TriggerSource.REALTIME_SLIDE_AUTO -> 3
            TriggerSource.REALTIME_SLIDE_HEAD -> 5
            TriggerSource.REALTIME_SLIDE_TAIL -> 4
            TriggerSource.REALTIME_SLIDE_INTEREST -> triggerSource.triggerType
            TriggerSource.REALTIME_SLIDE_AUTO_HEAD -> 42
            else -> 1
        }
    }

    /**
     * true reads the "light_pull_image" count and false reads "slide_pull_image".
     */
    protected fun getTodayPullCount(isWeatherState: Boolean): Int {
        return try {
            // A missing IDownloadDetect service, a null count, or any thrown error all give 0, so
            // buildRealtimeParam always gets a number.
            ServiceLocator.getService(IDownloadDetect::class.java)
                ?.getTodayPullCount(if (isWeatherState) "light_pull_image" else "slide_pull_image")
                ?: 0
        } catch (ignore: Throwable) {
            0
        }

    }

    companion object
}
