/*
 * Keeps one PageData store with a listener attached, runs update tasks against it, and writes
 * snapshot differences to the repository. submitUpdateTask builds an operator from the store and
 * hands it to the task on the DB executor. calcDiff compares a new snapshot with the last written
 * one and derives inserted, deleted and updated groups, media and data, plus a page layout when
 * cells moved. Only one write runs at a time: updatingSnapshot marks it, later snapshots merge
 * into pendingSnapshot, and completion replays the waiting one. initFromDb and the InitFromDb
 * callback classes load data and set initialized or dbSnapshot.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.SystemClock

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.heytap.pictorial.common.AppFlags
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.Executors
import com.heytap.pictorial.core.repo.SubscribeRepositoryImpl
import com.heytap.pictorial.coroutine.PDispatcher

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import kotlin.LazyThreadSafetyMode

class CoreSubscribeViewModel : PictorialUpdateProvider {

    /**
     * Base for every diff: the last snapshot known to be written. calcDiff throws while it is
     * null.
     */
    internal var dbSnapshot: PictorialCoreViewModel.DbSnapshot? = null
    /**
     * Non-null while a repository write is running; calcDiff calls that arrive then are deferred.
     */
    internal var updatingSnapshot: PictorialCoreViewModel.DbSnapshot? = null
    /**
     * Holds at most one snapshot waiting behind the running write; newer arrivals merge into it
     * rather than queueing.
     */
    internal var pendingSnapshot: PictorialCoreViewModel.DbSnapshot? = null

    private lateinit var store: PageData
    /**
     * The same listener is registered for media, group, data and dataset callbacks of whichever
     * store is current.
     */
    var listener = GroupViewModelListener(this)

    /**
     * submitUpdateTask's require throws IllegalArgumentException while this is false.
     */
    var initialized = false

    private val repository: SubscribeRepositoryImpl = SubscribeRepositoryImpl()
    /**
     * Write results are observed here, so the chained calcDiff calls run on this scheduler.
     */
    private val scheduler: Scheduler = PDispatcher.dataUpdateScheduler()


    override fun submitUpdateTask(updateTask: PictorialCoreViewModel.UpdateTask): Single<Boolean> {
        return Single.fromCallable {
            // Rejects tasks before data is loaded; the Single then emits the
            // IllegalArgumentException instead of true.
            require(initialized)
            // Both branches do the same work; the flag only chooses wall clock or uptime for the
            // logged cost.
            if (AppFlags.isEnabled()) {
                val now = System.currentTimeMillis()
                dataSource.createOperator().apply {
                    setRepository(repository)
                }.also {
                    updateTask.edit(it)
                }
                PictorialLog.logDebug("InvokeCost", "Core update cost: ${System.currentTimeMillis() - now}")
            } else {
                val now = SystemClock.uptimeMillis()
                dataSource.createOperator().apply {
                    setRepository(repository)
                }.also {
                    updateTask.edit(it)
                }
                PictorialLog.logDebug("InvokeCost", "Core update cost: ${SystemClock.uptimeMillis() - now}")
            }
            true
        }.subscribeOn(Executors.DB())
    }

    override val dataSource: PageData
        get() = store

    @WorkerThread
    @VisibleForTesting
    @SuppressLint("CheckResult")
    internal fun calcDiff(pending: PictorialCoreViewModel.DbSnapshot) {
        PictorialLog.logInfo(TAG, "[calcDiff]")
        // calcDiff mutates the three snapshot fields without locks, so it is confined to the
        // thread named TAG.
        if (Thread.currentThread().name != calcDiffThreadName) {
            throw IllegalArgumentException("must run in calc Diff Thread")
        }
        val db = dbSnapshot ?: throw IllegalArgumentException("db not load")
        if (updatingSnapshot != null) {
            // Maps of the older pending snapshot absorb the newer ones (newer wins on equal keys)
            // and the newer snapshot takes them, so change records from a skipped snapshot survive
            // while groups, media and pages come from the newest.
            pendingSnapshot?.apply {
                onChangedGroup.putAll(pending.onChangedGroup)
                pending.onChangedGroup = onChangedGroup
                onChangedMedia.putAll(pending.onChangedMedia)
                pending.onChangedMedia = onChangedMedia
                onChangedData.putAll(pending.onChangedData)
                pending.onChangedData = onChangedData
            }
            pendingSnapshot = pending
            return
        } else if (pendingSnapshot != null) {
            // Pending without an in-flight write would mean a waiting snapshot that nothing will
            // ever replay.
            throw IllegalArgumentException("pendingSnapshot exist but updatingSnapshot is null")
        }
        var insertedGroup: ArrayList<PicGroup>? = null
        // Keyed diff: all db groups start as remaining, pending ids found there are removed,
        // absent ones are inserted, leftovers are deleted. Example: db {a,b}, pending {b,c} gives
        // inserted [c], deleted [a]. Updates come only from onChangedGroup, not from comparing
        // contents.
        val remainGroup = HashMap<String, PicGroup>(db.groups.size)
        db.groups.forEach { remainGroup[it.groupId] = it }
        pending.groups.forEach {
            if (!remainGroup.contains(it.groupId)) {
                // Allocated lazily so the repository receives null when nothing is inserted;
                // deleted lists are always non-null, possibly empty.
                if (insertedGroup == null) {
                    insertedGroup = ArrayList(50)
                }
                insertedGroup!!.add(it)
            } else {
                remainGroup.remove(it.groupId)
            }
        }
        val deletedGroup = ArrayList(remainGroup.values)
        val updatedGroup = if (pending.onChangedGroup.size > 0) ArrayList(pending.onChangedGroup.values) else null

        var insertedMedia: ArrayList<Media>? = null
        // Same keyed diff as for groups, keyed by mediaId.
        val remainMedia = HashMap<String, Media>(db.medias.size)
        db.medias.forEach { remainMedia[it.mediaId] = it }
        pending.medias.forEach {
            if (!remainMedia.contains(it.mediaId)) {
                if (insertedMedia == null) {
                    insertedMedia = ArrayList()
                }
                insertedMedia!!.add(it)
            } else {
                remainMedia.remove(it.mediaId)
            }
        }
        val deletedMedia = ArrayList(remainMedia.values)
        val updatedMedia = if (pending.onChangedMedia.size > 0) ArrayList(pending.onChangedMedia.values) else null

        // walk both page grids to collect data and detect moved positions
        val dbPages = db.pages
        // Both grids are walked in row-major order with separate cursors until both are exhausted,
        // so grids of different shapes are still fully visited.
        var dbEnd = dbPages.isEmpty()
        val pendingPages = pending.pages
        var pendingEnd = pendingPages.isEmpty()
        var dbI = 0
        var dbJ = 0
        var pendingI = 0
        var pendingJ = 0
        var move = false
        val allPendingData = ArrayList<BasePictorialData>(50)
        // Every db cell lands here by imageId, then the pending cells remove their matches after
        // the walk.
        val remainDb = HashMap<String, BasePictorialData>(50)
        // Mirrors the pending grid's row count; each row array is sized to its pending page and
        // filled with imageIds.
        val moveTo = arrayOfNulls<Array<String?>>(pendingPages.size)
        while (!(dbEnd && pendingEnd)) {
            if (!dbEnd) {
                val data = dbPages[dbI][dbJ].data
                remainDb[data.imageId] = data
            }
            if (!pendingEnd) {
                val data = pendingPages[pendingI][pendingJ].data
                allPendingData.add(data)
                var array = moveTo[pendingI]
                if (array == null) {
                    array = arrayOfNulls<String>(pendingPages[pendingI].size)
                    moveTo[pendingI] = array
                }
                array[pendingJ] = data.imageId
                // Any pending cell whose position or image differs from the db cursor marks a
                // move. Once the db runs out, its cursor stays past the end, so every extra
                // pending cell counts as moved.
                if (!move && (dbI != pendingI || dbJ != pendingJ ||
                                (!dbEnd && dbPages[dbI][dbJ].data.imageId != data.imageId))) {
                    move = true
                }
            }
            if (!dbEnd) {
                // Advances to the next column, or wraps to column 0 of the next row at a row's
                // end.
                if (dbJ < dbPages[dbI].size - 1) {
                    dbJ++
                } else {
                    dbI++
                    dbJ = 0
                }
                dbEnd = dbI >= dbPages.size
            }
            if (!pendingEnd) {
                if (pendingJ < pendingPages[pendingI].size - 1) {
                    pendingJ++
                } else {
                    pendingI++
                    pendingJ = 0
                }
                pendingEnd = pendingI >= pendingPages.size
            }
        }
        var insertedData: ArrayList<BasePictorialData>? = null
        // Same keyed diff over imageId for the page cells.
        allPendingData.forEach {
            if (!remainDb.contains(it.imageId)) {
                if (insertedData == null) {
                    insertedData = ArrayList(50)
                }
                insertedData!!.add(it)
            } else {
                remainDb.remove(it.imageId)
            }
        }
        val deletedData = ArrayList(remainDb.values)
        val updatedData = if (pending.onChangedData.size > 0) ArrayList(pending.onChangedData.values) else null

        // The layout is sent only when some cell moved; otherwise null.
        val updateMoveTo = if (move) moveTo as Array<Array<String>> else null

        // Set before subscribing so calls arriving during the write are merged into
        // pendingSnapshot.
        updatingSnapshot = pending
        repository.applyChanges(
                updateMoveTo,
                insertedGroup,
                deletedGroup,
                updatedGroup,
                insertedMedia,
                deletedMedia,
                updatedMedia,
                insertedData,
                deletedData,
                updatedData).subscribeOn(Executors.DB()).observeOn(scheduler).subscribe({
            // After a successful write the written snapshot becomes the new base, and any waiting
            // snapshot is diffed against it.
            dbSnapshot = updatingSnapshot
            updatingSnapshot = null
            pendingSnapshot?.let {
                pendingSnapshot = null
                calcDiff(it)
            }
        }, {
            // dbSnapshot keeps the older base here, so the waiting snapshot is diffed against the
            // last successful write.
            updatingSnapshot = null
            // a pending snapshot is still processed after a failed update
            pendingSnapshot?.let {
                pendingSnapshot = null
                calcDiff(it)
            }
        })
    }

    fun initFromDb() {
        // Loads synchronously on the caller's thread and leaves dbSnapshot untouched.
        val pageData = repository.loadPages()
        dataSource.copyFrom(pageData)
        dataSource.logPages()
        initialized = true
    }

    fun setStore(value: PageData) {
        // The listener is detached from the old store first so it is not notified by two stores.
        if (this::store.isInitialized) {
            store.removeMediaCallback(listener)
            store.removeGroupCallback(listener)
            store.removeDataCallback(listener)
            store.removeDatasetCallback(listener)
        }
        store = value
        store.addMediaCallback(listener)
        store.addGroupCallback(listener)
        store.addDataCallback(listener)
        store.addDatasetCallback(listener)
    }

    companion object {
        private val TAG = "CoreSubscribeViewModel"

        /**
         * Base used when loading fails, see CoreSubscribeViewModelInitFromDb2.
         */
        internal val EMPTY_SNAPSHOT = PictorialCoreViewModel.DbSnapshot()

        private val calcDiffThreadName = TAG

        /**
         * A single instance per process, created once under a lock.
         */
        private val lazyInstance: Lazy<CoreSubscribeViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoreSubscribeViewModel() }

        fun getInstance() = lazyInstance.value
    }

    init {
        // Registers the listener on an empty store; initialized stays false until data is loaded.
        setStore(PageData())
        initialized = false
    }
}
