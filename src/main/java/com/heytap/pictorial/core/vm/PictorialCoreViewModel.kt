/*
 * Keeps one shared page model and writes its changes to the database by comparing snapshots. Edits
 * arrive through submitUpdateTask, which runs a task against an operator from the current PageData
 * on a LazyScheduler thread, but only after the model is marked ready. Snapshots given to calcDiff
 * are compared with the last snapshot written. The added, deleted and changed groups, medias and
 * data, plus an optional new order, go to CoreRepository. While one write is in flight, at most
 * one further snapshot is parked, and it is diffed when that write finishes.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.heytap.browser.common.log.Log
import com.heytap.pictorial.common.AppFlags
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.repo.CoreRepository
import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.SingleScheduler
import io.reactivex.Single
import java.util.concurrent.ThreadFactory

/**
 * Single instance only, because the constructor is private; get it through getInstance or
 * getOrCreateInstance.
 */
class PictorialCoreViewModel private constructor() : PictorialUpdateProvider {
    /**
     * edit runs on a LazyScheduler thread and gets an operator already wired to this model's
     * repository.
     */
    interface UpdateTask {
        fun edit(editor: PageData.DataOperator)
    }

    /**
     * Gate for applyUpdate, whose require throws IllegalArgumentException while this is false;
     * initData, setReady, InitFromDb3 and InitFromDb4 set it.
     */
    private var ready = false

    private val repository = CoreRepository()

    /**
     * One worker thread named calcThreadName; calcDiff checks that name, so all diff state is
     * touched from this thread without locks.
     */
    private val scheduler: Scheduler = SingleScheduler(ThreadFactory { Thread(it, calcThreadName) })

    @VisibleForTesting
    @JvmField
    var data: PageData? = null

    /**
     * The three lists hold the full state; the onChanged maps hold updated items by id and are var
     * so queued snapshots can share merged maps.
     */
    @VisibleForTesting
    data class DbSnapshot(
            val groups: List<PicGroup> = listOf(),
            val medias: List<Media> = listOf(),
            val pages: List<List<PictorialDataInfo>> = listOf(),

            var onChangedGroup: MutableMap<String, PicGroup> = HashMap(),
            var onChangedMedia: MutableMap<String, Media> = HashMap(),
            var onChangedData: MutableMap<String, BasePictorialData> = HashMap()
    )

    /**
     * Last snapshot whose write succeeded; it is the baseline every diff compares against.
     */
    @VisibleForTesting
    var dbSnapshot: DbSnapshot? = null

    /**
     * Snapshot whose write is in flight; while it is non-null, new snapshots are parked instead of
     * diffed.
     */
    @VisibleForTesting
    private var updatingSnapshot: DbSnapshot? = null

    /**
     * At most one parked snapshot; newer arrivals replace it after merging its change maps.
     */
    @VisibleForTesting
    private var pendingSnapshot: DbSnapshot? = null

    private var callback = GroupViewModelListener(this)

    /**
     * Registers the listener on an empty PageData, so dataSource is usable before any load.
     */
    init {
        setData(PageData())
        ready = false
    }

    /**
     * Throws NullPointerException if data is null, which setData in init prevents.
     */
    override val dataSource: PageData get() = data!!

