/*
 * Backs the web page's comment, reply and thumb-up storage with a local database, taking JSON
 * request strings and returning JSON result strings. Each entry point parses its request into
 * fields, turns them into records through a converter or builder, and then calls the shared
 * database source with the config returned by getDbConfig. Write and delete calls launch on
 * viewModelScope and return at once. Read calls block the calling thread until the database result
 * is ready. A parse failure is only logged, so the fields that were not read stay as empty strings
 * or false.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import app.log2.LogDispatcher
import com.heytap.unified.comment.android.bean.VerifyStatus
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentReplyType
import com.heytap.unified.comment.base.common.db.AbsUnifiedCommentDBSource
import com.heytap.unified.comment.base.common.utils.GsonUtils
import com.heytap.unified.login_framework.UnifiedLoginProxy
import data.CommentReply
import data.DocInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import converter.DataConverter
import web.comment.BaseCommentViewModel

class UnifiedWebCommentViewModel : BaseCommentViewModel() {
    /**
     * Every entry point goes through this one source, always with the config from getDbConfig.
     */
    private val dbSource: AbsUnifiedCommentDBSource = UnifiedWebCommentDBSource()

    /**
     * Runs work off the main thread; uncaught failures in launched coroutines are only logged. In
     * async blocks a failure is kept in the Deferred and rethrown by await instead.
     */
    private val coroutineContext = Dispatchers.Default + CommentExceptionHandler(CoroutineExceptionHandler)

    /**
     * Both converters are built on first use, so a method that never touches one type never
     * creates it.
     */
    private val replyDataConverter: Lazy<DataConverter<String>> = lazy {
        ReplyDataConverter.ConverterFactory().create()
    }

    private val commentDataConverter: Lazy<DataConverter<List<DocInfo>>> =  lazy {
        CommentDataConverter.Factory().create()
    }

    private val commentConverter: DataConverter<List<DocInfo>>
        get() = commentDataConverter.value

    private val replyConverter: DataConverter<String>
        get() = replyDataConverter.value

    /**
     * Evaluated on each access. When the user is not logged in to the server, or the uid is empty,
     * it yields "anonymous_user", so thumb records of such users share one uid.
     */
    private val currentUid: String
        get() {
            val uid = if (UnifiedLoginProxy.login.isServerLogin()) {
                UnifiedLoginProxy.login.getUid()
            } else {
                null
            }

            return uid.takeUnless { TextUtils.isEmpty(it) } ?: "anonymous_user"
        }

    /**
     * The payload is converted by the converter that matches the type. An unknown type stores
     * empty json. Each new record is stamped with the current time and starts as pending
     * verification.
     */
    private fun buildCommentReplyInfo(docId: String, id: String, data: String, type: String): DocInfo {
        val json: String? = when {
            isCommentType(type) -> commentConverter.convertToAndroid(data)
            isReplyType(type) -> replyConverter.convertToAndroid(data)
            else -> null
        }
        return DocInfo(
                docId = docId,
                id = id,
                type = toCommentReplyType(type),
                createTime = System.currentTimeMillis(),
                verifiedType = VerifyStatus.CHECKPEND.value,
                json = json.orEmpty()
        )
    }

    /**
     * Status 1 means thumbed up and 2 means not; getThumbUpFromDBByH5 reads only status == 1 back
     * as true.
     */
    private fun buildThumbUpInfo(commentId: String, replyId: String, isThumbUp: Boolean): CommentReply {
        return CommentReply(
                commentId = commentId,
                uid = currentUid,
                replyId = replyId,
                status = if (isThumbUp) 1 else 2
        )
    }

    /**
     * Maps the web type names to stored type values. Any other name, including an empty one after
     * a parse failure, becomes an empty string and logs a warning.
     */
    private fun toCommentReplyType(type: String): String {
        return when(type) {
            "comment" -> CommentReplyType.COMMENT.value
            "reply" -> CommentReplyType.REPLY.value
            else -> "".also {
                LogDispatcher.w(TAG, "convertToCommentReplyType: wrong type = $type")
            }
        }
    }

    /**
     * A LinkedHashMap keeps groups in the order their comment ids first appear. For example,
     * replies r1(a), r2(b), r3(a) give {a:[r1,r3], b:[r2]}.
     */
    private fun groupRepliesByCommentId(list: List<CommentBean.Reply>): Map<String, MutableList<CommentBean.Reply>> {
        val result = LinkedHashMap<String, MutableList<CommentBean.Reply>>()
        list.forEach {
            var entry = result[it.commentId]
            if (entry == null) {
               entry = ArrayList()
                result[it.commentId] = entry
            }
            entry.add(it)
        }
        return result
    }

    private fun isCommentType(type: String): Boolean {
        return type == "comment"
    }

    private fun isReplyType(type: String): Boolean {
        return type == "reply"
    }

    /**
     * Expects commentId, replyId, docId, data and type fields; a field that is missing reads as an
     * empty string.
     */
    override fun addCommentReplyToDBByH5(json: String) {
        viewModelScope.launch(coroutineContext) {
            var commentId: String = ""
            var docId: String = ""
            var replyId: String = ""
            var data: String = ""
            var type: String = ""
            try {
                with(JSONObject(json)) {
                    commentId = optString("commentId")
                    replyId = optString("replyId")
                    docId = optString("docId")
                    data = optString("data")
                    type = optString("type")
                }
            } catch (e: Exception) {
                LogDispatcher.e(TAG, "addCommentReplyToDBByH5: parse json error: ${e.message}")
            }

            // Only "comment" uses commentId. "reply" and any unknown type use replyId.
            val id = if (isCommentType(type)) commentId else replyId

            // Nothing is stored without both keys, which also covers unparsable input, where every
            // field is still empty.
            if (docId.isEmpty() || id.isEmpty()) return@launch

            val commentReplyInfo = buildCommentReplyInfo(docId, id, data, type)

            dbSource.insert(getDbConfig(), commentReplyInfo)
        }
    }

    @WorkerThread
    override fun addThumbUpToDBByH5(json: String) {
        // There is no emptiness check here. Unparsable input still inserts a record with empty ids
        // and status 2.
        viewModelScope.launch(coroutineContext) {
            var commentId: String = ""
            var replyId: String = ""
            var isThumbUp: Boolean = false
            try {
                with(JSONObject(json)) {
                    commentId = optString("commentId")
                    replyId = optString("replyId")
                    isThumbUp = optBoolean("isThumbUp")
                }
            } catch (e: Exception) {
                LogDispatcher.e(TAG, "deleteThumbUpFromDBByH5: parse json error: ${e.message}")
            }
            val thumbUpInfo = buildThumbUpInfo(commentId,replyId,isThumbUp)
            dbSource.insertThumb(getDbConfig(), thumbUpInfo)
        }
    }

    override fun deleteCommentReplyFromDBByH5(json: String) {
        // Only "id" is used to pick the record to delete; if parsing fails, an empty id is passed
        // on.
        viewModelScope.launch(coroutineContext) {
            var id: String = ""
            try {
                with(JSONObject(json)) {
                    optString("docId")
                    id = optString("id")
                }
            } catch (e: Exception) {
                LogDispatcher.e(TAG, "deleteThumbUpFromDBByH5: parse json error: ${e.message}")

            }
            dbSource.deleteCommentReplyInfo(getDbConfig(), id)
        }
    }

    override fun deleteThumbUpFromDBByH5(json: String) {
        viewModelScope.launch(coroutineContext) {
            var commentId: String = ""
            var replyId: String = ""
            // The uid is read before parsing, so it comes from the login state at the time the
            // coroutine runs.
            val uid = currentUid
            try {
                with(JSONObject(json)) {
                    commentId = optString("commentId")
                    replyId = optString("replyId")
                }
            } catch (e: Exception) {
                LogDispatcher.e(TAG, "deleteThumbUpFromDBByH5: parse json error: ${e.message}")

            }
            // Without a commentId the thumb is removed by replyId alone; otherwise both ids narrow
            // the match.
            if (commentId.isEmpty()) {
                dbSource.deleteThumbStatusByReplyId(getDbConfig(), uid = uid, replyId = replyId)
            } else {
                dbSource.deleteThumbStatusById(getDbConfig(), uid = uid, commentId = commentId, replyId = replyId)
            }
        }
    }


    @WorkerThread
    override fun getAllCommentReplyFromDBByH5(json: String): String {
        // Blocks the caller until the async work on the default dispatcher finishes; that is why a
        // worker thread is required.
        return runBlocking {
            viewModelScope.async(this@UnifiedWebCommentViewModel.coroutineContext) {
                var docId: String = ""
                var type: String = ""
                try {
                    with(JSONObject(json)) {
                        docId = optString("docId")
                        type = optString("type")
                    }
                } catch (e: Exception) {
                    LogDispatcher.e(TAG, "getAllCommentReplyFromDBByH5: parse json error: ${e.message}")
                }
                when {
                    // The whole list of comment records is handed to the converter as one unit. A
                    // null database result becomes an empty string.
                    isCommentType(type) ->
                    // get all comments
                        dbSource.getAllCommentReplyInfoByType(getDbConfig(), type = CommentReplyType.COMMENT.value, docId = docId)?.let {
                            commentConverter.convertFromAndroid(it)
                        } ?: ""
                    isReplyType(type) ->
                    // get all replies grouped by comment id
                        dbSource.getAllCommentReplyInfoByType(getDbConfig(), type = CommentReplyType.REPLY.value, docId = docId)?.let {
                            // An empty reply list returns "" rather than an empty JSON object.
                            if(it.isEmpty()) return@async ""
                            // Records whose json the converter cannot turn back into web form are
                            // dropped rather than failing the whole list.
                            val replies = it.mapNotNull {
                                val json = replyConverter.convertFromAndroid(it.json)
                                if (json != null) {
                                    CommentBean.Reply.parseFrom(json)
                                } else null
                            }
                            // The result is a JSON object keyed by commentId, with each value
                            // holding that comment's replies.
                            GsonUtils.toJson(groupRepliesByCommentId(replies))
                        }.orEmpty()
                    else -> ""
                }
            }.await()
        }
    }

    @WorkerThread
    override fun getThumbUpFromDBByH5(json: String): String {
        return runBlocking {
            // Blocks the same way as getAllCommentReplyFromDBByH5. The lookup uses the current uid
            // plus both ids.
            viewModelScope.async(this@UnifiedWebCommentViewModel.coroutineContext) {
                val uid = currentUid
                var commentId: String = ""
                var replyId: String = ""
                try {
                    with(JSONObject(json)) {
                        commentId = optString("commentId")
                        replyId = optString("replyId")
                    }
                } catch (e: Exception) {
                    LogDispatcher.e(TAG, "getThumbUpFromDBByH5: parse json error: ${e.message}")
                }
                // A stored status of 1 returns {"isThumbUp":true}, and any other status returns
                // false. A missing record returns "" and logs a warning.
                dbSource.getThumbStatusInfoById(getDbConfig(), uid = uid, commentId = commentId, replyId = replyId)?.let {
                    JSONObject().apply {
                        put("isThumbUp", it.status == 1)
                    }.toString()
                } ?: "".also {
                    LogDispatcher.w(TAG, "getThumbUpFromDBByH5: thumbStatusInfo == null")
                }
            }.await()
        }
    }

    // The clean config that WebCommentBuilder sets is BaseCommentViewModel.source.
    private fun getDbConfig() = source

    companion object {
        private const val TAG = "UnifiedWebCommentViewModel"
    }
}
