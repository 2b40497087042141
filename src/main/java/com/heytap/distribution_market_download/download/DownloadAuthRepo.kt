/*
 * Fetches per-package download tokens from an HTTP endpoint and reduces them to simple results for
 * callers. requestDownloadTokens awaits the Retrofit Deferred, reads the raw body and parses its
 * "tokens" JSON array by hand into DownloadToken objects, wrapped in an ApiResult whose code 200
 * means the parse finished. getDownloadTokens narrows that list to one (dynamicToken,
 * instInstallAbility) pair for the requested package, falling back to ("", 0) on any failure.
 * getJumpTokens returns the whole TokenList, or null, optionally under a timeout. The API instance
 * is created lazily on first use and shared by every request.
 */
package com.heytap.distribution_market_download.download

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import app.log.AppLog
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

object DownloadAuthRepo {


    /**
     * Built on the first getDownloadAuthApi call through NetRequestManager; Kotlin's default lazy
     * is synchronized, so concurrent first calls still create a single instance.
     */
    private val downloadAuthApi = lazy {
        NetRequestManager.instance.createApi(
            DownloadAuthApi::class.java
        )
    }

    /**
     * sceneId is ignored and every scene maps to style 3, which getDownloadTokens sends as the
     * detailStyle query parameter.
     */
    fun detailStyleForScene(sceneId: String): Int {
        return 3
    }

    fun getDownloadAuthApi() = downloadAuthApi.value

    /**
     * 获取指定包名对应的下载Token
     * @param downloadPkgs 需要下载的包名
     * @param pName 调用方包名
     * @param sceneId 区分当前的业务场景
     * @param useInstTokenFirst 是否优先使用inst_install_ability
     */
    suspend fun getDownloadTokens(
        downloadPkgs: String, pName: String, sceneId: String, useInstTokenFirst: Boolean
    ): Pair<String, Int> {
        // Any exception from the request, the await or the parsing ends here as ("", 0), so
        // callers see the same empty token for network errors, server errors and a missing
        // package.
        return try {
            val detailStyle = detailStyleForScene(sceneId)
            AppLog.logVerbose(
                TAG, "getDownloadTokens pkgs: $downloadPkgs, sceneId: $sceneId, detailStyle: ${detailStyle}, PName:${pName}"
            )
            val result = requestDownloadTokens(downloadPkgs, pName, detailStyle)
            if (result.isSuccess) {
                val tokens = arrayListOf<Pair<String, Int>>()
                result.payload.tokens.forEach { token ->
                    val pkgTemp = downloadPkgs
                    // A token is kept only when its pkgName equals the whole downloadPkgs string,
                    // so the result never mixes in tokens for other packages.
                    if (pkgTemp == token.pkgName) {
                        AppLog.logVerbose(
                            TAG,
                            "package[$pkgTemp], token[${token.dynamicToken}], style: ${token.detailStyle}, ability: ${token.downloadAbility}, instAbility: ${token.instInstallAbility}"
                        )
                        tokens.add(Pair(token.dynamicToken, token.instInstallAbility))
                    }
                }
                if (tokens.isNotEmpty()) {
                    // 根据useInstTokenFirst 返回对应的数据
                    if (useInstTokenFirst) {
                        // With the preference on, the first pair with instInstallAbility of at
                        // least 1 wins, else the first match; e.g. [("a",0),("b",2)] gives ("b",2)
                        // when true and ("a",0) when false.
                        tokens.firstOrNull { tokenPair ->
                            if (tokenPair.second >= 1) {
                                return@firstOrNull true
                            } else {
                                return@firstOrNull false
                            }
                        } ?: tokens.first()
                    } else {
                        tokens.first()
                    }
                } else {
                    AppLog.logVerbose(
                        TAG,
                        "get token success, but the result has no package[$downloadPkgs] token, tokens is ${result.payload}"
                    )
                    // ("", 0) is the common "no token" result returned on every failure path.
                    Pair("", 0)
                }
            } else {
                AppLog.logVerbose(TAG, "get token failed, code[${result.code}], message[${result.msg}]")
                Pair("", 0)
            }
        } catch (e: Exception) {
            AppLog.logVerbose(TAG, "getDownloadTokens error: ${e.message}")
            Pair("", 0)
        }
    }

