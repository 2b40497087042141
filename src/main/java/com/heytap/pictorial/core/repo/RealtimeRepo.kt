/*
 * Fetches lock-screen picture groups from the server over three request routes and turns each
 * response into an ImageGroupsHolder, while also saving side data. getImageList picks the route:
 * screen-adaptive devices go to getPreMixList, night and slide-operation triggers go to
 * getPreList, and every other trigger sends the mixed list request built by buildImageListParams.
 * Each route stores the returned transparent string in the "pull_image" preferences, and the next
 * request of that route sends it back. The protobuf groups then pass to requestImageGroupImpl or
 * requestImageGroupImpl2. These use a GroupFilter from createFilter to mark groups already held,
 * push status records and per-group operation data, and return the converted holder.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import android.content.SharedPreferences
import api.MagazineApi
import api.SpecialScreenService
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import router.ServiceRouter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PullImageHelperV10
import com.heytap.pictorial.core.bean.ActivityDetailInfo
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.TriggerTypeMap
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.dao.CoreOpGroupDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.nonimm.RealtimeV10Impl
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.core.utils.DefaultDataProvider
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail
import com.heytap.pictorial.data.model.protobuf.response.PbExplorationModelInfo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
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
import com.heytap.pictorial.utils.booleanToInt
import app.config3.OptionConfig
import pictorial.convert.CoreConverter
import app.evaluation2.EvaluationCardUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.poll.ServerConfigManager
import app.slide.resource.ResourceTypeUtils
import app.status2.PictorialStatusEntity
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Repository for the NORMAL business type. It is built on the pictorial, group and media DAOs of
 * the shared CoreDatabase instance, which the inherited converters and helpers use.
 */
class RealtimeRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getPictorialDao(),
    CoreDatabase.getInstance().getGroupDao(),
    CoreDatabase.getInstance().getMediaDao()
) {
    companion object {
        private const val TAG = "RealtimeRepo"
        /**
         * Query key under which both parameter builders send the converted trigger type.
         */
        private const val TRIGGER_TYPE_PARAM_NAME = "pullTriggerType"
        /**
         * Settings key passed to the location-authorisation check in both parameter builders.
         */
        private const val SERVICE_WEATHER = "key_com_oplus_weather_service"
    }

    /**
     * Built on first access; only getImageList uses this service.
     */
    private val webService: MagazineApi by lazy { ApiUrls.getMainUrl().service(MagazineApi::class.java) }
    /**
     * Resolved by route path on first use and cast. Both converters use it to store each group's
     * operation proto by group id.
     */
    private val operationService: IImageOperationService by lazy {
        ServiceRouter.getInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }
    /**
     * Receives the converted server items from every branch of both converters that writes status
     * data.
     */
    private val mainPictorialStatusModel: IMainPictorialStatusService by lazy {
        ServiceRouter.getInstance().navigation(IMainPictorialStatusService::class.java)
    }

    /**
     * Given this repository so the V10 path can reuse it; only pullRealtime calls it.
     */
    private val realtimeV10: RealtimeV10Impl = RealtimeV10Impl(this)

    fun clearDataInDb(groupIds: List<String>) {
        // Both deletes run while the log string is built, pictorial rows first and then group
        // rows. Their return values appear in the log only as nP and nG.
        PictorialLog.logInfo(
            TAG,
            "[clearDataInDb] nP = ${pictorialDao.deleteByGroupIds(groupIds)}, nG = ${groupDao.deleteByIds(groupIds)}"
        )
    }

    /** Deletes the picture files of the groups (those the keyguard shows now are kept). */
    fun deleteFiles(groupIds: List<String>) {
        com.heytap.pictorial.core.vm.ClearOldFileTask.clearNormalFiles(groupIds)
    }

    /**
     * 通过 v10 实现拉取实时数据
     */
    fun pullRealtime(triggerSource: TriggerSource): Single<ImageGroupsV10> {
        // singleOrError fails the Single if the source completes with no item or emits more than
        // one, so callers get exactly one ImageGroupsV10.
        return Single.wrap(realtimeV10.getImageListV10(triggerSource).singleOrError())
    }

    /**
     * Return next pull time (in seconds) saved from server.
     * Return 0L if it has not been set.
     */
    fun getNextPullTime(): Long {
        // getImageList writes this value in epoch seconds as now plus the server's
        // delayRequestSec. For example, now 1000 s with a delay of 600 stores 1600.
        return CoreHolder.getApplication().getSharedPreferences(
            "pull_image",
            Context.MODE_PRIVATE
        ).getLong("nextPullTime", 0L)
    }

    /**
     * Serves the NIGHT_PULL and ENTER_SLIDE_OPERATION triggers. No subscribeOn is applied here, so
     * the mapping runs on whatever scheduler the caller subscribes with.
     */
    private fun getPreList(triggerSource: TriggerSource): Single<ImageGroupsHolder> {
        PictorialLog.logInfo(TAG, "[getPreList]")
        val sp = CoreHolder.getApplication()
            .getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val params = buildPreListParams(sp, triggerSource)
        // A new id is made for each call and sent with the request.
        val requestUUID = UUID.randomUUID().toString()
        MainNetLogger.logRequest("getPreList", params)
        return ApiUrls.getMainUrl().service(SpecialScreenService::class.java)
            .getPreList(requestUUID, params).map {
                MainNetLogger.logResponse("getPreList", it)
                it
            }.map {
                // Called only for its check; its result is discarded and the body is read from
                // second.
                it.getOrThrow()
                val pb = it.second
                // save transparent
                sp.edit().putString("transparent_preList", pb.transparent).apply()
                TransData.saveBaselineSafely(pb.transparent)
                // Throws only when both lists are empty and issuedType is present and equal to 1.
                // Empty lists with any other issuedType still reach conversion, which then logs
                // empty data.
                if (pb.operationImagesList.isEmpty() && pb.adImagesList.isEmpty() &&
                    pb.hasIssuedType() && pb.issuedType == 1
                ) {
                    throw LogicException(5, "no data from server!")
                }
                // The gap is treated as seconds and added to the current time in milliseconds. For
                // example, updateTime 5000 and timeline 1400 give 3600 s, so the saved expiry is
                // now + 3,600,000 ms.
                val oldItemUpdateTime = pb.updateTime - pb.timeline
                val maxExpireTime = System.currentTimeMillis() + (oldItemUpdateTime * 1000)
                CoreSharedPrefs.getInstance().saveNextUpdateTime(maxExpireTime)
                // The request time is stored under the trigger type's string form, which is the
                // key the cost-optimisation helper uses.
                PullImageCostOptimizationHelper.setLastRequestTime(
                    triggerSource.triggerType.toString(),
                    System.currentTimeMillis()
                )
                requestImageGroupImpl(
                    DataSource(pb.operationImagesList, pb.adImagesList, pb.transparent), triggerSource
                )
            }
    }

    /**
     * 适配大屏、折叠屏通过/v6/specialScreenList 动态请求新数据
     */
    private fun getPreMixList(): Single<ImageGroupsHolder> {
        PictorialLog.logInfo(TAG, "[getPreMixList]")
        val sp = CoreHolder.getApplication()
            .getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        // run returns the builder itself, so params is the filled QueryParam.
        val params = QueryParam.build().run {
            sp.getString("transparent_preList", null)?.let { addParam("transparent", it) }
            addParam("format", "avif")
            addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())//支持的资源类型，名称的列表，逗号分隔
            addParam("screenType", OptionConfig.getScreenType())//屏幕尺寸类型
            addParam("pi", FoldUtil.getBigScreenPi())//像素密度
            addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
            this
        }
        return ApiUrls.getMainUrl().service(SpecialScreenService::class.java)
            .getSpecialScreenList(params)
            .map {
                it.getOrThrow()
                val pb = it.second
                // save transparent
                sp.edit().putString("transparent_preList", pb.transparent).apply()
                TransData.saveBaselineSafely(pb.transparent)
                // Unlike getPreList, this throws whenever both lists are empty, with no issuedType
                // condition. It also records no last request time.
                if (pb.groupsList.isEmpty() && pb.adGroupsList.isEmpty()) {
                    throw LogicException(5, "no data from server!")
                }
                val oldItemUpdateTime = pb.updateTime - pb.timeline
                val maxExpireTime = System.currentTimeMillis() + (oldItemUpdateTime * 1000)
                CoreSharedPrefs.getInstance().saveNextUpdateTime(maxExpireTime)
                // With NIGHT_PULL, non-carousel groups become NIGHT_FOLD as long as
                // OptionConfig.isScreenAdaptive() still returns true, which is the condition under
                // which getImageList routes here.
                requestImageGroupImpl2(
                    "/v6/specialScreenList",
                    DataSource2(
                        pb.groupsList,
                        pb.adGroupsList,
                        pb.transparent
                    ), null, TriggerSource.NIGHT_PULL
                )
            }
    }

    @Suppress("LongParameterList")
    private fun requestImageGroupImpl2(
        fromInterface: String, dataSource: DataSource2,
        pbActivityDetail: PbActivityDetail.ActivityDetail?, triggerSource: TriggerSource
    ): ImageGroupsHolder {
        // One timestamp is shared by the filter, both converters and deleteEndedBefore, so every
        // step of a pull sees the same "now".
        val currentTime = System.currentTimeMillis()
        val opGroupDao = CoreDatabase.getInstance().getCoreOpGroupDao()
        // One filter instance serves the normal, ad and activity conversions.
        val filter = createFilter(currentTime, opGroupDao, triggerSource)
        PictorialLog.logInfo(TAG, "[requestImageGroupImpl] ${dataSource.describe()}")
        // display == 1 gives CAROUSEL for any trigger. Otherwise the trigger decides: NIGHT_PULL
        // gives NIGHT_FOLD or NIGHT, ENTER_SLIDE_OPERATION gives ENTER_OPERATION, and anything
        // else gives REALTIME. For example, display 0 with DISLIKE_PULL yields REALTIME.
        val fnGetNodeType: (PbGroupUnit.GroupUnit) -> ImageNodeType = { unit ->
            if (unit.display == 1) {
                ImageNodeType.CAROUSEL
            } else {
                if (triggerSource == TriggerSource.NIGHT_PULL) {
                    if (OptionConfig.isScreenAdaptive()) {
                        ImageNodeType.NIGHT_FOLD// 大屏幕、折叠屏
                    } else {
                        ImageNodeType.NIGHT
                    }
                } else if (triggerSource == TriggerSource.ENTER_SLIDE_OPERATION) {
                    ImageNodeType.ENTER_OPERATION
                } else {
                    ImageNodeType.REALTIME
                }
            }
        }
        // Computed once. Only units whose type equals GroupType.SUBSCRIPTION.type get it as source
        // id; all others get null.
        val subId = PictorialCoreUtils.getSubscribeModeId(triggerSource)
        // Normals go through converterWithParent with no parent list, the middle list is always
        // empty, and ads go through converter. Each is paired with its own filter method.
        val holder = ImageGroupsHolder(
            converterWithParent(
                fromInterface, "$TAG.Normal",
                dataSource.normals, null,
                BusinessType.NORMAL, fnGetNodeType, fnGetSourceId = {
                    if (it.type == GroupType.SUBSCRIPTION.type) {
                        subId
                    } else {
                        null
                    }
                },
                currentTime,
                dataSource.transparent,
                filter::filterNormal
            ), emptyList(),
            converter(
                fromInterface, "$TAG.Ad",
                dataSource.ads, BusinessType.AD,
                fnGetNodeType = fnGetNodeType,
                currentTime,
                dataSource.transparent,
                filter::filterAD
            )
        )
        // All normal-group side effects happen only for a non-empty list. An empty list is only
        // logged, and the holder is still returned.
        if (dataSource.normals.isNotEmpty()) {
            // currentTime is in milliseconds and is divided by 1000 to match the seconds this DAO
            // call receives.
            opGroupDao.deleteEndedBefore(currentTime / 1000)
            CoreSharedPrefs.getInstance()
                .saveLatestVersion(currentTime)
            // 保存实时数据到动态库
            mainPictorialStatusModel.updateServerItemsToDB(
                CoreConverter.convertGroupUnits(dataSource.normals),
                isRealTime = false, source = "RealtimeRepo", transParent = dataSource.transparent,
                updateUIProcess = true
            )
            dataSource.normals.forEach {
                operationService.savePbToMMKV(
                    it.groupId,
                    it.groupOperation
                )
            }
        } else {
            PictorialLog.logError(TAG, "empty normal data from server")
        }
        // Ads are persisted only when present and VerifyUtil.isVerifying() is false. They are
        // still converted into the holder above either way, and unlike normals they trigger no
        // deleteEndedBefore or version save.
        if (dataSource.ads.isNotEmpty() && !VerifyUtil.isVerifying()) {
            // 保存实时数据到动态库
            mainPictorialStatusModel.updateServerItemsToDB(
                CoreConverter.convertGroupUnits(dataSource.ads),
                isRealTime = false, source = "RealtimeRepo_ad", transParent = dataSource.transparent,
                updateUIProcess = true
            )

            dataSource.ads.forEach {
                operationService.savePbToMMKV(
                    it.groupId,
                    it.groupOperation
                )
            }
        }
        //分类处理activityDetail
        if (CommonMMKV.isUseDefaultCollectCard()) { // 默认的一个集卡模板
            // When the default collect-card flag is on, the server's activity detail is ignored
            // and the default group list is written instead.
            val groupList = DefaultDataProvider.getDefaultActivityGroupList(fromInterface)
            ActivityGroupViewModel.writeToDbAndDownload(groupList, triggerSource)
        } else if (pbActivityDetail == null || pbActivityDetail.activityGroupsCount != 0) {
            // Reached when the detail is null or has at least one group. A null detail gives an
            // empty source list, while a non-null detail with zero groups skips this block. These
            // groups are not added to the returned holder.
            val activityGroupsList = pbActivityDetail?.activityGroupsList ?: emptyList()
            val activityGroup = ImageGroupsHolder(
                converterWithParent(
                    fromInterface, "$TAG.Normal", activityGroupsList, null,
                    BusinessType.NORMAL, fnGetNodeType, fnGetSourceId = {
                        if (it.type == GroupType.SUBSCRIPTION.type) {
                            subId
                        } else {
                            null
                        }
                    }, currentTime, dataSource.transparent, fnFilter = filter::filterNormal
                ), emptyList(), emptyList()
            )
            //写入一份ActivityDetailInfo解析数据
            activityGroup.imageGroups.forEach {
                // parseItem is called once per converted group with the same detail, which may be
                // null here.
                it.group.activityDetailInfo = ActivityDetailInfo.parseItem(pbActivityDetail)
            }
            ActivityGroupViewModel.writeToDbAndDownload(activityGroup.imageGroups, triggerSource)
            // 保存实时数据到动态库
            mainPictorialStatusModel.updateServerItemsToDB(
                CoreConverter.convertGroupUnits(activityGroupsList),
                isRealTime = false, source = "RealtimeRepo_activityGroup",
                transParent = dataSource.transparent, updateUIProcess = true
            )
        }
        // Only normals and ads are in the result; activity groups leave solely through
        // ActivityGroupViewModel and the status service.
        return holder
    }

    @Suppress("LongParameterList")
    private fun requestImageGroupImpl(
        dataSource: DataSource,
        triggerSource: TriggerSource
    ): ImageGroupsHolder {
        // Same flow as requestImageGroupImpl2, but for the older ImageGroup proto. It uses a fixed
        // "/magazine/v3/prelist" name, gives no source ids, builds status entities with
        // PictorialStatusEntity, and has no activity-detail handling.
        val currentTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[requestImageGroupImpl] ${dataSource.describe()}")
        val opGroupDao = CoreDatabase.getInstance().getCoreOpGroupDao()
        //获取有过滤条件的Filter
        val filter = createFilter(currentTime, opGroupDao, triggerSource)
        // Same node-type rules as in requestImageGroupImpl2, applied to ImageGroup: carousel
        // first, then by trigger.
        val fnGetNodeType: (PbImageGroup.ImageGroup) -> ImageNodeType = { group ->
            if (group.display == 1) {
                ImageNodeType.CAROUSEL
            } else {
                if (triggerSource == TriggerSource.NIGHT_PULL) {
                    if (OptionConfig.isScreenAdaptive()) {
                        ImageNodeType.NIGHT_FOLD// 大屏幕、折叠屏
                    } else {
                        ImageNodeType.NIGHT
                    }
                } else if (triggerSource == TriggerSource.ENTER_SLIDE_OPERATION) {
                    ImageNodeType.ENTER_OPERATION
                } else {
                    ImageNodeType.REALTIME
                }
            }
        }

        // The boolean argument is false for normals and true for ads; each list uses its own
        // filter method.
        val convertHolder = ImageGroupsHolder(// 将内容和广告都转存为数据表格式
            convert(
                "/magazine/v3/prelist",
                dataSource.normals, BusinessType.NORMAL,
                fnGetNodeType, false,
                currentTime,
                dataSource.transparent,
                filter::filterNormal
            ), emptyList(), convert(
                "/magazine/v3/prelist",
                dataSource.ads, BusinessType.AD,
                fnGetNodeType, true,
                currentTime,
                dataSource.transparent,
                filter::filterAD
            ))
        // As in requestImageGroupImpl2, expiry cleanup, version save and status writes happen only
        // when normal groups arrived.
        if (dataSource.normals.isNotEmpty()) {
            opGroupDao.deleteEndedBefore(currentTime / 1000)
            CoreSharedPrefs.getInstance().saveLatestVersion(currentTime)
            //保存数据到本地数据
            mainPictorialStatusModel.updateServerItemsToDB(
                PictorialStatusEntity.toStatusEntities(
                    dataSource.normals
                ),
                isRealTime = false, source = "RealtimeRepo", transParent = dataSource.transparent,
                updateUIProcess = true
            )
            dataSource.normals.forEach {
                operationService.savePbToMMKV(
                    it.groupId,
                    it.groupOperation
                )
            }
        } else {
            PictorialLog.logError(TAG, "empty data from server")
        }
        // Ad status and operation data are stored only when ads exist and no verification is
        // running.
        if (dataSource.ads.isNotEmpty() && !VerifyUtil.isVerifying()) {
            //保存数据到本地数据
            mainPictorialStatusModel.updateServerItemsToDB(
                PictorialStatusEntity.toStatusEntities(
                    dataSource.ads
                ),
                isRealTime = false, source = "RealtimeRepo_ad", transParent = dataSource.transparent,
                updateUIProcess = true
            )
            dataSource.ads.forEach {
                operationService.savePbToMMKV(
                    it.groupId,
                    it.groupOperation
                )
            }
        }
        return convertHolder
    }

    /**
     * 同步服务端下发的探索模式信息到本地保存的内容
     */
    private fun updateExplorationModelInfo(info: PbExplorationModelInfo.ExplorationModelInfo) {
        // Called from getImageList only when the response carries exploration info.
        val id = info.id
        PictorialLog.logInfo(TAG, "[updateExplorationModelInfo] id: $id")
        // Without a stored current subscription nothing is updated, including the dynamic
        // wallpaper frequency.
        val content = SubscriptionMMKV.getCurrentSubscriptionInfo() ?: return
        val curContentId = content.id
        val newIssuedQuantity = info.issuedQuantity
        val newIsStopChange = info.isStopChange
        val curIssuedQuantity = content.issuedQuantity
        val curIsStopChange = content.isStopChange
        PictorialLog.logInfo(
            TAG,
            "[updateExplorationModelInfo] id: $id, newIssuedQuantity: $newIssuedQuantity" +
                    ", newIsStopChange: $newIsStopChange, curContentId\uff1a$curContentId, curIssuedQuantity: " +
                    "$curIssuedQuantity, curIsStopChange: $curIsStopChange"
        )
        // Writes only when the ids match and at least one field changed. For example, the same id
        // with stored quantity 3 and new quantity 5 saves content holding 5, while identical
        // values cause no write.
        if (curContentId != null && id == curContentId &&
            (newIssuedQuantity != curIssuedQuantity || newIsStopChange != curIsStopChange)
        ) {
            content.issuedQuantity = newIssuedQuantity
            content.isStopChange = newIsStopChange
            SubscriptionMMKV.saveExplorationModelContent(content)
        }
        // Checked against the stored content's types regardless of whether the ids matched, so the
        // frequency can be saved even when the ids differ.
        if (SubscriptionMMKV.isDynamicWallpaperType(content.wallpaperType) &&
            SubscriptionMMKV.isDynamicMatchType(content.matchType)
        ) {
            val dynamicWallpaperFrequency = info.dynamicWallpaperFrequency
            PictorialLog.logInfo(
                TAG,
                "[updateExplorationModelInfo] dynamicWallpaperFrequency: $dynamicWallpaperFrequency"
            )
            SubscriptionMMKV.saveDynamicWallpaperFrequency(dynamicWallpaperFrequency)
        }
    }

    /**
     * Builds the GroupFilter for one conversion pass from the local picture ids and the op-group
     * keys.
     */
    private fun createFilter(
        currentTime: Long, opGroupDao: CoreOpGroupDao,
        triggerSource: TriggerSource
    ): FilterCallback {
        //过滤掉已经添加到本地的数据
        val localPicIds = if (triggerSource == TriggerSource.SWITCH_SUB_MODE ||
            triggerSource == TriggerSource.SWITCH_SUBSCRIPTION
        ) {
            // With an empty set, filterNormal treats a group as local only when its id is among
            // the op-group keys.
            emptySet()// 切换模式时不过滤
        } else {
            getLocalPicTableSet()
        }
        // Insertion order follows the DAO list; each non-null groupKey is logged at debug level,
        // and rows with a null key are skipped by return@forEach.
        val opGroupIds = LinkedHashSet<String>().apply {
            opGroupDao.getAll().forEach { this.add(it.groupKey?.apply { PictorialLog.logDebug(TAG, this) } ?: return@forEach) }
        }
        return GroupFilter(opGroupIds, localPicIds, this, currentTime)
    }

    /**
     * Route order matters. The screen-adaptive check comes first, so a night pull on such a device
     * still goes to getPreMixList.
     */
    fun getImageList(triggerSource: TriggerSource): Single<ImageGroupsHolder> {
        if (OptionConfig.isScreenAdaptive()) {
            return getPreMixList()
        }
        if (triggerSource == TriggerSource.NIGHT_PULL
            || triggerSource == TriggerSource.ENTER_SLIDE_OPERATION
        ) {
            return getPreList(triggerSource)
        }
        // With sorting on and no mode or subscription switch, the request claims
        // PULL_WHEN_DEFAULT's type. The mapped value is used only for the parameters and the
        // request-time key, while the original triggerSource still drives conversion.
        var curTriggerType = triggerSource.triggerType
        if (SortListManager.getInstance().isSortEnabled()
            && triggerSource != TriggerSource.SWITCH_SUB_MODE
            && triggerSource != TriggerSource.SWITCH_SUBSCRIPTION
        ) {
            curTriggerType = TriggerSource.PULL_WHEN_DEFAULT.triggerType
        }
        curTriggerType = TriggerTypeMap.triggerTypeConvert(curTriggerType)
        val sp = CoreHolder.getApplication()
            .getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val params = buildImageListParams(sp, curTriggerType, triggerSource)
        // A new id is made for each request.
        val requestUUID = UUID.randomUUID().toString()
        MainNetLogger.logRequest("v6_list", params)
        PictorialLog.logInfo(
            TAG,
            "[pullImpl] triggerType = ${curTriggerType}, params: $params"
        )
        return webService.getMagazineMixList(requestUUID, params)
            .map { MainNetLogger.logResponse("v6_list", it); it }.map {
                // Checked for its effect only; the body is read from second.
                it.getOrThrow()
                val pb = it.second
                // save transparent
                sp.edit()
                    .putString("transparent", pb.transparent)
                    .putLong(
                        "nextPullTime",
                        System.currentTimeMillis() / 1000 + pb.delayRequestSec
                    )
                    .apply()
                TransData.saveBaselineSafely(pb.transparent)
                // The transparent is also stored in CoreSharedPrefs, in addition to the
                // preferences and the TransData baseline.
                CoreSharedPrefs.getInstance().saveLastTransparent(pb.transparent)
                // save pull time.
                PullImageCostOptimizationHelper.setLastRequestTime(
                    curTriggerType.toString(),
                    System.currentTimeMillis()
                )
                // check delay
                if (pb.delayRequestSec > 0) {
                    // A positive delay alone does not fail the pull. Only a delay with both lists
                    // empty throws, after the preferences and request time above have already been
                    // saved.
                    PictorialLog.logInfo(
                        TAG,
                        "get delay from server: ${pb.delayRequestSec} seconds"
                    )
                    if (pb.groupsList.isEmpty() && pb.adGroupsList.isEmpty()) {
                        throw LogicException(3, "delay by server")
                    }
                }
                if (pb.hasExplorationModelInfo()) {
                    updateExplorationModelInfo(pb.explorationModelInfo)
                }
                // Passes the original triggerSource, not curTriggerType, so node types and the
                // activity branch follow the real trigger.
                requestImageGroupImpl2(
                    "/magazine/v6/list", DataSource2(
                        pb.groupsList,
                        pb.adGroupsList,
                        pb.transparent
                    ), pb.activityDetail, triggerSource
                )
            }.subscribeOn(Dispatchers.IO.asScheduler())
    }

    /**
     * 从本地[SharedPreferences]中拼接出请求参数
     */
    private fun buildPreListParams(
        sp: SharedPreferences,
        triggerSource: TriggerSource
    ): QueryParam {
        // Shared by the night and slide-operation routes. A missing saved transparent simply omits
        // that parameter.
        val params = QueryParam.build()
        // TRANSPARENT
        run { sp.getString("transparent_preList", null)?.let { params.addParam("transparent", it) } }
        // newPhoneType
        run { params.addParam("newPhoneType", NewPhoneUtil.getNewPhoneType()) }
        // cachedAdIds
        run {
            // Ids are joined with commas. An empty result still adds cachedAdIds as an empty
            // string.
            val cached = AdStrategyViewModel.getInstance5().getValidNonLargeOriginGroupIds().joinToString(",")
            PictorialLog.logDebug(TAG, "[getPreList] cachedID $cached")
            params.addParam("cachedAdIds", cached)
        }
        //PARAM_IMAGE_FORMAT
        params.addParam("format", "avif")
        // pull_trigger_type
        if (triggerSource == TriggerSource.NIGHT_PULL &&
            !RalraRenSwitch.isRalraRenOn()
        ) { // 夜间推荐的参数需要单独设置
            // With the switch off, a night pull sends sceneModel instead of the trigger type. With
            // the switch on, a night pull sends the converted trigger type like any other trigger.
            params.addParam("sceneModel", "nightPull")
        } else {
            params.addParam(
                TRIGGER_TYPE_PARAM_NAME,
                TriggerTypeMap.triggerTypeConvert(triggerSource.triggerType)
            )
        }
        // Sends 2 when the recommend choice is 0, and 1 for any other value.
        params.addParam("switchType", if (LightWallpaperVM.getRecommendChoice() == 0) 2 else 1)
        params.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        params.addParam("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        // request if support dynamic res
        run {
            params.addParam(
                "isSupportDynamicRes",
                LockScreenUtils.getInstance().isDynamicResEnabled.booleanToInt()
            )
        }

        //过滤已展示的评价卡片
        params.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
        //获取是否授权地理位置信息
        run {
            params.addParam(
                "enableLocationAuth",
                DynamicWallpaperChecker.LocationAuthCheck.getSystemInt(
                    SERVICE_WEATHER
                )
            )

        }
        // Extra ad group-type parameters are added only for triggers flagged onlyPullAd.
        if (triggerSource.onlyPullAd) {
            PullImageHelperV10.addAdGroupType(params)
        }
        if (PullImageCostOptimizationHelper.shouldOptimizePull(triggerSource)) {
            // maxGroupCount defaults to 30 when the server config has no value. The raw
            // triggerSource.triggerType goes to buildCostParams here, while buildImageListParams
            // passes the mapped type.
            val curListSize = SortListManager.getInstance().getListCount()
            val maxGroupCount = ServerConfigManager.getInstance()
                .getIntConfig("maxGroupCount", 30)
            val optParams = PullImageCostOptimizationHelper.buildCostParams(
                triggerSource.triggerType, curListSize, maxGroupCount
            )
            params.putAll(optParams)
        }
        return params
    }

    /**
     * 从本地[SharedPreferences]中拼接出请求参数
     */
    private fun buildImageListParams(
        sp: SharedPreferences,
        curTriggerType: Int,
        triggerSource: TriggerSource
    ): QueryParam {
        // Builds parameters for the mixed list request. curTriggerType is the already-mapped type
        // from getImageList.
        val params = QueryParam.build()
        //-----------------common--------------------
        sp.getString("transparent", null)?.let { params.addParam("transparent", it) }
        // A missing key reads as 0, so updateTime is sent only when a positive value is stored.
        val updateTime = sp.getInt("updateTime", 0)
        if (updateTime > 0) {
            params.addParam("updateTime", updateTime)
        }
        params.addParam("format", "avif")
        params.addParam(TRIGGER_TYPE_PARAM_NAME, curTriggerType)
        params.addParam("newPhoneType", NewPhoneUtil.getNewPhoneType())
        params.addParam(
            "switchType",
            if (LightWallpaperVM.getRecommendChoice() == 0) 2 else 1
        )
        params.addParam(
            "isSupportDynamicRes",
            LockScreenUtils.getInstance().isDynamicResEnabled.booleanToInt()
        )
        // offPersonal = 1 means turn off personalization
        if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            params.put("offPersonal", 1)
        }
        params.addParam("supportResTypes", ResourceTypeUtils.getResourceTypeNames())


        // cachedAdIds
        run {
            val cached = AdStrategyViewModel.getInstance5().getValidNonLargeOriginGroupIds().joinToString(",")
            PictorialLog.logDebug(TAG, "[getImageList] cachedID $cached")
            params.addParam("cachedAdIds", cached)
        }

        if (triggerSource.onlyPullAd) {
            PullImageHelperV10.addAdGroupType(params)
        }

        // 判断targetAd是否开启
        if (PackageUtils.isMainProcess(BaseApplication.getInstance())) {
            if (CommonMMKV.isPullTargetAdOn()) {
                params.addParam("originGroupId", CommonMMKV.getOriginGroupId())
            }
        }

        params.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        //记录上一次请求是在兴趣场景还是非兴趣场景
        run {
            val lastInterestScene = CommonMMKV.getCurrentInterestSelectedScene()
            // A stored -1 leaves lastInterestScene out; any other value is sent.
            if (lastInterestScene != -1) {
                params.addParam("lastInterestScene", lastInterestScene)
            }
        }
        //获取是否授权地理位置信息
        run {
            params.addParam(
                "enableLocationAuth",
                DynamicWallpaperChecker.LocationAuthCheck.getSystemInt(
                    SERVICE_WEATHER
                )
            )
        }

        // Incremented before it is read, so each call advances the counter and sends the new value
        // even if the request later fails.
        CommonMMKV.incrementInterestRefreshNum()
        params.addParam(
            "interestRefreshNum",
            CommonMMKV.getInterestRefreshNum()
        )

        params.addParam("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        //---------------put more triggerSource params--------------------
        RealtimeV10Impl.addTriggerParams(params, triggerSource)
        //过滤已展示的评价卡片
        params.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
        //--------------Optimization--------------------
        if (PullImageCostOptimizationHelper.shouldOptimizePull(triggerSource)) {
            // Same cost-optimisation block as the pre-list builder, but keyed by the mapped
            // trigger type.
            val curListSize = SortListManager.getInstance().getListCount()
            val maxGroupCount = ServerConfigManager.getInstance()
                .getIntConfig("maxGroupCount", 30)
            val optParams = PullImageCostOptimizationHelper.buildCostParams(
                curTriggerType, curListSize, maxGroupCount
            )
            params.putAll(optParams)
        }

        // Only dislike pulls send disLikeTransparent. The content flag only picks which stored
        // value is read for that same key.
        if (triggerSource == TriggerSource.DISLIKE_PULL) {
            if (CommonMMKV.isFeedbackRealtimePullIsContent()) {
                params.addParam(
                    "disLikeTransparent",
                    CommonMMKV.getFeedbackRealtimePullDisLikeParam(true)
                )
            } else {
                params.addParam(
                    "disLikeTransparent",
                    CommonMMKV.getFeedbackRealtimePullDisLikeParam(false)
                )
            }
        }

        return params
    }

    /**
     * Input for requestImageGroupImpl: normal and ad ImageGroup lists plus the response
     * transparent, which may be null.
     */
    data class DataSource constructor(
        val normals: List<PbImageGroup.ImageGroup>,
        val ads: List<PbImageGroup.ImageGroup>,
        val transparent: String?
    ) {
        fun describe(): String {
            return "normal size: ${normals.size}, " +
                    "ad size: ${ads.size}"
        }
    }

    /**
     * Input for requestImageGroupImpl2. inheritGroups defaults to null, and this file reads it
     * only in describe.
     */
    data class DataSource2 constructor(
        val normals: List<PbGroupUnit.GroupUnit>,
        val ads: List<PbGroupUnit.GroupUnit>,
        val transparent: String?,
        val inheritGroups: List<PbGroupUnit.GroupUnit>? = null
    ) {
        /**
         * A null inheritGroups prints as "null" rather than a size.
         */
        fun describe(): String {
            return "normal size: ${normals.size}, " +
                    "inheritGroups size: ${inheritGroups?.size}, " +
                    "ad size: ${ads.size}"
        }
    }

    /**
     * Passed as fnFilter to the converters. true means the key is already present locally for
     * normals, or valid in the ad cache for ads.
     */
    private interface FilterCallback {
        fun filterNormal(groupKey: UniqueGroupKey): Boolean
        fun filterAD(groupKey: UniqueGroupKey): Boolean
    }

    /**
     * Inner class, but it still receives the repository explicitly, and updates group times
     * through that reference.
     */
    private inner class GroupFilter(
        private val opGroupIds: Set<String>,
        private val localPicIds: Set<String>,
        private val repo: RealtimeRepo,
        private val now: Long
    ) : FilterCallback {

        /**
         * A group counts as local when its id is an op-group key, or when it is in localPicIds and
         * the data proxy also returns it. For example, an id in localPicIds whose proxy lookup is
         * null and that is no op-group key gives false.
         */
        override fun filterNormal(groupKey: UniqueGroupKey): Boolean {
            // force update
            val existGroup = PictorialDataProxy.instance.getGroupData(groupKey)
            // already download local picture or local all pictures
            val local =
                opGroupIds.contains(groupKey.groupId) || (localPicIds.contains(groupKey.groupId) && existGroup != null)
            if (existGroup != null) {
                val extra = existGroup.jsonData
                // A force-update flag in the stored group's JSON overrides a local match and
                // returns false, and the group's time is left unchanged.
                if (extra != null && extra.forceUpdate) {
                    PictorialLog.logInfo(
                        TAG, "[filterNormal] force update, " +
                                "groupId: ${existGroup.groupId}"
                    )
                    return false
                }
            }
            // The stored time is refreshed only for groups reported as local, using the shared
            // timestamp of this pass.
            if (local) {
                repo.updateGroupKeyTime(groupKey, now)
            }
            return local
        }

        override fun filterAD(groupKey: UniqueGroupKey): Boolean {
            val strategy = AdStrategyViewModel.getInstance5()
            // A key without a group id is never treated as cached.
            val groupId = groupKey.groupId ?: return false
            val inCache = strategy.hasValidGroup(groupId)
            // A cache hit also refreshes that ad group's time in the ad repository, with the same
            // timestamp.
            if (inCache) strategy.repo.updateGroupTime(groupKey, now)
            return inCache
        }
    }
}
