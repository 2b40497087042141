/*
 * Shows a RecyclerView of section items (WallpaperMineData, WallpaperInterestData and, only in the
 * host app, WallpaperFrequencyData) and feeds them from three view models, pushing each result
 * straight into whichever row holder is currently laid out, found by its adapter view type. Rows
 * call back through a PictorialCallback that opens other activities through result launchers; on
 * return the fragment reloads data and re-checks the recommend gate, dimming the rows and showing
 * the preview when the gate is off. Explore and recommend switches persist through LocalDataStore
 * and SingleChoiceDialogUtils, may first ask for confirmation in a dialog, and fire stats off the
 * main thread. setPreViewCallback must be called before the view is created, or readArguments
 * keeps the default referral values.
 */
package com.heytap.pictorial.wallpaper.main.special

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseSlideFragment
import ui.dialog2.DialogBuilder
import app.wallpaper.callback.PictorialCallback
import app.wallpaper.data.WallpaperRecommendInterest
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.stats.units.category10001.WallpaperAddGuideClickUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperExploreSwitchUnit
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.WallpaperEditManagerActivity
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperFrequencyData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperInterestData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperMineData
import com.heytap.pictorial.wallpaper.browse.BrowseDataHolder
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabActivity
import com.heytap.pictorial.wallpaper.special.WallpaperSpecialAdapter2
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.utils.SpecialWallpaperHelper
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperFrequencyViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperInterestViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperMinerViewHolder
import com.heytap.pictorial.wallpaper.viewmodel.RecommendSourceViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperPuzzleViewModel
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyberia.haokan.lehualock.App
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.math.ceil
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

class WallpaperSpecialDefaultFragment : BaseSlideFragment() {

    companion object {
        private const val TAG = "WallpaperSpecialFragment"
    }

    private lateinit var wallpaperViewModel: WallpaperViewModel

    private lateinit var recommendSourceViewModel: RecommendSourceViewModel

    private lateinit var wallPaperPuzzleViewModel: WallPaperPuzzleViewModel
    /**
     * Passed as the "system_to_setting" extra to the add, browse and edit activities; no shown
     * code changes it from false.
     */
    private var systemToSetting: Boolean = false
    /**
     * Set by the EVENT_WALLPAPER_DATA_CHANGED bus event and consumed in onResume, which reloads
     * the list once and clears it again.
     */
    private var wallpaperDataChanged: Boolean = false
    /**
     * Time in milliseconds of the last enter-wallpaper stat, used by statWallPaperActivityShow to
     * drop calls less than one second apart.
     */
    private var lastStatTime = 0L
    private var preViewCallback: WallpaperSpecialFragment.ModeCallback? = null
    /**
     * Read once from SpecialWallpaperHelper in onViewCreated; it decides whether puzzle data is
     * requested and is passed to the miner row when that data arrives.
     */
    private var isPuzzleShown = false
    private lateinit var container: ParentRecyclerView
    /**
     * Referral values default to "", 1 and "" and are replaced only when preViewCallback supplies
     * stat data in readArguments.
     */
    private var refer = ""
    private var referType = 1
    private var referValue: String? = ""

    /**
     * Holds the same objects that were passed to the miner row, so the isLocalWallpaper flag set
     * in the observer is visible through both.
     */
    private val wallpapers = mutableListOf<BasePictorialData>()
    private var isFirstResume = true
    /**
     * Target size of interestTags when thumbnail URLs are repeated; see the puzzle observer for
     * how a smaller list is stretched.
     */
    private val maxCount = 10
    /**
     * Holds thumbnail URLs, not tag ids, and getSelectedIds returns this live list, so a caller
     * sees the list being cleared and refilled by later puzzle results.
     */
    private var interestTags: MutableList<String> = mutableListOf()

    /**
     * Read once per fragment instance on first use, so a server config change after that does not
     * switch between the new and legacy recommend paths.
     */
    private val isUseNew:Boolean by lazy {
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }

