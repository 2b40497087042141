/*
 * Shows one wallpaper collection as a three-column grid and lets the user multi-select items and
 * add them as wallpapers. The collection arrives through the static dataForMoreActivity bean set
 * by start, because it is not passed in the intent. Only the type and refer codes travel as
 * extras. Later pages come from WallPaperMoreViewModel's liveData using the lastId cursor, are
 * de-duplicated against the adapter, and are appended to the shared wallpapers list. An edit mode
 * drives the title bar, select-all checkbox and bottom navigation: its action preloads files,
 * shows a timed loading dialog and hands the selection to WallpaperController. Statistics go
 * through SpecialWallpaperHelper and WallpaperEventStat, using page-type and origin-id strings
 * derived from dataType.
 */
package com.heytap.pictorial.wallpaper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.garberex.appcompat.bottomnavigation.COUINavigationView
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import com.heytap.pictorial.wallpaper.ui.adapter.WallpaperMultipleChoiceAdapter
import com.heytap.pictorial.wallpaper.utils.GridSpacingItemDecoration
import com.heytap.pictorial.wallpaper.utils.SpecialWallpaperHelper
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMoreViewModel
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import com.heytap.pictorial.ReadyGate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.anim.EffectiveAnimationView
import com.bumptech.glide.request.target.Target
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import ui.dialog2.DialogBuilder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

/**
 * Receives selection, click and limit callbacks from WallpaperMultipleChoiceAdapter. All view
 * fields are lateinit and become usable only after initViews has run in onCreate.
 */
open class WallPaperMoreActivity : BaseActivity(), WallpaperMultipleChoiceAdapter.WallpaperListener {

    private lateinit var titleBar: TitleBar
    private lateinit var recyclerView: ParentRecyclerView
    /**
     * Set by showLoadingDialog and dismissed when the insert callback finishes or the activity is
     * destroyed.
     */
    private var loadingDialog: AlertDialog? = null

    private lateinit var adapter: WallpaperMultipleChoiceAdapter
    private lateinit var layoutManager: GridLayoutManager

    private lateinit var footerView: View
    private lateinit var llMoreLoading: LinearLayout
    private lateinit var tvLoading: TextView
    private lateinit var tvNoMore: TextView
    private lateinit var loadingView: LoadingView

    private lateinit var navigationView: COUINavigationView
    private lateinit var allCheckBox: CheckBox
    private lateinit var editButton: RoundCornerButton
    /**
     * Mirrors the select-all checkbox. The checkbox click handler flips it, and showSelectionUi
     * recomputes it whenever the selection count changes.
     */
    private var allSelected = false
    /**
     * Uptime of the last accepted navigation tap, used by the 600 ms repeat-tap guard.
     */
    private var lastClickTime = 0L
    /**
     * Makes adapter.preDownloadSelected run only the first time select-all is switched on during
     * this activity's life.
     */
    private var hasEnabledEditMode = false

    private lateinit var originData: WallPaperMoreBean
    private var contentId = ""
    private var title = ""
    /**
     * Paging cursor sent with every next-page request. It starts from the bean and is replaced by
     * each successful response.
     */
    private var lastId: String = ""
    /**
     * Single list shared with the adapter, the browse screen and the origin-id builder. Pages are
     * only ever appended to it, never removed.
     */
    private var wallpapers: MutableList<BasePictorialData> = mutableListOf()
    private lateinit var viewModel: WallPaperMoreViewModel
    /**
     * Read from the intent with a default of -1. It picks the request method in loadNextPage and
     * the codes returned by getPageType and getDataSourceType.
     */
    private var dataType = -1
    private val wallpaperViewModel by lazy { ViewModelProvider(this)[WallpaperViewModel::class.java] }
    private var referType = 0
    /**
     * Once true, loadNextPage does nothing; showNoMoreFooter sets it, and nothing in this class
     * sets it back to false.
     */
    private var isLoadEnd = false

