/*
 * Declares the single upload endpoint: a POST that carries the team name as a query parameter and
 * the multipart log as its body.
 */
package com.heytap.unified.xlog.upload.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface XlogService {

    /**
     * 上传 xlog 文件
     */
    @POST("/v2/xlog.php")
    fun uploadXlog(
        @Query("team")teamName: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

}