    /**
     * Routes row actions to fragment methods; the callback names do not match what they trigger,
     * so go by the bodies below. It must be declared before adapter, because properties initialise
     * in order and adapter takes it as a constructor argument.
     */
    private val callback = object : PictorialCallback {

        // Opens the interest area activity rather than clearing anything.
        override fun clearSelection() {
            openInterestArea()
        }

        // Opens the edit manager activity.
        override fun hide() {
            openEditManager()
        }

        override fun startWallpaperAdd(showPuzzleView:Boolean) {
            this@WallpaperSpecialDefaultFragment.startWallpaperAdd(showPuzzleView)
        }

        override fun setExploreOpen(isOpen: Boolean) {
            onExploreToggled(isOpen)
        }

        // Reloads the local wallpaper list; the result arrives through the wallpaper list
        // observer.
        override fun stopWallpaperAdd() {
            wallpaperViewModel.loadDataAsync()
        }

        // Requires the host activity to be a WallPaperActivity; the cast throws in any other host.
        override fun onPictorialLoaded() {
            (requireActivity() as WallPaperActivity).showFrequencyDialog()
        }

        override fun reload(stat: Boolean) {
            recommendSourceViewModel.loadInterestSource(stat)
        }

        override fun setRecommendOpen(isOpen: Boolean){
            onRecommendToggled(isOpen)
        }

        override fun showItems(items: List<BasePictorialData>, index: Int) {
            openWallpaperBrowse(items, index)
        }

        // Returns the list filled by the puzzle observer, which is empty until puzzle data has
        // arrived.
        override fun getSelectedIds(): MutableList<String>? {
            return interestTags
        }
    }

    /**
     * Resolved lazily through the router on first use, so every caller shares one instance for the
     * fragment's lifetime.
     */
    private val interestAreaService: IInterestAreaService by lazy {
        ReadyGate.getInstance().build("/slideviewpicture/interest_area").navigation() as IInterestAreaService
    }

    private var adapter = WallpaperSpecialAdapter2(callback)

    /**
     * The same list instance is handed to the adapter in initView, so clearing it in onDestroy
     * empties the list the adapter was given.
     */
    private var sections = mutableListOf<WallPaperSpecialBaseData>()

