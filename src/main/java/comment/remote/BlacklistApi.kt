package comment.remote

import com.heytap.unified.comment.android.response.AddUser2BlackListResponse
import com.heytap.unified.comment.android.response.CheckUserBlackListResponse
import com.heytap.unified.comment.android.response.RemoveUserFromBlackListResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 黑名单相关接口。
 */
interface BlacklistApi {

    /**
     * 校验用户是否在黑名单中。
     */
    @POST("/v1/comment/blacklist/check")
    fun checkBlacklist(@Body body: RequestBody): Call<CheckUserBlackListResponse>

    /**
     * 将用户加入黑名单。
     */
    @POST("/v1/comment/blacklist/add")
    fun addToBlacklist(@Body body: RequestBody): Call<AddUser2BlackListResponse>

    /**
     * 将用户移出黑名单。
     */
    @POST("/v1/comment/blacklist/remove")
    fun removeFromBlacklist(@Body body: RequestBody): Call<RemoveUserFromBlackListResponse>
}
