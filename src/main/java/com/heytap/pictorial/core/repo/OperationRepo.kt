/*
 * Asks the operation-site service for its slot configs and its content groups, turns the protobuf
 * answer into ImageGroup lists that carry an OperationConfig each, and looks after the three
 * operation tables in CoreDatabase. buildQueryParam builds the request that getUpdateList2 sends.
 * getUpdateList2 stores the server's transparent token, and the next buildQueryParam call sends it
 * back. Debug flags read from CommonMMKV can replace the server groups and their config map with
 * generated ones. The Single-returning wrappers turn each Observable into one answer, which fails
 * unless exactly one item is emitted. clearAllTables empties the three tables and compacts the
 * database file.
 */
package com.heytap.pictorial.core.repo

import io.reactivex.Single
import android.os.Build
import androidx.annotation.MainThread
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteDatabase
import api.OperationSiteService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.dao.PicOperationDao
import com.heytap.pictorial.core.dao.OperationGroupDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.core.utils.OperationStubUtil
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.core.utils.ServerTransparentStore
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.pictorial.utils.booleanToInt
import com.heytap.struct.webservice.opb.BaseResult
import ad.perf.DefaultAdUtil
import app.evaluation2.EvaluationCardUtil
import app.slide.resource.ResourceTypeUtils
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pictorial.convert.ConvertHelper
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter

/**
 * Passes the operation DAOs from the shared CoreDatabase to the base repo, which exposes them as
 * pictorialDao and groupDao.
 */
