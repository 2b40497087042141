/*
 * Keeps one shared, thread-safe map from card id to the last ApplicationCardRst fetched, and
 * fetches cards through AppCardApi. A network fetch stores each emitted result in the map as a
 * side effect, so getFromCache returns something for an id only after refreshAppCardFromNet has
 * emitted for that id.
 */
package com.heytap.pictorial.lightapp.ui.repo

import app.card.AppCardApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrapResult
import com.heytap.pictorial.data.model.protobuf.response.PbApplicationCardRst.ApplicationCardRst
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

class AppCardRepo private constructor() {
    /**
     * Keyed by the source id passed to refreshAppCardFromNet; a newer fetch overwrites the older
     * entry for the same id.
     */
    var appCardCache = ConcurrentHashMap<Int, ApplicationCardRst>()

    companion object {
        private const val TAG = "AppCardRepo"
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppCardRepo() }
    }

    /**
     * The service is created on the first network request, not when the singleton is built.
     */
    private val mAppCardService by lazy {
        ApiUrls.getMainUrl().service(AppCardApi::class.java)
    }

    fun getFromCache(appCardId: Int): ApplicationCardRst? {
        PictorialLog.logInfo(TAG, "refreshAppCardFromLocal, valid and from cache")
        // Null until a fetch for this id has emitted.
        return appCardCache[appCardId]
    }

    fun refreshAppCardFromNet(appCardId: Int): Observable<ApplicationCardRst> {
        val queryParam = QueryParam
            .build()
            .addParam("source", appCardId)
        PictorialLog.logInfo(TAG, "refreshAppCardFromNet, from net:$appCardId")
        return mAppCardService.fetchAppCard(queryParam)
            .unwrapResult()
            .doOnNext {
                // Runs only when a subscriber subscribes and a result is emitted, so nothing is
                // cached when the call fails.
                appCardCache[appCardId] = it
                PictorialLog.logInfo(TAG, "refreshAppCardFromNet, save!")
            }
    }
}
