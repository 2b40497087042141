/*
 * Supplies pages of replies to an Android Paging list, keyed by each item's id. loadInitial resets
 * the counters and takes the first page size from the paging strategy, and loadAfter recalculates
 * the page size. Both then call requestReplyList, which writes the last id and the current offset
 * into the shared ReplyListParam, posts LOADING and starts a coroutine. That coroutine fetches
 * remote replies and local reply status together and hands local replies to the controller. It
 * wraps the remote replies, advances offset and derives leftCount, then delivers the same list to
 * the paging callback and to globalCallback.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model.datasource.reply

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import app.comment.param.ReplyListParam
import app.log2.LogDispatcher
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.android.response.ReplyListResponse
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentReplyType
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.StrategyListType
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.inner.android_impl.mvc.model.ReplyLoadCallback
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null replyListParam or coroutineScope means no request is made and the paging callback is
 * never called.
 */
class ReplyPageDataSource(
    private val controller: AbstractUnifiedCommentController?,
    private val globalCallback: ReplyLoadCallback,
    private val loadStatusLiveData: MutableLiveData<LoadStatus>,
    private val replyListParam: ReplyListParam?,
    private val coroutineScope: CoroutineScope?,
    private val listPagingStrategy: IUnifiedPagingStrategy?
) : ItemKeyedDataSource<String, FlatCommentBean<*>>() {
    /**
     * 剩余未加载的数量
     */
     private var leftCount: Int = 0

    /**
     * 分页数据偏移
     */
     private var offset: Int = 0

    /**
     * 评论的总数
     */
    private var totalCount: Int = 0

     private val logTag = "ReplyPageDataSource"

    /**
     * The id returned here comes back as params.key in loadAfter and becomes lastReplyId for the
     * next request.
     */
    override fun getKey(item: FlatCommentBean<*>) = item.id

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<FlatCommentBean<*>>
    ) {
        // 加载第一页
        offset = replyListParam?.offset ?: 0
        // The counters start at zero; loadAfter later passes leftCount and totalCount to the
        // strategy.
        leftCount = 0
        totalCount = 0

        replyListParam?.apply {
            // 第一次数据请求, 获取初次pagingSize
            val initialPagingSize = listPagingStrategy?.provideInitPagingSize(StrategyListType.REPLY) ?: 12
            pageSize = initialPagingSize
        }

        // 实际的网络请求操作在 requestReplyList 方法中执行
        requestReplyList(callback, null)
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<FlatCommentBean<*>>
    ) {
        // With no strategy, the page size stays at its current value, or 12 if it was null.
        val orgPageSize = replyListParam?.pageSize?: 12
        replyListParam?.apply {
            // 获取下一页数据请求, 更新分页大小
            pageSize = listPagingStrategy?.provideNextPagingSize(StrategyListType.REPLY, orgPageSize, leftCount, totalCount) ?: orgPageSize
        }
        // 加载下一页，之前的偏移量已经在 requestReplyList 方法中更新，params.key 表示最后一个评论的 id
        requestReplyList(callback, params.key)
    }

    /**
     * Left empty, so the list only grows forward and earlier pages are never requested.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<FlatCommentBean<*>>
    ) {

    }

     private fun requestReplyList(
        callback: LoadCallback<FlatCommentBean<*>>,
        key: String?
    ) {
         // Returns before LOADING is posted, so status and callback stay untouched.
         if (replyListParam == null) return
         replyListParam.apply {
             // On the first load the key is null, so lastReplyId keeps whatever value the param
             // already held.
             key?.apply {
                 // 根据当前末尾id获取后续的reply list数据
                 lastReplyId = key
             }
             offset = this@ReplyPageDataSource.offset
             loadStatusLiveData.postValue(LoadStatus.LOADING)
         }

        val flattedList = mutableListOf<FlatCommentBean<CommentBean.Reply>>()
        var localReplyList: List<CommentBean.Reply>?= null
        coroutineScope?.launch(ErrorHandler()) {
            try {
                val controller = this@ReplyPageDataSource.controller
                    ?: return@launch
                var result: ReplyListResponse? = null
                withContext(coroutineScope.coroutineContext) {
                    // A null docId leaves result null, so totalCount becomes 0 and an empty list
                    // is delivered with SUCCESS.
                    val docId = replyListParam.docId ?: return@withContext
                    // The remote list and the local reply status load concurrently, and both are
                    // awaited before local replies are processed.
                    val replyWait = async {
                        controller.requestReplyList(replyListParam)
                    }
                    val localReplyStatusWait = async {
                        controller.getLocalCommentReplyStatus(
                            CommentReplyType.REPLY,
                            docId
                        )
                    }
                    result = replyWait.await()
                    val localReplyALLList = localReplyStatusWait.await()
                    localReplyList = controller.processAndGetLocalReply(localReplyALLList, docId)
                    localReplyList?.apply {
                        LogDispatcher.logDebug(logTag, "=== localReplyList list start ===")
                        forEach {
                            LogDispatcher.logDebug(logTag, it.parse2JSONStr())
                        }
                        LogDispatcher.logDebug(logTag, "=== localReplyList list end   ===")
                    }
                }
                // Local replies go into the controller's page list, not into the list given to the
                // paging callback.
                controller.addCommentAndReply2PageList(localReplyList?.toMutableList(), null, false) // the controller takes a MutableList
                loadStatusLiveData.postValue(LoadStatus.SUCCESS)
                totalCount = result?.data?.count ?: 0
                result?.data?.replies?.forEach {
                    addFlattedReply(it, flattedList)
                    offset += 1
                }
                // Example: offset 0 and count 30 with 12 replies gives offset 12 and leftCount 18;
                // the next 12 give offset 24 and leftCount 6.
                leftCount = totalCount - offset
                if(flattedList.isNotEmpty()) {
                    // Only the last item of the page carries the more-replies flag.
                    flattedList.last().hasMoreReply = leftCount > 0
                    LogDispatcher.logDebug(
                        logTag,
                        "requestCommentList LoadStatus.SUCCESS, totalCount = $totalCount, leftCount = $leftCount"
                    )
                    controller.processLocalThumbStatus(flattedList)
                }
                callback.onResult(flattedList)
                // 主动回调给上层组件
                globalCallback.onResult(flattedList)
                // 分页回调重置分页信息
                var pageSize = replyListParam.pageSize ?: 12
                val count = leftCount

                // Gives globalCallback the page size used, the remaining count and the total
                // count.
                globalCallback.setPagingInfo(pageSize, count, totalCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The reply id also becomes the paging key through getKey.
     */
    private fun addFlattedReply(reply: CommentBean.Reply, flattedList: MutableList<FlatCommentBean<CommentBean.Reply>>) {
        // 将回复包装成列表项加入列表
        flattedList.add(
            FlatCommentBean(
                reply,
                reply.id,
                FlatCommentBean.TYPE_REPLY
            )
        )
    }

    /**
     * Logs throwables that escape the try block in requestReplyList, so they do not propagate out
     * of the coroutine.
     */
    private inner class ErrorHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(
                logTag,
                "requestReplyList exception: msg=${exception.message}"
            )
        }
    }

}
