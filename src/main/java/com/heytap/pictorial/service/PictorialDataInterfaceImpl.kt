/*
 * Serves the pictorial core's data to client processes as the AIDL `IPictorialDataInterface.Stub`
 * binder. It pages entry, slide and lock-screen images, records exposures, removes groups and
 * images, fans out subscription changes, and stores debug-group settings. Most methods check
 * `UIControlUtil.isV10UiStyle()` on each call and route to either the V10 singletons or the older
 * ones. The paged getters keep buffers in this instance: a call with start 0 fills the buffer and
 * later calls slice it, so a client must ask for page 0 first. Deletion and current-image updates
 * refresh lock-screen state through posts to the main looper.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.db.segmentCacheDao
import com.heytap.pictorial.common.PictorialLog
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common

import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.ResourceVersion
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.LightColumnUtils
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ControlInfo
import com.heytap.pictorial.core.bean.DataExtra
import com.heytap.pictorial.core.bean.DeletionRequest
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.NonImmGroupParcel
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.isDisableBackToLightScreen
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.deletion.DeletionHelper
import com.heytap.pictorial.core.deletion.DeletionExecutor
import com.heytap.pictorial.core.light.LightTipController
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.SearchRankCardRepo
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.FenlaVelViewModel
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.DebugImageGroup
import com.heytap.pictorial.core.vm.ShowRecordManager
import com.heytap.pictorial.core.vm.HotSpotViewModel
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightSlideNotifier
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PushStrategyViewModel
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.OpStubSlideViewModel
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.StandingUpdateViewModel
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.HotSpotViewModel10
import com.heytap.pictorial.core.vm.nonimm.NonImmStandingViewModelV10
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import com.heytap.pictorial.core.vm.slidepit.SlidePitStrategyViewModel
import com.heytap.pictorial.utils.CoreRecordUtils
import com.heytap.pictorial.utils.DebugGroupHelper
import com.heytap.pictorial.utils.FileUtils2 as FileUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.pictorial.utils.TemplateFrequentUtil
import com.heytap.pictorial.utils.UIControlUtil
import app.mirror.ProviderUris
import app.keyguard.KeyguardImageId
import app.slide.resource.ResourceTypeUtils

class PictorialDataInterfaceImpl : IPictorialDataInterface.Stub() {

    private val tag = "DataInterfaceImpl"
    /**
     * Full entry-page image list, reloaded when `getEntryImageList` is called with start 0 and
     * sliced by later calls; it is emptied once a request starts past its end.
     */
    private val entryImages = mutableListOf<BasePictorialData>()
    /**
     * Gathers the chunks that `setUnshowedList` receives over several binder calls until one
     * arrives with sendFinished set, then is handed over and cleared.
     */
    private val unshowedImages = mutableListOf<BasePictorialData>()
    /**
     * Flattened lock-screen images for `getLightImageListByPage`; rebuilt when start is 0 or the
     * buffer is empty, and cleared when start is negative or past the end.
     */
    private val lightImages = mutableListOf<BasePictorialData>()
    /**
     * Groups for `getEntryImageListV10`, replaced on each start-0 request and otherwise only
     * indexed, never cleared.
     */
    private val entryGroupsV10 = mutableListOf<NonImmGroupList>()
    private val pendingNonImmGroups = mutableListOf<NonImmGroupList>()

    /**
     * Starts a realtime pull only under the non-V10 UI; under V10 the call does nothing.
     * `triggerDownloadByWallpaperRecommend` posts it to the main thread.
     */
    private fun pullAfterDeletion() {
        if (!UIControlUtil.isV10UiStyle()) {
            PullImageDispatcher
                .realtimePull(TriggerSource.RECOMMEND_SOURCE_DELETE_PULL)
        }
    }

    /**
     * Runs 100 ms after `deleteImagesByRecommendIds` has removed groups from the view models, so
     * the lock-screen exposure controller resets against the lists after the removal.
     */
    private fun postDeleteCallback(
        uniqueGroupKeys: MutableList<UniqueGroupKey>,
        uniqueImageKeys: MutableList<UniqueImageKey>
    ) {
        notifyLightExposeDeleted(uniqueGroupKeys, uniqueImageKeys)
    }

    /**
     * Sends the core-initialized notice to the keyguard; `updateCurrentImage` posts this call
     * after the delay its caller asks for.
     */
    private fun refreshKeyguardCurrent() {
        KeyguardNotifier.instance
            .notifyCoreInited()
    }

    /**
     * Sends the wallpaper-unlock notice to the keyguard; `updateUnlockImage` posts this call 100
     * ms after it updates the current data.
     */
    private fun refreshKeyguardFuture() {
        KeyguardNotifier.instance
            .notifyWallpaperUnlock()
    }

    override fun getSupportResType(): List<String> {
        // Returns the type name of every resource type in the order `ResourceTypeUtils` gives
        // them.
        return ResourceTypeUtils.getResourceTypes().map {
            it.typeName
        }
    }

    override fun isCoreInited(): Boolean {
        val state = PictorialCore.getCoreInitState()
        // The LiveData value is null until a value is first set, and that case is reported as not
        // initialized.
        return state.value ?: false
    }

    /**
     * 设置调试组数据
     *
     * @param data 调试组数据
     */
    override fun setDebugGroupData(data: DataList) {
        val list = data.allData
        // The data goes to `DebugGroupHelper` and is also processed by `DebugImageGroup`;
        // `getGroupList` falls back to `DebugImageGroup` when no real group matches.
        DebugGroupHelper.setGroupData(list)
        DebugImageGroup.getInstance().processDebugData(list)
    }

    /**
     * 设置调试组位置
     *
     * @param pos 调试组位置
     */
    override fun setDebugGroupPos(pos: String) {
        DebugGroupHelper.setDebugPos(pos)
    }

    /**
     * 设置调试组id
     *
     * @param id 调试组id
     */
    override fun setDebugGroupId(id: String) {
        DebugGroupHelper.setGroupId(id)
    }

    override fun setInSlideUi(inSlideUi: Boolean) {
        // The slide flag is recorded in `SortListManager` before the notifiers run, so any code
        // they reach sees the new state.
        SortListManager.getInstance().setInSlideUi(inSlideUi)
        if (inSlideUi) {
            // 当前在滑动页
            WallpaperFrequencyController.leaveSlide()
            LightSlideNotifier.onEnterSlide()
        } else {
            // 离开滑动页
            OpStubSlideViewModel.resetConvertState()
            LightSlideNotifier.onLeaveSlide()
            if (UIControlUtil.isV10UiStyle()) {
                // Passing null clears the slide source that was being shown, under whichever UI
                // style is active.
                LightQueueController.showSlideSource(null)
            } else {
                LightExposeControllerV9.onShowSlideSource(null)
            }
        }
    }

    /**
     * Picks groups from the current sorted list that are non-empty and match both groupId and
     * pullScene. A group with the same groupId but another pullScene is not returned. When nothing
     * matches, the debug data for that key is added instead, and only if it is non-empty.
     */
    override fun getGroupList(groupKey: UniqueGroupKey): DataList {
        val list = DataList()
        val dataList = mutableListOf<GroupList>()
        val allGroupData = SortListManager.getInstance().currentList
        for (each in allGroupData) {
            if (each.size > 0 && each.groupId == groupKey.groupId && each.pullScene == groupKey.pullScene) {
                dataList.add(each)
            }
        }
        list.data = dataList
        if (list.data.isEmpty()) {
            val debugData = DebugImageGroup.getInstance().getDebugData(groupKey, true)
            if (debugData.isNotEmpty()) {
                list.data.add(debugData)
            }
        }
        return list
    }

    override fun getIsShowedForLight(imageId: String?): Boolean {
        if (imageId == null) {
            // A null image id counts as not shown, without asking `ShowRecordManager`.
            return false
        }
        return ShowRecordManager.isShowedForLight(imageId)
    }

    /**
     * Collects group and image keys from the sorted list and from the carousel list of the current
     * UI style. Groups with no interest-area id match the id 9999. Example: ids [5, 9999] match a
     * group whose id is 5 and a group with no id, but not a group whose id is 7. The dispatcher
     * removal runs even when no group matches.
     */
    override fun deleteImagesByRecommendIds(ids: LongArray?) {
        val deleteGroupIds = mutableListOf<UniqueGroupKey>()
        val deleteImageIds = mutableListOf<UniqueImageKey>()
        if (ids != null) {
            val localGroupDataList = SortListManager.getInstance().currentList
            for (eachData in localGroupDataList) {
                val eachRecommendId = eachData.group?.interestArea?.id
                // 没有推荐id的组按 9999 匹配
                if (eachRecommendId == null && ids.contains(9999L) ||
                    eachRecommendId != null && ids.contains(eachRecommendId)
                ) {
                    // Sorted-list entries are groups: the group key comes from the cover image,
                    // and every image in the group gets its own image key.
                    deleteGroupIds.add(UniqueGroupKey.createGroupKey(eachData.cover))
                    eachData.forEach { baseImage ->
                        deleteImageIds.add(UniqueImageKey.createImageKey(baseImage))
                    }
                }
            }
            // Despite its name, this holds the carousel list of whichever UI style is active, not
            // only V10.
            val localGroupDataListV10 = if (UIControlUtil.isV10UiStyle())
                CarouselViewModelV10.copyAvailable()
            else
                CarouselViewModel.copyDataList()
            for (eachData in localGroupDataListV10) {
                val eachRecommendId = eachData.group?.interestArea?.id
                if (eachRecommendId == null && ids.contains(9999L) ||
                    eachRecommendId != null && ids.contains(eachRecommendId)
                ) {
                    // Carousel entries are single items, so both the group key and the image key
                    // are built from the same entry.
                    deleteGroupIds.add(UniqueGroupKey.createGroupKey(eachData))
                    deleteImageIds.add(UniqueImageKey.createImageKey(eachData))
                }
            }
        }
        if (UIControlUtil.isV10UiStyle()) {
            PullImageDispatcherV10.deleteByRecommendations(ids)
        } else {
            PullImageDispatcher.removeTaskImages(ids)
        }
        PictorialLog.i(
            tag,
            "[deleteImagesByRecommendIds] groupIds: $deleteGroupIds"
        )
        // View models are changed only when at least one group matched, so a call that matches
        // nothing skips the delayed light-exposure reset too.
        if (deleteGroupIds.isNotEmpty()) {
            SortListManager.getInstance().removeGroups(deleteGroupIds)
            if (UIControlUtil.isV10UiStyle()) {
                CarouselViewModelV10.deleteGroups(deleteGroupIds)
            } else {
                CarouselViewModel.deleteGroups(deleteGroupIds)
            }
            OperationalStrategyViewModel.removeGroupKeys(deleteGroupIds)
            AdStrategyViewModel.getInstance().deleteGroups(deleteGroupIds)
            NormalLightDataFace.getInstance().deleteGroups(deleteGroupIds)

            Handler(Looper.getMainLooper()).postDelayed({
                postDeleteCallback(deleteGroupIds, deleteImageIds)
            }, 100L)
        }
    }

    override fun deleteShowExpiredGroup(groupIds: MutableList<String>) {
        ShowRecordManager.deleteExposeGroup(groupIds)
    }

    override fun setConvertFinished(groupId: String?) {
        OpStubSlideViewModel.setConvertFinished(groupId)
    }

    override fun saveShowed(
        imageId: String?,
        groupId: String?,
        parcel: DataParcel<*>?
    ): Boolean {
        // Both ids must be non-empty; otherwise nothing is recorded and the method returns false.
        if (!imageId.isNullOrEmpty() && !groupId.isNullOrEmpty()) {
            // A payload that is not a `DataExtra` yields null here; the exposure and slide tips
            // are still saved, and only the slide-pit step is skipped.
            val dataExtra = parcel?.payload as? DataExtra
            PictorialLog.i(
                tag,
                "[saveShowed] extra: ${dataExtra?.toMinString()}"
            )
            ShowRecordManager.setImageExposure(imageId, groupId)
            if (UIControlUtil.isV10UiStyle()) {
                SlideSourceViewModelV10.setSlideTips(groupId)
            } else {
                SlideSourceViewModel.setSlideTips(groupId)
            }
            Page2AdSource.clearWhenExposed(groupId)

            // Slide-pit exposure is reported only when the extra carries image data; V10 also
            // passes the slide UI request parameters.
            if (dataExtra != null) {
                val basePictorialData = dataExtra.data
                if (basePictorialData != null) {
                    if (UIControlUtil.isV10UiStyle()) {
                        SlidePitStrategyViewModelV10.getInstance().onCardExpose(
                            dataExtra.slideLocation,
                            basePictorialData,
                            dataExtra.slideUiReqParams
                        )
                    } else {
                        SlidePitStrategyViewModel.getInstance().onImageExpose(
                            dataExtra.slideLocation,
                            basePictorialData
                        )
                    }

                }
            }
            return true
        }
        return false
    }

    override fun saveShowedTime(groupId: String) {
        ShowRecordManager.saveShowedTime(groupId)
    }

    override fun onExpose(imageId: String, groupId: String) {
        SubscribeColumnViewModel.onExpose(imageId, groupId)
    }

    override fun onActiveRead(subscribeId: Long) {
        SubscribeColumnViewModel.onActiveRead(subscribeId)
    }

    override fun onActivityGroupExpose(imageId: String, groupId: String) {
        ActivityGroupViewModel.onExpose(imageId, groupId)
    }

    override fun deleteGroups(groups: MutableList<UniqueGroupKey>, businessType: Int) {
        // An unknown business-type value returns before any deletion and before the light-tip
        // check.
        val ebt = getBusinessTypeByValue(businessType) ?: return
        PictorialLog.i(tag, "[deleteGroups] ebt = $ebt")
        when (ebt) {
            BusinessType.AD -> AdStrategyViewModel.getInstance().deleteGroups(groups)
            BusinessType.OPERATION -> OperationalStrategyViewModel
                .removeGroupKeys(groups)

            else -> {
                // Default-type groups are removed from the carousel first. Only when that call
                // returns 0 or less are they removed from the sorted list and the light data face.
                // So groups that the carousel handled stay in those other lists.
                val rstV10 = if (UIControlUtil.isV10UiStyle())
                    CarouselViewModelV10.deleteGroups(groups)
                else
                    CarouselViewModel.deleteGroups(groups)
                if (rstV10 <= 0) {
                    SortListManager.getInstance().removeGroups(groups)
                    NormalLightDataFace.getInstance().deleteGroups(groups)
                }
            }
        }
        // The light-tip check runs for every known business type, as long as the key list is
        // non-empty.
        if (groups.isNotEmpty()) {
            LightTipController.onCheckLightTipEachDelete(groups)
        }
    }

    override fun deleteImages(images: MutableList<String>, businessType: Int) {
        val ebt = getBusinessTypeByValue(businessType) ?: return
        PictorialLog.i(
            tag,
            "[deleteImages] ebt = $ebt"
        )
        // NORMAL and PUSH use the same path: images leave the sorted list, then each is deleted
        // one by one from `NormalLightDataFace`. Other known types are ignored.
        when (ebt) {
            BusinessType.AD -> AdStrategyViewModel.getInstance().removeImagesById(images)

            BusinessType.OPERATION -> OperationalStrategyViewModel
                .removeImages(images)

            BusinessType.NORMAL, BusinessType.PUSH -> {
                SortListManager.getInstance().removeImages(images)
                for (each in images) {
                    NormalLightDataFace.getInstance().deleteImage(each)
                }
            }

            else -> {}
        }
    }

    override fun pullCombinedResource(moduleId: Int) {
        // Forces a version pull for the single module id given.
        ResourceVersion.forcePullVersion(listOf(moduleId))
    }

    override fun setUnshowedListV10(dataList: MutableList<NonImmGroupParcel>, entryGroupId: String?, sendFinished: Boolean) {
        // When sendFinished is true, `SlideSourceViewModelV10` is told to load its data.
        if (sendFinished) {
            SlideSourceViewModelV10.onDataLoad()
        }
    }

    /**
     * 设置可以显示的滑动数据
     *
     */
    override fun setUnshowedList(
        dataList: DataList,
        entryGroupId: String?,
        sendFinished: Boolean
    ) {
        // A null chunk counts as empty. Chunks pile up across calls, and only the call with
        // sendFinished hands the whole list, with entryGroupId, to `SlideSourceViewModel` and then
        // clears it. A transfer that never sends sendFinished leaves its images to merge into the
        // next transfer.
        val contents = dataList.allData ?: emptyList()
        if (contents.isNotEmpty()) {
            unshowedImages.addAll(contents)
        }
        if (sendFinished) {
            PictorialLog.i(
                tag,
                "[setUnshowedList] size: ${unshowedImages.size}"
            )
            SlideSourceViewModel.setUnshowedList(unshowedImages, entryGroupId)
            unshowedImages.clear()
        }
    }

    override fun getSlideImageList(
        preGroupIds: MutableList<String>,
        requiredSize: Int
    ): List<NonImmGroupParcel> {
        // Each entity from `SlideSourceViewModelV10` becomes one parcel holding its main and sub
        // images.
        val entities = SlideSourceViewModelV10
            .getExparedList(preGroupIds, requiredSize)
        return entities.map { NonImmGroupParcel.create(it.mainImages, it.subImages) }
    }

    /**
     * 获取入口页数据
     *
     */
    @Synchronized
    override fun getEntryImageList(
        id: String?,
        start: Int,
        pageSize: Int
    ): DataList {
        PictorialLog.i(
            tag,
            "[getEntryImageList] id = $id, start = $start, pageSize = $pageSize"
        )
        val currentGroupKey = id?.let {
            KeyguardImageId.parse(it)
        }
        // Before the list is replaced, `fixedInherit` is reset on the old entries. The source
        // helper then loads the full list for the parsed key, and later pages are cut from it.
        if (start == 0) {
            // 先取消标记，收到第一次页数据时，标记被取消的数据
            for (eachImage in entryImages) {
                eachImage.fixedInherit = false
            }

            // Entry 入口来源，总是取出全部数据，逐页面提供
            val contents = EntryDataHelper().obtainSourceData(currentGroupKey)
            entryImages.clear()
            entryImages.addAll(contents)

            PictorialLog.i(
                tag,
                "[getEntryImageList] total size = ${contents.size}"
            )
            // Example: with 8 entries and pageSize 10, all 8 come back here. A later call with
            // start 10 hits start >= size, clears the buffer and returns an empty list.
            if (entryImages.size <= pageSize) {
                return DataList().apply {
                    data = listOf(entryImages.toMutableList())
                }
            }
        }

        // Example with 25 entries and pageSize 10: start 0 returns 0..9, start 10 returns 10..19,
        // start 20 returns 20..24 through the last branch, and start 30 clears the buffer and
        // returns nothing. Each page is copied with `toMutableList`, so a later clear does not
        // change data already returned.
        if (start >= entryImages.size) {
            entryImages.clear()
            return DataList()
        } else if (entryImages.size > start + pageSize) {
            return DataList().apply {
                data = listOf(entryImages.subList(start, start + pageSize).toMutableList())
            }
        } else {
            return DataList().apply {
                data = listOf(entryImages.subList(start, entryImages.size).toMutableList())
            }
        }
    }

    /**
     * Pages groups rather than images, filled again at start 0. A start at or past the end returns
     * an empty list and keeps the buffer.
     */
    @Synchronized
    override fun getEntryImageListV10(
        id: String?,
        start: Int,
        pageSize: Int,
    ): List<NonImmGroupParcel> {
        PictorialLog.i(
            tag,
            "[getEntryImageListV10] id = $id, start = $start, pageSize = $pageSize"
        )
        val currentGroupKey = id?.let {
            KeyguardImageId.parse(it)
        }
        if (start == 0) {
            val contents = EntryDataHelperV10().obtainGroupData(currentGroupKey)
            entryGroupsV10.clear()
            entryGroupsV10.addAll(contents)

            PictorialLog.i(
                tag,
                "[getEntryImageListV10] totalSize = ${contents.size}"
            )
        }
        // Each page is capped at pageSize groups and at about 12 images. A group is added only if
        // the page is still empty or the running image count plus its size stays at 12 or less.
        // Example: group sizes 5, 6, 4 with pageSize 10 give 5, then 11, then 15 > 12, so the page
        // holds two groups and the client asks next from start + 2.
        var parcelCount = 0
        val retList = mutableListOf<NonImmGroupParcel>()
        val totalSize = entryGroupsV10.size
        var index = start
        while (
            index < totalSize &&
            retList.size < pageSize
        ) {
            val source = entryGroupsV10[index]
            val gSize = source.getImageCount()
            // Groups of 15 or more images are still sent; they are only logged as a warning.
            if (gSize >= 15) {
                PictorialLog.w(
                    tag,
                    "[getEntryImageListV10] too large transaction data. $source"
                )
            }
            // 如果当前没拿到数据，把Group塞进去试试，解决数据大于限制时会直接返回空的问题
            if (parcelCount != 0 && parcelCount + gSize > 12) {
                break
            }
            val newParcel = NonImmGroupParcel.create(source.mainImages, source.subImages).apply {
                // Set only on the parcel for the last group of the whole buffer, so the client can
                // tell when to stop paging.
                isLast = index == totalSize - 1
            }
            retList.add(newParcel)
            // 记录本次获取的数量
            parcelCount += gSize
            index++
        }
        PictorialLog.i(
            tag,
            "[getEntryImageListV10] retList = ${retList.size}"
        )
        return retList
    }

    /**
     * 触发下载
     *
     */
    override fun triggerDownloadByWallpaperRecommend() {
        val currentList = SortListManager.getInstance().currentList
        // A download is asked for only when fewer than 10 groups remain. The pull is posted to the
        // main looper, and `pullAfterDeletion` does nothing under V10.
        if (currentList.size < 10) {
            PictorialLog.i(
                tag,
                "[triggerDownloadByWallpaperRecommend] start to download by recommend"
            )
            Handler(Looper.getMainLooper()).post {
                pullAfterDeletion()
            }
        } else {
            PictorialLog.i(
                tag,
                "[triggerDownloadByWallpaperRecommend] exist group size: ${currentList.size}"
            )
        }
    }

    /**
     * 分页获取锁屏数据
     *
     */
    @Synchronized
    override fun getLightImageListByPage(start: Int, pageSize: Int): DataList {
        PictorialLog.i(
            tag,
            "getLightImageListByPage, start:$start, pageSize:$pageSize"
        )
        // Start 0 throws away the old buffer; an empty buffer is also rebuilt when start is not 0.
        if (start == 0) {
            lightImages.clear()
        }
        if (lightImages.isEmpty()) {
            val isSubscriptionLightFlag = SubscriptionMMKV.isCurrentSubModeOne()

            // The week-source groups are used only when subscription mode one and
            // subscribe-on-light are both on. Otherwise the sorted list is filtered to groups that
            // are in show time and lock-screen visible. If subscription mode one is on without
            // subscribe-on-light, only subscription groups are kept.
            val originalGroups = if (isSubscriptionLightFlag && LightColumnUtils.isSubscribeOnLightEnabled()) {
                if (UIControlUtil.isV10UiStyle())
                    WeekSourceViewModelV10.getGroupListCopy()
                else
                    WeekSourceViewModel.getGroupList()
            } else {
                SortListManager.getInstance().currentList.filter {
                    it.isShowTime && it.isLightShow && (
                            !isSubscriptionLightFlag || it.group?.groupType == GroupType.SUBSCRIPTION)
                }
            }
            val flatList = originalGroups.flatten()
            PictorialLog.i(
                tag,
                "getLightImageListByPage, list size=${flatList.size}"
            )
            lightImages.addAll(flatList)
        }
        // Example with 23 images and pageSize 10: start 0 returns 0..9, start 10 returns 10..19,
        // start 20 returns 20..22, and start 30 clears the buffer and returns empty. A negative
        // start also clears the buffer and returns empty.
        return if (start < 0) {
            lightImages.clear()
            DataList.create(mutableListOf())
        } else if (start < lightImages.size && start + pageSize <= lightImages.size) {
            DataList.create(lightImages.subList(start, start + pageSize).toMutableList())
        } else if (start < lightImages.size && start + pageSize > lightImages.size) {
            DataList.create(lightImages.subList(start, lightImages.size).toMutableList())
        } else {
            lightImages.clear()
            DataList.create(mutableListOf())
        }
    }

    /**
     * 获取默认的锁屏数据
     *
     */
    override fun getDefaultImageList(): DataList {
        val dataList = DataList()
        // The identity map followed by `toMutableList` gives a mutable copy of the default groups
        // for `DataList.data`.
        val listDatas = DefaultRepository.getDefaultGroups().map {
            it
        }.toMutableList()
        dataList.data = listDatas
        PictorialLog.i(
            tag,
            "[getDefaultImageList] size0: ${dataList.data.size}"
        )
        return dataList
    }

    /**
     * 获取当前正在锁屏页展示的数据
     *
     */
    override fun getCurrentImage(): BasePictorialData? {
        return SortListManager.getInstance().getCurrentImage()
    }

    /**
     * 更新Core中当前展示的图片
     *
     */
    override fun updateCurrentImage(data: BasePictorialData?, delayForKeyguardData: Int) {
        val realData = data
        // A null image does nothing at all, including the keyguard refresh below.
        if (realData != null) {
            val isOpenLightFlag = CommonUtils.isPictorialLightUser()
            val isCareToLight2Zoom = PictorialCore.initializedLiveData.value == true
            // This branch needs both a lock-screen user and an initialized core; otherwise the
            // image is resolved through `NormalLightDataFace` in the else branch.
            if (isOpenLightFlag && isCareToLight2Zoom) {
                NormalLightDataFace.getInstance().changeCurrent(realData)
                // In subscription mode one with subscribe-on-light, the controller re-shows its
                // own current data whatever image was passed. Otherwise the passed image is shown
                // only if template back-to-light allows it, or if it is not marked
                // disable-back-to-light and its file exists.
                if (SubscriptionMMKV.isCurrentSubModeOne() && LightColumnUtils.isSubscribeOnLightEnabled()) {
                    if (UIControlUtil.isV10UiStyle()) {
                        LightQueueController.showSlideSource(LightQueueController.currentData)
                    } else {
                        LightExposeControllerV9.onShowSlideSource(LightExposeControllerV9.currentShowData)
                    }
                } else {
                    if (isBackToLightForTemplateImage(realData) ||
                        !realData.isDisableBackToLightScreen() && FileUtil.isFileExists(realData.path)
                    ) {
                        if (UIControlUtil.isV10UiStyle()) {
                            LightQueueController.showSlideSource(realData)
                        } else {
                            LightExposeControllerV9.onShowSlideSource(realData)
                        }
                    }
                }
            } else {
                // The light data face may swap in another image; if it returns null the passed
                // image is kept. When that image's file exists, the slide source is cleared by
                // passing null.
                val nextData = NormalLightDataFace.getInstance().resolveData(realData)
                PictorialLog.i(
                    tag,
                    "[updateCurrentImage] nextData: ${nextData?.imageId}"
                )
                val finalRealData: BasePictorialData = nextData ?: realData
                NormalLightDataFace.getInstance().changeCurrent(finalRealData)
                if (FileUtil.isFileExists(finalRealData.path)) {
                    if (UIControlUtil.isV10UiStyle()) {
                        LightQueueController.showSlideSource(null)
                    } else {
                        LightExposeControllerV9.onShowSlideSource(null)
                    }
                }
            }
            // The keyguard refresh runs on the main looper after the caller's delay in
            // milliseconds.
            Handler(Looper.getMainLooper()).postDelayed({
                refreshKeyguardCurrent()
            }, delayForKeyguardData.toLong())
        }
    }

    /**
     * 获取每日访问"滑动页"的次数
     */
    override fun getEnterSlideCountToday(): Int {
        return CoreRecordUtils.getTypeCount("enter_slide_count_today")
    }

    /**
     * 清除“滑动页”数据
     */
    override fun clearSlideSourceData() {
        if (UIControlUtil.isV10UiStyle()) {
            // Under V10 nothing is cleared here.
            return
        }
        SlideSourceViewModel.clearAllData()
    }

    /**
     * 清除“当前页面”数据
     */
    override fun clearSlideCurrentData() {
        // The notifier's slide data is cleared first, then the current state of the controller for
        // the active UI style is reset.
        LightSlideNotifier.clearSlideCurrentData()
        if (UIControlUtil.isV10UiStyle()) {
            LightQueueController.resetCurrent()
        } else {
            LightExposeControllerV9.resetLightWallpaper()
        }
    }

    /**
     * 清除“运营策略”数据
     */
    override fun clearOpStubData() {
        OperationalStrategyViewModel.clearOpData()
    }

    override fun updateMusicBySongListId(songListId: String, musicCardJson: String?) {
        // `DebugImageGroup` supplies the groups that use this song list. The database update then
        // runs for every group id in the repository, whether or not any groups were found.
        val groups = DebugImageGroup.getInstance().getGroups(songListId, musicCardJson)
        PictorialLog.i(
            tag,
            "[updateMusicByImageId] songListId: $songListId, musicCardJson: ${musicCardJson != null}, size: ${groups.size}"
        )
        for (groupId in PictorialBaseRepo.allGroupId()) {
            CoreDatabase.getInstance().segmentCacheDao().updateMusicBySongListId(groupId,
                songListId, "musicCardJson", musicCardJson)
        }
        // 通知数据替换
        if (groups.isNotEmpty()) {
            val callback = Common.getInstance().dataCallback.callback
            if (callback != null) {
                groups.forEach {
                    callback.notifyDataReplace(it.imageId, it.pullScene, it.groupType, 0, true)
                }
            }
        }
    }

    @Throws(RemoteException::class)
    override fun updateSearchRankData(groupId: String, rankId: String,
        callback: IUpdateRankDataCallback) {
        // The result reaches the client through the binder callback that is passed on, not through
        // a return value.
        SearchRankCardRepo.updateRankData(
            groupId,
            rankId,
            callback
        )
    }

    override fun updateKKUAAsync() {
        PictorialUserAgent.getInstance().refreshUserAgent()
    }

    override fun deleteByRequest(request: DeletionRequest?) {
        if (request == null) {
            return
        }
        // 参数转换
        val tasks = DeletionHelper.prepareTaskInfo(request)
        DeletionExecutor.addTasks(tasks)
    }

    /**
     * Scans the enum for the first entry whose `type` equals the value. It returns null for an
     * unknown value, which makes `deleteGroups` and `deleteImages` return early.
     */
    fun getBusinessTypeByValue(value: Int): BusinessType? {
        for (enumValue in BusinessType.values()) {
            if (enumValue.type == value) {
                return enumValue
            }
        }
        return null // 未找到对应的枚举值时返回 null
    }

    /**
     * Only a null image or the first image of a template group is checked. Even then, the first
     * template image's file must exist and the group must carry template info.
     * `TemplateFrequentUtil` then decides with a count of 1. In every other case the result is
     * false.
     */
    fun isBackToLightForTemplateImage(curImageInfo: BasePictorialData?): Boolean {
        var result: Boolean = false
        if (curImageInfo == null || curImageInfo.isFirstImageInTemplateImageGroup) {
            if (FileUtil.isFileExists(
                    curImageInfo?.firstImagePathForTemplateImage
                )
            ) {
                val curGroupInfo = curImageInfo?.group
                val groupExtraData = curGroupInfo?.jsonData
                val templateInfo = groupExtraData?.templateInfo
                if (templateInfo != null) {
                    result = TemplateFrequentUtil.isUnderLimits(
                        templateInfo.frequencyInfo, templateInfo.id,
                        1, "DataInterfaceImpl"
                    )
                }
                PictorialLog.d(
                    tag,
                    "[isBackToLightScreenForTemplateImageGroup],result = $result"
                )
            }
        }
        return result
    }

    /**
     * 获取当前服务中的普通流、运营流(兜底流)和滑动页数据的组id
     */
    override fun getCurNormalAndOpStubGroups(): List<String> {
        // Joins the group ids of the sorted list, the operational list and, outside V10, the
        // unshown slide groups, in that order. Ids found in more than one source appear more than
        // once.
        val resultList = ArrayList<String>()

        // 普通流
        val normalGroupData =
            SortListManager.getInstance().currentList
                .map { it.groupId }
        resultList.addAll(normalGroupData)

        // 运营流
        val opGroupData = OperationalStrategyViewModel.getAllGroupIds()
        resultList.addAll(opGroupData)

        if (!UIControlUtil.isV10UiStyle()) {
            // 滑动页数据
            val pitData =
                SlideSourceViewModel.unshowedGroupList.map { it.groupId }
            resultList.addAll(pitData)
        }

        return resultList
    }

    override fun updateUnlockImage(data: BasePictorialData?) {
        // A null image is ignored. A non-default image also needs its file on disk, but default
        // images pass without the file check.
        val bpd = data ?: return
        if (!bpd.isDefault && !FileUtil.isFileExists(bpd.path)) {
            return
        }
        // V10 updates the frequency controller with the image's group and image ids; the older UI
        // resets the lock-screen list from the unlocked image. The keyguard unlock notice follows
        // 100 ms later on the main looper.
        if (UIControlUtil.isV10UiStyle()) {
            WallpaperFrequencyController.updateCurrentData(bpd.groupId, bpd.imageId, UniqueGroupKey.createGroupKey(bpd))
        } else {
            LightExposeControllerV9.resetMaxLightListByUnlock(bpd)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            refreshKeyguardFuture()
        }, 100)
    }

    override fun resetNotifyByFrequencyScreenOn(clickBack: Boolean) {
        LightSlideNotifier.resetNotifyByFrequencyScreenOn(clickBack)
    }

    /**
     * 通知最大曝光上限，删除
     */
    override fun notifyDislikeMaxLight(groupId: String) {
        // Acts only under the non-V10 UI, where the group is marked pending against the keyguard
        // image-list provider URI.
        if (!UIControlUtil.isV10UiStyle()) {
            LightExposeControllerV9.setPendingGroupData(
                BaseApplication.getInstance(),
                ProviderUris.keyguardImageListUri,
                groupId
            )
        }
    }

    /**
     * 通知锁屏壁纸被删除
     */
    override fun notifyWallpaperDeleted(groupKey: UniqueGroupKey?, imageKey: UniqueImageKey?) {
        // Null keys are skipped, so the reset can run with one or both lists empty.
        val groups = mutableListOf<UniqueGroupKey>()
        val images = mutableListOf<UniqueImageKey>()
        if (groupKey != null) {
            groups.add(groupKey)
        }
        if (imageKey != null) {
            images.add(imageKey)
        }
        notifyLightExposeDeleted(groups, images)
    }

    /**
     * The shared path for every lock-screen reset after a deletion. Group and image keys go to the
     * light controller of the active UI style.
     */
    fun notifyLightExposeDeleted(
        groupKeys: List<UniqueGroupKey>,
        imgKeys: List<UniqueImageKey>
    ) {
        if (UIControlUtil.isV10UiStyle()) {
            LightQueueController.lightWallpaperByDelete(groupKeys, imgKeys)
        } else {
            LightExposeControllerV9.resetLightWallpaperByDelete(groupKeys, imgKeys)
        }
    }

    override fun notifyWallpaperDeletedByImageId(imageIds: MutableList<UniqueImageKey>?) {
        // A null or empty list is ignored; otherwise only image keys are passed, with an empty
        // group list.
        if (imageIds.isNullOrEmpty()) {
            return
        }
        notifyLightExposeDeleted(mutableListOf(), imageIds)
    }

    override fun notifyKeyguardByOpenSwitch() {
        KeyguardNotifier.instance.notifyOpenSwitchChanged()
    }

    override fun notifyWallpaperSwitchChanged(isOpened: Boolean) {
        LightSlideNotifier.onWallpaperSwitchChanged(isOpened)
    }

    override fun cancelLightTip() {
        LightTipController.tryCancelLightTip()
    }

    override fun notifyLightTipClickBack() {
        LightTipController.onLightTipClickBack()
    }

    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        // The UI style is read once, so all the fan-out below uses the same version even if the
        // style changes during the call.
        val is10Ui = UIControlUtil.isV10UiStyle()

        // The ad, fenlavel, light column, light tip, push, realtime and subscribe models are
        // updated under both UI styles. The carousel, hot spot, slide, standing and week models
        // are updated only in the version for the active style. `RealtimeUpdateViewModel` is built
        // new for this call.
        AdStrategyViewModel.getInstance().updateSubscribeColumnState(subscribeId, subscribeState)
        FenlaVelViewModel.updateSubscribeColumnState(subscribeId, subscribeState)

        if (is10Ui) {
            CarouselViewModelV10.updateSubscribeColumnState(subscribeId, subscribeState)
            HotSpotViewModel10.updateSubscribeColumnState(subscribeId, subscribeState)
            SlideSourceViewModelV10.updateSubscribeColumnState(subscribeId, subscribeState)
            NonImmStandingViewModelV10.instance.updateSubscribeColumnState(subscribeId, subscribeState)
            WeekSourceViewModelV10.updateSubscribeColumnState(subscribeId, subscribeState)
        } else {
            CarouselViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
            HotSpotViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
            SlideSourceViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
            StandingUpdateViewModel.instance.updateSubscribeColumnState(subscribeId, subscribeState)
            WeekSourceViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        }

        LightColumnViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        LightTipViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        PushStrategyViewModel.getInstance().updateSubscribeColumnState(subscribeId, subscribeState)
        RealtimeUpdateViewModel().updateSubscribeColumnState(subscribeId, subscribeState)
        SubscribeColumnViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
    }

    override fun updateLightTipRecord(key: String?) {
        // A null key is ignored; otherwise it is parsed as a keyguard image id before the local
        // light-tip record is updated.
        if (key == null) {
            return
        }
        val imgKey = KeyguardImageId.parse(key)
        LightTipController.updateLightTipLocalInfo(imgKey)
    }

    override fun getSlidePitParamsInfo(isPreList: Boolean): List<ControlInfo> {
        // Always read from the V10 slide-pit model, with no check of the UI style.
        return SlidePitStrategyViewModelV10.getInstance().getControlInfoList(isPreList)
    }

    override fun getUnTipExposeSubscribeList(): List<BasePictorialData> {
        // Returns the subscribe column's list of images not yet shown.
        return SubscribeColumnViewModel.getUnshownList()
    }

    companion object
}
