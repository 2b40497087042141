/*
 * Fetches the festival config from the server once per view model, reconciles it with the configs
 * in FestivalStorage and hands the results to observers through festivalLiveData.
 * fetchFestivalConfig runs on the IO dispatcher. It deletes stored types the server no longer
 * lists, saves changed configs, asks IFestivalService to download resources for configs that need
 * files, and posts at once the configs that need no download. Configs downloaded later arrive
 * through downloadCallback, which reloads them from storage by type and posts them as a separate
 * map. isFetching and isConfigFetched keep one fetch in flight and stop repeats after a success or
 * an empty result.
 */
package com.heytap.pictorial.feature.slide.festival.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.feature.slide.festival.FestivalStorage
import com.heytap.pictorial.feature.slide.festival.IFestivalCallback
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.feature.slide.repo.FestivalRepo
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.NetWorkController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 节日ViewModel
 */
internal class FestivalViewModel: ViewModel() {
    private val tag = "FestivalViewModel"
    /**
     * Each posted map holds only the configs of that step, not the full set; an empty map is
     * posted when the server returns no festivals.
     */
    val festivalLiveData = MutableLiveData<MutableMap<Int, FestivalScenesConfig>>()
    // 静默模式下载，不需要进行回调
    private var isSilentMode = false
    /**
     * Resolved through ServiceLocator on first access only. It may be null, in which case the
     * service calls are skipped.
     */
    private val festivalServiceLazy: Lazy<IFestivalService?> = lazy { ServiceLocator.getService(IFestivalService::class.java) }
    private val festivalService: IFestivalService?
        get() = festivalServiceLazy.value
    // 下载中标识
    private var isDownloading = false
    // 拉取配置中标识
    private var isFetching = false

    /**
     * 配置是否已拉取过，避免重复拉取
     */
    private var isConfigFetched = false

    private val downloadCallback = object : IFestivalCallback.Stub() {
        // Success entries are type numbers as strings. For example, ["3", "x"] loads type 3 from
        // storage and logs the parse failure for x. The map is keyed by the stored config's own
        // type and posted only if it is not empty; failedList is only logged.
        override fun onDownloadResult(successList: MutableList<String>?, failedList: MutableList<String>?) {
            PictorialLog.logInfo(tag, "[onDownloadResult] successList: $successList, failedList: $failedList")
            val festivals: MutableMap<Int, FestivalScenesConfig> = mutableMapOf()
            successList?.let {
                for (item in successList) {
                    try {
                        val type = item.toInt()
                        FestivalStorage.getFestivalData(type)?.let {
                            festivals[it.type] = it
                        }
                    } catch (e: Exception) {
                        PictorialLog.logVerbose(tag, "[onDownloadResult] error: ${e.message}")
                    }
                }
            }

            if (festivals.isNotEmpty()){
                festivalLiveData.postValue(festivals)
            }
        }
    }

    private lateinit var sourceRepo: FestivalRepo

    init {
        if (!::sourceRepo.isInitialized){
            sourceRepo = FestivalRepo()
        }
    }

