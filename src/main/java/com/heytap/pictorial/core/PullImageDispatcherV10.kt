/*
 * Runs realtime pulls one at a time. start claims the single currentTask slot under the object
 * lock, posts true to pullingLiveData and subscribes to the repo's trigger stream. The map step
 * runs on the IO dispatcher: it hands slide, semi-slide and recycle groups to their own view
 * models and inserts the normal groups. The main-thread subscriber then passes the normal groups
 * to the lazily built view model, reports a result code and calls finish. finish frees the slot
 * only for the task that holds it, and cancelCurTask disposes the stream before calling finish.
 * Hot spot pulls and the list edits never touch the slot.
 */
package com.heytap.pictorial.core

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.nonimm.NonImmPictorialRepo
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.HotSpotViewModel10
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitGroupData
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.service.ICheckStatusCallback
import com.heytap.pictorial.service.IPullCallback
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

/**
 * Runs the realtime pulls of the 10.x style, one at a time: each pull asks the non-immersive repo
 * for the trigger, then hands slide, semi-slide, carousel and normal groups to their sources.
 */
object PullImageDispatcherV10 {
    private const val TAG = "PullImageDispatcherV10"
    /**
     * Read by pullFromIntent. The value must equal a TriggerSource name exactly, or the pull falls
     * back to USER_PREDOWNLOAD.
     */
    private const val EXTRA_TRIGGER_SOURCE = "trigger.source"

    /**
     * A task is the token for the running slot. finish compares tasks by reference, so only the
     * object that start stored can free the slot.
     */
    class PullTask(val triggerSource: TriggerSource, val sourceType: ImageSourceType) {
        /**
         * start sets this only after the caller's callback has received the task, so a callback
         * that reads it at once sees null. cancelCurTask disposes it.
         */
        internal var disposable: Disposable? = null
    }

    val instance: PullImageDispatcherV10
        /**
         * The JVM name differs from getInstance so that, for Java callers, the property getter
         * does not clash with the static method of the same name.
         */
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInstance(): PullImageDispatcherV10 = this

    /** true while a pull is running. */
    val pullingLiveData = MutableLiveData<Boolean>()

    fun getActiveLiveData(): LiveData<Boolean> = pullingLiveData

    /**
     * Volatile so that reads outside the lock, as in cancelCurTask, see the latest task. Writes
     * happen only in the synchronized start and finish.
     */
    @Volatile
    var currentTask: PullTask? = null
        private set

    /** The trigger of the latest pull; its groups finish downloading after the pull has ended. */
    @Volatile
    private var lastTriggerSource = TriggerSource.REALTIME_LIGHT_AUTO

    /**
     * The pulls' downloads: groups whose pictures are downloaded join the sort list, as the 9 style's
     * realtime pull hands them. (RealtimePreloadViewModelV10 is the style switch's preload; its end
     * posts keep-alive, which lets the idle process exit for the new style.)
     */
    private val viewModel by lazy {
        // Built on first use, which is the first start. Its repo is the one start subscribes to
        // and the one normal groups are inserted into.
        object : BusinessBaseViewModel() {
            override val businessType = BusinessType.NORMAL
            override val repo = NonImmPictorialRepo()
            override val tag = "RealtimeV10"
        }.also { vm ->
            Handler(Looper.getMainLooper()).post {
                // observeForever has to be called on the main thread, hence the post, and the
                // observer is never removed. lastTriggerSource is read when data arrives, not when
                // the pull began. So data that lands after a newer pull has started is sorted
                // under the newer trigger.
                vm.newData.observeForever { SortListManager.getInstance().sortAndDispatch(it, lastTriggerSource) {} }
            }
        }
    }
    /**
     * Null until setCheckStatusCallback is called, and while it is null reportResult does nothing.
     */
    private var checkStatusCallback: ICheckStatusCallback? = null

    fun init() {
        // postValue lets init run on any thread. Observers see false once the main thread handles
        // the post.
        pullingLiveData.postValue(false)
        PictorialLog.logInfo(TAG, "[init]")
    }

    fun setCheckStatusCallback(callback: ICheckStatusCallback?) {
        checkStatusCallback = callback
    }

