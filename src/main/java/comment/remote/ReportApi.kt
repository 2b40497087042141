package comment.remote

import com.heytap.unified.comment.android.response.ReportCommentResponse
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 举报相关接口。
 */
interface ReportApi {

    /**
     * 提交举报。
     */
    @FormUrlEncoded
    @POST("comment/negative/add/pb")
    fun addNegativeReport(@FieldMap fields: Map<String, @JvmSuppressWildcards Any?>): Call<ReportCommentResponse>

    /**
     * 拉取举报理由列表。
     */
    @GET("/comment/negative/reasonList/pb")
    fun fetchReportReasonList(@QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<ReportReasonListResponse>
}
