/*
 * Loads one exploration detail over the network and publishes it through LiveData. A caller
 * invokes requestDetail or its alias loadSubscription. That runs the query on the IO dispatcher,
 * parses the protobuf entries, filters them outside the host app, and posts the first remaining
 * entry. getDetail and getSubscriptionLiveData return the same LiveData. A failed, empty or
 * throwing request posts null.
 */
package com.heytap.pictorial.subscription.ui.detail

import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.SubConstant
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.subscription.service.ExplorationService
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.booleanToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreDetailViewModel : ViewModel() {

    private val tag = "ExploreDetailViewModel"
    /**
     * Holds null after a failed or empty request, so observers must handle null.
     */
    private val detailLiveData = MutableLiveData<ExplorationModelContent?>()
    /**
     * Built on the first request, so creating the ViewModel does not touch the network layer.
     */
    private val webService: ExplorationService by lazy {
        ApiUrls.getMainUrl().service(ExplorationService::class.java)
    }

    fun getDetail(): LiveData<ExplorationModelContent?> = detailLiveData

    fun requestDetail(subscribeId: String) {

        // Runs on IO, which is why results go out with postValue rather than setValue.
        viewModelScope.launch (Dispatchers.IO){
            try {
            var detail: ExplorationModelContent? = null
            val param = QueryParam.build().apply {
                addParam("sceneType", "inApplication")
                addParam("subscribeId", subscribeId)
                addParam("isSupportDynamicRes", LockScreenUtils.getInstance().isDynamicResEnabled().booleanToInt())
            }
            PictorialLog.logDebug(tag, "[requestDetail]  params = $param")
                // If getInfo returns null or the base result is unsuccessful, detail stays null
                // and null is posted.
                webService.getInfo(param)?.also { (baseResult, detailResult) ->
                    if (baseResult.isSuccessful) {
                        val dataModels = arrayListOf<ExplorationModelContent>()
                        detailResult.explorationModelContentsList?.forEach {
                            dataModels.add(ExplorationModelContent.parseFromPb(it))
                        }
                        // Outside the host app, entries whose frequency is every-unlock are
                        // dropped; for example, three entries with one such entry leave two.
                        val data = if (VersionUtil.isHostApp()) {
                            dataModels
                        } else {
                            dataModels.filter { it.frequency != SubConstant.Frequency.FREQUENCY_EVERY_UNLOCK }
                        }
                        // Only the first remaining entry is kept; any others are discarded.
                        detail = if (data.isNotEmpty()) {
                            data[0]
                        } else {
                            PictorialLog.logDebug(tag, "[requestDetail] error data is Empty!")
                            null
                        }
                    }
                }
                detailLiveData.postValue(detail)
            } catch (tr: Throwable) {
                PictorialLog.logVerbose(tag, "[requestDetail]  error msg = ${tr.message}")
                detailLiveData.postValue(null)
            }
        }
    }

    /** Requests the detail, under the name the explore detail page calls. */
    fun loadSubscription(subscribeId: String) = requestDetail(subscribeId)

    /** The detail, under the name the explore detail page observes. */
    fun getSubscriptionLiveData(): LiveData<ExplorationModelContent?> = getDetail()
}
