/*
 * Loads the recommendation list for one content, group and strategy id triple and publishes it
 * through LiveData. A call to loadAssistantScreenData first rejects an all-"0" triple or a missing
 * network, then posts a loading state that carries placeholder items from buildFixedItems. On an
 * IO coroutine it serves a cached bean when one exists, and otherwise sends the JSON body from
 * buildRequestBody to the repo and caches any answer that has content. Either way the bean is
 * flattened by buildRecommendDataList before it is posted. The loading flag is posted true only
 * after the early checks pass, and false on every path that follows.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.OptionConfig
import app.repo.Resource2
import app.slide.resource.ResourceTypeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenNoMoreContentBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenOtherRecommendTitleBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean
import com.heytap.pictorial.wallpaper.assistantscreen.cache.AssistantScreenCache
import com.heytap.pictorial.wallpaper.repo.AssistantScreenRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class AssistantScreenViewModel : ViewModel() {
    private val _resultLiveData: MutableLiveData<Resource2<List<AssistantScreenBaseData>>> =
        MutableLiveData()
    /**
     * Same instance as _resultLiveData; observers get the error, netError, loading, success and
     * empty states posted by loadAssistantScreenData.
     */
    val resultData: MutableLiveData<Resource2<List<AssistantScreenBaseData>>> =
        _resultLiveData

    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Same instance as _loadingLiveData; it is only posted once loadAssistantScreenData has passed
     * its early checks.
     */
    val loadingData: MutableLiveData<Boolean> = _loadingLiveData
    private val cache = AssistantScreenCache.getInstance()

    private val repo = AssistantScreenRepo()

    /**
     * Both names go into commonParams.moduleList, but buildRequestBody only gives
     * "assistantScreen" an entry in moduleParams.
     */
    private val moduleList = listOf("assistantScreen", "assistantScreenRecommend")

    /**
     * Produces {"commonParams":{"moduleList":[both
     * modules]},"moduleParams":{"assistantScreen":{contentId,groupId,strategyId,"from":"android","lastVersion":0}}}.
     */
    private fun buildRequestBody(
        contentId: String,
        groupId: String,
        strategyId: String
    ): RequestBody {
        val moduleArray = JsonArray().apply {
            moduleList.forEach { add(it) }
        }
        val commonParams = JsonObject().apply {
            add("moduleList", moduleArray)
        }
        val moduleParams = JsonObject().apply {
            // A param object is built for each module, but only the "assistantScreen" one is
            // attached, so "assistantScreenRecommend" appears only in the module list.
            moduleList.forEach {
                val param = JsonObject()
                param.addProperty("contentId", contentId)
                param.addProperty("groupId", groupId)
                param.addProperty("strategyId", strategyId)
                param.addProperty("from", "android")
                param.addProperty("lastVersion", 0)
                if (it == "assistantScreen") {
                    add(it, param)
                }
            }
        }
        val requestBody = JsonObject().apply {
            add("commonParams", commonParams)
            add("moduleParams", moduleParams)
        }
        return RequestBody.create(MediaType.parse("application/json"), requestBody.toString())
    }

    /**
     * Item order is the card first, then a title followed by an even number of mix items, then a
     * no-more-content footer; if the card is null and mix is empty or null, the list is empty.
     */
    private fun buildRecommendDataList(bean: AssistantScreenBean): List<AssistantScreenBaseData> {
        val addItems = mutableListOf<AssistantScreenBaseData>()

        bean.card?.let {
            addItems.add(it)
        }

        val mixrData = bean.mixResource
        if (!mixrData.isNullOrEmpty()) {
            val titleBean = AssistantScreenOtherRecommendTitleBean()
            titleBean.title =
                BaseApplication.getInstance()
                    .getString(com.heytap.pictorial.wallpaper.R.string.assistant_screen_other_recommend_title)
            addItems.add(titleBean)

            val size = mixrData.size
            val subList = mutableListOf<MixResourceBean>()
            subList.addAll(mixrData)
            // Drop the last item when the count is odd
            if (size % 2 != 0) {
                subList.removeAt(subList.size - 1)
            }
            addItems.addAll(subList)
        }

        // The footer is added only when both a card and at least one mix item exist, so a bean
        // with only one of them has no footer.
        if ((bean.card != null) && (!bean.mixResource.isNullOrEmpty())) {
            addItems.add(AssistantScreenNoMoreContentBean(false))
        }

        PictorialLog.logInfo(TAG, "[buildRecommendDataList] addItems=$addItems")
        return addItems
    }

    /**
     * Seven placeholder entries: one card, one title and four mix items, each built with the true
     * flag. They are posted as loading data while the real list is fetched.
     */
    fun buildFixedItems(): List<AssistantScreenBaseData> {
        val fixedItems = mutableListOf<AssistantScreenBaseData>()
        fixedItems.add(AssistantScreenCardBean(true))

        fixedItems.add(AssistantScreenOtherRecommendTitleBean(true))

        for (i in 0 until 4) {
            fixedItems.add(MixResourceBean(true))
        }
        PictorialLog.logInfo(TAG, "[buildFixedItems] fixedItems=$fixedItems")
        return fixedItems
    }

    fun loadAssistantScreenData(
        contentId: String,
        groupId: String,
        strategyId: String,
    ) {
        // Ids that are all "0" count as a missing deep link, so an error with code 0 is posted and
        // the method returns without posting the loading flag.
        if (contentId == "0" && groupId == "0" && strategyId == "0") {
            _resultLiveData.postValue(Resource2.error(0, "deeplink uri is null"))
            return
        }
        // A null controller instance is treated the same as no connection.
        val networkAvailable =
            NetWorkController.getInstanceUsing()?.isNetworkConnected ?: false
        if (!networkAvailable) {
            _resultLiveData.postValue(Resource2.netError())
            return
        }

        _loadingLiveData.postValue(true)

        // Posted before the coroutine starts, so observers have placeholders while the cache or
        // network is consulted.
        val fixedItems = buildFixedItems()
        _resultLiveData.postValue(Resource2.loading(data = fixedItems))

        // The same id triple always maps to the same cache entry, so a later call with those ids
        // can skip the network.
        val cacheKey = cache.buildCacheKey(contentId, groupId, strategyId)

        viewModelScope.launch(Dispatchers.IO) {
            // A cache hit posts success and clears the loading flag, then returns without any
            // network request.
            val cacheData = cache.get<AssistantScreenBean>(cacheKey)
            if (cacheData != null) {
                PictorialLog.logInfo(TAG, "[loadAssistantScreenData] 从缓存读取数据，key=$cacheKey")
                val addItems = buildRecommendDataList(cacheData)
                _resultLiveData.postValue(
                    Resource2.success(data = addItems)
                )
                _loadingLiveData.postValue(false)
                return@launch
            }

            PictorialLog.logInfo(TAG, "[loadAssistantScreenData] 缓存不存在，请求网络，key=$cacheKey")
            try {
                // Query parameters describe the device and settings, and the children switch is
                // sent as 1 or 0. They travel alongside the JSON body.
                val queryParam = QueryParam.build().apply {
                    addParam("format", "avif")
                    addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
                    addParam("screenType", OptionConfig.getScreenType())
                    addParam("newPhoneType", NewPhoneUtil.getNewPhoneType())
                    addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
                    addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
                }
                PictorialLog.logInfo(TAG, "loadRecommendData start params=$queryParam")
                val result = repo.getAssistantScreenData(
                    buildRequestBody(
                        contentId = contentId,
                        groupId = groupId,
                        strategyId = strategyId,
                    ),
                    queryParam,
                )
                if (result.isSuccess) {
                    val resultData = result.data
                    if (resultData != null) {
                        val cardData = resultData.card
                        val mixResourceData = resultData.mixResource
                        // Empty data is only kept out of the cache. It still flows on to
                        // buildRecommendDataList, which returns an empty list that is posted as
                        // success.
                        if ((cardData == null) && (mixResourceData.isNullOrEmpty())) {
                            PictorialLog.logError(TAG, "[loadAssistantScreenData] 数据无效，不保存到缓存，key=$cacheKey")
                        } else {
                            cache.put(cacheKey, resultData)
                            PictorialLog.logInfo(TAG, "[loadAssistantScreenData] 保存有效数据到缓存，key=$cacheKey")
                        }
                        val addItems = buildRecommendDataList(resultData)
                        _resultLiveData.postValue(
                            Resource2.success(data = addItems)
                        )
                    } else {
                        // A successful result with null data is posted as empty and is not cached.
                        PictorialLog.logError(TAG, "[loadAssistantScreenData] result.mData 为 null")
                        _resultLiveData.postValue(
                            Resource2.empty()
                        )
                    }
                } else {
                    // A failed result is posted as empty, the same state used for thrown errors.
                    _resultLiveData.postValue(
                        Resource2.empty()
                    )
                    PictorialLog.logInfo(TAG, "loadRecommendData failure")
                }
                _loadingLiveData.postValue(false)
            } catch (throwable: Throwable) {
                // Any throwable from building the query, the request or caching ends here. It
                // posts empty and clears the loading flag, so observers are not left waiting in
                // loading.
                _resultLiveData.postValue(
                    Resource2.empty()
                )
                _loadingLiveData.postValue(false)
                PictorialLog.logInfo(TAG, "loadRecommendData failure=" + throwable.message)
            }
        }
    }

    companion object {
        private const val TAG = "ShortcutRecommendViewModel"
    }
}
