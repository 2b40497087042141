/*
 * Loads the content for this screen. A coroutine on the IO dispatcher first posts cached JSON from
 * AppSettings, then, if asked to refresh, fetches fresh content from the repo. A successful fresh
 * result is saved back to the cache when it differs, its changed festival scenes are handed to the
 * festival service, and its preload paths are walked. Ads come from a repo subscription, are
 * mapped to ImagePromoteInfo and posted to promoteEvent, while column details are posted to
 * listLiveData after a short delay. Call release() when the view is done with it.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.AppSettings
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.feature.slide.festival.IFestivalCallback
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.utils.StringMapUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import yh.ResultWrapper

/**
 * The context is held weakly and read again for each path in preloadIcons, so it can be gone
 * partway through a loop.
 */
class CyviRixViewModel(private val contextWeak: WeakReference<Context>) : ViewModel() {

    companion object {
        private const val TAG = "CyviRixViewModel"
    }

    private val repo: CyviRixInfoRepo = CyviRixInfoRepo()

    /**
     * Once true, later festival downloads are started with a null callback.
     */
    private var released = false

    val contentLiveData = MutableLiveData<ResultWrapper<CyviRixContent>>()

    /**
     * Tracks the last successful content, whether it came from the cache or from a network result
     * with SUCCESS status; error results are never stored here.
     */
    var contentState: ResultWrapper<CyviRixContent>? = null

    /**
     * Set only when a download request was actually sent, so release() removes the callback only
     * in that case.
     */
    private var festivalDownloadStarted = false

    /**
     * Nullable; a null event makes loadCyviRixAds drop its result without posting anything.
     */
    var promoteEvent: SingleLiveEvent<MutableList<ImagePromoteInfo>>? = SingleLiveEvent()

    /**
     * Resolved on first use and may be null, so every call on it goes through ?.
     */
    private val festivalService by lazy {
        ServiceLocator.getService(IFestivalService::class.java)
    }

    /**
     * Only logs the success and failure lists; it changes no ViewModel state.
     */
    private val festivalCallback: IFestivalCallback =
        object : IFestivalCallback.Stub() {
            override fun onDownloadResult(
                successList: MutableList<String>?,
                failedList: MutableList<String>?
            ) {
                Logger2.info(
                    TAG,
                    "[onDownloadResult] successList: $successList, failedList: $failedList"
                )
            }
        }

    @SuppressLint("CheckResult")
    fun loadCyviRixAds(reqAdNum: Int) {
        val flow = repo.getDownSpaceAds(reqAdNum)
        flow.subscribe({
            if (it.adsList.isNullOrEmpty()) {
                Logger2.info(TAG, "[getCyviRixAd] empty list")
                return@subscribe
            }
            val ads = mutableListOf<ImagePromoteInfo>()
            it.adsList?.let { adsInfos ->
                for (adsInfo in adsInfos) {
                    val promoteInfo = ImagePromoteInfo.parseItem(promoteInfo = adsInfo)
                    ads.add(promoteInfo)
                }
            }
            Logger2.debug(
                TAG,
                    "[getCyviRixAd] postValue,it?.adsList.size=" + it.adsList?.size +
                    ", ads=$ads"
            )
            promoteEvent?.postValue(ads)
        }, {
            Logger2.error(TAG, "[getCyviRixAd] error,msg:${it.message}")
        })
    }

    /**
     * Each scene in the new data is compared with the cached config under the same key; a scene
     * missing from the cache is compared against null. Scenes that exist only in the cache are
     * ignored.
     */
    private fun downloadFestivals(data: CyviRixContent, cachedData: CyviRixContent?) {
        val downloads = mutableListOf<FestivalScenesConfig>()
        for (entry in data.festivalDatas.entries) {
            val scene = entry.key

            val scenesConfig = entry.value
            val oldConfig: FestivalScenesConfig? = cachedData?.festivalDatas?.get(scene)
            val changed = FestivalScenesConfig.isChanged(scenesConfig, oldConfig)
            if (changed) {
                downloads.add(scenesConfig)
            }
        }
        if (downloads.isNotEmpty()) {
            festivalDownloadStarted = true
            Logger2.info(TAG, "[getFestivalConfig] download size: ${downloads.size}")
            // Every changed scene goes out in one request.
            festivalService?.downloadFestivalResources(
                downloads,
                null,
                if (released) null else festivalCallback
            )
        }
    }

