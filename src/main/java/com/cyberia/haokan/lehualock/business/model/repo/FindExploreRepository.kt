/*
 * Sends follow and unfollow requests and fetches the rank list, recommended image sets and
 * recommended users from the main web domain. Results go back through LiveData objects that the
 * caller supplies. Each method builds a QueryParam, sends it as a JSON body where the endpoint
 * takes one, and runs the request on the IO dispatcher wrapped as an Rx scheduler. It then posts
 * either a parsed model or a Throwable. Because results use postValue, they can be delivered from
 * the background thread, and only follow switches to the main thread for its callbacks. The
 * repository keeps no state of its own besides the lazily created FindService.
 */
package com.cyberia.haokan.lehualock.business.model.repo

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import api.FindService
import api.FollowService
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.mvvm.network.request.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.struct.webservice.opb.BaseResult
import com.cyberia.haokan.lehualock.business.finduser.RankListPojo
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo
import com.cyberia.haokan.lehualock.pb.SyroTroRanklistResponsePb
import eventbus.AppEventBus
import events.FollowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import syrotro.util.LogUtil2
import app.author.AuthorReporter
import schedulers.MainThreadSchedulers
import app.pictorial.group.UserInfoList

class FindExploreRepository {

    /**
     * Created on first access and then reused by the three fetch methods, while follow builds its
     * own FollowService on every call.
     */
    val service by lazy {
        WebDomains.MAIN().service(FindService::class.java)
    }

    companion object {
    }


    /**
     * 关注
     */
    @SuppressLint("CheckResult")
    fun follow(buuid: String, isAdd: Boolean, result: MutableLiveData<Boolean>) {
        val param = QueryParam.build()
        param.addParam("buuid", buuid)
        param.addParam("follow", if (isAdd) 1 else 2) // 1关注，2取关

        // Because of observeOn, both callbacks below run on the main thread, so the event bus post
        // and the status view model update also happen there.
        WebDomains.MAIN().service(FollowService::class.java)
            .follow(JsonUtil2.createJsonRequestBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe(
                { response: BaseResult<PbSyrotroResponse.Status> ->
                    result.postValue(response.first.ret == 0)
                    // Result is posted before any logging or reporting, for both outcomes: ret 0
                    // gives true and any other ret gives false.
                    PictorialLog.logDebug(
                        "FindExploreRepository",
                        "follow ret : " + response.first.ret + "  msg: " + response.first.msg
                    )
                    // The event and the status update below run only when the server reports
                    // ret 0. Any other ret is reported as a failure.
                    if (response.first.ret != 0) {
                        // A nonzero ret reports status 0, the same value the error handler
                        // reports, and return@subscribe then skips the event bus post and the
                        // status update.
                        AuthorReporter.reportAuthorStatus(buuid, isAdd, 0)
                        return@subscribe
                    }
                    // Other listeners learn of the change through the event bus, carrying the same
                    // buuid and direction that were sent to the server.
                    AppEventBus.getDefault().post(FollowEvent(buuid, isAdd))
                    // The third argument mirrors isAdd, so a follow passes 1 and an unfollow
                    // passes 0.
                    UIPictorialStatusViewModel
                        .getInstance()
                        .updateSingleStatus(
                            8,
                            buuid.toString(),
                            if (isAdd) 1 else 0,
                            3
                        )
                    // 上报埋点
                    AuthorReporter.reportAuthorStatus(buuid, isAdd, 1)
                },
                { e: Throwable ->
                    AuthorReporter.reportAuthorStatus(buuid, isAdd, 0)
                    PictorialLog.logVerbose("FindExploreRepository", "follow error : " + e.message + " ")
                    e.printStackTrace()
                    // Network failures still end with false in result, so an observer of result
                    // gets a value on every path.
                    result.postValue(false)
                }
            )
    }


    /**
     * Posts a RankListPojo to "to" on success and a Throwable to onError on a reported failure.
     * There is no observeOn, so the callbacks stay on the IO scheduler and depend on postValue to
     * hand results to the main thread.
     */
    fun getRankList(
        to: MutableLiveData<RankListPojo>,
        onError: MutableLiveData<Throwable>
    ) {
        LogUtil2.info("FindExploreRepository", "start getRankList")
        val param = QueryParam.build()
        service
            .rankList()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                { response: BaseResult<SyroTroRanklistResponsePb.MediaGradeEntra> ->
                    if (response.first.isSuccessful) {
                        LogUtil2.info("FindExploreRepository", "getRankList success")
                        val granListDatas = RankListPojo()
                        // The empty pojo is filled from response.second only after isSuccessful
                        // has passed, and it is then posted whole.
                        granListDatas.loadRankList(response.second)

                        to.postValue(granListDatas)
                        LogUtil2.info("FindExploreRepository", "granListDatas:" + granListDatas)
                    } else {
                        throw Exception("getRankList data error")
                    }
                },
                { e: Throwable ->
                    PictorialLog.logVerbose(
                        "FindExploreRepository",
                        "getRankList error : " + e.message + " "
                    )
                    e.printStackTrace()
                    onError.postValue(e)
                }
            )
    }


