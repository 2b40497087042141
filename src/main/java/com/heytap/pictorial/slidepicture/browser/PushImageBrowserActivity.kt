/*
 * Shows a full-screen slide browser of pictorial images, reached through a router path, and fed
 * either by a data list passed in the launching intent's extras or by group ids in the deep-link
 * URI that the view model turns into a loaded queue. onCreate parses the intent through
 * initAppState, unless the privacy dialog still has to be shown. privacyAgreeInitOnCreate then
 * inflates the layout and registers observers, and opens the browser at once when data came with
 * the intent; otherwise it waits for the first non-empty queue from the view model. openBrowser
 * builds a SlideViewer through IBrowserControllerService and a PushImageBrowserController for
 * swiping, then picks and attaches the initial item inside a coroutine. Later lifecycle, touch,
 * volume and back events are forwarded to those two objects, which stay null until openBrowser has
 * run.
 */
package com.heytap.pictorial.slidepicture.browser

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import app.bitmap.BitmapHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.enterCloseFromTop
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.toLongOrDefault
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.EmptySwipeBackListener
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.mainapp._api.ISettingService
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture.browser.vm.PushImageBrowserViewModel
import com.heytap.pictorial.slidepicture.databinding.ActivityPushImageBrowserBinding
import com.heytap.pictorial.utils.AppInfoUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.EventObserver
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.UiSpManager
import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.pictorial.video.VideoCompatConfig
import app.ralraren.VersionController
import app.push.PushMessageParser
import comment.guide.DpGuideParams
import preview.SlideDataSource
import preview.SlideViewer
import preview.SlideViewerHost
import app.guide.GuideDialog
import params.RequestParams
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

@Route(
    path = "/slideviewpicture/push_image_browser_activity",
    name = "push_image_browser_activity"
)
/**
 * Acts as the host for the SlideViewer, and as a fragment visibility listener for the pages it
 * shows.
 */
class PushImageBrowserActivity : BaseActivity(), FragmentVisibilityListener, SlideViewerHost {
    override fun isNeedRegisterFinishedActivity(): Boolean = false
    /**
     * The view model loads theme data, reports loading state and emits the queue and diff events
     * that initObservers wires to this activity.
     */
    private val viewModel: PushImageBrowserViewModel by viewModels { PushImageBrowserViewModel.provideFactory() }
    private var browserController: SlideViewer? = null
    /**
     * Resolved on first use, which is inside initAppState, after ReadyGate has handed out its
     * router instance.
     */
    private val sdkInitService: ISdkInitService by lazy { ReadyGate.awaitInstance().build("/service/sdkInit").navigation() as ISdkInitService }
    private var controller: PushImageBrowserController? = null
    private lateinit var mBinding: ActivityPushImageBrowserBinding
    /**
     * Holds the image id of the item the browser opened on; filterGameRankItems uses it to find
     * where the current item sits in a diff list.
     */
    private var currentImageId: String? = null
    private var transparent: String? = null
    private var openFrom: String? = null
    private val TAG = "PushImageBrowserActivity"
    private var groupId: String? = null
    private var currentGroupId: String? = null
    /**
     * True only when the URI query value is exactly "true"; while true, setCloseHomeAndMenu leaves
     * the home and menu keys enabled.
     */
    private var isDrinkWater: Boolean = false
    private var isFromBrowserEntry = false
    private var disposable: Disposable? = null
    private var browserImageViewModel: SlideDataSource? = null
    private var imageInfo: BasePictorialData? = null
    private var isFromSlideTheme: Boolean = false
    private var isFromDetailTheme: Boolean = false
    /**
     * Pool id from the extras; notifyParseIntentSuccess uses it only when isFromFeaturedColumn is
     * set, and otherwise uses the local poolId parsed from the URI.
     */
    private var contentPoolId: Long = 0
    private var isFromFeaturedColumn: Boolean = false
    private var isFocusAggregation: Boolean = false
    private var focusAggregationList: ArrayList<String>? = null
    private var focusMixAggregationList: ArrayList<String>? = null
    private var imageList: List<BasePictorialData>? = null
    private var dataList: DataList? = null
    private var imageId: String? = null
    /**
     * Filled from the URI's comma-separated groupId, then replaced wholesale when the extras carry
     * their own groupId.
     */
    private var groupIdList = ArrayList<String>()
    /**
     * Paired by index with groupIdList in buildImageGroupJson, and only when both lists have the
     * same size.
     */
    private var focusCardGroupIds = ArrayList<String>()
    private var currentIndex: Int = 0
    /**
     * Image id from the URI; openBrowser opens on the matching item of the starting group when one
     * is found.
     */
    private var deepLinkImageId = ""
    /**
     * Lazy, so the extra is read once; it is 0 when the intent has no extras or no such key.
     */
    private val v10HeadClickIndex by lazy { intent?.extras?.getInt("key_v10_detail_head_image_click_index", 0) ?: 0 }
    /**
     * Bitmap handed over through a binder; when present, it becomes the window background and the
     * preload step in openBrowser is skipped.
     */
    private var exitBitmap: Bitmap? = null
    private val mDetailService: IDetailService by lazy { ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService }
    private val slideService: ISlideService by lazy { ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService }
    /**
     * Defaults to 7 and is recomputed by getBrowseType only when the intent has extras; 38 marks a
     * click on a detail head image.
     */
    private var browseType = 7
    private val deepLinkService: IPreviewDeepLinkService by lazy { ReadyGate.awaitInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService }
    /**
     * Decides the start-up path: true opens the browser from the passed list, and false asks the
     * view model to load theme data.
     */
    private var hasDatas: Boolean = false
    /**
     * Stays -1 unless the extras carry current_case; the value 29 makes openBrowser open
     * generalSubscribeThumbUrl.
     */
    private var currentCase = -1
    private var imageType: String? = ""
    private var generalSubscribeThumbUrl: String? = null
    /**
     * Set once initAppState has run from onCreate, so privacyAgreeInitOnCreate does not parse the
     * intent a second time.
     */
    private var hasInitialized = false

