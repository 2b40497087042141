/*
 * Supplies the pull-down screen's content, ads and column details to the UI through LiveData
 * streams. getCyviRixContent first posts a locally cached JSON copy. When refresh is set, it then
 * fetches from the repo and posts the result if no cache was shown or the repo's callback asks for
 * it. It writes changed content back to storage. A successful fetch also starts festival downloads
 * for changed scenes and Glide icon preloading through a weakly held context, while release marks
 * the model released and unregisters the festival callback.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.feature.slide.festival.IFestivalCallback
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.JsonUtils
import app.repo.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CyviRixViewModel(contextWeak: WeakReference<Context>) : ViewModel() {
    /**
     * Set once a festival download is requested, so release removes the callback only when one may
     * have been registered.
     */
    private var hasFestivalDownload = false
    private val contextRef = contextWeak
    /**
     * Once true, later festival downloads are started without a callback.
     */
    private var released = false
    private val repo = CyviRixInfoRepo()
    /**
     * Last successful content, whether it came from the cache or from the network.
     */
    var lastResource: Resource2<CyviRixContent>? = null

    //下滑界面接口数据流
    val cyviRixContentLiveEvent = MutableLiveData<Resource2<CyviRixContent>>()

    //下滑界面广告数据流
    private var _adsLiveEvent: SingleLiveEvent<List<ImagePromoteInfo>>? = SingleLiveEvent()
    val arsLiveEvent: SingleLiveEvent<List<ImagePromoteInfo>>?
        get() = _adsLiveEvent

    //专辑详情数据流
    val cyviRixDetailLiveData = MutableLiveData<Resource2<MutableList<CyviRixContent.SelectedColumn>?>>()

    companion object {
        private const val TAG = "CyviRixViewModel"
    }

    private val festivalService by lazy {
        ServiceLocator.get(IFestivalService::class.java)
    }

    /**
     * Only logs download results. It is handed to the festival service with each download made
     * before release, and removed in release.
     */
    private val festivalCallback = object : IFestivalCallback.Stub() {
        override fun onDownloadResult(successList: List<String>?, failedList: List<String>?) {
            PictorialLog.logInfo(TAG, "[onDownloadResult] successList: $successList, failedList: $failedList")
        }
    }

    fun getDetailData(columnId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 300 ms before querying the repo. postValue is used because this coroutine runs
            // on the IO dispatcher.
            delay(300)
            val bean = repo.getColumnDetails(columnId)
            cyviRixDetailLiveData.postValue(bean)
        }
    }

    //广告
    @SuppressLint("CheckResult")
    fun getCyviRixAd(reqAdNum: Int) {
        // The subscription is not kept, hence the suppressed CheckResult. Non-empty ad lists are
        // converted and posted, while empty lists and errors are only logged.
        repo.getDownSpaceAds(reqAdNum).subscribe({
            if (it.adsList.isNullOrEmpty().not()) {
                val list = ArrayList<ImagePromoteInfo>()
                it?.adsList?.forEach { pbPromoteInfo ->
                    list.add(ImagePromoteInfo.parseItem(pbInfo = pbPromoteInfo))
                }
                PictorialLog.logDebug(
                    TAG,
                    "[getCyviRixAd] postValue,it?.adsList.size=${it?.adsList?.size}, ads=$list"
                )
                _adsLiveEvent?.postValue(list)
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "[getCyviRixAd] empty list"
                )
            }
        }, {
            PictorialLog.logVerbose(
                TAG,
                "[getCyviRixAd] error,msg:" + it.message
            )
        })
    }

    @SuppressLint("CheckResult")
    fun getCyviRixContent(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Starts true so the network result is posted when no cache could be shown. It becomes
            // false once a cache parses, and the repo's needPostCallback can set it back to true.
            var isNeedPost = true

            //本地缓存
            var cacheBean: CyviRixContent? = null

            try {
                CommonMMKV.getCyviRixContent()?.let { json ->
                    JsonUtils.jsonToObject(json, CyviRixContent::class.java)?.let { cacheData ->
                        cacheBean = cacheData
                        isNeedPost = false
                        val findData = cyviRixContentLiveEvent.value
                        // If the stream already holds a successful value, the cache is reposted
                        // only when it differs from it; otherwise the cache becomes the first
                        // posted value.
                        if (findData != null && findData.status == Status.SUCCESS) {
                            //缓存与当前数据不同时才更新
                            if (cacheData.isChanged(findData.data)) {
                                lastResource = Resource2.success(cacheData)
                                cyviRixContentLiveEvent.postValue(lastResource)
                                PictorialLog.logInfo(TAG, "[getCyviRixContent] use cache, data changed")
                            }
                        } else {
                            PictorialLog.logInfo(TAG, "[getCyviRixContent] use cache, first post")
                            lastResource = Resource2.success(cacheData)
                            cyviRixContentLiveEvent.postValue(lastResource)
                        }
                    }
                }
            } catch (t: Throwable) {
                // If parsing fails before the cache is accepted, isNeedPost stays true and the
                // network result will still reach the UI.
                PictorialLog.logInfo(TAG, "[getCyviRixContent] json error: ${t.message}")
            }
            PictorialLog.logInfo(TAG, "[getCyviRixContent] refresh: $refresh isNeedPost: $isNeedPost")
            // Without refresh, only the cached copy is used and nothing is fetched.
            if (refresh) {
                try {
                    repo.getCyviRixContent(needPostCallback = { isNeedPost = true }).also { newResource ->
                        PictorialLog.logDebug(
                            TAG,
                            "isNeedPost=$isNeedPost"
                        )
                        if (isNeedPost) {
                            cyviRixContentLiveEvent.postValue(newResource)
                        } else {
                            PictorialLog.logInfo(TAG, "[getCyviRixContent] not need post to ui")
                        }
                        // Only successful results update lastResource, storage, festival downloads
                        // and preloads; a failed result may be posted but leaves storage
                        // untouched.
                        if (newResource.status == Status.SUCCESS) {
                            lastResource = newResource
                            newResource.data?.let { newContent ->
                                //配置有变化再更新 json
                                if (newContent.isChanged(cacheBean)) {
                                    JsonUtils.objectToJson(newContent)?.let { newJson ->
                                        CommonMMKV.setCyviRixContent(newJson)
                                    }
                                }
                                downloadFestivalResources(newContent, cacheBean)
                            }
                            //预加载图标
                            preloadIcons(newResource?.data?.getPreloads(cacheBean))
                        }
                    }
                } catch (t: Throwable) {
                    PictorialLog.logInfo(TAG, "[getCyviRixContent] error: ${t.message}")
                    // An error is posted only when nothing else should reach the UI, so a cache
                    // already on screen is not replaced by an error.
                    if (isNeedPost) {
                        cyviRixContentLiveEvent.postValue(Resource2.error(message = t.message))
                    }
                }
            }
        }
    }

    private fun downloadFestivalResources(
        newContent: CyviRixContent,
        oldContent: CyviRixContent?
    ) {
        val list = ArrayList<FestivalScenesConfig>()
        // A scene's config is queued when isNewFile reports it new against the cached config for
        // the same scene; the old config is null when there was no cache or the scene was absent.
        newContent.festivalDatas.forEach { (festivalScenes, newConfig) ->
            val oldConfig = oldContent?.festivalDatas?.get(festivalScenes)
            if (newConfig != null && FestivalScenesConfig.isNewFile(newConfig, oldConfig)) {
                list.add(newConfig)
            }
        }
        if (list.isNotEmpty()) {
            hasFestivalDownload = true
            PictorialLog.logInfo(TAG, "[getFestivalConfig] download size: ${list.size}")
            // After release a null callback is passed, so the service is not given a callback that
            // release has already removed.
            festivalService?.downloadFestivalResources(list, null, if (released) null else festivalCallback)
        }
    }

    private fun preloadIcons(preloads: List<String>?) {
        preloads?.forEach {
            // The context is looked up for each URL. If it has been collected, every remaining URL
            // is skipped with a log, and submit starts a background load into Glide's cache
            // without waiting for it.
            contextRef.get()?.let { context ->
                Glide.with(context).load(it).diskCacheStrategy(DiskCacheStrategy.ALL).submit()
            } ?: run {
                PictorialLog.logInfo(TAG, "[preloadIcons] context has be relased")
            }
        }
    }

    fun release() {
        // Must precede later downloads so they no longer pass festivalCallback.
        released = true
        if (hasFestivalDownload) {
            festivalService?.removeFestivalCallback(festivalCallback)
        }
    }
}
