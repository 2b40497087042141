/*
 * Shows the wallpaper settings screen as a RecyclerView of sections built by
 * WallpaperSpecialAdapter2, and routes events raised inside those sections through the
 * PictorialPanel object `interestCallback` into fragment methods. Four ViewModels publish data
 * through LiveData, and the observers push it into the section view holders found by item type. If
 * a holder is not bound at that moment, the update is skipped silently. Child screens (browse,
 * edit manager, add wallpaper, interest area) are started through result launchers registered
 * during construction, and each result refreshes switch, tip or puzzle state. The recommend and
 * explore switches save the choice in LocalDataStore and SingleChoiceDialogUtils and fire stats. A
 * turn-off that would leave nothing to show asks for confirmation in a dialog first.
 */
package com.heytap.pictorial.wallpaper.main.new_

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.event.AppliedSuccessEvent
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10001.WallpaperAddGuideClickUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperExploreSwitchUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.WallpaperEditManagerActivity
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import com.heytap.pictorial.wallpaper.bean.special.NewWallpaperInterestData
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperFrequencyData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperPreviewListData
import com.heytap.pictorial.wallpaper.browse.BrowseDataHolder
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabActivity
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment
import com.heytap.pictorial.wallpaper.special.WallpaperSpecialAdapter2
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.utils.SpecialWallpaperHelper
import com.heytap.pictorial.wallpaper.viewholder.newwallpaper.NewWallpaperInterestViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperFrequencyViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperListViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperMinerViewHolder
import com.heytap.pictorial.wallpaper.viewmodel.RecommendSourceViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperPuzzleViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallpaperListViewModel
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import app.wallpaper.callback.PictorialPanel
import app.base.BaseSlideFragment
import app.event.ChangeInterestChoiceEvent
import resource.Resource
import app.repo.Resource2
import app.wallpaper.data.WallpaperRecommendInterest
import ui.dialog2.DialogBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlin.math.ceil
import kotlin.reflect.full.primaryConstructor

class NewWallpaperSettingFragment : BaseSlideFragment() {
    /**
     * The four lateinit ViewModels are assigned only in initViewModel. Any callback or launcher
     * result that reaches them before onViewCreated has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var wallpaperViewModel: WallpaperViewModel
    private lateinit var recommendSourceViewModel: RecommendSourceViewModel
    private lateinit var wallPaperPuzzleViewModel: WallPaperPuzzleViewModel
    private lateinit var wallpaperListViewModel: WallpaperListViewModel
    /**
     * Read from the "system_to_setting" argument and passed on in the browse, edit-manager and
     * add-wallpaper intents. launchInterestArea passes a literal false instead.
     */
    private var systemToSetting: Boolean = false
    /**
     * Starts as null, so the first reportWallpaperMode call always fires. After that, a stat fires
     * only when the mode value differs from the last one reported.
     */
    private var lastInterestType: String? = null
    /**
     * Set by the EVENT_WALLPAPER_DATA_CHANGED bus event. onResume reads it and resets it to false.
     */
    private var wallpaperDataChanged: Boolean = false
    /**
     * Throttle timestamp for statWallPaperActivityShow. It is written inside the IO coroutine
     * after the stat is sent, not at the moment of the time check.
     */
    private var lastStatTime: Long = 0L

    /**
     * The first call creates the service through the lazy below. Kotlin's default lazy is
     * synchronized, so the router lookup runs once even if several threads call this.
     */
    private fun resolveExploreService(): ExploreService = exploreServiceLazy.value

    private var specialCallback: WallpaperSpecialFragment.ModeCallback? = null

    /**
     * Assigned in initView. findViewHolderByType reads it, so no holder lookup may run before
     * initView.
     */
    lateinit var container: ParentRecyclerView
    /**
     * Captured once in onViewCreated. It decides whether puzzle data is requested, and it is
     * passed to the miner holder's refreshPuzzle each time puzzle data arrives.
     */
    private var puzzleEnabled = false

    /**
     * Used as the stat refer only on the first entry. Later entries report "6".
     */
    private var refer: String = ""


    /**
     * The router result is cast to ExploreService, so a route that resolves to another type throws
     * ClassCastException on first use, not at construction.
     */
    private val exploreServiceLazy = lazy {
        val pictorialCore = ReadyGate.awaitInstance()
        pictorialCore.build("/subscription/service").navigation() as ExploreService
    }

    fun getInterestAreaService(): IInterestAreaService = interestAreaServiceLazy.value
    /**
     * Same lazy router pattern as exploreServiceLazy. This service holds the explore-interest
     * selection that onRecommendChanged and onExploreChanged toggle.
     */
    private val interestAreaServiceLazy = lazy {
        val pictorialCore = ReadyGate.awaitInstance()
        pictorialCore.build("/slideviewpicture/interest_area").navigation() as IInterestAreaService
    }

