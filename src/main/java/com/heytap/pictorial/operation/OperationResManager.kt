/*
 * Keeps two lists of operation resource items, one for the mixed image feed and one for the lock
 * screen, both in memory and in OperationResStore, and merges server data into them. Server DTOs
 * pass through processServerImageList and constructOperationResItemList into updateOperationRes.
 * That step diffs the lists by position, type and tag, deletes the files of dropped items, saves
 * the list and starts downloads. Download results come back as LiveEventBus events and settle each
 * item's downloadState. filterInterventionImages and applyIndexMap weave mixed-list items into a
 * LocalImageInfo3 feed, while buildKeyguardInterventionList turns the lock-screen list into a
 * persisted queue of ids that getKeyguardDisplayImage reads and onKeyguardImageChanged pops.
 * Persisted state must be loaded first, by syncOperationRes or by CheckAndUpdateOperationResTask
 * when isInitialized is false, and the lists are touched from several threads, so most loops
 * iterate over copies.
 */
package com.heytap.pictorial.operation

import ad.AdHolder
import android.os.Parcel
import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.download.DownloadStateManager
import com.heytap.pictorial.download.ResDownloadConstants.ResDownloadState
import com.heytap.pictorial.download.ResDownloadManager
import com.heytap.pictorial.operation.brightgroup.BrightGroupManager
import com.heytap.pictorial.operation.hotnews.HotNewsManager
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.utils.DateStringUtils
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.ImageInfoUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.common.util.AppUtil
import com.nearme.db.PictorialDao
import com.nearme.download.MagazineDownloadTaskManager
import com.nearme.pictorialview.bean.LocalCommercialAdConfig
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DataConverters
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtils
import com.nearme.utils.PictorialUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.internal.NamedRunnable
import storage.AppPathUtil

/**
 * 处理运营位
 */
object OperationResManager {

    private const val TAG = "OperationResManager"

    /**
     * Set to true only at the very end of a doInit that did not throw. A failed load leaves it
     * false, so the next CheckAndUpdateOperationResTask runs the load again before merging server
     * data.
     */
    private var initialized = false

    val isInitialized: Boolean
        get() = initialized

    // 混屏运营位资源列表
    private var resourceList: MutableList<OperationResItem>? = arrayListOf()
    // 当前浏览批次标识
    private var viewTag = ""
    // 当前浏览的大图id去重
    private var browsedImageIds: MutableSet<String>? = mutableSetOf()
    // 锁屏运营位资源列表
    private var keyguardResourceList: MutableList<OperationResItem>? = arrayListOf()
    // 锁屏运营位ID列表
    private var keyguardInterventionList: MutableList<String>? = arrayListOf()
    /**
     * Set by getKeyguardDisplayImage unless the display is in wallpaper-only carousel mode, and
     * cleared by onKeyguardImageChanged. Only while it is set does a keyguard image change pop the
     * head of the intervention queue and count a view.
     */
    private var pendingKeyguardRefresh = false

    /**
     * Registered when the object is first accessed and never removed. Each event is routed by
     * media id through findResourceById, and events whose id is in neither list are dropped.
     */
    init {
        LiveEventBus.get("event_on_operation_res_image_download_success", LocalImageInfo3::class.java)
            .observeForever { imageInfo -> onImageDownloadSuccess(imageInfo) }

        LiveEventBus.get("event_on_operation_res_image_download_fail", LocalImageInfo3::class.java)
            .observeForever { imageInfo -> onImageDownloadFail(imageInfo) }
    }

    private fun onImageDownloadSuccess(imageInfo: LocalImageInfo3) {
        val resource = findResourceById(imageInfo.getMediaId())
        resource?.let {
            updateDownloadState(it, true, true)
        }
    }

    private fun onImageDownloadFail(imageInfo: LocalImageInfo3) {
        val resource = findResourceById(imageInfo.getMediaId())
        resource?.let {
            updateDownloadState(it, false, true)
        }
    }

    /**
     * With checkThread set, a call made on the main thread is posted to DelayedTaskUtil as an
     * UpdateDownloadStateTask, because applying the result writes the list to storage and may
     * rebuild the keyguard queue. Otherwise the result is applied inline.
     */
    private fun updateDownloadState(
        resource: OperationResItem,
        isSuccess: Boolean,
        checkThread: Boolean = true
    ) {
        PictorialLog.info(TAG, "updateDownloadState:${resource.imageInfo?.getMediaId()} isSuccess:$isSuccess")
        // 主线程调用时切换到子线程执行
        if (checkThread && DelayedTaskUtil.isMainThread()) {
            DelayedTaskUtil.execute(UpdateDownloadStateTask(resource, isSuccess))
        } else {
            applyDownloadResult(resource, isSuccess)
        }
    }

    /**
     * 更新下载状态、子线程执行
     */
    private fun applyDownloadResult(resource: OperationResItem, isSuccess: Boolean) {
        // The previous state is kept so that storage is written only when the state actually
        // flips. A repeated success event for an item already at 1 changes nothing but still
        // reaches the finish check below.
        val lastState = resource.downloadState
        // 1 表示下载成功，0 表示下载失败
        val newState = if (isSuccess) 1 else 0
        resource.downloadState = newState
        // For a keyguard item the queue is rebuilt, because buildKeyguardInterventionList admits a
        // type 1 item only when its downloadState is 1. A success can therefore add the item's id
        // to the queue, and a failure can remove it.
        if (lastState != newState) {
            // 回写运营位列表
            writeOperationRes(true, resource.isKeyguard)
            if (resource.isKeyguard) {
                buildKeyguardInterventionList()
            }
        }

        // The finish state is set once no image in either list is still downloading; a success or a
        // failure both settle an image.
        if (!hasDownloadedImage()) {
            DownloadStateManager.setState(ResDownloadState.DOWNLOAD_OPERATION_IMAGE_FINISH)
        }
    }

    /**
     * 同步数据
     */
    fun syncOperationRes(sync: Boolean = false) {
        // Runs doInit on the calling thread when the caller asks for a synchronous load or is
        // already off the main thread. Otherwise the load is posted as an InitOperationResTask and
        // returns before the lists are filled.
        if (sync || !DelayedTaskUtil.isMainThread()) {
            doInit()
        } else {
            DelayedTaskUtil.execute(InitOperationResTask())
        }
    }

    private class InitOperationResTask : NamedRunnable("initOperationRes") {

        override fun execute() {
            doInit()
        }
    }

    /**
     * Loads both persisted lists, attaches image metadata to their items, and then restores or
     * rebuilds the keyguard id queue. Any throw is logged and leaves initialized false.
     */
    private fun doInit() {
        try {
            clearOldData()
            // Loaded items are appended to whatever resourceList already holds. The list is not
            // cleared here.
            val loadedList = loadResourceList(false)
            if (!loadedList.isNullOrEmpty()) {
                resourceList?.addAll(loadedList)
            }

            // 填充运营位 ImageInfo
            resourceList?.forEach { resource ->
                if (resource.resType == 1 ||
                    OperationResItem.isHotNewsType(resource.resType) ||
                    resource.resType == 2) {
                    // The imageId equals the mediaId built in constructOperationResItemList, which
                    // is the key updateOperationRes used when it put the image into CacheManager.
                    // Items of other types keep whatever imageInfo they were loaded with.
                    resource.imageInfo = CacheManager.getInstance().find(resource.imageId)
                }
            }

            // 填充锁屏运营位
            refreshKeyguardResList()
            // 填充ID列表
            val list = OperationResStore.getKeyguardIds()
            val localDate = OperationResStore.getInterventionDate()
            // The persisted queue is reused only if it is non-empty and was built on the current
            // day. Otherwise the queue is rebuilt from the keyguard list, so a new day always
            // starts from a fresh queue.
            if (!list.isNullOrEmpty() && localDate == DateStringUtils.getTodayString()) {
                // This reads the ids from the store a second time, rather than reusing list, and
                // appends them to the in-memory queue.
                keyguardInterventionList?.addAll(OperationResStore.getKeyguardIds())
            } else {
                buildKeyguardInterventionList()
            }

            printKeyguardInterventionList()
            printResourceListSizes()
            initialized = true
        } catch (e: Throwable) {
            PictorialLog.error(TAG, "doInit error: $e")
        }
    }