    private fun preloadIcons(preloads: List<String>?) {
        if (preloads == null) {
            return
        }
        // For example, with three paths and a context cleared after the first, the second and
        // third iterations each log the released message.
        for (path in preloads) {
            val context = contextWeak.get()
            val target = context?.let {
                com.bumptech.glide.Glide.with(it)
                    .p(path)
                    .h(DiskCacheStrategy.ALL)
                        .S0()
            }
            if (target == null) {
                Logger2.info(TAG, "[preloadIcons] context has be relased")
            }
        }
    }

    fun release() {
        // Set before the callback is removed, so a downloadFestivals call that runs afterwards
        // does not pass the callback again.
        released = true
        if (festivalDownloadStarted) {
            festivalService?.removeFestivalCallback(festivalCallback)
        }
    }

    @SuppressLint("CheckResult")
    fun loadCyviRixContent(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cached content is shown first; the network result is posted only if nothing was shown
            // yet or the repo asks for it.
            var isNeedPost = true
            var cacheData: CyviRixContent? = null
            try {

                // A non-null cache that parses is posted when the LiveData holds nothing or a
                // non-success value; otherwise it is posted only if it differs from the last shown
                // data.
                val cachedContent = AppSettings.getCachedContent()
                if (cachedContent != null) {
                    val json = cachedContent
                    cacheData = StringMapUtils.fromJson(json, CyviRixContent::class.java)
                    cacheData?.let { data ->
                        isNeedPost = false
                        val value = contentLiveData.value
                        if (value == null || value.status != Status.SUCCESS) {
                            Logger2.info(TAG, "[getCyviRixContent] use cache, first post")
                            val contentData = ResultWrapper.Companion.success(data)
                            contentState = contentData
                            contentLiveData.postValue(contentData)
                        } else {
                            val lastData = value.data
                            if (data.isChanged(lastData)) {
                                val contentData = ResultWrapper.Companion.success(data)
                                contentState = contentData
                                contentLiveData.postValue(contentData)
                                Logger2.info(TAG, "[getCyviRixContent] use cache, data changed")
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                Logger2.info(TAG, "[getCyviRixContent] json error: ${e.message}")
            }
            Logger2.info(TAG, "[getCyviRixContent] refresh: $refresh isNeedPost: $isNeedPost")
            if (refresh) {
                try {
                    val data =
                        repo.getCyviRixContent { isNeedPost = true }
                    Logger2.debug(TAG, "isNeedPost=$isNeedPost")
                    if (isNeedPost) {
                        // Any status is posted here, so an error result reaches the UI when no
                        // cache was shown.
                        contentLiveData.postValue(data)
                    } else {
                        Logger2.info(TAG, "[getCyviRixContent] not need post to ui")
                    }
                    if (data.status == Status.SUCCESS) {
                        contentState = data
                        val newData = data.data
                        // Comparison is against the parsed cache, not the value currently in the
                        // LiveData.
                        if (newData != null
                            && newData.isChanged(cacheData)
                        ) {
                            val saveStr = StringMapUtils.toJson(newData)
                            if (saveStr != null) {
                                AppSettings.saveCachedContent(saveStr)
                            }
                        }
                        if (newData != null) {
                            downloadFestivals(newData, cacheData)
                        }
                        // Preloads are also derived relative to the old cache.
                        val preloads = data.data?.getPreloads(cacheData)
                        preloadIcons(preloads)
                    }
                } catch (e: Throwable) {
                    Logger2.info(TAG, "[getCyviRixContent] error: ${e.message}")
                    // An exception is surfaced as an error only when the UI is still waiting for a
                    // network post.
                    if (isNeedPost) {
                        contentLiveData.postValue(ResultWrapper.Companion.error(message = e.message))
                    }
                }
            }
        }
    }

    val listLiveData =
        MutableLiveData<ResultWrapper<MutableList<CyviRixContent.SelectedColumn>>>()

    fun loadColumnDetail(columnId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 300 ms before each request; calls made close together each still run their own
            // request.
            delay(300L)
            val result = repo.getCyviRixDetails(columnId)
            listLiveData.postValue(result)
        }
    }
}
