/*
 * Keeps one ImageGroupOperationRepo per service key and answers operation queries against those
 * repos. registerImageOperation creates a repo and pushes its key onto a stack. The detail lookups
 * use the key on top of that stack, and unregisterImageOperation clears the repo and removes its
 * key. Loading by images first passes each group through filterBeforeRequest, a chain of
 * early-exit checks that returns a pass flag and a code, and only the groups that pass go to the
 * repo. Operation ids stored by ImageGroupOperationMMKVUtil are merged with repo contents when ids
 * are listed or deleted. In release builds, a binder callback exposes these ids to the offline
 * resource service between init and uninit.
 */
package com.heytap.pictorial.operation.apiimpl

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.RemoteException
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.vm.op.OperationTraceTracker
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.OperationInvalidReason
import com.heytap.pictorial.operation._pojo.OperationValidInfo
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.operation.local.frequency.ImageGroupOperationFrequencyCacheController
import com.heytap.pictorial.operation.local.frequency.OperationFrequencyRepo
import com.heytap.pictorial.operation.repo.ImageGroupOperationMMKVUtil
import com.heytap.pictorial.operation.repo.ImageGroupOperationRepo
import com.heytap.pictorial.operation.ui.activity.DevelopOperationActivity
import com.heytap.pictorial.operation.ui.viewmodel.ActivityOperationViewModel
import com.heytap.pictorial.operation.ui.viewmodel.BaseGameOperationViewModel
import com.heytap.pictorial.operation.ui.viewmodel.GameOperationDownloadViewModel
import com.heytap.pictorial.operation.ui.viewmodel.GameOperationReserveViewModel
import com.heytap.pictorial.operation.ui.viewmodel.InterDesktopOperationViewModel
import com.heytap.pictorial.operation.ui.viewmodel.SeriesWallpaperOperationViewModel
import com.heytap.pictorial.operation.ui.viewmodel.VideoOperationViewModel
import com.heytap.pictorial.operation.ui.viewmodel.WallpaperOperationViewModel
import com.heytap.pictorial.service.IOfflineResourceService
import com.heytap.pictorial.service.IResourcesCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.ThemeStoreUtils
import app.config3.OptionConfig
import app.pictorial.reserve.GroupOperationManager
import app.pictorial.reserve.Initializable
import app.pictorial.reserve.OperationConfig2
import operation.image.ImageGroupOperationUtil
import java.util.Collections
import java.util.Stack
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/imageOperation/service", name = "ImageOperationServiceImpl")
class ImageOperationServiceImpl : IImageOperationService {

    /**
     * Resolved on first use through the instance that ReadyGate.awaitInstance() returns. It is
     * used for LightApp group lookups in filterBeforeRequest and is touched by the resource
     * callback.
     */
    private val slideImageService: ISlideImageService by lazy {
        ReadyGate.awaitInstance().getService(ISlideImageService::class.java)
    }


    private val tag = "ImageOperationServiceImpl"
    /**
     * Order in which service keys were registered; its top is the key used by both detail lookups.
     * A key is pushed only when its repo is first created, so registering an existing key again
     * does not move it to the top.
     */
    private val serviceStack = Stack<String>()
    /**
     * One repo per service key. It is a concurrent map because the binder callback reads it from
     * binder threads while the service methods change it.
     */
    private val repoMap = ConcurrentHashMap<String, ImageGroupOperationRepo>()
    /**
     * Game view models cached under the key "groupId_dataId". The whole cache is dropped whenever
     * any service key is unregistered.
     */
    private val gameVMMap = ConcurrentHashMap<String, BaseGameOperationViewModel>()

    /**
     * Every group id passed to loadImageOperationByImages, including ids the filter rejected.
     * Nothing in this class removes entries, so the set only grows for the life of the instance.
     */
    private val curInuseGroupIds: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /**
     * Binder stub handed to IOfflineResourceService in init. Through it that service can read
     * operation ids and in-use ids and can ask for deletions.
     */
    private val resourceCallback = object : IResourcesCallback.Stub() {

        override fun getAllOperationIds(): List<String> {
            // touches the lazy slide image service before collecting the ids
            slideImageService
            // filterNotNull turns the nullable list returned by allOperationIds into the non-null
            // List<String> the callback method returns.
            return this@ImageOperationServiceImpl.allOperationIds.filterNotNull()
        }

        // Combines the ids recorded by loadImageOperationByImages with the loaded group ids of
        // every repo. Duplicates are kept, so a group found in both sources appears twice.
        override fun getInuseGroupIds(): MutableList<String> {
            val list = mutableListOf<String>()
            list.addAll(curInuseGroupIds)
            for ((key, value) in repoMap) {
                list.addAll(value.getLoadedGroupIds())
            }
            return list
        }

        override fun deleteOperations(operationIds: MutableList<String>) {
            this@ImageOperationServiceImpl.deleteOperations(operationIds)
        }
    }