    /**
     * 运营位列表数据回写
     */
    private fun writeOperationRes(checkThread: Boolean = true, writeKeyguard: Boolean) {
        // Picks the list by writeKeyguard. From the main thread the save is posted, and the posted
        // task reads the list only when it runs, so it saves the state at that moment rather than
        // at the time of the call.
        if (checkThread && DelayedTaskUtil.isMainThread()) {
            DelayedTaskUtil.execute(WriteOperationResTask(writeKeyguard))
        } else {
            val targetList = if (writeKeyguard) keyguardResourceList else resourceList
            saveOperationResList(targetList ?: arrayListOf(), writeKeyguard)
        }
    }

    private class WriteOperationResTask(val writeKeyguard: Boolean) : NamedRunnable("doWriteOperationResToFile") {

        override fun execute() {
            val targetList = if (writeKeyguard) keyguardResourceList else getResourceList()
            saveOperationResList(targetList ?: arrayListOf(), writeKeyguard)
        }

    }

    /**
     * Appends the persisted keyguard items and fills in their images. Type 1 images come from
     * CacheManager. Type 5 items take the next image from BrightGroupManager, so every call of
     * this method advances that source.
     */
    private fun refreshKeyguardResList() {
        val loadedList = loadResourceList(true)
        if (!loadedList.isNullOrEmpty()) {
            keyguardResourceList?.addAll(loadedList)
        }

        // Iterates a snapshot, so a concurrent change to the live list cannot disturb the loop,
        // while imageInfo is still assigned on the shared item objects.
        keyguardResourceList?.toMutableList()?.forEach { resource ->
            when (resource.resType) {
                1 -> {
                    resource.imageInfo = CacheManager.getInstance().find(resource.imageId)
                    val imageInfo = resource.imageInfo
                    // getFileSize() is used here as an end time in milliseconds compared with the
                    // current time. A value of 0 or a time already passed keeps the image out of
                    // CarouselWallpaperStore, and the same test appears in getValidImage and in
                    // both intervention builders.
                    if (imageInfo != null && resource.downloadState == 1 && imageInfo.getFileSize() != 0L
                        && System.currentTimeMillis() < imageInfo.getFileSize()) {
                        CarouselWallpaperStore.addImage(resource.imageInfo)
                    }
                }
                5 -> {
                    resource.imageInfo = BrightGroupManager.pollNextImage()
                    val bgImageInfo = resource.imageInfo
                    if (bgImageInfo != null && resource.downloadState == 1 && bgImageInfo.getFileSize() != 0L
                        && System.currentTimeMillis() < bgImageInfo.getFileSize()) {
                        CarouselWallpaperStore.addImage(resource.imageInfo)
                    }
                }
            }
        }
    }

    /**
     * Always posts the work to DelayedTaskUtil, so it never blocks the caller. The posted task
     * loads persisted state first if that has not happened yet.
     */
    fun doUpdateOperationRes(serverImageInfoList: List<ImageInfoDto>?,
                             serviceId: Int, subCode: Int,
                             isKeyguardList: Boolean) {
        PictorialLog.info(TAG, "checkAndPutOperationRes() isKeyguardList=$isKeyguardList " +
            "serverSize = ${serverImageInfoList?.size}")
        DelayedTaskUtil.execute(CheckAndUpdateOperationResTask(
            serverImageInfoList, isKeyguardList, serviceId, subCode)
        )
    }

    /**
     * 更新运营位列表
     */
    private fun updateOperationRes(newResourceList: List<OperationResItem>,
                                   isKeyguardList: Boolean) {
        // Runs in two passes over the target list. The first pass drops local items that have no
        // server match and deletes their files. The second pass updates matched items or appends
        // new ones. The list is then saved, downloads start if allowed, and the keyguard queue is
        // rebuilt when a keyguard item was removed, added or reset.
        PictorialLog.info(TAG, "updateOperationRes() isKeyguardList=$isKeyguardList " +
            "newResourceList = ${newResourceList.size}")

        val targetResourceList: MutableList<OperationResItem>? = if (isKeyguardList)
                keyguardResourceList else resourceList
        // 列表是否有变化
        var hasKeyguardIntervention = false

        // The removal pass works on a copy and then replaces the live contents in one clear and
        // addAll, so no iterator runs over the shared list while it is being changed.
        targetResourceList?.let { currentList ->
            val newList = currentList.toMutableList()
            val iterator = newList.iterator()
            while (iterator.hasNext()) {
                val resource = iterator.next()
                // 判断当前列表中是否存在、不存在则删除
                if (findMatchingResource(resource, newResourceList) == null) {
                    // The cache entry and the file of the dropped item are removed at once. A
                    // later server response that brings the item back therefore adds it as new,
                    // with a fresh cache entry.
                    iterator.remove()
                    deleteResourceFiles(resource)
                    hasKeyguardIntervention = true
                }
            }
            currentList.clear()
            currentList.addAll(newList)
        }

        // 遍历对比服务端数据
        newResourceList.forEach { serverItem ->
            val existingItem = findMatchingResource(serverItem, targetResourceList)
            // A matched item keeps its own imageInfo, download state and view counts. Only groupId
            // and interval are taken from the server copy, and the view counters reset when they
            // differ.
            if (existingItem != null) {
                // 更新已存在项的相关属性
                if (resetIfChanged(existingItem, serverItem)) {
                    hasKeyguardIntervention = true
                }
            } else {
                // 添加新项
                targetResourceList?.add(serverItem)
                // The cache entry is keyed by the image mediaId. doInit uses that key to reattach
                // imageInfo to the item after a restart.
                CacheManager.getInstance().put(serverItem.imageInfo?.getMediaId(), serverItem.imageInfo)
                hasKeyguardIntervention = true
            }
        }

        saveOperationResList(targetResourceList ?: arrayListOf(), isKeyguardList)
        printResourceListSizes()

        // When DownloadStateManager does not allow downloads yet, new items stay undownloaded
        // until startDownloadOperationRes runs. Only types 1 and 2 are ever downloaded, through
        // tryDownloadImage.
        if (DownloadStateManager.canStartDownload(1)) {
            PictorialLog.error(TAG, "canStartDownloadNow!")
            targetResourceList?.forEach { resource ->
                tryDownloadImage(resource)
            }
        }

        // The flag is also set while merging the mixed list, but only a keyguard merge rebuilds
        // the id queue.
        if (isKeyguardList && hasKeyguardIntervention) {
            buildKeyguardInterventionList()
        }
    }

    /**
     * 根据id进行查询，混屏优先于锁屏
     */
    private fun findResourceById(resourceId: String?): OperationResItem? {
        // 先从混屏列表找
        var item: OperationResItem? = null

        // Matches on imageId, which holds the image mediaId. When both lists hold the same id, the
        // mixed-list item wins.
        item = resourceList?.toMutableList()?.firstOrNull { it.imageId == resourceId }

        // 找不到再去锁屏列表找
        if (item == null) {
            item = keyguardResourceList?.toMutableList()?.firstOrNull { it.imageId == resourceId }
        }

        return item
    }

