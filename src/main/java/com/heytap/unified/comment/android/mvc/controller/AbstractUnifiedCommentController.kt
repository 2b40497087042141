/*
 * Runs the comment and reply actions of an Android comment page: thumb-up and its cancel, delete,
 * send, list loading, and fetching a picture upload URL. Each action fills its param from
 * baseParam and launches on coroutineScope, which runs on the IO dispatcher. It then calls one of
 * the abstract suspend *Internal methods that a subclass implements, and branches on whether the
 * response code is 0. The outcome goes out as tracking events on EventBus, as LiveDataBus channel
 * posts keyed by mPrivateBusKey, as toasts run through runOnUiThread, and as cached rows written
 * through CommentDBHolder. A thumb action keeps its source data and views in fields from
 * prepareThumbUp until handleThumbResult consumes them. attach must run before UI feedback or
 * lifecycle-bound cancellation can happen.
 */
package com.heytap.unified.comment.android.mvc.controller

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.heytap.unified.comment.android.R
import com.heytap.unified.comment.android.bean.VerifyStatus
import com.heytap.unified.comment.android.param.RequestCommentListParam
import com.heytap.unified.comment.android.response.CommentListResponse
import com.heytap.unified.comment.android.response.CommentResponse
import com.heytap.unified.comment.android.response.CommentStatusResponse
import com.heytap.unified.comment.android.response.DeleteResponse
import com.heytap.unified.comment.android.response.ReplyListResponse
import com.heytap.unified.comment.android.response.ReplyResponse
import com.heytap.unified.comment.android.response.UploadUrlResponse
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentReplyType
import com.heytap.unified.comment.base.common.CommentTagType
import com.heytap.unified.comment.base.common.GetUploadUrlParam
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentListDataInterceptor
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentThumbUpCallBack
import com.heytap.unified.comment.base.common.interact.OnPermissionGrantedCallBack
import com.heytap.unified.comment.base.common.interact.bottom_bar.CommentPermissionScene
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.stat.CancelThumbUpCommentFailedEvent
import com.heytap.unified.comment.base.common.stat.CancelThumbUpCommentSuccessEvent
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.stat.ThumbUpCommentFailedEvent
import com.heytap.unified.comment.base.common.stat.ThumbUpCommentSuccessEvent
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.base.common.ui.android.IUnifiedSlotViewBuilder
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.login_framework.UnifiedLoginProxy

import com.heytap.unifiedcomment.webservice.BaseResponse

import app.comment.param.CommentGetInfosParam
import app.comment.param.CommentParam
import app.comment.param.CommentPostParam
import app.comment.param.CommentReportParam
import app.comment.param.CommentSubmitParam
import app.comment.param.ReplyListParam

import bus.BusEvent
import bus.EventBus
import bus.EventData
import bus.LiveDataBus
import app.cleanup.CleanConfig
import app.comment.source.CommentDBHolder
import data.CommentReply
import data.DocInfo
import app.log2.LogDispatcher
import comment.api.CommentApi
import comment.toast.ToastManager
import app.tracking.CancelThumbUpCommentTracker
import app.tracking.DefaultTracker
import app.tracking.DeleteCommentFailedTracker
import app.tracking.DeleteCommentSuccessEvent
import tracking.DeleteReplyFailedTracker
import app.tracking.GetCommentListEvent
import app.tracking.GetCommentListFailedEvent
import app.tracking.GetCommentListSuccessEvent
import tracking.GetReplyListEvent
import tracking.GetReplyListFailedEvent
import tracking.GetReplyListSuccessEvent
import app.tracking.SendCommentFailedTracker
import app.tracking.SendCommentSuccessTracker
import app.tracking.ThumbUpCommentTracker
import app.util4.EmojiDetector
import app.util4.FilePathResolver

import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A subclass must supply the model, the base-param handling and every network call marked abstract
 * below. `model` is lateinit, so loadReplyAround, getTotalCommentItemCountLiveData and both
 * load-more text providers throw UninitializedPropertyAccessException if they are called before
 * the subclass assigns it.
 */
abstract class AbstractUnifiedCommentController : CommentPageView {
    internal open val TAG = "AbstractUnifiedCommentController" // internal: its coroutine exception handlers log under it

    var listPagingStrategy: IUnifiedPagingStrategy? = null // 控制翻页策略

    /**
     * Passed unchanged as the first argument to every CommentDBHolder call in this class, so every
     * cached comment, reply and thumb row is read and written with this configuration.
     */
    var dbConfig: CleanConfig? = null

    /**
     * Read by loadReplyAround, the count LiveData getter and the load-more text providers.
     * Accessing it before assignment throws.
     */
    lateinit var model: CommentApi

    /**
     * Set only by attach and reset to null when the attached activity is destroyed. Every toast
     * and every runOnUiThread call below first checks it. Work that finishes after destruction
     * therefore skips its UI feedback but still writes to the DB and posts events.
     */
    final override var activity: FragmentActivity? = null
        private set

    /**
     * When non-null, every public action calls param.init(it) on its request param before the
     * network call. When it is null, the param goes out exactly as the caller filled it.
     */
    var baseParam: BaseParam? = null

    var showFooter: Boolean? = null // 控制底部提示

    private var slotViewBuilder: IUnifiedSlotViewBuilder? = null

    /**
     * This field and the three views below hold the state of one pending thumb action.
     * prepareThumbUp sets them and doThumpUpNumChange clears them. A second prepareThumbUp before
     * the first result arrives overwrites them, so only the latest action's views get updated.
     */
    private var msg: SourceCommentData? = null
    /**
     * Set only by the callback overload of prepareThumbUp and not reset after a result. Once set,
     * it also receives the success or failure of every later thumb action on this controller.
     */
    private var thumbUpCallBack: IUnifiedCommentThumbUpCallBack? = null

    private var thumbUpView: View? = null
    private var thumbCountView: View? = null
    private var thumbUpAnima: View? = null

    var commentListDataInterceptor: ArrayList<IUnifiedCommentListDataInterceptor>? = null

    /**
     * handleThumbResult posts this to the UI thread in every branch. It runs the animation hook,
     * then flips the bean's like flag and count through updateViewAndData. Finally it clears the
     * pending fields so a later result cannot touch views from an earlier action. If msg was
     * already cleared, only the hook runs, with whatever views remain.
     */
    private fun doThumpUpNumChange(isUp: Boolean) {
        setThumbUpAnim(thumbUpView, thumbCountView, thumbUpAnima)
        msg?.let {
            updateViewAndData(it, thumbUpView, thumbCountView, isUp)
        }
        msg = null
        thumbUpView = null
        thumbCountView = null
        thumbUpAnima = null
    }

    /**
     * Subclass hook with an empty default. The views arrive as prepareThumbUp stored them, and all
     * three are null when the callback overload was used.
     */
    open fun setThumbUpAnim(thumbUpView: View?, thumbCountView: View?, thumbUpAnima: View?) {}

    /**
     * One shared instance that carries the deferred thumb task. When isCommentPermissionGranted
     * returns false, the task waits here until onPermissionGranted is called on this object. It
     * then runs on the UI thread and is cleared, so a repeated call does nothing.
     */
    private val permissionGrantedCallBack: OnPermissionGrantedCallBack = object : OnPermissionGrantedCallBack {

        override var task: Runnable? = null

        override fun onPermissionGranted() {
            task?.let {
                // With no attached activity the task is not run, and the next line still discards
                // it.
                activity?.runOnUiThread(it)
            }
            task = null
        }
    }