    /**
     * All launchers are registered as property initialisers, which keeps them registered before
     * the fragment is created, as the Activity Result API requires.
     */
    private val browseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever result the browse activity returns: the gate state and the miner row
            // are re-checked in any case.
            checkWallpaperServiceState()
            refreshMinerView()
        }

    private val interestAreaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRecommendResult(it)
        }

    private val addWallpaperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Notifies the miner row whatever the result code is; nothing happens if that row is
            // not currently laid out.
            findViewHolderAt(2)?.let { holder ->
                if (holder is WallpaperMinerViewHolder) {
                    holder.onReturnFromAdd()
                }
            }
        }

    private val editManagerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkWallpaperServiceState()
            refreshMinerView()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(
            R.layout.wallpaper_special_default_fragment_layout,
            container,
            false
        )
    }

    /**
     * The order matters: readArguments needs preViewCallback, initView submits the sections that
     * initData builds, and requestPuzzleData and requestInterestAreaInfo need the view models that
     * initViewModel creates, or the lateinit access throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPuzzleShown = SpecialWallpaperHelper.isPuzzleEnabled()
        readArguments()
        initData()
        initView(view)
        initViewModel()
        if (isPuzzleShown) {
            requestPuzzleData()
        }
        requestInterestAreaInfo()
    }

    fun requestInterestAreaInfo() {
        recommendSourceViewModel.fetchInterestAreaInfo("wallpaperMultiStream")
    }

    private fun requestPuzzleData(){
        wallPaperPuzzleViewModel.requestContentPoolWallpapers("0")
    }

    /**
     * Does nothing when preViewCallback is null, leaving the default referral values.
     */
    private fun readArguments() {
        val statData = preViewCallback?.createStatData()
        statData?.let {
            referType = it.openFrom
            referValue = it.openFromChannelString
            refer = it.refer
        }
    }

    /**
     * Rebuilds the section list from scratch, so calling it again does not duplicate items.
     */
    private fun initData() {
        sections.apply {
            clear()
            add(WallpaperMineData())
            add(WallpaperInterestData())
            if (VersionUtil.isHostApp()) {
                add(WallpaperFrequencyData())
            }
        }
    }

    /**
     * container must be assigned before checkWallpaperServiceState, because that call reaches
     * updateItemAlpha, which reads container; at that moment no holder exists yet, so no row is
     * dimmed.
     */
    private fun initView(view: View) {
        container = view.findViewById(R.id.recycler_view)
        checkWallpaperServiceState()

        container.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WallpaperSpecialDefaultFragment.adapter
        }
        adapter.submitList(sections)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {
        // The first two view models use the default factory; the puzzle view model needs
        // WallPaperFactory from the base view model.
        wallpaperViewModel = ViewModelProvider(this)[WallpaperViewModel::class.java]
        recommendSourceViewModel = ViewModelProvider(this)[RecommendSourceViewModel::class.java]
        wallPaperPuzzleViewModel= ViewModelProvider(
            this,
            WallPaperMainBaseViewModel.Companion.WallPaperFactory()
        )[WallPaperPuzzleViewModel::class]


        // The list is cleared on every emission, so each result replaces the previous tags instead
        // of adding to them.
        wallPaperPuzzleViewModel.liveData.observe(viewLifecycleOwner){
            interestTags.clear()
            val thumbUrlList = it.data?.wallpaperList?.map {
                it.thumbUrl ?: ""
            }

            // A missing data or wallpaperList gives a null list and size 0, which leaves
            // interestTags empty.
            val size: Int = thumbUrlList?.size ?: 0
            PictorialLog.logDebug(
                TAG,
                "initViewModel thumbUrlList =" + thumbUrlList?.size
            )

            // Repeat the thumbnails until about maxCount of them are available
            if (thumbUrlList != null) {
                // Worked sizes with maxCount 10: 12 URLs keep the first 10; 7 URLs give 7 plus the
                // first 3, which is 10; 5 URLs fall through to the last branch because 5 is not
                // greater than 5, and give ceil(10/5)=2 copies, which is 10; 3 URLs give
                // ceil(3.33)=4 copies, which is 12.
                if (size >= maxCount) {
                    interestTags.addAll(thumbUrlList.take(maxCount))
                } else if (size > maxCount / 2) {
                    interestTags.addAll(thumbUrlList)
                    interestTags.addAll(thumbUrlList.take(maxCount - size))
                } else if (size != 0) {
                    val count = ceil(maxCount.toDouble() / size).toInt()
                    for (i in 0 until count) {
                        interestTags.addAll(thumbUrlList)
                    }
                }
            }
            PictorialLog.logDebug(
                TAG,
                "initViewModel puzzleDataList =" + interestTags.size
            )
            
            // Only a laid-out WallpaperMinerViewHolder is refreshed; if the row is off screen the
            // new tags are read later through getSelectedIds.
            findViewHolderAt(2)?.let {
                if (it is WallpaperMinerViewHolder) {
                    it.refreshPuzzle(isPuzzleShown)
                }
            }
        }

        // Each emission replaces the cached list and marks every item as local before handing it
        // to the miner row.
        wallpaperViewModel.getWallpaperListLiveData().observe(viewLifecycleOwner) {
            PictorialLog.logInfo(TAG, "WallpaperRefresh, wallpapers ${it.size}")
            wallpapers.clear()
            wallpapers.addAll(it)
            updateMinerWallpapers(it.map {
                it.apply {
                    isLocalWallpaper = true
                }
            }.toMutableList())

        }

        // A failed result leaves the interest row as it was; a successful result with null data
        // also leaves it unchanged.
        recommendSourceViewModel.sourcesLiveData.observe(viewLifecycleOwner) {
            val sources = it?.data
            PictorialLog.logInfo(TAG, "interestRefresh, interest ${sources?.size}")
            if (!it.isSuccess) {
                return@observe
            }
            it.data?.toMutableList()?.let { it1 ->
                updateInterests(it1)
            }
        }

        recommendSourceViewModel.contentShowLiveData.observe(viewLifecycleOwner) {
            PictorialLog.logInfo(TAG, "selectedInterestLiveData, tags ${it?.data}")
            if (!it.isSuccess) {
                return@observe
            }
            updateInterestTags(it.data)
        }

        // Observed with the fragment, not the view lifecycle, as owner, so the flag can still be
        // set while the view is gone and is acted on at the next onResume.
        LiveEventBus.get(
            "EVENT_WALLPAPER_DATA_CHANGED",
            Boolean::class.java
        ).observe(this@WallpaperSpecialDefaultFragment) {
            PictorialLog.logDebug(TAG, "wallpaperDataChanged $it")
            wallpaperDataChanged = it
        }
    }

    /**
     * Returns null when the adapter has no item of that view type, or when that item is not
     * currently laid out, so every update routed through here is dropped for a row that is off
     * screen.
     */
    private fun findViewHolderAt(viewType: Int): RecyclerView.ViewHolder? {
        val position = adapter.findPositionByViewType(viewType)
        return if (position != RecyclerView.NO_POSITION) {
            container.findViewHolderForAdapterPosition(position)
        } else {
            null
        }
    }

    private fun getWallpaperCountValue(): Int {
        // A count that has not yet been published is reported as 0.
        return wallpaperViewModel.getWallpaperCountLiveData().value ?: 0
    }

    /**
     * The local isPuzzleShown hides the field: the puzzle is shown only until the add-guide stat
     * flag has been set, which startWallpaperAdd does on its first run.
     */
    fun refreshMinerView() {
        findViewHolderAt(2)?.let {
            if (it is WallpaperMinerViewHolder) {
                val isPuzzleShown = !LocalDataStore.isWallpaperAddGuideStatFired()
                it.refreshPuzzle(isPuzzleShown)
            }
        }
    }

    /**
     * The amount limit is checked first; when it is reached only a snackbar appears and neither
     * the launch nor the guide flag happens. isShow is not read.
     */
    private fun startWallpaperAdd(isShow: Boolean) {
        if (wallpaperViewModel.isWallpaperAmountLimitReached()) {
            SnackBarUtils.showSnackBar(
                context, getString(R.string.wallpaper_amount_limit_tips)
            )
            return
        }

        val intent = Intent(context, AddWallpaperTabActivity::class.java)
            .apply {
                putExtra("system_to_setting", systemToSetting)
                putExtra(
                    "wallpaper_open_from_key",
                    8
                )
            }
        addWallpaperLauncher.launch(intent)

        // The guide click stat fires at most once, because the flag is set right after, on every
        // launch.
        if (!LocalDataStore.isWallpaperAddGuideStatFired()) {
            runStatTask {
                // The stat unit is built through reflection, so a class with no primary
                // constructor gives null and nothing is fired.
                WallpaperAddGuideClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    type = 2
                    fire()
                }
            }
        }
        LocalDataStore.setWallpaperAddGuideStatFired(true)
    }

    /**
     * Any exception from the task is caught and logged, so a failing stat never reaches the
     * caller.
     */
    private fun runStatTask(task: () -> Unit) {
        val safeTask = {
            runCatching { task() }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // Stats are not fired on the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On the main thread the task runs on an Rx Single scheduled on Dispatchers.IO; on any
            // other thread it runs inline and blocks the caller until done.
            Single.fromCallable(Callable { safeTask() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            safeTask()
        }
    }

    private fun openWallpaperBrowse(items: List<BasePictorialData>, index: Int) {
        val intent = Intent(
            context,
            WallpaperBrowseActivity::class.java
        )

        // Placeholder items with the add id are removed before browsing. index is passed through
        // unchanged, because the caller already leaves out the add entry at position 0.
        val activityParams = items.filter {
            it.imageId != "add_default_image_id"
        }
        // The filtered list goes through the shared BrowseDataHolder, while the intent carries
        // only the start position and flags, so the holder must be filled before the launch.
        BrowseDataHolder.setDataList(activityParams.toMutableList())

        intent.putExtra("currentPos", index)
        intent.putExtra("system_to_setting", systemToSetting)
        intent.putExtra(
            "wallpaper_open_from_key",
            3
        )
        browseLauncher.launch(intent)
    }

    private fun openEditManager() {
        val intent = Intent(context, WallpaperEditManagerActivity::class.java)
        intent.putExtra("system_to_setting", systemToSetting)
        editManagerLauncher.launch(intent)
    }

    fun openInterestArea() {
        val intent = Intent(context, interestAreaService.interestAreaActivity)
        // Unlike the other launches, this one always passes false rather than systemToSetting.
        intent.putExtra("system_to_setting", false)
        intent.putExtra(
            "interest_from_page_type",
            8
        )
        interestAreaLauncher.launch(intent)
    }

    /**
     * Calls less than one second after the last recorded stat are ignored. lastStatTime is only
     * updated after the stat call finishes on the IO coroutine, so calls arriving before that
     * still pass the check.
     */
    fun statWallPaperActivityShow(first: Boolean) {
        val eventTime = System.currentTimeMillis()
        if (eventTime - lastStatTime > 1L * 1000) {
            PictorialLog.logDebug(TAG, "WallpaperEventStat refer $refer")
            wallpaperViewModel.viewModelScope.launch(Dispatchers.IO) {
                // The first entry reports refer, and any later entry reports "6" in its place.
                WallpaperEventStat.statEnterWallpaper(
                    if (first) refer else "6",
                    getWallpaperCountValue(),
                    referValue,
                    "1"
                )
                lastStatTime = eventTime
            }
        }
    }

    /**
     * Closing with no interest selected only opens a confirmation dialog and returns; its confirm
     * button does the closing through unSelectAndRefresh.
     */
    fun onExploreToggled(isOpen: Boolean) {
        if (!isOpen && !interestAreaService.isSelectInterest) {
            showCloseExploreDialog(requireContext())
            return
        }
        if (isOpen) {
            interestAreaService.selectExploreInterest()
            SingleChoiceDialogUtils.saveChoiceDialogValue(1)
        } else {
            interestAreaService.unSelectExploreInterest()
            SingleChoiceDialogUtils.saveChoiceDialogValue(0)
        }
        // The explore flag must be stored before fireExploreSwitchStat, because that stat reads
        // LocalDataStore to choose its type.
        LocalDataStore.setExploreEnabled(isOpen)
        recommendSourceViewModel.loadInterestSource( false, true)
        recommendSourceViewModel.refreshRecommendSources()
        refreshInterestViewHolder()
        fireExploreSwitchStat()
    }

    /**
     * Type is 1 when explore is enabled; otherwise it is 0 and close_refer is 1 or 2, depending on
     * whether the wallpaper service reports recommend as enabled. The values are read when the
     * task runs, not when it is queued.
     */
    private fun fireExploreSwitchStat() {
        runStatTask {
            WallpaperExploreSwitchUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                if (LocalDataStore.isExploreEnabled()) {
                    type = 1
                } else {
                    val wallpaperService =
                        ReadyGate.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
                    close_refer = if (wallpaperService.getEnableRecommend()) 1 else 2
                    type = 0
                }
                fire()
            }
        }
    }

    private fun refreshInterestViewHolder() {
        findViewHolderAt(3)?.let {
            if (it is WallpaperInterestViewHolder) {
                it.refreshSwitches()
            }
        }
    }

    /**
     * Dropped if the miner row is not laid out; the row then gets data only from the next emission
     * after it is bound.
     */
    private fun updateMinerWallpapers(wallpapers: MutableList<BasePictorialData>) {
        findViewHolderAt(2)?.let {
            if (it is WallpaperMinerViewHolder) {
                it.updateData(wallpapers)
            }
        }
    }

    private fun updateInterests(interests: MutableList<WallpaperRecommendInterest>) {
        findViewHolderAt(3)?.let {
            if (it is WallpaperInterestViewHolder) {
                it.updateInterests(interests)
            }
        }
    }


    private fun clearSections() {
        sections.clear()
    }

    /**
     * Turning off with a published count of 0 only shows a dialog and returns; a count not yet
     * published is not 0, so it goes on without the dialog.
     */
    fun onRecommendToggled(isOpen:Boolean){
        if(!isOpen){
            if (wallpaperViewModel.getWallpaperCountLiveData().value == 0) {
                showTurnOffSubscriptionDialog(requireContext(), isOpen)
                return
            }
        }
        // The new path changes both the choice value and the explore flag; the legacy path changes
        // only the switch choice, and saves choice value 1 when a recommend label is already
        // selected.
        if(isUseNewRecommend()){
            if(isOpen){
                interestAreaService.selectExploreInterest()
                SingleChoiceDialogUtils.saveChoiceDialogValue(1)
                LocalDataStore.setExploreEnabled(true)
                // Explore is stored as enabled first, then the user is prompted to pick interests
                // if none are selected yet.
                if(!interestAreaService.isSelectInterest){
                    showGotoAddDialog(requireContext())
                }
            }else{
                SingleChoiceDialogUtils.saveChoiceDialogValue(2)
                LocalDataStore.setExploreEnabled(false)
                fireExploreSwitchStat()
            }
        }else{
            SingleChoiceDialogUtils.updateSwitchChoice(isOpen)
            if (interestAreaService.selectedRecommendLabel()) {
                SingleChoiceDialogUtils.saveChoiceDialogValue(1)
            }
        }
        // Both paths end by redrawing the interest row switches from the stored state.
        refreshInterestViewHolder()
    }

    fun updateInterestTags(tags: String?){
        findViewHolderAt(3)?.let {
            if (it is WallpaperInterestViewHolder) {
                it.updateInterestTags(tags)
            }
        }
    }

    /**
     * Tells the preview owner first, then dims or restores the rows that are laid out.
     */
    fun setWallPaperOpen(isWallPaperOPen: Boolean){
        preViewCallback?.onWallpaperOpenChanged(isWallPaperOPen)
        updateItemAlpha(isWallPaperOPen)
    }

    /**
     * Only holders laid out at this moment change; a row bound later keeps the alpha its own
     * layout gives it. Either content view may be absent, and a missing one is skipped.
     */
    private fun updateItemAlpha(isWallPaperOPen: Boolean) {
        for(p in 0 until sections.size){
            val holder = container.findViewHolderForAdapterPosition( p)
            if(holder != null){
                val alpha = holder.itemView.findViewById<View>(R.id.content_root_view)
                alpha?.alpha = if(isWallPaperOPen) 1.0f else 0.1f
                val alpha2 = holder.itemView.findViewById<View>(R.id.content_root_view_new)
                alpha2?.alpha = if(isWallPaperOPen) 1.0f else 0.1f
            }
        }
    }

    private fun setPreviewVisible(isShow:Boolean){
        preViewCallback?.onPreviewVisibleChanged(isShow)
    }

    private fun notifyPreviewRefresh() {
        preViewCallback?.onPreviewTipRequested()
    }

    /**
     * Nothing happens unless an item of view type 4 exists and is laid out as a
     * WallpaperFrequencyViewHolder.
     */
    override fun onSlideShown() {
        val frequencyPosition = adapter.findPositionByViewType(4)
        if (frequencyPosition != RecyclerView.NO_POSITION) {
            val viewHolder = container.findViewHolderForAdapterPosition(frequencyPosition)
            if (viewHolder is WallpaperFrequencyViewHolder) {
                viewHolder.initFrequency()
                return
            }
        }
    }

    /**
     * A RESULT_OK reloads the interest sources and the tags stored in CommonMMKV; the preview tip
     * check and the miner refresh run for any result, including a cancel.
     */
    private fun onRecommendResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            recommendSourceViewModel.loadInterestSource( false, true)
            recommendSourceViewModel.refreshRecommendSources()
            refreshInterestViewHolder()
            // When the recommend gate is off, the preview is shown and the rows are dimmed,
            // matching checkWallpaperServiceState.
            if (!WallpaperRecommendGate.isChoiceDialogEnabled()) {
                setPreviewVisible(true)
                setWallPaperOpen(false)
            }

            val newTags = CommonMMKV.getWallpaperMultiStream()
            updateInterestTags(newTags)
        }

        val tip = CommonMMKV.getSpecialPreviewTip()
        if(tip == 2){
            notifyPreviewRefresh()
        }
        refreshMinerView()
    }

    /**
     * Confirming opens the interest area and then dismisses; cancelling only dismisses.
     */
    fun showGotoAddDialog(context: Context){
        val builder = DialogBuilder(context)
        builder.apply {
            setTitle(context.getString(R.string.turn_on_interest_recommend_and_go_to_add_title))

            setMessage(context.getString(R.string.turn_on_interest_recommend_and_go_to_add_desc))

            setPositiveButton(context.getString(R.string.wallpapers_interest_goto_add)) { i, d ->
                openInterestArea()
                i?.dismiss()
            }
            setNegativeButton(context.getString(R.string.multi_message_dialog_cancel)) { i, d ->
                i?.dismiss()
            }
        }
        // Styling is applied after show() returns, once the dialog's views exist.
        val dialog = builder.show()
        CommonUtils2.setButtonStyle(dialog, AlertDialog.BUTTON_NEGATIVE, R.color.close_interest, 16)
        CommonUtils2.setButtonStyle(dialog, AlertDialog.BUTTON_POSITIVE, R.color.close_interest, 16)
        CommonUtils2.customizeTextStyle(dialog, "mTitleView", R.color.black_90, 18, TAG)
        CommonUtils2.customizeTextStyle(dialog, "mMessageView", R.color.black_90, 14, TAG)
    }

    /**
     * The title depends on whether the published count is 0; the message is added when it is not,
     * which includes a count that has not been published yet.
     */
    private fun showCloseExploreDialog(context: Context) {
        val builder = DialogBuilder(context)
        builder.apply {
            setTitle(
                if (wallpaperViewModel.getWallpaperCountLiveData().value == 0) {
                    context.getString(R.string.turn_off_explore_recommend_when_count_zero)
                } else {
                    context.getString(R.string.turn_off_explore_recommend_when_count_not_zero_title)
                }
            )
            if (wallpaperViewModel.getWallpaperCountLiveData().value != 0){
                setMessage(context.getString(R.string.turn_off_explore_recommend_when_count_not_zero_desc))
            }
            setPositiveButton(context.getString(R.string.multi_message_dialog_confirm)) { i, d ->
                unSelectAndRefresh(i)
            }
            setNegativeButton(context.getString(R.string.multi_message_dialog_cancel)) { i, d ->
                i?.dismiss()
            }
        }
        val dialog = builder.show()
        CommonUtils2.setButtonStyle(dialog, AlertDialog.BUTTON_NEGATIVE, R.color.close_interest, 16)
        CommonUtils2.setButtonStyle(dialog, AlertDialog.BUTTON_POSITIVE, R.color.close_interest, 16)
        CommonUtils2.customizeTextStyle(dialog, "mTitleView", R.color.black_90, 18, TAG)
        CommonUtils2.customizeTextStyle(dialog, "mMessageView", R.color.black_90, 14, TAG)
    }

    /**
     * The recommend service is turned off only when the count is 0 and the gate is still enabled;
     * the other steps always run before the dialog is dismissed.
     */
    private fun unSelectAndRefresh(dialog: DialogInterface?) {
        interestAreaService.unSelectExploreInterest()
        if (wallpaperViewModel.getWallpaperCountLiveData().value == 0 && WallpaperRecommendGate.isChoiceDialogEnabled()) {
            turnOffRecommendService()
        }
        SingleChoiceDialogUtils.saveChoiceDialogValue(2)
        LocalDataStore.setExploreEnabled(false)
        recommendSourceViewModel.loadInterestSource( false, true)
        recommendSourceViewModel.refreshRecommendSources()

        WallpaperEventStat.fireLockSwitch(0, 5)
        refreshInterestViewHolder()
        dialog?.dismiss()
    }

    /**
     * Turns autoplay off, dims the rows, shows the preview and tells the user, in that order.
     */
    private fun turnOffRecommendService(){
        WallpaperManagerNew.applyAutoPlaySwitch(
            false,
            "SWITCH_FROM_CLICK_RECOMAND"
        )
        setWallPaperOpen(isWallPaperOPen = false)
        setPreviewVisible(true)
        SnackBarUtils.showSnackBar(
            context as FragmentActivity,
            requireContext().getString(R.string.wallpaper_service_closed)
        )
    }

    /**
     * Runs at view creation and after the browse and edit activities return; when the gate is off,
     * the snackbar is shown again on each of these calls.
     */
    private fun checkWallpaperServiceState(){
        if(WallpaperRecommendGate.isChoiceDialogEnabled()){
            setPreviewVisible(false)
            setWallPaperOpen(true)
            return
        }
        setPreviewVisible(true)
        setWallPaperOpen(false)
        SnackBarUtils.showSnackBar(
            requireContext(),
            getString(R.string.wallpaper_service_closed)
        )

    }

    private fun isUseNewRecommend(): Boolean{
        return isUseNew
    }

    /**
     * Must be called before onViewCreated for readArguments to see the referral data.
     */
    fun setPreViewCallback(preViewCallback: WallpaperSpecialFragment.ModeCallback) {
        this.preViewCallback = preViewCallback
    }

    /**
     * isOpen is not read. Confirming saves choice value 2 and fires the lock switch stat, but does
     * not change the stored explore flag.
     */
    private fun showTurnOffSubscriptionDialog(
        context: Context,
        isOpen:Boolean
    ) {
        val builder = DialogBuilder(context)
        builder.apply {
            setTitle(context.getString(R.string.turn_off_personalized_subscription))

            setMessage(context.getString(R.string.multi_turn_off_subscription_message_dialog_content))

            setPositiveButton(context.getString(R.string.multi_message_dialog_confirm)) { i, d ->
                if (wallpaperViewModel.getWallpaperCountLiveData().value == 0 && WallpaperRecommendGate.isChoiceDialogEnabled()) {
                    turnOffRecommendService()
                }
                SingleChoiceDialogUtils.saveChoiceDialogValue(2)
                WallpaperEventStat.fireLockSwitch(0, 5)
                refreshInterestViewHolder()
                i?.dismiss()
            }
            setNegativeButton(context.getString(R.string.multi_message_dialog_cancel)) { i, d ->
                i?.dismiss()
            }
        }
        val dialog = builder.show()
        CommonUtils2.setButtonStyle(dialog, AlertDialog.BUTTON_NEGATIVE, R.color.close_interest, 16)
        CommonUtils2.setButtonStyle(dialog, AlertDialog.BUTTON_POSITIVE, R.color.close_interest, 16)
        CommonUtils2.customizeTextStyle(dialog, "mTitleView", R.color.black_90, 18, TAG)
        CommonUtils2.customizeTextStyle(dialog, "mMessageView", R.color.black_90, 14, TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list the adapter was given, so nothing from this instance stays in it.
        clearSections()
    }

    override fun onPause() {
        super.onPause()
        // Lets the miner row update what it shows before the fragment leaves the screen.
        findViewHolderAt(2)?.let {
            if (it is WallpaperMinerViewHolder) {
                it.refreshDisplay()
            }
        }
        // A null token removes every pending callback and message on that shared handler,
        // including ones posted by other code.
        App.sMainHanlder.removeCallbacksAndMessages(null)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(TAG, "DefaultFragment onResume")
        // Reloads at most once per data-change event, because the flag is cleared right after.
        if (wallpaperDataChanged) {
            wallpaperViewModel.loadDataAsync()
            wallpaperDataChanged = false
            notifyPreviewRefresh()
        }
        if (isFirstResume) {
            // The first-resume stat fires only when the subscription mode is 0, and never on later
            // resumes, because isFirstResume is cleared below.
            if (SubscriptionMMKV.getCurrentSubMode() == 0) {
                statWallPaperActivityShow(true)
            }
        }
        // Re-applies the closed-gate state on every resume, since the gate can change while
        // another screen is in front.
        if (!WallpaperRecommendGate.isChoiceDialogEnabled()) {
            setPreviewVisible(true)
            setWallPaperOpen(false)
        }

        isFirstResume = false
    }
}
