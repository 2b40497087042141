/*
 * Connects like, follow, comment-count and page-selection updates from the event bus and the host
 * lifecycle to the slide pager's view holders and to an IAttiService keyed by serviceKey.
 * Construction resolves and registers the service, then mirrors the container's lifecycle into a
 * private LifecycleRegistry. bind later subscribes to the bus and asks for the comment count of
 * the bound group's first item. A pause disposes the service key, and a later resume replays the
 * page selection through forwardPageSelected, the single path by which selections reach the
 * service.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.event.FollowEvent
import app.event.LikeEvent
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import browser.ui.BrowserNewUiManager
import browser.ui.IndexedAction
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.feature.slide.api.IAttiService
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.setLikeCount
import com.heytap.pictorial.feature.slide.bean.setLiked
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import scheduler.SchedulerProvider

internal class LikeAndFollowController(
    private val browserController: BrowserController,
    private val serviceKey: String,
    private val mClickType: Int,
    private val mBrowserNewUIManager: BrowserNewUiManager,
    private val helper: BrowserControllerHelper
) {

    private val logTag = "LikeAndFollowController"
    private var attiService: IAttiService? = null
    /**
     * Owned by browserController and moved to STARTED as soon as it is created, then fed every
     * event seen from the container's lifecycle.
     */
    lateinit var lifecycleRegistry: LifecycleRegistry
        private set

    /**
     * Set on ON_PAUSE and cleared only on ON_CREATE, so after the first pause every following
     * ON_RESUME replays the page selection.
     */
    private var paused: Boolean = false
    /**
     * Kept so that removeLifecycleObserver can detach the same instance that initLifeCycle added.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    init {
        // Must run before initLifeCycle: adding an observer to an already-started owner delivers
        // catch-up events at once, and those handlers call attiService.
        initAttiService()
        initLifeCycle(browserController.container.getLifecycleOwner())
        browserController.setRunning(true)
    }

    /**
     * Each call adds a new set of bus observers, so binding twice handles every event twice. index
     * must be valid in groupList and that group must be non-empty, or requestCommentCountForGroup
     * throws.
     */
    fun bind(lifecycleOwner: LifecycleOwner, index: Int, groupList: List<Group>, oneDimenDataList2: List<BasePictorialData>) {
        initLikeAndFollowEvent(lifecycleOwner)
        requestCommentCountForGroup(index, groupList, oneDimenDataList2)
    }

    private fun initLikeAndFollowEvent(lifecycleOwner: LifecycleOwner) {
        LiveEventBus
            .get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
            .observe(lifecycleOwner) { pictorialStatusEvent ->
                mBrowserNewUIManager.dispatchEvent(pictorialStatusEvent)
            }
        // Updates the stored liked flag on every item in groupList2 whose likeImageId matches,
        // skipping null groups, before telling the service.
        LiveEventBus
            .get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
            .observe(lifecycleOwner) { likeEvent ->
                browserController.groupList2.forEach { group ->
                    group?.forEach { data ->
                        if (data.likeImageId == likeEvent.imageId) {
                            data.setLiked(likeEvent.liked)
                        }
                    }
                }
                // The holder is not used, so the service gets the same onLikeEvent call once for
                // each holder visited.
                helper.forEachViewHolder {
                    attiService?.onLikeEvent(serviceKey, likeEvent)
                }
            }
        LiveEventBus
            .get("EVENT_MEDIA_FOLLOW_CHANGED", FollowEvent::class.java)
            .observe(lifecycleOwner) { followEvent ->
                helper.forEachViewHolder {
                    PictorialLog.logInfo(
                        logTag,
                        "关注状态改变 ${followEvent?.subscribe}  ${it.getBindingData()?.data?.content} from ${followEvent.sourceTags}"
                    )
                    it.mediaAgent.onFollowEvent(followEvent)
                }
            }
        LiveEventBus
            .get("EVENT_IMAGE_COMMENT", NumberEvent::class.java)
            .observe(lifecycleOwner) { numberEvent ->
                helper.forEachViewHolder {
                    it.commentAgent.onCommentNumEvent(numberEvent)
                }
            }
        // Matches on likeImageId, as the like-state handler does, but writes the new count; each
        // holder's likeAttiAgent then updates its own view.
        LiveEventBus
            .get("EVENT_LIKE_NUM", NumberEvent::class.java)
            .observe(lifecycleOwner) { numberEvent ->
                browserController.groupList2.forEach { group ->
                    group?.forEach { data ->
                        if (data.likeImageId == numberEvent.imageId) {
                            data.setLikeCount(numberEvent.num)
                        }
                    }
                }
                helper.forEachViewHolder {
                    it.likeAttiAgent.onLikeEvent(numberEvent)
                }
            }

    }

    fun onPageSelectedImpl(position: Int, curPos: Int, info: BasePictorialData) {
        val holder = helper.getCurrentViewHolder()
        PictorialLog.logInfo(logTag, "[onPageSelectedImpl]  onPageSelectedForUpdateLike  position: $position  imageId: ${info.imageId} title: ${info.group?.title}")
        // The delayed retry does not check the holder again and passes no adjacent holder.
        // getParentPosition is read when the retry runs, 700 ms later, not now.
        if (holder == null) {
            // No current view holder yet; retry once the pager has laid out
            browserController.slideViewPager.postDelayed({
                forwardPageSelected(
                    serviceKey,
                    position,
                    curPos,
                    browserController.slideViewPager,
                    false,
                    info,
                    browserController.getParentPosition(),
                )
            }, 700)
        } else {
            forwardPageSelected(
                serviceKey,
                position,
                curPos,
                browserController.slideViewPager,
                false,
                info,
                browserController.getParentPosition(),
                helper.getAdjacentViewHolder()
            )
        }
    }

    /**
     * Acts only when the previous item has zero comments and the pager uses a SlideViewAdapter.
     * The Single only moves the call off the caller's thread, because requestCommentCount
     * schedules its own timer.
     */
    fun refreshLikeStatus(oneDimenDataList2: List<BasePictorialData>) {
        browserController.getPreviousData()?.let { previousData ->
            if (previousData.getCommentCount() == 0 && browserController.slideViewPager.adapter != null) {
                browserController.slideViewPager.adapter.let { adapter ->
                    if (adapter is SlideViewAdapter) {
                        Single.fromCallable {
                            requestCommentCount(previousData, oneDimenDataList2)
                        }.subscribeOn(SchedulerProvider.background()).subscribe()
                    }
                }
            }
        }
    }

    private fun requestCommentCountForGroup(
        parentIndex: Int,
        groupList: List<Group>,
        oneDimenDataList2: List<BasePictorialData>
    ) {
        // Uses the first item of the group at parentIndex as the item whose comments are
        // requested.
        requestCommentCount(groupList[parentIndex][0], oneDimenDataList2)
    }

    @SuppressLint("CheckResult")
    private fun requestCommentCount(
        info: BasePictorialData?, dataList: List<BasePictorialData>
    ) {
        PictorialLog.logDebug(logTag, "requestCommentCount")
        info?.let {
            // Runs 150 ms later on an IO-backed scheduler. A null info schedules nothing.
            Observable.timer(150, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
                .subscribe {
                    PictorialLog.logDebug(
                        logTag, "requestCommentCount imageId =" + info.imageId
                                + ", groupId=" + info.groupId
                                + ", comment=" + info.getCommentCount()
                    )
                    var scrollToTargetPosition = 0
                    // Every match overwrites the index, so the last match wins. With ids [a, b, a]
                    // and info a the result is 2; with no match it stays 0.
                    dataList.forEachIndexed { index, data ->
                        if (data.imageId == info.imageId) {
                            scrollToTargetPosition = index
                        }
                    }
                    // Read when the timer fires, not when it was scheduled, so a count that
                    // arrived in the meantime suppresses the status request.
                    if (info.getCommentCount() == 0) {
                        UIPictorialStatusViewModel.getInstance().requestBrowserPictorialStatus(
                            scrollToTargetPosition, dataList
                        )
                    }
                }
        }
    }

    private fun initLifeCycle(lifecycleOwner: LifecycleOwner?) {
        lifecycleRegistry = LifecycleRegistry(browserController)
        // Started immediately so that observers of the registry are active even before the
        // container sends any event.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val localLifecycleObserver = LifecycleEventObserver { _, event ->
            PictorialLog.logDebug(logTag, "[initLifeCycle] event = $event")
            // Forwarded before the switch, so the registry follows the container through every
            // event, ON_DESTROY included.
            lifecycleRegistry.handleLifecycleEvent(event)
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    paused = false
                }
                Lifecycle.Event.ON_RESUME -> {
                    if (paused) {
                        // The replay passes only positions: no data, no parent position (-1) and
                        // no holder.
                        forwardPageSelected(
                            serviceKey,
                            browserController.currentPosition,
                            browserController.previousPosition,
                            browserController.slideViewPager
                        )
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    paused = true
                    // Paused is set before dispose, so the next resume replays the selection for
                    // the disposed key.
                    disposeService(serviceKey)
                }
                else -> {
                }
            }
        }

        // With a null owner nothing is observed and the registry stays STARTED.
        lifecycleOwner?.lifecycle?.addObserver(localLifecycleObserver)
        lifecycleObserver = localLifecycleObserver
    }

    fun unregisterAtti(serviceKey: String) {
        attiService?.unregisterAtti(serviceKey)
    }

    private fun initAttiService() {
        // The cast yields null if the route does not give an IAttiService; every service call in
        // this class is then a no-op.
        attiService = ReadyGate.awaitInstance().build("/slide_in/atti").navigation() as? IAttiService
        // Registers serviceKey with an IndexedAction built from the mapped click type;
        // unregisterAtti and disposeService later act on a key in the same way.
        attiService?.registerAtti(
            serviceKey, IndexedAction(
                ScenesUtil.mapClickType(mClickType)
            )
        )
    }

    fun disposeService(serviceKey: String) {
        attiService?.dispose(serviceKey)
    }

    fun forwardPageSelected(
        serviceKey: String,
        curIndex: Int,
        lastIndex: Int,
        slideViewPager: ViewGroup,
        forceClear: Boolean = false,
        data: BasePictorialData? = null,
        parentPosition: Int = -1,
        curParentViewHolder: BaseViewHolder? = null
    ) {
        attiService?.onPageSelected(
            serviceKey,
            curIndex,
            lastIndex,
            slideViewPager,
            forceClear,
            data,
            parentPosition,
            curParentViewHolder
        )
    }

    /**
     * Removes the stored observer from both the container's owner and browserController's
     * lifecycle. The reference is kept, so calling this again repeats the removals.
     */
    fun removeLifecycleObserver() {
        lifecycleObserver?.let {
            browserController.container.getLifecycleOwner()?.lifecycle?.removeObserver(it)
            browserController.lifecycle.removeObserver(it)
        }
    }

    companion object
}
