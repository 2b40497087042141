/*
 * Loads pages of comments for a Jetpack Paging list and turns each comment and its replies into
 * one flat list of items keyed by id, while posting the load state to a LiveData. loadInitial
 * resets the counters and the BitSetUtil cache, and loadAfter first asks the paging strategy for
 * the next page size; both then call requestCommentList. requestCommentList checks the network,
 * fills the shared request parameter and starts a coroutine. That coroutine fetches the server
 * page and the local reply status at the same time. On the first page it merges hot and local
 * comments, then flattens, filters and counts the results and hands them to the paging callback.
 * The fields offset, leftCount and totalCount, and the lazily built request parameter, carry state
 * from one page request to the next.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model.datasource.comment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import app.log2.LogDispatcher
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.android.param.RequestCommentListParam
import com.heytap.unified.comment.android.response.CommentListResponse
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentStatusType
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.StrategyListType
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.base.common.utils.BitSetUtil
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.inner.android_impl.mvc.model.CommentLoadCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Only forward paging is supported; the key of each page is the id of the last flattened item
 * delivered, and the controller and coroutine scope may be null, which turns the checks or the
 * whole load into no-ops.
 */
class CommentPageDataSource(
    private val controller: AbstractUnifiedCommentController?,
    private val globalCallback: CommentLoadCallback,
    private val loadStatusLiveData: MutableLiveData<LoadStatus>,
    private val baseParam: BaseParam?,
    private val coroutineScope: CoroutineScope?,
    private val listPagingStrategy: IUnifiedPagingStrategy?
) : ItemKeyedDataSource<String, FlatCommentBean<*>>() {

    /**
     * Also read by LoadExceptionHandler through its source reference.
     */
    private val tag: String = "CommentPageDataSource"

    /**
     * Built once and then changed in place on every request (offset, lastCommentId, limit), so all
     * pages share one parameter object; the page size falls back to 12 when no strategy is given.
     */
    private val _commentListParam = lazy {
        RequestCommentListParam().also { listParam ->
            baseParam?.let { base ->
                listParam.init(base)
            }

            // paging 相关参数是由外部控制的
            listParam.limit = listPagingStrategy?.provideInitPagingSize(
                StrategyListType.COMMENT
            ) ?: 12
        }
    }

    /**
     * Counts the top-level comments flattened so far, not replies; it becomes the server offset of
     * the next request and, while 0, marks errors as happening on the empty first page.
     */
    private var offset: Int = 0
    /**
     * Worked out after each page as totalCount minus offset and fed to the strategy; with total 50
     * and 12 comments loaded it is 38.
     */
    var leftCount: Int = 0
    var totalCount: Int = 0

    override fun loadInitial(
        params: LoadInitialParams<String>, callback: LoadInitialCallback<FlatCommentBean<*>>
    ) {
        // Must be reset before the request is built, since requestCommentList copies offset into
        // the parameter.
        offset = 0
        leftCount = 0
        totalCount = 0
        // 重置本地评论缓存列表
        BitSetUtil.clear()

        requestCommentList(callback, null)
    }

    override fun loadAfter(
        params: LoadParams<String>, callback: LoadCallback<FlatCommentBean<*>>
    ) {
        // 根据上一次结果，动态调整评论列表当前页的大小
        val limit = this@CommentPageDataSource._commentListParam.value.limit
        // A missing limit is treated as 12, the same default used for the first page.
        val lastLimit: Int = limit ?: 12
        // The strategy gets the last size plus the remaining and total counts; without a strategy
        // the size stays as it was.
        this@CommentPageDataSource._commentListParam.value.limit =
            listPagingStrategy?.provideNextPagingSize(
                StrategyListType.COMMENT,
                lastLimit,
                this@CommentPageDataSource.leftCount,
                this@CommentPageDataSource.totalCount
            ) ?: lastLimit

        // params.key is the id of the last item delivered, which can be a reply id, and it is sent
        // as lastCommentId.
        requestCommentList(callback, params.key)
    }


    /**
     * Never calls the callback, so nothing is ever loaded before the first item.
     */
    override fun loadBefore(
        params: LoadParams<String>, callback: LoadCallback<FlatCommentBean<*>>
    ) {
        // Ignored
    }

    /**
     * 拉平Comment，本地读取的评论回复排在服务器返回的回复之前
     *
     * @param comment        评论实体
     * @param flattedList 结果列表
     * @param localReply  本地读取的回复列表
     */
    fun flattenComment(
        comment: CommentBean,
        flattedList: MutableList<FlatCommentBean<*>>,
        localReply: MutableList<CommentBean.Reply>?,
    ) {
        // comment
        flattedList.add(
            FlatCommentBean(comment, comment.id, FlatCommentBean.TYPE_COMMENT)
        )

        // 这个list的数量，代表本地有多少条回复
        localReply?. apply {

            // Local replies are matched to their comment by commentId and placed before the server
            // replies; local replies of other comments are skipped.
            for (reply in this) {

                // 添加本地的逻辑
                if (comment.id == reply.commentId) {
                    flattedList.add(
                        FlatCommentBean(reply, reply.id, FlatCommentBean.TYPE_REPLY)
                    )
                }
            }
        }

        // 接着处理服务器的逻辑
        comment.replies?.apply {
            // A null reply still becomes an item, with an empty id.
            for (reply in this) {
                flattedList.add(
                    FlatCommentBean(reply, reply?.id ?: "", FlatCommentBean.TYPE_REPLY) // replies may hold nulls
                )
            }
        }

        // 服务器返回的回复数量
        val currReplyCount: Int = comment.replies?.run {
            // Only server replies are counted. For example, with replySize 5, one local reply and
            // two server replies, the last flattened entry (the second server reply) gets
            // hasMoreReply true and initialSize 2.
            this.size
        } ?: 0

        // replies
        flattedList.last().hasMoreReply = comment.replySize > currReplyCount
        // update initial size
        flattedList.last().initialSize = currReplyCount
        // save the initial reply list size
        if (currReplyCount > 0) {
            // Reported only when the server sent replies for this comment.
            globalCallback.loadReplies(comment.id, currReplyCount, comment.replySize)
        }
    }

    /**
     * The paging library uses this id as the key passed to loadAfter.
     */
    override fun getKey(item: FlatCommentBean<*>): String {
        return item.id
    }

    private fun getCommentListParam(): RequestCommentListParam {
        return _commentListParam.value
    }

    private fun requestCommentList(
        callback: LoadCallback<FlatCommentBean<*>>, key: String?
    ) {
        // With no controller, or no activity, the network check is skipped.
        this.controller?.apply {

            val activity: FragmentActivity? = this.activity
            if (activity != null && !HttpUtil.isNetworkAvailable(activity)) {
                // Returning here never calls the callback, so the page stays unloaded and only the
                // status tells the UI why.
                if (offset == 0) { //无网络第一次加载的空页面
                    loadStatusLiveData.postValue(LoadStatus.NO_NET)
                } else {
                    loadStatusLiveData.postValue(LoadStatus.ERROR_NET)
                }
                return
            }
        }

        val params: RequestCommentListParam = getCommentListParam()

        // 这里根据 key 值判断当前的加载状态
        if (key != null) {
            // A non-null key means a later page; null means the first page.
            loadStatusLiveData.postValue(LoadStatus.LOADING)
        } else {
            loadStatusLiveData.postValue(LoadStatus.LOAD_INITIAL)
        }

        // 参数
        params.apply {
            // The offset captured here is the one the error paths compare with 0.
            offset = this@CommentPageDataSource.offset
            key?.also {
                // lastCommentId is set only for later pages.
                lastCommentId = it
            }

            // 默认需要获取Top的评论
            needHotComment = true
        }

        // Exceptions are caught below; the handler only sees throwables that are not Exception,
        // such as errors.
        coroutineScope?.launch(LoadExceptionHandler(this@CommentPageDataSource, params)) {
            try {
                // Without a controller the coroutine ends with the LOADING or LOAD_INITIAL status
                // already posted and no result delivered.
                controller ?: return@launch

                var commentListResponse: CommentListResponse? = null
                var localCommentList: MutableList<CommentBean>? = null
                var localReplyList: MutableList<CommentBean.Reply>? = null
                var flattedList: MutableList<FlatCommentBean<*>> = ArrayList()
                // First add TOP comment to global list
                var topCommentList: MutableList<CommentBean> = ArrayList()
                // With no docId nothing is fetched, so the lists stay null and an empty page with
                // total 0 is delivered.
                withContext(coroutineScope.coroutineContext) {
                    val docId = params.docId ?: return@withContext
                    val pageViewInterface: CommentPageView = controller
                    // The server request and the local status lookup run at the same time and are
                    // joined by the two awaits.
                    val commentListWait: Deferred<CommentListResponse?> = async {
                        controller.requestCommentList(params)
                    }
                    val localCommentReplyStatusWait: Deferred<MutableMap<String, String>> = async {
                        pageViewInterface.getLocalCommentReplyStatus(null, docId)?.toMutableMap() ?: mutableMapOf() // the page view answers Map?
                    }
                    commentListResponse = commentListWait.await()
                    val localStatusMap: MutableMap<String, String> = localCommentReplyStatusWait.await()
                    // Local comments and replies are both worked out from the status map, so they
                    // have to wait for it.
                    localCommentList =
                        pageViewInterface.processAndGetLocalComment(localStatusMap, docId)
                    localReplyList = pageViewInterface.processAndGetLocalReply(localStatusMap, docId)
                    localCommentList?.apply {
                        LogDispatcher.logDebug(tag, "=== localCommentList list start ===")
                        for (comment in this) {
                            LogDispatcher.logDebug(tag, comment.parse2JSONStr())
                        }
                        LogDispatcher.logDebug(tag, "=== localCommentList list end   ===")
                    }
                    localReplyList?.apply {
                        LogDispatcher.logDebug(tag, "=== localReplyList list start ===")
                        for (reply in this) {
                            LogDispatcher.logDebug(tag, reply.parse2JSONStr())
                        }
                        LogDispatcher.logDebug(tag, "=== localReplyList list end   ===")
                    }
                }
                // Add TOP comment
                if (key == null) {
                    commentListResponse?.data?.hotComments?.apply {
                        for (top in this) {
                            top.commentStatusType = CommentStatusType.TOP
                        }
                        topCommentList.addAll(this)
                    }
                    localCommentList?.apply {
                        for (localComment in this) {
                            localComment.commentStatusType = CommentStatusType.LOCAL
                        }
                        topCommentList.addAll(this)
                    }

                    // Merging server hot comments with local ones can repeat an id, so the
                    // controller removes duplicates first.
                    topCommentList = controller.deduplicateCommentList(topCommentList)

                    // Once we get top-comment, set it to local cache list
                    for (top in topCommentList) {
                        // Marks these ids in the cache that loadInitial clears.
                        BitSetUtil.set(top.id)
                    }

                    // If the controller already holds comments, the top list goes to it directly
                    // and is not part of this page, and offset does not grow for these comments.
                    if (controller.getCurrentCommentSize() > 0) {
                        controller.addCommentAndReply2PageList(null, topCommentList, true)
                    } else {
                        for (top in topCommentList) {
                            flattenComment(top, flattedList, localReplyList)
                            // Each top comment counts toward offset just like a normal one.
                            offset++
                        }
                    }
                }
                // Add Normal Comment
                commentListResponse?.data?.comments?.apply {
                    for (comment in this) {
                        flattenComment(comment, flattedList, localReplyList)
                        offset++
                    }
                }

                var total: Int = commentListResponse?.data?.total ?: 0
                this@CommentPageDataSource.controller.commentListDataInterceptor?.let { outList ->
                    for (inList in outList) {
                        // Interceptors run in order, each receiving the output of the one before
                        // it.
                        flattedList = inList.doCommentListFilter(
                            flattedList.toTypedArray(), total
                        ).toMutableList()
                    }
                }

                // When the server gives no total, the number of local comments is used; for
                // example, no response and 3 local comments gives totalCount 3.
                totalCount = commentListResponse?.data?.total ?: (
                        localCommentList?.size ?: 0
                        )
                leftCount = totalCount - offset
                // Reports the limit that this request used.
                globalCallback.updatePagingInfo(params.limit ?: 12, leftCount, totalCount)

                // 这里处理是否有本地的点赞状态需要进行更改
                controller.processLocalThumbStatus(flattedList)

                if (key == null) {
                    loadStatusLiveData.postValue(LoadStatus.LOAD_INITIAL_SUCCESS)
                } else {
                    loadStatusLiveData.postValue(LoadStatus.SUCCESS)
                }

                LogDispatcher.logDebug(
                    tag,
                    "requestCommentList LoadStatus.SUCCESS, totalCount = $totalCount, leftCount = $leftCount"
                )
                // The load succeeded only once this runs; every error path skips it.
                callback.onResult(flattedList)
            } catch (e: Exception) {
                // An unknown host is treated as no network; other exceptions are logged and
                // reported as a load error. callback.onResult is never called for that page.
                if (e is UnknownHostException) {
                    // params.offset holds the offset this request started with.
                    if (params.offset == 0) {
                        loadStatusLiveData.postValue(LoadStatus.NO_NET)
                    } else {
                        loadStatusLiveData.postValue(LoadStatus.ERROR_NET)
                    }
                } else {
                    LogDispatcher.logError(tag, "requestCommentList exception: msg=${e.message}")
                    if (params.offset == 0) {
                        loadStatusLiveData.postValue(LoadStatus.LOAD_INITIAL_ERROR)
                    } else {
                        loadStatusLiveData.postValue(LoadStatus.ERROR_SERVER)
                    }
                }
            }
        }
    }

    /**
     * A handler installed on the launched coroutine that turns uncaught throwables into the same
     * error states as the catch block.
     */
    class LoadExceptionHandler(
        private val source: CommentPageDataSource, private val param: RequestCommentListParam
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Prints only the stack trace of the cause; the exception itself is only logged by its
            // message.
            exception.cause?.printStackTrace()
            LogDispatcher.logError(
                source.tag, "requestCommentList exception: msg=${exception.message}"
            )

            // No UnknownHostException branch is needed here because Exception subclasses are
            // caught inside the coroutine.
            if (param.offset == 0) {
                source.loadStatusLiveData.postValue(LoadStatus.LOAD_INITIAL_ERROR)
            } else {
                source.loadStatusLiveData.postValue(LoadStatus.ERROR_SERVER)
            }
        }
    }

}
