/*
 * Fetches game detail data and caches a reservation token for each game. getGameDetail sends the
 * five request fields as query parameters. getReserveTokenFromSp first reads the reserve_token
 * SharedPreferences file. Only on a miss does it call getGameDetail, blocking for its first
 * emission, and then it stores any token found for later calls.
 */
package com.heytap.pictorial.core.repo

import api.GameDetailApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.core.bean.GameDetailRequestParam
import com.heytap.pictorial.data.model.protobuf.response.PbGameDetail
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReserveTokenInfoRepo {

    private val mService by lazy {
        ApiUrls.getMainUrl().service(GameDetailApi::class.java)
    }

    fun getGameDetail(requestParam: GameDetailRequestParam): Observable<BaseResult<PbGameDetail.GameDetailList>> {
        val queryParam = QueryParam.build()
        queryParam.addParam("appId", requestParam.appId)
        queryParam.addParam("pkgName", requestParam.pkgName)
        queryParam.addParam("groupId", requestParam.groupId)
        queryParam.addParam("imageId", requestParam.imageId)
        queryParam.addParam("sceneId", requestParam.sceneId)
        return mService.getGameDetail(queryParam)
    }

    /**
     * The reserve token of the game [appId] ([pkgName]): the one kept from an earlier answer, else
     * the one the game detail request answers now (kept for the next reservation). Null when the
     * answer carries none; a failed request throws.
     */
    suspend fun getReserveTokenFromSp(appId: Long, pkgName: String): String? = withContext(Dispatchers.IO) {
        val sp = BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // The key joins id and package; for example, appId 123 with pkgName com.a.b gives
        // "123_com.a.b".
        val key = "${appId}_$pkgName"
        // An empty stored string counts as a miss, so control falls through to the request.
        sp.getString(key, null)?.takeIf { it.isNotEmpty() }?.let { return@withContext it }
        val result = getGameDetail(GameDetailRequestParam(appId.toString(), pkgName, null, null, null))
            .blockingFirst()
        val token = result.result?.gameDetailListList
            ?.firstOrNull { it.pkgName == pkgName }?.token
            ?.takeIf { it.isNotEmpty() }
        // A null token is not stored, so the next call asks the server again. apply writes in the
        // background.
        if (token != null) {
            sp.edit().putString(key, token).apply()
        }
        token
    }

    companion object {
        private const val SP_NAME = "reserve_token"
    }
}
