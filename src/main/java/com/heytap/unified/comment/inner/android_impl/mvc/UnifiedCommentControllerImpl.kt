/*
 * Drives the comment screen by passing each request (list, status, thumb-up, delete, upload, send)
 * to the model that `initCommentModel` builds, then reflecting the results in the model's comment
 * LiveData and in a `CommentRootLayout`. Edits to the loaded list go through `PagedListHookUtil`,
 * which wraps the model's comment list so comments and replies can be added or removed in place;
 * `notifyDataChanged` then redraws on the UI thread. Pending comments, replies and thumb states
 * live in local database records reached through `CommentDBHolder` and `dbConfig`, and they are
 * checked against server status before being merged back in. `initCommentModel` must run before
 * anything that calls `model` or `model()`. Every UI call goes through `rootLayout?.`, so nothing
 * is drawn until `setRootLayout` has run, and nothing is drawn after `detach`.
 */
package com.heytap.unified.comment.inner.android_impl.mvc

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import bus.EventData
import bus.LiveDataBus
import com.heytap.unified.comment.android.bean.VerifyStatus
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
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
import com.heytap.unified.comment.base.common.CommentStatusType
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.GetUploadUrlParam
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentRequestCallBack
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.utils.BitSetUtil
import com.heytap.unified.comment.inner.android_impl.mvc.model.UnifiedCommentModelImpl
import com.heytap.unified.comment.inner.android_impl.ui.CommentRootLayout
import com.heytap.unified.login_framework.UnifiedLoginProxy
import com.heytap.unifiedcomment.webservice.BaseResponse
import comment.api.CommentApi
import comment.api.CommentViewModelBase
import app.comment.source.CommentDBHolder
import document.model.DocumentRef
import data.CommentReply
import data.DocInfo
import java.net.URL
import app.log2.LogDispatcher
import comment.time.PagedListHookUtil
import app.comment.param.CommentGetInfosParam
import app.comment.param.CommentParam
import app.comment.param.CommentPostParam
import app.comment.param.CommentReportParam
import app.comment.param.CommentSubmitParam
import app.comment.param.ReplyListParam
import app.comment.ui.UnifiedCommentView

/** 评论控制器
 */
open class UnifiedCommentControllerImpl : AbstractUnifiedCommentController() {

    override val TAG = UnifiedCommentControllerImpl::class.java.simpleName
    /**
     * Cached wrapper over the model's comment list. It is created lazily by
     * `getCurrentCommentSize` and `addCommentAndReply2PageList`, and set back to null in `refresh`
     * so the next use wraps the list again. Most other methods hook a fresh wrapper on each call
     * instead of using this one.
     */
    private var hooker: PagedListHookUtil? = null

    private val mConcatAdapter = ConcatAdapter()

    override fun setRootLayout(rootLayout: UnifiedCommentView) {
        // The cast throws `ClassCastException` for any `UnifiedCommentView` that is not a
        // `CommentRootLayout`.
        this.rootLayout = (rootLayout as CommentRootLayout)
    }

    /**
     * Null until `setRootLayout` runs, and null again after `detach`; while it is null, every UI
     * update in this class is skipped.
     */
    var rootLayout: CommentRootLayout? = null

    override fun detach() {
        // Once the reference is dropped, later LiveData callbacks and `runOnUiThread` blocks no
        // longer touch the old view.
        rootLayout = null
    }

    /**
     * The last status handled by `onLoadStatusChange`, used to drop repeats. `refresh` resets it
     * to `UNKNOWN` so that the first real status after a refresh is always applied.
     */
    var lastLoadStatus: LoadStatus = LoadStatus.UNKNOWN
    override fun getCurrentCommentSize(): Int {
        // Hooks lazily so the count comes from the wrapped list; if `hookPagedList` returns null,
        // the reported size is 0.
        if (hooker == null) {
            hooker = PagedListHookUtil.hookPagedList(model().getCommentList())
        }
        return hooker?.getCount() ?: 0
    }

    /**
     * Narrows the generic model to `UnifiedCommentModelImpl`; this throws if `initCommentModel`
     * produced any other type.
     */
    private fun model(): UnifiedCommentModelImpl {
        return model as UnifiedCommentModelImpl
    }

