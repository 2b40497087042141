/*
 * Shows a two-column grid of assistant-screen cards that AssistantScreenViewModel loads for the
 * ids in the launching deep link, opens the detail page when a card is tapped, and reports click
 * and page-show statistics. On create, the binding, adapter, layout manager and observers are set
 * up before handleDeepLink asks the view model for data, and the resultData observer fills the
 * adapter. Each scroll-state change and each data arrival adds the visible items to selectedItems.
 * onDestroy stamps destroyTime and calls reportPageShow, which turns selectedItems and the shared
 * timestamps (createTime, openTime, dataLoadedTime, destroyTime) into one page-show stat. Both
 * stats are fired on the IO dispatcher when called from the main thread.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.ui

import app.assistant.AssistantScreenAdapter
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setupTouchClickListener
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.mainapp._api.ISettingService
import com.heytap.pictorial.stats.units.category10000.AssistantScreenPageShowStat
import com.heytap.pictorial.stats.units.category10001.AssistantScreenPagePririNex
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean
import com.heytap.pictorial.wallpaper.assistantscreen.vm.AssistantScreenViewModel
import com.heytap.pictorial.wallpaper.databinding.ActivityAssistantScreenDetailBinding
import app.guide.GuideDialog
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

class AssistantScreenDetailActivity : BaseActivity(), FragmentVisibilityListener {
    /**
     * The top divider becomes visible once the total vertical scroll offset exceeds this value,
     * which is 10 passed through intToPx.
     */
    private val scrollThreshold = 10.intToPx()
    private val viewModel: AssistantScreenViewModel by viewModels()
    private var mDialog: GuideDialog? = null
    /**
     * Stays 1 in this class and is sent as show_from in both the click stat and the page-show
     * stat.
     */
    private var showFrom = 1
    /**
     * Stays -1 until the first result arrives. It becomes 0 when data is non-empty and 1 when data
     * is empty or null.
     */
    private var loadingStatus = -1
    /**
     * This field and the four below are written only by reportPageShow, as comma-joined strings
     * with one entry per recorded item.
     */
    private var caseValue = ""
    private var columnName = ""
    private var columnId = ""
    private var groupId = ""
    private var imageId = ""
    private var loadingDuration = 0L
    private var stayDuration = 0L
    /**
     * The timestamps are wall-clock milliseconds. loadingDuration is dataLoadedTime minus
     * openTime, and stayDuration is destroyTime minus createTime.
     */
    private var createTime: Long = 0L
    private var openTime: Long = 0L
    private var dataLoadedTime: Long = 0L
    private var destroyTime: Long = 0L

    private lateinit var binding: ActivityAssistantScreenDetailBinding

    /**
     * Passed as the event code to the detail service for every card opened from this page.
     */
    private val otherItemClickEvent = "assistant_screen_other_item_click"

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        // Stamped first so that stayDuration covers the whole visit, including view setup and any
        // guide dialog.
        createTime = System.currentTimeMillis()
        ImmersiveUtils.showStatusBar(window.decorView, true)
        hideNavigationBar(window)
        initViews()
        handleDeepLink()
        if (selectedItems.isNotEmpty()) {
            selectedItems.clear()
        }
    }

    override fun getTag(): String {
        return "AssistantScreenDetailActivity"
    }

    override fun onHostVisibilityChanged(enable: Boolean) {

    }

    override fun setSuppportPullRightOrBottom() {

    }

    override fun isNeedSwipeLayout(): Boolean {
        return false
    }

    /**
     * binding must be assigned before mainSwitchOnLogic runs, because the dialog callbacks change
     * binding.maskView.
     */
    private fun initViews() {
        binding = ActivityAssistantScreenDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainSwitchOnLogic()
        initTitleBar()
        initRecyclerView()
        initObserver()
    }

    private fun mainSwitchOnLogic() {
        // When the main switch is off, the page is masked behind a GuideDialog. Confirming
        // notifies the setting service, unmasks the page and runs handleDeepLink again, so data is
        // requested a second time and openTime is reset. Cancelling finishes the activity.
        if (!DynamicWallpaperChecker.isMainSwitchOn()) {
            mDialog = GuideDialog(this)
            if (::binding.isInitialized) {
                binding.maskView.visibility = View.VISIBLE
            }
            mDialog?.show({
                notifyMainSwitchChange()
                binding.maskView.visibility = View.GONE
                handleDeepLink()
            }, {
                finishActivity()
                binding.maskView.visibility = View.GONE
            })
        }
    }

    private fun initTitleBar() {
        // The title-bar back button calls finishAndRemoveTask, which also removes the task. System
        // back goes through onBackPressed instead.
        binding.titleBar.setOnBackClickListener { finishAndRemoveTask() }
    }

    private fun notifyMainSwitchChange() {
        settingService.onMainSwitchChange(this)
    }

    private fun finishActivity() {
        this.finish()
    }


    /**
     * Read by the layout manager's canScrollVertically. It stays false until loadingData reports
     * that loading has finished.
     */
    private var scrollEnabled = false
    /**
     * Collects the items seen on screen during the visit, without duplicates, in the order they
     * were first seen. reportPageShow reads it in onDestroy.
     */
    private var selectedItems = mutableListOf<AssistantScreenBaseData>()

    private fun initRecyclerView() {
        // The first callback receives big cards and the second receives MixResourceBean items.
        // Each callback opens the detail page and then reports the click.
        val assistantScreenDetailAdapter = AssistantScreenAdapter(
            { bigCard ->
                handleCardClick(bigCard)
                reportItemClick(bigCard)
            },
            { item ->
                onOtherItemClick(item)
                reportItemClick(item)
            }
        )

        val layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean = scrollEnabled
        }.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemType = assistantScreenDetailAdapter.getItemViewType(position)
                    // The grid has two spans: view type 2 takes one span, so two such cards share
                    // a row, and every other type takes the full width. For example, types [0, 2,
                    // 2, 1] give a full-width row, two side-by-side cards, then another full-width
                    // row.
                    return if (itemType == 2) 1 else 2
                }
            }
        }

        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = assistantScreenDetailAdapter
        binding.recyclerview.addItemDecoration(SpacingItemDecoration())
        binding.recyclerview.setupTouchClickListener()
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // computeVerticalScrollOffset gives the total distance scrolled, not the dy delta,
                // so the divider follows the absolute scroll position.
                val offset = recyclerView.computeVerticalScrollOffset()
                handleTopDividerVisibility(offset)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on every state change (dragging, settling, idle), so items that come into
                // view during a fling are recorded once it settles.
                recordVisibleItems()
            }
        })
    }

    /**
     * Adds each item in the visible position range to selectedItems. It runs after every data
     * update and on every scroll-state change, and it returns early when there is no adapter or no
     * data.
     */
    fun recordVisibleItems() {
        val adapter = binding.recyclerview.adapter as? AssistantScreenAdapter ?: return
        val dataList = adapter.items
        if (dataList.isNullOrEmpty()) return

        val layoutManager = binding.recyclerview.layoutManager as GridLayoutManager

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // Both positions are -1 when no child is laid out.
        if (firstVisible < 0 && lastVisible < 0) return

        // Clamps the range end to the current list, in case the layout reports a position beyond
        // it.
        val end = lastVisible.coerceAtMost(dataList.size - 1)
        for (i in firstVisible..end) {
            val item = dataList[i]
            // Skeleton placeholders are never recorded. The membership check uses equality, so
            // scrolling back over an item does not add it twice.
            if (item !in selectedItems && !item.isShowSkeleton) {
                selectedItems.add(item)
            }
        }
    }

    private fun handleTopDividerVisibility(offset: Int) {
        binding.divider.visibility = when {
            offset > scrollThreshold -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Sets spacing by adapter view type. Type 2 cards get half of cardSpacing on every side, so
     * two neighbouring cards end up 8 (4 + 4) apart both across and down.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        private val bottomSpaceLarge = 15.intToPx()
        private val topSpaceSmall = 8.intToPx()

        private val topSpaceMedium = 12.intToPx()
        private val bottomSpaceSmall = 8.intToPx()

        //两列间间距 8
        private val cardSpacing = 8.intToPx()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter as? AssistantScreenAdapter ?: return
            // A view being removed or not yet bound has NO_POSITION, so no offsets are set for it.
            if (position == RecyclerView.NO_POSITION) return

            when (adapter.getItemViewType(position)) {
                0 -> {
                    outRect.bottom = bottomSpaceLarge
                    outRect.top = topSpaceSmall
                }

                1 -> {

                    outRect.top = topSpaceMedium
                    outRect.bottom = bottomSpaceSmall
                }

                2 -> {

                    outRect.set(
                        cardSpacing / 2,
                        cardSpacing / 2,
                        cardSpacing / 2,
                        cardSpacing / 2
                    )
                }

                else -> outRect.bottom = bottomSpaceLarge
            }
        }
    }

    private fun initObserver() {
        viewModel.resultData.observe(this) { ret ->
            val adapter = binding.recyclerview.adapter as AssistantScreenAdapter
            val data = ret.data
            // An empty or null result hides the list and shows the no-content state instead.
            if (!data.isNullOrEmpty()) {
                binding.recyclerview.visibility = View.VISIBLE
                binding.stateLayout.visibility = View.GONE
                adapter.updateItems(data)
                // Recorded at once, so items that are visible without any scrolling still count as
                // shown.
                recordVisibleItems()
                loadingStatus = 0
            } else {
                binding.recyclerview.visibility = View.GONE
                binding.stateLayout.visibility = View.VISIBLE
                binding.stateLayout.loadNoContent()
                loadingStatus = 1
            }
            // Set on every result, so loadingDuration measures up to the most recent result.
            dataLoadedTime = System.currentTimeMillis()
        }

        viewModel.loadingData.observe(this) { isLoading ->
            PictorialLog.logDebug("AssistantScreenDetailActivity", "isLoading: $isLoading")
            // Scrolling is locked while the view model reports loading.
            scrollEnabled = !isLoading
        }

    }

    override fun bindFragment(fragment: Fragment?) {
        // The fragment argument is not used. If a fragment tagged "pictorial_details" exists, it
        // is removed with commitAllowingStateLoss, which does not throw after state is saved, and
        // the status bar light mode is set from mIsDarkMode.
        var fragmentManager = supportFragmentManager
        val detailFragment = fragmentManager.findFragmentByTag("pictorial_details")
        if (detailFragment != null) {
            fragmentManager.beginTransaction().remove(detailFragment).commitAllowingStateLoss()
            ImmersiveUtils.setStatusBarLightMode(window.decorView, mIsDarkMode)
        }
    }

    private fun handleCardClick(bigCard: AssistantScreenCardBean) {
        // Only the first picture of the first image group is opened. A missing list at any level
        // ends the method with a log line.
        val item = bigCard.imageGroupList?.getOrNull(0)?.pictorials?.getOrNull(0)
        if (item == null) {
            PictorialLog.logVerbose("AssistantScreenDetailActivity", "clickBigCard: item is null")
            return
        }
        val group = Group()
        group.add(item)
        openDetailPage(item, group)
    }

    private fun reportItemClick(item: AssistantScreenBaseData) {
        // Case is 0 for a big card, 1 for a mix resource, and -1 for any other type, whose fields
        // all stay empty.
        var columnName = ""
        var case = -1
        var imageGroups: List<ImageGroup>? = null
        when (item) {
            is AssistantScreenCardBean -> {
                columnName = item.columnName ?: ""
                case = 0
                imageGroups = (item as AssistantScreenCardBean).imageGroupList
            }

            is MixResourceBean -> {
                columnName = item.columnTagName ?: ""
                case = 1
                imageGroups = (item as MixResourceBean).imageGroupList
            }

            else -> {}
        }

        val firstImageGroup = imageGroups?.getOrNull(0)
        var columnId = ""
        if (firstImageGroup != null) {
            // The column id prefers the subscription id and falls back to the group id. For
            // example, subscribeInfo.id 42 gives "42", and a null subscribeInfo gives the groupId.
            columnId = firstImageGroup.group.subscribeInfo?.let { it.id.toString() }
                ?: firstImageGroup.group.groupId
        }
        val groupId = firstImageGroup?.group?.groupId ?: ""
        var imageId = firstImageGroup?.pictorials?.getOrNull(0)?.imageId ?: ""

        fun fireStat() {
            // The stat object is built through its no-argument primary constructor by reflection.
            // Any exception is logged under "ModelStat" instead of being thrown.
            runCatching {
                AssistantScreenPagePririNex::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    show_from = this@AssistantScreenDetailActivity.showFrom
                    this.case = case
                    this.column_id = columnId
                    this.column_name = columnName
                    this.group_id = groupId
                    id = imageId
                    fire()
                }
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }

        // On the main thread the stat is fired on the IO dispatcher through an RxJava Single, so
        // this work stays off the UI thread. On any other thread it is fired inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                fireStat()
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireStat()
        }
    }

    companion object {
        /**
         * Both services are looked up by route path on first use and are shared by every instance
         * through the companion object.
         */
        private val mDetailService: IDetailService by lazy {
            ReadyGate.getInstance().build("/detail/service").navigation() as IDetailService
        }
        private val settingService: ISettingService by lazy {
            ReadyGate.getInstance().build("/service/festivalWallpaper").navigation() as ISettingService
        }
    }

    fun requestDetail(contentId: String, groupId: String, strategyId: String) {
        viewModel.loadAssistantScreenData(contentId, groupId, strategyId)
    }

    private fun handleDeepLink() {
        // Reset on each call, so loadingDuration measures from the latest request.
        openTime = System.currentTimeMillis()
        val uri = intent?.data
        if (uri == null) {
            PictorialLog.logDebug("AssistantScreenDetailActivity", "open AssistantScreenDetailActivity deeplink uri is null ")
            // A launch without a deep link requests data with every id set to "0".
            requestDetail("0", "0", "0")
            return
        }

        val openFrom = uri.getQueryParameter("openFrom") ?: ""
        val groupId = uri.getQueryParameter("groupId") ?: ""
        // The contentId query parameter is used as the content id. Each missing parameter becomes
        // an empty string, and openFrom is only logged.
        val imageId = uri.getQueryParameter("contentId") ?: ""
        val strategyId = uri.getQueryParameter("strategyId") ?: ""
        PictorialLog.logDebug(
            "AssistantScreenDetailActivity",
            "open AssistantScreenDetailActivity openFrom: $openFrom, groupId: $groupId, contentId: $imageId",
            "strategyId: $strategyId"
        )
        requestDetail(imageId, groupId, strategyId)
    }

    private fun openDetailPage(bean: BasePictorialData, topGroup: Group) {
        // Nothing opens once the activity is destroyed. pageSessionId comes from this instance's
        // hashCode.
        if (!isDestroyed) {
            mDetailService.showDetail(
                context = this,
                basePictorialData = bean,
                initItems = emptyList(),
                eventCode = otherItemClickEvent,
                entryPoint = "assistant_screen",
                pageSessionId = this.hashCode().toString(),
                extraGroup = null,
                position = -1,
                sourceType = 1,
                isSingleImage = false,
                isPreview = false,
            )
        }
    }

    private fun onOtherItemClick(otherItemData: MixResourceBean) {
        PictorialLog.logDebug("AssistantScreenDetailActivity", "otherItemClick: $otherItemData")
        val topGroup = otherItemData.imageGroupList?.getOrNull(0)
        val item = topGroup?.pictorials?.getOrNull(0)
        if (item == null) {
            PictorialLog.logDebug("AssistantScreenDetailActivity", "otherItemClick: item is null")
            return
        }
        val group = Group()
        group.add(item)
        openDetailPage(item, group)
    }

    private fun reportPageShow() {
        // Items with itemType 1 or 3 are left out. The five builders are filled in step, so the
        // nth entry of each field describes the same item; for example, a card followed by a mix
        // resource gives case "0,1".
        val ret = selectedItems.filter { data ->
            data.itemType != 1 && data.itemType != 3
        }

        val caseStringBuilder = StringBuilder()
        val columnNameBuilder = StringBuilder()
        val columnIdBuilder = StringBuilder()
        val imageIdBuilder = StringBuilder()
        val groupIdBuilder = StringBuilder()

        ret.forEachIndexed { index, data ->
            val case: String?
            val columnName: String?
            val imageGroups: List<ImageGroup>?

            when (data) {
                is AssistantScreenCardBean -> {
                    case = "0"
                    columnName = data.columnName
                    imageGroups = data.imageGroupList
                }

                is MixResourceBean -> {
                    case = "1"
                    columnName = data.columnTagName
                    imageGroups = data.imageGroupList
                }

                else -> {
                    case = null
                    columnName = null
                    imageGroups = null
                }
            }

            // Items of other types add nothing but the separators
            if (case != null) {
                caseStringBuilder.append(case)
                columnNameBuilder.append(columnName)

                if (imageGroups != null) {
                    val firstGroup = imageGroups.getOrNull(0)
                    columnIdBuilder.append(
                        firstGroup?.group?.subscribeInfo?.id ?: firstGroup?.group?.groupId ?: ""
                    )
                    imageIdBuilder.append(firstGroup?.pictorials?.getOrNull(0)?.imageId ?: "")
                    groupIdBuilder.append(firstGroup?.group?.groupId ?: "")
                } else {
                    // With null imageGroups, the column id, image id and group id entries for this
                    // position stay empty.
                    PictorialLog.logDebug("AssistantScreenDetailActivity", "imageGroups is null, report groupId null")
                }
            }

            // A separator follows every entry except the last, so n items give n - 1 commas in
            // each field.
            if (index != ret.size - 1) {
                caseStringBuilder.append(",")
                columnNameBuilder.append(",")
                columnIdBuilder.append(",")
                imageIdBuilder.append(",")
                groupIdBuilder.append(",")
            }
        }

        caseValue = caseStringBuilder.toString()
        columnName = columnNameBuilder.toString()
        columnId = columnIdBuilder.toString()
        groupId = groupIdBuilder.toString()
        imageId = imageIdBuilder.toString()
        // For example, an item opened at 1000 whose data arrived at 1800 gives a loadingDuration
        // of 800 ms.
        loadingDuration = dataLoadedTime - openTime
        stayDuration = destroyTime - createTime

        fun fireStat() {
            runCatching {
                AssistantScreenPageShowStat::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    show_from = this@AssistantScreenDetailActivity.showFrom
                    case = caseValue
                    loading_status = loadingStatus
                    loading_duration = loadingDuration
                    stay_duration = stayDuration
                    column_name = columnName
                    column_id = columnId
                    group_id = groupId
                    id = imageId
                    fire()
                }
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                fireStat()
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireStat()
        }
    }

    override fun onBackPressed() {
        // While the detail fragment is showing, back is handed to the detail service instead of
        // closing the activity.
        val fragmentByTag = supportFragmentManager.findFragmentByTag("pictorial_details")
        if (fragmentByTag != null) {
            mDetailService.detailFragmentOnBackPressed(fragmentByTag, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // destroyTime must be set before reportPageShow, which uses it for stayDuration. The
        // dialog is released before super.onDestroy.
        destroyTime = System.currentTimeMillis()
        reportPageShow()
        mDialog?.release()
        super.onDestroy()
    }
}
