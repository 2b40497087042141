/*
 * Drives pull-to-refresh loading for the slide screen. requestPullData picks a TriggerSource from
 * the pull direction and the list's state, then asks the presenter's view model to load
 * interest-area content. initDislikeResultEvent wires dislike and feedback results to reloads,
 * group deletions and a delayed refresh spinner. Pull outcomes return through CheckStatusCallback,
 * which holds only weak references and hops to the main thread before stopping the spinner or
 * showing snackbars. bindSwipeRefreshView must run before any method that touches the lateinit
 * swipe view, and onDestroy cancels the pending spinner job and dismisses the helper's dialog.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.songlist.listener.PictorialListView
import io.reactivex.Single
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.service.ICheckStatusCallback
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.utils.NetWorkController
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import schedulers.MainThreadSchedulers
import support.isContextAlive

class SlidePullImageManager(private val presenter: SlideViewPresenter) : SlideActivityHolder() {
    companion object {
        private val TAG = "SlidePullImageManager"

        /**
         * An ICheckStatusCallback stub handed to PullImageHelper, so calls can arrive off the main
         * thread. Every referenced object is weak and may already be gone, so each path
         * null-checks after get().
         */
        class CheckStatusCallback(
                val swipeRefreshViewRef: WeakReference<HorizontalSwipeRefreshLayout>,
                private val dislikePullHelperRef: WeakReference<DislikePullHelper>,
                val contextRef: WeakReference<SlideViewActivity>,
                private val managerRef: WeakReference<SlidePullImageManager>
        ) : ICheckStatusCallback.Stub() {
            /**
             * Only a DISLIKE_PULL source with a non-zero status acts, and only while the helper's
             * pullStatus is 1. It reports the error with resultCode -1 and stops the spinner using
             * the failure delay.
             */
            override fun onCheckedStatus(triggerSource: String, status: Int) {
                PictorialLog.logInfo(TAG, "onCheckedStatus STATUS = $status , TRIGGER SOURCE = $triggerSource")
                if (triggerSource == TriggerSource.DISLIKE_PULL.name && status != 0) {
                    val dislikePullHelper = dislikePullHelperRef.get()
                    if (dislikePullHelper?.pullStatus == 1) {
                        // The lambda runs on the main scheduler, so the view and snackbar work
                        // happen on the UI thread even when the binder call does not.
                        Single.fromCallable {
                            val context = contextRef.get()
                            if (context != null) {
                                showPullError(triggerSource, status, -1, context, managerRef.get())
                            }
                            finishRefreshDelayed(true, swipeRefreshViewRef, contextRef)
                        }.subscribeOn(MainThreadSchedulers.scheduler()).subscribe()
                    }
                }
            }

            /**
             * For CHILDREN_MODE_PULL, resultCode 0 stops the spinner after 200 ms and anything
             * else uses the failure delay. Sources other than CHILDREN_MODE_PULL and DISLIKE_PULL
             * are only logged.
             */
            override fun onPullResult(triggerSource: String, resultCode: Int) {
                PictorialLog.logInfo(TAG, "onPullResult resultCode = $resultCode , TRIGGER SOURCE = $triggerSource")
                when (triggerSource) {
                    TriggerSource.CHILDREN_MODE_PULL.name -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            if (resultCode == 0) {
                                finishRefreshDelayed(false, swipeRefreshViewRef, contextRef)
                            } else {
                                finishRefreshDelayed(true, swipeRefreshViewRef, contextRef)
                            }
                        }
                    }
                    TriggerSource.DISLIKE_PULL.name -> {
                        val result = (resultCode == 0)
                        if (result) {
                            // The success is recorded on the calling thread before the hop to the
                            // main thread, and regardless of pullStatus.
                            val dislikePullHelper = dislikePullHelperRef.get()
                            dislikePullHelper?.recordPullSuccess()
                        }
                        Single.fromCallable {
                            val dislikePullHelper = dislikePullHelperRef.get()
                            if (result) {
                                if(dislikePullHelper?.pullStatus == 1) {
                                    finishRefreshDelayed(false, swipeRefreshViewRef, contextRef)
                                    val context = contextRef.get()
                                    context?.let {
                                        showToast(it, R.string.interest_area_recommend_new_content)
                                    }
                                }
                            } else {
                                if(dislikePullHelper?.pullStatus == 1) {
                                    finishRefreshDelayed(true, swipeRefreshViewRef, contextRef)
                                    val context = contextRef.get()
                                    if (context != null) {
                                        // Status 0 plus the real resultCode reach showPullError.
                                        // For DISLIKE_PULL only its event post fires, because the
                                        // realtime snackbar branch does not match this source.
                                        showPullError(triggerSource, 0, resultCode, context, managerRef.get())
                                    }
                                }
                            }
                        }.subscribeOn(MainThreadSchedulers.scheduler()).subscribe()
                    }
                }
            }
        }

        /**
         * Nothing happens if the activity is gone or dead, or the view was collected. A success
         * stops after 200 ms. A failure stops at once when the network is connected and after 1500
         * ms when offline.
         */
        private fun finishRefreshDelayed(isException: Boolean, swipeRefreshView: WeakReference<HorizontalSwipeRefreshLayout>,
                                         contextRef: WeakReference<SlideViewActivity>,
        ) {
            val context = contextRef.get()
            if (context != null && context.isContextAlive()) {
                val refresh = swipeRefreshView.get()
                if (refresh != null) {
                    val isNetworkConnected = NetWorkController.getInstanceUsing().isNetworkConnected
                    val delayTime = if (isNetworkConnected) 0L else 1500L
                    refresh.postDelayed({
                        stopRefreshing(refresh)
                    }, if (!isException) {
                        200L
                    } else {
                        delayTime
                    })
                }
            }
        }

        private fun stopRefreshing(refresh: HorizontalSwipeRefreshLayout) {
            refresh.finishSwipe()
        }

        /**
         * The two checks are independent. A DISLIKE_PULL source with a live manager posts a
         * FeedBackRealTimePullResultMessage with code 0, the current item's uniqueGroupKey and the
         * error text. The four realtime sources map status and resultCode to a snackbar. For
         * example, status 0 with resultCode 5 shows server_no_data, status 8 shows update_already,
         * and a status other than 0, 2 or 8 shows nothing. The log line runs on every call.
         */
        fun showPullError(triggerSourceName: String, status: Int, resultCode: Int, context: Activity, slidePullImageManager: SlidePullImageManager?) {
            if (TriggerSource.DISLIKE_PULL.name == triggerSourceName && slidePullImageManager != null) {
                val feedBackRealTimePullResultMessageObservable = LiveEventBus.get("EVENT_FEED_BACK_REAL_TIME_PULL", FeedBackRealTimePullResultMessage::class.java)
                val curData = slidePullImageManager.presenter.getCurData()
                feedBackRealTimePullResultMessageObservable.post(FeedBackRealTimePullResultMessage(0,
                        curData?.uniqueGroupKey, context.getString(R.string.dislike_pull_data_error)))
            }
            if (TriggerSource.REALTIME_SLIDE_HEAD.name == triggerSourceName || TriggerSource.REALTIME_SLIDE_TAIL.name == triggerSourceName
                    || TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL.name == triggerSourceName || TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD.name == triggerSourceName) {
                if (0 == status) {
                    when (resultCode) {
                        1 -> {
                            showToast(context, R.string.server_error_please_to_try)
                        }
                        2 -> {
                            showToast(context, R.string.net_error)
                        }
                        5 -> {
                            showToast(context, R.string.server_no_data)
                        }
                        else -> {
                            showToast(context, R.string.server_error_please_to_try)
                        }
                    }
                } else if (8 == status) {
                    showToast(context, R.string.update_already)
                } else if (2 == status) {
                    showToast(context, R.string.no_network_request)
                }
            }
            PictorialLog.logInfo(TAG, "refresh data error")
        }

        /**
         * Despite its name, this shows a snackbar from a string resource.
         */
        fun showToast(context: Context, strId: Int) {
            SnackBarUtils.showSnackBarRes(context, strId)
        }
    }
    /**
     * Owns the dislike observers and dialog. The callback only holds it weakly, so this field is
     * what keeps it alive.
     */
    private var dislikePullHelper = DislikePullHelper()
    private lateinit var swipeRefreshView: HorizontalSwipeRefreshLayout

    /**
     * Holds the pending delayed showRefreshing. Each new success cancels the previous one, so at
     * most one is waiting.
     */
    private var job: Job? = null

    /**
     * All observers are bound to the activity's lifecycle. The first lambda pair handles dislike
     * success and popup dismissal, and the last reloads content.
     */
    fun initDislikeResultEvent() {
        dislikePullHelper.observeDislikeResult(activity, activity,false, { isSuccess ->
            if (isSuccess) {
                job?.cancel()
                // The spinner starts 100 ms after a successful dislike or feedback result, not
                // immediately.
                job = CoroutineScope(Dispatchers.Main).launch {
                    delay(100L)
                    showRefreshing()
                }
            }
        }, {
            presenter.popupManager.dismissPopup(3)
        }, null, { _, _ ->
        }, { isFromV10, _ ->
            val triggerSource = TriggerSource.DISLIKE_PULL
            triggerSource.isFromV10SlideDislike = isFromV10
            presenter.viewModel.loadInterestAreaList(triggerSource)
        })
        dislikePullHelper.observeFeedbackRealTimePullResult(activity, activity, { isSuccess ->
            if (isSuccess) {
                job?.cancel()
                job = CoroutineScope(Dispatchers.Main).launch {
                    delay(100L)
                    showRefreshing()
                }
            }
        }, {
            presenter.popupManager.dismissPopup(3)
        }) { uniqueGroupKey ->
            if (uniqueGroupKey != null) {
                val groupId = uniqueGroupKey.groupId
                if (groupId != null) {
                    presenter.viewModel.deleteGroupsByKey(arrayListOf(uniqueGroupKey), 1)
                    CoreDatabase.getInstance().runInTransaction {
                        val arrayList = arrayListOf(groupId)
                        CoreDatabase.getInstance().getGroupDao().deleteByIds(arrayList)
                        CoreDatabase.getInstance().getGroupDao().deleteByIds(listOf(groupId))
                    }
                }
            }
        }
        // A true real-time pull event triggers a DISLIKE_PULL reload. The dismiss event closes the
        // helper's dialog whatever its value.
        LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_REAL_TIME_PULL", Boolean::class.java).observe(
                activity) { event -> onRealTimePullResultEvent(event) }
        LiveEventBus.get("EVENT_FEED_BACK_NET_DATA_DIALOG_DISMISS", Boolean::class.java).observe(
                activity) { event -> onDialogDismissResultEvent(event) }
    }

    private fun onRealTimePullResultEvent(event: Boolean) {
        PictorialLog.logInfo(TAG, "[initFeedbackNetDataRealTimePullResultEvent] event: $event")
        if (event) {
            presenter.viewModel.loadInterestAreaList(
                    TriggerSource.DISLIKE_PULL)
        }
    }

    /**
     * The event value is only logged. Any dismiss event closes the dialog if one exists.
     */
    private fun onDialogDismissResultEvent(event: Boolean?) {
        PictorialLog.logInfo(TAG, "[initFeedbackNetDataDialogDismissResultEvent] event: $event")
        dislikePullHelper.dialog?.dismiss()
    }

    fun bindSwipeRefreshView(swipeRefreshView: HorizontalSwipeRefreshLayout) {
        this.swipeRefreshView = swipeRefreshView
    }

    /**
     * Cancelling the job keeps a delayed showRefreshing from touching the view after destruction.
     */
    fun onDestroy() {
        job?.cancel()
        dislikePullHelper.dismissDialog()
    }


    /**
     * Examples: a refresh while the list is not loading but is refreshing gives
     * SWIPE_RIGHT_REALTIME_SLIDE_TAIL, and any other refresh gives REALTIME_SLIDE_HEAD. A
     * non-refresh pull in the same list state gives SWIPE_RIGHT_REALTIME_SLIDE_HEAD, and otherwise
     * REALTIME_SLIDE_TAIL. A null slideDataCenter counts as loading and not refreshing, so it
     * always yields the plain HEAD or TAIL source.
     */
    fun requestPullData(isRefresh: Boolean, subScene:Int = -1, slideDataCenter: PictorialListView?) {
        presenter.popupManager.dismissAllPopups()
        val preIsLoading: Boolean = if (slideDataCenter != null) {
            slideDataCenter.isLoading()
        } else {
            true
        }
        val preIsRefreshing: Boolean = if (slideDataCenter != null) {
            slideDataCenter.isRefreshing()
        } else {
            false
        }
        val triggerSource = if (isRefresh) {
            if (!preIsLoading && preIsRefreshing) {
                TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL
            }else{
                TriggerSource.REALTIME_SLIDE_HEAD
            }
        } else {
             if (!preIsLoading && preIsRefreshing) {
                 TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD
             }else{
                 TriggerSource.REALTIME_SLIDE_TAIL
             }
        }
        // subScene is written onto the enum constant itself. Its default of -1 replaces any
        // earlier value.
        triggerSource.subScene = subScene
        // Only refresh pulls get a result LiveData. A retCode of 1 stops the swipe and shows the
        // already-pulling message.
        val resultCallback: MutableLiveData<InterestAreaListResult>? = if (isRefresh) {
            MutableLiveData()
        } else {
            null
        }
        resultCallback?.observe(activity, object : Observer<InterestAreaListResult> {
            override fun onChanged(interestAreaListResult: InterestAreaListResult) {
                if (interestAreaListResult.retCode == 1) {
                    swipeRefreshView.finishSwipe()
                    SlideViewPresenter.showToast(activity, R.string.already_in_pulling_image_please_later)
                }
                // The observer removes itself after the first value, whatever its retCode, so each
                // request reacts once.
                resultCallback.removeObserver(this)
            }
        })
        presenter.viewModel.loadInterestAreaList(triggerSource, resultCallback)
    }

    private fun showRefreshing() {
        swipeRefreshView.startSwipe(true)
    }

    /**
     * Needs bindSwipeRefreshView to have run first, since the lateinit view is read here. Each
     * call builds and sets a new callback wrapping the current view, helper, activity and manager.
     */
    fun registerCheckStatusCallback() {
        PullImageHelper.setCheckStatusCallback(
                CheckStatusCallback(
                        WeakReference(swipeRefreshView),
                        WeakReference(dislikePullHelper),
                        WeakReference(activity),
                        WeakReference(this)
                ))
    }
}