    private fun initObservers() {
        viewModel.getLoadingState().observe(this, ::onLoadingStateChanged)
        viewModel.getQueueLiveData().observe(this, ::onQueueChanged)
        // The event carries two lists; only when both are non-empty is the list filtered, pushed
        // into the browser, and the swipe controller paused.
        viewModel.mDiffedRsp.observe(this, EventObserver { (mCurrentGroupDiffList, mDiffList) ->
            PictorialLog.logDebug(TAG, " it.first = ${mCurrentGroupDiffList.size} it.second = ${mDiffList.size}")
            if (mCurrentGroupDiffList.isNotEmpty() && mDiffList.isNotEmpty()) {
                filterGameRankItems(mCurrentGroupDiffList)
                browserController?.updateGroupList(mCurrentGroupDiffList, mDiffList, false)
                controller?.pause()
            }
        })
        viewModel.getControllerResume().observe(this, ::onControllerRefresh)
        viewModel.getNoMoreContent().observe(this, Observer {
            showNoMoreContent()
        })
    }

    /**
     * Reads the URI query first and the extras second, so extras win where both set the same
     * field. It ends by handing every parsed value to the view model in one RequestParams.
     */
    private fun parseIntentData() {
        val dataFromSchema = intent.data
        val groupIds = dataFromSchema?.getQueryParameter("groupId")
        transparent = intent.data?.getQueryParameter("transparent")
        openFrom = intent.data?.getQueryParameter("openFrom")
        imageType = intent.getStringExtra("image_type")
        if (groupIds != null) {
            this.groupId = groupIds
            // Adds each comma-separated part as its own id: "g1,g2" becomes ["g1", "g2"].
            groupIdList.addAll(groupIds.split(","))
        }

        isDrinkWater = intent.data?.getQueryParameter("isDrinkWater") == "true"

        // A missing or unparsable poolId falls back to 0.
        val contentPoolId: Long = intent.data?.getQueryParameter("poolId")?.toLongOrDefault(0) ?: 0
        // With a URI, only an explicit endGuide other than "1" turns the end guide off; with no
        // URI it stays on.
        val canEndGuide = if (dataFromSchema != null) (dataFromSchema.getQueryParameter("endGuide") ?: "1") == "1" else true
        // The reverse default: pulling is allowed only when pulltrigger is exactly "1", and never
        // when there is no URI.
        val canPullTrigger = if (dataFromSchema != null) (dataFromSchema.getQueryParameter("pulltrigger") ?: "0") == "1" else false
        deepLinkImageId = dataFromSchema?.getQueryParameter("imageId") ?: ""

        intent?.extras?.let {
            isFromFeaturedColumn = it.getBoolean("key_is_from_pull_space_featured_column", false)
            isFocusAggregation = it.getBoolean("key_is_focus_aggregation", false)
            focusAggregationList = it.getStringArrayList("key_focus_list_aggregation")
            focusMixAggregationList = it.getStringArrayList("key_focus_mix_aggregation")
            // apply logs the value and still returns it, so the field gets the long itself.
            this.contentPoolId = it.getLong("key_pull_space_content_pool_id", 0).apply {
                PictorialLog.logInfo(TAG, " mIsFromFeaturedColumn = ${isFromFeaturedColumn} mContentPoolId = ${this}")
            }
            isFromSlideTheme = it.getBoolean("key_is_form_slide_theme_content", false)
            isFromDetailTheme = it.getBoolean("key_is_form_detail_theme_content", false)
            imageInfo = it.getParcelable("imageinfo")
            // Computed here, so it is only derived when extras exist; otherwise browseType stays
            // 7.
            browseType = getBrowseType()
            currentIndex = it.getInt("current_index")
            dataList = getDataListFromBundle(it)
            // Drops every item that is a RedBook item whose show-time check is false; all other
            // items pass through. hasDatas then reflects the filtered list, not the raw one.
            imageList = dataList?.allData?.filter { subItem -> !(subItem.isRedBook() && !subItem.isRedBookShowTime()) }
            hasDatas = !imageList.isNullOrEmpty()
            imageId = it.getString("imageId")
            // Without an explicit imageId, the item at currentIndex of the filtered list is used,
            // but only when the index is in range; for example, index 2 of a 3-item list is used,
            // and index 3 leaves imageId null.
            if (imageId.isNullOrEmpty()) {
                imageList?.also { title ->
                    if (currentIndex in 0..(title.size - 1)) {
                        imageId = title[currentIndex].imageId
                    }
                }
            }
            // A groupId in the extras discards the ids taken from the URI before adding its own.
            val groupIds = it.getString("groupId")
            groupIds?.apply {
                groupId = this
                groupIdList.clear()
                groupIdList.addAll(this.split(","))
            }
            val focusCardGroupIds = it.getString("focusCardGroupIds")
            if (!focusCardGroupIds.isNullOrEmpty()) {
                this.focusCardGroupIds.clear()
                // Expects a JSON object whose keys are numbers, and keeps the values in numeric
                // key order: {"1":"b","0":"a"} gives ["a","b"]. Any parse or conversion error
                // empties the list again, so a partial result never remains.
                runCatching {
                    Gson().fromJson(focusCardGroupIds, JsonObject::class.java).entrySet()
                        .sortedWith(FocusKeyComparator()).forEach { entry ->
                            this.focusCardGroupIds.add(entry.value.asString)

                        }
                }.onFailure {
                    this.focusCardGroupIds.clear()
                    PictorialLog.logError(
                        TAG,
                        "[initData] focusCardGroupIds param error"
                    )
                }
            }
            currentCase = it.getInt("current_case")
            if (currentCase == 29) {
                generalSubscribeThumbUrl = it.getString("generalGroupSubscribeThumbUrl")
            }
            // Null when the binder is missing or is not a BitmapHolder.
            exitBitmap = (it.getBinder("bitmap_binder") as? BitmapHolder)?.bitmap
        }
        isFromBrowserEntry = OpenFromUtil.isFromBrowser(intent)
        // The group JSON is built from groupIdList after the extras override, and the pool id
        // depends on the featured-column flag.
        viewModel.notifyParseIntentSuccess(
            RequestParams(
                buildImageGroupJson(groupIdList),
                isDrinkWater,
                isFromFeaturedColumn,
                if (isFromFeaturedColumn) this.contentPoolId else contentPoolId,
                OpenFromUtil.isExternalLink(intent),
                canPullTrigger,
                canEndGuide,
                OpenFromUtil.isFromMessage(intent),
                openFrom
                    ?: "",
                isFromSlideTheme || isFromDetailTheme
            )
        )
    }