    /**
     * The referer string is passed straight through to parseImageSets along with the response
     * payload.
     */
    fun getRecommendAtlasList(
        to: MutableLiveData<SubscribePojo>,
        onError: MutableLiveData<Throwable>,
        referer: String,
    ) {
        val param = QueryParam.build()
        service
            .recommendAtlasList(JsonUtil2.createJsonRequestBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map { response: BaseResult<PbSyrotroImageSetResponse.ImageSetList> ->
                val ret = SubscribePojo()
                if (response.first.isSuccessful) {
                    ret.parseImageSets(response.second, referer)
                    PictorialLog.logDebug("FindExploreRepository", "getRecommendAtlasList: $ret")
                } else {
                    // Throwing inside map ends the stream with an error, so an unsuccessful
                    // response reaches the error consumer and onError instead of "to".
                    throw Exception("getRecommendAtlasList data error")
                }
                ret
            }.subscribe(
                { subscribePojo: SubscribePojo ->
                    to.postValue(subscribePojo)
                },
                { e: Throwable ->
                    PictorialLog.logVerbose(
                        "FindExploreRepository",
                        "getRecommendAtlasList error : " + e.message + " "
                    )
                    e.printStackTrace()
                    onError.postValue(e)
                }
            )
    }

    /**
     * Requests users recommended for the logged-in account, sending its buuid as loginUserId and
     * asking for avif format.
     */
    fun getRecommendUserByType(
        to: MutableLiveData<UserInfoList>,
        onError: MutableLiveData<Throwable>,
        referer: String,
    ) {
        val param = QueryParam.build()
        param.addParam("loginUserId", LoginManagerDelegate.getInstance().buuid)
        param.addParam("format", "avif")
        service
            .recommendUsers(JsonUtil2.createJsonRequestBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map { response: BaseResult<PbSyrotroResponse.UserInfoListRes> ->
                val size: Int = response.second?.usersList?.size ?: -1
                val ret = UserInfoList()
                // The size falls back to -1 when the body or its user list is null. A null body
                // (-1) and an empty list (0) therefore both fail the size > 0 test and throw, the
                // same as any nonzero ret.
                if (response.first.ret == 0 && size > 0) {
                    ret.parseUserInfoList(response.second, referer)
                } else {
                    throw Exception("getRecommendUserByType data error")
                }
                ret
            }
            .subscribe(
                { userInfoList: UserInfoList ->
                    to.postValue(userInfoList)
                },
                { e: Throwable ->
                    PictorialLog.logVerbose(
                        "FindExploreRepository",
                        "getRecommendUserByType error : " + e.message + " "
                    )
                    e.printStackTrace()
                    // Every failure ends here, including the data errors thrown in map above, and
                    // is posted to onError while "to" is left unchanged.
                    onError.postValue(e)
                }
            )
    }
}
