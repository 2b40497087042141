/*
 * Fetches picture-search labels and a preloaded ad on the IO dispatcher and posts the results
 * through two single-live events. Both requests use overrideService when it is set, and otherwise
 * use a lazily built main-URL service. If the device is offline or the ad request fails, the
 * controller's cached ad is posted instead, and each successful ad is cached. Shared MMKV storage
 * keeps a label show count together with the start time of its window. getTodayShowTimes resets
 * that count once more than 24 hours have passed.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.feature.slide.bean.PreloadAdInfo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.booleanToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taobao.label.TaobaoPicSearchLabel

class TaoBaoPicSearchAdViewModel : ViewModel() {

    /**
     * When non-null, this replaces the lazy service for both requests and makes requestTaoBaoAd
     * send a fixed version name.
     */
    private var overrideService: TaoBaoPicSearchApi? = null

    val adEvent = SingleLiveEvent<PreloadAdInfo>()

    val labelEvent = SingleLiveEvent<TaobaoPicSearchLabel>()

    /**
     * The service is built on first access, so no service exists until a request needs one.
     */
    private val serviceLazy = lazy {
        ApiUrls.getMainUrl().service(TaoBaoPicSearchApi::class.java)
    }

    private val service: TaoBaoPicSearchApi
        get() = serviceLazy.value


    private fun postCachedAd() {
        // Nothing is posted when the controller holds no cached ad.
        TaoBaoPicSearchController.getCachedAd()?.let { adEvent.postValue(it) }
    }

    fun saveShowTimes(times: Int) {
        val lastSaveTime: Long =
            CommonMMKV.getCommonMmkv()?.getLong("tao_bao_label_show_times_save_time", 0L) ?: 0
        // A stored time of 0 means no window has started yet. The start time is written only in
        // that case, so later saves keep the original start.
        if (lastSaveTime == 0L) {
            CommonMMKV.getCommonMmkv()
                ?.putLong("tao_bao_label_show_times_save_time", System.currentTimeMillis())
        }
        CommonMMKV.getCommonMmkv()?.putInt("tao_bao_label_show_times", times)
    }

    fun requestLabel(density: Float, groups: List<String>, isPreview: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            Logger2.logDebug(
                "TaoBaoPicSearchAdViewModel",
                "[requestLabel],density:$density, groups:$groups, isPreview:$isPreview"
            )
            try {
                val query = QueryParam.build()
                query.addParam("ppi", density)
                query.addParam("groupIds", groups.joinToString(","))
                query.addParam("preview", isPreview.booleanToInt())
                val response = (overrideService ?: service).fetchLabels(query)
                // The !! turns a null response into an exception. The catch only logs it, so no
                // label is posted.
                val labelResult = TaobaoPicSearchLabel.parse(response!!)
                labelEvent.postValue(labelResult)
                Logger2.logInfo("TaoBaoPicSearchAdViewModel", "requestLabel,return :$labelResult")
            } catch (e: Throwable) {
                Logger2.logVerbose("TaoBaoPicSearchAdViewModel", "[requestLabel]," + e.message)
            }
        }
    }

    fun requestTaoBaoAd() {
        viewModelScope.launch(Dispatchers.IO) {
            Logger2.logDebug("TaoBaoPicSearchAdViewModel", "[requestTaoBaoAd],thread=" + Thread.currentThread().name)
            // When offline, the cached ad is posted and no request is made.
            if (!NetWorkController.getInstance().isNetworkConnected) {
                postCachedAd()
                return@launch
            }
            try {
                val query = QueryParam.build()
                val versionName = if (overrideService != null) {
                    // fixed version name while a replacement service is in use
                    "40.9.14.0dev"
                } else {
                    VersionUtil.versionName(BaseApplication.getInstance())
                }
                query.addParam("versionName", versionName)
                val response = (overrideService ?: service).fetchAd(query)
                val adInfo = PreloadAdInfo.fromResult(response!!)
                adEvent.postValue(adInfo)
                // The ad is cached after posting, so later offline or failed requests can replay
                // it.
                TaoBaoPicSearchController.cacheAd(adInfo)
            } catch (e: Throwable) {
                // Any failure, including a null response, falls back to the cached ad, and nothing
                // new is cached.
                postCachedAd()
                Logger2.logVerbose("TaoBaoPicSearchAdViewModel", "[requestTaoBaoAd]," + e.message)
            }
        }
    }

    companion object {

        fun getTodayShowTimes(): Int {
            val nowTimes = System.currentTimeMillis()
            // With no stored time this defaults to now, so the check below is false and the stored
            // count is returned.
            val lastSaveTime: Long =
                CommonMMKV.getCommonMmkv()?.getLong("tao_bao_label_show_times_save_time", nowTimes)
                    ?: nowTimes
            // This is true only when more than 86,400,000 ms (24 hours) have passed since the
            // saved start. For example, a start 25 hours ago resets the start to now and the count
            // to 0, while a start 23 hours ago returns the stored count.
            val isTheSameDay: Boolean = (lastSaveTime + 86400000L) < nowTimes
            if (isTheSameDay) {
                CommonMMKV.getCommonMmkv()
                    ?.putLong("tao_bao_label_show_times_save_time", nowTimes)
                CommonMMKV.getCommonMmkv()?.putInt("tao_bao_label_show_times", 0)
                return 0
            }

            return CommonMMKV.getCommonMmkv()?.getInt("tao_bao_label_show_times", 0) ?: 0
        }
    }
}
