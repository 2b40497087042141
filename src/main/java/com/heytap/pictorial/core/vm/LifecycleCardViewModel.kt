/*
 * Keeps a single in-memory set of lifecycle cards and their recommended image groups, filled from
 * the repo at startup and replaced by server pulls. init loads the exposure store and registers a
 * main-thread observer on newData. That observer merges incoming cards into dataList, prunes cards
 * that are out of show time, lack rec groups or have hit their exposure limit, and pushes the
 * matching rec groups and then the cards to PictorialDataProxy. writeToList wipes memory and
 * storage, stores the server results and hands the cards to onNewData. The lookup and count
 * methods read the copy-on-write dataList and groupLists.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.bean.LifecycleCardType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.LifecycleCardRepo
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.RecGroupInfo
import com.heytap.pictorial.data.model.protobuf.response.PbLifecycleCardRt
import com.heytap.pictorial.utils.CommonUtils
import app.config3.OptionConfig
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

class LifecycleCardViewModel : BusinessBaseViewModel() {
    companion object {
        /**
         * The synchronized lazy delegate creates one instance on first access from any thread, and
         * getInstance exposes the same object to Java callers.
         */
        val INSTANCE: LifecycleCardViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LifecycleCardViewModel()
        }

        @JvmStatic
        fun getInstance(): LifecycleCardViewModel = INSTANCE
    }

    override val businessType = BusinessType.NORMAL
    override val repo: LifecycleCardRepo = LifecycleCardRepo()
    override val tag = "LifecycleCard"

    private val dataList = CopyOnWriteArrayList<BasePictorialData>()
    private val groupLists = CopyOnWriteArrayList<GroupList>()    // 保留rec列表

    /**
     * Holds per-card exposure counts, the last show time and the interval period. isReachMax,
     * countUnexposed and hasMoreCards read it, and its JSON form is sent as the pull ext.
     */
    private val exposureCache = ShowRecordStore(TAG)

    fun init() {
        exposureCache.load()
        // Posting to the main looper keeps the observeForever registration on the main thread,
        // whichever thread calls init.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever { list ->
                val newList = dataList.toMutableList()
                val cardList = list.filter { it.isLifecycleCard() }
                CommonUtils.logCollection(TAG, "newList", cardList, PictorialLog.getNormalLogger())
                val ids = cardList.map { it.imageId }
                newList.removeIf { it.imageId in ids }
                newList.addAll(cardList)

                // deleteIfNeeded returns the items to drop and also starts their removal from the
                // repo.
                val removeList = newList.deleteIfNeeded()
                newList.removeAll(removeList)

                val lifecycleCardList = newList.mapNotNull { it.group?.lifecycleCard }
                CommonUtils.logCollection(TAG, "dataList", newList, PictorialLog.getForceLogger())
                CommonUtils.logCollection(TAG, "cardList", lifecycleCardList, PictorialLog.getForceLogger())

                // For each surviving card, the rec groups named in its recGroupList are flattened
                // and given to the proxy before the card list itself.
                lifecycleCardList.forEach { card ->
                    val ids = LifecycleCard.getGroupIds(card.recGroupList)
                    val recList = groupLists.filter { it.groupId in ids }
                    PictorialDataProxy.impl.setItems(recList.flatten())
                    CommonUtils.logCollection(TAG, "recList", recList, PictorialLog.getForceLogger())
                }

                PictorialDataProxy.impl.setItems(newList)
                dataList.clear()
                dataList.addAll(newList)
            }
        }
        initSync()

        // Rec groups come from stored data here, while the newData observer only runs later on the
        // main thread.
        groupLists.addAll(
            GroupList.convert2GroupList(repo.allRecGroups)
        )
        PictorialLog.logInfo(TAG, "[init] recList=${groupLists.size}")
    }

    /** 将服务端返回的卡片数据写入列表 */
    fun writeFromResponse(pb: PbLifecycleCardRt.LifecycleCardRt?) {
        // A null response still goes through writeToList as an empty list, which clears all held
        // and stored cards.
        val list = if (pb != null) {
            val intervalPeriod = pb.intervalPeriod
            pb.lifecycleCardsList.mapNotNull { pbCard ->
                LifecycleCardRepo.parseRecGroupInfo(intervalPeriod, pbCard)
            }
        } else {
            emptyList()
        }
        writeToList(list)
    }

    /** 更新数据 */
    fun updateShow(card: LifecycleCard) {
        PictorialLog.logInfo(TAG, "[updateShow] card: ${card.toMinString()}")
        exposureCache.updateShow(id = card.id, type = card.type.type, endTime = card.endTime)
    }

    /**
     * Pulling is refused while the screen-adaptive option is on.
     */
    fun isPullAllowed(): Boolean {
        return !OptionConfig.isScreenAdaptive()
    }

    @SuppressLint("CheckResult")
    fun pullLifecycleCardList(callback: (Boolean) -> Unit) {
        // Returning here skips the callback entirely, so callers get no result when pulling is
        // disabled.
        if (!isPullAllowed()) {
            return
        }

        // ret becomes true only in the success handler, and doFinally runs after success or error,
        // so the callback reports whether a list arrived.
        var ret = false
        val ext = exposureCache.getShowMapsJson()
        PictorialLog.logInfo(TAG, "[pullLifecycleCardList] ext: $ext")
        // With no observeOn, writeToList and the callback run on the IO scheduler thread.
        repo.fetchLifecycleCards(ext = ext)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                PictorialLog.logDebug(TAG, "[pullLifecycleCardList] doFinally")
                callback(ret)
            }
            .subscribe({ list ->
                ret = true
                writeToList(list)
            }, {
                PictorialLog.logVerbose(TAG, "[pullLifecycleCardList] error: ${it.message}")
            })
    }

    fun writeToList(list: List<RecGroupInfo>) {
        // Memory and repo are cleared before anything is parsed, so the given list fully replaces
        // earlier data.
        dataList.clear()
        groupLists.clear()

        val result = repo.deleteAllData()
        PictorialLog.logInfo(TAG, "[writeToList] delete ret: $result")

        val allNewList = mutableListOf<BasePictorialData>()
        val allRecList = mutableListOf<ImageGroup>()
        // Only the first entry's intervalPeriod is stored in the exposure cache.
        list.forEachIndexed { index, recGroupInfo ->
            recGroupInfo.syncLifecycleCard()
            allNewList.add(recGroupInfo.group)
            recGroupInfo.recList?.let {
                allRecList.addAll(it)
            }
            if (index == 0) {
                exposureCache.setIntervalPeriod(recGroupInfo.intervalPeriod)
            }
        }
        PictorialLog.logInfo(TAG, "[writeToList] newList=${allNewList.size} recList=${allRecList.size}")
        // An empty input ends here with everything cleared and onNewData not called.
        if (allNewList.isEmpty()) {
            return
        }

        // Each rec ImageGroup becomes one GroupList, so findRelatedItems can match it by groupId.
        allRecList.forEach {
            groupLists.add(GroupList.createGroup(it.pictorials))
        }
        // Cards and rec groups are inserted in one batch through the repo's insertData.
        PictorialBaseRepo.insertAll(allNewList + allRecList, repo::insertData)

        // 刷新卡片数据
        postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_DONE)
        onNewData(allNewList, CoreHolder.instance.isAllNetwork())
    }

    fun hasMoreCards(): Boolean {
        return exposureCache.isInIntervalPeriod()
    }

    /**
     * A missing card counts as exhausted; with singleExposureLimit 3, exposure counts of 3 or more
     * return true.
     */
    fun isReachMax(card: LifecycleCard?): Boolean {
        card ?: return true
        val times = exposureCache.getExposeTimes(card.id)
        if (times >= card.singleExposureLimit) {
            PictorialLog.logDebug(TAG, "[isReachMax] ${card.toMinString()} times=$times")
            return true
        }
        return false
    }

    private fun List<BasePictorialData>.deleteIfNeeded(): List<BasePictorialData> {
        // The filter keeps the items to remove. This includes items with no lifecycle card, cards
        // outside show time, left-slide cards with no rec groups and cards at their exposure
        // limit.
        val resultList = filter {
            val card = it.group?.lifecycleCard
            PictorialLog.logDebug(TAG, "[filter] card: ${card?.toMinString()}")
            if (card == null || !card.isShowTime()) {
                PictorialLog.logDebug(TAG, "[filter] is null or not in show time")
                return@filter true
            }
            if (card.type == LifecycleCardType.LEFT_SLIDE && card.recGroupList.isNullOrEmpty()) {
                PictorialLog.logDebug(TAG, "[filter] recGroupList is null")
                return@filter true
            }
            if (isReachMax(card)) {
                PictorialLog.logDebug(TAG, "[filter] is reach max")
                return@filter true
            }
            false
        }
        if (resultList.isNotEmpty()) {
            val ids = resultList.map {
                it.groupId
            }
            PictorialLog.logInfo(TAG, "[deleteIfNeeded] ids: $ids")
            // The repo delete runs in a new IO coroutine, while the caller removes the returned
            // items from memory at once.
            CoroutineScope(Dispatchers.IO).launch {
                repo.deleteByGroupIds(ids)
            }
        }
        return resultList
    }

    /**
     * Returns a snapshot copy, so callers never hold the live copy-on-write list.
     */
    override val availableList: List<BasePictorialData> get() {
        return dataList.toList()
    }

    fun copyDataList(): List<BasePictorialData> {
        return ArrayList(dataList)
    }

    override val isNeedDeleteRecord: Boolean get() = false
    /** 上次展示时间 */
    fun getLastShowTime(): Long {
        return exposureCache.showTime
    }

    /** 未曝光卡片数量 */
    fun countUnexposed(): Int {
        // Counts only items that carry a card with no recorded exposure; items without a card are
        // never counted.
        return dataList.count {
            val card = it.group?.lifecycleCard
            card != null && exposureCache.getExposeTimes(card.id) <= 0
        }
    }

    fun getPullExt(): String? {
        return exposureCache.getShowMapsJson()
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // Matching groups leave the in-memory list before the base class performs its own deletion
        // and returns its count.
        dataList.removeAll {
            UniqueGroupKey.containsGroup(it.groupId, groupKeys)
        }
        return super.deleteGroups(groupKeys)
    }

    fun findByGroupId(groupId: String): BasePictorialData? {
        return dataList.firstOrNull {
            it.groupId == groupId
        }
    }

    /**
     * Searches the flattened items of every rec group for groupIds named in the card's
     * recGroupList; null data or a card-less item gives an empty list.
     */
    fun findRelatedItems(data: BasePictorialData?): List<BasePictorialData> {
        return if (data == null) {
            emptyList()
        } else {
            val recGroupList = data.group?.lifecycleCard?.recGroupList
            val ids = LifecycleCard.getGroupIds(recGroupList)
            groupLists.flatten().filter {
                it.groupId in ids
            }
        }
    }
}
