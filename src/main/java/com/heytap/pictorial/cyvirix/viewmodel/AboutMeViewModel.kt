/*
 * Supplies a profile screen with counters and subscribe red-point flags through LiveData, and all
 * updates are made with postValue from background threads. loadFavoriteAndFollowedCount reads the
 * device id and login sessions on the io scheduler. It then passes them to
 * requestFavoriteAndFollowedCount, which fetches user info and posts the counts, or zeros on a
 * null result or an error. loadSubscribeRedVisible fetches subscribe info in a coroutine and posts
 * its flag to one of two LiveData fields. onCleared clears the held fetch subscription.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.SubscribeColumnApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DeviceInfoUtils
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.cyvirix.repo.UserInfoRepo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider

class AboutMeViewModel(application: Application) : AndroidViewModel(application) {
    val userInfoRepo = UserInfoRepo()
    /**
     * Holds the user-info fetch subscription so onCleared can stop its callbacks once the view
     * model is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Identity values read together in one callable. If building them throws, the error callback
     * in loadFavoriteAndFollowedCount only logs, and no count is posted.
     */
    data class UserRequestData(
        val buuid: Long,
        val session: String,
        val feedsession: String
    )

    companion object {
        private const val TAG = "AboutMeViewModel"
    }

    /**
     * Looked up and cast on first use, so the router lookup waits until sessions are first needed.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Built once from the main URL, on the first red-point request.
     */
    private val subscribeService: SubscribeColumnApi by lazy {
        ApiUrls.getMainUrl().service(SubscribeColumnApi::class.java)
    }

    /**
     * Carries follow count plus subscribe count, not the follow count alone.
     */
    val followedCount = MutableLiveData<Long>()
    val likeCount = MutableLiveData<Long>()
    val subscribeRedVisible = MutableLiveData<Boolean>()
    val cyviRixRedVisible = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun loadFavoriteAndFollowedCount() {
        // Because subscribeOn(io) runs the callable there, the session reads stay off the calling
        // thread.
        Observable.fromCallable {
            UserRequestData(DeviceInfoUtils.getBuuid().toLong(), loginService.getSession(),
                loginService.getFeedSession())
        }
            .subscribeOn(SchedulerProvider.io())
            .subscribe(
                { userRequestData ->
                    requestFavoriteAndFollowedCount(userRequestData)
                }, { e ->
                    PictorialLog.logVerbose(TAG, "getFavoriteAndFollowedCount error = ${e?.message}")
                }
            )
    }

    @SuppressLint("CheckResult")
    fun requestFavoriteAndFollowedCount(requestData: UserRequestData) {
        val queryParam = QueryParam.build()
            .addParam("buuid", requestData.buuid)
        PictorialLog.logInfo(TAG, "getFavoriteAndFollowedCountData queryParam:$queryParam")
        // The subscription is added to disposables so that clearing the view model ends it.
        disposables.add(userInfoRepo.fetchUserInfo(
            requestData.session,
            requestData.feedsession,
            queryParam
        )
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                { userInfo ->
                    val followCount: Long
                    val subCount: Long
                    val likeCount: Long
                    // For example, followCount 3, subCount 2 and likeCount 7 post followedCount 5
                    // and likeCount 7.
                    if (userInfo != null) {
                        followCount = userInfo.followCount.toLong()
                        subCount = userInfo.subCount.toLong()
                        likeCount = userInfo.likeCount
                        PictorialLog.logInfo(TAG, "getFavoriteAndFollowedCountData followCount: $followCount, subCount:$subCount, likeCount:$likeCount")
                        followedCount.postValue(followCount + subCount)
                        this.likeCount.postValue(likeCount)
                    } else {
                        // A null result is handled like an error, with both counters reset to 0 so
                        // that no earlier numbers remain shown.
                        followedCount.postValue(0L)
                        this.likeCount.postValue(0L)
                    }
                }
            ) { e ->
                PictorialLog.logVerbose(TAG, "getFavoriteAndFollowedCountData error = ${e?.message}")
                // Failure also posts zeros; the error branch posts the same zeros as the null
                // branch.
                followedCount.postValue(0L)
                likeCount.postValue(0L)
            })

    }

    fun loadSubscribeRedVisible(isCyviRixRequest: Boolean = false) {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view model
        // is cleared; results go out through postValue.
        viewModelScope.launch(Dispatchers.IO) {

            // No unread count is kept for the -1L record, so the newest entry always decides through
            // shouldShowRedPoint, which compares it with the -1L visit time and the read set.
            val unread = 1L
            // runCatching turns a thrown network or parsing error into onFailure, which only logs.
            kotlin.runCatching {
                val queryParam = QueryParam.build().apply {
                    addParam("f", "pb")
                    addParam("sceneType", 0)
                    addParam("lastId", 0)
                    if (unread != 0L) {
                        // 只检测一个
                        addParam("size", 1)
                    }
                }
                subscribeService.getSubscribeInfo(queryParam)
            }.onSuccess {
                // Only a successful response posts a flag. Other responses only log, so the last
                // posted red-point value stays.
                if (it?.first?.isSuccessful == true) {
                    val infoWrapper = it.second
                    val list = infoWrapper?.subscribeInfoList

                    var blinkNotificationHint = false
                    // A null or empty list leaves the flag false, and false is still posted, which
                    // hides the red point.
                    if (!list.isNullOrEmpty()) {
                        // 如果未读数不为0，取其中第一条推送判断
                        if (unread != 0L) {
                            // Only the first entry is compared; the red point shows when it updated
                            // after the last visit and its latest resource is not read.
                            blinkNotificationHint = SubscribeColumnRedPointUtils.shouldShowRedPoint(-1L, list[0].latestUpdateTime, list[0].latestResourceId)
                        } else {
                            // 当未读数等于0，判断是否有最新通知是未读的
                            val latestNonCoverArticle = list.firstOrNull {
                                !SubscribeColumnUtils.isCoverResource(it.latestResourceId)
                            }
                            blinkNotificationHint = latestNonCoverArticle != null
                        }
                    }
                    // One request serves two badges, and the argument picks which LiveData
                    // receives the result.
                    if (isCyviRixRequest) {
                        cyviRixRedVisible.postValue(blinkNotificationHint)
                    } else {
                        subscribeRedVisible.postValue(blinkNotificationHint)
                    }

                } else {
                    PictorialLog.logInfo(
                        TAG,
                        "getSubscribeColumnInfoList error code = ${it?.first?.ret} msg =${it?.first?.msg}"
                    )
                }
            }.onFailure {
                PictorialLog.logVerbose(TAG, "getSubscribeRedVisible onFailure ${it.message}")
            }
        }
    }


    /** Loads whether the subscribe red dot shows, under the name the red dot service calls. */
    fun refreshSubscribeRed() = loadSubscribeRedVisible()

    /**
     * Clearing disposables before super.onCleared stops the fetch from posting to LiveData after
     * the owner is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