    /**
     * 获取节日配置
     */
    @SuppressLint("CheckResult")
    fun fetchFestivalConfig() {
        // 先校验网络
        if (!NetWorkController.instanceUsing().isNetworkConnected) {
            // Returning here leaves isConfigFetched false, so a later call can try again.
            PictorialLog.logInfo(tag, "[getFestivalConfig] no network")
            return
        }
        if (isFetching) {
            PictorialLog.logInfo(tag, "[getFestivalConfig] task is running")
            return
        }
        if (isConfigFetched) {
            return
        }
        // Set before launching so that a second call made before the coroutine ends returns early.
        // Both the normal path and the catch path reset it.
        isFetching = true
        val exceptionHandler = FestivalExceptionHandler(this)
        // Looked up apart from festivalService: this instance receives the updateFestival calls,
        // and the lazy one receives the download and refresh calls.
        val festivalUpdateServer = ServiceLocator.getService(IFestivalService::class.java)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val result = sourceRepo.fetchFestivalConfig()
                when {
                    result.isSuccess -> {
                        val festivals = result.data
                        if (festivals != null) {
                            val festivalCache = FestivalStorage.getAllFestivals()
                            PictorialLog.logInfo(tag, "[getFestivalConfig] local size: ${festivalCache.size}, server size: ${festivals.size}")
                            // 删除类型
                            val removeTypeList: LinkedHashSet<Int> = LinkedHashSet()
                            // 过滤服务端没有的节日，并删除
                            val removeIconKeys: LinkedHashSet<String> = LinkedHashSet()
                            // For example, with stored types {1, 2, 5} and server types {1, 5, 7},
                            // type 2 is deleted from storage and from festivalCache. If type 2 is
                            // an icon scene, it is also recorded as an icon key.
                            festivalCache.forEach { (key, _) ->
                                if (!festivals.containsKey(key)) {
                                    if (isIconScene(key)){
                                        removeIconKeys.add(key.toString())
                                    }
                                    removeTypeList.add(key)
                                    FestivalStorage.removeFestival(key)
                                }
                            }
                            if (removeTypeList.isNotEmpty()) {
                                for (type in removeTypeList) {
                                    festivalCache.remove(type)
                                }
                                PictorialLog.logInfo(tag, "[getFestivalConfig] remove festival: $removeTypeList")
                            }

                            // 对比服务端与本地配置，找出需更新和需下载的节日
                            val updateFestivals: MutableMap<Int, FestivalScenesConfig> = mutableMapOf()
                            val downloadList: MutableList<FestivalScenesConfig> = mutableListOf()
                            // 已存在的节日
                            val existFestivals: MutableMap<Int, FestivalScenesConfig> = mutableMapOf()
                            var hasIcon = false
                            // Each server config is checked twice. A changed config is saved, and
                            // a config whose isFileAvailable check is true goes to the download
                            // list instead of existFestivals, so it is posted only after its
                            // download succeeds.
                            for (item in festivals) {
                                val type = item.key
                                val festivalConfig = item.value
                                val festivalExistConfig = festivalCache[type]
                                // 判断是否更新配置
                                if (FestivalScenesConfig.isConfigChanged(festivalConfig, festivalExistConfig)) {
                                    updateFestivals[festivalConfig.type] = festivalConfig
                                }
                                // 判断是否下载
                                if (FestivalScenesConfig.isFileAvailable(festivalConfig, festivalExistConfig)) {
                                    if (isIconScene(type)){
                                        hasIcon = true
                                    }
                                    downloadList.add(festivalConfig)
                                    continue
                                }
                                existFestivals[festivalConfig.type] = festivalConfig
                            }

                            // 更新有变化的配置
                            if (updateFestivals.isNotEmpty()) {
                                // updateFestival is called before saveFestivals, and the saved map
                                // holds only the changed types.
                                festivalUpdateServer?.updateFestival()
                                FestivalStorage.saveFestivals(updateFestivals)
                            }
                            if (downloadList.isNotEmpty()) {
                                isDownloading = true
                                PictorialLog.logInfo(tag, "[getFestivalConfig] download size: ${downloadList.size}")
                                // Removed icon keys go along only when an icon is also downloaded;
                                // otherwise the mirrors are refreshed directly, below or in the
                                // else branch.
                                festivalService?.downloadFestivalResources(downloadList, if (hasIcon) removeIconKeys.toMutableList() else null, if (isSilentMode) null else downloadCallback)

                                // 有ICON被移除但没有ICON需下载时，刷新变身
                                if (!hasIcon && removeIconKeys.isNotEmpty()) {
                                    PictorialLog.logInfo(tag, "[getFestivalConfig] exist download, removeIconKeys: $removeIconKeys")
                                    festivalService?.refreshSlideMirrors()
                                }
                            } else {
                                if (removeIconKeys.isNotEmpty()) {
                                    PictorialLog.logInfo(tag, "[getFestivalConfig] not exist download, removeIconKeys: $removeIconKeys")
                                    festivalService?.refreshSlideMirrors()
                                }
                            }

                            // Configs needing no download are posted at once, including those
                            // whose config just changed.
                            if (existFestivals.isNotEmpty()) {
                                festivalLiveData.postValue(existFestivals)
                            }
                        }
                        // 配置成功拉取，不用再拉了
                        isConfigFetched = true
                    }

                    // An empty server result clears all stored festivals, marks the config as
                    // fetched and posts an empty map. Any other non-success result leaves
                    // isConfigFetched false, so a later call retries.
                    result.isEmpty -> {
                        PictorialLog.logInfo(tag, "[getFestivalConfig] festival is empty")
                        festivalUpdateServer?.updateFestival()
                        isConfigFetched = true
                        FestivalStorage.clearFestivalData()
                        festivalLiveData.postValue(mutableMapOf())
                    }
                }
                isFetching = false
            } catch (e: Throwable) {
                isFetching = false
                PictorialLog.logInfo(tag, "[getFestivalConfig] error: ${e.message}")
            }
        }
    }

    /**
     * 是否为图标类型
     * @param type 节日类型
     * @return 是否为图标类型
     */
    private fun isIconScene(type:Int):Boolean{
        // Only these five slide icon scenes count. Their removals either trigger a mirror refresh
        // or travel with an icon download.
        return type == FestivalScenes.SLIDE_EXIT_ICON.type ||
                type == FestivalScenes.SLIDE_DOWNSPACE_ICON.type ||
                type == FestivalScenes.SLIDE_LIKE_ICON.type ||
                type == FestivalScenes.SLIDE_COMMENT_ICON.type ||
                type == FestivalScenes.SLIDE_MORE_ICON.type
    }

    /**
     * 异常处理器
     */
    private class FestivalExceptionHandler(private val viewModel: FestivalViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only logs, under the view model's tag; it does not reset isFetching.
            PictorialLog.logInfo(viewModel.tag, "[getFestivalConfig] error: ${exception.message}")
        }
    }
}