    /**
     * Conditions are checked in order and the first match wins, so an intent that satisfies
     * several checks gets the earliest one's code; with no match it falls back to 7.
     */
    private fun getBrowseType(): Int {
        return when {
            OpenFromUtil.isDetailAtlasButton(intent) -> {
                38
            }
            OpenFromUtil.isFromDrinkWater(intent) -> {
                20
            }
            OpenFromUtil.isFromScreenPush(intent) -> {
                10
            }
            OpenFromUtil.isScreenWebUrl(intent) -> {
                9
            }
            OpenFromUtil.isFromPush(intent) -> {
                8
            }
            OpenFromUtil.isFromBrowserImage(intent) -> {
                11
            }
            OpenFromUtil.isFromSeparatePush(intent) -> {
                12
            }
            OpenFromUtil.isFromCyviRixFeaturedColumn(intent) -> {
                22
            }
            OpenFromUtil.isFromFeaturedColumnPush(intent) -> {
                26
            }
            OpenFromUtil.isWallpaperOpenFrom7(intent) -> {
                30
            }
            OpenFromUtil.isWallpaperOpenFrom5(intent) -> {
                31
            }
            OpenFromUtil.isFromDetailThemeContent(intent) -> {
                32
            }

            else -> {
                7
            }
        }
    }

