/*
 * Suspending call that posts a user's reservation status to the server as a JSON body through
 * ReserveApi.reserveGame and logs the result. The body carries a fixed "f" field, a numeric type,
 * and the app, package and tracking values exactly as passed in.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.google.gson.JsonObject
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve2.ReserveApi
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 通知服务器用户当前的预约状态
 */
internal suspend fun notifyServerCoroutine(
    status: ReserveStatus,
    appId: Long,
    pkg: String,
    trackId: String,
    trackContent: String
) {
    // Any failure in building the service or the request is caught and only logged at error level,
    // so this call never throws to its caller.
    try {
        val service = ApiUrls.getMainUrl().service(ReserveApi::class.java)
        // Only RESERVED maps to type 1; every other status, such as UNRESERVED or INVALID, sends
        // 0.
        val type = if (status == ReserveStatus.RESERVED) 1 else 0
        val jsonObject = JsonObject().apply {
            addProperty("f", "pb")
            addProperty("type", type)
            addProperty("appId", appId)
            addProperty("pkg", pkg)
            addProperty("trackId", trackId)
            addProperty("trackContent", trackContent)
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        val result = service.reserveGame(requestBody)
        PictorialLog.logInfo(
            GameReserveServiceImpl.TAG,
            "[notifyServer] success, result: $result"
        )
    } catch (e: Throwable) {
        PictorialLog.logError(
            GameReserveServiceImpl.TAG,
            "[notifyServer] failed, error: ${e.message}"
        )
    }
}