    /**
     * fromCallable defers the work until subscription; the Single fails if the model is not ready
     * or edit throws.
     */
    override fun submitUpdateTask(updateTask: UpdateTask): Single<Boolean> {
        return Single.fromCallable {
            applyUpdate(this, updateTask)
        }.subscribeOn(LazyScheduler.getScheduler())
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    @WorkerThread
    fun calcDiff(pending: DbSnapshot) {
        PictorialLog.logInfo(logTag, "[calcDiff]")
        require(Thread.currentThread().name == calcThreadName) { "must run in calc Diff Thread" }
        require(dbSnapshot != null) { "db not load" }
        // A write is running, so park this snapshot rather than start a second write.
        if (updatingSnapshot != null) {
            //新的正在计算,检查是否已经存在
            pendingSnapshot?.let {
                // Merging keeps the older map object and lets newer values win, e.g. old {g1:A}
                // plus new {g1:B, g2:C} gives {g1:B, g2:C}; the lists come only from the newest
                // snapshot.
                pending.onChangedGroup = it.onChangedGroup.apply {
                    putAll(pending.onChangedGroup)
                }
                pending.onChangedMedia = it.onChangedMedia.apply {
                    putAll(pending.onChangedMedia)
                }
                pending.onChangedData = it.onChangedData.apply {
                    putAll(pending.onChangedData)
                }
            }
            pendingSnapshot = pending
            return
        } else {
            // Without a running write there must be nothing parked, because the completion
            // callbacks clear pendingSnapshot before diffing it.
            require(pendingSnapshot == null) { "pendingSnapshot exist but updatingSnapshot is null" }
        }
        val targetDbSnapshot = dbSnapshot!!
        //1.calc GroupChanges
        val deleteGroups: List<PicGroup>
        val cacheGroupData = targetDbSnapshot.groups
        var addedGroups: MutableList<PicGroup>? = null
        val deletedGroups = HashMap<String, PicGroup>(cacheGroupData.size)
        // Start with every cached group as deleted, then strike the ones pending still has; e.g.
        // cache {a,b}, pending {b,c} gives added [c], deleted [a].
        cacheGroupData.forEach {
            deletedGroups[it.groupId] = it
        }
        //遍历
        pending.groups.forEach {
            if (deletedGroups.containsKey(it.groupId).not()) {
                // Stays null when nothing is added, while deleteGroups is always a list, possibly
                // empty.
                addedGroups = (addedGroups ?: ArrayList(50)).apply {
                    add(it)
                }
            } else {
                // An id listed twice in pending and present in cache is removed on the first hit
                // and counted as added on the second.
                deletedGroups.remove(it.groupId)
            }
        }

        deleteGroups = ArrayList(deletedGroups.values)

        //更新group
        val onChangedGroup = if (pending.onChangedGroup.size > 0) ArrayList<PicGroup>(pending.onChangedGroup.values) else null

        //2.calc Medias
        val deleteMedias: List<Media>
        var addedMedias: MutableList<Media>? = null
        //遍历查找所有的Medias
        val cacheMediaData = targetDbSnapshot.medias
        val cacheMedias = HashMap<String, Media>(cacheMediaData.size)
        cacheMediaData.forEach { cacheMedias[it.mediaId] = it }
        // A new id is collected into addedMedias, and unseen
        // cached ids end up in deleteMedias.
        pending.medias.forEach {
            if (cacheMedias.containsKey(it.mediaId).not()) {
                // new medias are collected into the list
                addedMedias = (addedMedias ?: ArrayList()).apply {
                    add(it)
                }
            } else {
                cacheMedias.remove(it.mediaId)
            }
        }
        deleteMedias = ArrayList(cacheMedias.values)

        //更新的Media
        val onChangedMedias = if (pending.onChangedMedia.size > 0) ArrayList<Media>(pending.onChangedMedia.values) else null

        //3.calc Data
        val deleteDataList: List<BasePictorialData>
        var addedDatList: MutableList<BasePictorialData>? = null
        var updateOrder = false
        //遍历查找所有的Data
        val cacheDataList = targetDbSnapshot.pages
        val cacheDataArray = ArrayList<BasePictorialData>(50)
        val cachePictorialData = HashMap<String, BasePictorialData>(50)
        // One row per pending page, filled with imageIds in page order; sent to the repository as
        // the new order.
        val orderedUid = Array<Array<String?>?>(pending.pages.size) { null }

        val cacheListSize = cacheDataList.size
        val changesListSize = pending.pages.size
        var cacheListIndex = 0
        var cacheSublistIndex = 0
        var changesListIndex = 0
        var changesSublistIndex = 0
        // Walks both page lists in flattened order in lockstep, one cache entry and one pending
        // entry per step; each page's index 0 is read, so pages must not be empty.
        while (cacheListIndex < cacheListSize || changesListIndex < changesListSize) {
            if (cacheListIndex < cacheListSize) {
                val a = cacheDataList[cacheListIndex][cacheSublistIndex].data
                cachePictorialData[a.imageId] = a
            }
            if (changesListIndex < changesListSize) {
                val a = pending.pages[changesListIndex][changesSublistIndex].data
                cacheDataArray.add(a)
                if (orderedUid[changesListIndex] == null) {
                    orderedUid[changesListIndex] = Array(pending.pages[changesListIndex].size) { null }
                }
                orderedUid[changesListIndex]!![changesSublistIndex] = a.imageId
                // Only positions are compared, not ids; e.g. cache page sizes [2,1] and pending
                // [1,2] agree at step one, (0,0), then differ at step two, (0,1) against (1,0), so
                // order is updated.
                updateOrder = updateOrder || cacheListIndex != changesListIndex || cacheSublistIndex != changesSublistIndex
            }
            if (cacheListIndex < cacheListSize) {
                if (cacheSublistIndex < cacheDataList[cacheListIndex].size - 1) {
                    cacheSublistIndex++
                } else {
                    cacheSublistIndex = 0
                    cacheListIndex++
                }
            }
            if (changesListIndex < changesListSize) {
                if (changesSublistIndex < pending.pages[changesListIndex].size - 1) {
                    changesSublistIndex++
                } else {
                    changesSublistIndex = 0
                    changesListIndex++
                }
            }
        }
        // Data uses the same added/deleted rule as groups, keyed by imageId.
        cacheDataArray.forEach {
            if (cachePictorialData.containsKey(it.imageId).not()) {
                addedDatList = (addedDatList ?: ArrayList(50)).apply {
                    add(it)
                }
            } else {
                cachePictorialData.remove(it.imageId)
            }
        }
        deleteDataList = ArrayList(cachePictorialData.values)
        val onChangedDatas = if (pending.onChangedData.size > 0) ArrayList<BasePictorialData>(pending.onChangedData.values) else null

        // Set before the write starts so calls arriving meanwhile take the parking branch.
        updatingSnapshot = pending
        // The order array goes only when positions diverged; otherwise null.
        repository.applyChanges(if (updateOrder) orderedUid as Array<Array<String>> else null, addedGroups,
                deleteGroups, onChangedGroup,
                addedMedias, deleteMedias, onChangedMedias,
                addedDatList, deleteDataList, onChangedDatas)
                .subscribeOn(LazyScheduler.getScheduler())
                .observeOn(scheduler)
                .subscribe({
                    // Success makes the written snapshot the new baseline.
                    dbSnapshot = updatingSnapshot
                    updatingSnapshot = null

                    //检查是否还存在未计算完毕的
                    pendingSnapshot?.let {
                        // Cleared before recursing so the no-pending check in calcDiff holds.
                        pendingSnapshot = null
                        calcDiff(it)
                    }
                }, {
                    // On failure the baseline stays at the older snapshot and the failed
                    // snapshot's change maps are dropped; only the parked one's maps carry on.
                    updatingSnapshot = null

                    //检查是否还存在未计算完毕的
                    pendingSnapshot?.let {
                        pendingSnapshot = null
                        calcDiff(it)
                    }
                })

    }

    /**
     * Loads synchronously on the caller's thread and copies into the existing PageData, so the
     * registered listener stays attached.
     */
    fun initData() {
        val targetData = repository.loadPages()
        dataSource.copyFrom(targetData)
        dataSource.logPages()
        ready = true
    }

    /**
     * Detaches the listener from the old PageData before attaching it to the new one, so callbacks
     * come only from the current data.
     */
    fun setData(value: PageData) {
        data?.apply {
            removeMediaCallback(callback)
            removeGroupCallback(callback)
            removeDataCallback(callback)
            removeDatasetCallback(callback)
        }
        data = value
        value.apply {
            addMediaCallback(callback)
            addGroupCallback(callback)
            addDataCallback(callback)
            addDatasetCallback(callback)
        }
    }

    fun setReady(ready1: Boolean) {
        ready = ready1
    }

    /**
     * Goes straight to the repository without touching the snapshots.
     */
    fun updateGroupTime(groupId: String, updateTime: Long) {
        repository.updateGroupTime(groupId, updateTime)
    }

    companion object {
        const val calcThreadName = "CoreViewModel"
        const val logTag = "CoreViewModel"

        fun getInstance(): PictorialCoreViewModel = getOrCreateInstance()

        /**
         * The synchronized lazy creates the instance once even when several threads ask at the
         * same time.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy PictorialCoreViewModel()
        }

        /**
         * Success handler for a database load: builds the diff baseline from the loaded data, with
         * empty change maps.
         */
        private class InitFromDb1(private val model: PictorialCoreViewModel) : (PageData) -> Unit {
            override fun invoke(targetData: PageData) {
                val (groups, medias, pages) = targetData.snapshot()
                model.dbSnapshot = DbSnapshot(groups, medias, pages)
            }
        }

        /**
         * On load failure the baseline becomes the shared empty snapshot, so the next diff treats
         * everything as added.
         */
        private class InitFromDb2(private val model: PictorialCoreViewModel) : (Throwable) -> Unit {
            override fun invoke(throwable: Throwable) {
                model.dbSnapshot = emptySnapshot
            }
        }

        /**
         * Copies loaded pages into the live PageData and opens the ready gate.
         */
        private class InitFromDb3(private val model: PictorialCoreViewModel) : (PageData) -> Unit {
            override fun invoke(targetData: PageData) {
                model.apply {
                    dataSource.copyFrom(targetData)
                    ready = true
                }
            }
        }

        /**
         * Opens the gate even on failure, so updates run against whatever data is present.
         */
        private class InitFromDb4(private val model: PictorialCoreViewModel) : (Throwable) -> Unit {
            override fun invoke(throwable: Throwable) {
                //初始化失败
                Log.e(logTag, "init from db failed", throwable)
                model.ready = true
            }
        }

        fun getOrCreateInstance(): PictorialCoreViewModel = instanceLazy.value

        /**
         * One instance shared by every failed load.
         */
        private val emptySnapshot = DbSnapshot()

        private fun applyUpdate(model: PictorialCoreViewModel, updateTask: UpdateTask): Boolean {
            require(model.ready)
            val start: Long
            var time: Long = 0
            // The flag picks wall-clock or uptime timing; either only measures how long edit took.
            val wallClock = AppFlags.isEnabled()
            if (wallClock) {
                start = System.currentTimeMillis()
            } else {
                start = SystemClock.uptimeMillis()
            }
            // Each task gets a fresh operator from the current PageData.
            val dataOperator = model.dataSource.createOperator()
            dataOperator.setRepository(model.repository)
            updateTask.edit(dataOperator)
            if (wallClock) {
                time = System.currentTimeMillis() - start
            } else {
                time = SystemClock.uptimeMillis() - start
            }

            PictorialLog.logDebug("InvokeCost", "Core update cost: ${time}")
            // Always true when reached; failures come out as exceptions in the Single.
            return true
        }
    }


}
