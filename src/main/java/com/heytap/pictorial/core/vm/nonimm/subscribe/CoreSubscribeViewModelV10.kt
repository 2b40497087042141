/*
 * Holds one lazily created view model that applies update tasks to a PageData source and writes
 * snapshot differences to the subscription repository. Update tasks run on the lazy scheduler
 * through an operator bound to subscribeRepo, and only once ready is set. calculateDiff compares a
 * new snapshot with the last synced one by id for groups, media and data items, then hands the
 * added, deleted and changed lists to syncChanges. Only one sync runs at a time: a snapshot that
 * arrives meanwhile waits in a single pending slot and is diffed when the running sync ends,
 * whether it succeeds or fails.
 */
package com.heytap.pictorial.core.vm.nonimm.subscribe

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.AppFlags
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.repo.nonimm.subscribe.SubscribeRepo
import com.heytap.pictorial.core.vm.GroupViewModelListener
import com.heytap.pictorial.core.vm.PictorialCoreViewModel
import com.heytap.pictorial.core.vm.PictorialUpdateProvider
import com.heytap.pictorial.coroutine.PDispatcher
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap

class CoreSubscribeViewModelV10 private constructor() : PictorialUpdateProvider {

    companion object {
        val TAG = "CoreSubscribeViewModelV10"

        /**
         * The lazy block runs under a lock, so only one instance is created even when several
         * threads read it first at the same time.
         */
        @SuppressLint("StaticFieldLeak")
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoreSubscribeViewModelV10() }

        /**
         * Returns the same object as lazyInstance, since both read instanceLazy.
         */
        val instance: CoreSubscribeViewModelV10
            get() = lazyInstance

        val lazyInstance: CoreSubscribeViewModelV10
            get() = instanceLazy.value

        /**
         * Shared snapshot that InitFromDbEmpty installs as dbSnapshot when loading fails, so
         * calculateDiff has a baseline to compare against.
         */
        internal val EMPTY_SNAPSHOT = PictorialCoreViewModel.DbSnapshot()

