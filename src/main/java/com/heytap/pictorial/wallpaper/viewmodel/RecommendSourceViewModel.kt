/*
 * Keeps the wallpaper recommendation interest list in step with three inputs: the interests picked
 * in the slide service, JSON lists stored per account id (buuid) through LocalDataStore, and the
 * list that RecommendSourceRepo returns from the server. loadInterestSource posts a cached or
 * slide-derived list at once and can then fetch from the network, posting again if the ids differ.
 * refreshRecommendSources compares the current slide selection with the stored list and saves the
 * result. It posts that result with a hot item at the front, starts image downloads for new ids
 * and deletes images for dropped ids. fetchInterestAreaInfo builds a comma-joined label of
 * selected names and keeps it in CommonMMKV until the refresh flag is set again.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.ImageGroupResult
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.wallpaper.IWallpaperManageService
import com.heytap.pictorial.wallpaper.bean.WallPaperRecommendInterestData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperInterestAreaSecondItemBean
import com.heytap.pictorial.wallpaper.repo.RecommendSourceRepo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import resource.Resource
import app.repo.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asScheduler
import app.wallpaper.data.WallpaperRecommendInterest
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/**
 * Results leave only through MutableLiveData written with postValue. Because of that, the IO
 * coroutines and the Rx IO scheduler used below can publish directly, and observers get the latest
 * value on the main thread.
 */
class RecommendSourceViewModel : ViewModel() {
    private val logTag: String = "RecommendSourceViewModel"
    /**
     * Rebuilt only inside the synchronized replaceReturnSources. readReturnSources hands out this
     * list object itself, not a snapshot.
     */
    private val returnSources = ArrayList<WallpaperRecommendInterest>()

    /**
     *真实的获取到的当前的推荐数据集合
     */
    val recommendInterestLiveData = MutableLiveData<Resource<WallPaperRecommendInterestData>>()
    /**
     * Goes to loading first, then to empty, success or error from downloadImageForRecommend.
     * Several downloads started together all write here.
     */
    val downloadedImagesLiveData = MutableLiveData<Resource<List<BasePictorialData>>>()
    /**
     * Receives the ids that refreshRecommendSources drops from the stored list.
     */
    private val deletedIdsLiveData = MutableLiveData<Resource<List<Long>>>()

    /**
     * UI要显示的全部推荐兴趣列表数据
     */
    val sourcesLiveData = MutableLiveData<Resource<List<WallpaperRecommendInterest>>>()
    val contentShowLiveData = MutableLiveData<Resource<String>>()

    /**
     * Looked up from ServiceLocator on first download and kept. If the lookup gives null, it is
     * tried again on the next download.
     */
    private var wallpaperManageService: IWallpaperManageService? = null
    private var pictorialDataInterface: IPictorialDataInterface? = null
    private val recommendIdList = CopyOnWriteArrayList<Long>()
    /**
     * Caps how many names updateRecommendLabel puts in the label before it adds "...".
     */
    private val maxShowCount = 5
    /**
     * These lookups are lazy. The getters below apply !!, so a service that is not registered
     * throws NullPointerException on first use rather than at construction.
     */
    private val slideServiceLazy = lazy { ServiceLocator.getService(ISlideService::class.java) }
    private val onlineRepoLazy = lazy { OnlineRepo() }
    private val interestServiceLazy = lazy { ServiceLocator.getService(IInterestAreaService::class.java) }
    private val loginServiceLazy = lazy { ServiceLocator.getService(ILoginService::class.java) }

    /**
     * Assigned by the init block during construction. The internal read accessors below expose it
     * and the other private state to code in the same module.
     */
    internal lateinit var sourceRepo: RecommendSourceRepo

    internal fun readLogTag() = logTag

    internal fun readSourceRepo() = sourceRepo

    internal fun readReturnSources() = returnSources

    private fun getLoginService(): ILoginService {
        return loginServiceLazy.value!!
    }

    private fun getOnlineRepo(): OnlineRepo {
        return onlineRepoLazy.value
    }

    private fun getInterestService(): IInterestAreaService {
        return interestServiceLazy.value!!
    }

    private fun getSlideService(): ISlideService {
        return slideServiceLazy.value!!
    }

