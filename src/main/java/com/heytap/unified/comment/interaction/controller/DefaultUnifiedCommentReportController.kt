/*
 * Drives the comment report screen: it loads the list of report reasons, tracks which reasons the
 * user ticks, and submits a report for the comment or reply described in targetInfo. The host
 * calls onCreate to bind a weakly held activity and an IO coroutine scope. It calls
 * setCommentReportView before onResume, which uses the view and requests the reason list until one
 * load succeeds. Network work runs in that scope through the ReportApi model, and UI updates
 * return to the main thread with runOnUiThread. Tracking events are timed by three duration
 * records; onDestroy cancels the scope and resets state so the instance can be created again.
 */
package com.heytap.unified.comment.interaction.controller

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.Checkable
import androidx.core.util.keyIterator
import androidx.core.util.remove
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.comment.param.CommentReportParam
import app.event.EventBus
import app.event.EventData
import bus.LiveDataBus
import app.log2.LogDispatcher
import app.tracking.CommitReportFailedTracker
import app.tracking.CommitReportSuccessTracker
import app.tracking.CommitReportTracker
import app.tracking.EmptyTracker
import app.tracking.ReportReasonListFailedTracker
import app.tracking.ReportReasonListStayDurationTracker
import app.tracking.ReportReasonListSuccessTracker
import app.tracking.ReportReasonListTracker
import com.heytap.unified.comment.android.R
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.interaction.model.DefaultUnifiedCommentReportModel
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentReportView
import com.heytap.unified.login_framework.LoginStatus
import com.heytap.unified.login_framework.LoginStatusCallback
import com.heytap.unified.login_framework.UnifiedLoginProxy
import com.heytap.unifiedcomment.webservice.BaseResponse
import com.heytap.unified.comment.android.response.ReportCommentResponse
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import comment.api.ReportApi
import comment.toast.ToastManager
import comment.ui.ReportReasonAdapter
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class DefaultUnifiedCommentReportController : IUnifiedCommentReportController {
    /**
     * Key under which every EventBus and LiveDataBus message of this controller is posted; it
     * starts empty.
     */
    override var mPrivateBusKey: String = ""
    /**
     * Describes the reported item: reportComment reads commentId, replyId and attach from it, and
     * the trackers read further keys such as replyContent and beReportedId.
     */
    private var targetInfo: Map<String, String>? = null
    private var otherInfo: Any? = null
    /**
     * Set only after a successful reason-list response; while false, each onResume rebuilds the
     * view and requests the list again, so a failed load is retried on the next resume.
     */
    private var reasonsLoaded = false
    /**
     * Set when any reason-list response arrives, success or not, so the next onStop can subtract
     * the loading time from the page time; onStop clears it.
     */
    private var requestCompleted = false
    /**
     * Guards onCreate so a second call keeps the first activity and scope; onDestroy clears it.
     */
    private var created = false
    lateinit var mCommentReportView: IUnifiedCommentReportView
    private var baseParam: BaseParam? = null
    /**
     * Created in onCreate and nulled in onDestroy; while it is null, both network requests are
     * skipped because launch is reached through a safe call.
     */
    private var scope: CoroutineScope? = null
    /**
     * Together with lastSelectedReason, remembers the latest ticked reason so that, with
     * multi-choice disabled, ticking another reason can untick it.
     */
    private var lastCheckedView: Checkable? = null
    var adapter: ReportReasonAdapter? = null
    private val TAG = "DefaultUnifiedCommentReportController"
    /**
     * Built by createModel while the base class is being constructed, so an override runs before a
     * subclass's own fields are initialised and must not depend on them.
     */
    var model: ReportApi = createModel()
        private set
    /**
     * -1 means no reason has been ticked yet.
     */
    private var lastSelectedReason = -1
    /**
     * requestDuration times the reason-list request, pageDuration the visible time between
     * onResume and onStop, and reportDuration a submission up to its successful response.
     */
    private val requestDuration = UnifiedImplementsFactory.createDurationRecord()
    private val pageDuration = UnifiedImplementsFactory.createDurationRecord()
    private val reportDuration = UnifiedImplementsFactory.createDurationRecord()
    /**
     * Used as a set: each selected reason id maps to 1, and ids are kept sorted, so reasonIdsText
     * lists them in ascending order.
     */
    private val reasonSelectedLazy = lazy { SparseIntArray() }
    val reasonSelectedList: SparseIntArray
        get() = reasonSelectedLazy.value

    /**
     * Held weakly so the controller does not keep the activity alive; activity returns null once
     * it is collected or after onDestroy.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Renames the getter for JVM callers, since its default name would clash with the overridden
     * getActivity() below.
     */
    @get:JvmName("currentActivity")
    val activity: FragmentActivity?
        get() = activityRef?.get()

    override fun getActivity(): FragmentActivity? = activity

    /**
     * 构建 model，子类可重写默认构建实现
     */
    open fun createModel(): ReportApi {
        return DefaultUnifiedCommentReportModel()
    }

    override fun onCreate(activity: FragmentActivity) {
        if (!created) {
            activityRef = WeakReference(activity)
            // CoroutineScope adds its own Job when the context has none, which is what onDestroy
            // cancels.
            scope = CoroutineScope(Dispatchers.IO)
            created = true
        }
    }

    override fun onStart() {

    }

    override fun onResume() {
        // pageDuration resumes on each resume and pauses in onStop, so its total covers only
        // visible time.
        pageDuration.onFocus(true)
        /**
         * 请求举报原因列表
         */
        if (!reasonsLoaded) {
            mCommentReportView.initView()
            requestReportReasonList()
        }
    }

    override fun onStop() {
        pageDuration.onFocus(false)
        // For example, a page time of 5000 and a completed request of 800 post dur 4200 and
        // loadingTime 800; with no response since the last stop, loadingTime is 0 and dur is the
        // whole page time.
        val loadingTime = if (requestCompleted) requestDuration.getDuration() else 0L
        requestCompleted = false
        EventBus.post(
            mPrivateBusKey,
            ReportReasonListStayDurationTracker::class.java,
            EventData.obtain().apply {
                put("dur", pageDuration.getDuration() - loadingTime)
                put("loadingTime", loadingTime)
            }
        )
    }

    override fun onPause() {

    }

    override fun onDestroy() {
        // Cancels the scope's requests, then resets every field that onCreate, onSelectChanged and
        // the reason request set, so onCreate can run again.
        val job = scope?.coroutineContext?.get(Job)
        if (job != null) {
            LogDispatcher.logDebug(TAG, "Cancel jobs with coroutineScope onActivityDestroyed.")
            scope?.cancel()
        } else {
            LogDispatcher.logDebug(
                TAG,
                "CoroutineScope no need to be cancelled because it does not have a job onActivityDestroyed."
            )
        }

        // Only the default view type has views to clear.
        if (mCommentReportView is DefaultUnifiedCommentReportView) {
            (mCommentReportView as DefaultUnifiedCommentReportView).clearViews()
        }
        scope = null
        activityRef = null
        targetInfo = null
        otherInfo = null
        lastCheckedView = null
        lastSelectedReason = -1
        reasonSelectedList.clear()
        adapter = null
        reasonsLoaded = false
        created = false
    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun createContentView(): View? {
        return mCommentReportView.createContentView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : RecyclerView.ViewHolder> getRecyclerViewAdapter(): RecyclerView.Adapter<T> {
        // Creates the adapter on the first call and caches it, so later calls share one instance;
        // the cast to the caller's ViewHolder type is unchecked.
        return (adapter ?: ReportReasonAdapter(this, mCommentReportView).apply {
            adapter = this
        }) as RecyclerView.Adapter<T>
    }

    override fun isEnableMultiChoice(): Boolean {
        // Returning true keeps every ticked reason; a subclass returning false makes
        // onSelectChanged drop the previously ticked one.
        return true
    }

    override fun onSelectChanged(view: Checkable, reasonId: Int, detail: String, isSelect: Boolean) {
        // In single-choice mode, ticking id 5 after id 2 unticks the view of 2 and removes key 2,
        // leaving only 5. Removal deletes a key only while it maps to 1, which every stored entry
        // does.
        if (isSelect) {
            reasonSelectedList.put(reasonId, 1)
            if (!isEnableMultiChoice() && lastSelectedReason != reasonId) {
                // 切换唯一选项
                lastCheckedView?.isChecked = false
                reasonSelectedList.remove(lastSelectedReason, 1)
            }
            lastCheckedView = view
            lastSelectedReason = reasonId
        } else {
            reasonSelectedList.remove(reasonId, 1)
        }
        updateSubmitState(isSelect)
    }

    open fun updateSubmitState(isSelect: Boolean) {
        // Colours, enables and makes clickable the send button only while at least one reason is
        // selected; isSelect is not read, and views other than DefaultUnifiedCommentReportView are
        // left unchanged.
        val titleColor = if (reasonSelectedList.size() > 0)
            Color.parseColor("#000000")
        else
            Color.parseColor("#26000000")

        with(mCommentReportView as? DefaultUnifiedCommentReportView) {
            this?.let {
                it.sendView?.setTextColor(titleColor)
                it.sendView?.isEnabled = reasonSelectedList.size() > 0
                it.sendView?.isClickable = reasonSelectedList.size() > 0
            }
        }
    }

    override fun initPrivateBusKeyByFragmentViewTag(view: View) {
        super.initPrivateBusKeyByFragmentViewTag(view)
    }

    /**
     * retryCount counts login-triggered retries; handleReportError gets ::reportComment back so a
     * retry repeats this whole path with a higher count.
     */
    override fun reportComment(retryCount: Int) {
        // The no-network toast and early return apply only while the activity is alive; without
        // one the request still proceeds.
        activity?.let {
            if (false == HttpUtil.isNetworkAvailable(it)) {
                ToastManager.showToastById(it, R.string.unified_comment_no_net_tips, 300)
                return
            }
        }
        trackReportStart()
        val param = CommentReportParam()
        baseParam?.let { param.init(it) }
        targetInfo?.get("commentId")?.let { param.commentId = it }
        targetInfo?.get("replyId")?.let { param.replyId = it }
        targetInfo?.get("attach")?.let { param.attach = it }
        // The id text always goes to the tracker below, even when nothing is selected, but is set
        // on the request only when at least one reason is selected.
        val reasonIds = reasonIdsText()
        if (reasonSelectedList.size() > 0) {
            param.reportReasonIds = reasonIds
        }
        EventBus.post(
            mPrivateBusKey,
            EmptyTracker::class.java,
            EventData.obtain().apply { put("reason", reasonIds) }
        )
        reportDuration.onFocus(true)
        scope?.launch(CommentReportErrorHandler(CoroutineExceptionHandler, this)) {
            // A null response becomes code -1, which takes the failure path and ends in the
            // generic failure toast.
            val result = model.reportComment(param.toUnifiedRequestParam()) ?: ReportCommentResponse(-1, "")
            if (result.code == 0) {
                // The report timer stops only on success, so the tracked cost time spans from
                // submission to the successful response.
                reportDuration.onFocus(false)
                // The success event is posted only when targetInfo is set, carrying it as
                // key_report_info.
                targetInfo?.let {
                    LiveDataBus.instance.channel(
                        mPrivateBusKey,
                        "event_report_comment_success"
                    )
                        .postValue(EventData.obtain().apply { put("key_report_info", it) })
                }
                trackReportDuration(reportDuration)

                activity?.runOnUiThread {
                    activity?.let {
                        ToastManager.showToastById(
                            it,
                            R.string.unified_comment_report_success,
                            0
                        )
                        // Closes the activity 500 ms after the success toast, using the main
                        // thread's looper since this runs inside runOnUiThread.
                        Handler().postDelayed({
                            it.finish()
                        }, 500)
                    }
                }
            } else {
                trackReportError(result.code, result.desc)
                LogDispatcher.logError(TAG, "reportComment failed: code=${result.code}, msg=${result.desc}")
                handleReportError(result, ::reportComment, retryCount)
            }
        }
    }

    override fun requestReportReasonList() {
        activity?.let {
            if (false == HttpUtil.isNetworkAvailable(it)) {
                ToastManager.showToastById(it, R.string.unified_comment_no_net_tips, 300)
                return
            }
        }
        // Only businessType is copied from baseParam into the reason-list request.
        val param = BaseParam()
        baseParam?.let { param.businessType = it.businessType }
        requestDuration.onFocus(true)
        scope?.launch(ReasonListErrorHandler(CoroutineExceptionHandler, this)) {
            EventBus.post(
                mPrivateBusKey,
                ReportReasonListTracker::class.java, EventData.obtain()
            )
            // A null response is treated as code -1 and shows the failure toast.
            val result = model.getReportReasonList(param.toUnifiedRequestParam())
                ?: ReportReasonListResponse(-1, "", null, 0)
            // Stops the request timer and sets requestCompleted for every response, successful or
            // not, so onStop can subtract the loading time.
            requestDuration.onFocus(false)
            requestCompleted = true
            if (result.code == 0) {
                EventBus.post(
                    mPrivateBusKey, ReportReasonListSuccessTracker::class.java,
                    EventData.obtain().apply {
                        put("costTime", requestDuration.getDuration() as Any)
                    }
                )
                // The adapter is changed on the main thread because RecyclerView must be updated
                // there.
                activity?.runOnUiThread {
                    adapter?.setReasons(result.data)
                    adapter?.notifyDataSetChanged()
                }
                reasonsLoaded = true
            } else {
                EventBus.post(
                    mPrivateBusKey, ReportReasonListFailedTracker::class.java,
                    EventData.obtain().apply {
                        put("errorMsg", "error msg: " + result.desc)
                        put("errorCode", result.code as Any)
                    }
                )

                activity?.runOnUiThread {
                    showRequestFailedToast()
                }
            }
        }
    }

    private fun showRequestFailedToast() {
        activity?.let {
            ToastManager.showToastById(
                it,
                R.string.unified_comment_http_request_failed,
                0
            )
        }
    }

    private fun reasonIdsText(): String {
        // Joins the selected ids in ascending key order, e.g. selecting 7 then 3 gives "3,7".
        return reasonSelectedList.keyIterator().asSequence().joinToString(",")
    }

    /**
     * 回复时取 replyKey 对应的值，否则取 commentKey 对应的值
     */
    fun targetValueOf(isReply: Boolean, replyKey: String, commentKey: String): String {
        // A missing key or a null targetInfo yields the text "null", because toString is called on
        // a nullable value.
        return if (isReply) {
            targetInfo?.get(replyKey).toString()
        } else {
            targetInfo?.get(commentKey).toString()
        }
    }

    /**
     * Receives exceptions thrown in the report coroutine and only logs them; no toast is shown and
     * no retry happens.
     */
    private class CommentReportErrorHandler(key: CoroutineExceptionHandler.Key, val controller: DefaultUnifiedCommentReportController) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(controller.TAG, "reportComment exception: msg=${exception.message}")
        }
    }

    /**
     * Same as above for the reason-list coroutine: a thrown exception is logged and the user sees
     * no toast.
     */
    private class ReasonListErrorHandler(key: CoroutineExceptionHandler.Key, val controller: DefaultUnifiedCommentReportController) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(controller.TAG, "requestReportReasonList exception: msg=${exception.message}")
        }
    }

    private fun showSelectReasonTip(activity: FragmentActivity) {
        ToastManager.showToastById(
            activity,
            R.string.unified_comment_please_select_report_reason,
            0
        )
    }

    private fun showReportErrorToast(activity: FragmentActivity, result: BaseResponse) {
        ToastManager.showToast(
            activity,
            result.desc,
            0
        )
    }

    /**
     * Calls the action again with retryCount + 1 whenever a login status change reports both local
     * and server login.
     */
    private class RetryOnLoginListener(
        private val action: (Int) -> Unit,
        private val retryCount: Int,
        private val controller: DefaultUnifiedCommentReportController
    ) : LoginStatusCallback {
        override fun getLifecycle(): Lifecycle? {
            // Returns the activity's lifecycle, or null once the activity is gone.
            return controller.activity?.lifecycle
        }

        override fun onLoginStatusChanged(status: LoginStatus) {
            if (status.localLogin && status.serverLogin) {
                action(retryCount + 1)
            }
        }
    }

    /**
     * Routes a failed report by code. For 1403 with retryCount below 3 it starts a login and
     * registers RetryOnLoginListener to resubmit; starting at 0, calls run with 0, 1, 2 and 3, and
     * a 1403 on the call with 3 shows the server's desc. 10005 asks the user to pick a reason; any
     * other code shows the generic failure toast.
     */
    open fun handleReportError(result: BaseResponse, action: (Int) -> Unit, retryCount: Int) {
        when (result.code) {
            1403 -> {
                if (retryCount < 3) {
                    // The login is started only while an activity exists, but the status listener
                    // is registered either way.
                    activity?.let { UnifiedLoginProxy.login.login(it) }
                    UnifiedLoginProxy.login.getLoginStatusAsync(RetryOnLoginListener(action, retryCount, this))
                } else {
                    activity?.let {
                        // Toasts hop to the main thread because this method is called from the IO
                        // coroutine.
                        it.runOnUiThread { showReportErrorToast(it, result) }
                    }
                }
            }
            10005 -> {
                activity?.let {
                    it.runOnUiThread { showSelectReasonTip(it) }
                }
            }
            else -> {
                activity?.runOnUiThread {
                    showRequestFailedToast()
                }
            }
        }
    }

    override fun setCommentReportView(commentReportView: IUnifiedCommentReportView) {
        this.mCommentReportView = commentReportView
    }

    override fun getOtherInfo(): Any? {
        return otherInfo
    }

    override fun setOtherInfo(otherInfo: Any?) {
        this.otherInfo = otherInfo
    }

    override fun getTargetInfo(): Map<String, String>? {
        return targetInfo
    }

    override fun setTargetInfo(targetInfo: Map<String, String>) {
        this.targetInfo = targetInfo
    }

    override fun updateBaseParam(param: BaseParam) {
        this.baseParam = param
    }

    /**
     * Posts a failure event; isReply is true when replyId is non-empty, and strId then carries
     * replyId, otherwise commentId. Absent keys appear as "null".
     */
    fun trackReportError(errorCode: Int, errorMsg: String) {
        val replyId = targetInfo?.get("replyId")
        val isReply = !(replyId.isNullOrEmpty())
        EventBus.post(
            mPrivateBusKey,
            CommitReportFailedTracker::class.java, EventData.obtain().apply {
                put("isReply", isReply)
                put("errorMsg", "error msg: $errorMsg")
                put("errorCode", errorCode)
                put("strId", targetValueOf(isReply, "replyId", "commentId"))
                put("commentId", targetInfo?.get("commentId").toString())
                put("commentContent", targetValueOf(isReply, "commentId", "commentContent"))
                put("replyId", targetInfo?.get("replyId").toString())
                put("replyContent", targetInfo?.get("replyContent").toString())
            }
        )
    }

    fun trackReportStart() {
        EventBus.post(
            mPrivateBusKey, CommitReportTracker::class.java,
            EventData.obtain()
        )
    }

    /**
     * Posts the success event with the selected ids joined by commas and the elapsed time of
     * durationRecord; isReply and strId follow the same rule as trackReportError.
     */
    fun trackReportDuration(durationRecord: IDurationRecord) {
        val reasonIds = reasonIdsText()
        val replyId = targetInfo?.get("replyId")
        val isReply = !(replyId.isNullOrEmpty())
        EventBus.post(
            mPrivateBusKey, CommitReportSuccessTracker::class.java,
            EventData.obtain().apply {
                put("isReply", isReply)
                put("costTime", durationRecord.getDuration())
                put("reportReasonList", reasonIds)
                put("strId", targetValueOf(isReply, "replyId", "commentId"))
                put("commentId", targetInfo?.get("commentId").toString())
                put("commentContent", targetValueOf(isReply, "commentId", "commentContent"))
                put("replyId", targetInfo?.get("replyId").toString())
                put("replyContent", targetInfo?.get("replyContent").toString())
                put("beReportedId", targetInfo?.get("beReportedId").toString())
            }
        )
    }
}
