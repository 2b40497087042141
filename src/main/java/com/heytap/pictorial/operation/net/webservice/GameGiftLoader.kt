/*
 * Builds the JSON POST body for a gift-code exchange and passes it to a lazily created
 * GameGiftService. It returns the service's Observable without subscribing, so the caller decides
 * the threading and the timeout.
 */
package com.heytap.pictorial.operation.net.webservice

import com.google.gson.JsonObject
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbGiftExchangeInfo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class GameGiftLoader {

    private val logTag = "GameGiftLoader"

    /**
     * Created on the first request from the main URL's service factory, then reused by this
     * loader.
     */
    private val gameGiftService: GameGiftService by lazy {
        ApiUrls.getMainUrl().service(GameGiftService::class.java)
    }

    fun requestGameGiftCode(
        giftId: Long,
        session: String
    ): Observable<BaseResult<PbGiftExchangeInfo.GiftExchangeInfo>> {
        // Only used for logging, so the session is left out
        val body = JSONObject()
        body.put("giftId", giftId)
        val rawJson = body.toString()

        // The body that is sent carries both fields, for example {"giftId":5,"session":"s"}.
        val bodyObject = JsonObject()
        bodyObject.addProperty("giftId", giftId)
        bodyObject.addProperty("session", session)
        var request = RequestBody.create(MediaType.parse("application/json"), bodyObject.toString())

        PictorialLog.logInfo(logTag, "[getGameGiftCode] request: $rawJson")
        val observable = gameGiftService.getGameGiftCode(request)
        return observable
    }

}