    override fun checkFrequencyData() {
        ImageGroupOperationFrequencyCacheController.trimOverflowIds()
        ImageGroupOperationFrequencyCacheController.checkUpdateTime()
    }

    override fun clearData() {
        ImageGroupOperationUtil.clearTitleBoxCache()
        ImageGroupOperationMMKVUtil.clearAll()
    }

    override fun clearDefaultOperation() {
        ImageGroupOperationUtil.setDefaultOperationType(ImageOperationType.INVALID)
    }

    override fun clearOperationFrequencyCache() {
        OperationFrequencyRepo.release()
    }

    override fun deleteExpiredOperations(inuseGroupIds: List<String?>) {
        ImageGroupOperationMMKVUtil.deleteExpiredOperations(inuseGroupIds.filterNotNull())
    }

    override fun deleteOperationInMMKV(groupId: String) {
        ImageGroupOperationMMKVUtil.deleteOperation(groupId)
    }

    override fun deleteOperations(operationIds: List<String?>) {
        val operationIds = operationIds.filterNotNull()
        // Iterates a copy of the map so that repos registered or removed meanwhile do not affect
        // the loop. Each repo, and then the MMKV store, drops the same non-null ids.
        for ((key, value) in HashMap(repoMap)) {
            value.deleteOperations3(operationIds)
        }
        ImageGroupOperationMMKVUtil.deleteOperations(operationIds)
    }

    /**
     * Union of the ids from every repo and from MMKV, deduplicated through an insertion-ordered
     * set. For example, repo ids [a, b] plus stored ids [b, c] give [a, b, c].
     */
    override val allOperationIds: MutableList<String?> get() {
        val list = mutableSetOf<String>()
        for ((key, value) in HashMap(repoMap)) {
            val all = value.getAllOperationIds2()
            list.addAll(all)
        }
        val ids = ImageGroupOperationMMKVUtil.getAllOperationIds()
        list.addAll(ids)
        return list.toMutableList<String?>()
    }

    override fun getFloatButtonForDetail(groupId: String): DetailResourceContentInfo? {
        // Only the top of serviceStack is consulted, so a group loaded under an older key is not
        // found here. An empty stack yields null.
        val possbileKey = serviceStack.let { stack -> if (!stack.isEmpty()) stack.peek() else null }
        if (possbileKey == null) {
            PictorialLog.logInfo(tag, "[getFloatButtonForDetail] possibleServiceKey is null")
            return null
        }
        PictorialLog.logInfo(tag, "[getFloatButtonForDetail] possibleServiceKey =$possbileKey")
        val detailFloatButton = repoMap[possbileKey]?.getDetailFloatButton(groupId)
        return detailFloatButton
    }

    override fun getImageGroupOperationList(
        serviceKey: String,
        groupId: String
    ): ImageGroupOperationList? {
        return repoMap[serviceKey]?.getImageGroupOperationList(groupId)
    }

    override fun getImageOperationForDetail(groupId: String): BaseImageOperation? {
        val possbileKey = serviceStack.let { stack -> if (!stack.isEmpty()) stack.peek() else null }
        if (possbileKey == null) {
            PictorialLog.logInfo(tag, "[getImageOperationForDetail] possibleServiceKey is null")
            return null
        }
        val detailOperation = repoMap[possbileKey]?.getDetailOperation(groupId)
        // The operation is checked without an OperationValidInfo, and a missing operation counts
        // as invalid. In either failing case the caller receives null.
        val isValid = detailOperation?.let { ImageGroupOperationUtil.isDataValid(it, null) } ?: false
        PictorialLog.logInfo(
            tag,
            "[getImageOperationForDetail] groupId： $groupId, isValid: $isValid possibleServiceKey: $possbileKey， operation: $detailOperation"
        )
        return detailOperation.takeIf { isValid }
    }