    /**
     * Used only for log text. Three interests give "[A,B,C]", and an empty list gives "[]".
     */
    private fun describeSources(sources: List<WallpaperRecommendInterest>): String {
        val content = StringBuilder()
        content.append("[")
        sources.forEachIndexed { index, interest ->
            content.append(interest.getInterestName())
            if (index != sources.size - 1) {
                content.append(",")
            }
        }
        content.append("]")
        return content.toString()
    }

    /**
     * When null, loadInterestSource runs on Dispatchers.IO, and its error handler skips all
     * logging, because that logging needs this dispatcher.
     */
    private var dispatcher: CoroutineDispatcher? = null

    /**
     * Removes the unselected entries from the caller's list in place, so the caller's list is
     * changed too. If removeIf throws, the list is used unfiltered. Example: [A selected, B
     * unselected] returns [hot, A]. The returned copy does not change when returnSources is later
     * rebuilt.
     */
    @Synchronized
    private fun replaceReturnSources(sources: MutableList<WallpaperRecommendInterest>): List<WallpaperRecommendInterest> {
        returnSources.clear()
        try {
            // 只保留选中的兴趣
            sources.removeIf {
                !it.isSelected()
            }
        } catch (e: Exception) {
        }

        // The hot item always comes first, ahead of every real interest, whether or not it is
        // selected.
        returnSources.add(createHotItem())
        returnSources.addAll(sources)
        return ArrayList(returnSources)
    }

    init {
        if (!::sourceRepo.isInitialized) {
            sourceRepo = RecommendSourceRepo()
        }
    }

    /**
     * Takes selected names in list order, skips duplicate names and stops at maxShowCount names.
     * The check counts comma-split parts: an empty builder splits to one part, and each "name,"
     * adds one. Example: seven distinct selected interests stop at "a,b,c,d,e,", which has six
     * parts, so "..." is added. With a and b selected and the last item c unselected, the result
     * is "a,b," and then the trailing comma is trimmed.
     */
    private fun updateRecommendLabel(interests: List<PbInteractConfig.InteractConfig>) {
        if (interests.isNotEmpty()) {
            val result = StringBuilder()
            for (i in interests.indices) {
                val interest = interests[i]
                val name =
                    if (interest.id == 9999L) {
                        getInterestService().getRecommendLabelText(BaseApplication.getInstance().applicationContext)
                    } else {
                        interest.name
                    }
                if (result.split(",").size < maxShowCount + 1 && interest.selected == 1L) {
                    if (result.split(",").indexOf(name) < 0) {
                        result.append(name)
                        // When there are more than five configs, every taken name gets a comma.
                        // When there are five or fewer, only the last index skips it. If that last
                        // config is not selected, the label ends in a comma, which the trim below
                        // removes.
                        if (interests.size <= maxShowCount && i != interests.size - 1 || interests.size > maxShowCount) {
                            result.append(",")
                        }
                    }
                }
            }
            // More than five parts means five names plus a trailing comma, so "..." takes the
            // place of a sixth name.
            if (result.split(",").size > 5) {
                result.append("...")
            } else if (result.endsWith(",")) {
                result.setLength(result.length - 1)
            }
            contentShowLiveData.postValue(Resource.success(result.toString()))
            // Stored so that fetchInterestAreaInfo can post this label without a request while the
            // refresh flag is false.
            CommonMMKV.wallpaperMultiStream = result.toString()
        } else {
            contentShowLiveData.postValue(Resource.success(""))
            CommonMMKV.wallpaperMultiStream = ""
        }
    }

    /**
     * Selection state comes from LocalDataStore, and the selected time is the current clock.
     * Because of that time, sortSources puts the hot item ahead of older selected entries.
     */
    private fun createHotItem(): WallpaperRecommendInterest {
        val hotItem = WallpaperRecommendInterest(
            9999L,
            "热门",
            LocalDataStore.getHotItemSelected(), System.currentTimeMillis()
        )
        return hotItem
    }

