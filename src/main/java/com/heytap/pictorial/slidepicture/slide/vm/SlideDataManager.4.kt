package com.heytap.pictorial.slidepicture.slide.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySource
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.struct.webservice.opb.OPbException
import app.pictorial.loader2.SpecificGroupLoader
import io.reactivex.disposables.b_2
import io.reactivex.y_2
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import app.keyguard.KeyguardImageId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import app.songlist.listener.PictorialListView
import splitter.SlideListSplitter

class SlideDataManager(
  private val context: BaseApplication,
  private val logTag: String,
  var dataService: ServiceLocator.ServiceWrapper<IPictorialDataInterface>?,
  private val viewModel: SlideViewModel2,
  private val interestArea: InterestAreaItem,
  val slideDataCenter: PictorialListView?,
  private val fallbackItem: InterestAreaItem,
  private val positionToSlide: Long
) : SlideDataSource, SlideInterestViewModel {

  companion object {

    var debugFlag = false
  }

  private var pullCount: Int = 0
  var currentIndex: Int = 0
  private var currentData: BasePictorialData? = null
  var loadDisposable: b_2? = null
  var hasPending = false
  var interestRefreshPending: Boolean = false
  private var retryBindService = false
  private var lightEntries: List<BasePictorialData>? = null
  private var currentData2: BasePictorialData? = null
  private var taoBaoPicSearchController: TaoBaoPicSearchController? = null
  var currentGroupId2: String? = null
  private var currentGroupKey: UniqueGroupKey? = null
  private var previousGroupKey: UniqueGroupKey? = null
  private var dataLoaded = false
  private var currentPosition: Int = 0
  private var released = false
  private var startPosition: Int = 0
  private var groupIdSet = HashSet<String>()
  private var requestCount: Int = 0
  private var loadedCount: Int = 0
  private val solraNorStarter: SolraNorStarter by lazy { SolraNorStarter() }
  private var loadingMore = false
  var currentGroupId = ""
  private val dataLoaderLazy: Lazy<EntrySource> = lazy { EntrySource(context) }
  private val entriesLock = Object()
  private val pendingGroupIds = CopyOnWriteArraySet<String>()
  private val dataLock = ReentrantLock()

  private fun replaceSlideData(
    dataList: List<BasePictorialData>,
    item: InterestAreaItem,
    triggerSource: TriggerSource?,
    resultData: MutableLiveData<InterestAreaListResult>?
  ) {
    // Replacing is flagged before any state is reset so that ad insertion treats the coming list
    // as a fresh one rather than an append.
    solraNorStarter.setReplacing(true)
    ABInfoManager.instance.refresh()
    ABCInfoManager.instance.refresh()
    // The request count is reset here, while the load, pull and insert counters are reset only
    // once the new list has been built.
    requestCount = 0
    var dstDataList: List<BasePictorialData> = dataList
    var dstPosition = 0
    // Only these four pull sources with a real interest id take the reversed order; any other
    // source keeps the list as given and starts at position 0.
    if (item.interestId != -1001L && (triggerSource == TriggerSource.REALTIME_SLIDE_INTEREST ||
        triggerSource == TriggerSource.INTEREST_CHANNEL_PULL ||
        triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL ||
        triggerSource == TriggerSource.DISLIKE_PULL)
    ) {
      // When the list is not loading it is reversed and the start position is set to the last
      // index, so a list of 5 items opens on index 4, which is the first item as received.
      dstDataList = if (slideDataCenter?.isLoading() != true) ListUtils.reverse(dataList) else dataList
      dstPosition = if (slideDataCenter?.isLoading() != true && dstDataList.isNotEmpty()) {
        dstDataList.size - 1
      } else {
        0
      }
    }
    // Builds the new list in the background, resets the ad insertion state, then publishes the result
    executeDataTask(
      { opStubManager.attachStubs(dstDataList) },
      { newList: List<BasePictorialData> ->
        val (first, second) = SlideListSplitter.split(newList, slideDataCenter)
        // Both lists get the same start index, one less than the configured value, so a configured
        // start of 3 gives index 2.
        setSlideLists(first, AdRuleManager.config.startIndex - 1, second, AdRuleManager.config.startIndex - 1)
        solraNorStarter.setInsertIndex(0)
        loadedCount = 0
        pullCount = 0
        loadingMore = false
        solraNorStarter.setStartPosition(startPosition)
        solraNorStarter.start(0, newList, slideDataCenter)
        newList
      },
      { list: List<BasePictorialData>? ->
        val state = SlideState(list ?: dstDataList, dstPosition, true, true, triggerSource, item)
        if (state.items.isNotEmpty() && item.interestId != 0L) {
          // An anchor that is already set is kept, so repeated pulls for the same interest do not
          // move it.
          if (slideDataCenter?.anchorImageId.isNullOrEmpty()) {
            // The anchor is taken from the same end the user starts on: the first item while
            // loading, the last item otherwise, matching the reversal above.
            val imageId = if (slideDataCenter?.isLoading() == true) {
              state.items.first().imageId
            } else {
              state.items.last().imageId
            }
            slideDataCenter?.setAnchorImageId(item.interestId, imageId)
          }
        }
        applySlideState(state, "on new data", resultData = resultData)
        opStubManager.refreshStubs(list ?: dstDataList, currentPosition)
      }
    )
  }

  private fun getEntries(id: KeyguardImageId?): List<BasePictorialData> {
    val list = lightEntries
    if (!list.isNullOrEmpty()) {
      return list
    }
    fun getDefault(tag: Int): List<BasePictorialData> {
      PictorialLog.logError(logTag, "list not loaded! use default! tag = $tag")
      DefaultRepository.load()
      val defaultList = DefaultRepository.defaultList
      // Falls back to the first two default items, and to an empty list when fewer than two exist.
      if (defaultList.size >= 2) {
        return ArrayList(defaultList.subList(0, 2))
      }
      return emptyList()
    }
    // Waits at most once for entries loaded by another thread
    synchronized(entriesLock) {
      var i = 0
      while (lightEntries == null) {
        if (i++ >= 1) {
          break
        }
        // Waits at most one period of 1000 ms: the counter lets one wait pass and breaks before a
        // second, so the caller blocks for about a second at worst before falling back.
        entriesLock.wait(1000L)
      }
    }
    // If no interface is available, a rebind is flagged and the interface is read once more; a
    // result is stored in the existing wrapper or in a newly created one.
    if (getDataInterface() == null) {
      PictorialLog.logInfo(
        logTag,
        "[getEntries] one dataServiceWrapper: ${dataService != null}, dataService: ${dataService?.get() != null}"
      )
      retryBindService = true
      val dataInterface = getDataInterface()
      if (dataInterface != null) {
        (dataService ?: createDataServiceWrapper())?.set(dataInterface)
      }
      PictorialLog.logInfo(
        logTag,
        "[getEntries] two dataServiceWrapper: ${dataService != null}, dataService: ${dataService?.get() != null}"
      )
    }
    // A failing core check counts as not initialised, so a lost service falls back to the defaults
    // instead of throwing.
    val isCoreInited = runCatching {
      getDataInterface()?.isCoreInited() ?: false
    }.getOrDefault(false)
    if (!isCoreInited) {
      if (getDataInterface() == null) {
        PictorialLog.logError(logTag, "getLightEntries dataService is null")
      } else {
        PictorialLog.logError(logTag, "getLightEntries isCoreInited is false")
      }
      return getDefault(1)
    }
    if (lightEntries == null) {
      // Entries are loaded only when no other thread has set them; a load failure is stored as an
      // empty list, so it is not retried and the defaults are returned.
      lightEntries = try {
        getDataLoader().loadEntries(id)
      } catch (e: Throwable) {
        emptyList()
      }
    }
    val loadedList = lightEntries
    if (!loadedList.isNullOrEmpty()) {
      return loadedList
    }
    return getDefault(2)
  }

  @Deprecated("只用于自动化测试调用，请勿主动调用")
  @SuppressLint("CheckResult")
  override fun removeGroup(groupId: String?) {
    PictorialLog.logInfo(logTag, "[loadSpecificGroup] imageGroupIds: $groupId")

    getRealtimeLoadRepo().loadSpecificGroup(groupId)
      .subscribeOn(Dispatchers.IO.asScheduler())
      .subscribe({ result ->
        if (!result.first.isSuccessful) { // 业务响应码失败
          return@subscribe
        }

        result.second?.let { second ->
          val kotlinImageGroupList = SpecificGroupLoader().loadSpecificGroup(
            second, slideInfo, groupId
          )
          val (position, items) = kotlinImageGroupList
          // The position moves to the group that was loaded before the new state is published.
          if (currentPosition != position) {
            currentPosition = position
          }

          applySlideState(
            SlideState(items, currentPosition, item = getItem()),
            "loadSpecificGroup for auto test",
            notifyDataSetChanged = true
          )
        }

      }) {
        PictorialLog.logVerbose(logTag, "[loadGroupContent] error = ${it.message}")
      }
  }

  private fun getDataLoader(): EntrySource = dataLoaderLazy.value

  private fun runAsync(contextStr: String, action: () -> Unit) {
    // Each call starts a new IO scope, and failures go to the logging exception handler labelled
    // with the context string.
    CoroutineScope(Dispatchers.IO).launch(CommonUtils.createExceptionHandler(logTag, contextStr)) {
      action.invoke()
    }
  }

  override fun bindTaoBaoPicSearch(taoBaoPicSearchController: TaoBaoPicSearchController) {
    this.taoBaoPicSearchController = taoBaoPicSearchController
  }

  private fun getErrorCode(e: Throwable?): Int {
    // Maps a protocol failure to 1, keeps the code carried by a logic error, and maps everything
    // else to 2.
    val errorCode = when (e) {
      is OPbException -> 1
      is LogicException -> e.code
      else -> 2
    }
    return errorCode
  }

  private fun saveImageShowed(data: BasePictorialData) {
    // 需要一次发送，防止重复显示
    if (!groupIdSet.contains(data.groupId)) {
      groupIdSet.add(data.groupId)

      // Realtime data is marked as shown but never saved.
      if (!data.isRealtimeData) {
        val curPosition = calculateSlideLocation(data)
        runAsync("saveShowed") {
          GroupReporter.instance.saveShowed(curPosition, data)
        }
        return
      }
    }
  }

  override fun setCurrentId(keyguardImageId: KeyguardImageId?) {
    // 异步预加载图片数据
    y_2.q {
      // Only warms the entry cache; the returned list is thrown away, and errors are logged by the
      // observer.
      getEntries(keyguardImageId)
      Unit
    }
      .C(Dispatchers.IO.asScheduler())
      .t(MainThreadSchedulers.getScheduler())
      .a(LoggingErrorObserver(logTag, "[preLoadLightDataAsync]"))
  }

  private fun getAutoTriggerSource(): TriggerSource? {
    val triggerSource = if (viewModel.isEnabled) {
      // The flag is consumed on read, so only the first call after it is enabled reports an
      // automatic source, and later calls get null.
      viewModel.isEnabled = false
      // An absent list centre gives null here, so it selects the plain automatic source rather
      // than the head source.
      if (slideDataCenter?.isLoading() == false) {
        TriggerSource.REALTIME_SLIDE_AUTO_HEAD
      } else {
        TriggerSource.REALTIME_SLIDE_AUTO
      }
    } else {
      null
    }
    return triggerSource
  }

}
