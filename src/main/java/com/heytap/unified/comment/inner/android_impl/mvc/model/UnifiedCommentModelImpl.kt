/*
 * Acts as the comment screen's data layer. Suspend methods send comment, reply, like, delete,
 * status, upload-URL and GIF requests through one Retrofit service, and a missing response body
 * becomes a default response object. The comment list and the reply list for each comment are
 * built with Android Paging as LiveData; the comment list is cached until refreshed, and reply
 * lists and their load callbacks are cached per comment id. Each reply callback appends its page
 * into the comment list. Every list reports end and empty states into one shared status LiveData.
 * Pictures go up by a plain HTTP PUT to a URL fetched separately.
 */
package com.heytap.unified.comment.inner.android_impl.mvc.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.heytap.unified.comment.android.param.RequestCommentListParam
import com.heytap.unified.comment.android.response.CommentListResponse
import com.heytap.unified.comment.android.response.CommentResponse
import com.heytap.unified.comment.android.response.CommentStatusResponse
import com.heytap.unified.comment.android.response.DeleteResponse
import com.heytap.unified.comment.android.response.GifListResponse
import com.heytap.unified.comment.android.response.ReplyListResponse
import com.heytap.unified.comment.android.response.ReplyResponse
import com.heytap.unified.comment.android.response.UploadUrlResponse
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.StrategyListType
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.inner.android_impl.R
import com.heytap.unified.comment.inner.android_impl.mvc.model.datasource.comment.CommentPageDataSourceFactory
import com.heytap.unified.comment.inner.android_impl.mvc.model.datasource.reply.ReplyPageDataSourceFactory
import com.heytap.unifiedcomment.webservice.BaseResponse
import com.heytap.unifiedcomment.webservice.SessionRetryHelper
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory

import comment.api.CommentViewModelBase
import comment.config.CommentBaseUrl
import document.model.DocumentRef
import app.log2.LogDispatcher
import app.comment.param.ReplyListParam
import comment.api2.CommentApi
import comment.toast.ToastManager
import comment.time.ImageCompressor
import comment.time.PagedListHookUtil

import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

internal class UnifiedCommentModelImpl : CommentViewModelBase() {
    companion object {
        const val TAG = "UnifiedCommentModelImpl"
    }

    /**
     * Shared by the comment list and every reply list: both paging factories write to it and the
     * boundary callback posts to it, so an observer cannot tell which list a status came from.
     */
    val loadStatusLiveData = MutableLiveData<LoadStatus>()

    /**
     * Only written by refreshTotalCommentItemCountLiveData, which runs when the comment callback's
     * update signal fires after getCommentListCountLiveData has been called.
     */
    val totalCommentCountLiveData = MutableLiveData<Int>()

    /**
     * Passed by value into each paging factory when that factory is built, so set it before the
     * first getCommentList or loadReplyAround call; the load-more text methods read the current
     * value on every call.
     */
    var listPagingStrategy: IUnifiedPagingStrategy? = null

    /**
     * One instance serves the comment list and all reply lists. postValue is used because Paging
     * can invoke these callbacks off the main thread.
     */
    private val mBoundaryCallback = object : PagedList.BoundaryCallback<FlatCommentBean<*>>() {

        override fun onItemAtEndLoaded(itemAtEnd: FlatCommentBean<*>) {
            super.onItemAtEndLoaded(itemAtEnd)
            loadStatusLiveData.postValue(LoadStatus.NO_MORE_DATA)
        }

        override fun onZeroItemsLoaded() {
            super.onZeroItemsLoaded()
            loadStatusLiveData.postValue(LoadStatus.ZERO_DATA)
        }
    }