    /**
     * 观察评论列表及加载状态数据变化
     */
    override fun observeModelData(
        observeStatus: Boolean,
        enableShowList: Boolean
    ) {
        // Observers are tied to the activity's lifecycle, so with no activity nothing is observed
        // or changed.
        val life = activity
        if (life == null) {
            return
        }

        // With the list disabled, the UI goes straight to the zero-data state and no list or
        // status observer is registered.
        if (!enableShowList) {
            onLoadStatusChange(life, LoadStatus.ZERO_DATA)
            return
        }

        // Old observers are removed first so that repeated calls, such as the one from `refresh`,
        // do not stack observers that would submit every list more than once.
        model().getCommentList().removeObservers(life)
        model().getCommentList().observe(life) { commentFlat ->
            if (commentFlat.size > 0) {
                rootLayout?.onCommentListChanged(false)
            }
            rootLayout?.commentListAdapter?.submitList(commentFlat)
        }

        // When this is false, the loading, error and footer views and the request callback get no
        // status updates from the model.
        if (observeStatus) {
            model().loadStatusLiveData.removeObservers(life)
            model().loadStatusLiveData.observe(life) {
                onLoadStatusChange(life, it)
            }
        }

    }

    open fun onLoadStatusChange(life: FragmentActivity, status: LoadStatus) {
        // A status equal to the previous one is ignored. For example, two `SUCCESS` values in a
        // row update the footer and the callback only once.
        if (status == lastLoadStatus) {
            return
        }
        lastLoadStatus = status
        LogDispatcher.logDebug(TAG, "observeModelData: lastLoadStatus = $lastLoadStatus")

        when (status) {
            // `UNKNOWN` and any status not listed change no views here, but they still reach the
            // footer and the callback below.
            LoadStatus.UNKNOWN -> {
            }
            LoadStatus.LOAD_INITIAL -> {
                rootLayout?.onLoading(true)
            }
            LoadStatus.LOAD_INITIAL_SUCCESS, LoadStatus.SUCCESS -> {
                rootLayout?.onLoading(false)
            }
            LoadStatus.LOAD_INITIAL_ERROR -> {
                rootLayout?.onLoading(false)
                rootLayout?.onLoadError()
            }
            LoadStatus.ZERO_DATA -> {
                rootLayout?.onCommentListChanged(true)
            }
            LoadStatus.NO_NET -> {
                rootLayout?.onLoading(false)
                rootLayout?.onNoNetwork()
            }
            else -> {
            }
        }
        // `showFooter` is compared with true, so a null value counts as false.
        if (showFooter == true) {
            rootLayout?.footerAdapter?.setLoadStatus(status)
        }
        // The footer redraw is posted to the UI thread whether or not its status was set above.
        life.runOnUiThread {
            rootLayout?.footerAdapter?.notifyDataSetChanged()
        }

        // The external callback is informed after the UI has been updated; nothing is sent when no
        // callback is registered.
        commentRequestCallBack?.onRequestStateCallBack(status)
    }

    /**
     * 请求评论（一级评论）列表数据
     */
    suspend override fun requestCommentListInternal(param: RequestCommentListParam): CommentListResponse {
        // A null `tagFilter` uses the plain list request with the converted param; otherwise the
        // tag request gets the raw param. The `!!` throws `NullPointerException` if the model
        // returns null.
        val commentList =
            if (param.tagFilter == null) {
                model.requestCommentList(
                    param.toUnifiedRequestParam()
                )
            } else {
                model.requestTagCommentList(param)
            }!!

        //初始化完整评论数
        commentList.data.total.apply {
            // `BitSetUtil` is given the page's total before this page's ids are recorded below.
            BitSetUtil.initTotal(this)
        }

        //判断是否有重复的评论数据
        commentList.data.comments?.let {
            // Deduplication has to run before this page's ids are recorded; otherwise
            // `BitSetUtil.get` would already flag them and they would be checked against the shown
            // list.
            commentList.data.comments = deduplicateCommentArray(it)
        }
        commentList.data.comments?.forEach {
            BitSetUtil.set(it.id)
        }

        return commentList
    }