    override fun getOperationViewModel(
        operation: BaseImageOperation,
        commonData: OperationViewModelCommonData?
    ): Initializable? {
        // Builds a view model for the operation type. Every branch except the game one casts to
        // the matching bean, so an operation whose type and class disagree throws
        // ClassCastException there; the game branch checks with is instead.
        return when (operation.operationType) {
            ImageOperationType.WALLPAPER_OP -> WallpaperOperationViewModel(operation as WallpaperOperationBean)
            ImageOperationType.GAME_OP -> {
                // For example, groupId "g1" and dataId "d2" give the key "g1_d2".
                val key = "${operation.groupId}_${operation.dataId}"
                var needCache = true
                // For case 4 with scene 207 or 206, a fresh view model is always built and is
                // not stored in the cache.
                if (commonData != null && commonData.case == 4) {
                    if (commonData.sceneId == StatKeyConstants.getReportCode207()
                        || commonData.sceneId == StatKeyConstants.getReportCode206()
                    ) {
                        needCache = false
                    }
                }
                // A cached view model is returned unchanged, so any commonData passed in a later
                // call for the same key is ignored.
                if (needCache) {
                    if (gameVMMap[key] != null) {
                        return gameVMMap[key]
                    }
                }
                // Stays null when the bean is not a GameOperationBean. In that case the method
                // returns null and nothing is cached.
                var gameVM: BaseGameOperationViewModel? = null
                if (operation is GameOperationBean) {
                    // A game that canBeDownload gets the download view model; any other game gets
                    // the reserve view model.
                    gameVM = if (operation.gameInfo.canBeDownload()) {
                        GameOperationDownloadViewModel(operation, commonData)
                    } else {
                        GameOperationReserveViewModel(operation, commonData)
                    }
                    if (needCache) {
                        gameVMMap[key] = gameVM
                    }
                }
                gameVM
            }

            ImageOperationType.INTERACTIVE_DESKTOP -> InterDesktopOperationViewModel(
                operation as InteractiveDesktopOperationBean,
                commonData
            )

            ImageOperationType.VIDEO_OP -> VideoOperationViewModel(
                operation as VideoOperationBean,
                commonData
            )

            ImageOperationType.ACTIVITY_OP -> ActivityOperationViewModel(
                operation as ActivityOperationBean,
                commonData
            )

            ImageOperationType.SERIES_WALLPAPER -> SeriesWallpaperOperationViewModel(operation as SeriesWallpaperGroupOperationBean)
            else -> null
        }
    }

    override fun getValidReason(
        operation: BaseImageOperation?,
        validInfo: OperationValidInfo?
    ): OperationInvalidReason {
        return ImageGroupOperationUtil.getInvalidReason(operation, validInfo)
    }