    /**
     * loadReplies records paging counts for one comment's replies. It does not start a request
     * itself. For example, 3 replies shown locally out of 10 gives setPagingInfo(3, 7, 10), where
     * 7 is the number still to fetch.
     */
    private val commentLoadCallback = object : CommentLoadCallback() {
        override fun loadReplies(
            commentId: String,
            localReplySize: Int,
            totalReplyCount: Int
        ) {
            with(getReplyLoadCallback(commentId)) {
                setPagingInfo(localReplySize, totalReplyCount - localReplySize, totalReplyCount)
            }
        }
    }

    /**
     * Keyed by comment id; an entry is added the first time getReplyLoadCallback sees an id and is
     * never removed here, so a comment keeps its cursor and counts across loads.
     */
    private val replyCallbackMap: HashMap<String, ReplyLoadCallback> by lazy {
        HashMap()
    }

    /**
     * Keyed by comment id. An entry is removed only when the first reply load comes back empty, so
     * that the next loadReplyAround builds a fresh list.
     */
    private val replyListMap: HashMap<String, LiveData<PagedList<FlatCommentBean<*>>>> by lazy {
        HashMap()
    }

    /**
     * Built once per model, with the base URL and environment chosen for the "comment" service
     * key.
     */
    private val commentService: CommentApi = createHttpRequestImpl(
        CommentBaseUrl::class.java,
        UnifiedServiceFactory.getEnv("comment"),
        UnifiedServiceFactory.isDefaultEnv("comment")
    ).createService(CommentApi::class.java)

    private var commentList: LiveData<PagedList<FlatCommentBean<*>>>? = null

    /**
     * Each write call below runs its request synchronously inside
     * SessionRetryHelper.retryOnSessionExpired, and a null body is replaced by a default object
     * built with -1, so callers receive a non-null response even though the declared return type
     * is nullable.
     */
    override suspend fun insertComment(param: UnifiedRequestParam): CommentResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<CommentResponse?> =
                commentService.addComment(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: CommentResponse(-1, "", null)
    }

    override suspend fun replyComment(param: UnifiedRequestParam): ReplyResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<ReplyResponse?> =
                commentService.addReply(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: ReplyResponse(-1, "", null)
    }

    override suspend fun deleteComment(param: UnifiedRequestParam): DeleteResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<DeleteResponse?> =
                commentService.deleteComment(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: DeleteResponse(-1, "", null)
    }

    override suspend fun deleteReply(param: UnifiedRequestParam): DeleteResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<DeleteResponse?> =
                commentService.deleteReply(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: DeleteResponse(-1, "", null)
    }

    override suspend fun thumbupComment(param: UnifiedRequestParam): BaseResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<BaseResponse?> =
                commentService.thumbUp(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: BaseResponse(-1, "")
    }

    override suspend fun cancelThumbupComment(param: UnifiedRequestParam): BaseResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<BaseResponse?> =
                commentService.cancelThumbUp(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: BaseResponse(-1, "")
    }

