/*
 * Declares a Retrofit service for the comment backend: each method maps one endpoint and returns a
 * Call that does nothing until it is executed or enqueued. Most methods send form fields taken
 * from a map, while getTagCommentList and getCommentsStatus post a converted body and getUploadUrl
 * sends its map as query parameters.
 */
package comment.api2

import com.heytap.unified.comment.android.param.RequestCommentListParam
import com.heytap.unified.comment.android.response.CommentListResponse
import com.heytap.unified.comment.android.response.CommentResponse
import com.heytap.unified.comment.android.response.CommentStatusResponse
import com.heytap.unified.comment.android.response.DeleteResponse
import com.heytap.unified.comment.android.response.GifListResponse
import com.heytap.unified.comment.android.response.ReplyListResponse
import com.heytap.unified.comment.android.response.ReplyResponse
import com.heytap.unified.comment.android.response.UploadUrlResponse
import com.heytap.unifiedcomment.webservice.BaseResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CommentApi {
    @FormUrlEncoded
    @POST("comment/v3/getCommentsList/pb")
    fun getCommentList(@FieldMap map: Map<String, Any>): Call<CommentListResponse?>

    /**
     * There is no form encoding here: the param object is serialized into the body by the Retrofit
     * instance's converter.
     */
    @POST("comment/getTagCommentList")
    fun getTagCommentList(@Body body: RequestCommentListParam): Call<CommentListResponse?>

    /**
     * getCommentsStatus
     */
    @POST("comment/getCommentsStatus")
    fun getCommentsStatus(@Body body: RequestBody): Call<CommentStatusResponse?>

    /**
     * getRepliesList
     */
    @FormUrlEncoded
    @POST("comment/getRepliesList/pb?f=json")
    fun getReplyList(@FieldMap map: Map<String, Any>): Call<ReplyListResponse?>

    /**
     * addComment
     */
    @FormUrlEncoded
    @POST("comment/addComment/pb")
    fun addComment(@FieldMap map: Map<String, Any>): Call<CommentResponse?>

    @FormUrlEncoded
    @POST("comment/addReply/pb")
    fun addReply(@FieldMap map: Map<String, Any?>): Call<ReplyResponse?>

    @FormUrlEncoded
    @POST("comment/deleteComment/pb")
    fun deleteComment(@FieldMap map: Map<String, Any>): Call<DeleteResponse?>

    /**
     * Uses the same form and response type as deleteComment, but on the reply path.
     */
    @FormUrlEncoded
    @POST("comment/deleteReply/pb")
    fun deleteReply(@FieldMap map: Map<String, Any>): Call<DeleteResponse?>

    /**
     * thumbUp
     */
    @FormUrlEncoded
    @POST("/comment/thumbup/pb")
    fun thumbUp(@FieldMap map: Map<String, Any>): Call<BaseResponse?>

    /**
     * cancelThumbUp
     */
    @FormUrlEncoded
    @POST("/comment/thumbupCancel/pb")
    fun cancelThumbUp(@FieldMap map: Map<String, Any>): Call<BaseResponse?>

    /**
     * A leading slash makes Retrofit resolve from the host root and drop any path in the base URL;
     * thumbUp and cancelThumbUp resolve the same way.
     */
    @POST("/comment/getGifList")
    @FormUrlEncoded
    fun getGifList(@FieldMap map: Map<String, Any>): Call<GifListResponse?>

    /**
     * A GET carries no form body, so the map goes into the URL query instead.
     */
    @GET("comment/ocs/getUploadUrl")
    fun getUploadUrl(@QueryMap map: Map<String, Any>): Call<UploadUrlResponse?>
}