    /**
     * Converts the array to a list for `deduplicateCommentList` and back again, so a new array is
     * returned.
     */
    private fun deduplicateCommentArray(comments: Array<CommentBean>): Array<CommentBean> {
        return deduplicateCommentList(comments.toMutableList()).toTypedArray()
    }

    /**
     * Walks the list with an explicit iterator so items can be removed during the loop. A comment
     * is dropped only when `BitSetUtil` flags its id and the model's current list already holds a
     * `TYPE_COMMENT` node with that id; flagged ids absent from the list are kept. For example,
     * ids [a, b], where a is flagged and shown as a comment node, gives [b]. The same list
     * instance is changed and returned.
     */
    override fun deduplicateCommentList(list: MutableList<CommentBean>): MutableList<CommentBean> {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // The flag check skips the scan of the shown list for ids that were never recorded.
            if (BitSetUtil.get(next.id)) {
                // If the LiveData value is null, nothing is compared and the item stays.
                val originalComment = model().getCommentList().value

                originalComment?.let {
                    for (i in 0 until it.size) {
                        // Only top-level comment nodes count, so a reply node with the same id
                        // does not cause a removal.
                        if (it[i]?.rawType == FlatCommentBean.TYPE_COMMENT && it[i]?.id == next.id) {
                            // `break` ends the scan at the first match so the iterator removes the
                            // item only once.
                            iterator.remove()
                            break
                        }
                    }
                }

            }
        }
        return list
    }

    /**
     * Comments are inserted into the hooked list before replies. Null or empty lists are skipped,
     * and the redraw happens only when `isNeedNotifyDataChanged` is true.
     */
    @Throws(IllegalAccessException::class)
    override fun addCommentAndReply2PageList(
        replyList: MutableList<CommentBean.Reply>?,
        commentList: MutableList<CommentBean>?,
        isNeedNotifyDataChanged: Boolean
    ) {
        if (hooker == null) {
            hooker = PagedListHookUtil.hookPagedList(model().getCommentList())
        }
        if (commentList != null && commentList.isNotEmpty()) {
            hooker?.addCommentAt(commentList)
        }

        if (replyList != null && replyList.isNotEmpty()) {
            hooker?.addReplies(replyList)
        }
        if (isNeedNotifyDataChanged) {
            notifyDataChanged()
        }
    }

    @Throws(IllegalAccessException::class)
    open fun addCommentList2End(commentList: ArrayList<CommentBean>) {
        // Hooks a fresh wrapper rather than the cached `hooker`, and passes `Int.MAX_VALUE` for
        // both position arguments of `addCommentAt`.
        val hooker = PagedListHookUtil.hookPagedList(model().getCommentList())
        hooker?.addCommentAt(commentList, Int.MAX_VALUE, Int.MAX_VALUE)
    }

    /**
     * 查询评论状态
     */
    suspend override fun requestCommentStatusInternal(param: CommentGetInfosParam): CommentStatusResponse =
        model.requestCommentStatusInternal(param.toUnifiedRequestParam())!!

    /**
     * 请求回复列表（二级评论）数据
     */
    suspend override fun requestReplyListInternal(param: ReplyListParam): ReplyListResponse =
        model.requestReplyList(param.toUnifiedRequestParam())!!

    /**
     * Takes a map from id to verify status. Local records are deleted for every id whose status is
     * not `CHECKPEND`; pending ids stay stored. When a record exists, its type decides whether the
     * id is sent as `commentId` or `replyId` when the matching local thumb state is removed.
     */
    suspend private fun updateCommentStatus2DB(thumbUpMap: Map<String, String>) {
        val keys = thumbUpMap.entries
        run {
            for (vKey in keys) {
                if (VerifyStatus.CHECKPEND.value == vKey.value) {
                    //审核中状态，继续保存在本地
                    continue
                }
                val key = vKey.key
                val commentReplyInfo: DocInfo? =
                    CommentDBHolder.getCommentReplyInfoById(dbConfig, key)
                commentReplyInfo?.let {
                    // it.type: comment或reply
                    LogDispatcher.logDebug(
                        TAG, "updateCommentStatus2DB: removeLocalThumbStatus ..."
                    )
                    val commentStatusParam = CommentReportParam().apply {
                        // Exactly one of the two fields gets the key and the other is set to an
                        // empty string; a type matching neither leaves both empty.
                        commentId = if (it.type == CommentReplyType.COMMENT.value) key else ""
                        replyId = if (it.type == CommentReplyType.REPLY.value) key else ""
                    }
                    removeLocalThumbStatus(commentStatusParam)
                }

                LogDispatcher.logDebug(
                    TAG, "updateCommentStatus2DB: deleteCommentReplyInfo id=$key"
                )
                // The delete runs whether or not a record was found above.
                CommentDBHolder.deleteCommentReplyInfo(dbConfig, key)
            }
        }

    }

    /**
     * Looks up the stored thumb state for this comment under the current user, so different
     * accounts keep separate local states.
     */
    open suspend fun getLocalCommentThumbStatus(bean: CommentBean): CommentReply? {
        val currentUserId = UnifiedLoginProxy
            .login.let {
                // A uid is used only with a server-side login. Without one, or with an empty uid,
                // every guest shares the `anonymous_user` key.
                if (it.isServerLogin()) it.getUid() else null
            }.let {
                if (it.isNullOrEmpty())
                    "anonymous_user" // 游客用户（未登录）
                else
                    it
            }

        return CommentDBHolder.getThumbStatusInfoById(
            dbConfig, currentUserId, bean.id
        )
    }

    /**
     * Resolves the user the same way as `getLocalCommentThumbStatus`, but the lookup key includes
     * both the parent `commentId` and the reply's own id.
     */
    open suspend fun getLocalReplyThumbStatus(bean: CommentBean.Reply): CommentReply? {
        val currentUserId = UnifiedLoginProxy
            .login.let {
                if (it.isServerLogin()) it.getUid() else null
            }.let {
                if (it.isNullOrEmpty())
                    "anonymous_user" // 游客用户（未登录）
                else
                    it
            }
        return CommentDBHolder.getThumbStatusInfoById(
            dbConfig, currentUserId, bean.commentId, bean.id,
        )
    }

    /**
     * 点赞某一条评论
     */
    suspend override fun thumbupCommentInternal(param: CommentReportParam): BaseResponse {
        // A null result from the model becomes a `NullPointerException` for the caller; the cancel
        // call below does the same.
        return model.thumbupComment(param.toUnifiedRequestParam())!!
    }

    override suspend fun cancelThumbupCommentInternal(param: CommentReportParam): BaseResponse {
        return model.cancelThumbupComment(param.toUnifiedRequestParam())!!
    }

    /**
     * First prunes local records using the status map, if one is given, then parses every
     * remaining local `COMMENT` record for `docId`. Records whose json does not parse are skipped.
     * The result is never null, only possibly empty.
     */
    override suspend fun processAndGetLocalComment(
        map: Map<String, String>?,
        docId: String
    ): MutableList<CommentBean>? {
        val localNewCommentList = mutableListOf<CommentBean>()
        map?.let {
            // Pruning runs before the read so that ids whose status is no longer `CHECKPEND` are
            // not returned.
            updateCommentStatus2DB(it)
        }
        val localComments = CommentDBHolder.getAllCommentReplyInfoByType(
            dbConfig, CommentReplyType.COMMENT.value, docId
        )
        localComments?.forEach {
            CommentBean.parseFrom(it.json)?.let { comment ->
                localNewCommentList.add(comment)
            }
        }

        return localNewCommentList
    }

    /**
     * The reply counterpart of `processAndGetLocalComment`: it prunes the same way, then reads and
     * parses the `REPLY` records for `docId`.
     */
    override suspend fun processAndGetLocalReply(
        map: Map<String, String>?,
        docId: String
    ): MutableList<CommentBean.Reply>? {
        val localNewReplyList = mutableListOf<CommentBean.Reply>()

        map?.let {
            updateCommentStatus2DB(it)
        }

        val localReply = CommentDBHolder.getAllCommentReplyInfoByType(
            dbConfig, CommentReplyType.REPLY.value, docId
        )

        localReply?.forEach {
            CommentBean.Reply.parseFrom(it.json)?.let { comment ->
                localNewReplyList.add(comment)
            }
        }

        return localNewReplyList
    }

    override fun notifyDataChanged() {
        // Runs on the UI thread and does nothing once the activity or the layout is gone.
        activity?.runOnUiThread {
            rootLayout?.notifyDataChanged()
        }
    }

    /**
     * 处理本地的点赞状态；
     * @param flatCommentList List<FlatCommentBean<*>>
     */
    override suspend fun processLocalThumbStatus(flatCommentList: List<FlatCommentBean<*>>) {
        run {
            for (node in flatCommentList) {
                when (node.rawType) {
                    FlatCommentBean.TYPE_COMMENT -> {
                        // This cast relies on `rawType` being correct; a mismatched value throws
                        // `ClassCastException`.
                        val commentValue = node.value as CommentBean
                        val localCommentThumbStatus = getLocalCommentThumbStatus(commentValue)
                        // No stored record (null) or any other status leaves the item as it is.
                        when (localCommentThumbStatus?.status) {
                            // 本地已点赞
                            1 -> {
                                // 本地点赞状态更新 commentValue
                                if (commentValue.isThumbUp != true) {
                                    commentValue.isThumbUp = true
                                    // The count moves with the flag so the displayed total
                                    // includes the local thumb-up.
                                    ++commentValue.thumbupCount
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_COMMENT STATUS_THUMB_UP_DONE update commentValue."
                                    )
                                } else {
                                    // 同步删除本地点赞状态
                                    val commentStatusParam = CommentReportParam().apply {
                                        commentId = commentValue.id
                                    }
                                    // The server data already matches the local state, so the
                                    // local record is no longer needed.
                                    removeLocalThumbStatus(commentStatusParam)
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_COMMENT STATUS_THUMB_UP_DONE removeLocalThumbStatus: commentId = ${commentValue.id}"
                                    )
                                }
                                LogDispatcher.logDebug(
                                    TAG,
                                    "processLocalThumbStatus TYPE_COMMENT STATUS_THUMB_UP_DONE commentValue ->\n${commentValue.parse2JSONStr()}"
                                )
                            }
                            // 本地已取消点赞
                            2 -> {
                                // 本地点赞状态更新 commentValue
                                if (commentValue.isThumbUp != false) {
                                    commentValue.isThumbUp = false
                                    --commentValue.thumbupCount
                                    // Clamps the count: a count of 0 with a local cancel would
                                    // become -1, so it is reset to 0.
                                    if (commentValue.thumbupCount < 0) commentValue.thumbupCount = 0
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_COMMENT STATUS_THUMB_UP_CANCELED update commentValue."
                                    )
                                } else {
                                    // 同步删除本地点赞状态
                                    val commentStatusParam = CommentReportParam().apply {
                                        commentId = commentValue.id
                                    }
                                    removeLocalThumbStatus(commentStatusParam)
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_COMMENT STATUS_THUMB_UP_CANCELED removeLocalThumbStatus: commentId = ${commentValue.id}"
                                    )
                                }
                                LogDispatcher.logDebug(
                                    TAG,
                                    "processLocalThumbStatus TYPE_COMMENT STATUS_THUMB_UP_CANCELED commentValue ->\n${commentValue.parse2JSONStr()}"
                                )
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
                    // Replies follow the same rules as comments, but the removal param carries
                    // both `commentId` and `replyId` to identify the reply record.
                    FlatCommentBean.TYPE_REPLY -> {
                        val replyValue: CommentBean.Reply = (node.value as CommentBean.Reply)
                        val localReplyThumbStatus = getLocalReplyThumbStatus(replyValue)
                        when (localReplyThumbStatus?.status) {
                            // 本地已点赞
                            1 -> {
                                // 本地点赞状态更新 replyValue
                                if (replyValue.isThumbUp != true) {
                                    replyValue.isThumbUp = true
                                    ++replyValue.thumbupCount
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_REPLY STATUS_THUMB_UP_DONE update commentValue."
                                    )
                                } else {
                                    // 同步删除本地点赞状态
                                    val commentStatusParam = CommentReportParam().apply {
                                        commentId = replyValue.commentId
                                        replyId = replyValue.id
                                    }
                                    removeLocalThumbStatus(commentStatusParam)
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_REPLY STATUS_THUMB_UP_DONE removeLocalThumbStatus: commentId = ${replyValue.commentId}, replyId = ${replyValue.id}"
                                    )
                                }
                                LogDispatcher.logDebug(
                                    TAG,
                                    "processLocalThumbStatus TYPE_REPLY STATUS_THUMB_UP_DONE replyValue ->\n${replyValue.parse2JSONStr()}"
                                )
                            }
                            // 本地已取消点赞
                            2 -> {
                                // 本地点赞状态更新 replyValue
                                if (replyValue.isThumbUp != false) {
                                    replyValue.isThumbUp = false
                                    // Decrements the reply count, which the next step clamps at 0
                                    // in the same way as for comments.
                                    --replyValue.thumbupCount
                                    if (replyValue.thumbupCount < 0) {
                                        replyValue.thumbupCount = 0
                                    }
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_REPLY STATUS_THUMB_UP_CANCELED update commentValue."
                                    )
                                } else {
                                    // 同步删除本地点赞状态
                                    val commentStatusParam = CommentReportParam().apply {
                                        commentId = replyValue.commentId
                                        replyId = replyValue.id
                                    }
                                    removeLocalThumbStatus(commentStatusParam)
                                    LogDispatcher.logDebug(
                                        TAG,
                                        "processLocalThumbStatus TYPE_REPLY STATUS_THUMB_UP_CANCELED removeLocalThumbStatus: commentId = ${replyValue.commentId}, replyId = ${replyValue.id}"
                                    )
                                }
                                LogDispatcher.logDebug(
                                    TAG,
                                    "processLocalThumbStatus TYPE_REPLY STATUS_THUMB_UP_CANCELED replyValue ->\n${replyValue.parse2JSONStr()}"
                                )
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除评论（本地、远程）
     */
    override suspend fun deleteCommentInternal(param: CommentParam): DeleteResponse {
        // The loaded list changes only when the server returns code 0; any other code returns the
        // response and leaves the list untouched. If the list is empty after the removal, the
        // empty view is shown before the redraw.
        val deleteResponse = model.deleteComment(param.toUnifiedRequestParam())!!
        if (deleteResponse.code == 0) {
            // A fresh wrapper is hooked for each call. If hooking returns null, nothing is
            // removed, but the empty check and the redraw still run.
            PagedListHookUtil.hookPagedList(model().getCommentList())?.deleteComments(param)
            val value = model().getCommentList().value
            if (value != null && value.size == 0) {
                notifyDataEmpty()
            }
            notifyDataChanged()
        }
        return deleteResponse
    }

    private fun notifyDataEmpty() {
        // Switches the layout to its empty state, on the UI thread.
        activity?.runOnUiThread { rootLayout?.onCommentListChanged(true) }
    }

    /**
     * 删除评论（本地）；
     */
    override fun deleteCommentLocal(param: CommentParam) {
        // `replyId` is checked first, so a param that carries both ids removes only the reply.
        val commentId: String? = param.commentId
        val replyId: String? = param.replyId
        if (!TextUtils.isEmpty(replyId)) { // 删除二级评论
            PagedListHookUtil.hookPagedList(model().getCommentList())?.deleteReplies(listOfNotNull(replyId))

            // Posts a count change of -1 on the private bus so listeners outside this controller
            // can update their totals; `source` and `docId` fall back to empty strings.
            LiveDataBus.get()
                .with(mPrivateBusKey, "event_comment_change")
                .postValue(EventData.obtain().apply {
                    put("key_comment_count_changed", -1)
                    put("source", param.source ?: "")
                    put("docId", param.docId ?: "")
                })
            notifyDataChanged()
        } else if (!TextUtils.isEmpty(commentId)) { // 删除一级评论（包含二级评论）
            PagedListHookUtil.hookPagedList(model().getCommentList())?.deleteComments(param)

            LiveDataBus.get()
                .with(mPrivateBusKey, "event_comment_change")
                .postValue(EventData.obtain().apply {
                    // Deleting a top-level comment also deletes its replies, so the count drops by
                    // 1 plus `replyCount`. For example, a `replyCount` of 3 posts -4, and null
                    // posts -1.
                    put(
                        "key_comment_count_changed",
                        -1 - (param.replyCount ?: 0)
                    )
                    put("source", param.source ?: "")
                    put("docId", param.docId ?: "")
                })

            // Only this branch checks whether the list has become empty.
            val value = model().getCommentList().value
            if (value != null && value.size == 0) {
                notifyDataEmpty()
            }
            notifyDataChanged()
        } else {
            // With neither id set, nothing is removed, no event is posted and no redraw happens.
            LogDispatcher.debug2(
                TAG, "deleteCommentLocal but commentId and replyId both null"
            )
            // 没有该评论数据
        }
    }

    /**
     * 删除回复[Reply]（本地、远程）
     */
    override suspend fun deleteReplyInternal(param: CommentParam): DeleteResponse {
        // Unlike the comment path, this posts no bus event and does no empty check.
        // `listOfNotNull` turns a null `replyId` into an empty list, so nothing is removed in that
        // case.
        val deleteResponse = model.deleteReply(param.toUnifiedRequestParam())!!
        if (deleteResponse.code == 0) {
            PagedListHookUtil.hookPagedList(model().getCommentList())?.deleteReplies(listOfNotNull(param.replyId))
            notifyDataChanged()
        }
        return deleteResponse
    }

    /**
     * Set only through `setCommentRequestCallBack`, and informed of every status that
     * `onLoadStatusChange` passes on.
     */
    var commentRequestCallBack: IUnifiedCommentRequestCallBack? = null
        private set

    override fun setCommentRequestCallBack(callBack: IUnifiedCommentRequestCallBack?) {
        this.commentRequestCallBack = callBack
    }

    suspend override fun uploadPicture2OCSInternal(uploadUrl: URL, filePath: String): Int {
        // A null result from the model is reported as -1.
        return model.uploadPicture2OCS(uploadUrl, filePath) ?: -1
    }

    suspend override fun getUploadUrlInternal(param: GetUploadUrlParam): UploadUrlResponse {
        return model.getUploadUrl(param.toUnifiedRequestParam())!!
    }

    /**
     * When the response is not null, the new comment is inserted into the shown list before the
     * response is returned. A null response returns a code -1 response with no data and leaves the
     * list unchanged.
     */
    override suspend fun sendCommentInternal(param: CommentSubmitParam): CommentResponse {
        val response = model.insertComment(param.toUnifiedRequestParam())
        if (response != null) {
            prependFakeComment(response)
            return response
        }
        return CommentResponse(-1, "", null)
    }

    /**
     * Builds a `CommentBean` from the response data so the new comment appears in the loaded list
     * at once. The owner id comes from the current login, not from the response; the other fields
     * not taken from data are fixed literals, and the status is `CommentStatusType.LOCAL`. Nothing
     * happens when data is null.
     */
    private fun prependFakeComment(response: CommentResponse) {
        val data = response.data
        if (data != null) {
            val owner = CommentBean.Owner(
                UnifiedLoginProxy.login.getUid(), data.owner.nickname, data.owner.avatarUrl
            )
            val newComment = CommentBean(
                data.id,
                data.articleId,
                owner,
                data.content,
                data.imageList ?: emptyArray(),
                1,
                0,
                false,
                0,
                null,
                data.postAt,
                data.updateAt,
                null, emptyArray(), data.ip,
                0, 0, CommentStatusType.LOCAL
            )
            PagedListHookUtil.hookPagedList(model().getCommentList())?.addLocalComment(newComment)
            // Marks the list as non-empty on the UI thread, then redraws.
            activity?.runOnUiThread {
                rootLayout?.onCommentListChanged(false)
            }
            notifyDataChanged()
        }
    }

    /**
     * Adds the reply from the server response to the hooked list. When `parentId` is set, a
     * minimal `Reply` is attached as the target, built only from that id, the same `commentId` and
     * the parent owner's nickname, with its other fields empty or zero. Without `parentId` the
     * target is null. Nothing happens when data is null.
     */
    private fun prependFakeReply(replyResponse: ReplyResponse) {
        val data = replyResponse.data
        if (data != null) {
            val owner = CommentBean.Owner(
                UnifiedLoginProxy.login.getUid(),
                data.owner.nickname,
                data.owner.avatarUrl
            )
            val targetSecondaryComment =
                data.parentId?.let { it ->
                    CommentBean.Reply(
                        it,
                        "",
                        data.commentId,
                        1,
                        CommentBean.Owner("o2", data.parentOwnerNickname ?: "", ""),
                        "", emptyArray(), 0, 0, "", 0, false, null, null, null, null
                    )
                }
            //构建新回复
            val newReply = CommentBean.Reply(
                data.id,
                data.articleId,
                data.commentId,
                1,
                owner,
                data.content,
                data.imageList ?: emptyArray(),
                data.postAt,
                data.updateAt,
                data.ip,
                data.thumbupCount,
                data.isThumbUp,
                data.tag,
                null,
                null,
                targetSecondaryComment
            )
            PagedListHookUtil.hookPagedList(model().getCommentList())?.addReplies(listOf(newReply))
            notifyDataChanged()
        }
    }

    override suspend fun sendCommentReplyInternal(param: CommentPostParam): ReplyResponse {
        // Both reply paths post through `model.replyComment` and then insert the result locally; a
        // null response throws before anything is inserted.
        val replyResponse = model.replyComment(param.toUnifiedRequestParam())!!
        prependFakeReply(replyResponse)
        return replyResponse
    }

    override suspend fun sendReplyReplyInternal(param: CommentPostParam): ReplyResponse {
        val replyResponse = model.replyComment(param.toUnifiedRequestParam())!!
        prependFakeReply(replyResponse)
        return replyResponse
    }

    /**
     * Gathers the local records of the given type for `docId`, turns each into a `DocumentRef` and
     * requests their status through `requestCommentStatus`. It returns null when there are no
     * local records or when the request returns no data.
     */
    suspend override fun getLocalCommentReplyStatus(type: CommentReplyType?, docId: String): MutableMap<String, String>? {
        val localCommentReplys = CommentDBHolder.getAllCommentReplyInfoByType(
            dbConfig, type?.value, docId
        )
        if (localCommentReplys.isNullOrEmpty()) {
            return null
        }

        val localCommentReplyIds: MutableList<DocumentRef> = mutableListOf()
        localCommentReplys.forEach {
            localCommentReplyIds.add(convertToParamType(it))
        }
        val commentGetInfosParam = CommentGetInfosParam().apply {
            this.commentGetInfos = localCommentReplyIds
        }
        return requestCommentStatus(commentGetInfosParam)?.data?.toMutableMap()
    }

    /**
     * The factory result is cast to both `CommentApi` and `CommentViewModelBase`, so it must
     * implement both or this throws. The model receives this controller's coroutine scope and the
     * controller itself, and gets the paging strategy only if it is a `UnifiedCommentModelImpl`.
     */
    override fun initCommentModel(baseParam: BaseParam) {
        this.model = UnifiedImplementsFactory.createCommentModel() as CommentApi
        (this.model as CommentViewModelBase).coroutineScope = coroutineScope
        (this.model as CommentViewModelBase).controller = this
        this.baseParam = baseParam
        ((this.model as? UnifiedCommentModelImpl)?.listPagingStrategy = listPagingStrategy)
    }

    // 转化为接口定义类型
    private fun convertToParamType(commentReplyInfo: DocInfo): DocumentRef {
        // The arguments are passed in the order `docId`, id, type.
        return DocumentRef(commentReplyInfo.docId, commentReplyInfo.id, commentReplyInfo.type)
    }

    /**
     * The order of steps matters. The status is reset so the next one is not dropped as a repeat,
     * and a new scope is handed to the model before `refreshCommentList` starts work. The cached
     * hooker is cleared so the next use wraps the list again, and observers are re-attached with
     * status observation turned on.
     */
    override fun refresh(
        enableShowList: Boolean
    ) {
        lastLoadStatus = LoadStatus.UNKNOWN
        rootLayout?.onRefresh()
        refreshCoroutineScope()
        model().coroutineScope = coroutineScope
        model().refreshCommentList()
        // 清空临时保存
        hooker = null
        observeModelData(true, enableShowList)
    }

    override fun updateBaseParam(baseParam: BaseParam) {
        // Only stores the param; the model and the loaded list are not reloaded here.
        this.baseParam = baseParam
    }

}