    /**
     * Sends a JSON body instead of form params: {"businessType": ..., "commentGetInfos":
     * [{"docId": ..., "id": ...}, ...]}. If "commentGetInfos" is absent, an empty array is sent.
     * The unchecked cast fails if the value is some other type.
     */
    override suspend fun requestCommentStatusInternal(
        param: UnifiedRequestParam
    ): CommentStatusResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val jsonObject = JSONObject()
            jsonObject.put("businessType", param.commonParams["businessType"])
            val commentGetInfosArray = JSONArray()
            val docRefList = param.commonParams["commentGetInfos"] as List<DocumentRef>?
            docRefList?.let {
                for (doc in docRefList) {
                    val docInfoObject = JSONObject()
                    docInfoObject.put("docId", doc.docId)
                    docInfoObject.put("id", doc.id)
                    commentGetInfosArray.put(docInfoObject)
                }
            }
            jsonObject.put("commentGetInfos", commentGetInfosArray)
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
            val response: retrofit2.Response<CommentStatusResponse?> =
                commentService.getCommentsStatus(requestBody).execute()
            return@retryOnSessionExpired response.body()
        } ?: CommentStatusResponse(-1, "", null)
    }

    /**
     * Unlike the write calls, the three list requests below are not wrapped in the session retry
     * helper. This one also adds "version" 113 to the caller's param object itself.
     */
    override suspend fun requestCommentList(param: UnifiedRequestParam): CommentListResponse? {
        param.addParam("version", 113)
        val defaultResponse = CommentListResponse(CommentListResponse.DataBean(null, null, null, 0, 0), -1, "", 0)
        val response = commentService.getCommentList(param.commonParams).execute().body()
        return response ?: defaultResponse
    }

    override suspend fun requestReplyList(param: UnifiedRequestParam): ReplyListResponse? {
        val defaultResponse = ReplyListResponse(-1, "", null)
        param.addParam("version", 113)
        val response = commentService.getReplyList(param.commonParams).execute().body()
        return response ?: defaultResponse
    }

    /**
     * Sends the RequestCommentListParam object directly instead of a common-params map.
     */
    override suspend fun requestTagCommentList(param: RequestCommentListParam): CommentListResponse? {
        val defaultResponse = CommentListResponse(CommentListResponse.DataBean(null, null, null, 0, 0), -1, "", 0)
        val response = commentService.getTagCommentList(param).execute().body()
        return response ?: defaultResponse
    }

    @Suppress("NAME_SHADOWING")
    override fun loadReplyAround(param: ReplyListParam) {
        // With no controller activity, the network check and the whole load are skipped.
        controller?.activity?.let { activity ->
            if (!HttpUtil.isNetworkAvailable(activity)) {
                ToastManager.showToastById(
                    activity,
                    R.string.unified_comment_no_net_tips,
                    300
                )
                return
            }
        }
        param.commentId?.let {
            // The cursor must be set before the data source factory reads it; when lastReplyId is
            // null, an empty string is stored instead.
            getReplyLoadCallback(it).pagingCursor = param.lastReplyId ?: ""
        }
        controller?.activity?.let { activity ->
            getReplyPagedList(param)?.let { liveData ->
                liveData.observe(activity, Observer<PagedList<FlatCommentBean<*>>> { })
                liveData.value?.run {
                    if (size > 0) {
                        // Touching the last index makes the PagedList fetch the next page once it
                        // is within the prefetch distance of 1.
                        loadAround(size - 1)
                    } else {
                        // 首次拉取pageListSize是0，所以要考虑初始化是否失败, 然后clear
                        param.commentId?.let(replyListMap::remove)
                        ToastManager.showToastById(
                            activity,
                            R.string.unified_net_error_tip,
                            300
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the HTTP status code of the PUT, or -1 when no activity is available or any
     * exception is thrown during the upload.
     */
    override suspend fun uploadPicture2OCS(uploadUrl: URL, filePath: String): Int {
        if (controller != null && controller?.activity != null) {
            var connection: HttpURLConnection? = null
            var os: OutputStream? = null
            var inputStream: InputStream? = null
            try {
                connection = uploadUrl.openConnection() as HttpURLConnection
                connection.run {
                    doOutput = true
                    requestMethod = "PUT"
                }
                os = connection.outputStream

                // GIFs are always sent as-is. Other files of 1024 KB or more are compressed first
                // and smaller ones are sent raw, so a 3000 KB JPEG is compressed while a 3000 KB
                // GIF is not.
                inputStream = when {
                    ImageCompressor.isGif(filePath) -> FileInputStream(filePath)
                    ImageCompressor.getFileSizeKb(filePath) >= 1024 -> {
                        ImageCompressor.compressImage(controller!!.activity!!, filePath)
                    }
                    else -> FileInputStream(filePath)
                }

                // Copies the file in 1024-byte chunks until read returns -1 at end of stream.
                val buf = ByteArray(1024)
                while (true) {
                    val bytesRead = inputStream.read(buf)
                    if (bytesRead == -1) break
                    os.write(buf, 0, bytesRead)
                }
                inputStream.close()
                os.close()
                connection.responseCode
                LogDispatcher.info2(
                    TAG,
                    "HTTP response code: ${connection.responseCode}"
                )
                connection.disconnect()
                return connection.responseCode
            } catch (e: Exception) {
                LogDispatcher.error2(
                    TAG,
                    "e:" + e.message
                )
                return -1
            } finally {
                inputStream?.close()
                os?.close()
                connection?.disconnect()
            }
        }
        return -1
    }

    override suspend fun getUploadUrl(param: UnifiedRequestParam): UploadUrlResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<UploadUrlResponse?> =
                commentService.getUploadUrl(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: UploadUrlResponse(-1, "", "", 0)
    }

    suspend fun requestGifList(param: UnifiedRequestParam): GifListResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<GifListResponse?> =
                commentService.getGifList(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: GifListResponse(-1, 0, null)
    }

    /**
     * Uses the same addReply endpoint as replyComment.
     */
    suspend fun replyReply(param: UnifiedRequestParam): ReplyResponse? {
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val response: retrofit2.Response<ReplyResponse?> =
                commentService.addReply(param.commonParams).execute()
            return@retryOnSessionExpired response.body()
        } ?: ReplyResponse(-1, "", null)
    }

    /**
     * Each call registers another observer on the update signal. Every signal launches a coroutine
     * in coroutineScope, and nothing runs if that scope is null. Exceptions are logged rather than
     * rethrown.
     */
    override fun getCommentListCountLiveData(lifecycle: LifecycleOwner): MutableLiveData<Int> {
        commentLoadCallback.updateSignal.observe(lifecycle, Observer {
            coroutineScope?.launch(CoroutineExceptionHandler { _, exception ->
                LogDispatcher.logError(
                    TAG,
                    "getCommentListCountLiveData " +
                        "exception: msg=${exception.message}"
                )
            }) {
                refreshTotalCommentItemCountLiveData()
            }
        })
        return totalCommentCountLiveData
    }

    /**
     * Builds the list lazily and caches it. Reply callbacks call this too, so a reply arriving
     * first creates the comment list as a side effect.
     */
    fun getCommentList(): LiveData<PagedList<FlatCommentBean<*>>> {
        if (commentList == null) {
            commentList = createCommentPagedList()
        }
        return commentList as LiveData<PagedList<FlatCommentBean<*>>>
    }

    /**
     * Replaces the cached LiveData with a new one. Observers of the old instance get nothing
     * further, so callers must fetch and observe getCommentList again.
     */
    fun refreshCommentList() {
        commentList = createCommentPagedList()
    }

    private fun createCommentPagedList(): LiveData<PagedList<FlatCommentBean<*>>> {
        // Placeholders are off. The first load asks for 20 items, later pages hold 10, and the
        // next page is requested when the user is within 10 items of the end.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(10)
            .build()
        val commentDataSource =
            CommentPageDataSourceFactory(
                controller,
                commentLoadCallback,
                loadStatusLiveData,
                controller?.baseParam ?: BaseParam(),
                coroutineScope,
                listPagingStrategy
            )

        return LivePagedListBuilder(commentDataSource, pagedListConfig)
            .setBoundaryCallback(mBoundaryCallback)
            .build()
    }

    private fun getReplyPagedList(param: ReplyListParam): LiveData<PagedList<FlatCommentBean<*>>>? {
        // A param without a comment id yields no list, so loadReplyAround then does nothing
        // further.
        val commentId = param.commentId ?: return null
        if (replyListMap[commentId] != null) {
            return replyListMap[commentId]
        }
        // The page size of 12 is also hard-coded in provideLoadMoreReplyText, so change both
        // together. The first load asks for only 2 replies and prefetches at distance 1.
        val config = PagedList.Config.Builder()
            .setPageSize(12)
            .setInitialLoadSizeHint(2)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .build()
        val factory = ReplyPageDataSourceFactory(
            controller,
            getReplyLoadCallback(commentId),
            loadStatusLiveData,
            param,
            coroutineScope,
            listPagingStrategy
        )
        val liveData = LivePagedListBuilder(factory, config)
            .setBoundaryCallback(mBoundaryCallback)
            .build()
        replyListMap[commentId] = liveData
        return liveData
    }

    private fun getReplyLoadCallback(commentId: String): ReplyLoadCallback {
        // Returns the cached callback or creates one and stores it under the id. Its onResult
        // merges fetched replies into the comment list at the stored paging cursor and then tells
        // the controller to redraw.
        return replyCallbackMap[commentId] ?: object : ReplyLoadCallback() {
            override fun onResult(data: List<FlatCommentBean<CommentBean.Reply>>) {
                PagedListHookUtil
                        .hookPagedList(getCommentList())
                        ?.appendReplies(
                                data,
                                pagingCursor
                        )
                controller?.notifyDataChanged()
            }
        }.also { replyCallbackMap[commentId] = it }
    }

    /**
     * The posted count is the comment callback's total plus dbLocalCommentCount, which defaults to
     * 0. It is posted only if no value exists yet or the value differs: with a total of 25 and a
     * current value of 25 nothing is posted, while 26 is posted.
     */
    private fun refreshTotalCommentItemCountLiveData(dbLocalCommentCount: Int = 0) {
        val countItem = commentLoadCallback.totalCount + dbLocalCommentCount
        if (totalCommentCountLiveData.value == null ||
            countItem != totalCommentCountLiveData.value
        ) {
            totalCommentCountLiveData.postValue(
                countItem
            )
        }
    }

    private fun getRequestBodyJson(commentRequestParam: UnifiedRequestParam): String {
        val jsonObject = JSONObject()
        // Copies every common param into the JSON except "imageList", which is written separately
        // below as a JSON array.
        commentRequestParam.commonParams.keys.forEach {
            when (it) {
                "imageList" -> {}
                else -> jsonObject.put(it, commentRequestParam.commonParams[it])
            }
        }

        val imageArray = JSONArray()
        // If "imageList" is missing or not a string array, an empty array is still written under
        // that key.
        val list = commentRequestParam.commonParams["imageList"] as? Array<String>
        list?.let { images ->
            for (image in images) {
                imageArray.put(image)
            }
        }
        jsonObject.put("imageList", imageArray)

        return jsonObject.toString()
    }

    override fun provideLoadMoreCommentText(): String {
        // Without an activity the literal English text is returned, because the string resources
        // need a context.
        val activity = controller?.activity ?: return "Load more..."
        val prefixLoadMoreText = activity.getString(R.string.unified_comment_lh_load_more_comment)
        // A non-null text from the paging strategy takes priority over the default resource
        // string.
        val expandPagingText = listPagingStrategy?.provideLoadMoreText(
            StrategyListType.COMMENT,
            activity,
            commentLoadCallback.lastPagingSize,
            commentLoadCallback.leftCount,
            commentLoadCallback.totalCount
        )

        return expandPagingText ?: prefixLoadMoreText
    }

    override fun provideLoadMoreReplyText(commentId: String): String {
        val activity = controller?.activity ?: return "Load more..."
        val replyPageSize = 12
        // The reply resource string is formatted with the page size, 12.
        val prefixLoadMoreText = String.format(activity.getString(R.string.unified_comment_lh_load_more_reply), replyPageSize)
        // This may create and cache a reply callback for an id that has never loaded, and its
        // counts then come straight from that fresh callback.
        val replyLoadCallback = getReplyLoadCallback(commentId)
        val expandPagingText = listPagingStrategy?.provideLoadMoreText(
            StrategyListType.REPLY,
            activity,
            replyLoadCallback.lastPagingSize,
            replyLoadCallback.leftCount,
            replyLoadCallback.totalCount
        )

        return expandPagingText ?: prefixLoadMoreText
    }
}
