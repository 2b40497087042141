/*
 * Builds the query for the V10 realtime list request, sends it through MagazineApi on the IO
 * dispatcher, and turns the response into an ImageGroupsV10 holding bright, slide and slide-semi
 * groups. getImageListV10 drives the flow: it logs the response and reports failures, persists the
 * transparent code and next pull time, and may stop the stream when the server asks for a delay.
 * It then refreshes exploration-mode info and hands the raw lists to requestImageGroupImplV10.
 * That step converts each list with its own ConvertContext, filters bright groups through
 * createFilter, and saves returned group units to the database and MMKV. The "pull_image"
 * SharedPreferences is shared state: the query reads "transparent" from it, and the response
 * overwrites "transparent" and "nextPullTime".
 */
package com.heytap.pictorial.core.repo.nonimm

import android.content.Context
import android.content.SharedPreferences
import api.MagazineApi
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PullImageHelperV10
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.GenericControl
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.RequestBodyParams
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.TriggerTypeMap
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.dao.CoreOpGroupDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.ImageGroupsV10
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.TransData
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.ConvertRequest
import com.heytap.pictorial.core.repo.v10.LocationDataConverter
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.core.utils.GroupUnitExtractor
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.core.utils.toLegacyCode
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbExplorationModelInfo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.pictorial.utils.toInt
import app.poll.ServerConfigManager
import app.evaluation2.EvaluationCardUtil
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pictorial.convert.CoreConverter
import app.config3.OptionConfig
import app.slide.resource.ResourceTypeUtils
import java.util.UUID

/**
 * 处理V10协议实时接口响应的具体实现
 *
 */
class RealtimeV10Impl(val repo: PictorialBaseRepo, private val isPreload: Boolean = false) {
    /**
     * Created on first use, so building this object does no network setup; later calls reuse the
     * same service.
     */
    private val webService by lazy {
        return@lazy ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }
    private val operationService by lazy {
        // Resolved lazily and cast to IImageOperationService; it is only touched when a response
        // carries group units, so a bad route shows up only then.
        ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }
    /**
     * Lazy like operationService; it is first used when server group units are written to the
     * database.
     */
    private val mainPictorialStatusModel by lazy {
        ReadyGate.awaitInstance().navigation(IMainPictorialStatusService::class.java)
    }

    /**
     * Builds the GroupFilter that only the bright ConvertContext uses. Both id sets are captured
     * once, when the filter is made, so later changes to the op-group table or the filter id list
     * do not affect this response.
     */
    private fun createFilter(
        now: Long,
        opGroupDao: CoreOpGroupDao,
        triggerSource: TriggerSource
    ): GroupFilter {
        // When switching subscription mode or subscription, the base repo's filter id list is
        // ignored, so only op groups can be filtered and previously shown groups come through
        // again.
        val notForceUpdate = when (triggerSource) {
            TriggerSource.SWITCH_SUB_MODE, TriggerSource.SWITCH_SUBSCRIPTION -> { emptySet() }
            else -> { PictorialBaseRepo.getFilterGroupIds() }
        }

        // Collects the group keys of every op group in the DAO, skipping rows whose groupKey is
        // null.
        val opGroupSet = mutableSetOf<String>()
        opGroupDao.getAll().forEach {
            val groupId = it.groupKey
            if (groupId != null) {
                opGroupSet.add(groupId)
                PictorialLog.logDebug(TAG, groupId)
            }
        }

        // The returned filter has side effects: each group it reports as filtered also gets its
        // update time set to the shared timestamp.
        return object : GroupFilter {
            override fun filterNormal(groupKey: UniqueGroupKey): Boolean {
                val groupData = PictorialDataProxy.impl.getGroupInfo(groupKey)
                // Filtered when the id is an op group, or when it is in the non-force-update set
                // and the group is already known locally. An id in that set with no local group
                // info passes through.
                val isFiltered = (groupKey.groupId in opGroupSet)
                        || (groupKey.groupId in notForceUpdate && groupData != null)

                // 判断是否强制刷新更新时间
                if (groupData != null && groupData.jsonData?.forceUpdate == true) {
                    // forceUpdate wins over both checks: even an op-group id returns false here,
                    // and its update time is not touched. For example, an op group whose stored
                    // json has forceUpdate true is kept and not re-timestamped.
                    PictorialLog.logInfo(TAG, "[filterNormal] force update, groupId: ${groupData.groupId}")
                    return false
                }
                // 更新组
                if (isFiltered) {
                    // Only filtered groups are re-stamped with now, the same timestamp the
                    // ConvertContexts carry as lastUpdateTime.
                    repo.updateGroupTime(groupKey, now)
                }
                return isFiltered
            }
        }
    }

