/*
 * Routes slide-pit pictorial data between the network, the repository and one SlidePitDataManager
 * per slide location. Managers are created lazily in a concurrent map and share a single cache
 * loader. An exposure on slide 1 triggers a pull for slide 1. Each response is given to its
 * location's manager, recorded in the repository and split by download state before being fed to
 * onNewData. Separately, newData is observed on the main thread, filtered to items whose config is
 * in show time, grouped by slide location and dispatched back to the managers. A single shared
 * instance is reached through getInstance.
 */
package com.heytap.pictorial.core.vm.slidepit

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.SlidePitRepo
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.PrivacyDialogUtils
import app.config3.OptionConfig
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

class SlidePitStrategyViewModel : BusinessBaseViewModel() {
    override val businessType: BusinessType = BusinessType.NORMAL

    override val repo: SlidePitRepo = SlidePitRepo()

    override val tag: String = "SlidePit"

    /**
     * Every manager drops the groups first, and then the base class's result is returned.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        slidePitManagerMap.values.forEach { it.deleteGroups(groupKeys) }
        return super.deleteGroups(groupKeys)
    }

    /**
     * Recomputed on each read by flattening all managers' group lists. The order follows map
     * iteration, not slide location.
     */
    override val availableList: List<BasePictorialData> get() {
        val result = mutableListOf<BasePictorialData>()
        slidePitManagerMap.values.forEach {
            result.addAll(it.getGroupLists().flatten())
        }
        return result
    }

    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * Keyed by slide location and reached from the main looper, IO coroutines and the Rx IO
     * scheduler.
     */
    private val slidePitManagerMap = ConcurrentHashMap<Int, SlidePitDataManager>()

    private val cacheLoader = SlidePitCacheLoader()

    /**
     * Kotlin's getOrPut on a ConcurrentMap may run the initializer more than once under a race,
     * but only one manager is stored per location.
     */
    private fun getOrCreateManager(slideLocation: Int): SlidePitDataManager {
        return slidePitManagerMap.getOrPut(slideLocation) {
            SlidePitDataManager(slideLocation).apply { init(cacheLoader) }
        }
    }

    /**
     * Location 1 is the first slide. Its manager is created on demand, and null covers become an
     * empty list.
     */
    fun getFirstSlideList(): List<BasePictorialData> {
        return getOrCreateManager(1).getTotalPageCovers()
            ?: emptyList()
    }

    /**
     * 按是否已下载分类
     */
    private fun splitByDownloaded(dataList: List<ImageGroup>): Pair<List<ImageGroup>, List<ImageGroup>> {
        // A group counts as finished only when every pictorial in it is downloaded, so a group
        // with no pictorials is finished.
        val finishedList = ArrayList<ImageGroup>()
        val downloadList = ArrayList<ImageGroup>()
        dataList.forEach { group ->
            var allDownloaded = true
            group.pictorials.forEach {
                if (!DownloadHelper.isDownloaded(it)) {
                    allDownloaded = false
                }
            }
            if (allDownloaded) {
                finishedList.add(group)
            } else {
                downloadList.add(group)
            }
        }
        return finishedList to downloadList

    }

    /**
     * Manager 1 exists before anything else. The observer is registered on a later main-looper
     * turn, so initSync starts before it.
     */
    fun initialize() {
        PictorialLog.logInfo(TAG, "[init]")
        preloadManager(1)
        Handler(Looper.getMainLooper()).post {
            observeNewData()
        }
        initSync()
        PictorialLog.logInfo(TAG, "[init] finish")
    }

    private fun observeNewData() {
        // Registered with observeForever, so it needs no lifecycle owner. Data without a slide-pit
        // config fails the show-time filter and is dropped.
        newData.observeForever { data ->
            val filterResult = data.filter { data ->
                val config = findSlidePitConfig(data)
                config?.isShowTime() == true
            }
            PictorialDataProxy.impl.updateSlidePitList(filterResult)
            // Groups are bucketed by their first item's slide location. Empty groups and groups
            // without a config fall into bucket 0, which then gets its own manager.
            GroupList.convert2GroupList(filterResult)
                .groupBy { groupList ->
                    if (groupList.isEmpty()) return@groupBy 0
                    val config = findSlidePitConfig(groupList[0])
                    config?.slideLocation ?: 0
                }.forEach { entry ->
                    getOrCreateManager(entry.key).onNewDataFromDownload(entry.value)
                }
        }
    }

    private fun preloadManager(slideLocation: Int) {
        getOrCreateManager(slideLocation)
    }

    /**
     * The location's manager chooses the next group, and the result may be null.
     */
    fun getGroupList(slideLocation: Int): GroupList? {
        return getOrCreateManager(slideLocation).getNextGroup()
    }

