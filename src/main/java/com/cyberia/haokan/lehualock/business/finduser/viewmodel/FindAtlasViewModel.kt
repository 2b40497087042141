/*
 * Fetches tabs, atlas pages, subscription changes and atlas details from AtlasRepository. The work
 * runs on a scheduler built from Dispatchers.IO and is observed on the main scheduler. Results go
 * out through SingleEventLiveData channels, one success and one error channel per request, which
 * callers observe. The fetch methods return nothing. Each repository result is a pair: first
 * reports success and second carries the payload. getTabList and getAtlasList turn an unsuccessful
 * first into an IllegalStateException on their error channel. subscribeAtlas and getAtlasDetail
 * post nothing in that case.
 */
package com.cyberia.haokan.lehualock.business.finduser.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.user.AtlasRepository
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.lehualock.business.finduser.FindAtlasTabPojo
import util3.SingleEventLiveData
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribeDetailPojo
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

open class FindAtlasViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "FindAtlasViewModel"
    }

    /**
     * postValue delivers asynchronously even though the consumers already run on the main
     * scheduler.
     */
    val tabListLiveData = SingleEventLiveData<FindAtlasTabPojo>()

    val tabErrorLiveData = SingleEventLiveData<Throwable>()

    val atlasListLiveData = SingleEventLiveData<SubscribePojo>()

    val atlasListErrorLiveData = SingleEventLiveData<Throwable>()

    val subscribeStatusLiveData = SingleEventLiveData<PbSyrotroResponse.Status>()

    val subscribeErrorLiveData = SingleEventLiveData<Throwable>()

    val detailLiveData = SingleEventLiveData<SubscribeDetailPojo>()

    val detailErrorLiveData = SingleEventLiveData<Throwable>()

    /**
     * Every call below goes through this one repository, created with the view model.
     */
    private val repository: AtlasRepository = AtlasRepository()

    fun getTabList() {
        repository.getTabList()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(Consumer { result ->
                if (result.first.isSuccessful)
                    // Inside apply, this is the new pojo, so toString() logs the tab data, not the
                    // view model.
                    FindAtlasTabPojo().apply {
                        loadTypes(result.second)
                        tabListLiveData.postValue(this)
                        PictorialLog.logDebug(TAG,toString())
                    }
                else
                    tabErrorLiveData.postValue(IllegalStateException("getTabList unsuccessful"))
            }, {
                tabErrorLiveData.postValue(it)
                PictorialLog.logDebug(TAG, it.message ?: "getTabList error")
            })
    }

    @SuppressLint("CheckResult")
    fun getAtlasList(category: Long, lastId: Long, referer: String) {
        repository.getAtlasList(category, lastId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(Consumer { result ->
                if (result.first.isSuccessful)
                    SubscribePojo().apply {
                        parseImageSets(result.second, referer)
                        atlasListLiveData.postValue(this)
                        PictorialLog.logDebug(TAG,toString())
                    }
                else
                    atlasListErrorLiveData.postValue(IllegalStateException("getAtlasList unsuccessful"))

            }, {
                atlasListErrorLiveData.postValue(it)
                PictorialLog.logDebug(TAG, it.message ?: "getAtlasList error")
            })
    }

    /**
     * status is passed to the repository unchanged. On success, the response's status object is
     * posted; an unsuccessful result reaches neither channel.
     */
    fun subscribeAtlas(id: String, status: Int) {
        repository.subscribeAtlas(id, status)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(Consumer { result ->
                if (result.first.isSuccessful) {
                    subscribeStatusLiveData.postValue(result.second)
                    PictorialLog.logDebug(TAG, "changeSubscribeState postValue\uff1a${result.second.status}")
                }
            }, {
                subscribeErrorLiveData.postValue(it)
                PictorialLog.logDebug(TAG, "changeSubscribeState subscribeError  postValue=${it.message}")
            })
    }

    fun getAtlasDetail(id: String) {
        repository.getSubscribeDetail(id)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(Consumer { result ->
                if (result.first.isSuccessful) {
                    val imageSetDetail = result.second
                    // Only the first entry of imageSetDetailListList feeds the detail pojo; any
                    // further entries are ignored.
                    val imageSet = imageSetDetail.imageSetDetailListList[0].imageSetObj
                    PictorialLog.logDebug(TAG, "imageSetObj:$imageSet")
                    SubscribeDetailPojo().apply {
                        updateFromImageSet(imageSet)
                        detailLiveData.postValue(this)
                    }
                }
            }, {
                // The error is always posted; only the log line depends on a non-empty message.
                detailErrorLiveData.postValue(it)
                val errMsg = it.message
                if (errMsg?.isNotEmpty() == true) {
                    PictorialLog.logDebug(TAG, "error msg:" + it.message)
                }
            })
    }

    /** Loads the tab list, under the name the find-atlas page calls. */
    fun loadTabList() = getTabList()

    /** Loads an atlas's detail, under the name the find-atlas page calls. */
    fun loadAtlasDetail(id: String) = getAtlasDetail(id)
}