    // 根据位置、类型以及 tag 匹配对应的项
    private fun findMatchingResource(
        operationRes: OperationResItem,
        targetResourceList: List<OperationResItem>?
    ): OperationResItem? {
        // Two items match only when position, resType and the image tag are all equal and the
        // first item has an imageInfo. Any other resType never matches, so items of such types are
        // removed in the first pass of updateOperationRes and appended again as new on every
        // merge.
        return targetResourceList?.toMutableList()?.firstOrNull { serverItem ->
            operationRes.position == serverItem.position &&
                operationRes.resType == serverItem.resType &&
                when (operationRes.resType) {
                    1, 2, 3, 5, 6, 7 -> {
                        operationRes.imageInfo != null && operationRes.imageInfo?.tag == serverItem.imageInfo?.tag
                    }
                    else -> false
                }
        }
    }

    /**
     * 记录浏览大图
     * @param viewTag : 每次进入大图浏览为一个新session，根据此tag判断浏览批次
     */
    fun browseImageOperationRes(viewTag: String, imageInfo: LocalImageInfo3) {
        // Counts one view per image per browsing session for every mixed-list item that the image
        // belongs to. The counts are kept per day and saved afterwards.
        PictorialLog.info(TAG, "browseImageOperationRes() id = ${imageInfo.getMediaId()}" +
            ", serverId = ${imageInfo.tag}")
        // A new viewTag starts a new session by clearing the dedupe set, so the same image counts
        // again when it is browsed in the next session.
        if (this.viewTag != viewTag) {
            this.viewTag = viewTag
            browsedImageIds?.clear()
        }
        // 同一次浏览内去重
        if (browsedImageIds?.contains(imageInfo.getMediaId()) == true) {
            PictorialLog.info(TAG, "browseImageOperationRes() id has contains, return")
            return
        }
        // An item matches by serverId equal to the image tag. A type 7 item also matches when the
        // image mediaId contains its imageId, which holds for the _copy_ entries built by
        // insertSlideCopies. Each copy has its own mediaId, so two copies seen in one session
        // count twice.
        resourceList?.toMutableList()?.forEach { resource ->
            if (resource.serverId == imageInfo.tag ||
                (resource.resType == 7 &&
                    imageInfo.getMediaId().contains(resource.imageId))) {
                val currentDate = DateStringUtils.getTodayString()
                // The count is reset before it is incremented. An item last viewed on an earlier
                // day starts again at 1.
                if (resource.viewDate != currentDate) {
                    resource.viewCount = 0 // 日期变化时重置浏览次数
                }
                resource.viewDate = currentDate
                resource.viewCount++ // 增加当日浏览次数
                browsedImageIds?.add(imageInfo.getMediaId()) // 同一次浏览内去重
            }
        }

        // Saves the mixed list. A call from the main thread posts the write instead of running it
        // inline.
        writeOperationRes(true, false)
    }

    /**
     * 将服务端返回的运营位数据同步到本地列表
     */
    private fun checkAndUpdateOperationRes(serverImageInfoList: List<ImageInfoDto>?,
                                           isKeyguardList: Boolean,
                                           serviceId: Int, subCode: Int
    ) {
        // A null or empty server list, or one that converts to nothing, clears the matching local
        // list and deletes its files instead of merging. Any throw is logged and leaves the lists
        // as they were.
        try {
            val magazine = LocalMagazineInfo3()
            val serverImageList: List<LocalImageInfo3>? =
                processServerImageList(serverImageInfoList, magazine, isKeyguardList,
                    serviceId, subCode
                )
            if (!serverImageList.isNullOrEmpty()) {
                constructOperationResItemList(serverImageList, isKeyguardList, magazine)
            } else {
                clearOperationRes(isKeyguardList)
            }
        } catch (e: Throwable) {
            PictorialLog.error(TAG, "checkAndUpdateOperationRes error: $e")
        }
    }

    private fun processServerImageList(serverImageInfoList: List<ImageInfoDto>?,
                                       magazine: LocalMagazineInfo3, isKeyguardList: Boolean,
                                       serviceId: Int, subCode: Int
    ): List<LocalImageInfo3>? {
        return if (!serverImageInfoList.isNullOrEmpty()) {
            // The magazine id marks which list the converted images belong to, and its path is the
            // operation resource directory whose files deleteResourceFiles later removes.
            magazine.magazineId = if (isKeyguardList) "keyguard_operation_res" else "operation_res"
            magazine.path = AppPathUtil.getOperationResPath()
            magazine.sourceFrom = 2
            val converted = DataConverters
                .convertToImages(serverImageInfoList, magazine, serviceId, subCode)
            // Both author requests are triggered by the raw DTO list, so they run even for DTOs
            // that convert to no image.
            updateHotNewsAuthor(serverImageInfoList)
            updateBrightGroupAuthor(serverImageInfoList)
            converted
        } else {
            null
        }
    }

    private fun constructOperationResItemList(serverImageList: List<LocalImageInfo3>,
                                              isKeyguardList: Boolean, magazine: LocalMagazineInfo3
    ) {
        val newOperationResList = mutableListOf<OperationResItem>()
        serverImageList.forEach { imageInfo ->
            if (imageInfo.offsetX == 7 &&
                PictorialDeviceUtil.isVideoSupported()) {
                return@forEach
            }
            // Builds a mediaId that is unique per slot. For example, sourceKey "a", pageIndex 3
            // and tag "9" give "a_3_9", and extra becomes the resource path plus "/a_3_9", which
            // is the file that deleteResourceFiles removes.
            imageInfo.mediaId = imageInfo.sourceKey + "_" + imageInfo.pageIndex +
                "_" + imageInfo.tag
            imageInfo.extra = AppPathUtil.getOperationResPath() + "/" +
                imageInfo.mediaId
            // Maps image fields onto the item: offsetX becomes the type, pageIndex the 1-based
            // position, offsetY the groupId and scale the insertion interval.
            val operationResItem = OperationResItem().apply {
                resType = imageInfo.offsetX
                imageId = imageInfo.getMediaId() ?: ""
                serverId = imageInfo.tag ?: ""
                position = imageInfo.pageIndex
                groupId = imageInfo.offsetY
                interval = imageInfo.scale
                isKeyguard = isKeyguardList
                this.imageInfo = imageInfo
            }
            newOperationResList.add(operationResItem)

            // A type 7 image is queued with MagazineDownloadTaskManager here, not with
            // ResDownloadManager, because tryDownloadImage handles only types 1 and 2.
            if (operationResItem.resType == 7) {
                // 加入杂志下载任务
                MagazineDownloadTaskManager.getInstance()
                    .enqueueImage(magazine, imageInfo, 3)
            }
        }
        updateOperationRes(newOperationResList, isKeyguardList)
    }

    /**
     * 清除资源
     */
    fun clearAllOperationResByRiskCtrlSdk() {
        // The clearing runs on a coroutine on Dispatchers.IO and returns at once. The keyguard
        // list is cleared first, then the mixed list, and a throw in the first stops the second.
        LogUtils.warn(TAG, "clearAllOperationResByRiskCtrlSdk")

        GlobalScope.launch(Dispatchers.IO) {
            try {
                clearOperationRes(true)
                clearOperationRes(false)
            } catch (e: Throwable) {
                PictorialLog.warn(TAG, "clearAllOperationResByRiskCtrlSdk -> error: ${e.stackTraceToString()}")
            }
        }
    }