    /**
     * Runs in a fresh IO scope that is not tied to this ViewModel, so it keeps running after
     * onCleared. The UI style decides between getEmptyImageList and getImageList. All groups are
     * flattened into one list, which is passed on as a single group in DataList.
     */
    fun downloadImageForRecommend(recommendId: Long) {
        downloadedImagesLiveData.postValue(Resource.loading())
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(logTag, "[downloadImageForRecommend] download for recommendId: $recommendId")
            try {
                val resource: Resource2<ImageGroupResult>
                resource = if (UIControlUtil.is10UIStyle()) {
                    sourceRepo.getEmptyImageList(TriggerSource.RECOMMEND_SOURCE_ADD_PULL, recommendId)
                } else {
                    sourceRepo.getImageList(TriggerSource.RECOMMEND_SOURCE_ADD_PULL, recommendId)
                }

                // A successful response is counted as a successful download even when the
                // flattened list turns out to be empty.
                if (resource.isSuccess() && resource.data != null) {
                    val value = resource.data
                    val dataList = ArrayList<BasePictorialData>()
                    for (group in value!!.allGroups) {
                        dataList.addAll(group.pictorials)
                    }
                    DownloadStatUtil.reportDownloadStats(
                        true,
                        ImageSourceType.REALTIME,
                        TriggerSource.RECOMMEND_SOURCE_ADD_PULL
                    )
                    if (dataList.isEmpty()) {
                        PictorialLog.logInfo(logTag, "[downloadImageForRecommend] data list is empty")
                        downloadedImagesLiveData.postValue(Resource.empty())
                    } else {
                        // If the service lookup returns null, the safe call below skips the
                        // hand-off, but success is still posted.
                        if (wallpaperManageService == null) {
                            wallpaperManageService = ServiceLocator.getService(IWallpaperManageService::class.java)
                        }
                        val dataList1 = DataList()
                        val groups = ArrayList<List<BasePictorialData>>()
                        groups.add(dataList)
                        dataList1.dataGroups = groups
                        wallpaperManageService?.downloadRecommendImages(recommendId, dataList1)
                        // postValue already works from any thread; the switch to Main only changes
                        // where this call runs.
                        withContext(Dispatchers.Main) {
                            this@RecommendSourceViewModel.downloadedImagesLiveData.postValue(Resource.success(dataList))
                        }
                    }
                } else {
                    DownloadStatUtil.reportDownloadStats(
                        false,
                        ImageSourceType.REALTIME,
                        TriggerSource.RECOMMEND_SOURCE_ADD_PULL
                    )
                }
            } catch (e: Throwable) {
                PictorialLog.logInfo(logTag, "[downloadImageForRecommend] error: " + e.message)
                DownloadStatUtil.reportDownloadStats(
                    false,
                    ImageSourceType.REALTIME,
                    TriggerSource.RECOMMEND_SOURCE_ADD_PULL
                )
                // Any throwable from the repo or the hand-off ends here, reported as a failed
                // download with the exception message.
                downloadedImagesLiveData.postValue(Resource.error(message = e.message))
            }
        }
    }

    /**
     * Caches the first non-null lookup; while the lookup returns null, every call tries it again.
     */
    fun getPictorialDataInterface(): IPictorialDataInterface? {
        if (pictorialDataInterface == null) {
            pictorialDataInterface = ServiceLocator.getService(IPictorialDataInterface::class.java)
        }
        return pictorialDataInterface
    }

    /**
     * 获取兴趣选区UI展示内容
     */
    @SuppressLint("CheckResult")
    fun fetchInterestAreaInfo(senceType: String) {
        // While no refresh is needed, the cached label is posted as it is and nothing is
        // requested.
        val selectedTagString = CommonMMKV.wallpaperMultiStream
        val needsRefresh = CommonMMKV.isWallpaperMultiStreamNeedRefresh
        if (!needsRefresh) {
            contentShowLiveData.postValue(Resource.success(selectedTagString))
            return
        }
        PictorialLog.logInfo(logTag, "[getInterestSelectedTags] start request")
        val queryParam = QueryParam.build()
        queryParam.addParam("senceType", senceType)
        // The Disposable is dropped, so the request is not cancelled when the ViewModel is
        // cleared. The map step runs on the IO scheduler, which is why updateRecommendLabel posts
        // rather than sets values.
        getOnlineRepo().getInterestAreaInfo(queryParam)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map {
                val ret = it.first
                if (ret.isSuccessful) {
                    val interestData = it.second
                    if (interestData != null) {
                        handleInteractConfigList(interestData)
                        // The flag is cleared only after a successful response with a body. A
                        // failure or an empty body leaves it set, so the next call asks again.
                        CommonMMKV.isWallpaperMultiStreamNeedRefresh = false
                    }
                }
                ret
            }
            .subscribe({
                PictorialLog.logInfo(logTag, "[getInterestAreaInfo] ret = ${it.ret} , msg = ${it.msg}")
            }, {
                PictorialLog.logInfo(logTag, "[getInterestAreaInfo] error = ${it.message}")
            })
    }

    /**
     * Joins the top-level configs first and then each second-area item's configs in order. The
     * order matters, because updateRecommendLabel keeps only the first five selected names.
     */
    private fun handleInteractConfigList(result: PbInteractConfig.InteractConfigList) {
        val themeInterestList = ArrayList<WallpaperInterestAreaSecondItemBean>()
        val interactConfigList = ArrayList<PbInteractConfig.InteractConfig>()
        interactConfigList.addAll(result.configListList)
        val secondList: List<PbInteractConfig.SecondAreaItem> = result.secondConfigListList
        for (bean in secondList) {
            val secondItem = WallpaperInterestAreaSecondItemBean.parsePb(bean)
            themeInterestList.add(secondItem)
            if (secondItem.interactConfig.isNotEmpty()) {
                interactConfigList.addAll(secondItem.interactConfig)
            }
        }
        updateRecommendLabel(interactConfigList)
    }

    /**
     * The server list is the base. User data only copies the selected flag onto entries with the
     * same id, and user entries with no server match are dropped. If the stored server JSON is
     * missing or empty, the result is empty even when user data exists. The result comes back from
     * sortSources.
     */
    fun loadLocalSources(): List<WallpaperRecommendInterest> {
        val localSources = ArrayList<WallpaperRecommendInterest>()
        val localUserData = ArrayList<WallpaperRecommendInterest>()
        val buuid = getLoginService().getBUUID().toString()
        val localUserDateJson = LocalDataStore.getUserRecommendSources(buuid)
        if (!localUserDateJson.isNullOrEmpty()) {
            val value: MutableList<WallpaperRecommendInterest>? =
                JsonUtils.jsonToList(
                    localUserDateJson,
                    WallpaperRecommendInterest::class.java
                )
            value?.let {
                PictorialLog.logInfo(logTag, "[getLocalSources] use local user data")
                localUserData.addAll(it)
            }
        }

        val localServerDataJson = LocalDataStore.getLocalServerData(buuid)
        if (!localServerDataJson.isNullOrEmpty()) {
            val value: MutableList<WallpaperRecommendInterest>? =
                JsonUtils.jsonToList(
                    localServerDataJson,
                    WallpaperRecommendInterest::class.java
                )
            value?.let {
                PictorialLog.logInfo(logTag, "[getLocalSources] use local server data")
                localSources.addAll(it)
            }
        }

        if (localUserData.isNotEmpty()) {
            for (s in localSources) {
                for (u in localUserData) {
                    if (s.getInterestId() == u.getInterestId()) {
                        if (s.isSelected() != u.isSelected()) {
                            s.setSelected(u.isSelected())
                        }
                    }
                }
            }
        }
        return sortSources(localSources)
    }

    /**
     * Changes localList in place. For each slide selection, a local entry with the same id is kept
     * as the same object. Otherwise a new selected entry stamped with the current time is
     * appended.
     */
    fun mergeSelectedInterests(localList: MutableList<WallpaperRecommendInterest>) {
        val interestSelectedNameAndID = getSlideService().interestSelectedNameAndID
        val recommendSources = ArrayList<WallpaperRecommendInterest>()
        val installTime = System.currentTimeMillis()
        if (interestSelectedNameAndID.isNotEmpty()) {
            for (interest in interestSelectedNameAndID) {
                val wallpaperRecommendInterest =
                    WallpaperRecommendInterest(
                        interest.first,
                        interest.second,
                        true,
                        installTime
                    )
                // Duplicate ids in localList are each kept, because the inner loop does not stop
                // at the first match.
                var isSelectedAlready = false
                for (source in localList) {
                    if (wallpaperRecommendInterest.getInterestId() == source.getInterestId()) {
                        recommendSources.add(source)
                        isSelectedAlready = true
                    }
                }

                if (!isSelectedAlready) {
                    recommendSources.add(wallpaperRecommendInterest)
                    localList.add(wallpaperRecommendInterest)
                }
            }
        }
        // 去掉兴趣选区中已不再选中的数据
        localList.removeIf { !recommendSources.contains(it) }

        localList.sortByDescending { it.getSelectedTime() }
    }

    /**
     * Returns a new list and leaves the input unchanged. Selected entries come first, then
     * unselected ones, each ordered by selected time, newest first. sortByDescending is stable, so
     * entries with equal times keep their input order.
     */
    fun sortSources(sources: List<WallpaperRecommendInterest>): MutableList<WallpaperRecommendInterest> {
        val sortList = ArrayList<WallpaperRecommendInterest>()
        val selected = ArrayList<WallpaperRecommendInterest>()
        val sorted = ArrayList<WallpaperRecommendInterest>()
        sources.forEach { interest ->
            if (interest.isSelected()) {
                selected.add(interest)
            } else {
                sorted.add(interest)
            }
        }
        selected.sortByDescending { it.getSelectedTime() }
        sorted.sortByDescending { it.getSelectedTime() }

        sortList.addAll(selected)
        sortList.addAll(sorted)

        return sortList
    }

    /**
     * Cancels none of the coroutines or Rx subscriptions started here, since each runs in its own
     * scope.
     */
    override fun onCleared() {
        super.onCleared()
    }


    /**
     * Phase one posts the local list at once, so the UI never waits on the network. Phase two runs
     * only when refreshFromNet is true: it fetches the server list, stores it, and posts it only
     * if the ids differ or the list is empty.
     */
    @SuppressLint("CheckResult")
    fun loadInterestSource(refreshFromNet: Boolean = true, isFromInterestAreaBack: Boolean = false
    ) {
        // Logs the stack on the dispatcher field in a new scope. Nothing is logged when that field
        // is null.
        val errorHandler = CoroutineExceptionHandler { coroutineContext: CoroutineContext, throwable: Throwable ->
            if (dispatcher != null) {
                CoroutineScope(dispatcher!!).launch {
                    val tag = "recommend_request"
                    PictorialLog.logError(
                        tag,
                        "[loadInterestSource] error: $coroutineContext\n${throwable.stackTrace}"
                    )
                    PictorialLog.logError(tag, "load Interest Source Error: $throwable")
                    throwable.stackTrace.forEach {
                        PictorialLog.logInfo(tag, "${it.methodName}(${it.fileName}:${it.lineNumber})")
                    }
                    PictorialLog.logError(tag, "CallStack-----End-----")
                }
            }
        }
        val dispatcherCallback: CoroutineDispatcher = (dispatcher?:Dispatchers.IO)
        CoroutineScope(dispatcherCallback).launch(errorHandler) {
            val interestList = ArrayList<WallpaperRecommendInterest>()
            //本地缓存的服务的推荐兴趣数据，没有则为null
            val buuid = getLoginService().getBUUID().toString()
            //需要根据uuid查找在服务端对应的面板信息
            val localServerInterests = LocalDataStore.getRecommendSources(buuid)
            val fromLocalSource = ArrayList<WallpaperRecommendInterest>()

            val installTime = System.currentTimeMillis()
            if (localServerInterests != null && localServerInterests.isNotEmpty()) {
                val localSources =
                    JsonUtils.jsonToList(
                        localServerInterests,
                        WallpaperRecommendInterest::class.java
                    )
                PictorialLog.logDebug(logTag, "[loadInterestSource] localServer list size:${localSources.size}")
                //本地缓存的服务的推荐兴趣数据，不为空
                if (localSources.isNotEmpty()) {
                    interestList.addAll(localSources)
                }
                //从兴趣选区返回，重新请求本地的服务端列表推荐数据，与兴趣选区数据进行比对并替换
                if (isFromInterestAreaBack){
                    PictorialLog.logDebug(logTag, "[loadInterestSource] isFromInterestAreaBack")
                    mergeSelectedInterests(interestList)
                    LocalDataStore.saveLocalServerData(buuid,
                        JsonUtils.listToJson(interestList)
                    )
                }
            } else {
                //本地没有缓存兴趣数据，则通过兴趣选区的数据作为首次UI展示数据
                val interestSelectedNameAndID = getSlideService().interestSelectedNameAndID
                PictorialLog.logInfo(logTag, "[loadInterestSource] localServer is null,${interestSelectedNameAndID.size}")
                if (interestSelectedNameAndID.isNotEmpty()) {
                    // Every slide selection becomes a selected entry with the same install time,
                    // so sortSources keeps their given order.
                    for (interest in interestSelectedNameAndID) {
                        fromLocalSource.add(
                            WallpaperRecommendInterest(
                                interest.first,
                                interest.second,
                                true,
                                installTime
                            )
                        )
                    }
                }
                interestList.addAll(fromLocalSource)

                LocalDataStore.saveLocalServerData(buuid,
                    JsonUtils.listToJson(
                        interestList
                    )
                )
            }

            PictorialLog.logDebug(logTag, "[loadInterestSource] post local,size:${interestList.size} content: ${describeSources(interestList)}")
            sourcesLiveData.postValue(Resource.success(interestList))

            if (!refreshFromNet) {
                return@launch
            }
            try {
                // The async call is awaited at once, so the fetch runs in order inside this
                // coroutine.
                val interestAsync = async {
                    sourceRepo.getInterestSources()
                }
                val resource = interestAsync.await()
                if (resource.isSuccess()) {
                    //拿到服务端的兴趣列表数据
                    val sources: MutableList<WallpaperRecommendInterest> =
                        resource.data?.toMutableList() ?: ArrayList()
                    //服务兴趣数据与本地现有数据是否发生变化
                    var differentFromLocal = sources.size != interestList.size
                    if (!differentFromLocal) {
                        val index = List<Int>(sources.size) { it }
                        differentFromLocal = index.any {
                            sources[it].getInterestId() != interestList[it].getInterestId()
                        }
                    }

                    PictorialLog.logInfo(
                        logTag,
                        "[loadInterestSource] serve interestList size${sources.size}: content:${describeSources(
                            sources
                        )}"
                    )
                    if (sources.isNotEmpty()) {
                        LocalDataStore.saveLocalServerData(getLoginService().getBUUID().toString(),
                            JsonUtils.listToJson(sources)
                        )
                    } else {
                        // An empty server list clears the stored JSON and forces an empty list
                        // onto sourcesLiveData, so the UI drops the local entries.
                        LocalDataStore.saveLocalServerData(getLoginService().getBUUID().toString(), "")
                        differentFromLocal = true
                    }
                    //服务兴趣数据发生变化或为空时，更新LiveData去刷新UI
                    if (differentFromLocal){
                        sourcesLiveData.postValue(Resource.success(sources))
                    }
                } else {
                    PictorialLog.logInfo(
                        logTag,
                        "[loadInterestSource] recommend: interest: ${resource.isSuccess()}"
                    )
                }
            } catch (e: Throwable) {
                PictorialLog.logInfo(logTag, "[loadInterestSource] error: " + e.message)
            }
        }
    }

    /**
     * Combines the current slide selection with loadLocalSources. Stored entries that match a
     * selection are split by their current selected flag. Selections with no match are new and are
     * stamped with the current time. Stored entries matching no selection are deleted. Example:
     * slide [1,4] with stored [1 selected, 2, 3] keeps 1, adds 4 and deletes 2 and 3.
     */
    fun refreshRecommendSources() {
        val interestSelectedNameAndID = getSlideService().interestSelectedNameAndID
        val selectedInterests = ArrayList<WallpaperRecommendInterest>()

        if (interestSelectedNameAndID.isNotEmpty()) {
            for (interest in interestSelectedNameAndID) {
                selectedInterests.add(
                    WallpaperRecommendInterest(
                        interest.first,
                        interest.second,
                        true
                    )
                )
            }
        }

        val localUserData = loadLocalSources()

        val result = ArrayList<WallpaperRecommendInterest>()
        val selected = ArrayList<WallpaperRecommendInterest>()
        val unselected = ArrayList<WallpaperRecommendInterest>()
        val delete = ArrayList<WallpaperRecommendInterest>()
        val addSource = ArrayList<WallpaperRecommendInterest>()
        val installTime = System.currentTimeMillis()
        for (interest in selectedInterests) {
            var isSelectedAlready = false
            for (source in localUserData) {
                // Compared by id only. An unselected match stays unselected in the result, so
                // sortSources places it after the selected ones.
                if (interest.getInterestId() == source.getInterestId()) {
                    if (source.isSelected()) {
                        //前后再次加入的选中的
                        selected.add(source)
                    } else {
                        //曾经删除的，并且重新被选择
                        unselected.add(source)
                    }
                    isSelectedAlready = true
                }
            }
            //兴趣选区中的插入选中数据
            if (!isSelectedAlready) {
                interest.setSelectedTime(installTime)
                interest.setSelected(true)
                //新添加的放到首位
                addSource.add(interest)
            }
        }

        for (i in localUserData) {
            // contains checks against the same stored objects, so a stored entry is deleted
            // exactly when no slide selection matched its id.
            if (!selected.contains(i) && !unselected.contains(i)) {
                //被删除的，没被选中的与重新被选中的之外的数据
                delete.add(i)
            }
        }

        result.addAll(addSource)
        result.addAll(selected)
        result.addAll(unselected)

        val sortSources = sortSources(result)

        // This save runs before replaceReturnSources removes unselected entries from sortSources.
        // The stored JSON therefore keeps reselected-but-unselected entries that the posted list
        // leaves out.
        LocalDataStore.saveLocalUserData(getLoginService().getBUUID().toString(),
            JsonUtils.listToJson(
                sortSources
            ) ?: ""
        )

        PictorialLog.logInfo(logTag, "[refreshRecommendSources] ui show: ${describeSources(result)}")
        // The posted list is the sorted result without its unselected entries and with the hot
        // item in front.
        recommendInterestLiveData.postValue(Resource.success(
            WallPaperRecommendInterestData(true, replaceReturnSources(sortSources))
        ))

        if (addSource.isNotEmpty()) {
            val interestNames = ArrayList<String>()
            // Each new id starts its own download coroutine, so several results can reach
            // downloadedImagesLiveData in any order.
            for (item in addSource) {
                interestNames.add(item.getInterestName())
                downloadImageForRecommend(item.getInterestId())
            }
            PictorialLog.logInfo(logTag, "[refreshRecommendSources] add recommendIds: $interestNames")
        }

        if (delete.isNotEmpty()) {
            val recommendIds = ArrayList<Long>()
            val interestNames = ArrayList<String>()
            for (item in delete) {
                recommendIds.add(item.getInterestId())
                interestNames.add(item.getInterestName())
            }
            PictorialLog.logInfo(logTag, "[refreshRecommendSources] delete recommendIds: $interestNames")
            deletedIdsLiveData.postValue(Resource.success(recommendIds))
            // The dropped ids go both to the slide service and, when it is found, to the pictorial
            // data interface, so both remove images for them.
            getSlideService().deleteImagesByRecommendIds(recommendIds.toLongArray())
            val pictorialDataInterface = getPictorialDataInterface()
            pictorialDataInterface?.deleteImagesByRecommendIds(recommendIds.toLongArray())
        }
    }

    /**
     * Uses the same matching as refreshRecommendSources but only rewrites localList in place.
     * Entries matching no selection disappear without any deletion, download or save. Example:
     * local [1, 2] with slide [1, 3] becomes [3, 1] if 1 is selected, since 3 has the newest time.
     */
    fun sortAndReplaceLocal(localList: MutableList<WallpaperRecommendInterest>) {
        val interestSelectedNameAndID = getSlideService().interestSelectedNameAndID
        val selectedInterests = ArrayList<WallpaperRecommendInterest>()

        if (interestSelectedNameAndID.isNotEmpty()) {
            for (interest in interestSelectedNameAndID) {
                selectedInterests.add(
                    WallpaperRecommendInterest(
                        interest.first,
                        interest.second,
                        true
                    )
                )
            }
        }

        val result = ArrayList<WallpaperRecommendInterest>()
        val selected = ArrayList<WallpaperRecommendInterest>()
        val unselected = ArrayList<WallpaperRecommendInterest>()
        val addSource = ArrayList<WallpaperRecommendInterest>()
        val installTime = System.currentTimeMillis()
        for (interest in selectedInterests) {
            var isSelectedAlready = false
            for (source in localList) {
                if (interest.getInterestId() == source.getInterestId()) {
                    if (source.isSelected()) {
                        //前后再次加入的选中的
                        selected.add(source)
                    } else {
                        //曾经删除的，并且重新被选择
                        unselected.add(source)
                    }
                    isSelectedAlready = true
                }
            }
            //兴趣选区中的插入选中数据
            if (!isSelectedAlready) {
                interest.setSelectedTime(installTime)
                interest.setSelected(true)
                //新添加的放到首位
                addSource.add(interest)
            }
        }

        result.addAll(addSource)
        result.addAll(selected)
        result.addAll(unselected)

        val sortSources = sortSources(result)

        localList.clear()
        localList.addAll(sortSources)
    }

}
