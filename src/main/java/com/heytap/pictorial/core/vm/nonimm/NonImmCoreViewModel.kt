/*
 * Holds one shared in-memory page store, runs edits against it, and writes its changes to the
 * database by diffing snapshots. Edits from submitUpdateTask run on LazyScheduler's thread and
 * need loaded to be true, which loadFromDb or setLoaded supplies. calcDiff runs on this class's
 * own single thread. It compares a new snapshot with dbSnapshot, which must be set first, builds
 * insert, delete and update lists for groups, medias and page data, and passes them to repo. While
 * one write is in flight, newer snapshots are merged into pendingSnapshot and diffed once that
 * write finishes.
 */
package com.heytap.pictorial.core.vm.nonimm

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
import com.heytap.pictorial.core.repo.nonimm.PictorialRepoImpl
import com.heytap.pictorial.core.vm.GroupViewModelListener
import com.heytap.pictorial.core.vm.PictorialCoreViewModel
import com.heytap.pictorial.core.vm.PictorialUpdateProvider
import io.reactivex.functions.Consumer
import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.SingleScheduler
import io.reactivex.Single

class NonImmCoreViewModel: PictorialUpdateProvider {

    companion object {
        internal const val TAG = "NonImmCoreViewModel"

        private const val THREAD_NAME = "NonImmCoreViewModel"

        /**
         * A synchronized lazy, so concurrent getInstance calls all get the same single instance.
         */
        private val instanceLazy : Lazy<NonImmCoreViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NonImmCoreViewModel()
        }

        /**
         * Shared empty baseline used when the db load fails, so a later calcDiff treats every
         * group, media and item as an insert.
         */
        internal val EMPTY_SNAPSHOT = PictorialCoreViewModel.DbSnapshot()

        fun getInstance() = loadInstance()

