/*
 * Sends a subscribe or unsubscribe request for one column through a service created lazily on the
 * main API URL. It maps the reply pair into a Resource2: success carries the user's subscribe
 * status, and anything else becomes an error.
 */
package com.heytap.pictorial.core.repo

import api.SubscribeColumnApi
import app.repo.Resource2
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls

@HostProcess("ui")
class SubscribeColumnUIRepo {
    val subscribeService: SubscribeColumnApi by lazy {
        ApiUrls.getMainUrl().service(SubscribeColumnApi::class.java)
    }

    /**
     * The timestamp is read once, so the log line and the updateTime sent to the server match.
     */
    suspend fun switchColumnSubscribe(columnId: Long, subscribeAction: Int): Resource2<Boolean> {
        val timestamp = System.currentTimeMillis()
        PictorialLog.logInfo(
            "SubscribeColumnUIRepo", "[subScribeColumn] subscribeAction=$subscribeAction" +
                    ", columnId=$columnId" +
                    ", updateTime=$timestamp"
        )
        val pair = subscribeService.subscribe(
            QueryParam.build().apply {
                put("columnId", columnId)
                put("operateType", subscribeAction)
                put("updateTime", timestamp)
            }
        )
        // The call succeeds only if the pair and its first element are non-null and report
        // success. Otherwise the error code falls back to -1 and the message may be null.
        return if (pair?.first?.isSuccessful() == true) {
            Resource2.success(pair.second.userSubscribeStatus)
        } else {
            Resource2.error(pair?.first?.ret ?: -1, pair?.first?.msg)
        }
    }

    companion object

}
