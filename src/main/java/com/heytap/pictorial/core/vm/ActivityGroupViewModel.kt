/*
 * Keeps activity card groups in memory and decides which group to offer next. A group is offered
 * only if it has not been shown, its tail image file is on disk and the card order or slide
 * frequency allows it. New lists arrive through newData into onNewList, which merges them by
 * groupId and createTime, sets groups created before today aside, and reads card order, frequency
 * and card set id from the first group. The shown group ids, the current activity id and the
 * current card set id persist in MMKV, and a change of card set id clears the shown ids. Call init
 * first, so the shown ids are loaded before the observer and login listener start. Nothing is
 * offered once more than four groups of the current card set are collected, or while
 * RalraRenSwitch is on or VerifyUtil requires verification.
 */
package com.heytap.pictorial.core.vm

import android.os.Handler
import android.os.Looper
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.ActivityDetailInfo
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ActivityGroupRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ralraren.VersionController

object ActivityGroupViewModel : BusinessBaseViewModel() {
    val instance: ActivityGroupViewModel get() = this


    internal const val tagName = "ActivityGroup"

    override val businessType = BusinessType.NORMAL
    private val activityGroupRepo = ActivityGroupRepo()

    /**
     * Groups currently on offer, in merge order. onNewList replaces the whole contents, while
     * deleteGroups and deleteAllExpiredData remove entries from it.
     */
    private val dataList = Collections.synchronizedList(mutableListOf<GroupList>())
    /**
     * Ids of exposed groups. They are restored from MMKV by loadShownList, appended by markShown
     * and cleared by getActivityInfo when the card set changes.
     */
    private val shownGroupIds = mutableListOf<String>()

    /**
     * Raw comma-split cardOrder entries, for example "1,3" gives ["1","3"]. getCardOrders parses
     * them.
     */
    private var cardOrderList: List<String> = mutableListOf()
    /**
     * Slide counts as strings. With checkFrequency, a card is offered only when slideNum + 1
     * appears here.
     */
    private var cardFrequencyList: List<String> = mutableListOf()

    /**
     * Card set used to count the user's collected groups. It is restored in loadShownList and
     * replaced in getActivityInfo.
     */
    private var currentCardSetId: String? = null
    /**
     * Last group returned by getNext. It is returned again on later calls until onExpose marks it
     * shown.
     */
    private var currentGroupId: String? = null

    /**
     * Set by markShown so that saveShownList writes to MMKV only after a change.
     */
    private var shownListDirty: Boolean = false

    private val mmkvLazy = lazy { CommonMMKV.getCommonMmkv() }
    private val userServiceLazy = lazy {
        ReadyGate.getRouter()
            .build("/slideviewpicture/user_collect")
            .navigation() as IUserCollectService
    }

    override val tag get() = tagName
    override val repo: ActivityGroupRepo
        get() = activityGroupRepo

