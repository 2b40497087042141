/*
 * Drives the comment bottom bar of an H5 comment page: it turns named live-data events into bar
 * actions (show or hide the bar, open the input dialog, replace the hint, show toasts) and
 * forwards sends, deletes, likes and reports to a BottomBarActionCallback. Events reach
 * onLiveDataEvent only after bindLiveDataBusEvent registers this controller, and only if they are
 * listed in onInitObserveEventList. Opening the input dialog first passes
 * isCommentPermissionGranted, which starts login verification instead for a logged-out user. The
 * network hint is cached in bottomBarHint and reapplied when the dialog opens or login changes,
 * and the last dialog's event data stays pending so a later send can copy its extension info.
 */
package com.heytap.pictorial.app.comment.controller

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.model.CommentInputDialogShowEvent
import app.model.InputDialogShownEvent
import app.model.ShowBottomBarEvent
import com.heytap.pictorial.app.comment.R
import com.heytap.pictorial.app.comment.util.CommentVerifyUtilNew
import com.heytap.pictorial.app.comment.view.PictorialH5BaseCommentBottomBarView
import com.heytap.pictorial.app.comment.view.PictorialH5CommentBottomBarView
import com.heytap.pictorial.app.comment.view.PictorialH5HalfCommentBottomBarView
import com.heytap.unified.abtest.UnifiedABTestHelper
import com.heytap.unified.comment.base.common.CommentDocConfig
import com.heytap.unified.comment.base.common.CommentGenerateType
import com.heytap.unified.comment.base.common.interact.OnPermissionGrantedCallBack
import com.heytap.unified.comment.base.common.interact.bottom_bar.CommentPermissionScene
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.interaction.controller.DefaultUnifiedCommentBottomBarController
import app.log2.LogDispatcher
import app.tracking.ClickCommentBarEvent
import app.tracking.DeleteCommentRecancelTracker
import app.tracking.DeleteCommentReconfirmTracker
import app.tracking.DeleteCommentTracker
import org.json.JSONException
import rp.EventBus
import rp.EventData
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import bottombar.BottomBarActionCallback

/**
 * Passes null as the parent's third constructor argument and implements
 * UnifiedLiveDataEventListener itself, so the same instance both controls the bar and receives bus
 * events.
 */
