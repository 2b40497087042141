/*
 * Connects the slide-picture screen to dislike and feedback events, and requests slide data.
 * Dislike callbacks registered through DislikePullHelper drop the disliked group from the view
 * model and from the group table. Feedback-pull events either reload groups through
 * presenter10.slideViewModel.loadGroups or start the swipe refresh animation after a short delay.
 * requestSlideData chooses a TriggerSource from the pull direction and the list's loading state.
 * setSwipeRefreshView must run before startRefreshing or any refresh result arrives, since the
 * layout is a lateinit field.
 */
package com.heytap.pictorial.slidepicture.slide_v10.func

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.songlist.listener.PictorialListView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.service.ICheckStatusCallback
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlidePullImageManagerV10(private val presenter10: SlideViewPresenterV10) : BaseSlideManager() {

    companion object {
        const val TAG = "SlidePullImageManagerV10"

        /**
         * Binder callback stub: status checks are ignored, and pull results are only logged.
         */
        class CheckStatusCallback : ICheckStatusCallback.Stub() {
            override fun onCheckedStatus(pkg: String?, checkStatus: Int) {
            }

            override fun onPullResult(status: String?, resultCode: Int) {
                // Each result launches on the main dispatcher in its own new scope; a resultCode
                // of 0 logs the status alone, any other code logs it with the code.
                CoroutineScope(Dispatchers.Main).launch {
                    if (resultCode == 0) {
                        PictorialLog.logInfo(TAG, "[onPullResult] status: $status")
                        return@launch
                    }
                    PictorialLog.logInfo(TAG, "[onPullResult] status: $status, resultCode: $resultCode")
                }
            }
        }
    }

    /**
     * Reading this before setSwipeRefreshView throws UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefreshView: HorizontalSwipeRefreshLayout

    /**
     * Holds the pending delayed refresh start so that a newer request can cancel it.
     */
    private var pullJob: Job? = null

    private var dislikePullHelper = DislikePullHelper()

    /**
     * On an ad dislike, removes the group from the view model's list, then deletes its row.
     * Nothing happens when the key or its groupId is null.
     */
    fun initAdDislikeResultEvent() {
        dislikePullHelper.observeAdDislikeResultV10(
            lifecycleOwner = activity, context = activity, onLoadAnim = {

            }, onToastAction = {

            }, dislikeCallback = { uniqueGroupKey, _ ->
                uniqueGroupKey?.let { bean ->
                    bean.groupId?.let { groupId ->
                        PictorialLog.logInfo(TAG, "[initAdDislikeResultEvent] 广告负反馈，删除图组 groupId: $groupId"
                        )
                        presenter10.slideViewModel.deleteGroups(arrayListOf(bean), 1)
                        // The table deletes run inside one database transaction.
                        CoreDatabase.getInstance().runInTransaction {
                            val removeGroupIds = arrayListOf(groupId)
                            CoreDatabase.getInstance().getGroupDao().deleteByIds(removeGroupIds)
                            CoreDatabase.getInstance().getGroupDao().deleteByIds(listOf(groupId))
                        }
                    }
                }
            }
        )
    }

    /**
     * Registers the general dislike and feedback observers: two through DislikePullHelper and two
     * raw LiveEventBus keys, all tied to the activity's lifecycle.
     */
    fun initDislikeResultEvent() {
        dislikePullHelper.observeDislikeResult(lifecycleOwner = activity, context = activity, onLoadAnim = {
            if (it) {
                // Cancelling first means that several true signals within 100 ms start the
                // animation only once, 100 ms after the last signal.
                pullJob?.cancel()
                pullJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    startRefreshing()
                }
            }
        }, onToastAction = {}, dislikeCallback = { _, _ ->

        }, triggerRealListPull = { _, uniqueGroupKey ->
            presenter10.slideViewModel.loadGroups(TriggerSource.DISLIKE_PULL, disLikeGroupKey = uniqueGroupKey)
        })

        // Feedback pulls follow the same delayed-refresh pattern, and their dislike callback
        // removes the group just as the ad path does.
        dislikePullHelper.observeFeedbackRealTimePullResult(
            lifecycleOwner = activity,
            context = activity,
            onLoadAnim = {
                if (it) {
                    pullJob?.cancel()
                    pullJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(100)
                        startRefreshing()
                    }
                }
            },
            onToastAction = {},
            dislikeCallback = { uniqueGroupKey ->
                uniqueGroupKey?.let { bean ->
                    bean.groupId?.let { groupId ->
                        presenter10.slideViewModel.deleteGroups(arrayListOf(bean), 1)
                        CoreDatabase.getInstance().runInTransaction {
                            val removeGroupIds = arrayListOf(groupId)
                            CoreDatabase.getInstance().getGroupDao().deleteByIds(removeGroupIds)
                            CoreDatabase.getInstance().getGroupDao().deleteByIds(listOf(groupId))
                        }
                    }
                }
            }
        )

        // Only true reloads groups, with DISLIKE_PULL and no group key; false is just logged.
        LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_REAL_TIME_PULL", Boolean::class.java).observe(activity) {
            PictorialLog.logInfo(TAG, "[initFeedbackNetDataRealTimePullResultEvent] event: $it"
            )
            if (it) {
                presenter10.slideViewModel.loadGroups(TriggerSource.DISLIKE_PULL)
            }
        }

        LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_DIALOG_DISMISS", Boolean::class.java).observe(activity) {
            PictorialLog.logInfo(TAG, "[initFeedbackNetDataDialogDismissResultEvent] event: $it"
            )
            // Dismisses the helper's dialog, if one is showing, whatever the event value is.
            dislikePullHelper.dialog?.dismiss()
        }
    }

    /**
     * A dislike pressed on a slide card removes the group from memory and the database, just as an
     * ad dislike does.
     */
    fun initSlideDislike() {
        dislikePullHelper.observeSlideDislikeResult(lifecycleOwner = activity, context = activity, dislikeCallback = { uniqueGroupKey, _ ->
            uniqueGroupKey?.let { bean ->
                bean.groupId?.let { groupId ->
                    PictorialLog.logInfo(TAG, "[initSlideDislikeResultEvent]  滑动看图点击卡片不喜欢按钮 groupId: $groupId"
                    )
                    presenter10.slideViewModel.deleteGroups(arrayListOf(bean), 1)
                    CoreDatabase.getInstance().runInTransaction {
                        val removeGroupIds = arrayListOf(groupId)
                        CoreDatabase.getInstance().getGroupDao().deleteByIds(removeGroupIds)
                        CoreDatabase.getInstance().getGroupDao().deleteByIds(listOf(groupId))
                    }
                }
            }
        })
    }

    fun setSwipeRefreshView(swipeRefreshView: HorizontalSwipeRefreshLayout) {
        this.swipeRefreshView = swipeRefreshView
    }

    fun requestSlideData(
        isRefresh: Boolean,
        subScene: Int = -1,
        slideDataCenter: PictorialListView?
    ) {
        // A null data center counts as loading and not refreshing. With isRefresh true the source
        // then falls to REALTIME_SLIDE_HEAD; with false it falls to REALTIME_SLIDE_TAIL.
        val isLoading = slideDataCenter?.isLoading() ?: true
        val isRefreshing = slideDataCenter?.isRefreshing() ?: false
        // Example: isLoading false and isRefreshing true give SWIPE_RIGHT_REALTIME_SLIDE_TAIL when
        // isRefresh is true, and SWIPE_RIGHT_REALTIME_SLIDE_HEAD when it is false.
        val refreshingEnum = (if (isRefresh) {
            if (!isLoading && isRefreshing) {
                TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL
            } else {
                TriggerSource.REALTIME_SLIDE_HEAD
            }
        } else {
            if (!isLoading && isRefreshing) {
                TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD
            } else {
                TriggerSource.REALTIME_SLIDE_TAIL
            }
        }).apply {
            // Writes subScene onto the chosen TriggerSource; the default is -1.
            this.subScene = subScene
        }
        // Only a refresh gets a result LiveData; a load-more passes null, so it gets no busy
        // feedback.
        val slidePullResultLiveData = (if (isRefresh) {
            MutableLiveData<InterestAreaListResult>()
        } else {
            null
        }).apply {
            this?.observe(activity, object : Observer<InterestAreaListResult> {
                override fun onChanged(t: InterestAreaListResult) {
                    // Another pull is already running
                    if (t.retCode == 1) {
                        // retCode 1 ends the swipe gesture and shows a toast asking the user to
                        // try later.
                        swipeRefreshView.finishSwipe()
                        ToastUtil.showResToast(activity, R.string.already_in_pulling_image_please_later)
                    }
                    // The observer removes itself after the first result, whatever retCode is, so
                    // it acts once per request.
                    this@apply?.removeObserver(this)
                }
            })
        }
        // The view model receives the source and the optional result holder.
        presenter10.slideViewModel.loadGroups(refreshingEnum, slidePullResultLiveData)
    }

    /**
     * Starts the swipe refresh animation on the layout set earlier.
     */
    fun startRefreshing() {
        swipeRefreshView.startSwipe(true)
    }
}