    override fun init(context: Context?) {
        PictorialLog.logDebug(tag, "[init]")
        // The callback is registered only in release builds. On the main thread, the service
        // lookup and registration move to an IO coroutine; on any other thread they run inline.
        if (BuildTypeUtils.isReleaseBuild()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                CoroutineScope(Dispatchers.IO).launch {
                    ServiceLocator.getService(IOfflineResourceService::class.java)
                        ?.addResourceCallback(resourceCallback)
                }
            } else {
                ServiceLocator.getService(IOfflineResourceService::class.java)
                    ?.addResourceCallback(resourceCallback)
            }
        }

    }

    override fun isFrequencyValid(operation: BaseImageOperation?): Boolean {
        return ImageGroupOperationUtil.isFrequencyValid(operation)
    }

    override fun isValid(
        operation: BaseImageOperation?,
        validInfo: OperationValidInfo?
    ): Boolean {
        // The data-level precheck runs only when validInfo carries data, and it calls
        // canLoadOperation with only the data argument.
        val pictorialData = validInfo?.data
        if (pictorialData != null) {
            if (!canLoadOperation(pictorialData)) {
                PictorialLog.logInfo(
                    tag,
                    "[isValid] not valid for load, data: ${pictorialData.toMinString()}"
                )
                return false
            }
        }
        // Once the data passes, or when there is no data, the result rests entirely on
        // canShowOperation.
        return ImageGroupOperationUtil.canShowOperation(operation, validInfo)
    }

    override fun loadImageOperationByGroupIds(
        serviceKey: String,
        groupIds: MutableList<String>,
        allowRepeatLoad: Boolean
    ) {
        // Unknown service keys are ignored without logging. Unlike loading by images, these group
        // ids skip filterBeforeRequest and are not added to curInuseGroupIds.
        val imageGroupOperationRepo = repoMap[serviceKey]
        if (imageGroupOperationRepo != null) {
            // A fresh UUID tags each request as its requestId.
            val trace = UUID.randomUUID().toString()
            imageGroupOperationRepo.loadOperationList(
                groupIds = groupIds,
                allowRepeatLoad = allowRepeatLoad,
                scenes = null,
                sceneType = null,
                requestId = trace
            )
        }
    }

    override fun loadImageOperationByImages(
        serviceKey: String,
        images: List<BasePictorialData>,
        scenes: Int?,
        sceneType: Int?
    ) {
        PictorialLog.logDebug(tag, "[loadImageOperationByImages] serviceKey: $serviceKey")
        // Each group is added to curInuseGroupIds before it is filtered, and an id that has
        // already been accepted is not filtered again. For example, images in groups [A, A, B]
        // where B is rejected request [A], and canLoadOperation runs once for A and once for B.
        val filterList = mutableListOf<String>()
        // One trace id is shared by every filter trace in this call and by the repo request.
        val trace = UUID.randomUUID().toString()
        images.forEach {
            curInuseGroupIds.add(it.groupId)
            if (!filterList.contains(it.groupId) && canLoadOperation(
                    it,
                    isBeforeLoad = true,
                    requestId = trace
                )
            ) {
                filterList.add(it.groupId)
            }
        }
        // The repo is looked up only after filtering. For an unknown key, the filter still runs
        // and in-use ids are still recorded, but no request is made.
        val imageGroupOperationRepo = repoMap[serviceKey]
        if (imageGroupOperationRepo != null) {
            imageGroupOperationRepo.loadOperationList(
                groupIds = filterList,
                scenes = scenes,
                sceneType = sceneType,
                requestId = trace
            )
        }
    }

    override fun recordOperationInterestedOrNot(
        operation: OperationConfig2,
        interested: Boolean
    ) {
        ImageGroupOperationUtil.recordOperationInterest(operation, interested)
    }

    override fun recordOperationPreShowed(operation: OperationConfig2) {
        ImageGroupOperationUtil.recordOperationShown(operation)
    }

    override fun recordOperationShowed(operation: OperationConfig2) {
        ImageGroupOperationUtil.recordOperationClosed(operation)
    }

    override fun registerImageGroupOperationListener(
        serviceKey: String,
        listener: GroupOperationManager?
    ) {
        PictorialLog.logDebug(
            tag,
            "[registerImageGroupOperationListener] serviceKey: $serviceKey, listener: ${listener?.let { it::class.java.simpleName }}"
        )
        // A listener for a key that has no repo yet is dropped, so registerImageOperation must be
        // called for the key first.
        repoMap[serviceKey]?.addListener(listener)
    }

    override fun registerImageOperation(serviceKey: String) {
        PictorialLog.logInfo(tag, "[registerImageOperation] serviceKey: $serviceKey")
        // A new repo is created only for a key that is not already present, so an existing repo
        // keeps its state. The preload frequency data is cleared on every call either way.
        if (repoMap[serviceKey] == null) {
            serviceStack.push(serviceKey)
            repoMap[serviceKey] = ImageGroupOperationRepo()
        }
        OperationFrequencyRepo.clearPreload()
    }

    override fun resetOperationFrequencyData() {
        ImageGroupOperationFrequencyCacheController.resetEveryDayShowedData()
    }

    override fun savePbToMMKV(
        groupId: String,
        pb: PbGroupOperationRt.GroupOperationRt?
    ) {
        ImageGroupOperationMMKVUtil.savePbToMMKV(groupId, pb, false)
    }

    override fun shouldForceShowOperation(): Boolean {
        return ImageGroupOperationUtil.shouldForceShowOperation()
    }

    override fun shouldShowTitleBoxPrefix(): Boolean {
        return ImageGroupOperationUtil.shouldShowTitleBoxPrefix()
    }

    override fun startDevelopActivity(context: Context) {
        context.startActivity(Intent(context, DevelopOperationActivity::class.java))
    }

    @Throws(RemoteException::class)
    override fun uninit() {
        // Mirrors init: only release builds registered the callback, so only they remove it. Here
        // the removal always runs on the calling thread.
        if (BuildTypeUtils.isReleaseBuild()) {
            ServiceLocator.getService(IOfflineResourceService::class.java)
                ?.removeResourceCallback(resourceCallback)
        }
    }

    override fun unregisterImageGroupOperationListener(
        serviceKey: String,
        listener: GroupOperationManager?
    ) {
        repoMap[serviceKey]?.removeListener(listener)
    }

    override fun unregisterImageOperation(serviceKey: String) {
        // The repo is cleared before it leaves the map. The key is removed from wherever it sits
        // in the stack, so when the top key leaves, the next key below becomes the detail lookup
        // target.
        repoMap[serviceKey]?.clear()
        repoMap.remove(serviceKey)
        serviceStack.remove(serviceKey)
        // All game view models are discarded, not only those built under this key.
        gameVMMap.clear()
        OperationFrequencyRepo.clearPreload()
    }

    override fun canLoadOperation(
        data: BasePictorialData,
        isBeforeLoad: Boolean,
        requestId: String?
    ): Boolean {
        // Filtering runs synchronously and decides the result. Only the trace report goes to an IO
        // coroutine, carrying the start time taken before filtering, the request id, the data, the
        // code and the flag.
        val startTime = System.currentTimeMillis()
        var result = filterBeforeRequest(data)
        if (isBeforeLoad) {
            CoroutineScope(Dispatchers.IO).launch {
                val tracer = OperationTraceTracker.getInstance()
                tracer.observeFilterBeforeReq(
                    startTime,
                    requestId!!,
                    data,
                    result.second,
                    result.first
                )
            }
        }
        return result.first
    }

    /**
     * 返回true表示满足前置请求需求，false表示不满足
     */
    private fun filterBeforeRequest(data: BasePictorialData): Pair<Boolean, Int> {
        // The checks run in a fixed order and the first match returns its code, so data that
        // matches several rules reports only the earliest one. For example, default data that is
        // also a collection card gets 105, not 109. Data that passes every check returns (true,
        // 0).
        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo(tag, "[filterBeforeRequest] no request for children mode")
            var errCode = 103
            return Pair(false, errCode)
        }
        if (OptionConfig.isScreenAdaptive()) {
            PictorialLog.logError(tag, "[filterBeforeRequest] no load for fold display")
            var errCode = 104
            return Pair(false, errCode)
        }
        if (data.isDefault) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for default, data: ${data.toMinString()}"
            )
            var errCode = 105
            return Pair(false, errCode)
        }
        if (ThemeStoreUtils.canShowTheme(data)) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for theme, data: ${data.toMinString()}"
            )
            var errCode = 107
            return Pair(false, errCode)
        }
        if (data.group?.isContainGameCard == true) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for game card, data: ${data.toMinString()}"
            )
            var errCode = 106
            return Pair(false, errCode)
        }
        if (data.isLightColumn()) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for column card, data: ${data.toMinString()}"
            )
            var errCode = 108
            return Pair(false, errCode)
        }
        if (data.isCollectionCard) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for CollectionCard, data: ${data.toMinString()}"
            )
            var errCode = 109
            return Pair(false, errCode)
        }
        if (data.isRecommendPullImage()) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for recommend pull image, data: ${data.toMinString()}"
            )
            var errCode = 122
            return Pair(false, errCode)
        }
        if (data.isGeneralGroupSubscribe) {
            PictorialLog.logError(
                tag,
                "[filterBeforeRequest] no load for GeneralGroupSubscribe, data: ${data.toMinString()}"
            )
            var errCode = 120
            return Pair(false, errCode)
        }
        if (data.isWallpaperContainer) {
            PictorialLog.logError(tag, "[filterBeforeRequest] no load for WallpaperContainer, data: ${data.toMinString()}")
            return Pair(false, 121)
        }
        // LightApp data is judged together with the other LightApp items of its group, as returned
        // by the slide image service. When none are found, the item alone forms the list.
        if (data is LightAppData) {
            val imageGroupByGroupId = slideImageService.getImageGroupByGroupId(data.groupId)
            // Keeps only non-null LightAppData entries whose groupId matches. A null group result
            // becomes an empty list.
            val imageInfoList = imageGroupByGroupId?.filter {
                it != null && it.groupId == data.groupId && it is LightAppData
            } ?: emptyList()
            val filterList = mutableListOf<BasePictorialData>()
            filterList.addAll(imageInfoList)
            if (imageInfoList.isEmpty()) {
                filterList.add(data)
                PictorialLog.logDebug(
                    tag,
                    "[filterBeforeRequest] filterList is empty, data: ${data.toMinString()}"
                )
            }
            if (!getConfigSwitch(data, filterList)) {
                PictorialLog.logError(
                    tag,
                    "[filterBeforeRequest] no request for config, data: ${data.toMinString()}."
                )
                return Pair(false, 110)
            }
        }
        return Pair(true, 0)
    }

    private fun getConfigSwitch(
        currentData: LightAppData,
        dataList: List<BasePictorialData>
    ): Boolean {
        // Reads a server config entry, defaulting to an empty string. LightAppUtil then decides
        // from that value whether currentData may show an operation among dataList.
        val configValueWithDefault = UIServerConfig.getConfigValueWithDefault(
            "light_card_operation_and_effect_ad_visible_config", ""
        )
        return LightAppUtil.isCurrentDataShowOperation(
            configValueWithDefault,
            currentData,
            dataList
        )
    }
}