    private var wallpaperOpenFromKey = 1
    private var openFrom: String? = ""
    /**
     * Holds the latest list from wallpaperViewModel with every entry flagged as local. The holder
     * receives a copy, not this list.
     */
    private val wallpapers = mutableListOf<BasePictorialData>()

    /**
     * Turns section events into fragment actions. It must be declared before `adapter`, because
     * property initializers run in order and the adapter takes this object at construction. Most
     * methods touch the lateinit ViewModels, so they are only valid after initViewModel.
     */
    private val interestCallback = object : PictorialPanel {
        override fun hide() {
            openEditManager()
        }

        // Opens the browse screen on the given items and position.
        override fun showItems(items: List<BasePictorialData>, position: Int) {
            openWallpaperBrowse(items, position)
        }

        // Reloads the local wallpaper list when adding stops.
        override fun stopWallpaperAdd() {
            wallpaperViewModel.loadDataAsync()
        }

        override fun startWallpaperAdd(isSelectMode: Boolean) {
            showAddWallpaperPage(isSelectMode)
        }

        // The holder's enabled state follows the flag. The mode stat is "2" for subscription and
        // "1" otherwise, and a repeat of the same value is not reported again.
        override fun setSubscriptionMode(isSubscription: Boolean) {
            PictorialLog.logInfo(
                "NewWallpaperSettingFragment",
                "[updateAfterAppliedSuccess],isSubscriptionMode=$isSubscription"
            )
            updateInterestHolderMode(isSubscription)
            reportWallpaperMode(if (isSubscription) "2" else "1")
        }

        // Opens the series detail route for the given id and title, with referer "10".
        override fun addItem(id: String, title: String) {
            val bundle = bundleOf(
                "seriesWallpaperId" to id,
                "title" to title,
                "series_page_referer" to "10"
            )

            val pictorialCore = ReadyGate.awaitInstance()
            pictorialCore.build("/subscription/series_wallpaper_detail")
                .with(bundle).navigation(context)
        }

        // Returns the same list instance that the puzzle observer clears and refills, so the
        // caller sees later rebuilds of it.
        override fun getSelectedIds(): MutableList<String>? {
            return puzzleDataList
        }

        override fun setExploreOpen(open: Boolean) {
            onExploreChanged(open)
        }

        override fun setRecommendOpen(isRecommendOpen: Boolean) {
            onRecommendChanged(isRecommendOpen)
        }

        override fun reload(fromReset: Boolean) {
            recommendSourceViewModel.loadInterestSource(fromReset)
        }

        override fun confirm() {
            wallpaperListViewModel.loadWallpaperDataList()
        }

        // Casts the host to WallPaperActivity. Hosting this fragment in any other activity makes
        // this call throw ClassCastException.
        override fun onPictorialLoaded() {
            (requireActivity() as WallPaperActivity).showFrequencyDialog()
        }

        // Goes through onExploreChanged, which may only open the close-explore dialog and change
        // nothing. The way switch is refreshed in either case.
        override fun setChoiceMode(isRecommendOpen: Boolean) {
            super.setChoiceMode(isRecommendOpen)
            setExploreOpen(isRecommendOpen)
            refreshInterestHolderAfterChoice()
        }

        // Opens the interest area, tagged as a click from the new wallpaper interest section.
        override fun clearSelection() {
            launchInterestArea("IS_NEW_WALLPAPER_CLICK_INTEREST")
        }

        override fun setRatio(ratio: Int) {
            super.setRatio(ratio)
        }
    }

    private var adapter = WallpaperSpecialAdapter2(interestCallback)
    var specialDataList = mutableListOf<WallPaperSpecialBaseData>()

