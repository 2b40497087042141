/*
 * Loads discovery-page data (a rank list, recommended users and a recommended atlas list) and
 * sends follow or unfollow requests. Each call hands the repository the LiveData holders it should
 * fill, plus a matching error holder, so the UI watches these fields rather than return values.
 */
package com.cyberia.haokan.lehualock.business.finduser.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.coroutine.PDispatcher
import com.cyberia.haokan.lehualock.business.finduser.RankListPojo
import com.cyberia.haokan.lehualock.business.model.repo.FindExploreRepository
import util3.SingleEventLiveData
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.pictorial.group.UserInfoList

class FindExploreViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: FindExploreRepository =
        FindExploreRepository()

    val rankListError: SingleEventLiveData<Throwable> = SingleEventLiveData()
    val recommendError: SingleEventLiveData<Throwable> = SingleEventLiveData()
    val atlasListError: SingleEventLiveData<Throwable> = SingleEventLiveData()
    val recommendData = MutableLiveData<UserInfoList>()
    val rankList = MutableLiveData<RankListPojo>()
    val subscribeState = MutableLiveData<Boolean>()
    val subscribeData = MutableLiveData<SubscribePojo>()


    fun loadRankList() {
        // Each call builds a fresh scope on the shared dispatcher and passes the holders on
        // without reading the result here.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            repository.getRankList(rankList, rankListError)
        }
    }

    fun loadRecommend(referer: String) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            repository.getRecommendUserByType(recommendData, recommendError, referer)
        }
    }

    fun loadRecommendAtlasList(referer: String) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            // The atlas list arrives in subscribeData, and its failures go to atlasListError.
            repository.getRecommendAtlasList(subscribeData, atlasListError, referer)
        }
    }

    fun updateSubscription(buuid: String, isAdd: Boolean) {
        // This runs on the caller's thread without a coroutine. The outcome is reported only
        // through subscribeState, and isAdd chooses between following and unfollowing buuid.
        repository.follow(buuid, isAdd, subscribeState)
    }
}
