/*
 * Turns a service-space response into a typed list of rows for a pull-down screen and publishes it
 * through listData, along with a mode and a loaded flag. loadData shows the cached response first
 * and then refreshes it quietly. Without a cache, it checks the network, shows a single
 * loading-state row, and replaces it once fetched data converts. fetchData saves successful
 * responses through CyviRixServiceDataManager, so later loads find a cache. While RalraRenSwitch
 * is enabled, loadData, refresh and enterChildMode publish the fixed childModeData list instead.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.cyvirix.PullServiceSpaceController
import com.heytap.pictorial.cyvirix.bean.CardTitleTypeEnum
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.bean.CyviRixLoadingState
import com.heytap.pictorial.cyvirix.bean.CyviRixServiceModule
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.cyvirix.utils.CyviRixServiceDataManager
import com.heytap.pictorial.cyvirix.utils.hasValidModule
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NetWorkController

import kotlinx.coroutines.launch

class PullServiceSpaceViewModel : ViewModel() {
    private val repo: CyviRixInfoRepo = CyviRixInfoRepo()
    /**
     * The starting mode is read from the switch once, when the ViewModel is built.
     */
    var mode = MutableLiveData(
        if (RalraRenSwitch.isEnabled()) CyviRixMode.child else CyviRixMode.normal
    )
    val listData = MutableLiveData<DataWrapper<List<Pair<Int, PullServiceSpaceContent?>>>>()
    /**
     * Holds the last list published by loadData, refresh or showLoadingState, so restoreNormalMode
     * can republish it without a request; publishChildModeData does not touch it.
     */
    var items: List<Pair<Int, PullServiceSpaceContent?>> = mutableListOf()
    /**
     * A single row of type 7 with no content, built on first use and reused for every child-mode
     * publish.
     */
    val childModeData by lazy {
        arrayListOf<Pair<Int, PullServiceSpaceContent?>>(
            7 to null
        )
    }

    /**
     * 数据是否加载完成
     */
    val dataLoaded = MutableLiveData(false)

    fun release() {
    }

    /**
     * 预加载数据：提前拉取接口数据
     */
    fun preloadData() {
        // The fetched result is discarded here; the only lasting effect is the response fetchData
        // caches on success.
        viewModelScope.launch {
            fetchData()
        }
    }

    /**
     * 重新预加载数据
     */
    fun clearAndPreload() {
        CyviRixServiceDataManager.loadResponse()
        preloadData()
    }

    /**
     * 加载数据：先使用缓存数据并异步加载最新数据，无缓存时请求接口并展示加载状态
     */
    fun loadData() {
        if (RalraRenSwitch.isEnabled()) {
            publishChildModeData()
            return
        }
        viewModelScope.launch {
            val response = CyviRixServiceDataManager.getResponse()
            /*
             * 1.如果有缓存数据则展示
             * 2.列表末尾添加一个与recycler相匹配的"尾部"
             */
            if (response.hasValidModule()) {
                // toItems always appends the type-6 footer row, so the emptiness check below only
                // filters out a null response.
                val toItems = response?.toItems()
                if (!toItems.isNullOrEmpty()) {
                    items = toItems
                    listData.value = DataWrapper(items)
                    dataLoaded.value = true
                }
            }
            // With cached rows on screen, the fresh fetch is not published now; it is only cached
            // by fetchData for the next load.
            if (dataLoaded.value == true) {//缓存数据不为空异步加载最新数据,不展示更新状态
                fetchData()
                return@launch
            }

            if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
                showLoadingState(CyviRixLoadingState.noNetWork)
                return@launch
            }
            showLoadingState(CyviRixLoadingState.loading)

            // A null from fetchData means the repository gave no result, so the failed row is
            // shown; showLoadingState returns Unit, which return@launch accepts.
            val freshData =
                fetchData() ?: return@launch showLoadingState(CyviRixLoadingState.failed)

            // A response arrived but has no valid module, so noContent is shown rather than
            // failed.
            if (!freshData.hasValidModule()) {
                showLoadingState(CyviRixLoadingState.noContent)
                return@launch
            }
            val toItems = freshData.toItems()
            if (!toItems.isNullOrEmpty()) {
                items = toItems
                listData.value = DataWrapper(items)
                dataLoaded.value = true
            }
        }
    }

    fun reload() {
        loadData()
    }

    /**
     * 下拉刷新
     * @param complete invoked when the refresh finishes
     */
    fun refresh(complete: () -> Unit) {
        if (RalraRenSwitch.isEnabled()) {
            publishChildModeData()
            complete()
            return
        }
        viewModelScope.launch {
            if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
                complete()
                return@launch
            }
            // Refresh never shows loading rows: on no network or an invalid response, the current
            // list stays as it is. complete runs exactly once on every path.
            val serviceSpaceResponse = fetchData().let {
                if (!it.hasValidModule()) return@launch complete()
                it?.toItems()
            }
            if (!serviceSpaceResponse.isNullOrEmpty()) {
                items = serviceSpaceResponse
                listData.value = DataWrapper(items)
                dataLoaded.value = true
            }
            complete()
        }
    }

    fun enterChildMode() {
        if (RalraRenSwitch.isEnabled()) {
            publishChildModeData()
            mode.value = CyviRixMode.child
        }
    }

    fun restoreNormalMode(cyviRixController: PullServiceSpaceController, isLocked: Boolean) {
        if (!RalraRenSwitch.isEnabled()) {
            // Republishes the stored rows when data was already loaded, avoiding a network call;
            // otherwise it falls back to a full loadData.
            if (dataLoaded.value == true) listData.value =
                DataWrapper(items)
            else loadData()
            mode.value = CyviRixMode.normal
        }
    }

    fun traceCardClick(url: String?) {
        viewModelScope.launch {
            repo.traceCardClick(url)
        }
    }

    fun showLoadingState(errorState: CyviRixLoadingState) {
        // Once real rows are shown, a later state such as noNetWork does nothing, so an error row
        // never replaces loaded content.
        if (dataLoaded.value == true)
            return
        // The list is one type-8 row whose content carries only the state; it also becomes items,
        // so restoreNormalMode before a successful load calls loadData instead of showing it.
        listData.value =
            DataWrapper(ArrayList<Pair<Int, PullServiceSpaceContent?>>().also {
                val pullServiceSpaceContent =
                    PullServiceSpaceContent()
                pullServiceSpaceContent.loadingState = errorState
                val termination = Pair(
                    8, pullServiceSpaceContent
                )
                it.add(termination)
            }.also {
                items = it
            }
            )
    }

    /**
     * 儿童模式发布数据给view
     */
    fun publishChildModeData() {
        listData.value = DataWrapper(childModeData)
    }

    /**
     * 将接口数据转换为列表项，Pair 的 first 为列表项类型
     */
    fun PbServiceSpaceResponse.ServiceSpaceResponse.toItems(): ArrayList<Pair<Int, PullServiceSpaceContent?>> {
        // Row order is fixed whatever the module order: with 2 continuation and 1 recommend
        // services, the result is type 2 (if magazines exist), 3, 4, 4, 3, 5, then 6. Here 4 and 5
        // carry their index within their own group. A later module of the same type overwrites an
        // earlier one.
        return ArrayList<Pair<Int, PullServiceSpaceContent?>>().also { result ->
            var magazines: List<PbServiceSpaceResponse.MagazineService>? = null
            var continued: List<PbServiceSpaceResponse.ContinueService>? = null
            var recommend: List<PbServiceSpaceResponse.RecommendService>? = null
            for (module in serviceSpaceModulesList) {
                when (module.module) {
                    CyviRixServiceModule.magazine.value -> magazines =
                        module.magazineServicesList

                    CyviRixServiceModule.continuation.value -> continued =
                        module.continueServicesList

                    CyviRixServiceModule.recommend.value -> recommend =
                        module.recommendServicesList
                }
            }
            if (!magazines.isNullOrEmpty()) result.add(
                2 to PullServiceSpaceContent(mainServicesList = magazines)
            )
            if (!continued.isNullOrEmpty()) {
                result.add(
                    3 to PullServiceSpaceContent(cardTitleType = CardTitleTypeEnum.continuation)
                )
                continued.forEachIndexed { index, content ->
                    result.add(
                        4 to PullServiceSpaceContent(
                            continuationService = content,
                            initializedPosition = index
                        )
                    )
                }
            }
            if (!recommend.isNullOrEmpty()) {
                result.add(
                    3 to PullServiceSpaceContent(cardTitleType = CardTitleTypeEnum.recommen)
                )
                recommend.forEachIndexed { index, content ->
                    result.add(
                        5 to PullServiceSpaceContent(
                            recommendService = content,
                            initializedPosition = index
                        )
                    )
                }
            }
            result.add(
                6 to null
            )
        }
    }

    /**
     * 拉取数据，请求成功时缓存结果
     */
    suspend fun fetchData(): PbServiceSpaceResponse.ServiceSpaceResponse? {
        // A null from the repository ends the fetch with null, which loadData reports as failed.
        val request =
            repo.getPullServiceSpaceDetails(CyviRixServiceDataManager.useHistory)
                ?: return null
        val serviceSpaceResponse =
            request.second as PbServiceSpaceResponse.ServiceSpaceResponse?
        return serviceSpaceResponse.also {
            // An unsuccessful response is still returned to the caller, but only a successful one
            // replaces the cache.
            if (request.info.isSuccessful) {
                CyviRixServiceDataManager
                    .saveResponse(request.second as PbServiceSpaceResponse.ServiceSpaceResponse?)
            }
        }
    }

    companion object
}