        /**
         * calculateDiff refuses to run unless the current thread's name equals this value.
         */
        private const val calcDiffThreadName = "CoreSubscribeViewModelV10"
    }

    private val observer = GroupViewModelListener(this)

    /**
     * A new source first detaches the observer from the old one, so only the current source
     * reports changes to this view model.
     */
    override var dataSource: PageData = PageData()
        set(value) {
            field?.run {
                removeMediaCallback(observer)
                removeGroupCallback(observer)
                removeDataCallback(observer)
                removeDatasetCallback(observer)
            }
            field = value
            value.addMediaCallback(observer)
            value.addGroupCallback(observer)
            value.addDataCallback(observer)
            value.addDatasetCallback(observer)
        }

    /**
     * The property initializer stores the field without calling the setter, so this assignment is
     * what registers the observer. The observer is declared above, so it already exists when the
     * setter uses it.
     */
    init {
        // 通过setter赋值，确保初始数据源也注册回调
        dataSource = PageData()
    }

    /**
     * Baseline for the next diff, which is the last state synced to the repository. It stays null
     * until an init helper sets it.
     */
    internal var dbSnapshot: PictorialCoreViewModel.DbSnapshot? = null
    /**
     * Snapshot that syncChanges is writing now; while it is non-null, a sync is in flight.
     */
    private var updatingSnapshot: PictorialCoreViewModel.DbSnapshot? = null
    /**
     * Newest snapshot waiting for the running sync; it is only set while updatingSnapshot is set.
     */
    private var pendingSnapshot: PictorialCoreViewModel.DbSnapshot? = null

    /**
     * Gates runUpdate. loadFromDb or InitFromDbCopy set it after filling the data source, and
     * InitFromDbFailed also sets it after a failed load.
     */
    var ready = false

    val subscribeRepo = SubscribeRepo()

    private val dispatcher = PDispatcher.dataUpdateScheduler()

    /**
     * Nothing runs until the Single is subscribed. The task then runs on the lazy scheduler, and
     * any throw, including ready being false, reaches the subscriber as an error.
     */
    override fun submitUpdateTask(updateTask: PictorialCoreViewModel.UpdateTask): Single<Boolean> {
        return Single.fromCallable { runUpdate(updateTask) }
            .subscribeOn(LazyScheduler.getScheduler())
    }

    private fun runUpdate(updateTask: PictorialCoreViewModel.UpdateTask): Boolean {
        require(ready)

        // The flag only chooses the clock used for the timing log. Both branches bind a fresh
        // operator to subscribeRepo, run the task's edit the same way and return true.
        return if (AppFlags.isEnabled) {
            val startTime = System.currentTimeMillis()
            val editor = dataSource.createOperator().apply {
                setRepository(subscribeRepo)
            }
            updateTask.edit(editor)
            PictorialLog.logDebug("InvokeCost", "Core update cost: ${System.currentTimeMillis() - startTime}")
            true
        } else {
            val startTime = SystemClock.uptimeMillis()
            val editor = dataSource.createOperator().apply {
                setRepository(subscribeRepo)
            }
            updateTask.edit(editor)
            PictorialLog.logDebug("InvokeCost", "Core update cost: ${SystemClock.uptimeMillis() - startTime}")
            true
        }
    }

    @VisibleForTesting
    @SuppressLint("CheckResult")
    @WorkerThread
    fun calculateDiff(pending: PictorialCoreViewModel.DbSnapshot) {
        PictorialLog.logInfo(TAG, "[calcDiff]")
        require(Thread.currentThread().name == calcDiffThreadName) {
            "must run in calc Diff Thread"
        }
        require(dbSnapshot != null) {
            "db not load"
        }

        // Only the changed maps carry over from the queued snapshot. Its groups, medias and pages
        // lists are dropped in favour of the newest snapshot's lists.
        if(updatingSnapshot != null) {
            // 更新中：合并到待处理快照，新变更覆盖旧变更
            pendingSnapshot?.let {
                pending.onChangedGroup = it.onChangedGroup.apply { putAll(pending.onChangedGroup) }
                pending.onChangedMedia = it.onChangedMedia.apply { putAll(pending.onChangedMedia) }
                pending.onChangedData = it.onChangedData.apply { putAll(pending.onChangedData) }
            }
            pendingSnapshot = pending
            return
        }
        require(pendingSnapshot == null) {
            "pendingSnapshot exist but updatingSnapshot is null"
        }

        // Groups are matched by groupId. The db groups go into a map; each pending group either
        // removes its match or is added, and whatever stays in the map was deleted. For example,
        // db {a,b} and pending {b,c} give add [c] and delete [a].
        var addGroups : MutableList<PicGroup>? = null
        // 待删除groups
        val deleteGroups : List<PicGroup> = dbSnapshot!!.groups.run {
            val cache = HashMap<String, PicGroup>(size).also {
                for(item in this) {
                    it[item.groupId] = item
                }
            }
            for(item in pending.groups) {
                if(!cache.containsKey(item.groupId)) {
                    addGroups = addGroups ?: ArrayList(50)
                    addGroups!!.add(item)
                } else {
                    cache.remove(item.groupId)
                }
            }

            cache.values.toMutableList()
        }
        // This is null rather than an empty list when nothing changed, and each add list is
        // likewise null when nothing was added.
        val changeGroups : MutableList<PicGroup>? = pending.onChangedGroup.run {
            takeIf { size > 0 }?.values?.toMutableList()
        }


        // Media are matched by mediaId in the same way as groups.
        var addMedias : MutableList<Media>? = null
        val deleteMedias : List<Media> = dbSnapshot!!.medias.run {
            val cache = HashMap<String, Media>(size).also {
                for (item in this) {
                    it[item.mediaId] = item
                }
            }

            for (item in pending.medias) {
                if(cache.containsKey(item.mediaId)) {
                    cache.remove(item.mediaId)
                } else {
                    addMedias = addMedias ?: ArrayList()
                    addMedias!!.add(item)
                }
            }

            cache.values.toMutableList()
        }
        val changeMedias : MutableList<Media>? = pending.onChangedMedia.run {
            takeIf { size > 0 }?.values?.toMutableList()
        }


        // add/del 比较pages；update 从onChanged中直接读取
        var addDatas : MutableList<BasePictorialData>? = null
        var checkSameDataIds = false
        val pendingDatas = ArrayList<BasePictorialData>(50)
        val dbDatas = HashMap<String, BasePictorialData>(50)
        // Walks both page grids cell by cell in step and skips empty rows. It collects db items by
        // imageId and pending items in order, and records each pending imageId at its row and
        // column.
        val syncIds = run {
            val pages = dbSnapshot!!.pages
            val peding = pending.pages

            // pRow and pCol point into the db pages, while dRow and dCol point into the pending
            // pages. A pag argument of true selects the pending cursor.
            var pRow = 0
            var pCol = 0

            var dRow = 0
            var dCol = 0

            // 检测发现不一致
            fun isRowMatch() : Boolean {
                return pRow == dRow
            }
            fun isColMatch() : Boolean {
                return pCol == dCol
            }

            fun isEOF(pag : Boolean) : Boolean {
                return if(pag) dRow >= peding.size else pRow >= pages.size
            }
            fun nextRow(pag : Boolean) {
                if(pag) {
                    ++dRow
                    dCol = 0
                } else {
                    ++pRow
                    pCol = 0
                }
            }
            fun nextCol(pag : Boolean) {
                if(pag) {
                    ++dCol
                } else {
                    ++pCol
                }
            }

            fun hasColEOF(pag : Boolean) : Boolean {
                return if(pag) {
                    dCol >= peding[dRow].size
                } else {
                    pCol >= pages[pRow].size
                }
            }
            fun readData(pag : Boolean) : BasePictorialData {
                return if(pag) {
                    peding[dRow][dCol].data
                } else {
                    pages[pRow][pCol].data
                }
            }

            // Each pending row gets its slot when its first cell is read, so a row with no cells
            // stays null.
            val keepIds = Array<Array<String?>?>(peding.size) { null }

            // Move both cursors to their first non-empty row before reading.
            while (!isEOF(true) && hasColEOF(true)) {
                nextRow(true)
            }
            while (!isEOF(false) && hasColEOF(false)) {
                nextRow(false)
            }
            var pendingDataEOF = isEOF(true)
            var pageDataEOF = isEOF(false)

            while (!pendingDataEOF || !pageDataEOF) {
                if(!pageDataEOF) {
                    val data = readData(false)
                    dbDatas[data.imageId] = data
                }

                if(!pendingDataEOF) {
                    val data = readData(true)
                    pendingDatas.add(data)

                    keepIds[dRow] = keepIds[dRow] ?: arrayOfNulls<String>(peding[dRow].size)
                    keepIds[dRow]!![dCol] = data.imageId

                    // The flag is set once any pending item sits at a different row or column from
                    // the db cursor in the same step. For example, with db [[A,B]] and pending
                    // [[A],[B]], step two compares db (0,1) with pending (1,0), so the position
                    // grid is sent.
                    if(!checkSameDataIds) {
                        checkSameDataIds = !isRowMatch() or !isColMatch()
                    }
                }

                if(!pageDataEOF) {
                    nextCol(false)
                    while (!isEOF(false) && hasColEOF(false)) {
                        nextRow(false)
                    }
                    pageDataEOF = isEOF(false)
                }

                if(!pendingDataEOF) {
                    nextCol(true)
                    while (!isEOF(true) && hasColEOF(true)) {
                        nextRow(true)
                    }
                    pendingDataEOF = isEOF(true)
                }

            }

            keepIds
        }
        // 待删除datas
        val deleteDatas: List<BasePictorialData> = dbDatas.run {
            for (item in pendingDatas) {
                if(!containsKey(item.imageId)) {
                    addDatas = addDatas ?: ArrayList(50)
                    addDatas!!.add(item)
                } else {
                    remove(item.imageId)
                }
            }
            values.toMutableList()
        }
        val changeDatas : MutableList<BasePictorialData>? = pending.onChangedData.run {
            takeIf {
                size > 0
            }?.values?.toMutableList()
        }

        // The sync is marked as in flight before subscribing, so a calculateDiff that arrives
        // meanwhile is queued.
        updatingSnapshot = pending
        // The grid of pending imageIds is passed only when some item's position changed; otherwise
        // null is passed.
        this.subscribeRepo.syncChanges(
            if(checkSameDataIds) syncIds as Array<Array<String>> else null,
            addGroups,
            deleteGroups,
            changeGroups,
            addMedias,
            deleteMedias,
            changeMedias,
            addDatas,
            deleteDatas,
            changeDatas
        ).subscribeOn(LazyScheduler.getScheduler()).observeOn(dispatcher).subscribe(
            {
                // The synced snapshot becomes the new baseline. pendingSnapshot is cleared before
                // the re-entry because calculateDiff requires it to be null when no sync is
                // running. The re-entry runs on the dispatcher, so the thread-name check passes
                // only if that thread has the expected name.
                dbSnapshot = updatingSnapshot
                updatingSnapshot = null
                pendingSnapshot?.let {
                    pendingSnapshot = null
                    calculateDiff(it)
                }
            },
            {
                // The baseline stays the old dbSnapshot, so the next diff, whether queued or from
                // a later call, repeats the changes that failed to sync.
                updatingSnapshot = null
                pendingSnapshot?.let {
                    pendingSnapshot = null
                    calculateDiff(it)
                }
            }
        )
    }

    /**
     * Runs on the caller's thread. ready turns true only after the copy, so runUpdate never edits
     * a half-filled source, and dbSnapshot is not set here.
     */
    fun loadFromDb() {
        val snapshot = subscribeRepo.getSnapshot()
        dataSource.copyFrom(snapshot)
        dataSource.logPages()
        ready = true
    }
}