    /**
     * @param slideLocation 滑屏位置 [com.heytap.pictorial.core.bean.SlidePitConfig.slideLocation]
     */
    fun onImageExpose(slideLocation: Int, data: BasePictorialData) {
        // 判断data是否为运营滑屏坑位数据
        if (data.isOpSlidePit()) {
            // Exposure is recorded under the config's own slideLocation, which can differ from the
            // slideLocation argument.
            val config = findSlidePitConfig(data)
            PictorialLog.logInfo(TAG, "[onImageExpose] data: ${data.toMinString()} config: $config")
            config?.let {
                getOrCreateManager(it.slideLocation).recordExposure(data, it)
            }
        }
        // Only slide-1 exposures track unexposed items and trigger a pull. The pull is skipped
        // while the privacy dialog still has to be shown.
        if (slideLocation == 1) {
            SlidePitTraceTracker.instance.observeSlidePitUnExposed(data)
            // Each exposure gets a fresh IO scope, so the privacy check and request setup run off
            // the caller's thread.
            CoroutineScope(Dispatchers.IO).launch {
                if (PrivacyDialogUtils.shouldShowPrivacyDialog()) return@launch
                pullOperationSlidePitList(slideLocation)
            }
        }
    }

    /**
     * The manager sees the response first. Then every stored image whose config matches this
     * location contributes its non-null groupId, so a group with three images appears three times.
     */
    fun onNewDataFromResult(result: SlidePitResponse) {
        val dataList = result.dataList
        getOrCreateManager(result.slideLocation).onNewDataFromResult(result)
        val groupIds = repo.getAllImages().mapNotNull { image ->
            image.takeIf { image ->
                findSlidePitConfig(image)
                    ?.takeIf { config ->
                        config.slideLocation == result.slideLocation
                    } != null
            }?.groupId
        }
        if (groupIds.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[onNewDataFromResult] delete groups: $groupIds")
            repo.countGroupsAndImages(groupIds)
        }
        // A null or empty dataList leaves the database and newData untouched, but the manager
        // update and the repo count above have still run.
        if (!dataList.isNullOrEmpty()) {
            repo.writeToDb(dataList)
            // Example: group A has all images downloaded and group B lacks one, giving
            // finishedList [A] and downloadList [B]. A's pictorials are published flat, and B is
            // passed as whole groups with the flag set.
            val (finishedList, downloadList) = splitByDownloaded(dataList)
            PictorialLog.logDebug(
                TAG,
                "[onNewDataFromResult] finishedList: ${finishedList.size} downloadList: ${downloadList.size}"
            )
            if (finishedList.isNotEmpty()) {
                onNewData(finishedList.flatMap { it.pictorials })
            }
            if (downloadList.isNotEmpty()) {
                onNewData(downloadList, true)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun pullOperationSlidePitList(slideLocation: Int, isPreList: Boolean = false) {
        // No request is made in screen-adaptive mode.
        if (OptionConfig.isScreenAdaptive()) {
            return
        }
        PictorialLog.logInfo(TAG, "[pullOperationSlidePitList] slideLocation: $slideLocation isPreList: $isPreList")
        val manager = getOrCreateManager(slideLocation)
        // The transparent value, request body and cached group ids all come from the manager, so
        // the request reflects its state at this moment.
        val transparent = manager.getTransparent()
        val requestParams = manager.buildRequestParams(isPreList)
        // doFinally logs completion after both success and error. A null result only logs an
        // error, and failures are logged at verbose level.
        repo.fetchOperationSlideList(
            transparent = transparent,
            cachedIds = manager.getGroupIds(),
            bodyParams = requestParams.toJsonString()
        ).subscribeOn(Dispatchers.IO.asScheduler()).doFinally {
            logPullFinished()
        }.subscribe({ result ->
            if (result != null) {
                onNewDataFromResult(result)
            } else {
                PictorialLog.logError(TAG, "[pullOperationSlidePitList] result is null")
            }
        }, { error ->
            PictorialLog.logVerbose(TAG, "[pullOperationSlidePitList] error: $error")
        })
    }

    /** The slide-pit config the data's group carries, if it is a slide-pit picture. */
    private fun findSlidePitConfig(data: BasePictorialData): SlidePitConfig? =
        data.group?.jsonData?.slidePitConfig

    private fun logPullFinished() {
        PictorialLog.logDebug(TAG, "[pullOperationSlidePitList] finish")
    }

    /**
     * The instance is built once under a lock, and getInstance returns that same instance on every
     * call.
     */
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SlidePitStrategyViewModel()
        }

        @JvmStatic
        fun getInstance() = instanceLazy.value
    }
}