class PictorialH5CommentBottomBarController(
    component: UnifiedComponent,
    lifecycleOwner: LifecycleOwner
) : DefaultUnifiedCommentBottomBarController(component, lifecycleOwner, null),
    UnifiedLiveDataEventListener {

    /**
     * Event names registered in onInitObserveEventList and matched in onLiveDataEvent; a name must
     * appear in both places to be handled.
     */
    companion object {
        // 回复
        private const val REPLY_COMMENT_ACTION = "event_reply_comment"

        // 显示评论框
        private const val SHOW_COMMENT_INPUT_DIALOG = "event_comment_input_dialog_show"// 显示评论输入框

        // 显示底bar
        private const val SHOW_COMMENT_BAR_ACTION = "event_show_comment_bar"// 显示评论栏目
        private const val COMMENT_SHOW_FAST_ACTION = "event_comment_show_fast"// 显示FAST
        private const val COMMENT_SHOW_TOAST_ACTION = "event_comment_show_toast"// 显示Toast结果
        private const val SEND_COMMENT_ACTION = "event_send_comment_action"

        // 回复回复
        private const val REPLY_REPLY_ACTION = "event_reply_reply"

        // 删除评论
        private val DELETE_COMMENT_ACTION = "event_delete_comment"

        private val LOGIN_STATE_CHANGE_ACTION = "event_login_state_change"

        private val SEND_REPLY_ACTION = "event_send_reply_action"


        // 替换栏目提示语
        private val REPLACE_GUIDANCE_ACTION = "event_replace_guidance"

        // 举报评论成功
        private val REPORT_COMMENT_SUCCESS_ACTION = "event_report_comment_success"


    }

    private val lifecycleOwnerRef: LifecycleOwner = lifecycleOwner
    private val logTag = "PictorialH5CommentBottomBarController"
    /**
     * Longest gap in milliseconds allowed between the last doc-config request and its update for
     * the update to be applied.
     */
    private val docConfigTimeout = 400L

    /**
     * Read from the component once at construction and cast to ComponentActivity for login checks;
     * it is also the toast context, so a null here skips toasts.
     */
    private var hostContext: Context? = component.context

    /**
     * Cleared after the first accepted quick-comment click, so onFirstQuickClick fires once per
     * controller.
     */
    private var isFirstQuickComment = true
    /**
     * Last hint delivered by getBottomBarHintFromNet, empty until that succeeds; it is reapplied
     * when the input dialog opens or login state changes.
     */
    private var bottomBarHint = ""

    var jsApiEntry: IUnifiedJSAPIEntry? = null

    private var actionCallback: BottomBarActionCallback<Any>? = null
    /**
     * Set by onClickComment; isClickDebounced compares against it to drop quick-comment clicks
     * that come too soon after.
     */
    private var lastClickTime = 0L
    /**
     * Chooses the commentPageType value, secondComment or topComment, put into the delete-tracking
     * events.
     */
    var isSecondComment = false

    /**
     * Drops late config updates. For example, a request at 1000 ms and an update at 1450 give a
     * cost of 450, which is over 400, so the update is ignored. At 1400 the cost is exactly 400,
     * not greater, so the parent applies it.
     */
    override fun onDocConfigUpdate(config: CommentDocConfig) {
        val cost = System.currentTimeMillis() - getLastRequestTime()
        LogDispatcher.d(logTag, "request doc config, cost = $cost")
        if (cost > docConfigTimeout) {
            LogDispatcher.i(
                logTag,
                "cost = $cost, request doc config timeout"
            )
            return
        }
        super.onDocConfigUpdate(config = config)
    }

    /**
     * Without this registration none of the onLiveDataEvent handlers run.
     */
    override fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter) {
        liveDataEventCenter.addLiveDataEventListener(this)
    }

    override fun dispose() {
        actionCallback?.dispose()
    }

    fun setBottomBarActionCallback(callback: BottomBarActionCallback<Any>) {
        actionCallback = callback
    }

    /**
     * Wraps the parent's callback to cache the hint first, then hands the same hint and list to
     * the caller's lambda.
     */
    override fun getBottomBarHintFromNet(size: Int, success: ((String, ArrayList<String>) -> Unit)?) {
        super.getBottomBarHintFromNet(size) { hint, hintArrays ->
            bottomBarHint = hint
            success?.invoke(hint, hintArrays)
        }
    }


    /**
     * Only the before-input-dialog scene is gated, and every other scene is granted. A logged-out
     * user gets false, and verification starts with a lambda that refreshes the hint and calls
     * onPermissionGranted on the same callback that showCommentInputDialog loads with its task.
     */
    override fun isCommentPermissionGranted(
        scene: CommentPermissionScene,
        callback: OnPermissionGrantedCallBack
    ): Boolean {
        return when (scene) {
            CommentPermissionScene.BEFORE_SHOW_INPUT_DIALOG -> {
                if (CommentVerifyUtilNew.isLoggedIn()) {
                    true
                } else {
                    CommentVerifyUtilNew.verifiedWithLogin(hostContext as? ComponentActivity,  {
                        getH5BottomBarView()?.updateHint()
                        callback.onPermissionGranted()
                    })
                    false
                }
            }
            else -> {
                true
            }
        }
    }

    /**
     * True within 800 ms of the last comment-bar click. A quick-comment click 500 ms after
     * onClickComment is ignored, while one 900 ms after goes through.
     */
    private val isClickDebounced: Boolean
        get() = System.currentTimeMillis() - lastClickTime < 800

    /**
     * 点赞
     */
    fun reportLike(isLike: Boolean) {
        actionCallback?.onLikeChanged(isLike)
    }

    /**
     * 发送文本评论
     */
    private fun sendComment2H5(data: EventData) {
            // All the work runs inside the lambda handed to verifiedWithLogin. If the pending data
            // from the last opened dialog holds key_comment_extension_info as a string, it is
            // copied into the outgoing data before onSendComment. With no callback set, nothing is
            // forwarded.
            CommentVerifyUtilNew.verifiedWithLogin(hostContext as? ComponentActivity, {
                val commentBottomBarView =
                    getCommentBottomBarView() as? PictorialH5CommentBottomBarView
                commentBottomBarView?.updateHint()
                if (actionCallback != null) {
                    val eventDataPending = getPendingEventData()
                    val key = "key_comment_extension_info"
                    val value = eventDataPending?.get(key) as String?
                    if (value != null) {
                        data[key] = value
                    }
                    actionCallback?.onSendComment(data)
                }
            })

    }


    /**
     * The three publish methods share one shape: commentPageType is added only when that tracker's
     * provider is non-null, but the event is sent on the private bus either way, possibly with
     * empty data.
     */
    fun publishFirstCommentPageEvent() {
        val eventData = rp.EventData.obtain()
        if (null != DeleteCommentReconfirmTracker.DeleteCommentReconfirmProvider) {
            eventData["commentPageType"] =
                if (isSecondComment) "secondComment" else "topComment"
        }
        rp.EventBus.send(mPrivateBusKey, DeleteCommentReconfirmTracker::class.java, eventData)
    }

    /**
     * Called as the first step of a delete request, before login verification.
     */
    private fun publishSecondCommentPageEvent() {
        val eventData = rp.EventData.obtain()
        if (null != DeleteCommentTracker.DeleteCommentProvider) {
            eventData["commentPageType"] =
                if (isSecondComment) "secondComment" else "topComment"
        }
        rp.EventBus.send(mPrivateBusKey, DeleteCommentTracker::class.java, eventData)
    }

    fun publishThirdCommentPageEvent() {
        val eventData = rp.EventData.obtain()
        if (null != DeleteCommentRecancelTracker.DeleteCommentRecancelProvider) {
            eventData["commentPageType"] =
                if (isSecondComment) "secondComment" else "topComment"
        }
        rp.EventBus.send(mPrivateBusKey, DeleteCommentRecancelTracker::class.java, eventData)
    }


    /**
     * Records the click time for the quick-comment debounce. It passes the bar's text to the
     * callback only when the bar is the full PictorialH5CommentBottomBarView.
     */
    override fun onClickComment() {
        lastClickTime = System.currentTimeMillis()
        if (getCommentBottomBarView() is PictorialH5CommentBottomBarView) {
            val commentText = (getCommentBottomBarView() as PictorialH5CommentBottomBarView).commentText
            actionCallback?.onCommentBarClick(commentText)
        }
    }

    /**
     * Clicks inside the debounce window are dropped. Otherwise the parent handles the click, and
     * the first accepted click also notifies onFirstQuickClick.
     */
    override fun onClickQuickComment() {
        if (isClickDebounced) {
            return
        }
        super.onClickQuickComment()
        if (isFirstQuickComment) {
            actionCallback?.onFirstQuickClick()
            isFirstQuickComment = false
        }
    }

    /**
     * Opens the dialog as a new comment rather than a reply. ClickCommentBarEvent is posted even
     * when login blocks the dialog.
     */
    override fun onFakeEditTextClick() {
        showCommentInputDialog(null, reply = false)
        rp.EventBus.send(mPrivateBusKey, ClickCommentBarEvent::class.java, rp.EventData.obtain())
    }

    /**
     * Every name here has a branch in onLiveDataEvent. An event missing from this list is never
     * delivered, and one missing a branch falls to false.
     */
    override fun onInitObserveEventList(eventList: MutableList<String>) {
        eventList.add(DELETE_COMMENT_ACTION)
        eventList.add(LOGIN_STATE_CHANGE_ACTION)
        eventList.add(SHOW_COMMENT_BAR_ACTION)
        eventList.add(COMMENT_SHOW_TOAST_ACTION)
        eventList.add(SEND_REPLY_ACTION)
        eventList.add(SEND_COMMENT_ACTION)
        eventList.add(SHOW_COMMENT_INPUT_DIALOG)
        eventList.add(REPLACE_GUIDANCE_ACTION)
        eventList.add(REPLY_COMMENT_ACTION)
        eventList.add(REPLY_REPLY_ACTION)
        eventList.add(COMMENT_SHOW_FAST_ACTION)
        eventList.add(REPORT_COMMENT_SUCCESS_ACTION)
    }

    /**
     * Marks the comment as user-written unless the text exactly equals the last quick-comment
     * content, and empty text always counts. Editing one character of a quick comment switches the
     * type to BY_USER.
     */
    override fun onInputTextChanged(text: String) {
        if (text.isNullOrEmpty() || getLastQuickCommentContent() != text) {
            setGenerateType(CommentGenerateType.BY_USER)
        }
    }

    @Throws(JSONException::class)
    override fun onLiveDataEvent(
        event: String,
        data: EventData
    ): Boolean {
        // Returns true for every handled event except a refused reply; unknown names return false.
        return when (event) {
            SHOW_COMMENT_BAR_ACTION -> {
                val show =
                    data.bundle?.getBoolean("key_is_show_bottom_bar") ?: false
                // A missing bundle reads as false, so the bar hides. On the full bar view it shows
                // only when isLiked is true, and return@run skips both showing and
                // ShowBottomBarEvent while still reporting the event as handled.
                getCommentBottomBarView().run {
                    if (show) {
                        if (getCommentBottomBarView() is PictorialH5CommentBottomBarView) {
                            if (!(getCommentBottomBarView() as
                                        PictorialH5CommentBottomBarView).isLiked()
                            ) {
                                return@run
                            }
                        }
                        getCommentBottomBarView()?.showBottomBar()
                        rp.EventBus.send(mPrivateBusKey, ShowBottomBarEvent::class.java, data)
                    } else {
                        getCommentBottomBarView()?.hideBottomBar()
                    }
                }
                true
            }
            SHOW_COMMENT_INPUT_DIALOG -> {
                // Goes through the permission gate with show true and reply false;
                // CommentInputDialogShowEvent is posted even if login blocks the dialog.
                showCommentInputDialog(data, true, false)
                EventBus.send(mPrivateBusKey, CommentInputDialogShowEvent::class.java, EventData.obtain())
                true
            }
            REPLY_COMMENT_ACTION, REPLY_REPLY_ACTION -> {
                val commentBottomBarBaseView =
                    getCommentBottomBarView() as PictorialH5BaseCommentBottomBarView
                // A reply opens only if the bar is enabled and the SDK isn't offline; otherwise
                // the event is reported as unhandled.
                if (commentBottomBarBaseView.isBottomBarEnabled() && !UnifiedABTestHelper.isSdkOffline()) {
                    showCommentInputDialog(data, reply = true)
                    return true
                }
                return false
            }
            COMMENT_SHOW_TOAST_ACTION -> {
                val toastTip = data.bundle?.getString("key_toast_tip") ?: "data empty"
                showToastTip(toastTip)
                true
            }

            DELETE_COMMENT_ACTION -> {
                // Tracking is sent before verification, so it goes out even if the user never logs
                // in; the delete itself is forwarded only inside the verification lambda.
                publishSecondCommentPageEvent()
                CommentVerifyUtilNew.verifiedWithLogin(hostContext as? ComponentActivity, {
                    actionCallback?.onDeleteComment(data)
                })
                true
            }
            LOGIN_STATE_CHANGE_ACTION -> {
                val loginState =
                    data.bundle?.getBoolean("key_login_state") ?: false
                actionCallback?.onLoginStateChanged(loginState)
                getH5BottomBarView()?.updateHintText(bottomBarHint)
                getH5BottomBarView()?.updateHint()
                true
            }
            SEND_COMMENT_ACTION, SEND_REPLY_ACTION -> {
                sendComment2H5(data)
                true
            }
            REPLACE_GUIDANCE_ACTION -> {
                if (getCommentBottomBarView() is PictorialH5BaseCommentBottomBarView) {
                    val guidance: String? = data.get("guidance") as String?
                    guidance?.let {
                        // A logged-in user gets the sent guidance; otherwise the no-login hint
                        // string, or empty when there is no context. The value is stored and read
                        // back, and an empty result leaves the bar text unchanged; a null guidance
                        // stores nothing.
                        var replaceContent =
                            if (CommentVerifyUtilNew.isLoggedIn()) guidance else hostContext?.getString(
                                R.string.commment_hint_tip_without_login
                            ) ?: ""
                        setLastGuidanceString(replaceContent)
                        if (TextUtils.isEmpty(getLastGuidanceString())) {
                            return@let
                        }
                        (getCommentBottomBarView() as PictorialH5BaseCommentBottomBarView).setBottomBarText(
                            getLastGuidanceString()
                        )
                    }
                }
                true
            }
            REPORT_COMMENT_SUCCESS_ACTION -> {
                // Only an explicit false for deleteCommentWhenReportSucc skips the callback; a
                // null view or config still forwards the report.
                if (getCommentBottomBarView()?.getCommentConfig()
                        ?.deleteCommentWhenReportSucc == false
                ) {
                    true
                } else {
                    actionCallback?.onReportSuccess(data)
                    true
                }
            }
            COMMENT_SHOW_FAST_ACTION -> {
                showFastComment(data)
                true
            }
            else -> {
                false
            }
        }
    }

    override fun shouldHideKeyBoardImmediatelyOnSend(): Boolean = false

    override fun showCommentInputDialog(eventData: EventData?, show: Boolean, reply: Boolean) {
        // The runnable is stored as the permission callback's task and also run at once if
        // permission is already granted. A logged-in user sees the dialog now, and otherwise it is
        // left to the callback.
        val newRunnable = Runnable { doShowCommentInput(eventData, show, reply) }
        val scene = CommentPermissionScene.BEFORE_SHOW_INPUT_DIALOG
        val commentPermissionCallback = getPermissionCallback()
        commentPermissionCallback.task = newRunnable
        if (isCommentPermissionGranted(scene, commentPermissionCallback)) {
            newRunnable.run()
        }
    }

    private fun doShowCommentInput(eventData: EventData?, show: Boolean, reply: Boolean) {
        // Resets the old pending data before replacing it, so sendComment2H5 reads this dialog's
        // extension info; the cached hint is applied before the dialog shows.
        getPendingEventData()?.reset()
        setPendingEventData(eventData)
        getH5BottomBarView()?.updateHintText(bottomBarHint)
        getCommentBottomBarView()?.showCommentInputDialog(eventData, show, isReply = reply)
        rp.EventBus.send(mPrivateBusKey, InputDialogShownEvent::class.java, rp.EventData.obtain())
        postBehaviorEvent(eventData)
    }

    /** Shows the quick-comment tip on the half page's bar, the bar that has the quick-comment icon. */
    private fun showFastComment(data: EventData) {
        (getCommentBottomBarView() as? PictorialH5HalfCommentBottomBarView)?.showFastCommentTips()
    }

    /**
     * Null when the bar view is absent or not the H5 base type, so callers use safe calls.
     */
    private fun getH5BottomBarView(): PictorialH5BaseCommentBottomBarView? {
        return (getCommentBottomBarView() as? PictorialH5BaseCommentBottomBarView)
    }

    private fun showToastTip(content: String) {
        val imageCommentHost = ServiceLocator.getInstance().get(ImageCommentHost::class.java)
        // Anchors the toast to the input dialog's decor view while the dialog is showing, else to
        // the bar view; before the fragment starts the anchor is null. No toast shows when
        // hostContext is null.
        getCommentBottomBarView()?.run {
            (this as PictorialH5BaseCommentBottomBarView).apply {
                var view: View?
                if (isFragmentStarted()) {
                    val dialog = getInputDialog2()
                    val rootView = getBottomBarView()
                    view = if (dialog != null && dialog.isShowing) {
                        dialog.window?.decorView
                    } else {
                        rootView
                    }
                } else {
                    view = null
                }
                hostContext?.run {
                    imageCommentHost.showToast(this, content, Toast.LENGTH_SHORT, view)
                }
            }
        }
    }

    /**
     * Only stores the guidance string; no view is updated here.
     */
    fun updateHint(hint: String) {
        setLastGuidanceString(hint)
    }
}