    private fun isDetailHeadClick() = browseType == 38

    /**
     * From Android 13 the typed getParcelable overload is used; earlier releases read an untyped
     * Parcelable and cast it, giving null on a type mismatch.
     */
    private fun getDataListFromBundle(bundle: Bundle): DataList? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (bundle.getParcelable("group_info", DataList::class.java))
        } else {
            (bundle.getParcelable<Parcelable>("group_info") as? DataList)
        }
    }

    /**
     * With passed data this is the raw groupId string, which may be null; otherwise it joins the
     * view model's new ids with commas.
     */
    private fun getGroupIdsText(): String? {
        return if (hasDatas) groupId else viewModel.getNewGroupIds().joinToString(",")
    }

    /**
     * Builds one object per id: ["g1","g2"] with focus ids ["f1","f2"] gives
     * [{"groupId":"g1","focusCardGroupIds":"f1"},{"groupId":"g2","focusCardGroupIds":"f2"}]. With
     * no ids it returns an empty string, not "[]".
     */
    private fun buildImageGroupJson(imageGroupIds: List<String>): String {
        val groupArray = JsonArray()
        imageGroupIds.forEachIndexed { i, item ->
            val json = JsonObject()
            json.addProperty("groupId", item)
            if (focusCardGroupIds.size == imageGroupIds.size) {
                json.addProperty("focusCardGroupIds", focusCardGroupIds[i])
            }
            groupArray.add(json)
        }
        return if (groupArray.size() != 0)  groupArray.toString() else ""
    }

    /**
     * Scans a copy of the diff list, and the flag becomes true at the first item that is the
     * current image, or at a game-rank item from the current group. Because the flag never resets,
     * every later item is collected as well: for [A, B(current), C] the result is [B, C]. That
     * tail is what the image view model receives.
     */
    private fun filterGameRankItems(diffList: List<PictorialDataInfo>) {
        val clone = ArrayList(diffList)
        val removeList = ArrayList<BasePictorialData>()
        var includeCurrent = false
        for (i in 0 until clone.size) {
            val data = clone[i]
            if (data.data.imageId == currentImageId) {
                includeCurrent = true
            } else {
                if (data.data.isGameRankList) {
                    data.data.group?.let {
                        if (it.groupId == (currentGroupId)) {
                            includeCurrent = true
                        }
                    }
                }
            }

            if (includeCurrent) {
                removeList.add(data.data)
            }
        }
        browserImageViewModel?.setDataList(removeList)
    }

    /**
     * For a detail head click, each data group becomes one Group; otherwise each filtered image is
     * wrapped in a Group of its own, so the queue has one entry per image.
     */
    private fun initBrowserFromList() {
        val queue = PictureQueue()
        PictorialLog.logDebug(TAG, "isFromClickDetailHeadImage :${isDetailHeadClick()}")
        if (isDetailHeadClick()) {
            dataList?.dataGroups?.forEach {
                queue.add(Group(it))
            }
        } else {
            //表示直接遍历存在的所有imageData
            imageList?.forEach {
                queue.add(Group().apply { add(it) })
            }
        }
        openBrowser(mBinding.browserContainer, queue, currentIndex)
    }

    /**
     * Sets up the browser and swipe controller synchronously, then moves the choice of the initial
     * item and the attach step into a lifecycle coroutine. Any failure in that coroutine shows the
     * error view.
     */
    private fun openBrowser(containerView: ViewGroup, queue: PictureQueue, curPosition: Int) {
        val statusBarHolder = object : AbstractStatusBarHolder(this, containerView, this) {
            // On refresh, the status bar mode is applied, playback stops and the finish broadcast
            // goes out.
            override fun refresh() {
                ImmersiveUtils.setStatusBarLightMode(window.decorView, mIsDarkMode)
                closeAndNotify()
            }

            // Binding an item closes this activity and drops both browser references, so later
            // calls through them do nothing.
            override fun bindItem(position: Int) {
                super.bindItem(position)
                if (!isFinishing) {
                    finish()
                }
                browserController = null
                browserImageViewModel = null
            }
        }
        // If the service cannot be resolved, browserController stays null and every later
        // browserController call is skipped.
        val browserControllerService = ReadyGate.awaitInstance().build("/viewpicture/browsercontrollerservice").navigation() as IBrowserControllerService?
        browserController = browserControllerService?.initBrowserController(statusBarHolder, browseType)
        // Only browse types 7 and 9 get an image view model; for all others it stays null, and
        // trackData and bindQueue below do nothing.
        if (browseType == 7
            || browseType == 9
        ) {
            browserImageViewModel = browserControllerService?.initBrowserImageViewModel(this)
        }
        browserController?.setViewModel(browserImageViewModel)
        controller = PushImageBrowserController()
        // loadMore is called before bind, so the controller is bound to a browser whose loading
        // has already been requested.
        browserController?.loadMore()
        controller?.bind(browserController?.getRoot(), browserController, isFromFeaturedColumn)
        when (browseType) {
            11 -> {
                controller?.setSwipeEnabled(false)
            }

            30 -> {
                controller?.setSwipeEnabled(false)
            }

            38 -> {
                controller?.setSwipeEnabled(false)
                controller?.setOverScrollMode(View.OVER_SCROLL_NEVER)
                controller?.setGuideDisabled(true)
            }
        }
        // Lets the swipe controller switch the browser's auto-play on and off.
        controller?.setOnSwitchCallback { canAutoPlay -> browserController?.setAutoPlay(canAutoPlay) }
        // This runs after the browseType switch above and sets swipe from imageType alone: it is
        // disabled only for "default_image".
        if ("default_image" == imageType) {
            controller?.setSwipeEnabled(false)
        } else {
            controller?.setSwipeEnabled(true)
        }
        controller?.setOnSlideListener(object : HorizontalSwipeRefreshLayout.OnSlideListener {
            override fun onSlideStart(isAutoRefreshing: Boolean) {
                // Sends the view model the flattened current list, or null when there is no
                // controller or list.
                val queue = controller?.getCurList()
                val flatten = if (null != controller && null != queue) {
                    PictorialDataFactory.flattenAndLogResult(queue)
                } else {
                    null
                }
                viewModel.notifySlideStart(flatten, browserImageViewModel)
            }

            override fun onSlideEnd(isAutoRefreshing: Boolean) {

            }

        })
        // A missing thumbnail URL is passed as an empty string.
        if (currentCase == 29) {
            browserController?.openUrl(generalSubscribeThumbUrl ?: "")
        }

        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            try {
                val finalQueue = PictureQueue()
                val isOpenFromBrowser = openFrom == "browser"
                queue.forEach {
                    if (isDetailHeadClick()) {
                        it.forEach {
                            it.group?.v10DetailClickHeadImage = true
                        }
                    }
                    finalQueue.add(it)
                    // Only when openFrom is exactly "browser" does each group's items get the same
                    // GroupExtraData instance, carrying the transparent value.
                    if (isOpenFromBrowser) {
                        val extraData = GroupExtraData().apply {
                            this.transparent = this@PushImageBrowserActivity.transparent
                        }
                        it.forEach {
                            it?.group?.jsonData = extraData
                        }
                    }
                }
                //如果是外部浏览器会将transparent字段赋值到group里面的json字段里面
                val initialPos = finalQueue[curPosition].indexOfFirst { it.imageId == deepLinkImageId }.takeIf { it >= 0 && !isDetailHeadClick() } ?: 0
                //如果是从v10的头图进入，按照用户的点击位置显示
                val realInitialPos = if (isDetailHeadClick()) v10HeadClickIndex else initialPos
                // Both indexes are used without bounds checks; an out-of-range curPosition or
                // index throws here, and the catch below logs it and shows the error view, so the
                // browser is never attached.
                val initial = finalQueue[curPosition][realInitialPos]
                // With no exit bitmap, the initial item's ids are recorded, and thumbnails are
                // preloaded off the main thread before the info is shown.
                if (exitBitmap == null) {
                    currentImageId = initial.imageId
                    currentGroupId = initial.groupId
                    withContext(Dispatchers.IO) {
                        BitmapUtils.preloadThumbnails(initial, this@PushImageBrowserActivity)
                        if (MediaTypeUtils.isDynamicRes(initial)) {
                            browserController?.bindData(initial)
                        }
                        browserController?.showInfo(initial)
                    }
                }
                // Head-click launches skip queue binding and tracking; otherwise the track type is
                // "7" for a screen web URL and "8" for every other launch.
                if (!isDetailHeadClick()) {
                    browserImageViewModel?.bindQueue(queue, curPosition)
                    val type = if (OpenFromUtil.isScreenWebUrl(intent)) "7" else "8"
                    browserImageViewModel?.trackData(initial, type)
                }
                // An explicit imageId overrides the id recorded above and updates that image with
                // the exit bitmap, which may be null.
                imageId?.let {
                    currentImageId = it
                    browserController?.updateImageBitmap(it, exitBitmap)
                }
                // Attaching happens only if the layout contains the rank-list expand view. The
                // position argument equals realInitialPos in both branches.
                findViewById<ImageView>(R.id.rank_list_expand_iv)?.let { expandView ->
                    browserController?.attachWithOptions(
                        finalQueue,
                        curPosition,
                        expandView,
                        null,
                        "push_pic_page",
                        false,
                        false,
                        false,
                        true,
                        PushMessageParser.parseMessage(intent),
                        DpGuideParams(
                            isFromBrowserEntry,
                            if (OpenFromUtil.isDpSwitchOn()) "1" else "0",
                            OpenFromUtil.getOpenFrom(intent) ?: ""
                        ),
                        if (isDetailHeadClick()) v10HeadClickIndex else realInitialPos,
                        isFromFeaturedColumn
                    )
                }

            } catch (t: Throwable) {
                PictorialLog.logDebug(
                    TAG,
                    "openBrowser errorMsg ${t.message}"
                )
                showError()
            }
        }
    }

    /**
     * Called from the status bar holder's refresh.
     */
    private fun closeAndNotify() {
        browserController?.stopPlayback()
        sendFinishBroadcast()
    }

    /**
     * Orders JSON entries by their keys read as integers, so "9" comes before "10", unlike plain
     * string order. A null entry counts as 0, and a non-numeric key throws, which the runCatching
     * in parseIntentData catches.
     */
    class FocusKeyComparator : Comparator<Map.Entry<String, JsonElement>> {
        override fun compare(
            p1: Map.Entry<String, JsonElement>?,
            p2: Map.Entry<String, JsonElement>?
        ): Int {
            return (p1?.key?.toInt() ?: 0).compareTo(
                (p2?.key?.toInt() ?: 0)
            )
        }

    }

    override fun getTag(): String = TAG

    /**
     * Saved fragment state is removed from both the top-level bundle and the nested saved-state
     * registry bundle before super.onCreate, so no fragments are restored. When the privacy dialog
     * is not needed, app state is set up before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.remove("android:support:fragments")?.also {
            savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ?.remove("android:support:fragments")
        }
        if (!PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            initAppState()
            hasInitialized = true
        }
        super.onCreate(savedInstanceState)
        enterCloseFromTop()
    }

    /**
     * Must run before the layout is built, because privacyAgreeInitOnCreate reads hasDatas to
     * choose the start-up path.
     */
    private fun initAppState() {
        parseIntentData()
        sdkInitService.initApp(
            BaseApplication.getInstance()
        )
        PictorialLog.logDebug(TAG, "[onCreate] isHasDatas: $hasDatas")
        if (isFromDetailTheme || isFromSlideTheme) {
            viewModel.setIsFromDetailTheme(true)
            imageInfo?.also {
                viewModel.apply {
                    setImageInfo(it)
                }
            }
        }
        if (!hasDatas) {
            viewModel.loadThemeData()
        }
    }

    /**
     * A null state or any state other than SUCCESS and ERROR shows the progress view.
     */
    private fun onLoadingStateChanged(state: PushImageBrowserViewModel.LoadingState?) {
        when (state) {
            PushImageBrowserViewModel.LoadingState.SUCCESS -> hideLoading()
            PushImageBrowserViewModel.LoadingState.ERROR -> showError()
            else -> showLoading()
        }
    }

    /**
     * Opens the browser only for the first non-empty queue; once browserController exists, later
     * queues are ignored here.
     */
    private fun onQueueChanged(queue: PictureQueue?) {
        if (browserController == null && queue?.isNotEmpty() == true) {
            openBrowser(mBinding.browserContainer, queue, currentIndex)
        }
    }

    private fun onControllerRefresh(unit: Unit) {
        controller?.resume()
    }

    private fun showNoMoreContent() {
        SnackBarUtils.show(this@PushImageBrowserActivity, R.string.search_no_more_content)
    }

    private fun showLoading() {
        mBinding.progress.visibility = View.VISIBLE
        mBinding.errorLayout.llErrorReload.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        mBinding.progress.visibility = View.INVISIBLE
        mBinding.errorLayout.llErrorReload.visibility = View.INVISIBLE
    }

    private fun showError() {
        mBinding.progress.visibility = View.INVISIBLE
        mBinding.errorLayout.llErrorReload.visibility = View.VISIBLE
    }

    private var mDialog: GuideDialog? = null

    /**
     * Builds the UI; it relies on initAppState having run, either from onCreate or from the call
     * below.
     */
    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        if (OpenFromUtil.isExternalLink(intent)) {
            PictorialLog.logInfo(TAG, "isDp")
            isCurActivityShow = false
            // For external links, the main-switch guide dialog may be shown before the UI is
            // built.
            mainSwitchOnLogic()
        }
        if (!hasInitialized) {
            initAppState()
        }
        // The theme is set before setContentView so that the layout is inflated with it.
        setTheme(
            if (!mIsDarkMode) R.style.normal_theme_yellow
            else if (isForceDark()) R.style.dark_theme_force else R.style.dark_theme_yellow
        )
        // mBinding is assigned only here, so every method that touches it must run after this
        // point.
        mBinding = DataBindingUtil.setContentView(this@PushImageBrowserActivity, R.layout.activity_push_image_browser)
        mBinding.lifecycleOwner = this
        if (!isShowNavigation) {
            NavigationBarUtil.addSystemUiFlagsOnChange(window)
            setupSystemBarEnabled()
        } else {
            showNavigationBarTransparent()
        }
        initView()
        initObservers()
        // With passed data the browser opens at once; otherwise onQueueChanged opens it when the
        // view model delivers a queue.
        if (hasDatas) {
            hideLoading()
            initBrowserFromList()
        }

    }

    /**
     * The swipe controller sees every touch event before normal dispatch, and its result does not
     * affect the return value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        controller?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        browserController?.onResume()
        browserController?.enterAnimation()
        browserController?.showCurrent()
        // State is reset only when this activity is on top of the activity stack.
        if (ActivityStack.getInstance().isTopActivity(this)) {
            browserController?.resetState()
        }
        setupSystemBarEnabled()
    }

    override fun onStop() {
        super.onStop()
        controller?.onStop()
        browserController?.onStop()
    }

    /**
     * Releases the dialog, snackbar, subscription, browser and controller in that order. A
     * "messagelist" launch returns before the memory trim, and browse type 38 also skips it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDialog?.also {
            PictorialLog.logInfo(TAG, "release")
            it.release()
        }
        SnackBarUtils.dismiss(this)
        disposable?.dispose()
        browserController?.detach()
        browserImageViewModel?.release()
        controller?.onDestroy()
        if (! VersionController.getInstance().isFirstDecouplingVersion()) {
            VideoCompatConfig.accepted = false
        }
        RankListDataHolder.clearAll()
        if (openFrom == "messagelist") {
            return
        }
        if (browseType != 38) {
            MemoryUtils.scheduleTrimMemory()
        }
    }

    override fun setCloseHomeAndMenu() {
        if (!isDrinkWater && !isShowNavigation) {
            LayoutUtils.disableHomeAndMenuKey(window)
        }
    }

    private fun initView() {
        if (exitBitmap != null) {
            PictorialLog.logDebug(TAG, "[initView] exit bitmap")
            mBinding.root.background = BitmapDrawable(exitBitmap)
        }
        mBinding.errorLayout.tvLargeImageReload.setOnClickListener {
            viewModel.loadThemeData()
        }
        mBinding.pushImageBrowserTitleBar.apply {
            setRightIconClickListener {
                deepLinkService.previewDeepLink(
                    this@PushImageBrowserActivity,
                    StringBuilder("pictorial://browser/image")
                        .append("?")
                        .append("groupId")
                        .append("=")
                        .append(getGroupIdsText())
                        .append("&")
                        .append("openFrom")
                        .append("=")
                        .append(openFrom)
                        .append("&")
                        .append("random")
                        .append(
                            "=${
                                Random.nextInt(
                                    1,
                                    100
                                )
                            }"
                        ).toString()
                )
            }
        }.apply {
            setOnBackClickListener {
                onBackPressed()
                PictorialLog.logDebug(TAG, "[initView] back")
            }
        }
        mSlidingLayout.isClickable = true
        handleBottomSlideUp()
    }

    /**
     * The guide dialog appears only when the main switch is off; its first callback reports the
     * switch change and its second closes the activity.
     */
    private fun mainSwitchOnLogic() {
        if (!DeviceUtils.isMainSwitchOn()) {
            mDialog = GuideDialog(this).apply {
                show({
                    notifyMainSwitchChange()
                }, {
                    finishActivity()
                })
            }
        }
    }

    /**
     * Uses the setting service held in the companion object, shared by all instances.
     */
    private fun notifyMainSwitchChange() = settingService.onMainSwitchChange(this)

    private fun finishActivity() {
        finish()
    }

    override fun recycleMemoryWhenCovered() {
        browserController?.onStop()
    }

    /**
     * Back is consumed by the first handler that applies, in this order: the details fragment, the
     * video stream, then the other-page fragment; only if none applies does the activity handle
     * it.
     */
    override fun onBackPressed() {
        val currentDetailFragment = this.supportFragmentManager.findFragmentByTag(
            "pictorial_details"
        )
        if (currentDetailFragment != null) {
            mDetailService.detailFragmentOnBackPressed(
                currentDetailFragment, true
            )
            return
        }
        //视频流页面返回键监听
        if (slideService.onVideoStreamBackPressed(this)) {
            PictorialLog.logInfo(TAG, "[onBackPressed] remove videostream")
            return
        }
        val otherPageFragment = this.supportFragmentManager.findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo(
                TAG,
                "backpress otherPageFragment remove"
            )
            return
        }
        super.onBackPressed()
    }

    /**
     * 移除浏览器中的详情fragment
     */
    override fun bindFragment(v: Fragment) {
        browserController?.removeDetailFragment(v)
    }

    /**
     * Turns off the shadow and every pull direction of the sliding layout.
     */
    override fun setSuppportPullRightOrBottom() {
        mSlidingLayout.setEnabledShadow(false)
        mSlidingLayout.setPullRightEnabled(false)
        mSlidingLayout.setPullUpEnabled(false)
        mSlidingLayout.setPullBottomEnabled(false)
    }

    /**
     * A splash is needed only for notification launches whose splash flag for the current version
     * code is not yet stored.
     */
    override fun isNeedSplashActivity(): Boolean = OpenFromUtil.isFromNotification(intent)
            && !UiSpManager.readValue("UI_LocalRecords", "key_splash_" + AppInfoUtils.getVersionCode(), false)

    override fun notifyVolumeChange(volume: Int) {
        browserController?.setVolume(volume)
    }

    override fun onHostVisibilityChanged(enable: Boolean) {

    }

    /**
     * Reports the browser's swipe flag, and false when there is no browser.
     */
    override fun isCurrentVideoViewHolder(): Boolean {
        return browserController?.isSwipeEnabled ?: false
    }

    override fun reloadData() {
        browserController?.reloadData()
    }

    override fun onPause() {
        super.onPause()
        browserController?.setShareViewShowing(isShareViewShowing)
    }

    /**
     * The exit animation is applied after finishing.
     */
    override fun finish() {
        super.finish()
        exitCloseToTop()
    }

    override fun whiteStatusBarColor(): Boolean {
        return true
    }

    private fun setupSystemBarEnabled() {
        if (!isShowNavigation) {
            LayoutUtils.hideNavKey(this)
        }
    }

    /**
     * Bottom swipe-up is enabled only when the sliding layout exists, the navigation config is on,
     * the navigation bar is visible, and the launch is not a head-image click. Only a quick slide
     * that ends at the bottom triggers the default "slide_up" handling.
     */
    override fun handleBottomSlideUp() {
        if (mSlidingLayout != null && NavigationBarHelper.isNavigationConfigEnabled() && !NavigationBarHelper.isNavigationBarHidden(this) && browseType != 38) {
            mSlidingLayout.setBottomPullUpEnabled(true)
            mSlidingLayout.setOnSwipeUpListener(object : EmptySwipeBackListener() {
                override fun onSlideUpDetail(
                    isSliding: Boolean,
                    velocityY: Int,
                    startY: Int,
                    isQuickSlide: Boolean,
                    isAtBottom: Boolean
                ) {
                    if (isAtBottom && isQuickSlide) {
                        handlerDefaultConfig("slide_up", this@PushImageBrowserActivity, "slide")
                    }
                }
            })
        }
    }

    /**
     * Lazily resolved through the router and shared by every instance of this activity.
     */
    companion object {
        private val settingService by lazy {
            ReadyGate.awaitInstance().build("/service/festivalWallpaper").navigation() as ISettingService
        }
    }
}