    fun runPullTask(sourceType: ImageSourceType, triggerSource: TriggerSource) {
        start(triggerSource, sourceType, null)
    }

    fun pullImage(triggerSource: TriggerSource) {
        start(triggerSource, ImageSourceType.REALTIME, null)
    }

    /** Starts a pull; the callback gets the new task, or null when another pull is running. */
    fun pull(triggerSource: TriggerSource, callback: ((PullTask?) -> Unit)? = null) {
        start(triggerSource, ImageSourceType.REALTIME, callback)
    }

    fun preloadPull(
        triggerSource: TriggerSource, triggerData: TriggerData? = null, pullCallback: IPullCallback? = null,
        callback: ((PullTask?) -> Unit)? = null
    ) {
        PictorialLog.logInfo(TAG, "[preloadPull] $triggerSource, data: ${triggerData != null}, remote: ${pullCallback != null}")
        start(triggerSource, ImageSourceType.REALTIME, callback)
    }

    fun cancelAndPreloadPull(
        triggerSource: TriggerSource, triggerData: TriggerData? = null, pullCallback: IPullCallback? = null,
        callback: ((PullTask?) -> Unit)? = null
    ) {
        // Cancelling first frees the slot, so the start that follows is not skipped. The cancelled
        // pull reports no result of its own.
        cancelCurTask(triggerSource.name, false)
        preloadPull(triggerSource, triggerData, pullCallback, callback)
    }

    fun cancelCurTask(triggerSource: String?, deleteCurTaskFile: Boolean?) {
        // With no running pull, the call returns without logging or disposing anything.
        val task = currentTask ?: return
        PictorialLog.logInfo(TAG, "[cancelCurTask] ${task.triggerSource} by $triggerSource, deleteFile: $deleteCurTaskFile")
        // After dispose neither subscriber branch runs. So finish has to be called here, or the
        // slot would stay taken.
        task.disposable?.dispose()
        finish(task)
    }

    /** The pulled groups are already in the list; the lock screen is asked to show them now. */
    fun applyOnScreen(id: String?, callback: IPullCallback?) {
        SortListManager.getInstance().updateSortList(true)
        // runCatching keeps a failing remote callback from reaching the caller, and the failure is
        // only logged.
        runCatching { callback?.onStateChange(id, 4, 1f) }
            .onFailure { PictorialLog.logError(TAG, "[applyOnScreen] callback failed: ${it.message}") }
    }

    /** Deletes the listed groups of the given interest (recommendation) ids. */
    fun deleteByRecommendations(ids: LongArray?) {
        if (ids == null || ids.isEmpty()) return
        // A group counts only when its group and interest area are present and the id is in the
        // list. A missing part gives null, and null == true is false. For ids [7], a group with
        // interest area 7 is kept and a group with none is not.
        val keys = SortListManager.getInstance().currentList
            .filter { group -> group.group?.interestArea?.id?.let { ids.contains(it) } == true }
            .map { it.uniqueGroupKey }
        // When no group matches, deleteGroups is not called at all.
        if (keys.isNotEmpty()) SortListManager.getInstance().deleteGroups(keys)
    }

    fun pullHotSpot(callback: (String?) -> Unit) {
        // Hot spot pulls go straight to HotSpotViewModel10 and never touch currentTask, so they
        // can run while a realtime pull is in progress.
        HotSpotViewModel10.updateData(callback)
    }

    fun pullHotSpot(triggerSource: TriggerSource) {
        PictorialLog.logInfo(TAG, "[pullHotSpot] $triggerSource")
        HotSpotViewModel10.updateData { PictorialLog.logInfo(TAG, "[pullHotSpot] done: $it") }
    }

    fun processTimerPullImage(intent: Intent) = pullFromIntent(intent)

    fun processRetryPull(intent: Intent) = pullFromIntent(intent)

    private fun pullFromIntent(intent: Intent) {
        val name = intent.getStringExtra(EXTRA_TRIGGER_SOURCE)
        // A missing extra gives a null name, which matches no enum name, so the pull runs as
        // USER_PREDOWNLOAD.
        val triggerSource = TriggerSource.values().firstOrNull { it.name == name } ?: TriggerSource.USER_PREDOWNLOAD
        pull(triggerSource)
    }