    suspend fun requestDownloadTokens(
        pkgNames: String, pName: String, detailStyle: Int
    ): ApiResult<TokenList> {
        // await throws on network or HTTP failure; nothing here catches it, so each caller wraps
        // this call in its own try block.
        val responseBody = getDownloadAuthApi().fetchDownloadTokens(
            downloadPkgs = pkgNames,
            pName = pName,
            fType = "json",
            detailStyle = detailStyle
        ).await()
        // Ends as 200 after a full parse or -2 when parsing throws; only 200 makes isSuccess true.
        var code = -100
        var msg = "unknown error message"
        val tokenList = arrayListOf<DownloadToken>()
        // string() reads the whole body into memory and consumes it, so the body can't be read
        // again afterwards.
        val bodyString = responseBody.string()
        if (bodyString.isNullOrEmpty()) {
            code = -1
            msg = "response body is empty"
        }
        try {
            val json = JSONObject(bodyString)
            // getJSONArray throws when "tokens" is missing or not an array, giving code -2; the
            // opt* reads below return "" or 0 for missing fields instead of throwing.
            val tokens = json.getJSONArray("tokens")
            val tokenCount = tokens.length()
            // When tokenCount is 0 the range is empty, so an empty array still yields code 200
            // with an empty list.
            for (index in 0..(tokenCount - 1)) {
                val token = tokens.optJSONObject(index)
                // optJSONObject gives null for entries that aren't objects, and those entries are
                // skipped.
                token?.let {
                    val pkg = token.optString("pkg_name")
                    val dynamicToken = token.optString("dynamic_token")
                    val detailStyle = token.optInt("detail_style")
                    val downloadAbility = token.optInt("download_ability")
                    val transMap = token.optString("trans_map")
                    val instInstallAbility = token.optInt("inst_install_ability")
                    tokenList.add(
                        DownloadToken(
                            pkg,
                            dynamicToken,
                            detailStyle,
                            downloadAbility,
                            transMap,
                            instInstallAbility
                        )
                    )
                }
            }
            code = 200
            msg = "success"
        } catch (e: Exception) {
            code = -2
            msg = "parse json fail, error:${e.message}"
        }
        // The payload always holds the tokens collected so far, even on failure, so callers must
        // check isSuccess before using it.
        return ApiResult(code, msg, TokenList(tokenList))
    }

    /**
     * 获取多个或单个包名对应的Token
     * @param downloadPackages 需要获取Token的包名
     * @param pName 调用方包名
     * @param detailStyle 详情样式
     * @param timeOut 请求超时时长（毫秒）
     */
    suspend fun getJumpTokens(
        downloadPackages: String,
        pName: String,
        detailStyle: Int = 0,
        timeOut: Long?
    ): TokenList? {
        AppLog.logVerbose(
            TAG,
            "getJumpTokens packages: ${downloadPackages}, detailStyle: ${detailStyle}, pName:${pName}"
        )
        return try {
            // An empty package string returns null without sending any request.
            if (downloadPackages.isNullOrEmpty()) {
                AppLog.logInfo(TAG, "getJumpTokens downloadPkgString isEmpty")
                return null
            }
            // With no timeout the request waits as long as the network layer allows; otherwise
            // withTimeoutOrNull yields null after timeOut milliseconds, which the check below
            // turns into a null result.
            val response: ApiResult<TokenList>? = if (timeOut == null) {
                requestDownloadTokens(downloadPackages, pName, detailStyle)
            } else {
                withTimeoutOrNull(timeOut) {
                    requestDownloadTokens(downloadPackages, pName, detailStyle)
                }
            }
            if (response?.isSuccess == true) {
                response.payload
            } else {
                null
            }
        } catch (e: Throwable) {
            // Any failure, including one thrown by the await, becomes a null result.
            AppLog.logVerbose(TAG, "getJumpTokens error: ${e.message}")
            null
        }
    }

    /**
     * The SerializedName keys match the JSON field names that requestDownloadTokens reads by hand
     * with org.json.
     */
    data class DownloadToken(
        @SerializedName("pkg_name") val pkgName: String,
        @SerializedName("dynamic_token") val dynamicToken: String,
        @SerializedName("detail_style") val detailStyle: Int,
        @SerializedName("download_ability") val downloadAbility: Int,
        @SerializedName("trans_map") val transMap: String,
        @SerializedName("inst_install_ability") val instInstallAbility: Int
    ) {
        override fun toString(): String {
            return "DownloadToken(pkgName='${pkgName}', dynamicToken='${dynamicToken}', detailStyle=$detailStyle, downloadAbility=$downloadAbility, transMap = $transMap, instInstallAbility = $instInstallAbility)"
        }
    }

    data class TokenList(
        @SerializedName("tokens") val tokens: List<DownloadToken>
    )


    data class ApiResult<T>(val code: Int, val msg: String, val payload: T) {
        /**
         * True only for code 200, which requestDownloadTokens sets just after the whole token
         * array has parsed.
         */
        val isSuccess: Boolean get() = (code == 200)

        override fun toString(): String {
            return "Result(code=$code, msg=$msg, t=$payload)"
        }
    }

    /**
     * A GET with four query parameters that returns the raw body, which requestDownloadTokens
     * parses itself; its only caller here always passes "json" as f.
     */
    interface DownloadAuthApi {
        @Headers("Content-Type:application/json")
        @GET("/magazine/downloadTokens")
        fun fetchDownloadTokens(
            @Query("downloadPkgs") downloadPkgs: String,
            @Query("PName") pName: String,
            @Query("f") fType: String,
            @Query("detailStyle") detailStyle: Int
        ): Deferred<ResponseBody>
    }

    private const val TAG = "DownloadAuthRepo"
}
