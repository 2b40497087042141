/*
 * Provides network calls for activity card collection, built on PictorialBaseRepo with the
 * activity pictorial, group and media tables. Reading a user's collect record is a suspend call
 * that turns the service's status and payload pair into a Resource2 success or error. Reporting a
 * collect action does not wait for a result. It builds a query, may add a visitor id and then
 * remove the "visitor_buuid" key from the common MMKV store, and sends the request on the IO
 * dispatcher with a bounded retry. Only the final outcome is logged.
 */
package com.heytap.pictorial.core.repo

import api.UserActivityCardApi
import app.repo.Resource2
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.utils.JsonUtil2
import io.reactivex.Observable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class ActivityGroupRepo: PictorialBaseRepo(
    businessType = BusinessType.NORMAL,
    pictorialDao = CoreDatabase.getInstance().getActivityPicDao(),
    groupDao = CoreDatabase.getInstance().getActivityGroupDao(),
    mediaDao = CoreDatabase.getInstance().getActivityMediaDao()
) {
    // 用户信息服务
    private val userInfoService: UserActivityCardApi by lazy {
        // Created on first use, from the main URL's service factory.
        ApiUrls.getMainUrl().service(UserActivityCardApi::class.java)
    }

    // 获取用户收集信息
    suspend fun getUserCollectInfo(activityId: String): Resource2<ActivityUserCollectRecord> {
        val queryParam = QueryParam.build()
        queryParam.put("activityId", activityId)

        PictorialLog.logInfo("ActivityGroupRepo", "[getUserCollectInfo] params = $queryParam")
        UiNetLogger.instance.logRequest("getUserCollectInfo", queryParam)
        val response = userInfoService.queryUserActivityCardRecord(queryParam)
        // Success needs a non-null response whose status reports isSuccessful; a null response or
        // null status falls to the error branch.
        return if (response?.first?.isSuccessful == true) {
            MainNetLogger.instance.logResponse("getUserCollectInfo", response.second)
            // A successful response with a null payload still counts as success and yields a
            // record with an empty list.
            response.second?.let {
                Resource2.success(ActivityUserCollectRecord.fromPb(it))
            }?: Resource2.success(ActivityUserCollectRecord(ArrayList()))
        } else {
            // The error code is the status ret, or -1 when the response or its status is missing;
            // the message may be null.
            Resource2.error(response?.first?.ret ?: -1, response?.first?.msg)
        }
    }

    // 上报用户收集操作
    fun reportUserCollectAction(activityId: String, cardSetId: String, groupId: String) {
        val queryParam = QueryParam.build()
        queryParam.put("activityId", activityId)
        queryParam.put("cardSetId", cardSetId)
        queryParam.put("groupId", groupId)
        // 检查是否有需要上报的visitorBuuid
        val userCollectService = ReadyGate.awaitInstance().build("/slideviewpicture/user_collect").navigation() as IUserCollectService
        userCollectService.getVisitorBuuid()?.let {
            // The visitor id must be numeric text, since toLong throws on anything else before any
            // request is sent.
            queryParam.put("visitorBuuid", it.toLong())
            // 带上后删除本地缓存
            val mmkv = CommonMMKV.instance.getCommonMmkv()
            // The key is removed as soon as the id is added to the query, so a report that later
            // fails does not restore it.
            mmkv?.remove("visitor_buuid")
        }

        // The body is built from the same params that are also passed as the query.
        val requestBody = JsonUtil2.createJsonRequestBody(queryParam)

        PictorialLog.logInfo("ActivityGroupRepo", "[reportUserCollectAction] params = $queryParam")
        UiNetLogger.instance.logRequest("reportUserCollectAction", queryParam)
        // This runs asynchronously, so the method returns before any response arrives.
        userInfoService.reportUserActivityCard(queryParam, requestBody)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .flatMap { response ->
                PictorialLog.logInfo("ActivityGroupRepo", "[reportUserCollectAction] result : ret = ${response.first.ret}, msg = ${response.first.msg}")
                // ret 0 and ret 1400 both pass as results; any other ret becomes an error, which
                // drives retryWhen.
                when (response.first.ret) {
                    0 -> Observable.just(response)
                    1400 -> Observable.just(response)
                    else -> Observable.error(Throwable("server error: ret = ${response.first.ret}"))
                }
            }
            .retryWhen { err ->
                err.zipWith(Observable.range (1,4))
                {error, retryCount ->
                    if (retryCount >= 4) {
                        // Each error is paired with the next count from 1 to 4, and counts 1 to 3
                        // each wait 1000 ms and resubscribe. The fourth error pairs with 4 and is
                        // rethrown, so there are at most four attempts before the error callback
                        // runs.
                        throw error
                    } else {
                        // The count only signals a retry; the flatMap below swaps it for a
                        // one-second timer.
                        retryCount
                    }
                }
                .flatMap { Observable.timer (1000, TimeUnit.MILLISECONDS) }
            }
            .subscribe({ response ->
                PictorialLog.logInfo("ActivityGroupRepo", "[reportUserCollectAction] onResponse : ret = ${response.first.ret}, msg = ${response.first.msg}")
            }, { err ->
                PictorialLog.logInfo("ActivityGroupRepo", "[reportUserCollectAction] onError exception: $err")
            })
    }

    companion object {
    }

}
