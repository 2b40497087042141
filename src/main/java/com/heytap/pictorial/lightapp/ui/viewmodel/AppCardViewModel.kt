/*
 * Drives an app card's UI state and publishes loading, success, empty or error as Resource2 values
 * on stateLiveData. setSource first serves any card cached in AppCardRepo, then fetches from the
 * network. Network calls are subscribed on the IO dispatcher's scheduler and delivered on the
 * main-thread scheduler, and each subscription is kept so release can dispose it. dealData
 * converts a card through AppCardDataConverter and checks it with isValidData before posting
 * success. lastSource remembers the last requested id so refresh can repeat it.
 */
package com.heytap.pictorial.lightapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pictorial.card.CardViewModel
import app.pictorial.card.SourcedData
import app.repo.Resource2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbApplicationCardRst.ApplicationCardRst
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.lightapp.ui.repo.AppCardRepo
import com.heytap.pictorial.toJsonString
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

class AppCardViewModel : ViewModel(), CardViewModel {
    private var repo = AppCardRepo.instance

    override val stateLiveData: MutableLiveData<Resource2<SourcedData<*>>> =
        MutableLiveData()

    private var currentData: SourcedData<*>? = null
    private var lastSource: Int? = null
    /**
     * Holds every subscription started by requestData so release can dispose them.
     */
    private val disposables = ArrayList<Disposable?>()

    /**
     * With isNeedFromNetAndDeal false the fetch only refreshes the repo cache through its
     * doOnNext, and a failure is just logged; with true, a result goes to dealData and a failure
     * posts an error.
     */
    private fun requestData(source: Int, isNeedFromNetAndDeal: Boolean = true) {
        PictorialLog.logInfo(TAG, "requestData, begin request.")
        // Returning here posts nothing, so a loading value already posted by setSource stays the
        // current state.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logDebug(TAG, "[requestData] not get ad when is minor user.")
            return
        }
        val dispose = repo.refreshAppCardFromNet(source)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(
                {
                    PictorialLog.logInfo(TAG, "requestData: success, $isNeedFromNetAndDeal")
                    if (isNeedFromNetAndDeal) {
                        dealData(it)
                    }
                },
                {
                    it.message?.let { errorMsg ->
                        PictorialLog.logVerbose(
                            TAG,
                            "isNeedFromNetAndDeal:$isNeedFromNetAndDeal, error:$errorMsg"
                        )
                    }
                    //仅当从网络拿取且处理结果时
                    if (isNeedFromNetAndDeal) {
                        stateLiveData.postValue(
                            Resource2.error(message = it.message
                            )
                        )
                    }
                }
            )
        disposables.add(dispose)
    }

    /**
     * True only for source 1 carrying a WeiboBean whose hot-word data has at least one item; for
     * example, hot-word data with zero items returns false and dealData posts "data is not valid".
     */
    private fun isValidData(data: SourcedData<*>?): Boolean {
        PictorialLog.logDebug(TAG, "valid, ${if (data != null) data.toJsonString() else null}")
        if (data == null) {
            return false
        }
        when (data.mCardSource) {
            // source 1 carries a Weibo card
            1 -> {
                val weiboData = data.data as? WeiboBean ?: return false
                weiboData.mHotWordData?.let {
                    if (it.mHotWordItemList == null || it.mHotWordItemList!!.isEmpty()) {
                        return false
                    }
                } ?: return false
            }
            else -> return false
        }
        return true
    }

    /**
     * On a cache hit the cached card is posted at once and a silent fetch updates the cache for
     * the next call; on a miss loading is posted before the fetch.
     */
    override fun setSource(source: Int) {
        PictorialLog.logInfo(TAG, "loadAppCardData, last source:$lastSource, this source:$source")
        this.lastSource = source
        repo.getFromCache(source)?.let {
            //从缓存开始处理
            PictorialLog.logInfo(TAG, "loadAppCardData, use cache.")
            dealData(it)
            //并且根据情况去网络拉取最新数据
            requestData(source, false)
            return
        }
        //从网络拿取数据后开始处理
        PictorialLog.logInfo(TAG, "loadAppCardData, use net.")
        stateLiveData.postValue(Resource2.loading())
        requestData(source)
    }

    override fun release() {
        PictorialLog.logInfo(TAG, "releaseAll.")
        disposables.forEach { it?.dispose() }
    }

    /**
     * Repeats setSource with the last id, so a cached card is shown again if one exists; before
     * any setSource call it posts an error.
     */
    override fun refresh() {
        PictorialLog.logInfo(TAG, "reloadLastAppCardData, mLastSource：$lastSource")
        lastSource?.let {
            setSource(it)
        } ?: stateLiveData.postValue(
            Resource2.error(message = "Please ensure that the current request belongs " +
                        "to the retry connection scene, " +
                        "or call the \${loadAppCardData(source:Int)} method instead."
            )
        )
    }

    /**
     * currentData is cleared first so a null card or an unsupported source posts empty rather than
     * an earlier card.
     */
    private fun dealData(data: ApplicationCardRst?) {
        currentData = null
        data?.let {
            PictorialLog.logInfo(TAG, "dealData, source:${data.source}")
            currentData = AppCardDataConverter.convertAppData(it)
        }
        if (currentData == null) {
            PictorialLog.logVerbose(TAG, "dealData, empty.")
            stateLiveData.postValue(Resource2.empty())
        } else {
            PictorialLog.logInfo(TAG, "dealData, success data.")
            if (isValidData(currentData)) {
                stateLiveData.postValue(Resource2.success(currentData!!))
            } else {
                stateLiveData.postValue(Resource2.error(message = "data is not valid"))
            }
        }
    }

    companion object {
        private const val TAG = "AppCardViewModel"
    }
}