    // ============================================================
    // region 接口实现
    // endregion 接口实现
    // ====================================================

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // Drops the matching groups from memory before the base class deletes them.
        dataList.removeAll { UniqueGroupKey.containsGroup(it.groupId, groupKeys) }
        return super.deleteGroups(groupKeys)
    }

    override val availableList: List<BasePictorialData> get() = dataList.flatten()
    /**
     * Returns every item of the first group that is unshown and has a downloaded tail file, but
     * only when order 1 is in the card orders. Example: for groups A (shown), B (tail not
     * downloaded) and C, it returns C's items. It returns an empty list if no group qualifies.
     */
    fun getTotalPage1List(): List<BasePictorialData> {
        if (!canInsert(1)) {
            return emptyList()
        }
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isNeedVerify()) {
            PictorialLog.logDebug(TAG, "[getTotalPage1List] return as minorMode")
            return emptyList()
        }
        val userEntity = userService.gerUserCollectInfo()
        // A missing user record counts as 0 collected, so only five or more collected groups in
        // the current card set end the offer.
        val collectCount = userEntity?.getUserCollectedGroup(currentCardSetId.orEmpty())?.count() ?: 0
        if (collectCount > 4) {
            PictorialLog.logDebug(TAG, "[getTotalPage1List] collect completed, return")
            return emptyList()
        }
        val totalList = mutableListOf<BasePictorialData>()
        for (list in dataList) {
            val isLightShown = isDataShown(list.tail)
            PictorialLog.logInfo(TAG, "[getTotalPage1List] group = ${list.groupId}, isLightShown=$isLightShown")
            if (!isLightShown) {
                if (!FileUtils3.isFileAvailable(list.tail.path)) {
                    PictorialLog.logInfo(TAG, "[getTotalPage1List] file is not downloaded. $list")
                    continue
                }
                totalList.addAll(list)
                return totalList
            }
        }
        return totalList
    }

    fun getNextByOrder(order: Int): BasePictorialData? {
        if (canInsert(order)) {
            // The frequency check is skipped because the order check has already passed.
            return getNext(isLight = true, checkFrequency = false)
        }
        PictorialLog.logInfo(TAG, "[next] no activity at order $order")
        return null
    }

    /**
     * Gates run in this order: empty list, expiry purge, mode switches, optional slide frequency,
     * collect count. It then returns the pending currentGroupId if that group is unexposed, and
     * otherwise the first unshown group whose tail file exists.
     */
    fun getNext(isLight: Boolean, checkFrequency: Boolean): BasePictorialData? {
        PictorialLog.logInfo(TAG, "[next] isLight=$isLight, dataList=$dataList")
        if (dataList.isEmpty()) {
            PictorialLog.logDebug(TAG, "[next] dataList is empty")
            return null
        }
        // May clear dataList when the first group is over time. The list can therefore be empty
        // after this call even though the earlier check passed.
        deleteAllExpiredData()
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isNeedVerify()) {
            PictorialLog.logDebug(TAG, "[next] return as minorMode")
            return null
        }

        val slideNum = CommonMMKV.getSlideInNum()
        if (checkFrequency) {
            // Example: slideNum 2 with frequency ["3","6"] passes because "3" is listed. The force
            // flag passes regardless of the count.
            if (
                !cardFrequencyList.contains((slideNum + 1).toString())
                && !CommonMMKV.isForceShowCollectCard()
            ) {
                PictorialLog.logDebug(TAG, "[next] return as not given slide num")
                return null
            }
        }

        val userEntity = userService.gerUserCollectInfo()
        val collectCount = userEntity?.getUserCollectedGroup(currentCardSetId.orEmpty())?.count() ?: 0
        if (collectCount > 4) {
            PictorialLog.logDebug(TAG, "[next] collect completed, return")
            return null
        }

        // Repeats the group handed out earlier until it is exposed, so the same card is not
        // skipped for another one.
        if (!currentGroupId.isNullOrEmpty() && !shownGroupIds.contains(currentGroupId)) {
            val list = dataList.find { it.groupId == currentGroupId }
            if (list != null) {
                PictorialLog.logDebug(TAG, "[next] return as former page2 data not shown, ret = ${list.tail}")
                return list.tail
            }
        }

        var retList: GroupList? = null
        for (list in dataList) {
            val isLightShown = isDataShown(list.tail)
            PictorialLog.logInfo(TAG, "[next] group = ${list.groupId}, isLightShown=$isLightShown")
            if (!isLightShown) {
                if (!FileUtils3.isFileAvailable(list.tail.path)) {
                    PictorialLog.logInfo(TAG, "[next] file is not downloaded. $list")
                    continue
                }
                retList = list
                break
            }
        }

        // Returns null when every group is shown or no unshown group has its file downloaded.
        val ret = retList?.tail ?: return null
        PictorialLog.logInfo(TAG, "[next] ret = $ret")

        // Remembered so the next call returns the same card until onExpose records it.
        currentGroupId = ret.groupId
        return ret
    }

    /**
     * Unlike getNext, this does not purge expired data or check downloaded files. Instead it keeps
     * only groups whose card set time window contains now.
     */
    fun getUnexposedGroupList(checkFrequency: Boolean): List<GroupList> {
        val ret = mutableListOf<GroupList>()
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isNeedVerify()) {
            PictorialLog.logDebug(TAG, "[getUnexposedGroupList] return as minorMode")
            return ret
        }
        val slideNum = CommonMMKV.getSlideInNum()
        if (checkFrequency) {
            if (
                !cardFrequencyList.contains((slideNum + 1).toString())
                && !CommonMMKV.isForceShowCollectCard()
            ) {
                PictorialLog.logDebug(TAG, "[getUnexposedGroupList] return as not given slide num")
                return ret
            }
        }

        val userEntity = userService.gerUserCollectInfo()
        val collectCount = userEntity?.getUserCollectedGroup(currentCardSetId.orEmpty())?.count() ?: 0
        if (collectCount > 4) {
            PictorialLog.logDebug(TAG, "[getUnexposedGroupList] collect completed, return")
            return ret
        }

        if (dataList.isNotEmpty()) {
            dataList.forEach {
                // Groups without group info are skipped.
                val groupId = it.group?.groupId
                if (groupId != null && !isGroupShown(groupId) && isInValidPeriod(it)) {
                    ret.add(it)
                }
            }
        }
        return ret
    }

    private fun onNewList(list: List<BasePictorialData>) {
        val temp = GroupList.convert2GroupList(list)
        // Merges into a local copy and swaps it in afterwards, so readers never see a half-merged
        // list.
        val dataList = dataList.toMutableList()
        PictorialLog.logInfo(TAG, "[onNewList] list = ${temp.size}")

        val expiredGroupList = mutableListOf<GroupList>()
        val todayZeroMillions = DateUtils2.getTodayStart()
        for (page in temp) {
            PictorialLog.logInfo(TAG, "[onNewList] todayZeroMillis = $todayZeroMillions, createTime = ${page.createTime}")
            // Example: if today starts at 1,000,000 ms, a page created at 999,999 is set aside as
            // expired and never merged.
            if (page.createTime < todayZeroMillions) {
                expiredGroupList.add(page)
            } else {
                val groupId = page.group?.groupId
                val findPage = dataList.find { it.group?.groupId == groupId }
                // A page replaces an existing group only when strictly newer. With an equal
                // createTime the existing entry stays and nothing is inserted.
                if (findPage == null || page.createTime > findPage.createTime) {
                    if (findPage != null) {
                        dataList.remove(findPage)
                    }
                    dataList.add(page)
                    // Only added or replaced pages are passed to insertImages.
                    PictorialDataProxy.impl.insertImages(page)
                }
            }
        }

        CommonUtils.logCollection(TAG, "[dataList]", dataList, PictorialLog.getNormalLogger())
        for (info in dataList) {
            PictorialLog.logInfo(
                TAG,
                "${info.group?.groupId}, " +
                        "cardSetId = ${info.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId} "
            )
        }

        this.dataList.clear()
        this.dataList.addAll(dataList)

        if (this.dataList.isNotEmpty()) {
            // Only the first group's activity info sets the card order, frequency, activity id and
            // card set.
            this.dataList[0].group?.activityDetailInfo?.let {
                getActivityInfo(it)
            }
        }

        if (expiredGroupList.isNotEmpty()) {
            // Runs on a new IO coroutine and passes the expired group ids to countGroupsAndImages,
            // logging the result.
            CoroutineScope(Dispatchers.IO).launch {
                val groupIds = mutableListOf<String>()
                expiredGroupList.forEach {
                    groupIds.add(it.groupId)
                }
                val ret = repo.countGroupsAndImages(groupIds.map { it })
                PictorialLog.logInfo(TAG, "[onNewList] delete groupIds=${groupIds.joinToString()} ret=$ret")
            }
        }
    }

    /**
     * Marks a group shown the first time it is exposed and persists the list at once. The imageId
     * is only logged.
     */
    fun onExpose(imageId: String, groupId: String) {
        PictorialLog.logInfo(TAG, "[onExpose] imageId=$imageId, groupId=$groupId")
        deleteAllExpiredData()
        val item = dataList.find { it.groupId == groupId }
        // Ids not in dataList are ignored.
        if (item != null && !isGroupShown(item.groupId)) {
            PictorialLog.logInfo(TAG, "[onExpose] haven`t been shown, imageId=$imageId, groupId=$groupId")
            markShown(item.groupId)
            saveShownList()
        }
    }

    private fun isDataShown(data: BasePictorialData): Boolean {
        return isGroupShown(data.groupId)
    }

    private fun isGroupShown(groupId: String): Boolean {
        // With this MMKV flag set, every group reads as unshown, so groups are offered again.
        if (CommonMMKV.isIgnoreShowedLimit()) {
            return false
        }
        return shownGroupIds.contains(groupId)
    }

    private fun markShown(id: String) {
        shownListDirty = true
        shownGroupIds.add(id)
    }

    /**
     * Inclusive window in epoch seconds. Example: start 100 and end 200 accept now = 100 through
     * 200. Missing card set info counts as outside the window.
     */
    private fun isInValidPeriod(groupList: GroupList): Boolean {
        val activityCardSetInfo = groupList.group?.activityDetailInfo?.activityCardSetInfo
        if (activityCardSetInfo != null) {
            val nowSeconds = System.currentTimeMillis() / 1000
            if (nowSeconds >= activityCardSetInfo.startTime && nowSeconds <= activityCardSetInfo.endTime) {
                return true
            }
        }
        return false
    }

    /**
     * 登陆时上报用户收集action
     */
    fun reportUserCollectAction() {
        // Reads the activity id that getActivityInfo saved. Both the card set and group arguments
        // are sent empty.
        val activityId = mmkv?.getString("current_activity_id", "")
        if (!activityId.isNullOrEmpty()) {
            repo.reportUserCollectAction(activityId, "", "")
        } else {
            PictorialLog.logInfo(TAG, "[reportUserCollectActionByLogin] no effective activity, not report")
        }
    }

    fun isCollectCompleted(): Boolean {
        val userEntity = userService.gerUserCollectInfo()
        val collectCount = userEntity?.getUserCollectedGroup(currentCardSetId.orEmpty())?.count() ?: 0
        return collectCount > 4
    }

    /**
     * Any missing activity or card set id is sent as an empty string.
     */
    fun reportGroupAction(info: BasePictorialData) {
        repo.reportUserCollectAction(
            info.group?.activityDetailInfo?.activityInfo?.activityId ?: "",
            info.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId ?: "",
            info.groupId
        )
    }

    /**
     * Returns the record only when the status is SUCCESS. A failed status, a null result or any
     * thrown error gives null.
     */
    suspend fun requestUserCollectInfo(): ActivityUserCollectRecord? = try {
        val activityId = CommonMMKV.getCommonMmkv()
            ?.getString("current_activity_id", "") ?: ""
        val result = repo.getUserCollectInfo(activityId)
        if (result?.status == Status.SUCCESS) {
            PictorialLog.logVerbose(TAG, "[requestUserCollectInfo] data = ${result.data}")
            result.data
        } else {
            result?.let { PictorialLog.logError(TAG, "[requestUserCollectInfo] ${it.code} ${it.message}") }
            null
        }
    } catch (e: Throwable) {
        PictorialLog.logVerbose(TAG, "[requestUserCollectInfo] onFailure: $e")
        null
    }

    /**
     * The shown ids are loaded before the observer is registered, so the first onNewList already
     * sees them.
     */
    fun init() {
        PictorialLog.logInfo(TAG, "[init]")
        loadShownList()
        // Posted to the main looper so the newData observer is registered on the main thread.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever { onNewList(it) }
        }
        initSync()
        observeLogin()
    }

    /**
     * Only the first group's expiry is checked, and when it is over time the whole in-memory list
     * is cleared. The repository is then cleared on IO only if it still holds images.
     */
    private fun deleteAllExpiredData() {
        if (dataList.isNotEmpty()) {
            val group = dataList[0].group
            if (group != null && group.isCollectionCardOverTime()) {
                dataList.clear()
                CoroutineScope(Dispatchers.IO).launch {
                    val pictorials = repo.getAllImages()
                    if (pictorials.isNotEmpty()) {
                        PictorialLog.logDebug(TAG, "[deleteAllData]")
                        repo.clearAll()
                    }
                }
            }
        }
    }

    private fun saveShownList() {
        if (shownListDirty) {
            shownListDirty = false
            // Stored as one comma-joined string, which loadShownList splits back into ids.
            mmkv?.putString("activity_group_shown_list", shownGroupIds.joinToString(","))
        }
    }

    private fun saveCurrentActivityId(activityId: String) {
        mmkv?.putString("current_activity_id", activityId)
    }

    private fun loadShownList() {
        val shownList = mmkv?.getString("activity_group_shown_list", "")
        // Empty pieces are skipped, so an empty stored string adds no ids.
        shownList?.split(",")?.let { groupIds ->
            groupIds.forEach {
                if (it.isNotEmpty()) {
                    shownGroupIds.add(it)
                }
            }
        }
        currentCardSetId =
            mmkv?.getString("current_card_set_id", "")
    }

    /**
     * Does nothing unless isFirstDecouplingVersion is true. Otherwise it purges expired data and
     * passes the incoming group ids to countGroupsAndImages. It then posts ACTION_DOWNLOAD_DONE,
     * writes the groups to the database and hands them to onNewData. A null or empty list skips
     * all of this after the purge.
     */
    fun writeToDbAndDownload(
        imageGroups: List<ImageGroup>?,
        triggerSource: TriggerSource,
    ) {
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            return
        }
        PictorialLog.logInfo(TAG, "[writeToDbAndDownload] size=${imageGroups?.size} trigger=$triggerSource")
        deleteAllExpiredData()
        if (!imageGroups.isNullOrEmpty()) {
            val tempIds = mutableListOf<String>()
            imageGroups.forEach { tempIds.add(it.group.groupId) }
            val ret = repo.countGroupsAndImages(tempIds.map { it })
            PictorialLog.logInfo(TAG, "[writeToDbAndDownload] delete groupIds=${tempIds.joinToString()} ret=$ret")
            postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
            repo.writeToDb(imageGroups)
            // collectResult is set to true before onNewData is called.
            collectResult = true
            onNewData(imageGroups, CoreHolder.isAllNetwork())
        }
    }

    private fun getActivityInfo(activityInfo: ActivityDetailInfo?) {
        try {
            // Any error while splitting is ignored. A null cardOrder or cardFrequency gives an
            // empty list, which blocks every order and frequency check.
            cardOrderList = activityInfo?.activityInfo?.cardOrder?.split(",") ?: mutableListOf()
            cardFrequencyList =
                activityInfo?.activityInfo?.cardFrequency?.split(",") ?: mutableListOf()
        } catch (ignore: Throwable) {
        }

        // A missing activity id is stored as an empty string, so reportUserCollectAction then
        // skips reporting.
        saveCurrentActivityId(activityInfo?.activityInfo?.activityId ?: "")
        PictorialLog.logInfo(TAG, "[getActivityInfo] cardOrder: $cardOrderList")
        currentCardSetId = activityInfo?.activityCardSetInfo?.cardSetId
        val oldCardSetId =
            mmkv?.getString("current_card_set_id", "") ?: ""
        // When the card set changes, the shown ids and the stored shown list are reset so groups
        // of the new set count as unseen. The "user_record_info" entry is also removed.
        if (oldCardSetId != currentCardSetId) {
            PictorialLog.logInfo(TAG, "[getActivityInfo] clear shownList by cardSetId changed, newId: $currentCardSetId oldId: $oldCardSetId")
            shownGroupIds.clear()
            mmkv?.putString("current_card_set_id", currentCardSetId)
            mmkv?.remove("activity_group_shown_list")
            mmkv?.remove("user_record_info")
        }

    }

    private fun canInsert(order: Int): Boolean {
        val orders = getCardOrders()
        PictorialLog.logDebug(TAG, "[canInsert] orders: $orders")
        // Example: with orders [1,3], order 2 cannot be inserted.
        return orders.contains(order)
    }

    fun getCardOrderSize() = cardOrderList.size

    /**
     * Entries that fail to parse become 1, and the result is sorted ascending. Example: "3,x,2"
     * gives [1,2,3].
     */
    fun getCardOrders() =
        cardOrderList.map {
            try {
                it.toInt()
            } catch (ignore: Throwable) {
                1
            }
        }.sortedBy { it }

    private fun observeLogin() {
        // Each login event passes the user's buuid to the collect service so it can update collect
        // progress.
        LiveEventBus.get("pictorial_login", UserInfo::class.java).observeForever {
            userService.updateCollectProgressWhenLogin(it.buuid)
        }
    }

    private val mmkv: MMKV? by mmkvLazy

    private val userService: IUserCollectService by userServiceLazy

}