    // 清空运营位列表数据
    private fun clearOperationRes(clearKeyguard: Boolean) {
        PictorialLog.info(TAG, "clearAllOperationRes.. isKeyguardList=$clearKeyguard")
        // 删除已下载资源文件、清空列表
        val targetResourceList = if (clearKeyguard) keyguardResourceList else resourceList
        // Files are deleted from a snapshot before the live list is cleared. The empty list is
        // then persisted, so a later doInit loads nothing.
        targetResourceList?.toMutableList()?.forEach { resource ->
            deleteResourceFiles(resource)
        }
        targetResourceList?.clear()
        saveOperationResList(arrayListOf(), clearKeyguard)

        if (clearKeyguard) {
            // Rebuilding from an empty keyguard list leaves 100 "-1" slots, which
            // trimInterventionIds clears. An empty queue is stored with today's date.
            buildKeyguardInterventionList()
        }
    }

    /**
     * Deletes the whole operation resource directory once, guarded by a flag in OperationResStore.
     * The flag is set even when the delete throws, so the wipe is never retried.
     */
    private fun clearOldData() {
        val clearFlag = OperationResStore.isOldDataCleared()
        PictorialLog.info(TAG, "clearOldData.. clearFlag is $clearFlag")
        if (clearFlag) return
        try {
            PictorialLog.info(TAG, "clear OperationResPath..")
            PictorialUtils.deleteFile(AppPathUtil.getOperationResPath())
        } catch (e: Throwable) {
            // ignore
        }
        OperationResStore.markOldDataCleared()
    }

    // 清理运营位资源文件
    private fun deleteResourceFiles(operationResItem: OperationResItem) {
        // What is removed depends on the type. Types 1 and 2 lose their cache entry and file,
        // types 3, 5 and 6 only their cache entry, and type 7 also its slide files in
        // PictorialDao. Other types are left as they are, and every throw is swallowed per item.
        when (operationResItem.resType) {
            1, 2 -> {
                try {
                    // 清除图片对应的元数据
                    CacheManager.getInstance().remove(operationResItem.imageInfo?.getMediaId())
                    PictorialUtils.deleteFile(operationResItem.imageInfo?.extra) // 图片对应的文件路径
                } catch (e: Throwable) {
                    // ignore
                }
            }
            3, 5, 6 -> {
                try {
                    CacheManager.getInstance().remove(operationResItem.imageInfo?.getMediaId())
                } catch (e: Throwable) {
                    // ignore
                }
            }
            7 -> {
                try {
                    // 清除元数据与文件
                    CacheManager.getInstance().remove(operationResItem.imageInfo?.getMediaId())
                    PictorialUtils.deleteFile(operationResItem.imageInfo?.extra)
                    PictorialDao.getInstance().deleteSlideFiles(
                        operationResItem.imageId, operationResItem.imageInfo
                    )
                } catch (e: Throwable) {
                    // ignore
                }
            }
        }
    }

    /**
     * Returns true only when a download was actually handed to ResDownloadManager. That happens
     * for an item not yet at state 1 that has an imageInfo. startDownloadOperationRes counts these
     * returns.
     */
    private fun startDownloadPictorialImage(resource: OperationResItem): Boolean {
        PictorialLog.info(TAG, "downloadImage:${resource.imageInfo?.getMediaId()}")
        if (resource.downloadState != 1) {
            val imageInfo = resource.imageInfo
            if (imageInfo != null) {
                PictorialLog.info(TAG, "startDownloadOperationRes:${resource.imageInfo?.getMediaId()} " +
                    "url:${resource.imageInfo?.getDisplayName()}")
                ResDownloadManager.download(imageInfo)
                return true
            }
        }
        return false
    }

    /**
     * Marks the operation image download as running and then tries every item of both lists.
     */
    fun startDownloadOperationRes() {
        PictorialLog.info(TAG, "startDownloadOperationRes")

        // 开始下载、更新状态
        DownloadStateManager.setState(ResDownloadState.DOWNLOADING_OPERATION_IMAGE)
        // 遍历下载图片
        var downloadCount = 0
        resourceList?.toMutableList()?.forEach { resource ->
            if (tryDownloadImage(resource)) {
                downloadCount++
            }
        }

        keyguardResourceList?.toMutableList()?.forEach { resource ->
            if (tryDownloadImage(resource)) {
                downloadCount++
            }
        }
        PictorialLog.info(TAG, "downloadCount = $downloadCount")

        // When nothing was started, no download event will ever arrive to settle the state, so the
        // finish state is set here. Otherwise applyDownloadResult sets it once no item is still
        // downloading.
        if (downloadCount == 0) {
            DownloadStateManager.setState(ResDownloadState.DOWNLOAD_OPERATION_IMAGE_FINISH)
        }
    }

    /**
     * Only types 1 and 2 are downloaded through ResDownloadManager. Every other type returns false
     * and is not counted.
     */
    private fun tryDownloadImage(resource: OperationResItem): Boolean {
        return when (resource.resType) {
            1, 2 -> {
                startDownloadPictorialImage(resource)
            }
            else -> false
        }
    }

    /**
     * Pauses by mediaId every item not at state 1 that has an imageInfo, whatever its type, unlike
     * the start path, which handles only types 1 and 2.
     */
    fun pauseDownloadOperationRes() {
        PictorialLog.info(TAG, "pauseDownloadOperationRes")
        resourceList?.toMutableList()?.forEach { resource ->
            pauseDownloadImage(resource)
        }

        keyguardResourceList?.toMutableList()?.forEach { resource ->
            pauseDownloadImage(resource)
        }
    }

    private fun pauseDownloadImage(resource: OperationResItem) {
        PictorialLog.info(TAG, "pauseDownloadImage:${resource.imageInfo?.getMediaId()}")

        if (resource.downloadState != 1) {
            val imageInfo = resource.imageInfo
            if (imageInfo != null) {
                PictorialLog.info(
                    TAG, "real pauseDownloadImage:${resource.imageInfo?.getMediaId()} " +
                        "url:${resource.imageInfo?.getDisplayName()}"
                )
                ResDownloadManager.pause(imageInfo.getMediaId())
            }
        }
    }

    /**
     * Records the index of every image whose offsetX is 1, a hot news type, 2, 5 or 7.
     * applyIndexMap later uses these indices to put such images back at the same places.
     */
    fun buildIndexMap(datas: List<LocalImageInfo3>): Map<Int, LocalImageInfo3> {
        val result = mutableMapOf<Int, LocalImageInfo3>()
        if (datas.isNotEmpty()) {
            for (index in datas.indices) {
                if (datas[index].offsetX == 1 ||
                    OperationResItem.isHotNewsType(datas[index].offsetX) ||
                    datas[index].offsetX == 2 ||
                    datas[index].offsetX == 5 ||
                    datas[index].offsetX == 7) {
                    result[index] = datas[index]
                }
            }
        }

        return result
    }