        private fun loadInstance(): NonImmCoreViewModel {
            return instanceLazy.value
        }
    }

    /**
     * One worker thread named THREAD_NAME. calcDiff checks that name, and write results are
     * observed here, so calcDiff and its callbacks read and write the diff fields on this one
     * thread.
     */
    private val scheduler : Scheduler = SingleScheduler {
        Thread(it, THREAD_NAME)
    }

    private lateinit var dataStore: PageData

    private var dataListener = GroupViewModelListener(this)

    /**
     * Runs after dataListener is assigned above. Moved earlier, setDataStore would register a
     * listener that has not been assigned yet.
     */
    init {
        setDataStore(PageData())
    }

    private val repo = PictorialRepoImpl()

    /**
     * Reads the current store, so callers see the replacement after setDataStore.
     */
    override val dataSource: PageData get() = dataStore


    /**
     * Baseline of what the db holds. It is null until a load callback sets it, and calcDiff
     * refuses to run while it is null.
     */
    internal var dbSnapshot : PictorialCoreViewModel.DbSnapshot? = null


    /**
     * Snapshot being written by repo; it is non-null while a write is in flight.
     */
    private var updatingSnapshot : PictorialCoreViewModel.DbSnapshot? = null

    /**
     * Newest snapshot waiting for the in-flight write; it is only set while updatingSnapshot is
     * non-null.
     */
    private var pendingSnapshot : PictorialCoreViewModel.DbSnapshot? = null

    /**
     * Gate checked by runUpdate; set by loadFromDb or setLoaded.
     */
    private var loaded = false


    /**
     * Deferred: the edit runs only when subscribed, on LazyScheduler, and a failed require reaches
     * the subscriber as an error.
     */
    override fun submitUpdateTask(updateTask: PictorialCoreViewModel.UpdateTask): Single<Boolean> {
        return Single.fromCallable { runUpdate(updateTask) }.subscribeOn(LazyScheduler.getScheduler())
    }

    /**
     * Applies one edit through an operator over the live store wired to repo. Both branches do the
     * same work and differ only in which clock times it, and the result is always true.
     */
    private fun runUpdate(updateTask: PictorialCoreViewModel.UpdateTask) : Boolean {
        require(loaded)
        if (AppFlags.isEnabled()) {
            val time = System.currentTimeMillis()
            dataSource.createOperator().also {
                it.setRepository(repo)

                updateTask.edit(it)
            }
            PictorialLog.logDebug("InvokeCost", "Core update cost: ${System.currentTimeMillis() - time}")
        } else {
            val time = SystemClock.uptimeMillis()
            dataSource.createOperator().also {
                it.setRepository(repo)

                updateTask.edit(it)
            }

            PictorialLog.logDebug("InvokeCost", "Core update cost: ${SystemClock.uptimeMillis() - time}")
        }

        return true
    }



    /**
     * Diffs snapshot against dbSnapshot and submits the changes; it must be called on the
     * scheduler thread.
     */
    @SuppressLint("CheckResult")
    @WorkerThread
    @VisibleForTesting
    fun calcDiff(snapshot: PictorialCoreViewModel.DbSnapshot) {
        PictorialLog.logInfo(TAG, "[calcDiff]")
        require(Thread.currentThread().name == THREAD_NAME) { "must run in calc Diff Thread" }
        require(dbSnapshot != null) { "db not load" }

        // Example: pending changes {g1:A} and new changes {g1:B, g2:C} merge to {g1:B, g2:C}. The
        // newer entry wins, and the newer snapshot's lists replace the pending one's.
        if (updatingSnapshot != null) {
            // merge the changes of the snapshot still waiting into the newer one
            pendingSnapshot?.let { lastPending ->
                lastPending.onChangedGroup.also { map ->
                    map.putAll(snapshot.onChangedGroup)
                    snapshot.onChangedGroup = map
                }

                lastPending.onChangedMedia.also { map ->
                    map.putAll(snapshot.onChangedMedia)
                    snapshot.onChangedMedia = map
                }

                lastPending.onChangedData.also { map ->
                    map.putAll( snapshot.onChangedData)
                    snapshot.onChangedData = map
                }
            }
            pendingSnapshot = snapshot
            return
        }


        // Both callbacks clear pendingSnapshot before recursing, so with no write in flight
        // nothing should be pending.
        require(pendingSnapshot == null) {
            "pendingSnapshot exist but updatingSnapshot is null"
        }

        // Indexes db groups by id. Groups in the new snapshot but not here are inserts, matched
        // ones are removed from the map, and whatever remains is deleted.
        val dbSnapshot = dbSnapshot!!
        val groupDbMap = HashMap<String,PicGroup>(dbSnapshot.groups.size)
        dbSnapshot.groups.forEach {
            groupDbMap[it.groupId] = it
        }

        var insertGroups: ArrayList<PicGroup>? = null
        snapshot.groups.forEach {
            if (!groupDbMap.containsKey(it.groupId)) {
                insertGroups = insertGroups ?: ArrayList(50)
                insertGroups!!.add(it)
            } else {
                groupDbMap.remove(it.groupId)
            }

        }

        val deleteGroups = ArrayList<PicGroup>(groupDbMap.values)
        // Updates come only from onChangedGroup, not from comparing fields. Empty insert or update
        // lists become null, while delete lists are always passed, possibly empty.
        val updateGroups = if (snapshot.onChangedGroup.size > 0) ArrayList<PicGroup>(snapshot.onChangedGroup.values) else null

        val mediaDbMap = HashMap<String,Media>(dbSnapshot.medias.size)
        dbSnapshot.medias.forEach {
            mediaDbMap[it.mediaId] = it
        }

        var insertMedias: ArrayList<Media>? = null
        snapshot.medias.forEach {
            if (!mediaDbMap.containsKey(it.mediaId)) {
                insertMedias = insertMedias ?: ArrayList()
                insertMedias!!.add(it)
            } else {
                mediaDbMap.remove(it.mediaId)
            }
        }

        val deleteMedias = ArrayList<Media>(mediaDbMap.values)
        val updateMedias = if (snapshot.onChangedMedia.size > 0) ArrayList<Media>(snapshot.onChangedMedia.values) else null

        // Each page must hold at least one item, because the walk reads a page's first item before
        // checking its size.
        val dbPagers = dbSnapshot.pages
        val newPagers = snapshot.pages
        var dbPagerEmpty = dbPagers.isEmpty()
        var newPagerEmpty = newPagers.isEmpty()

        val orderedDataList = ArrayList<BasePictorialData>(50)
        val dbDataMap = HashMap<String,BasePictorialData>(50)
        val newPagerIds : Array<Array<String?>?> = Array(newPagers.size) {
            null
        }

        // Example: db pages [[a,b],[c]] and new pages [[a,b],[c,d]]. a, b and c match in place,
        // then d is read after the db side ran out, so isPagerSame turns false and the new id
        // layout is sent.
        var dbPagerIndex = 0
        var dbPagerDataIndex = 0

        var newPagerIndex = 0
        var newPagerDataIndex = 0

        // stays true while every new item sits at the same page position as in the db, and both
        // sides hold the same number of items
        var isPagerSame = true

        // walk the db pages and the new pages side by side
        while (!dbPagerEmpty || !newPagerEmpty) {
            if (!dbPagerEmpty) {
                val data = dbPagers[dbPagerIndex][dbPagerDataIndex].data
                dbDataMap[data.imageId] = data
                // db items past the end of the new pages also change the layout
                if (newPagerEmpty) {
                    isPagerSame = false
                }
            }

            if (!newPagerEmpty) {
                val data = newPagers[newPagerIndex][newPagerDataIndex].data
                orderedDataList.add(data)

                // The per-page id array is allocated on the first item of that page, sized to the
                // page.
                val ids = newPagerIds[newPagerIndex] ?: Array<String?>(newPagers[newPagerIndex].size) {
                    null
                }.also {
                    newPagerIds[newPagerIndex] = it
                }
                ids[newPagerDataIndex] = data.imageId

                if (isPagerSame && (dbPagerEmpty || dbPagerIndex != newPagerIndex || dbPagerDataIndex != newPagerDataIndex
                            || dbPagers[dbPagerIndex][dbPagerDataIndex].data.imageId != data.imageId)) {
                    isPagerSame = false
                }
            }

            if (!dbPagerEmpty) {
                // The cursor moves to the next item, or to index 0 of the next page; once past the
                // last page, that side is done.
                if (dbPagerDataIndex < dbPagers[dbPagerIndex].size - 1) {
                    dbPagerDataIndex++
                } else {
                    dbPagerIndex++
                    dbPagerDataIndex = 0
                }
                if (dbPagerIndex >= dbPagers.size) {
                    dbPagerEmpty = true
                }
            }

            if (!newPagerEmpty) {
                if (newPagerDataIndex < newPagers[newPagerIndex].size - 1) {
                    newPagerDataIndex++
                } else {
                    newPagerIndex++
                    newPagerDataIndex = 0
                }
                if (newPagerIndex >= newPagers.size) {
                    newPagerEmpty = true
                }
            }
        }

        // Items are matched by imageId across all pages, so moving an item between pages is
        // neither an insert nor a delete, only a layout change.
        var insertData : ArrayList<BasePictorialData>? = null
        orderedDataList.forEach {
            if (!dbDataMap.containsKey(it.imageId)) {
                insertData = insertData ?: ArrayList(50)
                insertData!!.add(it)
            } else {
                dbDataMap.remove(it.imageId)
            }
        }
        val deleteData = ArrayList<BasePictorialData>(dbDataMap.values)
        val updateData = if (snapshot.onChangedData.size > 0) ArrayList<BasePictorialData>(snapshot.onChangedData.values) else null

        // Set before submitting, so calcDiff calls that arrive meanwhile queue as pending instead
        // of starting a second write.
        updatingSnapshot = snapshot
        // The page layout is sent only when it changed. The write runs on LazyScheduler and its
        // result comes back on the diff thread, which keeps the recursive calcDiff inside the
        // thread check.
        val result = repo.applyPictorialChanges(
            if (isPagerSame) null else newPagerIds as Array<Array<String>>,
            insertGroups,
            deleteGroups,
            updateGroups,
            insertMedias,
            deleteMedias,
            updateMedias,
            insertData,
            deleteData,
            updateData
        ).subscribeOn(LazyScheduler.getScheduler()).observeOn(scheduler)

        result.subscribe(Consumer {
            // On success the written snapshot becomes the new baseline, then any pending snapshot
            // is diffed against it.
            this@NonImmCoreViewModel.dbSnapshot = updatingSnapshot
            updatingSnapshot = null
            pendingSnapshot?.also {
                pendingSnapshot = null
                calcDiff(it)
            }
        }, Consumer {
            // On failure dbSnapshot keeps the last written baseline, so the pending snapshot is
            // diffed against that.
            updatingSnapshot = null
            pendingSnapshot?.also {
                pendingSnapshot = null
                calcDiff(it)
            }
        })
    }



    /**
     * Blocking load that fills the store in place and opens the update gate; it does not set
     * dbSnapshot.
     */
    fun loadFromDb() {
        val result = repo.loadPageData()
        dataStore.copyFrom(result)

        dataStore.logPages()

        loaded = true
    }

    fun setDataStore(dataStore: PageData) {
        // Skipped on the first call from init; otherwise the old store stops reporting to this
        // view model before the swap.
        if (this::dataStore.isInitialized) {
            this.dataStore.removeMediaCallback(dataListener)
            this.dataStore.removeGroupCallback(dataListener)
            this.dataStore.removeDataCallback(dataListener)
            this.dataStore.removeDatasetCallback((dataListener))
        }

        this.dataStore = dataStore

        dataStore.addMediaCallback(dataListener)
        dataStore.addGroupCallback(dataListener)
        dataStore.addDataCallback(dataListener)
        dataStore.addDatasetCallback(dataListener)

    }

    /**
     * Called by the db load callbacks, including after a load error.
     */
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * Writes straight to repo, without the loaded check or the snapshot diff.
     */
    fun updateGroupTime(groupId: String, time: Long) {
        repo.updateGroupTime(groupId, time)
    }


}