    /**
     * The result code and data are ignored. On every return from the edit manager, each item's
     * isWallPaper flag is re-read from wallpaperViewModel and the adapter redraws its check state.
     */
    private val editResultLauncher = registerForActivityResult(StartActivityForResultContract()) {
        refreshWallpaperFlags(wallpapers)
        adapter.notifyCheckChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_more_layout)
        // The bean is null when start was never called or onBackPressed already cleared it. In
        // that case the activity closes before any lateinit view is touched, because initViews
        // reads title, wallpapers and dataType filled in by the parse.
        if (!parseTransferData()) {
            PictorialLog.logInfo(TAG, "WallpaperBrowseTransfer.dataForMoreActivity is null ")
            finish()
            return
        }
        initNavigation()
        initViews()
        initData()
    }

    /**
     * Copies the static bean into the fields and returns false without changing anything when it
     * is null. The wallpaper list is appended to, not replaced. A bean with hasNextPage false
     * marks loading as ended before the first request can be made.
     */
    fun parseTransferData(): Boolean {
        val data = dataForMoreActivity ?: return false
        originData = data
        title = originData.name
        contentId = originData.id
        lastId = originData.lastId
        wallpapers.addAll(originData.wallpaperList)
        // The keys match the extras written by start; missing extras fall back to -1 for the type
        // and 0 for the refer code.
        intent?.apply {
            dataType = getIntExtra("wallpaper_data_type_key", -1)
            referType = getIntExtra(
                "wallpaper_refer_key",
                0
            )
        }
        isLoadEnd = !originData.hasNextPage
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view)
        adapter = WallpaperMultipleChoiceAdapter(recyclerView.context, 3, dataType, this)

        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // Flags are set before setData so that the very first bind already shows which items are
        // added.
        refreshWallpaperFlags(wallpapers)
        adapter.setData(wallpapers)

        layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
        // The footer position spans all three columns, so it sits on its own row; every other
        // position takes one cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.isFooterPosition(position)) layoutManager.spanCount else 1
            }
        }
        recyclerView.layoutManager = layoutManager

        // The left padding is the horizontal padding minus the same middle spacing given to
        // GridSpacingItemDecoration. With clipToPadding off, items can scroll through the padded
        // area.
        recyclerView.setPadding(
            recyclerView.resources.getDimensionPixelSize(R.dimen.more_wallpaper_hor_padding) - recyclerView.resources.getDimensionPixelSize(
                R.dimen.wallpaper_grid_padding_middle
            ),
            0,
            recyclerView.resources.getDimensionPixelSize(R.dimen.more_wallpaper_padding_end),
            recyclerView.resources.getDimensionPixelOffset(R.dimen.more_wallpaper_padding_top),
        )
        recyclerView.clipToPadding = false

        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT,
                recyclerView.resources.getDimensionPixelSize(R.dimen.wallpaper_grid_padding_middle),
                recyclerView.resources.getDimensionPixelSize(R.dimen.wallpaper_item_middle_padding_top),
                recyclerView.resources.getDimensionPixelSize(R.dimen.wallpaper_grid_padding_middle),
            )
        )
        // Paging is checked only when the scroll state changes, not on every scrolled pixel.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val listView = this@WallPaperMoreActivity.recyclerView
                val childCount = listView.layoutManager?.childCount
                    ?: 0
                val totalItemCount = listView.layoutManager?.itemCount
                    ?: 0
                val firstVisibleItem =
                    (listView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: -1
                // Example: with 9 children attached and the first visible at 21 of 30 items, 9 +
                // 21 >= 30 triggers a load. A first position of -1 (empty list or failed cast)
                // never triggers one.
                if (childCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    loadNextPage()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar)
        navigationView = findViewById(R.id.navigation_tool)
        allCheckBox = findViewById(R.id.wallpaper_check)
        editButton = findViewById(R.id.wallpaper_enter_edit)
        editButton.setRadius(36f)
        editButton.applyColors(
            getColor(R.color.wallpaper_item_multiple_choice_text_color),
            getColor(R.color.wallpaper_item_multiple_choice_color)
        )

        // 全选
        allCheckBox.setButtonDrawable(R.drawable.wallpaper_checkbox_select)
        // The first menu item is the add action. The bar stays hidden until enterEditMode shows
        // it.
        navigationView.menu.getItem(0)?.isChecked = true
        navigationView.visibility = View.GONE
        navigationView.setOnItemSelectedListener { item ->
            val currentTime = SystemClock.uptimeMillis()
            // A tap within 600 ms of the last accepted one is swallowed but still returns true, so
            // the item keeps its selected state.
            if (currentTime - lastClickTime < 600) {
                true
            } else {
                lastClickTime = currentTime
                val wallPaperController = WallpaperController(this)
                val data = adapter.getSelectedData()
                // Downloads for the selection start at once, so they overlap the delay below.
                preLoadImage(data)
                showLoadingDialog()
                lifecycleScope.launch(Dispatchers.Main) {
                    // The wait grows with the selection size. Example: 5 items wait 1000 ms, 8
                    // wait 2000 ms, 25 wait 4000 ms, and 31 or more wait 4500 ms.
                    delay(
                        when {
                            data.size < 6 -> 1000L
                            data.size < 11 -> 2000L
                            data.size < 21 -> 3000L
                            data.size < 31 -> 4000L
                            else -> 4500L
                        }
                    )
                    // The result maps each entry to a Boolean, and true and false entries are
                    // counted separately.
                    wallPaperController.insertWallPaperImages(data, 0) { result ->
                        val successList = result.filter { it.value }
                        val failedList = result.filter { !it.value }
                        PictorialLog.logDebug(
                            TAG,
                            "insertWallPaperImage successList ${successList.size} failedList ${failedList.size}"
                        )
                        // When any item failed, the failure sentence is appended to the success
                        // sentence; otherwise only the success count is shown.
                        val text = if (failedList.isNotEmpty()) {
                            String.format(
                                resources.getString(R.string.wallpaper_successfully_added),
                                successList.size
                            ) + String.format(
                                resources.getString(R.string.failed_add_wallpaper),
                                failedList.size
                            )
                        } else {
                            String.format(
                                resources.getString(R.string.wallpaper_successfully_added),
                                successList.size
                            )
                        }
                        // The dialog closes and edit mode ends whatever the outcome. The snackbar
                        // and the change event are sent only when at least one insert succeeded.
                        dismissLoadingDialog()
                        if (successList.isNotEmpty()) {
                            SnackBarUtils.showSnackBar(this@WallPaperMoreActivity, text)
                            // Posts true under the "EVENT_WALLPAPER_DATA_CHANGED" key so that
                            // observers of that key learn the added set changed.
                            LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java)
                                .post(true)
                        } else {
                            PictorialLog.logVerbose(TAG, "insertWallPaperImage all fail")
                        }
                        exitEditMode()
                    }
                }
                // This statistic is sent right after the coroutine is launched, before the delayed
                // insert has finished. It uses the selection size.
                SpecialWallpaperHelper.statWallpaperAddClick(
                    getPageType(),
                    getOriginIdsString(),
                    1,
                    data.size,
                    referType
                )
                true
            }
        }

        // 进入编辑
        editButton.setOnClickListener {
            enterEditMode()
        }

        titleBar.setTitle(title)
        titleBar.setOnBackClickListener { onBackPressed() }
        // In edit mode the title-bar back button, shown as a close icon by enterEditMode, only
        // leaves edit mode; outside edit mode it finishes the activity.
        titleBar.setOnBackClickListener {
            if (hasEditMode()) {
                exitEditMode()
            } else {
                finish()
            }
        }
    }

    private fun initFooter() {
        // Inflated with the recycler as parent but not attached, so it gets recycler layout params
        // that updateFooterHeight later edits.
        footerView =
            LayoutInflater.from(this).inflate(R.layout.wallpaper_more_refresh_footer, recyclerView, false)
        adapter.setFooterView(footerView)
        llMoreLoading = footerView.findViewById(R.id.ll_more_loading)
        tvNoMore = footerView.findViewById(R.id.tv_no_more)
        tvLoading = footerView.findViewById(R.id.tv_loading)
        // Appends three dots to the loading text, on top of whatever text the layout already sets.
        val spannableString = tvLoading.text.toString() + "..."
        tvLoading.text = spannableString
        loadingView = footerView.findViewById(R.id.loading_view)

        // When the first page was already the last, the footer shows the no-more state at once.
        if (isLoadEnd) {
            showNoMoreFooter()
        }
    }

    /**
     * Order matters: initRecyclerView creates the adapter, and initFooter needs both that adapter
     * and recyclerView.
     */
    private fun initViews() {
        initTitleBar()
        initRecyclerView()
        initFooter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        viewModel = ViewModelProvider(
            this, WallPaperMainBaseViewModel.Companion.WallPaperFactory()
        )[WallPaperMoreViewModel::class.java]
        // Gives the view model the collection's title and id before any request is made through
        // loadNextPage.
        viewModel.setImageSet(title, contentId)
        viewModel.liveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    // When the response has no data, the cursor falls back to the bean's lastId.
                    lastId = data?.lastId ?: originData.lastId
                    // Drops items whose imageId is already in the adapter, so a repeated page adds
                    // nothing.
                    val newData =
                        filterNewWallpapers(data?.wallpaperList ?: emptyList())
                    refreshWallpaperFlags(newData)
                    preLoadImage(newData)
                    wallpapers.addAll(newData)
                    adapter.setData(wallpapers)
                    // Keeps fetching while the list is short. Example: 5 items plus a page of 4
                    // gives 9 < 12, so another page is requested. An empty page instead marks the
                    // end.
                    if (wallpapers.size < 12 && !isLoadEnd && newData.isNotEmpty()) {
                        PictorialLog.logDebug(TAG, "too little data, need to load more data")
                        loadNextPage()
                    } else if (newData.isEmpty()) {
                        showNoMoreFooter()
                    }
                }

                // EMPTY ends paging through showNoMoreFooter, so no further requests are made.
                Status.EMPTY -> {
                    showNoMoreFooter()
                }

                // LOADING only shows the spinner footer; it does not change isLoadEnd.
                Status.LOADING -> {
                    showLoadingFooter()
                }

                else -> {}
            }
        }
        // Each click inverts select-all. The add action is enabled exactly when select-all is on,
        // until showSelectionUi re-evaluates it from the real count.
        allCheckBox.setOnClickListener { v ->
            allSelected = !allSelected
            navigationView.menu.getItem(0).isEnabled = allSelected
            setAllSelected(allSelected)
            // preDownloadSelected runs once, on the first switch to all selected.
            if (!hasEnabledEditMode && allSelected) {
                adapter.preDownloadSelected()
                hasEnabledEditMode = true
            }
            // Operation statistic code 2 is sent only when selecting, not when clearing.
            if (allSelected) {
                SpecialWallpaperHelper.statWallpaperOperation(
                    getPageType(),
                    getOriginIdsString(),
                    2,
                    refer = referType
                )
            }
        }
        PictorialLog.logInfo(TAG, "[initData] size: ${wallpapers.size}, mIsLoadEnd: $isLoadEnd")
        // Fills the first screen: if the bean had fewer than 12 items and more pages exist, the
        // next page is requested right away.
        if (wallpapers.size < 12 && !isLoadEnd) {
            loadNextPage()
        }
    }

    /**
     * A long press anywhere in the grid switches to edit mode.
     */
    override fun onItemLongClick() {
        enterEditMode()
    }

    /** The selection changed (edit mode entered or an item toggled): the selection bar follows. */
    override fun onStatusChanged() {
        showSelectionUi(adapter.getSelectedData().size)
    }

    /**
     * Sends operation statistic code 5 with the same page type, origin ids and refer code as the
     * other operations.
     */
    fun reportCancelStat() {
        SpecialWallpaperHelper.statWallpaperOperation(
            getPageType(),
            getOriginIdsString(),
            5,
            refer = referType
        )
    }

    /**
     * The footer is 160 dp tall in edit mode and 100 dp otherwise. setAdapterEditMode calls this
     * so the height follows every mode switch.
     */
    fun updateFooterHeight() {
        val layoutParams = footerView.layoutParams
        layoutParams.height = DensityUtils2.dp2px(
            footerView.context,
            (if (adapter.isEditMode()) 160 else 100).toFloat()
        )
        footerView.layoutParams = layoutParams
    }

    private fun hasEditMode(): Boolean {
        return adapter.isEditMode()
    }

    private fun showNoMoreFooter() {
        // Setting this flag here makes every later loadNextPage call a no-op.
        isLoadEnd = true
        footerView.visibility = View.VISIBLE
        llMoreLoading.visibility = View.INVISIBLE
        loadingView.visibility = View.INVISIBLE
        tvNoMore.visibility = View.VISIBLE
        tvNoMore.setText(R.string.no_more_tip)
    }

    private fun loadNextPage() {
        PictorialLog.logDebug(TAG, "[loadNextPage] mDataType: $dataType, mCurrentLastId: $lastId")
        // The LOADING check stops the scroll listener and the auto-fill from sending overlapping
        // requests. Types 0 and 4 use the content-pool request and 1 and 5 use the atlas request.
        // Any other type, including 3, only logs.
        if (viewModel.status != Status.LOADING && !isLoadEnd) {
            when (dataType) {
                0, 4 -> viewModel.requestContentPoolWallpapers(lastId)
                1, 5 -> viewModel.requestAtlasWallpapers(lastId)
                else -> PictorialLog.logInfo(TAG, "[loadData] mDataType: $dataType")
            }
        }
    }

    private fun showLoadingFooter() {
        footerView.visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        llMoreLoading.visibility = View.VISIBLE
        tvNoMore.visibility = View.INVISIBLE
    }

    override fun onItemClick(
        items: List<BasePictorialData>,
        curView: ImageView?,
        curPosition: Int,
        isEditMode: Boolean
    ) {
        // In edit mode a tap has already toggled the item, so only the selection UI is refreshed.
        // Outside edit mode the browse screen opens at the tapped position and operation code 4 is
        // sent.
        if (isEditMode) {
            showSelectionUi(adapter.getSelectedData().size)
        } else {
            openWallpaperBrowse(curPosition)
            SpecialWallpaperHelper.statWallpaperOperation(
                getPageType(),
                getOriginIdsString(),
                4,
                refer = referType
            )
        }
    }

    fun openEditManager() {
        val intent = Intent(this, WallpaperEditManagerActivity::class.java)
        // The result is handled by editResultLauncher, which re-reads the added flags.
        intent.putExtra("system_to_setting", false)
        editResultLauncher.launch(intent)
    }

    override fun getTag(): String {
        return "WallpaperMoreActivity"
    }

    override fun finish() {
        super.finish()
        // finishWithoutAnim decides between the close-to-top exit animation and no transition at
        // all.
        if (!finishWithoutAnim) {
            exitCloseToTop()
        } else {
            overridePendingTransition(0, 0)
        }
    }

    private fun getPageType(): Int {
        // Maps dataType to a page type for statistics: 0 and 4 give 2, 1 and 5 give 3, 3 gives 4,
        // and anything else gives -1.
        return when (dataType) {
            0, 4 -> 2
            1, 5 -> 3
            3 -> 4
            else -> -1
        }
    }

    fun getDataSourceType(): Int {
        // Each known dataType has its own source code, and an unknown type shares 15 with type 3.
        return when (dataType) {
            0 -> 13
            1 -> 14
            3 -> 15
            4 -> 19
            5 -> 20
            else -> 15
        }
    }

    private fun getOriginIdsString(): String {
        // For types 0 and 4, distinct non-null originIds are joined in first-seen order. Example:
        // ids a, b, a, null give "a,b". Other types report contentId instead. Every item is logged
        // on each call, including the calls from onStop.
        if (dataType == 0 || dataType == 4) {
            val originIdsMap = mutableMapOf<String, String>()
            val originIdsBuilder = StringBuilder()
            wallpapers.forEachIndexed { index, pictorialData ->
                pictorialData.originId?.let { originId ->
                    if (!originIdsMap.containsKey(originId)) {
                        originIdsMap[originId] = originId
                        if (originIdsBuilder.isEmpty()) {
                            originIdsBuilder.append(originId)
                        } else {
                            originIdsBuilder.append(",$originId")
                        }
                    }
                }
                PictorialLog.logDebug(
                    TAG,
                    "index: $index, id: ${pictorialData.originId}, size: ${wallpapers.size}"
                )
            }
            return originIdsBuilder.toString()
        }
        return contentId
    }

    /**
     * Sends operation code 3 on every check, then reports whether the current selection has
     * already reached the remaining add count.
     */
    override fun isOverAddLimit(): Boolean {
        SpecialWallpaperHelper.statWallpaperOperation(
            getPageType(),
            getOriginIdsString(),
            3,
            refer = referType
        )
        return showLimitTipIfReached(adapter.getSelectedData(), true)
    }

    private fun enterEditMode() {
        titleBar.setTitle(getString(R.string.wallpaper_select_pic))
        setAdapterEditMode(true)
        navigationView.visibility = View.VISIBLE
        titleBar.setBackButtonCloseImage(true)
        editButton.visibility = View.GONE
        allCheckBox.visibility = View.VISIBLE
        // The add action stays disabled and select-all is reset until showSelectionUi sees at
        // least one selected item.
        navigationView.menu.getItem(0).isEnabled = false
        allSelected = false
        allCheckBox.isChecked = false
    }

    private fun setAdapterEditMode(isEdit: Boolean) {
        adapter.setEditMode(isEdit)
        updateFooterHeight()
    }

    private fun exitEditMode(isEmpty: Boolean = false) {
        allSelected = false
        titleBar.setTitle(title)
        setAdapterEditMode(false)
        navigationView.visibility = View.GONE
        navigationView.menu.getItem(0).isEnabled = false
        titleBar.setBackButtonCloseImage(false)
        // Passing true hides the edit button instead of restoring it. Every call in this class
        // uses the default false.
        editButton.visibility = if (isEmpty) View.GONE else View.VISIBLE
        allCheckBox.isChecked = false
        // Skips the checkbox transition so it shows unchecked at once, before it is hidden.
        allCheckBox.jumpDrawablesToCurrentState()
        allCheckBox.visibility = View.GONE
    }

    private fun setAllSelected(selected: Boolean) {
        // The remaining add count is passed to the adapter as the cap for select-all. The UI and
        // the limit tip are then refreshed from the selection that actually resulted.
        adapter.updateAllSelection(selected, wallpaperViewModel.getRemainingCount())
        showSelectionUi(adapter.getSelectedData().size)
        showLimitTipIfReached(adapter.getSelectedData(), true)
    }

    fun showLimitTipIfReached(
        mList: List<BasePictorialData>,
        showSpecialTips: Boolean,
    ): Boolean {
        // The limit is reached when the selection size is at least the remaining count. Example:
        // with 10 remaining, a selection of 10 returns true and shows a tip. Both callers in this
        // class pass true, which gives the snackbar that carries a manage action opening the edit
        // manager.
        return if (mList.size >= wallpaperViewModel.getRemainingCount()) {
            if (!showSpecialTips) {
                SnackBarUtils.showSnackBar(
                    this,
                    getString(R.string.wallpapers_added_reached_limit),
                )
            } else {
                window?.decorView?.let { view ->
                    String.format(
                        resources.getString(
                            R.string.wallpapers_added_reached_limit_for_differentiation,
                            wallpaperViewModel.getRemainingCount().toString()
                        )
                    ).apply {
                        COUISnackBar.x(view, this, 3000).apply {
                            z(R.string.wallpapers_added_reached_limit_goto_manage) {
                                openEditManager()
                            }
                        }.B()
                    }
                }
            }
            true
        } else false
    }

    /** Filters out wallpapers whose image id is already among the adapter's items. */
    private fun filterNewWallpapers(wallpaperList: List<BasePictorialData>): List<BasePictorialData> {
        val itemList = adapter.getWallpaperInfos()
        if (itemList.isNotEmpty()) {
            val existingIds = itemList.map { it.data.imageId }.toMutableList()
            val newList = ArrayList<BasePictorialData>()
            for (data in wallpaperList) {
                if (!existingIds.contains(data.imageId)) {
                    newList.add(data)
                }
            }
            return newList
        }
        return wallpaperList.toMutableList()
    }

    private fun openWallpaperBrowse(pos: Int) {
        // A copy of the list is passed, so pages appended later do not change what the browse
        // screen received.
        WallpaperBrowseActivity.startWallpaperBrowse(
            WeakReference(this@WallPaperMoreActivity as Activity),
            wallpapers.toList(),
            pos,
            getDataSourceType()
        )
    }

    /**
     * Counts come from the adapter: total items and its getWallpaperCount value. Example: total 30
     * and count 5 mean select-all appears checked once 25 are selected.
     */
    private fun showSelectionUi(selectedCnt: Int) {
        val total = adapter.getWallpaperInfos().size
        val limit = adapter.getWallpaperCount()
        if (selectedCnt > 0) {
            titleBar.setTitle(
                String.format(
                    resources.getString(R.string.wallpaper_choice_items),
                    selectedCnt
                )
            )
            navigationView.menu.getItem(0).isEnabled = true
            allSelected = selectedCnt == total - limit
            allCheckBox.isChecked = selectedCnt == total - limit
            allCheckBox.jumpDrawablesToCurrentState()
        } else {
            titleBar.setTitle(getString(R.string.wallpaper_select_pic))
            navigationView.menu.getItem(0).isEnabled = false
            allCheckBox.isChecked = false
            allCheckBox.jumpDrawablesToCurrentState()
        }
        // When total minus that count is zero, the all-added snackbar is shown again on every
        // call.
        if (total - limit == 0) {
            SnackBarUtils.showSnackBar(
                this,
                resources.getString(R.string.wallpapers_added_all)
            )
        }
    }

    private fun showLoadingDialog() {
        loadingDialog =
            DialogBuilder(this, R.style.COUIAlertDialog_Rotating).let { builder ->
                builder.setTitle(R.string.unified_loading_tip)
                builder.show()
            }
        // The dialog is built and shown first, so its decor view exists when the listener is
        // attached.
        attachLoadingAnimation(loadingDialog)
    }

    fun attachLoadingAnimation(dialog: AlertDialog?) {
        // Looks up the EffectiveAnimationView with id progress and calls s() when the window
        // attaches and r() when it detaches.
        dialog?.window?.decorView?.let { decorView ->
            val lavView = decorView.findViewById<EffectiveAnimationView>(R.id.progress)
            decorView.viewTreeObserver?.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
                override fun onWindowAttached() {
                    lavView?.s()
                }

                override fun onWindowDetached() {
                    lavView.r()
                }
            })
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /** Downloads the files of wallpapers that are neither added nor cached yet. */
    private fun preLoadImage(newData: List<BasePictorialData>) {
        val asyncList = ArrayList<Deferred<Target<File>>>()
        lifecycleScope.launch(Dispatchers.IO) {
            newData.filter {
                !it.isWallPaper && !FileUtils2.isFileExists(FileUtils2.getImageCachePath(it.downloadUrl))
            }.forEach { data ->
                asyncList.add(async {
                    Glide.with(this@WallPaperMoreActivity).asFile().load(data.downloadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(object : RequestListener<File> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<File>,
                                isFirstResource: Boolean
                            ): Boolean {
                                PictorialLog.logVerbose(TAG, "preLoadImage error ${e?.message}")
                                return true
                            }

                            override fun onResourceReady(
                                resource: File,
                                model: Any,
                                target: Target<File>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                PictorialLog.logDebug(TAG, "preLoadImage success imageId${data.imageId}")
                                return false
                            }
                        }).preload()
                })
            }
            // The launched coroutine completes only after every preload has been awaited.
            asyncList.forEach { it.await() }
        }
    }

    /**
     * Mutates the given items in place, so the shared wallpapers list and the adapter see the new
     * flags without copying.
     */
    private fun refreshWallpaperFlags(newData: List<BasePictorialData>) {
        for (data in newData) {
            data.isWallPaper = wallpaperViewModel.isWallpaperAdded(data.imageId)
        }
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    /**
     * A view-page statistic is sent on every stop, not only when the screen is left for good.
     */
    override fun onStop() {
        super.onStop()
        val resultWCMMoreList = getOriginIdsString()
        WallpaperEventStat.statEnterWallpaperViewPage(getPageType(), resultWCMMoreList, referType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog left open by an insert still in progress, so it does not outlive the
        // window.
        dismissLoadingDialog()
        SnackBarUtils.dismissSnackBar(this)
    }

    override fun onBackPressed() {
        // Looks up the slide service by its route on each back press. If that service consumes the
        // back press, the activity stays open.
        val liveService =
            ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
        if (liveService.onVideoStreamBackPressed(this)) {
            PictorialLog.logInfo(TAG, "[onBackPressed] remove videostream")
        } else {
            super.onBackPressed()
            // Only this path clears the static bean; the title-bar close goes through finish and
            // leaves it set.
            dataForMoreActivity = null
        }
    }

    companion object {
        private const val TAG = "WallpaperMoreActivity"
        private const val SPAN_COUNT = 3

        /**
         * Static hand-off slot shared by all instances. Whatever start stored is read again by the
         * next onCreate that runs parseTransferData.
         */
        private var dataForMoreActivity: WallPaperMoreBean? = null

        fun setTransferData(bean: WallPaperMoreBean?) {
            dataForMoreActivity = bean
        }

        @JvmStatic
        fun start(
            context: WeakReference<Activity>,
            data: WallPaperMoreBean,
            dataType: Int,
            refer: Int = 0
        ) {
            // The bean is stored in the static field before the activity starts. Only the type and
            // refer code are put in the intent, under the keys parseTransferData reads.
            PictorialLog.logDebug(
                TAG,
                "[start] name: ${data.name}, id: ${data.id}, lastId: ${data.lastId}, dataType: $dataType"
            )
            Intent(context.get(), WallPaperMoreActivity::class.java).apply {
                setTransferData(data)
                putExtra("wallpaper_data_type_key", dataType)
                putExtra("wallpaper_refer_key", refer)
                context.get()?.startActivity(this)
            }
        }
    }
}
