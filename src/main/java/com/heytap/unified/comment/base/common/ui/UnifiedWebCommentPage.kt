/*
 * Web comment page that puts the bottom bar view into the BOTTOM_BAR container on create and
 * measures how long the user stays in the comment zone. Enter and leave events from the live-data
 * listener flip isEnter and focus or unfocus the duration recorder. Entering posts an exposure
 * tracker event on the page's private bus key, and leaving posts a stay-duration event. onResume
 * and onStop repeat those focus changes only while isEnter is true, so a visit interrupted by
 * stopping still reports its duration.
 */
package com.heytap.unified.comment.base.common.ui

import com.heytap.unified.comment.base.common.ViewScene
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterfaceFactory
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentViewFactory
import com.heytap.unified.comment.base.common.viewmodel.IWebCommentViewModel
import app.tracking.CommentListExposeTracker
import app.tracking.CommentListStayDurationTracker
import eventbus.EventBus
import eventbus.EventData

internal class UnifiedWebCommentPage : AbstractCommentPage() {
    var jsInterfaceFactory: IUnifiedJSInterfaceFactory? = null
    var viewFactory: IUnifiedWebCommentViewFactory?=null
    var jsApiEntry: IUnifiedJSAPIEntry? =null
    var mWebCommentViewModel: IWebCommentViewModel? = null
    /**
     * Shared by the listener, sendExposeDurationEvent, onResume and onStop. onFocus(true) and
     * onFocus(false) bracket each timed interval.
     */
    val iFlowDuration: IDurationRecord = UnifiedImplementsFactory.createDurationRecord()

    /**
     * True from an enter event until the next leave event, and it gates the lifecycle timing in
     * onResume and onStop.
     */
    var isEnter = false

    override fun onCommentDenyFeatureStateChanged() {
        
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Returns early when there is no activity. The view is added only if the bottom bar component
     * creates one, but initPrivateBusKey still runs whenever an activity exists.
     */
    private fun initView() {
        val activity = mActivity ?: return
        val bottomBarView = userActionEntry.mBottomBarView?.onCreateBottomBarView(activity)
        if (bottomBarView != null) {
            viewTreeHelper?.addView2Container(bottomBarView, ViewScene.BOTTOM_BAR)
        }

        userActionEntry.mBottomBarView?.initPrivateBusKey(mPrivateBusKey)
    }

    override fun initLiveDataListener() {
        super.initLiveDataListener()
        addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            // Subscribes this listener to exactly these two event names.
            override fun onInitObserveEventList(eventList: MutableList<String>) {
                eventList.add("event_on_enter_comment_zone")
                eventList.add("event_on_leave_comment_zone")
            }

            // Returns true only for the two zone events and false for anything else.
            override fun onLiveDataEvent(event: String, data: EventData): Boolean {
                if (event == "event_on_enter_comment_zone") {
                    isEnter = true
                    iFlowDuration?.onFocus(true)
                    EventBus.post(mPrivateBusKey, CommentListExposeTracker::class.java, EventData.obtain())
                    return true
                }

                if (event == "event_on_leave_comment_zone") {
                    isEnter = false
                    iFlowDuration?.onFocus(false)
                    sendExposeDurationEvent()
                    return true
                }

                return false
            }
        })
    }

    /**
     * Reads the recorder's current duration into "dur"; "loadingTime" is always sent as 0.
     */
    private fun sendExposeDurationEvent() {
        EventBus.post(mPrivateBusKey, CommentListStayDurationTracker::class.java, EventData.obtain().apply {
            put("dur", iFlowDuration.getDuration())
            put("loadingTime", 0)
        })
    }

    override fun onResume() {
        super.onResume()
        if(isEnter) {
            iFlowDuration?.onFocus(true)
        }
    }

    /**
     * Focus is dropped and the duration sent before super.onStop. isEnter stays true, so a later
     * onResume restarts timing.
     */
    override fun onStop() {
        if(isEnter) {
            iFlowDuration?.onFocus(false)
            sendExposeDurationEvent()
        }
        super.onStop()
    }
}