    companion object {
        private const val TAG = "RealtimeV10Impl"

        /**
         * Assembles every query parameter for the V10 list call. It is not side-effect free,
         * because each call increments the stored interest refresh counter.
         */
        fun buildV10ListQueryParam(
            sp: SharedPreferences,
            triggerType: Int,
            triggerSource: TriggerSource,
            isPreload: Boolean = false
        ): QueryParam {
            val builder = QueryParam.build()

            // The transparent code saved by the previous response is echoed back. It is omitted on
            // the first pull, when nothing is stored.
            val transparent = sp.getString("transparent", null)
            if (transparent != null) {
                builder.addParam("transparent", transparent)
            }
            // Sent only when a positive value is stored; 0 or a missing key omits it.
            val updateTime = sp.getInt("updateTime", 0)
            if (updateTime > 0) {
                builder.addParam("updateTime", updateTime)
            }
            builder.addParam("format", "avif")

            builder.addParam("pullTriggerType", triggerType)
            builder.addParam("newPhoneType", NewPhoneUtil.getPhoneTypeName())
            // Light mode 0 maps to switchType 2; any other mode maps to 1.
            builder.addParam("switchType", if (LightWallpaperVM.getLightMode() == 0) 2 else 1)
            builder.addParam("isSupportDynamicRes", LockScreenUtils.getInstance().getDynamicResCache().toInt())
            // offPersonal is set only when the personalization switch is off; otherwise the key is
            // absent, not 0.
            if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
                builder.put("offPersonal", 1)
            }
            builder.addParam("supportResTypes", ResourceTypeUtils.getResourceTypeNames())
            val cachedAdIds = AdStrategyViewModel.getInstance().getValidNonLargeOriginGroupIds()
            // An empty id list still sends cachedAdIds as an empty string. For example, ids a and
            // b become "a,b".
            val cachedAdIdStr = cachedAdIds.joinToString(",")
            PictorialLog.logDebug(TAG, "[buildV10ListQueryParam] cachedID $cachedAdIdStr")
            builder.addParam("cachedAdIds", cachedAdIdStr)
            // Trigger sources flagged onlyPullAd get the ad group type added through
            // PullImageHelperV10.
            if (triggerSource.onlyPullAd) {
                PullImageHelperV10.addAdGroupType(builder)
            }
            // originGroupId is read only in the main process, and only when two-step is enabled in
            // CommonMMKV.
            if (PackageUtils.isMainProcess(BaseApplication.getInstance())) {
                val commonMMKV = CommonMMKV.instance
                if (commonMMKV.isTwoStepEnabled()) {
                    builder.addParam("originGroupId", commonMMKV.getOriginGroupId())
                }
            }
            builder.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)