    /**
     * All launchers are registered as field initializers, so registration happens before the
     * fragment is created, as the Activity Result API requires. This callback ignores the result
     * code.
     */
    private val browseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshWallpaperServiceState()
            refreshMinerHolderState()
        }

    /**
     * Only RESULT_OK reloads the interest sources and refreshes the recommend switch. If the
     * recommend gate is off, it also shows the special preview and hides the list tip. The
     * preview-tip check and the miner refresh run whatever the result.
     */
    private val interestAreaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it.resultCode == RESULT_OK) {
                recommendSourceViewModel.loadInterestSource(false, true)
                recommendSourceViewModel.refreshRecommendSources()
                refreshInterestHolder()
                if (!WallpaperRecommendGate.isWallpaperRecommendOn()) {
                    setSpecialCallbackShow(true)
                    updateWallpaperListOpen(false)
                }
            }
            if (CommonMMKV.getSpecialPreviewTip() == 2) {
                notifySpecialCallbackRefresh()
            }
            refreshMinerHolderState()
        }

    /**
     * Type 2 is the WallpaperMinerViewHolder section. Its blue background is reset when the add
     * screen returns.
     */
    private val addWallpaperLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (findViewHolderByType(2) as? WallpaperMinerViewHolder)?.resetBlueBg()
        }

    private val editManagerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshWallpaperServiceState()
            refreshMinerHolderState()
        }

    /**
     * Type 10 is the WallpaperListViewHolder section. The call is a no-op while that holder is not
     * bound.
     */
    private fun updateWallpaperListOpen(isWallPaperOpen: Boolean) {
        (findViewHolderByType(10) as? WallpaperListViewHolder)?.updateTipVisibility(
            isWallPaperOpen
        )
    }

    /**
     * When the count limit is reached, a snackbar is shown and the method returns early. In that
     * case the add guide is not marked as shown.
     */
    private fun showAddWallpaperPage(isSelectMode: Boolean) {
        if (wallpaperViewModel.isWallpaperCountLimitReached()) {
            SnackBarUtils.showSnackBar(
                context,
                getString(R.string.wallpaper_amount_limit_tips)
            )
            return
        }
        val intent = Intent(context, AddWallpaperTabActivity::class.java)
        intent.putExtra("system_to_setting", systemToSetting)
        intent.putExtra("wallpaper_open_from_key", 8)
        addWallpaperLauncher.launch(intent)
        // The guide-click stat fires only until the guide has been marked as shown once. The flag
        // is set at the end of this method, after the add screen has launched.
        if (!LocalDataStore.isAddGuideShown()) {
            // Stats are fired off the main thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The primary constructor is called with no arguments through reflection. Any
                // failure, including a constructor that needs arguments, is caught by runCatching
                // and logged. The Single therefore never emits an error, even though subscribe()
                // has no error handler.
                Single.fromCallable {
                    runCatching {
                        val statUnit = WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.type = 2
                        statUnit?.fire()
                    }.also { result ->
                        result.exceptionOrNull()?.let {
                            PictorialLog.logWarn(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Off the main thread, the same stat runs inline on the calling thread.
                runCatching {
                    val statUnit = WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.type = 2
                    statUnit?.fire()
                }.exceptionOrNull()?.let {
                    PictorialLog.logWarn(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
        LocalDataStore.setAddGuideShown(true)
    }

    /**
     * Items with the placeholder image id are dropped. The list travels through the static
     * BrowseDataHolder, not the intent, so it is not size-limited by the Binder transaction limit.
     */
    private fun openWallpaperBrowse(items: List<BasePictorialData>, position: Int) {
        val intent = Intent(context, WallpaperBrowseActivity::class.java)
        val wallpaperList = items.filter { it.imageId != "add_default_image_id" }
        BrowseDataHolder.setDataList(wallpaperList)
        intent.putExtra("currentPos", position)
        intent.putExtra("system_to_setting", systemToSetting)
        intent.putExtra("wallpaper_open_from_key", 3)
        browseLauncher.launch(intent)
    }

    /**
     * Opens the edit manager. Its result refreshes service and puzzle state through
     * editManagerLauncher.
     */
    private fun openEditManager() {
        val intent = Intent(context, WallpaperEditManagerActivity::class.java)
        intent.putExtra("system_to_setting", systemToSetting)
        editManagerLauncher.launch(intent)
    }

    /**
     * Fires at most once per 1000 ms, measured against lastStatTime. Example: with lastStatTime 0,
     * the first call always passes the check. The count and mode are read on the IO dispatcher.
     */
    private fun statWallPaperActivityShow(isFirstEnter: Boolean) {
        val now = System.currentTimeMillis()
        if (now - lastStatTime > 1000) {
            PictorialLog.logDebug(
                "NewWallpaperSettingFragment",
                "WallpaperEventStat refer $refer"
            )
            wallpaperViewModel.viewModelScope.launch(Dispatchers.IO) {
                var size = 0
                val statRefer: String
                val type: String
                // In subscription mode one, the size is the current subscription's imageGroupNum
                // (0 when there is no info) and the type is "2". Otherwise the size is the local
                // image count and the type is "1".
                if (SubscriptionMMKV.isCurrentSubModeOne()) {
                    val currentInfo = SubscriptionMMKV.getCurrentSubscriptionInfo()
                    size = currentInfo?.imageGroupNum ?: 0
                    statRefer = if (isFirstEnter) refer else "6"
                    type = "2"
                } else {
                    size = (getWallpaperViewModelState())
                    statRefer = if (isFirstEnter) refer else "6"
                    type = "1"
                }
                WallpaperEventStat.statEnterWallpaper(
                    statRefer, size,
                    openFrom, type
                )
                lastStatTime = now
            }
        }
    }

    /**
     * Sends the wallpaper_mode stat only when the type differs from the last one sent.
     */
    private fun reportWallpaperMode(type: String) {
        if (lastInterestType != type) {
            StatEventBuilder.create()
                .setEventName("wallpaper_mode")
                .setEventCode("10001")
                .putString("type", type)
                .fire()
            lastInterestType = type
        }
    }

    /**
     * Called from the IO coroutine in statWallPaperActivityShow.
     */
    private fun getWallpaperViewModelState(): Int {
        return wallpaperViewModel.getImageCount()
    }

    /**
     * Type 12 is the NewWallpaperInterestViewHolder section. This refreshes its recommend switch.
     */
    private fun refreshInterestHolder() {
        (findViewHolderByType(12) as? NewWallpaperInterestViewHolder)?.refreshRecommendSwitch()
    }

    /**
     * Refreshes the way switch after a choice-mode change.
     */
    private fun refreshInterestHolderAfterChoice() {
        (findViewHolderByType(12) as? NewWallpaperInterestViewHolder)?.refreshWaySwitch()
    }


    /**
     * Hands the local wallpaper list to the type 2 holder.
     */
    private fun updateMinerHolder(wallpapers: List<BasePictorialData>) {
        (findViewHolderByType(2) as? WallpaperMinerViewHolder)?.updateData(
            wallpapers
        )
    }

    /**
     * Hands the interest sources to the type 12 holder.
     */
    private fun updateInterestHolder(interest: List<WallpaperRecommendInterest>) {
        (findViewHolderByType(12) as? NewWallpaperInterestViewHolder)?.setInterests(
            interest
        )
    }

    /**
     * This is the same list instance that setupSpecialData passed to adapter.submitList.
     */
    private fun clearSpecialList() {
        specialDataList.clear()
    }

    /**
     * Switches auto-play off with the click-recommend source tag, then shows the preview, hides
     * the list tip and shows the service-closed snackbar. The context is cast to FragmentActivity.
     */
    private fun switchOffRecommend() {
        WallpaperManagerNew.applyAutoPlaySwitch(
            false, "SWITCH_FROM_CLICK_RECOMAND"
        )
        updateWallpaperListOpen(false)
        setSpecialCallbackShow(true)
        SnackBarUtils.showSnackBar(
            context as FragmentActivity, requireContext().getString(
                R.string.wallpaper_service_closed
            )
        )
    }

    /**
     * Confirmation before personalization is turned off. Only the positive button changes any
     * state.
     */
    private fun showTurnOffPersonalizedDialog(context: Context, isRecommendOpen: Boolean) {
        val builder = DialogBuilder(context)
        builder.setTitle(context.getString(R.string.turn_off_personalized_subscription_new))
        builder.setPositiveButton(context.getString(R.string.wallpaper_close_personal)) { dialog, _ ->
            reportPersonalizedSwitch(false)
            // Recommend is switched off only when the known wallpaper count is exactly 0 and the
            // gate is still on. A null count leaves it untouched.
            val currentCount = wallpaperListViewModel.wallpaperCount.value
            if (currentCount != null && currentCount == 0 && WallpaperRecommendGate.isWallpaperRecommendOn()) {
                switchOffRecommend()
            }
            // Saves choice value 2, the same value onRecommendChanged saves when it closes without
            // the dialog.
            SingleChoiceDialogUtils.saveChoiceDialogValue(2)
            WallpaperEventStat.fireLockSwitch(0, 5)
            refreshInterestHolder()
            dialog?.dismiss()
        }
        builder.setNegativeButton(context.getString(R.string.multi_message_dialog_cancel)) { dialog, _ ->
            dialog?.dismiss()
        }

        val dialog = builder.show()
        // The negative button uses the close_interest color and the positive one uses
        // browse_remove_btn, both at size 16. The title is styled at 18 and the message at 14.
        CommonUtils2.setButtonStyle(dialog, DialogInterface.BUTTON_NEGATIVE, R.color.close_interest, 16)
        CommonUtils2.setButtonStyle(dialog, DialogInterface.BUTTON_POSITIVE, R.color.browse_remove_btn, 16)
        CommonUtils2.customizeTextStyle(
            dialog,
            "mTitleView",
            R.color.black_90, 18, "NewWallpaperSettingFragment"
        )
        CommonUtils2.customizeTextStyle(
            dialog,
            "mMessageView",
            R.color.black_90, 14, "NewWallpaperSettingFragment"
        )
    }


    /**
     * The layout has not run yet, so the list-tip part of refreshWallpaperServiceState finds no
     * holder here. Only the preview callback and the snackbar take effect at this point.
     */
    private fun initView(view: View) {
        container = view.findViewById(R.id.recycler_view)
        refreshWallpaperServiceState()

        val manager = LinearLayoutManager(container.context)
        container.layoutManager = manager
        val itemAnimator = DefaultItemAnimator()
        // With change animations off, item change notifications rebind in place instead of
        // cross-fading between two holders.
        itemAnimator.supportsChangeAnimations = false
        container.itemAnimator = itemAnimator
        container.adapter = adapter
        setupSpecialData(SubscriptionMMKV.isCurrentSubModeOne())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {

        // All ViewModels are scoped to this fragment, so they outlive view recreation within the
        // same fragment instance.
        wallpaperViewModel = ViewModelProvider(this)[WallpaperViewModel::class.java]

        wallpaperListViewModel = ViewModelProvider(this)[WallpaperListViewModel::class.java]

        recommendSourceViewModel = ViewModelProvider(this)[RecommendSourceViewModel::class.java]

        // WallPaperPuzzleViewModel is built with the WallPaperFactory from
        // WallPaperMainBaseViewModel. The other three use the default provider.
        wallPaperPuzzleViewModel = ViewModelProvider(
            this,
            WallPaperMainBaseViewModel.Companion.WallPaperFactory()
        )[WallPaperPuzzleViewModel::class]
        // Preview items go to the type 10 holder. An emission that arrives while the holder is
        // unbound is not delivered to it later.
        wallpaperListViewModel.previewItems.observe(viewLifecycleOwner, { item ->
            (findViewHolderByType(10) as? WallpaperListViewHolder)?.initData(
                item

            )
        })
        wallpaperListViewModel.fillPlaceholders()

        wallPaperPuzzleViewModel.liveData.observe(
            viewLifecycleOwner,
            Observer<Resource2<WallPaperMoreBean>> { t ->

                puzzleDataList.clear()
                // A null thumbUrl becomes "" rather than being dropped, so every wallpaper keeps
                // one slot in the puzzle list.
                val bean = t.data
                val wallpaperList = bean?.wallpaperList;
                val thumbUrlList = wallpaperList?.map { it.thumbUrl?: "" }
                val size = thumbUrlList?.size ?: 0
                PictorialLog.logDebug(
                    "NewWallpaperSettingFragment",
                    "initViewModel thumbUrlList =${thumbUrlList?.size}"
                )
                // puzzleDataList is cleared first. A null or empty thumbnail list leaves it empty.
                // For 6 to 9 items the result is exactly 10 entries: for example, 7 items plus
                // their first 3.
                when {
                    thumbUrlList == null -> {}
                    size >= maxPuzzleCount -> {
                        // 大于等于10时，取前10项
                        puzzleDataList.addAll(thumbUrlList.take(maxPuzzleCount))
                    }

                    size > maxPuzzleCount / 2 -> {
                        // 大于5小于10时，追加前(10-原list.size)项
                        puzzleDataList.addAll(thumbUrlList)
                        puzzleDataList.addAll(thumbUrlList.take(maxPuzzleCount - size))
                    }

                    // For 1 to 5 items the whole list is repeated ceil(10 / size) times, so the
                    // result can exceed 10. Examples: 3 items give 4 repeats and 12 entries; 4
                    // items give 3 repeats and 12 entries; 5 items give 2 repeats and 10 entries.
                    size != 0 -> {
                        val repeatCount = ceil(maxPuzzleCount.toDouble() / size).toInt()
                        repeat(repeatCount) {
                            puzzleDataList.addAll(thumbUrlList)
                        }
                    }
                }

                PictorialLog.logDebug(
                    "NewWallpaperSettingFragment",
                    "initViewModel puzzleDataList =${puzzleDataList.size}"
                )
                (findViewHolderByType(2) as? WallpaperMinerViewHolder)?.refreshPuzzle(
                    puzzleEnabled
                )
            })
        // The contents are replaced on each emission, and every entry is marked local before a
        // copy goes to the miner holder.
        wallpaperViewModel.getWallpaperListLiveData().observe(
            viewLifecycleOwner,
            Observer<List<BasePictorialData>> { t ->
                PictorialLog.logInfo(
                    "NewWallpaperSettingFragment", "WallpaperRefresh, wallpapers "
                            + t.size
                )
                wallpapers.clear()
                wallpapers.addAll(t)
                wallpapers.forEach { it.isLocalWallpaper = true }
                updateMinerHolder(wallpapers.toMutableList())
            })

        // The holder is updated only on success with non-null data. A failure leaves the current
        // interests on screen.
        recommendSourceViewModel.sourcesLiveData.observe(viewLifecycleOwner, { resource ->
            val data = resource.data
            PictorialLog.logInfo(
                "NewWallpaperSettingFragment", "interestRefresh, interest "
                        + data?.size
            )
            if (resource.isSuccess) {
                val data1 = resource.data
                if (data1 != null) {
                    updateInterestHolder(data1.toMutableList())
                }
            }
        })

        // This observer and the ones in observeLiveEvents are tied to the fragment lifecycle, not
        // the view lifecycle. Here the handler only records the flag that onResume reads.
        LiveEventBus.get(
            "EVENT_WALLPAPER_DATA_CHANGED",
            Boolean::class.java
        ).observe(this, Observer<Boolean> { changed ->
            PictorialLog.logDebug(
                "NewWallpaperSettingFragment",
                "wallpaperDataChanged $changed"
            )
            wallpaperDataChanged = changed
        })

    }

    private fun observeLiveEvents() {
        // The event's value is applied only while the interest holder is bound. Otherwise the
        // event is dropped.
        LiveEventBus.get<ChangeInterestChoiceEvent>(
            "EVENT_CHANGE_INTEREST_CHOICE",
            ChangeInterestChoiceEvent::class.java
        ).observe(this) { event: ChangeInterestChoiceEvent ->
            val interestHolder =
                findViewHolderByType(12) as? NewWallpaperInterestViewHolder
            if (interestHolder != null) {
                onExploreChanged(event.value)
            }
        }

        // A successful apply reloads the wallpaper data list.
        LiveEventBus.get("EVENT_APPLIED_SUCCESS", AppliedSuccessEvent::class.java)
            .observe(
                this,
            ) {
                wallpaperListViewModel.loadWallpaperDataList()
            }


        // The holder mode is read again from SubscriptionMMKV. The event's own value is only
        // logged.
        LiveEventBus.get<Boolean?>("EVENT_SWITCH_PUBLISH_MODE", Boolean::class.java)
            .observe(this) { isSubscription: Boolean? ->
                PictorialLog.logInfo(
                    "NewWallpaperSettingFragment", "registerRefresh, switchPublishMode: "
                            + isSubscription
                )
                wallpaperListViewModel.loadWallpaperDataList()
                updateInterestHolderMode(SubscriptionMMKV.isCurrentSubModeOne())
            }
    }

    /**
     * Shows the puzzle while the add guide is still unseen. This differs from the puzzle observer,
     * which passes puzzleEnabled.
     */
    private fun refreshMinerHolderState() {
        (findViewHolderByType(2) as? WallpaperMinerViewHolder)?.refreshPuzzle(
            !LocalDataStore.isAddGuideShown()
        )
    }

    /**
     * Sends type 1 for open and 0 for closed.
     */
    private fun reportPersonalizedSwitch(isRecommendOpen: Boolean) {
        StatEventBuilder.create()
            .setEventName("personalized_switch")
            .setEventCode("10001")
            .putInt("type", if (isRecommendOpen) 1 else 0)
            .fire()
    }

    /**
     * Returns null when the adapter has no item of that type or no holder is laid out at that
     * position. Every caller uses a safe cast, so a missing section skips its update.
     */
    private fun findViewHolderByType(targetType: Int): RecyclerView.ViewHolder? {
        val position: Int = adapter.getPositionOfType(targetType)
        return if (position != -1) container.findViewHolderForAdapterPosition(position) else null
    }

    /**
     * Clears the preview list held by the type 10 holder.
     */
    private fun releaseListHolder() {
        (findViewHolderByType(10) as? WallpaperListViewHolder)?.clearPreviewList()
    }

    /**
     * Without a bundle, every default stays as it is. With a bundle that lacks "openFrom",
     * getString returns null, so openFrom becomes null rather than "".
     */
    private fun readArguments() {
        val arguments = arguments
        if (arguments != null) {
            wallpaperOpenFromKey = arguments.getInt("wallpaper_open_from_key", 1)
            openFrom = arguments.getString("openFrom")
            systemToSetting = arguments.getBoolean("system_to_setting", false)
            refer = arguments.getString(WallPaperActivity.REFER, "")
        }
    }

    /**
     * Enables or disables the interest holder according to the subscription flag.
     */
    private fun updateInterestHolderMode(isSubscription: Boolean) {
        (findViewHolderByType(12) as? NewWallpaperInterestViewHolder)?.updateEnabledState(
            isSubscription
        )
    }

    /**
     * Closing while the known count is exactly 0 only opens the confirmation dialog and returns.
     * Closing with a null or positive count proceeds straight away.
     */
    fun onRecommendChanged(isRecommendOpen: Boolean) {
        if (!isRecommendOpen) {
            val currentCount = wallpaperListViewModel.wallpaperCount.value
            if (currentCount != null && currentCount == 0) {
                showTurnOffPersonalizedDialog(requireContext(), isRecommendOpen)
                return
            }
        }
        // Opening shows the list tip and saves choice 1. Closing saves choice 2, unlike
        // onExploreChanged, which saves 0. LocalDataStore is written before fireExploreSwitchStat,
        // which reads it.
        if (isRecommendOpen) {
            updateWallpaperListOpen(true)
            getInterestAreaService().selectExploreInterest()
            SingleChoiceDialogUtils.saveChoiceDialogValue(1)
            LocalDataStore.setExploreOpen(true)
            fireExploreSwitchStat()
        } else {
            getInterestAreaService().unSelectExploreInterest()
            SingleChoiceDialogUtils.saveChoiceDialogValue(2)
            LocalDataStore.setExploreOpen(false)
            fireExploreSwitchStat()
        }
        refreshInterestHolder()
        reportPersonalizedSwitch(isRecommendOpen)
    }

    /**
     * Nothing happens while specialCallback is null.
     */
    fun setSpecialCallbackShow(visible: Boolean) {
        specialCallback?.onPreviewVisibilityChanged(visible)
    }

    fun notifySpecialCallbackRefresh() {
        specialCallback?.onPreviewTipRequested()
    }

    /**
     * While the gate is off, every call shows the service-closed snackbar again. This includes the
     * calls from initView and from the browse and edit results.
     */
    fun refreshWallpaperServiceState() {
        if (WallpaperRecommendGate.isWallpaperRecommendOn()) {
            setSpecialCallbackShow(false)
            updateWallpaperListOpen(true)
        } else {
            setSpecialCallbackShow(true)
            updateWallpaperListOpen(false)
            SnackBarUtils.showSnackBar(
                requireContext(), requireContext().getString(
                    R.string.wallpaper_service_closed
                )
            )
        }
    }

    /**
     * The extras mark the launch as coming from the carousel with the given source tag.
     * system_to_setting is always false here.
     */
    fun launchInterestArea(from: String) {
        val intent = Intent(context, getInterestAreaService().interestAreaActivity)
        intent.putExtra("system_to_setting", false)
        intent.putExtra("is_form_carousel wallpaper", true)
        intent.putExtra("is_from_where", from)
        interestAreaLauncher.launch(intent)
    }

    /**
     * The stat reads LocalDataStore.isExploreOpen when it runs, so callers must save the new state
     * first. When closed, it sends type 0 with close_refer 1 if the wallpaper service has
     * recommend enabled, otherwise 2. When open, it sends type 1.
     */
    fun fireExploreSwitchStat() {
        // Stats are fired off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val statUnit = WallpaperExploreSwitchUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        if (!LocalDataStore.isExploreOpen()) {
                            val wallpaperService = ReadyGate.awaitInstance()
                                .build("/pictorial/wallpaper").navigation() as WallpaperService
                            close_refer = if (wallpaperService.getEnableRecommend()) 1 else 2
                            type = 0
                        } else {
                            type = 1
                        }
                    }
                    statUnit?.fire()
                }.also { result ->
                    result.exceptionOrNull()?.let {
                        PictorialLog.logWarn(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            // The return keeps the inline branch below from firing the stat a second time.
            return
        }
        // Same stat body, run inline when already off the main thread. Exceptions are logged, not
        // thrown.
        runCatching {
            val statUnit = WallpaperExploreSwitchUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.apply {
                if (!LocalDataStore.isExploreOpen()) {
                    val wallpaperService = ReadyGate.awaitInstance()
                        .build("/pictorial/wallpaper").navigation() as WallpaperService
                    close_refer = if (wallpaperService.getEnableRecommend()) 1 else 2
                    type = 0
                } else {
                    type = 1
                }
            }
            statUnit?.fire()
        }.exceptionOrNull()?.let {
            PictorialLog.logWarn(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /**
     * Closing explore while no interest is selected only offers the dialog that leads to the
     * interest area. Nothing is saved.
     */
    fun onExploreChanged(isRecommendOpen: Boolean) {
        if (!isRecommendOpen && !getInterestAreaService().isSelectInterest) {
            showCloseExploreDialog(requireContext())
            return
        }
        if (isRecommendOpen) {
            getInterestAreaService().selectExploreInterest()
            SingleChoiceDialogUtils.saveChoiceDialogValue(1)
            PictorialLog.logDebug("NewWallpaperSettingFragment", "explore recommended")
        } else {
            getInterestAreaService().unSelectExploreInterest()
            SingleChoiceDialogUtils.saveChoiceDialogValue(0)
            PictorialLog.logDebug("NewWallpaperSettingFragment", "interest recommended")
        }
        // Saved before the sources reload and before the stat, both of which depend on the new
        // value.
        LocalDataStore.setExploreOpen(isRecommendOpen)
        recommendSourceViewModel.loadInterestSource(false, true)
        recommendSourceViewModel.refreshRecommendSources()
        refreshInterestHolder()
        fireExploreSwitchStat()
    }

    /**
     * Builds two sections (preview list and interest), plus frequency only in the host app. The
     * same list instance is cleared and refilled before it is submitted.
     */
    fun setupSpecialData(isSubscriptionMode: Boolean) {
        specialDataList.clear()
        specialDataList.add(WallpaperPreviewListData())
        specialDataList.add(NewWallpaperInterestData())
        if (VersionUtil.isHostApp()) {
            specialDataList.add(WallpaperFrequencyData())
        }
        adapter.submitList(specialDataList)
    }

    /**
     * The positive label is resolved by resource name at runtime, so that string must exist in the
     * running package. If the lookup returns 0, getString throws Resources.NotFoundException.
     */
    @SuppressLint("DiscouragedApi")
    fun showCloseExploreDialog(context: Context) {
        val builder = DialogBuilder(context)
        builder.setTitle(context.getString(R.string.new_wallpaper_no_interest_title))
        builder.setPositiveButton(
            context.getString(
                context.resources.getIdentifier(
                    "dp_guide_operation_box_choice",
                    "string",
                    context.packageName
                )
            )
        ) { dialog, which ->
            launchInterestArea("IS_NEW_WALLPAPER_SETTING_CHOICE_WAY")
            dialog?.dismiss()
        }
        builder.setNegativeButton(
            context.getString(R.string.multi_message_dialog_cancel)
        ) { dialog, which ->
            dialog?.dismiss()
        }

        val dialog = builder.show()
        // Both buttons use the close_interest color here, unlike the personalization dialog.
        CommonUtils2.setButtonStyle(dialog, DialogInterface.BUTTON_NEGATIVE, R.color.close_interest, 16)
        CommonUtils2.setButtonStyle(dialog, DialogInterface.BUTTON_POSITIVE, R.color.close_interest, 16)
        CommonUtils2.customizeTextStyle(
            dialog,
            "mTitleView",
            R.color.black_90, 18, "NewWallpaperSettingFragment"
        )
        CommonUtils2.customizeTextStyle(
            dialog,
            "mMessageView",
            R.color.black_90, 14, "NewWallpaperSettingFragment"
        )
    }

    /**
     * Cleared at the end of the first onResume, so the entry stat runs on first entry only.
     */
    private var firstEnter = true
    /**
     * Target size for the puzzle list used by the branches in the puzzle observer.
     */
    private val maxPuzzleCount = 10
    /**
     * Filled only by the puzzle observer. getSelectedIds hands the same instance to the adapter
     * side.
     */
    private var puzzleDataList = mutableListOf<String>()
    /**
     * Order matters. Arguments must be read before initView, the view must exist before observers
     * look up holders, and puzzle data is requested only after its observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        puzzleEnabled = SpecialWallpaperHelper.shouldShowPuzzle()
        readArguments()
        initView(view)
        initViewModel()
        observeLiveEvents()
        if (puzzleEnabled) {
            requestPuzzleData()
        }
    }

    /**
     * Requests the content-pool wallpapers whose thumbnails feed puzzleDataList.
     */
    private fun requestPuzzleData() {
        wallPaperPuzzleViewModel.requestContentPoolWallpapers("0")
    }

    /**
     * Type 4 is the frequency section. It is initialized only if it is both present and bound when
     * the slide is shown.
     */
    override fun onSlideShown() {
        val position = adapter.getPositionOfType(4)
        if (position != -1) {
            val viewHolder = container.findViewHolderForAdapterPosition(position)
            if (viewHolder is WallpaperFrequencyViewHolder) {
                viewHolder.initFrequency()
            }
        }
    }

    /**
     * The `container` parameter shadows the recycler field. attachToRoot is false because the
     * fragment manager attaches the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return LayoutInflater.from(context)
            .inflate(R.layout.new_wallpaper_setting_fragment_layout, container, false)
    }

    /**
     * Clears the preview list, then the section list, then the fold display callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseListHolder()
        clearSpecialList()
        FoldDisplayRecommendSwitchUtil.clearFoldDisplayCallback()
    }

    /**
     * Refreshes the miner holder's display when the fragment pauses.
     */
    override fun onPause() {
        super.onPause();
        (findViewHolderByType(2) as? WallpaperMinerViewHolder)?.refreshDisplay()
    }

    /**
     * A pending data-change flag is consumed once. It requests a preview-tip refresh and updates
     * local data, and after that update the explore service is notified of mode 0.
     */
    override fun onResume() {
        super.onResume()
        PictorialLog.logInfo(
            "NewWallpaperSettingFragment", "DefaultFragment "
                    + "onResume，wallpaperDataChanged=" + wallpaperDataChanged
        )
        if (wallpaperDataChanged) {
            wallpaperDataChanged = false
            notifySpecialCallbackRefresh()
            wallpaperListViewModel.updateLocalWallpaperData {
                resolveExploreService().noticeModeChanged(
                    0
                )
            }
        }
        if (firstEnter) {
            statWallPaperActivityShow(true)
        }
        // Hides the list tip and shows the preview on every resume while the gate is off, without
        // the snackbar that refreshWallpaperServiceState adds.
        if (!WallpaperRecommendGate.isWallpaperRecommendOn()) {
            setSpecialCallbackShow(true)
            updateWallpaperListOpen(false)
        }
        firstEnter = false
    }
}