    /**
     * Weaves the mixed list's operation images into a copy of datas and returns the result,
     * leaving datas unchanged. If anything throws, the list built up to that point is returned.
     */
    fun filterInterventionImages(datas: List<LocalImageInfo3>): List<LocalImageInfo3> {
        PictorialLog.info(TAG, "interventionImageList start size = ${datas.size}")
        var tempInterventionImageList: List<LocalImageInfo3> = datas.toMutableList()
        try {
            val sortedResourceList = resourceList?.toMutableList()
            // Sorting by position from high to low means that insertions at later indices happen
            // first, so the indices of positions still to be handled are not shifted by earlier
            // insertions.
            sortedResourceList?.sortWith(InterventionPriorityComparator())
            sortedResourceList?.forEach { operationResItem ->
                when (operationResItem.resType) {
                    // Types 1 and 2 need a finished download and a future end time, and they are
                    // also registered with CarouselWallpaperStore.
                    1, 2 -> {
                        // 下载状态与有效期决定是否插入该运营位
                        operationResItem.imageInfo?.let { imageInfo ->
                            if (operationResItem.downloadState == 1 &&
                                imageInfo.getFileSize() != 0L && System.currentTimeMillis() < imageInfo.getFileSize()) {
                                CarouselWallpaperStore.addImage(operationResItem.imageInfo)
                                tempInterventionImageList = insertCopies(operationResItem, tempInterventionImageList)
                            }
                        }
                    }
                    // Types 3 and 6 need only a non-zero end time still in the future. These types
                    // are never downloaded here.
                    3, 6 -> {
                        operationResItem.imageInfo?.let { imageInfo ->
                            if (imageInfo.getFileSize() != 0L && System.currentTimeMillis() < imageInfo.getFileSize()) {
                                tempInterventionImageList = insertCopies(operationResItem, tempInterventionImageList)
                            }
                        }
                    }
                    // Type 7 does not add a new picture. It moves existing images forward through
                    // insertSlideCopies.
                    7 -> {
                        operationResItem.imageInfo?.let { imageInfo ->
                            if (imageInfo.getFileSize() != 0L && System.currentTimeMillis() < imageInfo.getFileSize()) {
                                tempInterventionImageList = insertSlideCopies(operationResItem, tempInterventionImageList)
                            }
                        }
                    }
                }

            }
            PictorialLog.info(TAG, "interventionImageList after size = ${tempInterventionImageList.size}")
            val serviceIdList = arrayListOf<String>()
            tempInterventionImageList.forEach { imageInfo ->
                serviceIdList.add(imageInfo.getMediaId())
            }
            PictorialLog.info(TAG, "print interventionImageList = ${serviceIdList.joinToString(
                separator = "; ", prefix = "[", postfix = "]"
            )}"
            )
        } catch (e: Throwable) {
            PictorialLog.error(TAG, "interventionImageList error: $e")
        }

        return tempInterventionImageList
    }

    /**
     * 对图片进行插入
     */
    private fun insertCopies(operationResItem: OperationResItem,
                             datas: List<LocalImageInfo3>
    ): List<LocalImageInfo3> {
        // Inserts copies of the item's image into datas starting at its 1-based position. When
        // interval is non-zero, one copy goes in every interval entries until showTime copies are
        // placed. For example, position 3, interval 2, showTime 2 and six entries give d0, d1, c1,
        // d2, d3, c2, d4, d5. Positions at or past datas.size are never reached.
        var showTime = operationResItem.showTime
        val result = mutableListOf<LocalImageInfo3>()
        var paraQuery = operationResItem.position - 1 // 页面从 1 开始。而列表从 0 开始
        var countIndex = 1
        datas.forEachIndexed { index, _ ->
            // 每隔 interval 个插入一个，插入 showTime 个
            if (index == paraQuery && showTime > 0) {
                val imageInfo = operationResItem.imageInfo
                if (imageInfo != null) {
                    var remaining = showTime
                    // With interval 0, all showTime copies go in back to back at one index and
                    // paraQuery does not move. With a non-zero interval, one copy is inserted per
                    // hit.
                    var saveShowTime = when {
                        // 插入间隔为 0 表示连续插入
                        operationResItem.interval == 0 -> {
                            showTime
                        }
                        else -> { // 插入间隔不为 0，每次插入一个
                            1
                        }
                    }
                    while (saveShowTime > 0) {
                        saveShowTime--
                        val addItem = copyImageInfo(imageInfo)
                        addItem?.let {
                            val serviceIdPrefix = "_copy_"
                            // The suffix gives each copy a distinct mediaId, such as
                            // "a_3_9_copy_1", while the copy keeps the original tag.
                            // browseImageOperationRes and isResourceInList match on that tag.
                            it.mediaId = it.mediaId + serviceIdPrefix + countIndex
                            countIndex++
                            remaining--
                            paraQuery += operationResItem.interval

                            // remaining is already decremented, so a hot news copy rejected by
                            // addIfValid still uses up one of the showTime slots.
                            addIfValid(operationResItem, it, result)
                        }
                    }
                    showTime = remaining
                }
            }

            // Each copy is added before the original entry at that index, so the copy takes the
            // index and the original moves one place later.
            result.add(datas[index])
        }

        return result
    }

    /**
     * 锁屏插入spaceId
     */
    private fun insertKeyguardIds(operationResItem: OperationResItem,
                                  datas: List<String>): MutableList<String> {
        // Follows the same placement as insertCopies but inserts the item's mediaId as a plain
        // string, so repeated insertions give repeated ids. For example, position 2, interval 3,
        // showTime 2 over "-1" slots give -1, id, -1, -1, -1, id, -1 and so on.
        var showTime = operationResItem.showTime
        val result = mutableListOf<String>()
        var paraQuery = operationResItem.position - 1 // 页面从 1 开始。而列表从 0 开始
        datas.forEachIndexed { index, _ ->
            // 每隔 interval 个插入一个，插入 showTime 个
            if (index == paraQuery && showTime > 0) {
                val imageInfo = operationResItem.imageInfo
                if (imageInfo != null) {
                    var remaining = showTime
                    var saveShowTime = when {
                        // 插入间隔为 0 表示连续插入
                        operationResItem.interval == 0 -> {
                            showTime
                        }

                        else -> { // 插入间隔不为 0，每次插入一个
                            1
                        }
                    }
                    while (saveShowTime > 0) {
                        saveShowTime--
                        remaining--
                        paraQuery += operationResItem.interval
                        result.add(imageInfo.getMediaId())
                    }
                    showTime = remaining
                }
            }

            result.add(datas[index])
        }

        return result
    }

    /**
     * 精准插入内核轮播图片
     */
    private fun insertSlideCopies(operationResItem: OperationResItem,
                                  datas: List<LocalImageInfo3>
    ): List<LocalImageInfo3> {
        // Instead of adding new pictures, takes candidates (entries with height 0 and offsetX
        // other than 2) from the end of datas and moves each one forward to an insertion point,
        // giving it the operation item's identity. The original entries are removed at the end.
        // With candidates at 4 and 8, position 3, interval 2 and showTime 3, the result is d0, d1,
        // c(8), d2, d3, c(4), d5, d6, d7, d9.
        var showTime = operationResItem.showTime
        val result = mutableListOf<LocalImageInfo3>()
        val removeInfoList = mutableListOf<LocalImageInfo3>() // 用于清除插入后原位置的图片数据
        var paraQuery = operationResItem.position - 1 // 页面从 1 开始。而列表从 0 开始
        val slowSlideList = arrayListOf<LocalImageInfo3>() // 可被替换的图片列表
        datas.forEach { data ->
            if (data.height == 0 && data.offsetX != 2) {
                slowSlideList.add(data)
            }
        }
        var countIndex = 1
        datas.forEachIndexed { index, _ ->
            // 每隔 interval 个插入一个，插入 showTime 个
            if (index == paraQuery && showTime > 0) {
                val imageInfo = operationResItem.imageInfo
                if (imageInfo != null) {
                    var remaining = showTime
                    var saveShowTime = when {
                        // 插入间隔为 0 表示连续插入
                        operationResItem.interval == 0 -> {
                            showTime
                        }

                        else -> { // 插入间隔不为 0，每次插入一个
                            1
                        }
                    }
                    while (saveShowTime > 0) {
                        saveShowTime--
                        val slowSlideListIndex = slowSlideList.size - countIndex
                        // Stops inserting for this item when the candidates run out, or when the
                        // next candidate lies before the insertion index, since moving it would
                        // shift it backwards. remaining is set to 0 so that no later index
                        // retries.
                        if (slowSlideListIndex < 0 ||
                            paraQuery > datas.indexOf(slowSlideList[slowSlideListIndex])) {
                            remaining = 0
                            break
                        }

                        // 添加指定图片
                        removeInfoList.add(slowSlideList[slowSlideListIndex])
                        // The copy keeps the candidate's picture. It takes the operation image's
                        // mediaId with a _copy_ suffix, its tagLine, pageToken, height and
                        // offsetX, so the copy no longer passes the height 0 candidate test.
                        val copyImageInfo = copyImageInfo(
                            slowSlideList[slowSlideListIndex]
                        )
                        copyImageInfo?.let { it1 ->
                            it1.mediaId = imageInfo.getMediaId() + "_copy_" + countIndex
                            it1.tagLine = imageInfo.tagLine
                            it1.pageToken = imageInfo.pageToken

                            it1.height = imageInfo.height
                            it1.offsetX = imageInfo.offsetX

                            // Adds slideDown=1 to the album name, which marks the moved entry as a
                            // child node.
                            it1.setAlbumName(
                                ImageInfoUtils.appendParams(
                                    it1.getAlbumName(), mapOf("slideDown" to "1")
                                )
                            ) // 插入节点标识：子节点

                            countIndex++
                            remaining--
                            paraQuery += operationResItem.interval

                            addIfValid(operationResItem, it1, result)
                        }
                    }
                    showTime = remaining
                }
            }

            result.add(datas[index])
        }
        // Removes every entry equal to a moved candidate, so each picture appears only once, at
        // its new place.
        result.removeAll(removeInfoList)

        return result
    }

    /**
     * Returns the live shared list, not a copy. A change made through it changes the state of this
     * object directly.
     */
    fun getResourceList(): MutableList<OperationResItem>? {
        return resourceList
    }

    private fun loadResourceList(isKeyguard: Boolean) = OperationResStore.loadResList(isKeyguard)

    /**
     * Persists a copy of the list and turns any throw into false, so a failed save never reaches
     * the caller.
     */
    private fun saveOperationResList(operationResList: List<OperationResItem>, isKeyguard: Boolean) =
        runCatching {
            OperationResStore.saveResList(operationResList.toMutableList(), isKeyguard)
        }.getOrDefault(false)

    // 按位置倒序排列
    private class ResourcePriorityComparator : Comparator<OperationResItem> {

        // Negating both positions sorts from high to low. For example, positions 3, 10 and 5 are
        // visited as 10, 5, 3.
        override fun compare(o1: OperationResItem, o2: OperationResItem): Int {
            return compareValues(-o1.position, -o2.position)
        }

    }


    /**
     * A hot news copy is added only if HotNewsManager.canShowHotNews accepts it. Copies of every
     * other type are always added.
     */
    private fun addIfValid(operationResItem: OperationResItem,
                           newInfo: LocalImageInfo3,
                           result: MutableList<LocalImageInfo3>
    ) {

        if (!OperationResItem.isHotNewsType(operationResItem.resType) || HotNewsManager.canShowHotNews(newInfo, operationResItem.resType)) {
            result.add(newInfo)
        }
    }

    // 按位置倒序排列
    private class InterventionPriorityComparator : Comparator<OperationResItem> {

        /**
         * Sorts from high to low in the same way as ResourcePriorityComparator, so that
         * filterInterventionImages inserts at later indices first.
         */
        override fun compare(o1: OperationResItem, o2: OperationResItem): Int {
            return compareValues(-o1.position, -o2.position)
        }

    }

    /**
     * Only the first type 2 item in the mixed list decides the result. Later type 2 items are not
     * checked, and the result is false when there is none.
     */
    fun shouldPreloadAd(): Boolean {
        resourceList?.toMutableList()?.forEach { operationRes ->
            when (operationRes.resType) {
                2 -> {
                    return needPreloadAdRes(operationRes)
                }
            }
        }

        return false
    }

    /**
     * The checks run in order, and the first that applies decides. There is no valid image or no
     * remaining showTime: false. The config does not refresh on screen on: false. No usable cached
     * ad: true. Otherwise the answer is true only when the pull interval has passed.
     */
    private fun needPreloadAdRes(resource: OperationResItem): Boolean {
        val validImage = getValidImage(resource) ?: return false

        // The ad config is read from the same image that getValidImage returned, and for a type 2
        // item that image must be downloaded and still within its end time.
        val localCommercialAdConfig = LocalCommercialAdConfig.getCommercialAdConfig(validImage)

        // 是否需要加载广告，取决于广告是否可用以及拉取间隔
        val preloadAd = if (resource.showTime <= 0) {
            LogUtils.info(TAG, "needPreloadAdRes=false, showTime is null")
            false
        } else if (!localCommercialAdConfig.isRefreshWhenScreenOn) {
            LogUtils.info(TAG, "needPreloadAdRes=false, isRefreshWhenScreenOn is false")
            false
        } else if (!isAdAvailable()) {
            LogUtils.info(TAG, "needPreloadAdRes=true, adAvailable is false")
            true
        } else if (!isPullIntervalExceeded(localCommercialAdConfig)) {
            LogUtils.info(TAG, "needPreloadAdRes=false, within pullInterval range")
            false
        } else {
            LogUtils.info(TAG, "needPreloadAdRes=true, pullInterval is exceeded")
            // 如果拉取间隔超过pullInterval配置,则可加载广告
            true
        }

        return preloadAd
    }

    private fun isAdAvailable(): Boolean {
        // 是否有广告缓存
        val validCacheAd = AdHolder.getSdk()?.getDefaultCacheAd(
            AppUtil.getAppContext()
        )

        // With no ad SDK present this returns true, so the decision falls through to the pull
        // interval check.
        return AdHolder.getSdk()?.isAvailable(validCacheAd) ?: true
    }

    /**
     * pullInterval is in seconds and is scaled to milliseconds. For example, 600 gives 600000 ms,
     * so a pull made 700000 ms ago counts as exceeded. A stored pull time of 0 or less always
     * counts as exceeded.
     */
    private fun isPullIntervalExceeded(commercialConfig: LocalCommercialAdConfig): Boolean {
        // 距离上次拉取的时间差
        val businessAdLastPullTime = OperationResStore.getBusinessAdLastPullTime()
        val realInterval = System.currentTimeMillis() - businessAdLastPullTime
        val pullInterval = commercialConfig.pullInterval * 1000
        LogUtils.info(TAG, "isPullIntervalExceeded businessAdLastPullTime=$businessAdLastPullTime, " +
            "realInterval=$realInterval, pullInterval=$pullInterval")

        return businessAdLastPullTime <= 0 || realInterval > pullInterval
    }

    /**
     * True when the mixed list holds a type 2 item whose showTime is still above 0.
     */
    fun hasUnshownResource(): Boolean {
        return resourceList?.toMutableList()?.any { it.resType == 2 && it.showTime > 0 } == true
    }

    /**
     * True while any item in either list has a mediaId that ResDownloadManager reports as
     * downloading. applyDownloadResult sets the finish state only when this is false.
     */
    private fun hasDownloadedImage(): Boolean {
        return containsDownloadingImage(resourceList?.toMutableList()) ||
            containsDownloadingImage(keyguardResourceList?.toMutableList())
    }

    private fun containsDownloadingImage(list: List<OperationResItem>?): Boolean {
        return list?.any { resourceItem ->
            val mediaId = resourceItem.imageInfo?.mediaId
            mediaId != null && ResDownloadManager.isDownloading(mediaId)
        } == true
    }

    fun refreshSubManagers() {
        HotNewsManager.clearExpiredImages()
        BrightGroupManager.removeExpiredImages()
    }

    /**
     * Returns the image for the head of the keyguard queue, or null when the head is "-1", the
     * queue is empty, or the item has no valid image. If several items share the head id, the last
     * one wins. For a type 5 item each call polls BrightGroupManager again.
     */
    fun getKeyguardDisplayImage(): LocalImageInfo3? {
        var displayImageInfo: LocalImageInfo3? = null

        LogUtils.info(TAG, "call getKeyguardDisplayImage()")

        // In mode 1 the method returns before pendingKeyguardRefresh is set, so the following
        // onKeyguardImageChanged leaves the queue as it is.
        val carouselMode = MagazineDisplayManager.getInstance().wallpaperCount
        // 1 为仅轮播壁纸模式
        if (carouselMode == 1) {
            LogUtils.info(TAG, "CAROUSEL_MODE_WALLPAPERS mode, return null")
            return null
        } else {
            pendingKeyguardRefresh = true
        }

        val firstId = keyguardInterventionList?.firstOrNull()
        // "-1" marks a slot with no intervention, so the system image is shown and null is
        // returned.
        if (firstId != null && firstId != "-1") {
            keyguardResourceList?.toMutableList()?.let { copy ->
                for (item in copy) {
                    if (item.imageId == firstId) {
                        displayImageInfo = getValidImage(item)
                        LogUtils.info(TAG, "getKeyguardDisplayImage() return image:" +
                            "${displayImageInfo?.mediaId}, serviceId:${displayImageInfo?.tag}")
                    }
                }
            }
        }

        LogUtils.info(TAG, "getKeyguardDisplayImage() return " +
            "${displayImageInfo?.tag ?: "null"}")

        return displayImageInfo
    }

    /**
     * Consumes one queue slot per shown keyguard image, but only once the device is unlocked and
     * after getKeyguardDisplayImage has armed the flag. The slot is popped whether or not the
     * shown image came from it.
     */
    fun onKeyguardImageChanged(imageInfo: LocalImageInfo3?) {
        if (!DeviceStateUtils.isLocked() && pendingKeyguardRefresh) {
            keyguardInterventionList?.let { list ->
                val trimmed = list.toMutableList()
                if (trimmed.isNotEmpty()) {
                    trimmed.removeFirst()
                }
                list.clear()
                list.addAll(trimmed)
                // The shortened queue is saved without updating its date, so the stored date stays
                // the build date and the day check below still detects a new day.
                saveInterventionList(trimmed, false)
            }

            // Views are counted on every keyguard item whose serverId equals the shown image's
            // tag, with the same daily reset as in browseImageOperationRes.
            keyguardResourceList?.toMutableList()?.forEach { item ->
                if (item.serverId == imageInfo?.tag) {
                    val currentDate = DateStringUtils.getTodayString()
                    if (item.viewDate != currentDate) {
                        item.viewCount = 0
                    }
                    item.viewDate = currentDate
                    item.viewCount++
                }
            }

            writeOperationRes(true, true)
        }

        // Cleared on every call, so a second change without a new getKeyguardDisplayImage does not
        // pop another slot.
        pendingKeyguardRefresh = false
        val interventionDate = DateStringUtils.getTodayString()
        val localDate = OperationResStore.getInterventionDate()
        // A stored date other than today causes a full rebuild, even when the pop above was
        // skipped.
        if (interventionDate != localDate) {
            PictorialLog.info(TAG, "Date changed, need to buildKeyguardInterventionList")
            buildKeyguardInterventionList()
        }

    }

    /**
     * The queue holds one entry per keyguard show. A slot is either an item's mediaId or "-1" for
     * no intervention.
     */
    private fun buildKeyguardInterventionList() {
        PictorialLog.info(TAG, "buildKeyguardInterventionList before size = ${keyguardInterventionList?.size}")
        // The build starts from 100 "-1" slots, so the first item can be placed at positions 1 to
        // 100. Items are placed from the highest position down, trailing "-1" slots are trimmed,
        // and the result replaces the in-memory queue and is stored with today's date.
        try {
            // 重新构建锁屏干预列表
            keyguardResourceList?.let { list ->
                var tempKeyguardResourceList = MutableList(100) { "-1" }.toMutableList()
                val sortedResourceList = list.toMutableList()
                sortedResourceList.sortWith(ResourcePriorityComparator())
                sortedResourceList.forEach { operationResItem ->
                    when (operationResItem.resType) {
                        // A type 1 item must be downloaded and within its end time to take slots,
                        // and it is also registered with CarouselWallpaperStore.
                        1 -> {
                            operationResItem.imageInfo?.let { imageInfo ->
                                if (operationResItem.downloadState == 1 &&
                                    imageInfo.getFileSize() != 0L && System.currentTimeMillis() < imageInfo.getFileSize()) {
                                    CarouselWallpaperStore.addImage(operationResItem.imageInfo)
                                    tempKeyguardResourceList = insertKeyguardIds(operationResItem, tempKeyguardResourceList)
                                }
                            }
                        }
                        // A type 5 item takes slots without a download or time check.
                        // insertKeyguardIds still skips it when it has no imageInfo.
                        5 -> {
                            tempKeyguardResourceList = insertKeyguardIds(operationResItem, tempKeyguardResourceList)
                        }
                    }

                }
                // Trimming keeps inner "-1" gaps, so positions stay aligned with keyguard shows,
                // and it empties a queue that holds no id at all.
                tempKeyguardResourceList = trimInterventionIds(tempKeyguardResourceList)
                keyguardInterventionList?.clear()
                keyguardInterventionList?.addAll(tempKeyguardResourceList)
                saveInterventionList(tempKeyguardResourceList, true)
            }

            printKeyguardInterventionList()
        } catch (e: Throwable) {
            PictorialLog.error(TAG, "buildKeyguardInterventionList error: $e")
        }

        PictorialLog.info(TAG, "buildKeyguardInterventionList after size = ${keyguardInterventionList?.size}")
    }

    /**
     * The date is stored only on a full build, and onKeyguardImageChanged passes false when it
     * only pops the head.
     */
    private fun saveInterventionList(keyguardInterventionList: List<String>, needUpdateDate: Boolean = true) {
        if (needUpdateDate) {
            OperationResStore.setInterventionDate(DateStringUtils.getTodayString())
        }
        OperationResStore.saveKeyguardIds(keyguardInterventionList)
    }

    /**
     * 删除后边 -1 值
     * e.g. [1, -1, 2, 3, -1, -1, -1] -> [1, -1, 2, 3]
     */
    private fun trimInterventionIds(originalList: MutableList<String>): MutableList<String> {
        // 找到最后一个有效 ID 的位置
        val lastValidIndex = originalList.indexOfLast { it != "-1" }

        // The list that comes back may be the same list cleared, a subList view over it, or the
        // list as given. The caller copies the elements with addAll, so the view is not kept.
        return when {
            lastValidIndex == -1 -> {
                // 全部是无效 ID，清空列表
                originalList.clear()
                originalList
            }
            lastValidIndex + 1 < originalList.size -> {
                // 截取到最后一个有效 ID，删除后面的无效 ID
                originalList.subList(0, lastValidIndex + 1)
            }
            else -> {
                // 没有无效 ID，尺寸刚好匹配，无需处理
                originalList
            }
        }
    }

    /**
     * Type 5 returns the next image from BrightGroupManager with no check of its own. Every other
     * type returns imageInfo only when it is downloaded and its getFileSize() end time is non-zero
     * and still in the future.
     */
    private fun getValidImage(resource: OperationResItem): LocalImageInfo3? {
        return when (resource.resType) {
            5 -> {
                BrightGroupManager.pollNextImage()
            }
            else -> {
                resource.imageInfo?.takeIf {
                    resource.downloadState == 1 &&
                        it.getFileSize() != 0L &&
                        System.currentTimeMillis() < it.getFileSize()
                }
            }
        }
    }

    /**
     * Reports a change when position, groupId or interval differ. On a change, groupId and
     * interval are copied and the view count and date are reset, so the item starts counting again
     * under its new settings.
     */
    private fun resetIfChanged(item: OperationResItem, newInfo: OperationResItem
    ): Boolean {
        val isChanged = item.position != newInfo.position ||
            item.groupId != newInfo.groupId ||
            item.interval != newInfo.interval

        if (isChanged) {
            item.groupId = newInfo.groupId
            item.interval = newInfo.interval
            item.viewCount = 0
            item.viewDate = ""
        }

        return isChanged
    }

    /**
     * Makes an independent object by writing the image to a Parcel and reading it back through
     * CREATOR. It returns null if any step throws.
     */
    private fun copyImageInfo(image: LocalImageInfo3): LocalImageInfo3? {
        var imageInfo: LocalImageInfo3? = null
        try {
            val parcel = Parcel.obtain()
            image.writeToParcel(parcel, 0)
            // The read position must go back to 0 before createFromParcel, or reading would start
            // after the written data.
            parcel.setDataPosition(0)
            imageInfo = LocalImageInfo3.CREATOR.createFromParcel(parcel)
            parcel.recycle()
        } catch (e: Throwable) {
            // ignore
        }
        return imageInfo
    }

    /**
     * Only the first DTO of type 5 is used, and it triggers a request only when that DTO has an
     * authorId. Any later type 5 DTO is ignored.
     */
    private fun updateBrightGroupAuthor(serverImageInfoList: List<ImageInfoDto>) {
        val index = serverImageInfoList.indexOfFirst { dto ->
            dto.operationResourceType == 5
        }
        if (index != -1) {
            val imageInfoDto = serverImageInfoList[index]
            if (imageInfoDto.authorId != null) {
                BrightGroupManager.requestBrightGroupImages(imageInfoDto.authorId.toInt())
            }
        }
    }

    /**
     * Only the first hot news DTO is used, in the same way as for the bright group author.
     */
    private fun updateHotNewsAuthor(serverImageInfoList: List<ImageInfoDto>) {
        val index = serverImageInfoList.indexOfFirst { dto ->
            OperationResItem.isHotNewsType(dto.operationResourceType)
        }
        if (index != -1) {
            val imageInfoDto = serverImageInfoList[index]
            if (imageInfoDto.authorId != null) {
                HotNewsManager.requestHotNewsImages(imageInfoDto.authorId.toInt())
            }
        }
    }

    /**
     * Puts images recorded by buildIndexMap back at their old indices, in ascending order, keeping
     * only those still present in the mixed list. For example, entries {1: A, 3: B} over x, y, z
     * give x, A, y, z and then x, A, y, B, z.
     */
    fun applyIndexMap(datas: List<LocalImageInfo3>,
                      indexMap: Map<Int, LocalImageInfo3>
    ): List<LocalImageInfo3> {
        val result = arrayListOf<LocalImageInfo3>()
        if (indexMap.isNotEmpty()) {
            val sequentialList = datas.toMutableList()
            indexMap.entries.sortedWith(IndexEntryComparator()).forEach { entry ->
                val index = entry.key
                val imageInfo = entry.value
                // An index at or past the current list size is skipped, so an entry recorded for a
                // longer list is dropped.
                if (sequentialList.size > index && imageInfo != null && isResourceInList(imageInfo, false)) {
                    // For type 7, an entry with the same tag is removed first, so the image is
                    // moved rather than shown twice.
                    if (imageInfo.offsetX == 7) {
                        val replacingItem = sequentialList.firstOrNull {
                            it.tag == imageInfo.tag
                        }
                        replacingItem?.let {
                            sequentialList.remove(it)
                        }
                    }
                    sequentialList.add(index, imageInfo)
                }
            }
            result.addAll(sequentialList)
        } else {
            // With no recorded indices the input is returned unchanged, as a new list.
            result.addAll(datas)
        }
        return result
    }

    private fun printResourceListSizes() {
        PictorialLog.info(TAG, "print: resourceList.size = ${resourceList?.size}")
        PictorialLog.info(TAG, "print: keyguardResourceList.size = ${keyguardResourceList?.size}")
    }

    /**
     * Logs the items of the keyguard resource list.
     */
    private fun printKeyguardInterventionList() {
        PictorialLog.info(TAG, "printKeyguardInterventionList keyguardInterventionList = ${keyguardResourceList?.toMutableList()?.joinToString(
            separator = "; ", prefix = "[", postfix = "]"
        )}")
    }

    /**
     * A null image is never in a list. For type 7, any item whose non-blank serverId occurs inside
     * the image mediaId counts as a match, which also covers _copy_ ids. For other types the
     * serverId must equal the image tag.
     */
    private fun isResourceInList(resourceInfo: LocalImageInfo3?, isKeyguard: Boolean): Boolean {
        val checkList = if (isKeyguard) keyguardResourceList else resourceList

        return if (resourceInfo != null && resourceInfo.offsetX == 7) {
            checkList?.any {
                val serverId = it.serverId
                !serverId.isNullOrBlank() && resourceInfo.getMediaId().contains(serverId)
            } ?: false
        } else {
            val tag = resourceInfo?.tag
            tag?.let {
                // 为 null 不通过、空白不通过
                checkList?.any { !it.serverId.isNullOrBlank() && it.serverId == tag } ?: false
            } ?: false
        }
    }

    private class IndexEntryComparator : Comparator<Map.Entry<Int, LocalImageInfo3>> {

        /**
         * Orders index map entries by ascending index, so that applyIndexMap inserts lower indices
         * first.
         */
        override fun compare(o1: Map.Entry<Int, LocalImageInfo3>, o2: Map.Entry<Int, LocalImageInfo3>
        ): Int {
            return compareValues(o1.key, o2.key)
        }

    }

    /**
     * Carries one server response to a worker thread.
     */
    private class CheckAndUpdateOperationResTask(private val serverImageInfoList: List<ImageInfoDto>?,
                                                 private val isKeyguardList: Boolean,
                                                 private val serviceId: Int, private val subCode: Int)
        : NamedRunnable("checkAndUpdateOperationRes") {

        override fun execute() {
            // Loads persisted state synchronously first, so the merge compares server data against
            // the stored lists rather than against empty ones.
            if (!isInitialized) {
                syncOperationRes(true)
            }
            checkAndUpdateOperationRes(serverImageInfoList, isKeyguardList, serviceId, subCode)
        }
    }

    /**
     * Worker-thread wrapper used when a download result arrives on the main thread.
     */
    private class UpdateDownloadStateTask(
        private val resource: OperationResItem,
        private val isSuccess: Boolean
    ) : NamedRunnable("doUpdateDownloadState") {
        override fun execute() {
            applyDownloadResult(resource, isSuccess)
        }
    }
}