    /**
     * Synchronized on the object together with finish. Checking and setting currentTask is
     * therefore one step, and two concurrent starts cannot both claim the slot.
     */
    @Synchronized
    private fun start(triggerSource: TriggerSource, sourceType: ImageSourceType, callback: ((PullTask?) -> Unit)?) {
        // A second request is dropped, not queued, and its callback gets null so the caller can
        // tell.
        if (currentTask != null) {
            PictorialLog.logInfo(TAG, "[pull] ${currentTask?.triggerSource} is running, skip $triggerSource")
            callback?.invoke(null)
            return
        }
        val task = PullTask(triggerSource, sourceType)
        currentTask = task
        // Set before subscribing, so the groups this pull hands to the view model are sorted under
        // its trigger.
        lastTriggerSource = triggerSource
        pullingLiveData.postValue(true)
        callback?.invoke(task)
        // subscribeOn puts the repo call and the map step on the IO dispatcher. observeOn moves
        // both the result and any error to the main thread.
        task.disposable = viewModel.repo.observeTrigger(triggerSource)
            .map { result ->
                PictorialLog.logInfo(TAG, "[pull] $triggerSource: ${result.summarize()}")
                if (result.slideGroups.isNotEmpty()) {
                    SlideSourceViewModelV10.updateGroups(null, result.slideGroups, true)
                }
                if (result.slideSemiGroups.isNotEmpty()) {
                    SlidePitStrategyViewModelV10.getInstance().handlePullResult(
                        triggerSource, SlidePitGroupData(result.genericControl?.pitControl, result.slideSemiGroups)
                    )
                }
                val normal = ArrayList<ImageGroup>()
                val recycle = ArrayList<ImageGroup>()
                result.brightGroups.forEach {
                    when {
                        // Light-column groups are dropped from every path. This check comes first,
                        // so a group that is both light-column and recycle is dropped as well.
                        it.group.isLightColumn -> Unit
                        it.group.isRecycleOperation -> recycle.add(it)
                        else -> normal.add(it)
                    }
                }
                if (normal.isNotEmpty()) {
                    // The filter runs before the insert, so the database receives the filtered
                    // list.
                    NonImmSmallViewModel.filterSmallDatasV101(normal)
                    PictorialBaseRepo.convertToEntities(normal, viewModel.repo::insertData)
                }
                if (recycle.isNotEmpty()) {
                    NonImmSmallViewModel.filterSmallDatasV101(recycle)
                    // The carousel groups are written to the database before the carousel view
                    // model is updated with them.
                    CarouselViewModelV10.writeToDb(recycle)
                    CarouselViewModelV10.updateGroups(recycle, true)
                }
                // Only the normal groups go on to the subscriber, since the others were handed off
                // above. An empty list still completes the pull as a success.
                normal
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ normal ->
                if (normal.isNotEmpty()) viewModel.onNewData(normal, true)
                // Only the two first-light triggers mark the first light pull as done, and a
                // failed pull never marks it.
                if (triggerSource == TriggerSource.FIRST_LIGHT_PULL || triggerSource == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL) {
                    PendingTaskHelper.setFirstLightPullDone(true)
                }
                reportResult(triggerSource, 0)
                finish(task)
            }, { e ->
                PictorialLog.logError(TAG, "[pull] $triggerSource failed: ${e.message}")
                // A LogicException reports its own code and any other error reports 1. Success
                // reports 0.
                reportResult(triggerSource, if (e is LogicException) e.code else 1)
                finish(task)
            })
    }

    private fun reportResult(triggerSource: TriggerSource, code: Int) {
        // runCatching keeps an exception from the remote callback out of the subscriber, so finish
        // still runs after it.
        runCatching { checkStatusCallback?.onPullResult(triggerSource.name, code) }
    }

    @Synchronized
    private fun finish(task: PullTask) {
        // A finish for a task that no longer holds the slot changes nothing, so pullingLiveData is
        // not reset while a newer pull runs.
        if (currentTask === task) {
            currentTask = null
            pullingLiveData.postValue(false)
        }
    }
}