            val commonMmkv = CommonMMKV.instance
            val lastInterestScene = commonMmkv.getCurrentInterestSelectedScene()
            // -1 means no interest scene is selected, and then the parameter is left out.
            if (lastInterestScene != -1) {
                builder.addParam("lastInterestScene", lastInterestScene)
            }
            builder.addParam("enableLocationAuth", DynamicWallpaperChecker.LocationAuthCheck.getSystemInt("key_com_oplus_weather_service"))
            // The counter is incremented before it is read, so the request carries the new value.
            // For example, a stored 4 is sent as 5.
            commonMmkv.incrementInterestRefreshNum()
            builder.addParam("interestRefreshNum", commonMmkv.getInterestRefreshNum())
            builder.addParam("videoVersion", YoliHelper.getYoliPackageName())
            addSubscriptionParams(builder, triggerSource)
            builder.addParam("filterEvaluateIds", EvaluationCardUtil.getGlobalFreqConfig())

            val optimizationHelper = PullImageCostOptimizationHelper
            // Cost parameters are merged in only when the helper decides this trigger source
            // should be optimized. They are based on the in-page group total and the server's
            // maxGroupCount setting.
            if (optimizationHelper.shouldOptimizePull(triggerSource)) {
                val totalInPageGroupNum = SortListManager.getInstance().getTotalInPageGroupNum()
                val maxGroupCount = ServerConfigManager.getInstance().getIntConfig("maxGroupCount", 30)
                val costParams =
                    optimizationHelper.buildCostParams(triggerType, totalInPageGroupNum, maxGroupCount)
                builder.putAll(costParams)
            }

            // For dislike pulls, the stored content flag selects which dislike parameter is read,
            // and the result is sent as disLikeTransparent.
            if (triggerSource == TriggerSource.DISLIKE_PULL) {
                if (commonMmkv.isFeedbackRealtimePullIsContent()) {
                    builder.addParam("disLikeTransparent", commonMmkv.getFeedbackRealtimePullDisLikeParam(true))
                } else {
                    builder.addParam("disLikeTransparent", commonMmkv.getFeedbackRealtimePullDisLikeParam(false))
                }
            }

            // The V10 UI flag is forced to 1 for preloads even when the current UI style is not
            // 10.
            val allow10UI = if (UIControlUtil.is10UIStyle() || isPreload) 1 else 0
            builder.addParam("supportV10Version", allow10UI)
            builder.addParam("supportOnePlusTwo", 1)

