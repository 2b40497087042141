/*
 * Declares the comment operations a host supplies. Most are suspending calls that take a request
 * param and return a nullable response: listing comments, posting, replying, liking, deleting and
 * uploading pictures. A few synchronous members supply load-more label text, start a reply load
 * and expose the comment count as live data.
 */
package comment.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.comment.param.ReplyListParam
import com.heytap.unified.comment.android.param.RequestCommentListParam
import com.heytap.unified.comment.android.response.CommentListResponse
import com.heytap.unified.comment.android.response.CommentResponse
import com.heytap.unified.comment.android.response.CommentStatusResponse
import com.heytap.unified.comment.android.response.DeleteResponse
import com.heytap.unified.comment.android.response.ReplyListResponse
import com.heytap.unified.comment.android.response.ReplyResponse
import com.heytap.unified.comment.android.response.UploadUrlResponse
import com.heytap.unifiedcomment.webservice.BaseResponse
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam
import java.net.URL

interface CommentApi  {
    /**
     * Gives the load-more label text for comments; the reply variant takes the id of the comment
     * whose replies it labels.
     */
    fun provideLoadMoreCommentText(): String
    fun provideLoadMoreReplyText(commentId: String): String

    suspend fun requestCommentList(param: UnifiedRequestParam): CommentListResponse?
    suspend fun requestTagCommentList(param: RequestCommentListParam): CommentListResponse?
    fun loadReplyAround(param: ReplyListParam)
    suspend fun insertComment(param: UnifiedRequestParam): CommentResponse?
    suspend fun replyComment(param: UnifiedRequestParam): ReplyResponse?
    suspend fun requestReplyList(param: UnifiedRequestParam): ReplyListResponse?
    suspend fun requestCommentStatusInternal(param: UnifiedRequestParam): CommentStatusResponse?
    suspend fun thumbupComment(param: UnifiedRequestParam): BaseResponse?
    suspend fun cancelThumbupComment(param: UnifiedRequestParam): BaseResponse?
    suspend fun deleteComment(param: UnifiedRequestParam): DeleteResponse?
    suspend fun deleteReply(param: UnifiedRequestParam): DeleteResponse?
    suspend fun getUploadUrl(param: UnifiedRequestParam): UploadUrlResponse?
    suspend fun uploadPicture2OCS(uploadUrl: URL, filePath: String): Int?
    fun getCommentListCountLiveData(lifecycle: LifecycleOwner): MutableLiveData<Int>
}