class OperationRepo : PictorialBaseRepo(
    BusinessType.OPERATION,
    CoreDatabase.getInstance().operationDao(),
    CoreDatabase.getInstance().operationGroupDao(),
    CoreDatabase.getInstance().operationMediaDao(),
) {

    /**
     * Narrows the base-class DAO back to the operation type, so the operation-only queries below
     * can be called.
     */
    val operationDao: PicOperationDao = pictorialDao as PicOperationDao
    /**
     * Same narrowing for the group DAO; deleteSameFocusArticle and updateOperationConfig use it.
     */
    val operationGroupDao: OperationGroupDao = groupDao as OperationGroupDao

    /**
     * Maps each server config through ConvertHelper. A null configsList gives an empty list, not
     * an error.
     */
    fun updateConfig(): Observable<List<OperationConfig>> {
        val requestParam = QueryParam.build()
        // Sent as 1 or 0. buildQueryParam sends the same flag, so both requests filter content by
        // the same switch.
        requestParam.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        return ApiUrls.getMainUrl().service(OperationSiteService::class.java).getOperationSiteList(requestParam)
            .map {
                // Any failure raised by getOrThrow ends the stream with an error, and no partial
                // list is emitted.
                it.getOrThrow().configsList?.map { config ->
                    ConvertHelper.toOperationConfig(config)
                } ?: listOf()
            }.toObservable()
    }

    /** The operation-site configs from the server, as one answer. */
    fun getOperationConfigs(): Single<List<OperationConfig>> = Single.wrap(updateConfig().singleOrError())

    /**
     * Builds the parameters for one v2 list request. Optional values are only added when present:
     * the stored transparent token, the content ids and operationControlExpose.
     */
    fun buildQueryParam(
        operationPos: Int,
        requestCount: Int,
        imageIds: List<String>?,
        refreshType: Int,
        operationControlExpose: String
    ): QueryParam {
        val requestParam = QueryParam.build()

        // Reads the token that getUpdateList2 saved under the same key from the previous response.
        // On the first call nothing is stored, and the parameter is left out.
        val transparent = ServerTransparentStore.getTransparent("operation_v2_list")
        if (!transparent.isNullOrEmpty()) {
            requestParam.addParam("transparent", transparent)
        }
        // A null list omits contentIds. Otherwise the ids are comma-joined, for example ["a","b"]
        // becomes "a,b".
        imageIds?.let {
            val requestIds = imageIds.joinToString(",")
            requestParam.addParam("contentIds", requestIds)
        }
        requestParam.addParam("operationPos", operationPos)
        requestParam.addParam("count", requestCount)
        // The expose value is computed per slot position by OperationStubUtil, so different
        // positions can send different values.
        requestParam.addParam(
            "expose", OperationStubUtil.getExposeAndCacheCount(operationPos)
        )
        requestParam.addParam("refresh", refreshType)
        requestParam.addParam("coverResolution", getCoverResolution())
        requestParam.addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        requestParam.addParam("format", "avif")
        requestParam.addParam("newPhoneType", NewPhoneUtil.getNewPhoneType())
        val childrenSwitch = if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        requestParam.addParam("childrenSwitch", childrenSwitch)
        requestParam.addParam("isSupportDynamicRes", LockScreenUtils.getInstance().isDynamicResEnabled().booleanToInt())
        requestParam.addParam("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        // Added only when non-empty, so callers with nothing to report pass an empty string rather
        // than null.
        if (operationControlExpose.isNotEmpty()) {
            requestParam.addParam("operationControlExpose", operationControlExpose)
        }

        requestParam.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
        // The cost parameters are merged in last, after all the fixed keys, and only when the
        // helper says the pull should be optimized.
        if (PullImageCostOptimizationHelper.shouldOptimizePull()) {
            requestParam.putAll(PullImageCostOptimizationHelper.buildCostParams())
        }
        return requestParam
    }

    /**
     * Builds "width*height" in pixels for thumbnails. On API level R the size comes from dp2px of
     * 152 by 215 dp. On any other level it comes from the thumb_image dimension resources. For
     * example, if dp2px yields 456 and 645, the value is "456*645".
     */
    fun getCoverResolution(): String {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            "${DensityUtils2.dp2px(BaseApplication.getInstance(), 152f)}*${DensityUtils2.dp2px(BaseApplication.getInstance(), 215f)}"
        } else {
            "${BaseApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.thumb_image_width)}*${BaseApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.thumb_image_height)}"
        }
    }

    /**
     * Sends one list request and maps the reply into ImageGroups ready for the slot at pos. It
     * always emits the raw server result paired with the groups, so callers can inspect the return
     * code even when the list is empty. requestId and startTime are only used for failure tracing.
     */
    fun getUpdateList2(
        pos: Int,
        requestCount: Int,
        imageIds: List<String>?,
        refreshType: Int,
        requestId: String,
        startTime: Long,
        operationControlExpose: String,
    ): Observable<Pair<BaseResult<PbOperationSiteResult.OperationSiteResult>, List<ImageGroup>>> {
        val requestParam = buildQueryParam(pos, requestCount, imageIds, refreshType, operationControlExpose)

        MainNetLogger.logRequest("getOpList2", requestParam)
        return ApiUrls.getMainUrl().service(OperationSiteService::class.java).getOperationSiteV2(
            requestId, requestParam
        ).subscribeOn(Dispatchers.IO.asScheduler())
            .map {
                MainNetLogger.logResponse("getOpList2", it)
                it
            }
            .map<Pair<BaseResult<PbOperationSiteResult.OperationSiteResult>, List<ImageGroup>>> {
                // The body (second) may be null while the wrapper (first) still carries a return
                // code. That code is what gets reported as a failure.
                val result = it.second
                if (result == null) {
                    PictorialLog.logError(TAG, "[getOpList2] result is null")
                    // Reports the failure with the fixed code 102, then returns an empty list
                    // rather than an error, so the stream still completes normally.
                    OpStubTraceTracker.instance.observeRequestFailure(
                        null, it.first.ret,
                        requestId, startTime, 102
                    )
                    return@map it to mutableListOf()
                }
                val beanList = result.groupsList
                val rankEntryList = result.rankEntryInfoList
                val imageSetList = result.imageSetsList
                val mediaCardList = result.mediaCardsList
                val explorationList = result.explorationModelContentsList
                val gameRankListCard = result.gameRankCardGroupsList
                val literalAggregationGroups = result.literalAggregationGroupsList
                val feedsSearchRankGroups = result.feedsSearchRankGroupsList
                val themeContentGroups = result.themeContentGroupsList
                val miniGameCardsList = result.miniGameCardsList

                // Counts as empty only when every content list is empty and the test-image-card
                // flag is off. With the flag on, an empty response still goes through to the test
                // branches. rankEntryInfo alone does not count as content.
                if (beanList.isNullOrEmpty() && imageSetList.isNullOrEmpty() && mediaCardList.isNullOrEmpty() && explorationList.isNullOrEmpty() && gameRankListCard.isNullOrEmpty() && literalAggregationGroups.isNullOrEmpty() && feedsSearchRankGroups.isNullOrEmpty() && themeContentGroups.isNullOrEmpty() && !CommonMMKV.getTestImageCard() && miniGameCardsList.isNullOrEmpty()) {
                    PictorialLog.logError(TAG, "[getUpdateList2] empty data list from server!")
                    OpStubTraceTracker.instance.observeRequestFailure(
                        null, it.first.ret,
                        requestId, startTime, 102
                    )
                    return@map it to mutableListOf()
                }
                val curTime = System.currentTimeMillis()
                val transparent = result.transparent
                // Saved before any filtering, so the next buildQueryParam sends this token even if
                // every group below is dropped.
                ServerTransparentStore.putTransparent("operation_v2_list", transparent)
                // 过滤已经存在库的数据

                val existGroupIdSet = getExistGroupIdSet(
                    listOf(
                        "core_pic_data",
                        "subscribe_pic",
                        "week_pic",
                        "pic_public",
                        "pictorial",
                        "pic_push",
                        "advertisement"
                    )
                )
                // The server's config map is keyed by group id. The test branches below may
                // replace it. All later lookups and the final attachment loop use the var
                // tmpOperationConfigs.
                val countConfig = ConvertHelper.toOperationConfigMap(result.operationConfigsList)
                var tmpOperationConfigs = countConfig

                val tmpPictorialList: MutableList<ImageGroup> = ArrayList()
                // Each converter gets a lambda that answers true for a group with no config in
                // tmpOperationConfigs, or whose id is already in one of the listed tables. True is
                // what the converter receives as the intercept answer for that group.
                if (!beanList.isNullOrEmpty()) {
                    tmpPictorialList.addAll(
                        convertGroupUnits(
                            REQUEST_URL,
                            "BaseRepo.OpStub",
                            beanList,
                            BusinessType.OPERATION,
                            { ImageNodeType.OPERATION_STUB },
                            curTime,
                            result.transparent,
                            { group ->
                                val config = tmpOperationConfigs[group]
                                if (config == null) {
                                    PictorialLog.logError(TAG, "no operationConfig for group $group")
                                    return@convertGroupUnits true
                                }
                                val shouldIntercept = existGroupIdSet.contains(group)
                                shouldIntercept
                            }
                        )
                    )
                }

                // Test flag: throws away the converted groups and puts in one generated game-rank
                // group. The config map is replaced with a matching entry of resourceType 1 and an
                // unbounded end time. Groups added later still look up configs in this replaced
                // map.
                if (CommonMMKV.isGameRankListTest()) {
                    tmpPictorialList.clear()
                    tmpPictorialList.add(
                        DefaultAdUtil.createGameRankList(
                            BusinessType.OPERATION,
                            "BaseRepo"
                        )
                    )
                    tmpOperationConfigs = tmpPictorialList.map {
                        it.group.groupId to OperationConfig(
                            groupId = it.group.groupId,
                            begin = 0,
                            end = Long.MAX_VALUE,
                            operationPos = pos,
                            interval = 1000,
                            requestNum = 1,
                            version = 6666,
                            resourceType = 1
                        )
                    }.toMap()
                }

                // The atlas builder may return null, and then nothing is added. It gets pos
                // directly instead of a config lookup.
                if (!imageSetList.isNullOrEmpty()) {
                    val imageGroup = AtlasCardRepo.buildAtlasGroup(
                        "BaseRepo.OpStub",
                        imageSetList,
                        BusinessType.OPERATION,
                        ImageNodeType.OPERATION_STUB,
                        result.transparent,
                        pos
                    )
                    imageGroup?.let { tmpPictorialList.add(imageGroup) }
                }
                if (!mediaCardList.isNullOrEmpty()) {
                    val imageGroup = MediaCardGroupBuilder.buildMediaGroup(
                        "BaseRepo.OpStub",
                        mediaCardList,
                        BusinessType.OPERATION,
                        ImageNodeType.OPERATION_STUB,
                        result.transparent,
                        pos
                    )
                    imageGroup?.let { tmpPictorialList.add(imageGroup) }
                } else if (CommonMMKV.isMediaCardTest() && System.currentTimeMillis() % 3 != 0L) {
                    tmpPictorialList.clear()
                    tmpPictorialList.add(
                        MediaCardGroupBuilder.buildDefaultGroup(
                            BusinessType.OPERATION,
                            ImageNodeType.OPERATION_STUB,
                            result.transparent,
                            pos
                        )
                    )
                    tmpOperationConfigs =
                        tmpPictorialList.associate { it.group.groupId to OperationConfig(groupId = it.group.groupId, begin = 0, end = Long.MAX_VALUE, operationPos = pos, interval = 1000, requestNum = 1, version = 6666, resourceType = 3) }
                }
                if (!explorationList.isNullOrEmpty()) {
                    val imageGroup = ExploreCardBuilder.buildExploreCardGroup(
                        "BaseRepo.OpStub",
                        explorationList,
                        BusinessType.OPERATION,
                        ImageNodeType.OPERATION_STUB,
                        result.transparent,
                        pos
                    )
                    imageGroup?.let { tmpPictorialList.add(imageGroup) }
                } else if (CommonMMKV.isExploreCardTest()) {
                    tmpPictorialList.clear()
                    tmpPictorialList.add(
                        ExploreCardBuilder.buildTestGroup(
                            BusinessType.OPERATION,
                            ImageNodeType.OPERATION_STUB,
                            result.transparent,
                            pos
                        )
                    )
                    tmpOperationConfigs =
                        tmpPictorialList.associate { it.group.groupId to OperationConfig(groupId = it.group.groupId, begin = 0, end = Long.MAX_VALUE, operationPos = pos, interval = 1000, requestNum = 1, version = 6666, resourceType = 4) }
                    PictorialLog.logDebug(TAG, "[getUpdateList2] create default explore card")
                }

                // 游戏榜
                if (!gameRankListCard.isNullOrEmpty()) {
                    // Uses the same config and existing-id check as the base groups. It reads
                    // whatever tmpOperationConfigs holds at this point.
                    tmpPictorialList.addAll(
                        convertGroupUnits(
                            REQUEST_URL,
                            "BaseRepo.OpStub",
                            gameRankListCard,
                            BusinessType.OPERATION,
                            { ImageNodeType.OPERATION_STUB },
                            curTime,
                            result.transparent,
                            { group ->
                                val config = tmpOperationConfigs[group]
                                if (config == null) {
                                    PictorialLog.logError(TAG, "no operationConfig for group $group")
                                    return@convertGroupUnits true
                                }
                                val shouldIntercept = existGroupIdSet.contains(group)
                                shouldIntercept
                            }
                        )
                    )
                }

                // Mini-game groups come straight from MiniGameCardRepo with pos. They skip the
                // existing-id check, and the config map is left unchanged.
                if (!miniGameCardsList.isNullOrEmpty()) {
                    tmpPictorialList.addAll(
                        MiniGameCardRepo.buildData(
                            "BaseRepo.OpStub",
                            miniGameCardsList,
                            BusinessType.OPERATION,
                            ImageNodeType.OPERATION_STUB,
                            pos
                        )
                    )
                } else if (CommonMMKV.isMiniGameLocal()) {
                    // The local sample groups are added to the list in place of server cards.
                    tmpPictorialList.addAll(
                        MiniGameCardRepo.buildSampleGroups(
                            "BaseRepo.OpStub",
                            BusinessType.OPERATION,
                            ImageNodeType.OPERATION_STUB
                        )
                    )
                }


                // Literal aggregation groups go through the same intercept check, and then
                // duplicate focus articles are removed.
                if (!literalAggregationGroups.isNullOrEmpty()) {
                    tmpPictorialList.addAll(
                        convertGroupUnits(
                            REQUEST_URL,
                            "BaseRepo.OpStub",
                            literalAggregationGroups,
                            BusinessType.OPERATION,
                            { ImageNodeType.OPERATION_STUB },
                            curTime,
                            result.transparent,
                            { group ->
                                val config = tmpOperationConfigs[group]
                                if (config == null) {
                                    PictorialLog.logError(TAG, "no operationConfig for group $group")
                                    return@convertGroupUnits true
                                }
                                val shouldIntercept = existGroupIdSet.contains(group)
                                shouldIntercept
                            }
                        )
                    )
                    // Runs over the whole list built so far, not only the literal aggregation
                    // groups, so any focus-article group added earlier also takes part.
                    deleteSameFocusArticle(tmpPictorialList)
                }

                // Feeds搜索榜
                if (!feedsSearchRankGroups.isNullOrEmpty()) {
                    tmpPictorialList.addAll(
                        SearchRankCardRepo.toImageGroups(
                            "BaseRepo.OpStub", feedsSearchRankGroups,
                            BusinessType.OPERATION, ImageNodeType.OPERATION_STUB
                        )
                    )
                }

                // Theme主题聚合卡片
                if (!themeContentGroups.isNullOrEmpty()) {
                    tmpPictorialList.addAll(
                        convertGroupUnits(
                            REQUEST_URL,
                            "BaseRepo.OpStub",
                            themeContentGroups,
                            BusinessType.OPERATION,
                            { ImageNodeType.OPERATION_STUB },
                            curTime,
                            result.transparent,
                            { group ->
                                val config = tmpOperationConfigs[group]
                                if (config == null) {
                                    PictorialLog.logError(TAG, "no operationConfig for group $group")
                                    return@convertGroupUnits true
                                }
                                val shouldIntercept = existGroupIdSet.contains(group)
                                shouldIntercept
                            }
                        )
                    )
                }

                // Writes to the main pictorial store only when base groups came from the server
                // and something survived the conversion. It converts the whole beanList, including
                // groups intercepted above, and tags the write "RealtimeRepo".
                if (tmpPictorialList.isNotEmpty() && !beanList.isNullOrEmpty()) {
                    ReadyGate.awaitInstance().getService(IMainPictorialStatusService::class.java)
                        .updateServerItemsToDB(
                            CoreConverter.convertGroupUnits(beanList),
                            false,
                            "RealtimeRepo",
                            transparent,
                            true
                        )

                }
                // A null rankEntryList gives an empty map, so no group gets rank info.
                val rankEntry = rankEntryList?.let {
                    ConvertHelper.toRankEntryMap(it)
                } ?: mapOf()
                for (group in tmpPictorialList) {
                    var groupId = group.group.groupId
                    // Theme group ids carry a prefix. The config and rank lookups use only the
                    // text after the last underscore, for example "theme_content_group_42" becomes
                    // "42". The log below still prints the full id.
                    if (groupId.contains("theme_content_group_")) {
                        groupId = groupId.split("_").last()
                    }
                    // A missing config is only logged. The group stays in the returned list
                    // without an operationConfig.
                    if (tmpOperationConfigs[groupId] == null) {
                        PictorialLog.logError(TAG, "[getUpdateList2] configMap[groupId] is null, groupId:$groupId")
                    }
                    // The config is set on the group and also on each pictorial's own group
                    // reference, so code that reads either one sees the same config.
                    tmpOperationConfigs[groupId]?.let {
                        group.group.operationConfig = it
                        for (pictorial in group.pictorials) {
                            pictorial.group?.operationConfig = it
                        }
                    }
                    rankEntry[groupId]?.let {
                        group.group.jsonData?.rankEntryInfo = it
                    }
                    PictorialLog.logInfo(
                        TAG,
                        "[getUpdateList2] get imageGroup, pos: $pos, groupId: ${group.group.groupId}"
                    )
                }
                // Logs every entry of the final config map, including entries with no matching
                // group.
                for ((key, value) in tmpOperationConfigs) {
                    PictorialLog.logInfo(TAG, "[getUpdateList2] groupId: $key, pos: ${value.operationPos},  type: ${value.resourceType}")
                }
                // The list may be empty even after a successful response, for example when every
                // group was intercepted.
                it to tmpPictorialList
            }.toObservable()
    }

    /** getUpdateList2 as one answer: the server's result with the groups it gave. */
    fun getUpdateList22(
        pos: Int,
        requestCount: Int,
        imageIds: List<String>?,
        refreshType: Int,
        requestId: String,
        startTime: Long,
        operationControlExpose: String,
    ): Single<Pair<BaseResult<PbOperationSiteResult.OperationSiteResult>, List<ImageGroup>>> =
        Single.wrap(getUpdateList2(pos, requestCount, imageIds, refreshType, requestId, startTime, operationControlExpose).singleOrError())

    /**
     * Removes stored focus-article groups that share a literal aggregation id with an incoming
     * group under a different group id. For example, if incoming g2 has aggregation A and stored
     * g1 also has A, then g1 is removed and a stored g2 is kept.
     */
    private fun deleteSameFocusArticle(groups: List<ImageGroup>) {
        // Any exception, such as get(0) on an empty focusArticleList, is logged and ends the
        // method. Because removals run only after the scan, such a failure removes nothing.
        runCatching {
            val groupAggregationIdMap = mutableMapOf<String, String>()
            groups.forEach { group ->
                if (group.group.isFocusArticle()) {
                    // Only the first focus article's aggregation id is used as the group's key.
                    val agId = group.group.focusArticleList?.get(0)?.literalAggregationId
                    if (agId != null) {
                        groupAggregationIdMap[group.group.groupId] = agId
                    }
                }
            }
            val deletedList = mutableListOf<String>()
            val value = mutableListOf<String>()
            if (groupAggregationIdMap.isNotEmpty()) {
                // Reads the stored operation groups. Only the focus-article ones are converted and
                // compared.
                val operationGroup = operationGroupDao.getOperationGroups()
                val focusList = operationGroup?.filter { it.isFocusArticle() }?.map { GroupConverter.toGroupData(it) }

                focusList?.forEach {
                    it.focusArticleList?.get(0)?.literalAggregationId?.let { agId ->
                        groupAggregationIdMap.forEach { (t, u) ->
                            if (agId == u) {
                                // A stored group matching several incoming groups with the same
                                // aggregation id is added once per match, so removeGroup can be
                                // called for it more than once.
                                if (it.groupId != t) {
                                    deletedList.add(it.groupId.orEmpty())
                                    value.add(agId)
                                }
                            }
                        }
                    }
                }
            }
            // Logged even when nothing matched, as empty lists.
            PictorialLog.logInfo(TAG, "[deleteSameFocusArticle] deletedList: $deletedList, sameAggregationIds: $value")
            deletedList.forEach {
                // Removal goes through the view model, not the DAO.
                OperationalStrategyViewModel.removeGroup(it)
            }
        }.onFailure {
            PictorialLog.logInfo(TAG, "[deleteSameFocusArticle] error: ${it.message}")
        }
    }

    /**
     * TAG is shared with the log lines above. REQUEST_URL is passed to every convertGroupUnits
     * call.
     */
    companion object {
        private const val TAG = "BaseRepo"
        private const val REQUEST_URL = "/operation/v2list"
    }

    /**
     * Delegates to the DAO's markGroupDeleted for the given group id.
     */
    fun deleteGroup(groupId: String) {
        operationDao.markGroupDeleted(groupId)
    }

    /**
     * Passes true as the flag value to markImagesDeleted for all the given ids.
     */
    fun deleteGroupsByIds(ids: List<String>) {
        operationDao.markImagesDeleted(ids, true)
    }

    /**
     * Returns the DAO's Int result unchanged.
     */
    @Transaction
    fun updateOperationConfig(groupId: String, operationConfig: OperationConfig): Int {
        return operationGroupDao.updateOperationConfig(groupId, operationConfig)
    }

    /**
     * Empties the three operation tables as one transaction, then checkpoints the write-ahead log
     * and compacts the file.
     */
    @MainThread
    fun clearAllTables(db: SupportSQLiteDatabase) {
        try {
            // The three deletes either all apply or, if one throws, none do.
            db.beginTransaction()
            db.execSQL("DELETE FROM `pic_operation`")
            db.execSQL("DELETE FROM `operation_group`")
            db.execSQL("DELETE FROM `operation_media`")
            // Reached only after all three deletes succeed. Without it, endTransaction rolls the
            // deletes back.
            db.setTransactionSuccessful()
        } finally {
            // Runs even when a delete threw, so the transaction is always closed before the
            // checkpoint.
            db.endTransaction()
            // A full checkpoint copies the write-ahead log into the main file. The cursor is
            // closed at once because its rows are not needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. If the caller holds an outer
            // transaction, inTransaction stays true and the vacuum is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }
}