            return builder
        }

        /**
         * Adds subscription parameters when a subscription is in effect. For switch triggers the
         * subscription comes from the trigger data; otherwise it is the stored current
         * subscription, used only when the stored sub mode is 1.
         */
        fun addSubscriptionParams(params: QueryParam, triggerSource: TriggerSource) {
            var info: ExplorationModelContent? = null
            //如果是设置专属模式，需要拿切换后的设置参数
            if (triggerSource == TriggerSource.SWITCH_SUB_MODE || triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) {
                // For switch triggers the stored mode is not consulted. If the trigger carries no
                // exploration content, no subscription parameters are added.
                info = triggerSource.triggerData?.explorationContent
            } else {
                val subscriptionMMKV = SubscriptionMMKV.instance
                val subMode = subscriptionMMKV.getCurrentSubMode()
                if (subMode == 1) {
                    info = subscriptionMMKV.getCurrentSubscriptionInfo()
                }
            }
            if (info != null){
                params.addParam("sceneModel", "brightSubscribe")
                params.addParam("subscribeId", info.id)
                params.addParam("replaceFrequency", info.frequency)
                params.addParam("matchType", info.matchType)
                params.addParam("wallpaperType", info.wallpaperType)

                val subscriptionMMKV = SubscriptionMMKV.instance
                // dayOfWeek is sent only for subscriptions whose match type SubscriptionMMKV
                // classifies as type two.
                if (subscriptionMMKV.isMatchTypeTwo(info.matchType)) {
                    params.addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
                }

                // Only switch triggers restrict the response to explore groups; regular pulls
                // under a subscription do not.
                if (triggerSource == TriggerSource.SWITCH_SUB_MODE || triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) {
                    params.addParam("groupTypes", "explore")
                }
            }
        }

        /** Same as addSubscriptionParams, under the name RealtimeRepo calls. */
        fun addTriggerParams(params: QueryParam, triggerSource: TriggerSource) = addSubscriptionParams(params, triggerSource)
    }

    /**
     * Returns an Observable that runs the request and the response handling on the IO dispatcher.
     * Each mapping step writes preferences, database rows and tracking events, so every
     * subscription repeats the request and these side effects.
     */
    fun getImageListV10(triggerSource: TriggerSource): Observable<ImageGroupsV10> {
        // Under the default sort, non-switch triggers are sent as PULL_WHEN_DEFAULT. Switch
        // triggers always keep their own type.
        val triggerType = if (SortListManager.getInstance().isDefaultSort()
            && triggerSource != TriggerSource.SWITCH_SUB_MODE
            && triggerSource != TriggerSource.SWITCH_SUBSCRIPTION) {
            TriggerSource.PULL_WHEN_DEFAULT.triggerType
        } else {
            triggerSource.triggerType
        }
        // The converted type is used from here on: in the query, in the cost helper's last-request
        // key, and in all tracking calls.
        val convertTri = TriggerTypeMap.triggerTypeConvert(triggerType)
        val sp = CoreHolder.getInstance().getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val queryParam = buildV10ListQueryParam(sp, convertTri, triggerSource, isPreload)
        val uiParams = SlideUiReqParams.Companion.buildForLight()
        val body = RequestBodyParams.buildRequestBody(RequestBodyParams(uiParams))

        // A random tag is sent with the request and reused in the failure report, so the report
        // can be matched to the request.
        val requestTag = UUID.randomUUID().toString()
        MainNetLogger.instance.logRequest("v10_list", queryParam)
        PictorialLog.logInfo(TAG, "[getImageListV10] triggerType = $convertTri, params: $queryParam")
        // Captured before the call. It serves as the request start in failure reports, group
        // statistics and ConvertContext.startTime.
        val startTime = System.currentTimeMillis()
        val obs = webService.getPreloadMixList(requestTag, queryParam, body)
        return obs.map {
            MainNetLogger.instance.logResponse("v10_list", it)
            return@map it
        }.map { pair ->
            pair.getOrThrowWithCallback { success, retCode ->
                if (!success) {
                    // The callback reports a failure to ReqEventTracker only when the result is
                    // not successful, using the same tag, converted type and start time as the
                    // request.
                    ReqEventTracker.getInstance().reportReqFailure("/magazine/v10/preload/list", retCode, requestTag,
                        convertTri, startTime, uiParams.entryDirection, uiParams.reqDirection)
                }
            }

            val listResult = pair.second
            val control = GenericControl.parse(listResult.control)
            val delay = control.requestControl.delayRequestMs
            // delay controls nextPullTime and the empty-response check below. nextUpdate is used
            // only for night and enter-slide-operation pulls.
            val nextUpdate = control.requestControl.nextUpdateMs

            // 保存透明码和下次可拉取时间（秒）
            sp.edit()
                .putString("transparent", listResult.transparent)
                .putLong("nextPullTime", (System.currentTimeMillis() + delay) / 1000)
                .apply()

            TransData.saveBaselineSafely(listResult.transparent)

            // NIGHT_PULL 和 ENTER_SLIDE_OPERATION 记录下次更新间隔
            if (triggerSource == TriggerSource.NIGHT_PULL || triggerSource == TriggerSource.ENTER_SLIDE_OPERATION) {
                // For example, now = 1000, nextUpdate = 300 and a server timestamp of 900 store
                // 400.
                val diff = System.currentTimeMillis() + nextUpdate - listResult.timestamp
                CoreSharedPrefs.getInstance().saveNextUpdateTime(diff)
            }

            // 保存透明码
            CoreSharedPrefs.getInstance().saveLastTransparent(listResult.transparent)

            // 保存本次请求时间
            val costHelper = PullImageCostOptimizationHelper
            // Stamped per converted trigger type, as a string key, so the cost helper can tell
            // when each type last requested.
            costHelper.setLastRequestTime(convertTri.toString(), System.currentTimeMillis())

            // This runs after the transparent code and next pull time are saved, so a delayed
            // empty response still updates them. Only bright and slide lists are checked, so
            // slide-semi data alone does not prevent the LogicException.
            if (delay > 0) {
                PictorialLog.logInfo(TAG, "[getImageListV10] get delay from server: $delay ms")
                if (listResult.brightDataList.isNullOrEmpty() && listResult.slideDataList.isNullOrEmpty()) {
                    throw LogicException(3, "delay by server")
                }
            }

            // 更新探索模式信息
            if (listResult.genericExtInfo.hasExplorationModelInfo()) {
                val exploreInfo = listResult.genericExtInfo.explorationModelInfo
                updateExplorationModelInfo(exploreInfo)
            }

            val adFilterInfo = listResult.genericExtInfo.adFilterInfo
            val transparent = listResult.transparent
            val pullImageReq = DataSourceV10(transparent, listResult.brightDataList, listResult.slideDataList, listResult.slideSemiDataList)

            // Receives the raw ret from the response header as the retCode; it goes into each
            // context's ObservableExtraData.
            val obj = requestImageGroupImplV10(
                pullImageReq,
                triggerSource,
                control,
                adFilterInfo,
                convertTri,
                startTime,
                pair.first.ret,
                uiParams
            )
            // The three calls use the same queue names as the contexts inside
            // requestImageGroupImplV10, so statistics and cached data line up per queue.
            ReqEventTracker.getInstance().statReqEventGroups(obj.brightGroups, convertTri, startTime,
                pair.first.ret, "/magazine/v10/preload/list", "V10_LIGHT_CACHE_QUEUE_NAME")
            ReqEventTracker.getInstance().statReqEventGroups(obj.slideGroups, convertTri, startTime,
                pair.first.ret, "/magazine/v10/preload/list", "V10_SLIDE_CACHE_QUEUE_NAME")
            ReqEventTracker.getInstance().statReqEventGroups(obj.slideSemiGroups, convertTri, startTime,
                pair.first.ret, "/magazine/v10/preload/list", "V10_SLIDE_SEMI_CACHE_QUEUE_NAME")
            return@map obj
        }.subscribeOn(Dispatchers.IO.asScheduler()).toObservable()
    }

    /**
     * Converts the three raw lists into ImageGroupsV10 and persists the server's group units. One
     * timestamp, lastUpdateTime, is shared by the filter, every context, group cleanup and the
     * saved latest version.
     */
    private fun requestImageGroupImplV10(
        pullImageReq: DataSourceV10,
        triggerSource: TriggerSource,
        genericControl: GenericControl?,
        adFilterInfo: String?,
        triggerType: Int,
        requestTime: Long,
        retCode: Int,
        uiReqParams: SlideUiReqParams?
    ): ImageGroupsV10 {
        val lastUpdateTime = System.currentTimeMillis()
        val groupDao = CoreDatabase.getInstance().getCoreOpGroupDao()
        // Built fresh for each response, so op groups and filter ids are re-read on every pull.
        val groupFilter = createFilter(lastUpdateTime, groupDao, triggerSource)
        PictorialLog.logInfo(TAG,"[requestImageGroupImplV10] ${pullImageReq.summary()}")

        // 亮屏数据的节点类型
        val getNodeType: (PbGroupUnit.GroupUnit) -> ImageNodeType = {
            when {
                // display == 1 is checked first, so a carousel group stays CAROUSEL even during a
                // night or enter-slide-operation pull.
                it.display == 1 -> ImageNodeType.CAROUSEL
                triggerSource == TriggerSource.NIGHT_PULL -> {
                    // Night pulls become NIGHT_FOLD on landscape screens according to
                    // OptionConfig, and NIGHT otherwise.
                    if (OptionConfig.instance.isLandscapeScreen(BaseApplication.getInstance())) ImageNodeType.NIGHT_FOLD else ImageNodeType.NIGHT
                }
                triggerSource == TriggerSource.ENTER_SLIDE_OPERATION -> ImageNodeType.ENTER_OPERATION
                else -> ImageNodeType.REALTIME
            }
        }
        // Computed once per response. Only groups whose type equals the SUBSCRIPTION group type
        // receive it as their id; all others get null.
        val sourceId = PictorialCoreUtils.getSubscribeModeId(triggerSource)
        val getExploreId = { it: PbGroupUnit.GroupUnit ->
            if (it.type == GroupType.SUBSCRIPTION.type) sourceId else null
        }

        // 生成参数
        val brightCtx = ConvertContext("RealtimeV10Impl.bright", "/magazine/v10/preload/list", BusinessType.NORMAL).also { ctx ->
            ctx.nodeTypeResolver = getNodeType
            // Only bright data is filtered. The slide and slide-semi contexts below use a filter
            // that always returns false.
            ctx.groupFilter = groupFilter::filterNormal
        }
        val slideCtx = ConvertContext("RealtimeV10Impl.Slide", "/magazine/v10/preload/list", BusinessType.NORMAL).also { ctx ->
            ctx.nodeTypeResolver = { ImageNodeType.SLIDE_SOURCE }
            ctx.groupFilter = { false }
        }
        val slideSemiCtx = ConvertContext("RealtimeV10Impl.SlideSemi", "/magazine/v10/preload/list", BusinessType.NORMAL).also { ctx ->
            ctx.nodeTypeResolver = { ImageNodeType.SLIDE_SOURCE }
            ctx.groupFilter = { false }
        }

        // The list order decides the queue name, so reordering this list would attach the wrong
        // queue names to the contexts.
        listOf(brightCtx, slideCtx, slideSemiCtx).forEachIndexed { index, ctx ->
            ctx.idExtractor = getExploreId
            ctx.startTime = requestTime
            ctx.lastUpdateTime = lastUpdateTime
            ctx.extraTag = pullImageReq.transparent
            ctx.filterEnabled = true
            ctx.genericControl = genericControl
            // Every context gets the same ad position request, built from the legacy trigger code,
            // the fixed "2" and the server's ad filter info.
            ctx.adPosition = ConvertRequest(triggerSource.toLegacyCode(), "2", adFilterInfo)
            val queueName = when (index) {
                0 -> "V10_LIGHT_CACHE_QUEUE_NAME"
                1 -> "V10_SLIDE_CACHE_QUEUE_NAME"
                2 -> "V10_SLIDE_SEMI_CACHE_QUEUE_NAME"
                else -> ""
            }
            // Times are passed as strings of epoch milliseconds. Entry and request directions are
            // null when no UI params are given.
            ctx.observableExtra = ObservableExtraData("/magazine/v10/preload/list", triggerType, retCode, requestTime.toString(),
                lastUpdateTime.toString(), queueName, uiReqParams?.entryDirection, uiReqParams?.reqDirection)
        }

        // The constructor takes the converted lists in the order bright, slide, slide semi.
        val imageGroupsV10 = ImageGroupsV10(
            com.heytap.pictorial.core.repo.v10.DataConverterFacade.instance.convertLocationDataList(brightCtx, pullImageReq.brightGroups),
            com.heytap.pictorial.core.repo.v10.DataConverterFacade.instance.convertLocationDataList(slideCtx, pullImageReq.slideGroups),
            com.heytap.pictorial.core.repo.v10.DataConverterFacade.instance.convertLocationDataList(slideSemiCtx, pullImageReq.slideSemiGroups)
        )

        imageGroupsV10.genericControl = genericControl

        // 保存服务端返回的组信息
        val groupList: List<PbGroupUnit.GroupUnit> = GroupUnitExtractor.instance.extractGroupUnits(
            pullImageReq.brightGroups + pullImageReq.slideGroups + pullImageReq.slideSemiGroups
        )
        // If no group units are extracted from the three lists, no rows are deleted and no latest
        // version is saved.
        if (groupList.isNotEmpty()) {
            // Rows are compared in seconds, so lastUpdateTime is divided by 1000 first. For
            // example, 15,000 ms becomes 15.
            groupDao.deleteEndedBefore(lastUpdateTime / 1000)
            CoreSharedPrefs.getInstance().saveLatestVersion(lastUpdateTime)
            mainPictorialStatusModel.updateServerItemsToDB(CoreConverter.instance.convertGroupUnits(groupList), false, "RealtimeRepo", pullImageReq.transparent, true)

            // Each group's operation data is saved under its group id; a duplicate id is written
            // again by the later group.
            groupList.forEach { group ->
                operationService.savePbToMMKV(group.groupId, group.groupOperation)
            }
        }

        return imageGroupsV10
    }

    /**
     * 更新探索模式信息
     */
    private fun updateExplorationModelInfo(exploreInfo: PbExplorationModelInfo.ExplorationModelInfo) {
        val curContentId = exploreInfo.id
        PictorialLog.logInfo(RealtimeV10Impl.TAG, "[updateExplorationModelInfo] id: ${curContentId}")

        val subscriptionMMKV = SubscriptionMMKV.instance
        var info = subscriptionMMKV.getCurrentSubscriptionInfo() ?: return

        val contentId = info.id
        val newIssuedQuantity = exploreInfo.issuedQuantity
        val newIsStopChange = exploreInfo.isStopChange
        val curIssuedQuantity = info.issuedQuantity
        val curIsStopChange = info.isStopChange
        PictorialLog.logInfo(RealtimeV10Impl.TAG, "[updateExplorationModelInfo]" +
                " id: ${curContentId}, newIssuedQuantity: $newIssuedQuantity, newIsStopChange: $newIsStopChange," +
                " curContentId：$contentId, curIssuedQuantity: $curIssuedQuantity, curIsStopChange: $curIsStopChange")

        // Quantity and stop-change fields are copied only when the ids match and at least one
        // value differs, so unchanged info causes no write.
        if (contentId != null && curContentId == contentId) {
            if (newIssuedQuantity != curIssuedQuantity || newIsStopChange != curIsStopChange) {
                info.issuedQuantity = newIssuedQuantity
                info.isStopChange = newIsStopChange
                subscriptionMMKV.saveCurrentSubscription(info)
            }
        }

        // This runs even when the ids differ. The server's dynamic wallpaper frequency is stored
        // whenever the current subscription's wallpaper type and match type both qualify.
        if (subscriptionMMKV.isTwoType(info.wallpaperType)
            && subscriptionMMKV.isMatchTypeTwo(info.matchType)
        ) {
            val week = exploreInfo.dynamicWallpaperFrequency
            PictorialLog.logInfo(RealtimeV10Impl.TAG, "[updateExplorationModelInfo] dynamicWallpaperFrequency: ${week}")
            subscriptionMMKV.setDynamicWeekModePeriod(week)
        }
    }

    /**
     * V10 列表接口返回的数据
     */
    data class DataSourceV10(
        /** 透明码 */
        val transparent: String?,

        /** 亮屏数据 */
        val brightGroups: List<PbLocationData.LocationData>,

        /** 滑动数据 */
        val slideGroups: List<PbLocationData.LocationData>,

        val slideSemiGroups: List<PbLocationData.LocationData>,
    ) {
        /**
         * Used only for logging; reports the three list sizes.
         */
        fun summary(): String = "brightGroups size: ${brightGroups.size}, slideGroups size: ${slideGroups.size}," +
            " slideSemiGroups size: ${slideSemiGroups.size}"
    }

    /**
     * Returns true when the group counts as filtered; the implementation from createFilter also
     * re-stamps such groups.
     */
    fun interface GroupFilter {
        fun filterNormal(groupKey: UniqueGroupKey): Boolean
    }
}
