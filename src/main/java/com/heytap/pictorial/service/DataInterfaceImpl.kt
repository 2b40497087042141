/*
 * Implements the Binder stub through which callers read and change the pictorial wallpaper data
 * held in this process. Nearly every override forwards to shared singletons such as
 * SortListManager, LightExposeController, ShowedRecordViewModel and the strategy view models, so
 * the class routes calls rather than owning data. The only state it keeps is three buffer lists.
 * tempUnshowedList collects chunks across setUnshowedList calls until sendFinished. tempLightList
 * and tempLightImageList cache a full list on a page request with start 0, so later pages are cut
 * from that same snapshot. Several methods post keyguard or deletion notifications to the main
 * looper after a delay, so the shared state is already updated when the notification reads it.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.Looper

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.FeatureSwitch
import com.heytap.pictorial.core.ConfigManager
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.isDisableBackToLightScreen
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.light.LightTipController
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.DefaultImageRepo
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.FenlaVelViewModel
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.HotSpotViewModel
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.LightExposeController
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.NormalLightData
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PushStrategyViewModel
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.StandingUpdateViewModel
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.core.vm.ShowedRecordViewModel
import com.heytap.pictorial.core.vm.ExcludedGroups
import com.heytap.pictorial.core.vm.ConvertViewModel
import com.heytap.pictorial.core.vm.WallpaperFrequencyUtil
import com.heytap.pictorial.core.vm.ImageDataManager
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.pictorial.utils.KeyguardHelper2
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.DeviceStateHelper
import resourcetype.ResourceTypeConfig
import imagekey.ImageKey

class DataInterfaceImpl : IPictorialDataInterface.Stub() {

    private val TAG = "DataInterfaceImpl"
    /**
     * Snapshot of the entry data built when getEntryImageList is called with start 0. Later pages
     * slice it, and it is cleared once a page starts at or past its end.
     */
    private val tempLightList = mutableListOf<BasePictorialData>()
    /**
     * Accumulates the first group of each setUnshowedList chunk. It is handed over and emptied
     * only when a call passes sendFinished.
     */
    private val tempUnshowedList = mutableListOf<BasePictorialData>()
    /**
     * Flattened light-screen images used by getLightImageListByPage. It is rebuilt whenever it is
     * empty and dropped on start 0, a negative start or a start past the end.
     */
    private val tempLightImageList = mutableListOf<BasePictorialData>()

    /**
     * A null data does nothing at all, not even the delayed keyguard notification.
     */
    override fun updateCurrentImage(data: BasePictorialData?, delayForKeyguardData: Int) {
        data?.let {
            // While the keyguard helper or the device is not ready, the item after the given one
            // becomes current, falling back to the given item when there is no next. The exposed
            // data is set only if that item's file exists on disk.
            if (!KeyguardHelper2.getInstance().isReady() || !DeviceStateHelper.isDeviceReady()) {
                val nextData = NormalLightData.getNextData(it)
                Logger2.i(TAG, "[updateCurrentImage] nextData: ${nextData?.imageId}")
                val tempImage = nextData ?: it
                NormalLightData.setCurrentData(tempImage)
                if (FileUtils.isFileExist(tempImage.path)) {
                    LightExposeController.setCurrentData(tempImage)
                }
            } else {
                NormalLightData.setCurrentData(it)
                // When the current light is kept, the controller is re-set with its own current
                // value instead of the new item.
                if (ExcludedGroups.isKeepCurrentLight()) {
                    LightExposeController.setCurrentData(LightExposeController.getCurrentData())
                } else if (!it.isDisableBackToLightScreen()) {
                    if (FileUtils.isFileExist(it.path)) {
                        LightExposeController.setCurrentData(it)
                    }
                }
            }

            // Runs on the main looper after delayForKeyguardData milliseconds. It sends whatever
            // ConfigManager reports as current at that moment, not necessarily the passed item. A
            // delay of 0 still defers the send until after the current message.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyguardNotifier.instance.notifyKeyguard(BaseApplication.getContext(), ConfigManager.getInstance().getCurrentLightData())
            }, delayForKeyguardData.toLong())
        }
    }

    override fun updateLightTipRecord(key: String?) {
        // A null key is ignored; otherwise the parsed key's tip record is updated.
        key ?: return
        val imageKey = ImageKey.parse(key)
        LightTipController.updateRecord(imageKey)
    }

    override fun setInSlideUi(inSlideUi: Boolean) {
        SortListManager.getInstance().setInSlideUi(inSlideUi)
        // Entering notifies ConfigManager and the frequency util. Leaving resets conversion state
        // and clears the exposed current data to null.
        if (inSlideUi) {
            ConfigManager.getInstance().onEnterSlideUi()
            WallpaperFrequencyUtil.onEnterSlideUi()
        } else {
            ConvertViewModel.reset()
            WallpaperFrequencyUtil.onExitSlideUi()
            LightExposeController.setCurrentData(null)
        }
    }

    override fun setConvertFinished(groupId: String?) {
        ConvertViewModel.setConvertFinished(groupId)
    }

    override fun clearSlideSourceData() {
        SlideSourceViewModel.clear()
    }

    override fun clearSlideCurrentData() {
        WallpaperFrequencyUtil.clearSlideCurrentData()
        LightExposeController.clearSlideCurrentData()
    }

    override fun setUnshowedList(dataList: DataList, entryGroupId: String?, sendFinished: Boolean) {
        // Only the first group of each chunk is buffered. For example, chunks of 5, 5 and 2 items,
        // with sendFinished on the third call, hand over 12 items tagged with the last call's
        // entryGroupId.
        dataList.firstGroup()?.let {
            if (it.isNotEmpty()) {
                tempUnshowedList.addAll(it)
            }
        }
        if (sendFinished) {
            Logger2.i(TAG, "[setUnshowedList] size: ${tempUnshowedList.size}")
            SlideSourceViewModel.setUnshowedList(tempUnshowedList, entryGroupId)
            // Cleared right after the hand-off, so the next batch starts empty.
            tempUnshowedList.clear()
        }
    }

    override fun getIsShowedForLight(imageId: String?): Boolean {
        // A null imageId yields false without a lookup.
        return imageId?.let { ShowedRecordViewModel.isShowed(it) } ?: false
    }

    override fun saveShowed(imageId: String?, groupId: String?, businessType: Int): Boolean {
        // A null or empty id returns false and records nothing. Otherwise the record is saved and
        // both the slide source and the page-2 ad source learn the group was shown.
        if (imageId.isNullOrEmpty() || groupId.isNullOrEmpty()) {
            return false
        }
        ShowedRecordViewModel.saveShowed(imageId, groupId)
        SlideSourceViewModel.onGroupShowed(groupId)
        Page2AdSource.onGroupShowed(groupId)
        return true
    }

    override fun updateMusicBySongListId(songListId: String, musicCardJson: String?) {
        // Updates the in-memory images first, then the musicCardJson column in every repo table.
        // The database update runs even when no in-memory image matched.
        val list = ImageDataManager.getInstance().updateMusicBySongListId(songListId, musicCardJson)
        Logger2.i(TAG, "[updateMusicByImageId] songListId: $songListId, musicCardJson: ${musicCardJson != null}, size: ${list.size}")

        val tableNames = PictorialBaseRepo.getTableNames()
        tableNames.forEach { tableName ->
            CoreDatabase.getInstance().mediaDao().updateBySongListId(tableName, songListId, "musicCardJson", musicCardJson)
        }
        if (list.isNotEmpty()) {
            // 更新见底图片的卡片
            Common.getInstance().getListeners().getImageListener()?.let {
                list.forEach { image ->
                    it.onImageChanged(image.imageId, 0, true)
                }
            }
        }
    }

    override fun updateUnlockImage(data: BasePictorialData?) {
        data?.let {
            // Non-default items whose file is missing are dropped. Default images pass without a
            // file check.
            if (!it.isDefault && !FileUtils.isFileExist(it.path)) {
                return
            }
            LightExposeController.setUnlockData(it)
            // After 100 ms on the main looper, the keyguard gets ConfigManager's unlock light data
            // as it stands then.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyguardNotifier.instance.notifyKeyguard(BaseApplication.getContext(), ConfigManager.getInstance().getUnlockLightData())
            }, 100)
        }
    }

    /**
     * Broadcasts the new state to twelve holders in turn. RealtimeUpdateViewModel is constructed
     * afresh for this single call rather than fetched as an instance.
     */
    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        AdStrategyViewModel.getInstance().updateSubscribeColumnState(subscribeId, subscribeState)
        FenlaVelViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        CarouselViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        HotSpotViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        LightColumnViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        LightTipViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        PushStrategyViewModel.getInstance().updateSubscribeColumnState(subscribeId, subscribeState)
        RealtimeUpdateViewModel().updateSubscribeColumnState(subscribeId, subscribeState)
        SlideSourceViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        StandingUpdateViewModel.instance.updateSubscribeColumnState(subscribeId, subscribeState)
        SubscribeColumnViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
        WeekSourceViewModel.updateSubscribeColumnState(subscribeId, subscribeState)
    }

    /**
     * Holds the instance lock, shared with getLightImageListByPage, so a rebuild at start 0 cannot
     * interleave with another caller slicing a page.
     */
    @Synchronized
    override fun getEntryImageList(id: String?, start: Int, pageSize: Int): DataList {
        Logger2.i(TAG, "[getEntryImageList] id = $id, start = $start, pageSize = $pageSize")
        val imageKey = id?.let { ImageKey.parse(it) }
        // Start 0 rebuilds the cache from EntryDataHelper; a null id gives a null key. If the
        // total fits in one page, everything is returned as a single group and the cache is kept.
        if (start == 0) {
            val data = EntryDataHelper().getEntryData(imageKey)
            tempLightList.clear()
            tempLightList.addAll(data)
            Logger2.i(TAG, "[getEntryImageList] total size = ${data.size}")
            if (tempLightList.size <= pageSize) {
                return DataList().apply {
                    imageInfoList = tempLightList.toMutableList().let { listOf(it) }
                }
            }
        }
        // For 25 items and pageSize 10: start 0 gives 0..9, start 10 gives 10..19 and start 20
        // gives 20..24 through the last branch. Start 30 returns an empty DataList and clears the
        // cache.
        return if (start >= tempLightList.size) {
            tempLightList.clear()
            DataList()
        } else {
            // Strictly greater; when start + pageSize equals the size, the else branch returns the
            // same items.
            if (tempLightList.size > start + pageSize) {
                val subList = tempLightList.subList(start, start + pageSize).toMutableList()
                val dataList = DataList()
                dataList.imageInfoList = listOf(subList)
                dataList
            } else {
                val subList = tempLightList.subList(start, tempLightList.size).toMutableList()
                val dataList = DataList()
                dataList.imageInfoList = listOf(subList)
                dataList
            }
        }
    }

    @Synchronized
    override fun getLightImageListByPage(start: Int, pageSize: Int): DataList {
        Logger2.i(TAG, "getLightImageListByPage, start:$start, pageSize:$pageSize")
        // The cache is rebuilt whenever it is empty, not only on start 0. A call after an
        // end-of-list clear therefore also rebuilds it.
        if (start == 0) {
            tempLightImageList.clear()
        }
        if (tempLightImageList.isEmpty()) {
            // With only-subscription set and the week-source feature on, the week-source light
            // groups are used. Otherwise the sort list is narrowed to groups in show time with
            // light show on, and further to SUBSCRIPTION groups when only-subscription is set.
            val onlySubscription = ExcludedGroups.isOnlySubscription()
            val list = (if (onlySubscription && FeatureSwitch.isWeekSourceEnabled()) {
                // 仅展示壁纸周期订阅的分组
                WeekSourceViewModel.getLightGroups()
            } else
                SortListManager.getInstance().getSortList().filter {
                    val isOpen = it.isShowTime && it.isLightShow
                    if (onlySubscription) {
                        isOpen && it.group?.groupType == GroupType.SUBSCRIPTION
                    } else {
                        isOpen
                    }
                }).flatten()

            Logger2.i(TAG, "getLightImageListByPage, list size=${list.size}")
            tempLightImageList.addAll(list)
        }
        // A negative start or one past the end returns an empty list and drops the cache. Both
        // sub-list branches return copies of the cache, not views.
        return if (start < 0) {
            tempLightImageList.clear()
            DataList.create(mutableListOf<BasePictorialData>())
        } else if (start < tempLightImageList.size && (start + pageSize) <= tempLightImageList.size) {
            // For 7 images and pageSize 5: start 0 returns 0..4 here, and start 5 returns 5..6
            // from the next branch. Start 7 falls through to the clearing branch.
            DataList.create(tempLightImageList.subList(start, start + pageSize).toMutableList())
        } else if (start < tempLightImageList.size && (start + pageSize) > tempLightImageList.size) {
            DataList.create(tempLightImageList.subList(start, tempLightImageList.size).toMutableList())
        } else {
            tempLightImageList.clear()
            DataList.create(mutableListOf<BasePictorialData>())
        }
    }

    override fun onExpose(imageId: String, groupId: String) {
        SubscribeColumnViewModel.onExpose(imageId, groupId)
    }

    override fun onActivityGroupExpose(imageId: String, groupId: String) {
        ActivityGroupViewModel.onExpose(imageId, groupId)
    }

    override fun getUnexposedSubscribeGroupList(): List<GroupData> {
        return SubscribeColumnViewModel.getUnexposedGroupList()
    }

    override fun notifyKeyguardByOpenSwitch() {
        KeyguardNotifier.instance.notifyByOpenSwitch()
    }

    override fun deleteImagesByRecommendIds(ids: LongArray?) {
        val imageIdList = ArrayList<String>()
        val groupIdList = ArrayList<String>()
        ids?.let {
            SortListManager.getInstance().getSortList().forEach {
                val recommendId = it.group?.interestArea?.id
                // A group whose interest area has no id matches only when ids contains 9999.
                // Otherwise its id must be in ids. Sort-list matches contribute all their images,
                // carousel matches one image each.
                if ((recommendId == null && ids.contains(9999L) ||
                        (recommendId != null && ids.contains(recommendId)))
                ) {
                    groupIdList.add(it.groupId)
                    it.forEach { image ->
                        imageIdList.add(image.imageId)
                    }
                }
            }
            CarouselViewModel.getCarouselList().forEach {
                val recommendId = it.group?.interestArea?.id
                if ((recommendId == null && ids.contains(9999L) ||
                        (recommendId != null && ids.contains(recommendId)))
                ) {
                    groupIdList.add(it.groupId)
                    imageIdList.add(it.imageId)
                }
            }
        }

        // Called even when nothing matched and even when ids is null.
        PullImageDispatcher.deleteByRecommendIds(ids)
        Logger2.i(TAG, "[deleteImagesByRecommendIds] groupIds: $groupIdList")
        // The fan-out and the delayed notification happen only when at least one group matched.
        // The notification carries every collected group and image id 100 ms later on the main
        // looper.
        if (groupIdList.isNotEmpty()) {
            // 删除普通壁纸/轮播
            SortListManager.getInstance().deleteGroups(groupIdList)
            CarouselViewModel.deleteGroups(groupIdList)
            // 删除运营图
            OperationalStrategyViewModel.deleteGroups(groupIdList)
            // 删除广告图
            AdStrategyViewModel.getInstance().deleteGroups(groupIdList)
            groupIdList.forEach {
                NormalLightData.deleteGroup(it)
            }
            // 延迟通知已删除的分组和图片
            Handler(Looper.getMainLooper()).postDelayed({
                LightExposeController.notifyWallpaperDeleted(groupIdList, imageIdList)
            }, 100)
        }
    }

    override fun getCurrentImage(): BasePictorialData? {
        return SortListManager.getInstance().getCurrentImage()
    }

    override fun notifyWallpaperSwitchChanged(isOpened: Boolean) {
        WallpaperFrequencyUtil.notifySwitchChanged(isOpened)
    }

    override fun resetNotifyByFrequencyScreenOn(clickBack: Boolean) {
        WallpaperFrequencyUtil.resetNotifyByScreenOn(clickBack)
    }

    override fun saveShowedTime(groupId: String) {
        ShowedRecordViewModel.saveShowedTime(groupId)
    }

    override fun getSupportResType(): MutableList<String> {
        // Copies each supported type's name into a new list.
        return ResourceTypeConfig.getSupportTypes().mapTo(ArrayList()) { it.typeName }
    }

    override fun isCoreInited(): Boolean {
        // Any init-state value that is not a Boolean, including null, reads as not initialised.
        return PictorialCore.getInitState().value as? Boolean ?: false
    }

    override fun notifyLightTipClickBack() {
        LightTipController.notifyClickBack()
    }

    override fun cancelLightTip() {
        LightTipController.cancelLightTip()
    }

    override fun getDefaultImageList(): DataList {
        val dataList = DataList()
        val imageList = ArrayList<GroupList>()
        // Copies the default groups into a fresh list, so callers get a list separate from the
        // repo's own.
        DefaultImageRepo.getDefaultImages().forEach {
            imageList.add(it)
        }
        dataList.imageInfoList = imageList
        Logger2.i(TAG, "[getDefaultImageList] size0: ${dataList.imageInfoList.size}")
        return dataList
    }

    /**
     * Concatenates sort-list group ids, operational stub ids and slide-source group ids without
     * de-duplication. The same id can appear more than once.
     */
    override fun getCurNormalAndOpStubGroups(): MutableList<String> {
        val resultList: MutableList<String> = ArrayList()
        val repeatList: MutableList<String> = ArrayList()
        val sortList = SortListManager.getInstance().getSortList()
        for (bpdList in sortList) {
            repeatList.add(bpdList.groupId)
        }

        resultList.addAll(repeatList)
        resultList.addAll(OperationalStrategyViewModel.getStubGroupIds())

        // 普通轮播壁纸
        val repeatList2: MutableList<String> = ArrayList()
        val sourceList = SlideSourceViewModel.getSourceList()
        for (sourceBean in sourceList) {
            repeatList2.add(sourceBean.groupId)
        }
        resultList.addAll(repeatList2)
        return resultList
    }

    override fun notifyWallpaperDeleted(groupId: String?, imageId: String?) {
        val imageIds = ArrayList<String>()
        val groupIds = ArrayList<String>()
        // Null arguments are left out, but the controller is notified even when both lists end up
        // empty.
        groupId?.let {
            groupIds.add(it)
        }
        imageId?.let {
            imageIds.add(it)
        }
        LightExposeController.notifyWallpaperDeleted(groupIds, imageIds)
    }

    override fun deleteGroups(groups: MutableList<String>, businessType: Int) {
        // An unknown businessType returns before any deletion or tip update.
        val ebt = getBusinessType(businessType) ?: return
        Logger2.i(TAG, "[deleteGroups] ebt = $ebt")
        when (ebt) {
            BusinessType.OPERATION -> {
                OperationalStrategyViewModel.deleteGroups(groups)
            }

            BusinessType.AD -> {
                AdStrategyViewModel.getInstance().deleteGroups(groups)
            }

            else -> {
                // The carousel is tried first. Only when it removed nothing are the sort list and
                // NormalLightData cleared of these groups.
                if (CarouselViewModel.deleteGroups(groups) <= 0) {
                    SortListManager.getInstance().deleteGroups(groups)
                    groups.forEach {
                        NormalLightData.deleteGroup(it)
                    }
                }
            }
        }
        // 上滑Tips
        if (groups.isNotEmpty()) {
            LightTipController.onGroupsDeleted(groups)
        }
    }

    /**
     * Linear scan of the enum values; the first value whose type equals businessType wins, and
     * null is returned when none does.
     */
    private fun getBusinessType(businessType: Int): BusinessType? {
        val valArr = BusinessType.values()
        valArr.forEach {
            if (it.type == businessType) {
                return it
            }
        }
        return null
    }

    override fun deleteShowExpiredGroup(groupIds: MutableList<String>) {
        ShowedRecordViewModel.deleteShowExpiredGroup(groupIds)
    }

    override fun deleteImages(images: MutableList<String>, businessType: Int) {
        // Unknown types return early. NORMAL and PUSH go to the sort list and NormalLightData,
        // OPERATION and AD to their own view models, and any other known type deletes nothing.
        val ebt = getBusinessType(businessType) ?: return
        Logger2.i(TAG, "[deleteImages] ebt = $ebt")
        if (ebt == BusinessType.OPERATION) {
            OperationalStrategyViewModel.deleteImages(images)
        } else if (ebt == BusinessType.AD) {
            AdStrategyViewModel.getInstance().deleteImages(images)
        } else if (ebt == BusinessType.NORMAL || ebt == BusinessType.PUSH) {
            SortListManager.getInstance().deleteImages(images)
            images.forEach {
                NormalLightData.deleteImage(it)
            }
        }
    }

    override fun updateKKUAAsync() {
        PictorialUserAgent.getInstance().refreshUserAgent()
    }

    override fun getGroupList(groupId: String): DataList {
        val dataList = DataList()
        val kingkongGroupList = mutableListOf<GroupList>()
        val list = SortListManager.getInstance().getSortList()
        list.forEach {
            // Collects non-empty sort-list groups with this id. If none is found,
            // ImageDataManager's images for the group are used instead, added only when non-empty.
            // The result is an empty DataList when neither source has the group.
            if (it.size > 0 && it.groupId == groupId) {
                kingkongGroupList.add(it)
            }
        }
        dataList.imageInfoList = kingkongGroupList
        if (dataList.imageInfoList.isEmpty()) {
            val imageList = ImageDataManager.getInstance().getGroupImages(groupId, true)
            if (imageList.isNotEmpty()) {
                dataList.imageInfoList.add(imageList)
            }
        }
        return dataList
    }

    override fun notifyWallpaperDeletedByImageId(imageIds: MutableList<String>?) {
        // Sends one notification per image id, each with an empty group list. The inner imageIds
        // shadows the parameter and holds just the current id.
        imageIds?.forEach {
            val groupIds = ArrayList<String>()
            val imageIds = ArrayList<String>()
            imageIds.add(it)
            LightExposeController.notifyWallpaperDeleted(groupIds, imageIds)
        }
    }

    override fun triggerDownloadByWallpaperRecommend() {
        val groups = SortListManager.getInstance().getSortList()
        // Fewer than 10 groups in the sort list triggers a pull posted to the main looper. For
        // example, 9 groups pull and 10 only log.
        if (groups.size < 10) {
            Logger2.i(TAG, "[triggerDownloadByWallpaperRecommend] start to download by recommend")
            // 兜底拉取
            Handler(Looper.getMainLooper()).post {
                PullImageDispatcher.pullImages(TriggerSource.RECOMMEND_SOURCE_DELETE_PULL)
            }
        } else {
            Logger2.i(TAG, "[triggerDownloadByWallpaperRecommend] exist group size: ${groups.size}")
        }
    }
}