    /**
     * Returns the same instance that prepareThumbUp passes to the permission check, so outside
     * code can fire the stored task once permission arrives.
     */
    fun getPermissionGrantedCallBack(): OnPermissionGrantedCallBack {
        return permissionGrantedCallBack
    }

    /**
     * Every launch in this class uses this scope. Work runs on IO threads, which is why toasts and
     * view changes go through runOnUiThread. refreshCoroutineScope swaps it out, so launches made
     * after a refresh land on the new scope.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Every EventBus post and every LiveDataBus channel in this class uses this key, so only
     * listeners registered with the same key see this controller's events.
     */
    override var mPrivateBusKey: String = ""

    abstract fun updateBaseParam(baseParam: BaseParam)

    /**
     * The default returns true, so prepareThumbUp runs its task at once. An override that returns
     * false must later call callback.onPermissionGranted, or the thumb events are never posted.
     */
    open fun isCommentPermissionGranted(
        scene: CommentPermissionScene,
        callback: OnPermissionGrantedCallBack
    ): Boolean {
        return true
    }

    abstract fun initCommentModel(baseParam: BaseParam)

    abstract override fun observeModelData(observeStatus: Boolean, enableShowList: Boolean)

    abstract override fun refresh(enableShowList: Boolean)

    /**
     * Stores the activity and ties the scope to its lifecycle. Lifecycle observers are brought up
     * to the current state when added, so onCreate fires even if attach is called after creation.
     * On destroy the scope is cancelled before the activity is cleared and detach runs, which
     * stops queued coroutines before they can reach a null activity.
     */
    open fun attach(activity: FragmentActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Replaces the scope only when it is no longer active, for example after
                // cancelCoroutineScope ran. An already live scope and its jobs are kept.
                if (!coroutineScope.isActive) {
                    refreshCoroutineScope()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                cancelCoroutineScope()
                this@AbstractUnifiedCommentController.activity = null
                detach()
            }
        })
    }

    /**
     * Returns whatever setSlotViewBuilder last stored, or null.
     */
    override fun getSlotViewBuilder(): IUnifiedSlotViewBuilder? {
        return slotViewBuilder
    }

    open fun setSlotViewBuilder(builder: IUnifiedSlotViewBuilder?) {
        this.slotViewBuilder = builder
    }

    /**
     * Maps a tag value to a styled label. Each of the four known CommentTagType values shows the
     * view with its own fill colour and string resource. Any other value, including null, hides
     * it. A new GradientDrawable is built per call so recycled rows never share one background.
     */
    override fun prepareItemTag(tag: String?, tvTag: TextView?) {
        val bg = GradientDrawable()
        bg.cornerRadius = 6f
        if (tag == CommentTagType.TOP.vaule) { //运营上置
            bg.setColor(ColorStateList.valueOf(Color.BLACK))
            tvTag?.alpha = 1f
            tvTag?.visibility = View.VISIBLE
            tvTag?.text = tvTag?.context?.resources?.getString(R.string.unified_comment_tag_top)
                ?: ""
            tvTag?.setTextColor(Color.WHITE)
            tvTag?.background = bg
        } else if (tag == CommentTagType.GOOD.vaule) { //优质评论
            bg.setColor(ColorStateList.valueOf(Color.parseColor("#FFC31A")))
            tvTag?.alpha = 1f
            tvTag?.visibility = View.VISIBLE
            tvTag?.text = tvTag?.context?.resources?.getString(R.string.unified_comment_tag_good)
                ?: ""
            tvTag?.setTextColor(Color.WHITE)
            tvTag?.background = bg
        } else if (tag == CommentTagType.GOD.vaule) { //热评神评
            bg.setColor(ColorStateList.valueOf(Color.parseColor("#EA3447")))
            tvTag?.alpha = 1f
            tvTag?.visibility = View.VISIBLE
            tvTag?.text = tvTag?.context?.resources?.getString(R.string.unified_comment_tag_god)
                ?: ""
            tvTag?.setTextColor(Color.WHITE)
            tvTag?.background = bg
        } else if (tag == CommentTagType.AUTHOR.vaule) { //评论作者
            // This branch is the only one with a transparent fill, a 2px black stroke and 0.3
            // alpha. The other branches reset alpha to 1, so a recycled view that showed the
            // author label does not stay faded.
            bg.setColor(ColorStateList.valueOf(Color.TRANSPARENT))
            bg.setStroke(2, ColorStateList.valueOf(Color.BLACK))
            tvTag?.alpha = 0.3f
            tvTag?.visibility = View.VISIBLE
            tvTag?.text = tvTag?.context?.resources?.getString(R.string.unified_comment_tag_author)
                ?: ""
            tvTag?.setTextColor(Color.BLACK)
            tvTag?.background = bg
        } else {
            tvTag?.alpha = 1f
            tvTag?.visibility = View.GONE
        }
    }

    /**
     * Stores the source data and views for the later network result and builds a task that posts
     * the LiveData thumb event and the tracker event. The task only posts events; the stored views
     * are used when thumbupComment or cancelThumbupComment delivers its result to
     * handleThumbResult. With a null msg the fields are still overwritten but the task does
     * nothing.
     */
    override fun prepareThumbUp(
        msg: SourceCommentData?,
        isCancel: Boolean,
        thumbUpView: View?,
        thumbCountView: View?,
        thumbUpAnima: View?
    ) {
        this.msg = msg
        this.thumbUpView = thumbUpView
        this.thumbCountView = thumbCountView
        this.thumbUpAnima = thumbUpAnima

        val task = Runnable {
            if (msg == null) return@Runnable
            postThumbUpEvent(msg, isCancel)
            sendThumbUpStateEvent(msg, isCancel)
        }
        val scene = CommentPermissionScene.BEFORE_THUMB_UP
        // Stored before the check because the override receives this same callback and may run the
        // task later instead of returning true.
        permissionGrantedCallBack.task = task
        if (isCommentPermissionGranted(scene, permissionGrantedCallBack)) {
            task.run()
        }
    }

    /**
     * Keeps the callback for thumb results and passes null views. The result handler then changes
     * only the bean data and animates nothing.
     */
    open fun prepareThumbUp(
        msg: SourceCommentData?, isCancel: Boolean, callback: IUnifiedCommentThumbUpCallBack
    ) {
        thumbUpCallBack = callback
        prepareThumbUp(msg, isCancel, null, null, null)
    }

    /**
     * Fills the reply-list param from baseParam when present, then hands it to the model.
     */
    override fun loadReplyAround(param: ReplyListParam) {
        baseParam?.let { param.init(it) }
        model.loadReplyAround(param)
    }

    /**
     * Builds a local CommentBean from a send-comment response so it can be cached as JSON. The
     * owner id is replaced with the current login uid, and the positional literals set fixed
     * starting values. It returns null when the response has no data, and the DB insert then
     * stores an empty JSON string.
     */
    private fun getFakeComment(response: CommentResponse): CommentBean? {
        return response.data?.run {
            CommentBean(
                id,
                articleId,
                CommentBean.Owner(
                    UnifiedLoginProxy.login.getUid(), owner.nickname, owner.avatarUrl
                ),
                content,
                imageList ?: arrayOf(),
                1,
                0,
                false,
                0,
                null,
                postAt,
                updateAt,
                null,
                arrayOf(),
                ip,
                0,
                0
            )
        }
    }

    /**
     * Builds a local Reply from a reply response for caching. When the response names a parentId,
     * a placeholder parent Reply is attached that carries only that id, the commentId, a fixed
     * owner id and the parent owner's nickname, or "" when that nickname is null.
     */
    private fun getFakeReply(replyResponse: ReplyResponse): CommentBean.Reply? {
        return replyResponse.data?.run {
            CommentBean.Reply(
                id,
                articleId,
                commentId,
                1,
                CommentBean.Owner(
                    UnifiedLoginProxy.login.getUid(), owner.nickname, owner.avatarUrl
                ),
                content,
                imageList ?: arrayOf(),
                postAt,
                updateAt,
                ip,
                thumbupCount,
                isThumbUp,
                tag,
                null,
                null,
                parentId?.let {
                    CommentBean.Reply(
                        it, "", commentId, 1, CommentBean.Owner(
                            "o2",
                            if (this.parentOwnerNickname == null) "" else this.parentOwnerNickname!!,
                            ""
                        ), "", arrayOf(), 0, 0, "", 0, false, null, null, null, null
                    )
                }
            )
        }
    }

    /**
     * Has three outcomes. Code 0 posts the success tracker event, notifies the callback, updates
     * the UI, and then records a local thumb status when the cached item is still CHECKPEND. Code
     * 10002 notifies the callback, removes any local thumb status and updates the UI, with no
     * failure event. Any other code posts the failure event, notifies the callback, updates the UI
     * and records a local status through thumbFail. The UI update uses isUp in all three branches.
     */
    private fun handleThumbResult(
        ret: BaseResponse, isUp: Boolean, param: CommentReportParam
    ) {
        if (ret.code != 0) {
            // Code 10002 skips this block and takes the branch below, which removes the local row
            // instead of writing one.
            if (ret.code != 10002) {
                @Suppress("DEPRECATION") val postKey =
                    if (isUp) ThumbUpCommentFailedEvent::class.java else CancelThumbUpCommentFailedEvent::class.java
                EventBus.post(mPrivateBusKey, postKey, EventData.obtain())
                thumbUpCallBack?.let {
                    if (isUp) it.onThumbUpFail(ret.code) else it.onCancelThumbUpFail(ret.code)
                }
                LogDispatcher.logError(
                    TAG, "thumbupComment failed: code=${ret.code}, msg=${ret.desc}"
                )
                activity?.runOnUiThread {
                    doThumpUpNumChange(isUp)
                }
                thumbFail(param, isUp)
                return
            }
            LogDispatcher.logError(
                TAG, "handleThumbResult ret.code=${ret.code} ret.desc=${ret.desc}"
            )
            thumbUpCallBack?.let {
                if (isUp) it.onThumbUpFail(ret.code) else it.onCancelThumbUpFail(ret.code)
            }
            removeLocalThumbStatus(param)
            activity?.runOnUiThread {
                doThumpUpNumChange(isUp)
            }
            return
        }

        @Suppress("DEPRECATION") val postKey =
            if (isUp) ThumbUpCommentSuccessEvent::class.java else CancelThumbUpCommentSuccessEvent::class.java
        EventBus.post(mPrivateBusKey, postKey, EventData.obtain())
        thumbUpCallBack?.let {
            if (isUp) it.onThumbUpSuccess() else it.onCancelThumbUpSuccess()
        }
        activity?.runOnUiThread {
            doThumpUpNumChange(isUp)
        }
        // Prefers the reply id and falls back to the comment id. For example, replyId "" with
        // commentId "c1" looks up "c1".
        val validId = if (param.replyId.isNullOrEmpty()) param.commentId else param.replyId

        if (!validId.isNullOrEmpty()) {
            // getVerifyTypeById suspends, so it runs in a new coroutine. handleThumbResult is also
            // called directly on the calling thread by the offline paths.
            coroutineScope.launch {
                val verifyType = getVerifyTypeById(validId)
                // A cached CHECKPEND row exists only for items this controller inserted after
                // sending them. For those items the thumb state is also written locally.
                if (VerifyStatus.CHECKPEND.value == verifyType) {
                    LogDispatcher.logError(
                        TAG, "handleThumbResult verifyType=$verifyType"
                    )
                    thumbFail(param, isUp)
                }
            }
        }
    }

    private fun thumbFail(param: CommentReportParam?, isUp: Boolean) {
        // Reads the thumb status of the item from the local db, then modifies it and saves it back.
        if (param == null) return
        val commentId = param.commentId
        if (TextUtils.isEmpty(commentId)) return
        // uid is taken from the login only for a server login. Otherwise, or when it is empty, the
        // literal "anonymous_user" is used, so thumbs made without a login are still stored under
        // one key.
        var uid: String? = null
        if (UnifiedLoginProxy.login.isServerLogin()) {
            uid = UnifiedLoginProxy.login.getUid()
        }
        if (TextUtils.isEmpty(uid)) {
            uid = "anonymous_user"
        }
        // A missing or empty reply id becomes "", so a top-level comment always uses the same DB
        // key and the `replyId!!` below does not throw.
        val replyId = if (!TextUtils.isEmpty(param.replyId)) param.replyId else ""
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "thumbFail error: ${throwable.message}")
            }
        ) {
            val source = CommentDBHolder
            // The isEmpty check above excludes a null commentId, and uid was given a fallback, so
            // these `!!` do not throw.
            val oldBean = source.getThumbStatusInfoById(
                dbConfig, uid!!, commentId!!, replyId!!
            )
            // 1 for thumb up, 2 for cancel
            val status = if (isUp) 1 else 2
            // A new row is inserted only when none exists for this uid, comment and reply.
            // Otherwise only the status of the existing row is changed.
            if (oldBean == null) {
                val bean = CommentReply(commentId, uid, replyId, status)
                source.insertThumb(dbConfig, bean)
                LogDispatcher.logDebug(
                    TAG, "thumbFail insert local thumb status info: oldBean.status=${bean.status}"
                )
            } else {
                oldBean.status = status
                source.updateThumbStatusInfoById(dbConfig, oldBean)
                LogDispatcher.logDebug(
                    TAG, "thumbFail update local thumb status info: oldBean.status=${oldBean.status}"
                )
            }
        }
    }

    /**
     * Casts the bean according to msg.isReply, so a flag that disagrees with the bean's real type
     * throws ClassCastException. It sets the like flag, then moves the count by one, for example 5
     * becomes 6 on a thumb-up and 4 on a cancel.
     */
    private fun updateViewAndData(
        msg: SourceCommentData, thumbUpView: View?, thumbCountView: View?, isUp: Boolean
    ) {
        if (msg.isReply) {
            val currentCount: Int
            (msg.bean as CommentBean.Reply).isThumbUp = isUp
            currentCount =
                (msg.bean as CommentBean.Reply).thumbupCount
            (msg.bean as CommentBean.Reply).thumbupCount = if (!isUp) currentCount - 1 else currentCount + 1
        } else {
            val currentCount: Int
            (msg.bean as CommentBean).isThumbUp = isUp
            currentCount =
                (msg.bean as CommentBean).thumbupCount
            (msg.bean as CommentBean).thumbupCount = if (!isUp) currentCount - 1 else currentCount + 1
        }

        // Toggles the selected state instead of setting it from isUp, so view and bean agree only
        // if the view's state matched before. Without thumbUpView nothing is drawn, even when a
        // count view was stored.
        thumbUpView?.let {
            val isSelected = it.isSelected
            it.isSelected = !isSelected
            thumbCountView?.isSelected = !isSelected
            if (thumbCountView is TextView) {
                // Reads the count back from the bean after the change above, so the text shows the
                // adjusted number.
                val count: Int = if (msg.isReply) {
                    (msg.bean as CommentBean.Reply).thumbupCount
                } else {
                    (msg.bean as CommentBean).thumbupCount
                }
                thumbCountView.text = count.toString()
            }
        }
    }

    /**
     * Picks one of four channel names from isCancel and isReply and posts the SourceCommentData
     * under "key_source_comment". postValue can be called from any thread and is delivered on the
     * main thread, and LiveData delivers only the latest of several quick posts.
     */
    private fun postThumbUpEvent(
        msg: SourceCommentData, isCancel: Boolean
    ) {
        if (isCancel) {
            val eventName =
                if (msg.isReply) "event_reply_cancel_thump_up" else "event_cancel_thump_up"
            val liveData = LiveDataBus.get().getChannel(mPrivateBusKey, eventName)
            val eventData = EventData.obtain()
            eventData.put("key_source_comment", msg)
            liveData.postValue(eventData)
        } else {
            val eventKey = if (msg.isReply) "event_reply_thumb_up" else "event_thumb_up"
            val liveData2 = LiveDataBus.get().getChannel(mPrivateBusKey, eventKey)
            val eventData2 = EventData.obtain()
            eventData2.put("key_source_comment", msg)
            liveData2.postValue(eventData2)
        }
    }

    /**
     * These network calls are run inside coroutineScope by the callers below. Each caller treats
     * response code 0 as success and anything else as failure.
     */
    abstract suspend fun thumbupCommentInternal(param: CommentReportParam): BaseResponse
    abstract suspend fun cancelThumbupCommentInternal(param: CommentReportParam): BaseResponse
    abstract suspend fun deleteCommentInternal(param: CommentParam): DeleteResponse
    abstract fun deleteCommentLocal(param: CommentParam)
    abstract suspend fun deleteReplyInternal(param: CommentParam): DeleteResponse
    abstract suspend fun requestCommentListInternal(param: RequestCommentListParam): CommentListResponse
    abstract suspend fun requestReplyListInternal(param: ReplyListParam): ReplyListResponse
    abstract suspend fun sendCommentInternal(param: CommentSubmitParam): CommentResponse
    abstract suspend fun sendCommentReplyInternal(param: CommentPostParam): ReplyResponse
    abstract suspend fun sendReplyReplyInternal(param: CommentPostParam): ReplyResponse
    abstract suspend fun getUploadUrlInternal(param: GetUploadUrlParam): UploadUrlResponse
    /**
     * The result is returned unchanged by uploadPicture2OCS, which returns ERROR_CODE instead when
     * the URL string cannot be parsed.
     */
    abstract suspend fun uploadPicture2OCSInternal(uploadUrl: URL, filePath: String): Int

    /**
     * Fields are added only when the response has data. Otherwise the tracker event is posted with
     * an empty EventData. commType is commentType.toString(), which is "null" when no type was
     * given. hasPic is true only for a non-null, non-empty image list.
     */
    private fun sendReplySuccessStatEvent(
        ret: ReplyResponse, costDuration: IDurationRecord, commentType: Int?, commentId: String?
    ) {
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        val bean = ret.data
        if (bean != null) {
            data.put("isReply", true)
            data.put("strId", bean.id)
            data.put("commentId", commentId.toString())
            data.put("commentContent", commentId.toString())
            data.put("replyId", bean.id)
            data.put("replyContent", bean.content)
            data.put("costTime", costDuration.getDuration())
            data.put("commType", commentType.toString())
            data.put("hasEmoji", EmojiDetector.containsEmoji(bean.content))
            data.put("hasPic", bean.imageList?.isNotEmpty() == true)
        }
        EventBus.post(key, SendCommentSuccessTracker::class.java, data)
    }

    /**
     * Generic over the event class so the caller picks the tracker. The payload is filled only
     * when the response has data, and is posted empty otherwise.
     */
    private fun <T : BusEvent> sendCommentFailedStateEvent(
        ret: CommentResponse, commentType: Int?, eventType: Class<T>
    ) {
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        val bean = ret.data
        if (bean != null) {
            data.put("isReply", false)
            data.put("errorMsg", "error msg: " + ret.desc)
            data.put("errorCode", ret.code)
            data.put("commType", commentType.toString())
            data.put("hasEmoji", EmojiDetector.containsEmoji(bean.content))
            data.put("hasPic", bean.imageList?.isNotEmpty() == true)
            data.put("commentContent", bean.content)
            data.put("commentId", bean.id)
        }
        EventBus.post(key, eventType, data)
    }

    /**
     * The comment id fills both comment fields, and the reply text comes from the response. The
     * failure tracker is posted even when the response has no data.
     */
    private fun sendReplyFailedStateEvent(
        ret: ReplyResponse, commentType: Int?, commentId: String?
    ) {
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        val bean = ret.data
        if (bean != null) {
            data.put("isReply", true)
            data.put("errorMsg", "error msg: " + ret.desc)
            data.put("errorCode", ret.code)
            data.put("commType", commentType.toString())
            data.put("hasEmoji", EmojiDetector.containsEmoji(bean.content))
            data.put("hasPic", bean.imageList?.isNotEmpty() == true)
            data.put("commentContent", commentId.toString())
            data.put("commentId", commentId.toString())
            data.put("replyContent", bean.content)
        }
        EventBus.post(key, SendCommentFailedTracker::class.java, data)
    }

    /**
     * strId is the reply id for replies and the comment id otherwise. Content fields come from
     * extraBundle, and toString turns any missing value into the text "null". costTime is read
     * after the caller stopped the duration record.
     */
    private fun sendDeleteCommentSuccessEvent(
        isReply: Boolean, costDuration: IDurationRecord, param: CommentParam
    ) {
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        data.put("isReply", isReply)
        data.put("costTime", costDuration.getDuration())
        data.put(
            "strId", (if (isReply) param.replyId else param.commentId).toString()
        )
        data.put("commentId", param.commentId.toString())
        data.put(
            "commentContent",
            (if (isReply) param.extraBundle?.getString("commentContent") else param.extraBundle?.getString(
                "commentContent"
            )).toString()
        )
        data.put("replyId", param.replyId.toString())
        data.put(
            "replyContent",
            (if (isReply) param.extraBundle?.getString("replyContent") else param.extraBundle?.getString(
                "replyContent"
            )).toString()
        )
        data.put("commentPageType", "topComment")
        EventBus.post(key, DeleteCommentSuccessEvent::class.java, data)
    }

    /**
     * Builds the same fields as the success event, with the server code and description in place
     * of the duration.
     */
    private fun sendDeleteCommentFailedEvent(
        isReply: Boolean, errorCode: Int, errorMsg: String?, param: CommentParam
    ) {
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        data.put("isReply", isReply)
        data.put("errorCode", errorCode)
        data.put("errorMsg", "error msg: $errorMsg")
        data.put(
            "strId", (if (isReply) param.replyId else param.commentId).toString()
        )
        data.put("commentId", param.commentId.toString())
        data.put(
            "commentContent",
            (if (isReply) param.extraBundle?.getString("commentContent") else param.extraBundle?.getString(
                "commentContent"
            )).toString()
        )
        data.put("replyId", param.replyId.toString())
        data.put(
            "replyContent",
            (if (isReply) param.extraBundle?.getString("replyContent") else param.extraBundle?.getString(
                "replyContent"
            )).toString()
        )
        data.put("commentPageType", "topComment")
        EventBus.post(key, DeleteCommentFailedTracker::class.java, data)
    }

    /**
     * Unlike the other trackers, the ids travel in a Bundle set on EventData.bundle rather than
     * through put. The bean cast follows msg.isReply, as in updateViewAndData.
     */
    private fun sendThumbUpStateEvent(
        msg: SourceCommentData, isCancel: Boolean
    ) {
        val commentId: String?
        val commentOwnerId: String?
        if (msg.isReply) {
            commentId = (msg.bean as CommentBean.Reply).id
            commentOwnerId = (msg.bean as CommentBean.Reply).owner.id
        } else {
            commentId = (msg.bean as CommentBean).id
            commentOwnerId = (msg.bean as CommentBean).owner.id
        }
        if (isCancel) {
            val eventData = EventData.obtain()
            val bundle = Bundle()
            bundle.putString("comment_id", commentId)
            bundle.putString("comment_owner_id", commentOwnerId)
            eventData.bundle = bundle
            EventBus.post(
                mPrivateBusKey, CancelThumbUpCommentTracker::class.java, eventData
            )
        } else {
            val eventData2 = EventData.obtain()
            val bundle2 = Bundle()
            bundle2.putString("comment_id", commentId)
            bundle2.putString("comment_owner_id", commentOwnerId)
            eventData2.bundle = bundle2
            EventBus.post(
                mPrivateBusKey, ThumbUpCommentTracker::class.java, eventData2
            )
        }
    }

    /**
     * Posts the thumb-up tracker before any request is made. isReply is decided by replyId !=
     * null, so an empty reply id counts as a reply here while thumbFail treats it as absent.
     */
    open fun thumbupComment(param: CommentReportParam) {
        val isReply = param.replyId != null
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        data.put("isReply", isReply)
        data.put("strId", (if (isReply) param.replyId else param.commentId).toString())
        data.put("commentId", param.commentId.toString())
        data.put(
            "commentContent",
            (if (isReply) param.commentId else param.extraBundle?.getString("commentContent")).toString()
        )
        data.put("replyId", param.replyId.toString())
        data.put(
            "replyContent",
            (if (isReply) param.extraBundle?.getString("replyContent") else param.extraBundle?.getString(
                "replyContent"
            )).toString()
        )
        data.put(
            "thumbupCount",
            (if (isReply) param.extraBundle?.getString("thumbupCount") else param.extraBundle?.getString(
                "thumbupCount"
            )).toString()
        )
        EventBus.post(key, ThumbUpCommentTracker::class.java, data)

        baseParam?.let { param.init(it) }
        val act = activity
        // The network check runs only while an activity is attached. Without one, the request is
        // always attempted.
        if (act != null && !HttpUtil.isNetworkAvailable(act)) {
            LogDispatcher.logError(TAG, "thumbupComment isNetworkAvailable=false")

            // With no network, the thumb status is first stored locally. A synthetic code-0
            // response then drives the success path, which posts the success event, notifies the
            // callback and updates the count on screen.
            thumbFail(param, true)
            handleThumbResult(
                BaseResponse(0, ""), true, param
            )
            return
        }
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "thumbupComment error: ${throwable.message}")
            }
        ) {
            // On a thrown exception the handler only logs it, so handleThumbResult is not called
            // and the pending fields stay set until the next thumb action.
            val response = thumbupCommentInternal(param)
            handleThumbResult(response, true, param)
        }
    }

    /**
     * Mirrors thumbupComment with isUp false, posting the cancel tracker and sending the cancel
     * request.
     */
    open fun cancelThumbupComment(param: CommentReportParam) {
        val isReply = param.replyId != null
        var key = mPrivateBusKey
        var data: EventData = EventData.obtain()
        data.put("isReply", isReply)
        data.put(
            "strId", (if (isReply) param.replyId else param.commentId).toString()
        )
        data.put("commentId", param.commentId.toString())
        data.put(
            "commentContent",
            (if (isReply) param.commentId else param.extraBundle?.getString("commentContent")).toString()
        )
        data.put("replyId", param.replyId.toString())
        data.put(
            "replyContent",
            (if (isReply) param.extraBundle?.getString("replyContent") else param.extraBundle?.getString(
                "replyContent"
            )).toString()
        )
        data.put(
            "thumbupCount",
            (if (isReply) param.extraBundle?.getString("thumbupCount") else param.extraBundle?.getString(
                "thumbupCount"
            )).toString()
        )
        EventBus.post(key, CancelThumbUpCommentTracker::class.java, data)

        baseParam?.let { param.init(it) }
        val act = activity
        if (act != null && !HttpUtil.isNetworkAvailable(act)) {
            LogDispatcher.logError(TAG, "thumbupComment isNetworkAvailable=false")
            // Offline, the cancel is stored locally with status 2 and then treated as a successful
            // code-0 result.
            thumbFail(param, false)
            handleThumbResult(
                BaseResponse(0, ""), false, param
            )
            return
        }

        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "cancelThumbupComment error: ${throwable.message}")
            }
        ) {
            val response = cancelThumbupCommentInternal(param)
            handleThumbResult(response, false, param)
        }
    }


    /**
     * Times the request from before the launch until the response arrives. On failure it posts the
     * failure tracker, logs and shows a toast. On success it removes the cached comment row and
     * its cached replies, then reports the count change and the success tracker.
     */
    open fun deleteComment(param: CommentParam) {
        baseParam?.let { param.init(it) }
        val duration: IDurationRecord =
            UnifiedImplementsFactory.createDurationRecord()
        duration.onFocus(true)
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "deleteComment error: ${throwable.message}")
            }
        ) {
            val response = deleteCommentInternal(param)
            duration.onFocus(false)
            if (0 != response.code) {
                sendDeleteCommentFailedEvent(
                    false,
                    response.code,
                    response.desc,
                    param
                )
                LogDispatcher.logError(
                    TAG,
                    "deleteComment failed: code=" + response.code + ", msg=" + response.desc
                )
                // Without an activity only the toast is skipped, because the event and log above
                // have already been sent.
                val act = activity ?: return@launch
                act.runOnUiThread {
                    ToastManager.showToastById(
                        act, R.string.unified_comment_http_request_failed,
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                deleteCommentReplyInfo2DB(param, CommentReplyType.COMMENT)
                val docId = param.docId
                // Runs only when docId is known, because replies are looked up per document;
                // without a docId the cached replies stay in place.
                if (docId != null) {
                    deleteReplyOfCommentFromDB(param.commentId, docId)
                }
                LogDispatcher.logDebug(
                    TAG,
                    "deleteComment ok, send event: event_comment_change with privateBusKey:" + mPrivateBusKey
                )
                val liveData =
                    LiveDataBus.get().getChannel(mPrivateBusKey, "event_comment_change")
                val eventData = EventData.obtain()
                // The count falls by the comment itself plus its replies. For example, replyCount
                // 3 gives -4, and a null replyCount gives -1.
                eventData.put("key_comment_count_changed", -1 - (param.replyCount ?: 0))
                eventData.put("source", param.source ?: "")
                eventData.put("docId", param.docId ?: "")
                liveData.postValue(eventData)
                sendDeleteCommentSuccessEvent(
                    false, duration, param
                )
            }
        }
    }

    /**
     * Follows the deleteComment flow for a single reply. On success only that reply's cached row
     * is removed, and the page count falls by exactly 1.
     */
    open fun deleteReply(param: CommentParam) {
        EventBus.post(
            mPrivateBusKey, DeleteReplyFailedTracker::class.java, EventData.obtain()
        )

        val duration: IDurationRecord =
            UnifiedImplementsFactory.createDurationRecord()
        duration.onFocus(true)
        baseParam?.let { param.init(it) }
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "deleteReply error: ${throwable.message}")
            }
        ) {
            val response = deleteReplyInternal(param)
            duration.onFocus(false)
            if (0 != response.code) {
                sendDeleteCommentFailedEvent(
                    true,
                    response.code,
                    response.desc,
                    param
                )
                LogDispatcher.logError(
                    TAG,
                    "deleteReply failed: code=" + response.code + ", msg=" + response.desc
                )
                val act = activity ?: return@launch
                act.runOnUiThread {
                    ToastManager.showToastById(
                        act, R.string.unified_comment_http_request_failed,
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                deleteCommentReplyInfo2DB(param, CommentReplyType.REPLY)
                sendDeleteCommentSuccessEvent(
                    true, duration, param
                )
                LogDispatcher.logDebug(
                    TAG, "deleteReply ok, send event: event_comment_change with privateBusKey:" + mPrivateBusKey
                )
                val liveData =
                    LiveDataBus.get().getChannel(mPrivateBusKey, "event_comment_change")
                val eventData = EventData.obtain()
                eventData.put("key_comment_count_changed", -1)
                eventData.put("source", param.source ?: "")
                eventData.put("docId", param.docId ?: "")
                liveData.postValue(eventData)
            }
        }
    }

    /**
     * Uses the same uid and reply-id rules as thumbFail. It deletes nothing when no row exists. An
     * empty commentId deletes by uid and reply id only; otherwise the full key is used.
     */
    fun removeLocalThumbStatus(param: CommentReportParam) {
        val commentId = param.commentId
        var uid: String? = null
        if (UnifiedLoginProxy.login.isServerLogin()) {
            uid = UnifiedLoginProxy.login.getUid()
        }
        if (TextUtils.isEmpty(uid)) {
            uid = "anonymous_user"
        }
        val replyId =
            if (!TextUtils.isEmpty(param.replyId)) param.replyId else ""
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "removeLocalThumbStatus error: ${throwable.message}")
            }
        ) {
            val source = CommentDBHolder
            val oldBean = source.getThumbStatusInfoById(
                dbConfig, uid!!, commentId!!, replyId!!
            )
            if (oldBean == null) return@launch
            if (commentId.isNullOrEmpty()) {
                source.deleteThumbStatusByReplyId(
                    dbConfig, uid, replyId
                )
                LogDispatcher.logDebug(
                    TAG,
                    "removeLocalThumbStatus deleteThumbStatusByReplyId: uid=$uid" + "replyId=$replyId"
                )
            } else {
                source.deleteThumbStatusById(
                    dbConfig, uid, commentId, replyId
                )
                LogDispatcher.logDebug(
                    TAG,
                    "removeLocalThumbStatus deleteThumbStatusByReplyId: uid=$uid" + "commentId=$commentId" + "replyId=$replyId"
                )
            }
        }
    }

    /**
     * Returns the response whatever its code; only the log level differs. Callers must check
     * response.code themselves.
     */
    suspend fun getUploadUrl(param: GetUploadUrlParam): UploadUrlResponse {
        baseParam?.let { param.init(it) }
        val response = getUploadUrlInternal(param)
        return when (response.code) {
            0 -> {
                LogDispatcher.info2(TAG, "getUploadUrl success: data = ${response.data}")
                response
            }
            else -> {
                LogDispatcher.error2(TAG, "getUploadUrl failed: code=${response.code}, msg=${response.desc}")
                response
            }
        }
    }

    /**
     * Resolves the picked image's file path and returns quietly when it cannot be resolved. The
     * comment id and the file extension are copied into the upload-URL param only when the
     * EventData holds a RawCommentData under "key_input_comment". The upload URL is then requested
     * on coroutineScope.
     */
    open fun uploadPictureThenSendComment(
        context: Context, uri: Uri, data: EventData
    ) {
        val filePath = FilePathResolver.getPath(context, uri) ?: return
        LogDispatcher.info2(TAG, "pictureFilePath = $filePath")
        val uploadUrlParam = GetUploadUrlParam()
        val rawCommentData = data.get("key_input_comment") as RawCommentData?
        rawCommentData?.let {
            uploadUrlParam.commentId = it.commentId
            val fileFormat = getPictureFileFormat(filePath)
            LogDispatcher.info2(TAG, "fileFormat = $fileFormat")
            uploadUrlParam.fileFormat = fileFormat
        }
        coroutineScope.launch {
            var uploadUrlResponse: UploadUrlResponse? = null
            withContext(coroutineScope.coroutineContext) {
                uploadUrlResponse = getUploadUrl(uploadUrlParam)
            }
        }
    }

    /**
     * Returns the text after the last dot. For example "/p/a.jpg" gives "jpg", while "/p/a." and
     * "/p/a" give "". Because the search covers the whole path, a dot in a folder name counts too:
     * "/p.d/a" gives "d/a".
     */
    private fun getPictureFileFormat(filePath: String): String {
        val lastDotIndex = filePath.lastIndexOf(".")
        if (lastDotIndex != -1 && lastDotIndex != filePath.length - 1) {
            return filePath.substring(lastDotIndex + 1)
        }
        return ""
    }

    /**
     * Only MalformedURLException, such as for a string without a protocol, is caught and mapped to
     * ERROR_CODE without calling the upload. Other exceptions from the upload reach the caller.
     */
    suspend fun uploadPicture2OCS(filePath: String, uploadUrl: String): Int {
        return try {
            val url = URL(uploadUrl)
            uploadPicture2OCSInternal(url, filePath)
        } catch (e: MalformedURLException) {
            LogDispatcher.logError(TAG, "uploadPicture2OCS Exception e:" + e.message)
            ERROR_CODE
        }
    }

    /**
     * Caches a freshly sent comment as a DocInfo row with the current time and CHECKPEND status.
     * Nothing is stored when the docId or the returned id is null. handleThumbResult later finds
     * this CHECKPEND status through getVerifyTypeById.
     */
    private suspend fun insertCommentInfo2DB(param: CommentSubmitParam, commentResponse: CommentResponse) {
        val id = commentResponse.data?.id
        if (param.docId == null || null == id) return
        val commentInfo = DocInfo(
            param.docId!!,
            id,
            CommentReplyType.COMMENT.value,
            System.currentTimeMillis(),
            VerifyStatus.CHECKPEND.value,
            getFakeComment(commentResponse)?.parse2JSONStr() ?: ""
        )
        LogDispatcher.logDebug(
            TAG,
            "insertCommentInfo2DB: commentInfo" +
                    "(docId=" + commentInfo.docId +
                    ", id=" + commentInfo.id +
                    "type=COMMENT, createTime=" + commentInfo.createTime +
                    "verifiedType=CHECKPEND, json=" + commentInfo.json
        )
        CommentDBHolder.insert(dbConfig, commentInfo)
    }

    /**
     * Picks the id by type and passes it to the DB even when it is null.
     */
    suspend fun deleteCommentReplyInfo2DB(param: CommentParam, type: CommentReplyType) {
        val id = when (type) {
            CommentReplyType.COMMENT -> param.commentId
            CommentReplyType.REPLY -> param.replyId
        }
        LogDispatcher.logDebug(TAG, "deleteCommentReplyInfo2DB: id=$id")
        CommentDBHolder.deleteCommentReplyInfo(dbConfig, id)
    }

    /**
     * Loads every cached REPLY row of the document and parses each JSON. It deletes the rows whose
     * commentId matches and returns how many it removed. Rows whose JSON does not parse are
     * skipped. For example, 3 rows of which 2 belong to the comment return 2.
     */
    suspend fun deleteReplyOfCommentFromDB(commentId: String?, docId: String): Int {
        if (commentId == null) {
            LogDispatcher.logDebug(TAG, "deleteReplyOfCommentFromDB commentId=$commentId !")
            return 0
        }
        val list = CommentDBHolder.getAllCommentReplyInfoByType(
            dbConfig, CommentReplyType.REPLY.value, docId
        )
        if (list == null || list.isEmpty()) {
            LogDispatcher.logDebug(TAG, "deleteReplyOfCommentFromDB list is empty!")
            return 0
        }
        var count = 0
        for (e in list) {
            val reply = CommentBean.Reply.parseFrom(e.json)
            if (reply == null || reply.commentId != commentId) {
                continue
            }
            CommentDBHolder.deleteCommentReplyInfo(dbConfig, e.id)
            count++
        }
        return count
    }

    /**
     * Returns the cached verifiedType, or null when no row exists for the id.
     */
    suspend fun getVerifyTypeById(id: String?): String? {
        val commentReplyInfo = CommentDBHolder.getCommentReplyInfoById(dbConfig, id)
        LogDispatcher.logDebug(
            TAG, "getVerifyTypeById(id=$id) = ${commentReplyInfo?.verifiedType ?: null}"
        )
        return commentReplyInfo?.verifiedType
    }

    /**
     * Same as insertCommentInfo2DB but with REPLY type and the placeholder reply's JSON.
     * deleteReplyOfCommentFromDB later matches on the commentId inside that JSON.
     */
    suspend fun addReplyInfo2DB(param: CommentPostParam, replyResponse: ReplyResponse) {
        val id = replyResponse.data?.id
        if (param.docId == null || null == id) return
        val commentInfo = DocInfo(
            param.docId!!,
            id,
            CommentReplyType.REPLY.value,
            System.currentTimeMillis(),
            VerifyStatus.CHECKPEND.value,
            getFakeReply(replyResponse)?.parse2JSONStr() ?: ""
        )
        LogDispatcher.logDebug(
            TAG,
            "addReplyInfo2DB: commentInfo" +
                    "(docId=" + commentInfo.docId +
                    ", id=" + commentInfo.id +
                    "type=COMMENT, createTime=" + commentInfo.createTime +
                    "verifiedType=CHECKPEND, json=" + commentInfo.json
        )
        CommentDBHolder.insert(dbConfig, commentInfo)
    }

    /**
     * Fills the tracker payload only when the response has data, using the new comment's id for
     * both id fields.
     */
    private fun <T : BusEvent> sendCommentSuccessStatEvent(
        ret: CommentResponse, costDuration: IDurationRecord, commentType: Int?, eventType: Class<T>
    ) {
        val key = mPrivateBusKey
        val data: EventData = EventData.obtain()
        val bean = ret.data
        if (bean != null) {
            data.put("isReply", false)
            data.put("strId", bean.id)
            data.put("commentId", bean.id)
            data.put("commentContent", bean.content)
            data.put("costTime", costDuration.getDuration())
            data.put("commType", commentType.toString())
            data.put("hasEmoji", EmojiDetector.containsEmoji(bean.content))
            data.put("hasPic", bean.imageList?.isNotEmpty() == true)
        }
        EventBus.post(key, eventType, data)
    }

    /**
     * The comment type is read before baseParam fills the param. Bundle.getInt returns 0 for a
     * missing key, so commentType is null only when there is no extraBundle. On success the order
     * is toast, DB cache, tracker and then the +1 count post on "event_comment_change".
     */
    fun sendComment(param: CommentSubmitParam) {
        val commentType = param.extraBundle?.getInt("commentType")
        baseParam?.let { param.init(it) }
        val duration = UnifiedImplementsFactory.createDurationRecord()
        duration.onFocus(true)
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "sendComment error: ${throwable.message}")
            }
        ) {
            val response = sendCommentInternal(param)
            duration.onFocus(false)
            if (0 != response.code) {
                sendCommentFailedStateEvent(response, commentType, SendCommentFailedTracker::class.java)
                LogDispatcher.logError(
                    TAG, "sendComment failed: code=${response.code}, msg=${response.desc}"
                )
                val act = activity ?: return@launch
                act.runOnUiThread {
                    ToastManager.showToastById(
                        act,
                        when (response.code) {
                            10003 -> R.string.unified_comment_deny_for_in_blacklist
                            10004 -> R.string.unified_comment_frequent_tips
                            10011 -> R.string.unified_comment_deny_for_add_blacklist
                            else -> R.string.unified_comment_http_request_failed
                        },
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                activity?.let { act ->
                    act.runOnUiThread {
                        ToastManager.showToastById(
                            act, R.string.unified_comment_success, Toast.LENGTH_SHORT
                        )
                    }
                }
                // The success toast is queued on the UI thread before the DB insert runs here on
                // the IO coroutine, so the two run in parallel.
                insertCommentInfo2DB(param, response)
                sendCommentSuccessStatEvent(
                    response, duration, commentType, SendCommentSuccessTracker::class.java
                )

                LogDispatcher.logDebug(
                    TAG,
                    "sendComment ok, send event: event_comment_change with privateBusKey:" + mPrivateBusKey
                )
                val liveData =
                    LiveDataBus.get().getChannel(mPrivateBusKey, "event_comment_change")
                val eventData = EventData.obtain()
                eventData.put("key_comment_count_changed", 1)
                eventData.put("source", param.source ?: "")
                eventData.put("docId", param.docId ?: "")
                liveData.postValue(eventData)
            }
        }
    }

    /**
     * Same flow as sendComment, with a reply request, reply tracker fields, the reply cache row
     * and the reply success string.
     */
    open fun sendCommentReply(param: CommentPostParam) {
        val commentType = param.extraBundle?.getInt("commentType")
        baseParam?.let { param.init(it) }
        val duration = UnifiedImplementsFactory.createDurationRecord()
        duration.onFocus(true)
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "sendCommentReply error: ${throwable.message}")
            }
        ) {
            val response = sendCommentReplyInternal(param)
            duration.onFocus(false)
            if (0 != response.code) {
                sendReplyFailedStateEvent(response, commentType, param.commentId)
                LogDispatcher.logError(
                    TAG, "sendCommentReply failed: code=${response.code}, msg=${response.desc}"
                )
                val act = activity ?: return@launch
                act.runOnUiThread {
                    ToastManager.showToastById(
                        act,
                        when (response.code) {

                            10003 -> R.string.unified_comment_deny_for_in_blacklist
                            10004 -> R.string.unified_comment_frequent_tips
                            10011 -> R.string.unified_comment_deny_for_add_blacklist
                            else -> R.string.unified_comment_http_request_failed
                        },
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                activity?.let { act ->
                    act.runOnUiThread {
                        ToastManager.showToastById(
                            act, R.string.unified_reply_success, Toast.LENGTH_SHORT
                        )
                    }
                }
                addReplyInfo2DB(param, response)
                sendReplySuccessStatEvent(response, duration, commentType, param.commentId)
                LogDispatcher.logDebug(
                    TAG,
                    "sendCommentReply ok, send event: event_comment_change with privateBusKey:" + mPrivateBusKey
                )
                val liveData =
                    LiveDataBus.get().getChannel(mPrivateBusKey, "event_comment_change")
                val eventData = EventData.obtain()
                eventData.put("key_comment_count_changed", 1)
                eventData.put("source", param.source ?: "")
                eventData.put("docId", param.docId ?: "")
                liveData.postValue(eventData)
            }
        }
    }

    /**
     * Same flow as sendCommentReply, but the request goes through sendReplyReplyInternal.
     */
    open fun sendReplyReply(param: CommentPostParam) {
        val commentType = param.extraBundle?.getInt("commentType")
        baseParam?.let { param.init(it) }
        val duration = UnifiedImplementsFactory.createDurationRecord()
        duration.onFocus(true)
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                LogDispatcher.logError(TAG, "sendReplyReply error: ${throwable.message}")
            }
        ) {
            val response = sendReplyReplyInternal(param)
            duration.onFocus(false)
            if (0 != response.code) {
                sendReplyFailedStateEvent(response, commentType, param.commentId)
                LogDispatcher.logError(
                    TAG, "sendReplyReply failed: code=${response.code}, msg=${response.desc}"
                )
                val act = activity ?: return@launch
                act.runOnUiThread {
                    ToastManager.showToastById(
                        act,
                        when (response.code) {
                            10003 -> R.string.unified_comment_deny_for_in_blacklist
                            10004 -> R.string.unified_comment_frequent_tips
                            10011 -> R.string.unified_comment_deny_for_add_blacklist
                            else -> R.string.unified_comment_http_request_failed
                        },
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                activity?.let { act ->
                    act.runOnUiThread {
                        ToastManager.showToastById(
                            act, R.string.unified_reply_success, Toast.LENGTH_SHORT
                        )
                    }
                }
                addReplyInfo2DB(param, response)
                sendReplySuccessStatEvent(response, duration, commentType, param.commentId)
                LogDispatcher.logDebug(
                    TAG,
                    "sendReplyReply ok, send event: event_comment_change with privateBusKey:" + mPrivateBusKey
                )
                val liveData =
                    LiveDataBus.get().getChannel(mPrivateBusKey, "event_comment_change")
                val eventData = EventData.obtain()
                eventData.put("key_comment_count_changed", 1)
                eventData.put("source", param.source ?: "")
                eventData.put("docId", param.docId ?: "")
                liveData.postValue(eventData)
            }
        }
    }

    /**
     * A suspend function that runs in the caller's context, not on coroutineScope. It posts a
     * start event and times the request. It then posts the success event with costTime, or the
     * failure event with code and description plus a toast. The response is returned in both
     * cases.
     */
    suspend fun requestCommentList(param: RequestCommentListParam): CommentListResponse {
        EventBus.post(mPrivateBusKey, GetCommentListEvent::class.java, EventData.obtain())
        val duration: IDurationRecord =
            UnifiedImplementsFactory.createDurationRecord()
        duration.onFocus(true)
        baseParam?.let { param.init(it) }
        val response = requestCommentListInternal(param)
        duration.onFocus(false)
        return if (response.code == 0) {
            val successData = EventData.obtain()
            successData.put("costTime", duration.getDuration())
            EventBus.post(
                mPrivateBusKey, GetCommentListSuccessEvent::class.java, successData
            )
            response
        } else {
            val failedData = EventData.obtain()
            failedData.put("errorCode", response.code)
            failedData.put("errorMsg", "error msg: " + response.desc)
            EventBus.post(
                mPrivateBusKey, GetCommentListFailedEvent::class.java, failedData
            )

            LogDispatcher.logError(
                TAG, "requestCommentList failed: code=${response.code}, msg=${response.desc}"
            )
            // With no activity the response is returned at once and only the toast is skipped.
            val act = activity ?: return response
            act.runOnUiThread {
                ToastManager.showToastById(
                    act, R.string.unified_comment_http_request_failed, Toast.LENGTH_SHORT
                )
            }
            response
        }
    }

    /**
     * Fills the param from baseParam, then returns whatever the status request gives, which may be
     * null.
     */
    open suspend fun requestCommentStatus(param: CommentGetInfosParam): CommentStatusResponse? {
        baseParam?.let { param.init(it) }
        return requestCommentStatusInternal(param)
    }

    /**
     * Same start, success and failure event pattern as requestCommentList, but without timing, and
     * the events carry empty payloads.
     */
    open suspend fun requestReplyList(param: ReplyListParam): ReplyListResponse {
        EventBus.post(
            mPrivateBusKey, GetReplyListEvent::class.java, EventData.obtain()
        )
        baseParam?.let { param.init(it) }
        val response = requestReplyListInternal(param)
        return if (response.code == 0) {
            EventBus.post(
                mPrivateBusKey, GetReplyListSuccessEvent::class.java, EventData.obtain()
            )
            response
        } else {
            EventBus.post(
                mPrivateBusKey, GetReplyListFailedEvent::class.java, EventData.obtain()
            )
            LogDispatcher.logError(
                TAG, "requestReplyList failed: code=${response.code}, msg=${response.desc}"
            )
            val act = activity ?: return response
            act.runOnUiThread {
                ToastManager.showToastById(
                    act, R.string.unified_comment_http_request_failed, Toast.LENGTH_SHORT
                )
            }
            response
        }
    }

    fun getTotalCommentItemCountLiveData(lifecycle: LifecycleOwner): MutableLiveData<Int> {
        return model.getCommentListCountLiveData(lifecycle)
    }

    /**
     * Scope.cancel throws IllegalStateException when the context has no Job, so that case is
     * checked first. Scopes built with CoroutineScope(...) always get a Job, so the scopes created
     * in this class always take the cancel branch.
     */
    fun cancelCoroutineScope() {
        if (coroutineScope.coroutineContext[Job.Key] != null) {
            LogDispatcher.logDebug(
                TAG, "Cancel jobs with coroutineScope onActivityDestroyed."
            )
            coroutineScope.cancel()
        } else {
            LogDispatcher.logDebug(
                TAG,
                "CoroutineScope no need to be cancelled because it does not have a job onActivityDestroyed."
            )
        }
    }

    /**
     * Cancels the current scope's jobs before creating a fresh IO scope. Coroutines still running
     * from the old scope therefore stop instead of continuing in parallel.
     */
    fun refreshCoroutineScope() {
        cancelCoroutineScope()
        coroutineScope = CoroutineScope(Dispatchers.IO)
    }

    open fun provideLoadMoreCommentText(): String {
        return model.provideLoadMoreCommentText()
    }

    override fun provideLoadMoreReplyText(commentId: String): String {
        return model.provideLoadMoreReplyText(commentId)
    }

    companion object {
        /**
         * Returned by uploadPicture2OCS when the upload URL string cannot be parsed.
         */
        private const val ERROR_CODE = -1

    }
}
