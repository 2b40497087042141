/*
 * Hosts a two-item RecyclerView (a mode-selection item and a mode-content item), a floating
 * preview button and a tip area that is shown while the wallpaper feature is closed. The adapter
 * reports changes back through ModeCallback and ExploreCallback, and the fragment reacts by
 * reaching into the currently bound view holders, looked up by view type through
 * findModeViewHolder, and toggling their state. Applied-success and tip-dialog-conflict events
 * arrive over LiveEventBus and are observed against the view lifecycle. All lateinit views and the
 * adapter are assigned in initView, so any holder lookup must run after onViewCreated.
 */
package com.heytap.pictorial.wallpaper.main.special

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseSlideFragment
import app.event.TipDialogConflictEvent
import io.reactivex.Observable
import com.garberex.appcompat.floatingactionbutton.COUIFloatingButtonItem
import com.garberex.appcompat.floatingactionbutton.COUIFloatingButtonLabel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.event.AppliedSuccessEvent
import com.heytap.pictorial.stats.units.category10001.LockSwitchUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperModeContentData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperSelectModeData
import com.heytap.pictorial.wallpaper.preview.WallPaperSpecialSlidePreviewActivity
import com.heytap.pictorial.wallpaper.special.WallpaperModeAdapter
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperModeContentViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSelectModeViewHolder
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import com.heytap.pictorial.wallpaper.widget.WallPaperLinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import tips.ToolTipsPopup

/**
 * Holder-driven methods silently do nothing when the target item is not bound, because
 * findModeViewHolder then returns null.
 */
class WallpaperSpecialFragment : BaseSlideFragment() {

    private lateinit var container: ParentRecyclerView
    private lateinit var containerIntercept: WallPaperLinearLayout
    private lateinit var tipView: View
    private lateinit var wallpaperPreview: COUIFloatingButtonLabel
    private lateinit var wallpaperSpecialAdapter: WallpaperModeAdapter
    /**
     * Launch parameters from readArguments; they keep these defaults when the fragment has no
     * arguments.
     */
    private var systemToSetting = false
    private var refer = ""
    var openFrom: Int = 1
    var openFromChannel: String? = ""

    /**
     * Rebuilt by initData on every view creation and handed to the adapter in initView.
     */
    var dataList: MutableList<WallPaperSpecialBaseData> = mutableListOf()
    /**
     * Registered as a field initializer so registration happens before the fragment is created.
     * Any result, whatever its code, leads to refreshSelectMode.
     */
    private val settingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingResult(it)
        }

    /**
     * Built on first use; because touch-outside dismissal is off, the tip stays until one of this
     * class's dismiss calls runs.
     */
    private val mNearToolTips by lazy {
        ToolTipsPopup(this@WallpaperSpecialFragment.context).apply {
            setTouchOutsideDismiss(false)
            setContentText(this@WallpaperSpecialFragment.context?.getString(R.string.wallpaper_special_preview_click_tip))
        }
    }

    /**
     * Server config flag with default "0", read once per fragment instance; it gates the margin
     * and padding tweaks in initView.
     */
    private val isUseNew by lazy {
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }

    /**
     * Values passed to CommonUtils2, used only when isUseNew is true.
     */
    private val previewMarginX = 16f
    private val previewMarginY = 39f
    private val recyclerMargin = 18f

    /**
     * Inflates without attaching, since the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.wallpaper_special_fragment_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mNearToolTips.dismiss()
    }

    override fun onResume() {
        super.onResume()
        resumeMode()
    }

    /**
     * Passes recoverDefault as the action the content holder runs if it decides the default state
     * must be restored, which reselects the selection item.
     */
    fun resumeMode() {
        val holder = findModeViewHolder(5)
        (holder as? WallpaperModeContentViewHolder)?.recoverDefaultIfNeeded {
            recoverDefault()
        }
    }

    fun recoverDefault() {
        val holder = findModeViewHolder(1)
        (holder as? WallpaperSelectModeViewHolder)?.setSelectionState(true)
    }

    /**
     * initData must precede initView because initView hands dataList to the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        readArguments()
        initView(view)
        observeAppliedSuccess()
    }

    /**
     * Releases the content holder's resources when this slide is shown, if that item is bound.
     */
    override fun onSlideShown() {
        val holder = findModeViewHolder(5)
        (holder as? WallpaperModeContentViewHolder)?.onRelease()
    }

    /**
     * Clearing first keeps a recreated view from doubling the items. The order is selection item,
     * then content item.
     */
    private fun initData() {
        dataList.clear()
        dataList.add(WallpaperSelectModeData())
        dataList.add(WallpaperModeContentData())
    }

    /**
     * Missing keys give openFrom 1, openFromChannel null, systemToSetting false and refer "".
     */
    private fun readArguments() {
        arguments?.let {
            openFrom = it.getInt("wallpaper_open_from_key", 1)
            openFromChannel = it.getString("openFrom")
            systemToSetting = it.getBoolean("system_to_setting", false)
            refer = it.getString("refer", "")
        }
    }

    private fun observeAppliedSuccess() {
        LiveEventBus.get("EVENT_APPLIED_SUCCESS", AppliedSuccessEvent::class.java)
            .observe(viewLifecycleOwner) { onAppliedSuccess(it) }
    }

    /**
     * The event payload is unused; only the stored subscription mode decides, and only mode 1
     * triggers a refresh.
     */
    private fun onAppliedSuccess(event: AppliedSuccessEvent) {
        if (SubscriptionMMKV.getCurrentSubMode() == 1) {
            refreshSelectMode()
        }
    }

    /**
     * The content item is refreshed only when the selection holder is bound, so both update
     * together or neither does.
     */
    private fun refreshSelectMode() {
        val holder = findModeViewHolder(1)
        val viewHolder = holder as? WallpaperSelectModeViewHolder
        if (viewHolder != null) {
            viewHolder.refreshSubscriptionState()
            resetModeContent()
        }
    }

    private fun initView(view: View) {
        containerIntercept = view.findViewById(R.id.container_intercept)
        wallpaperPreview = view.findViewById(R.id.wallpaper_preview)

        if (isUseNew) {
            CommonUtils2.setEndMargin(wallpaperPreview, previewMarginX)
            CommonUtils2.setBottomMargin(wallpaperPreview, previewMarginY)
        }

        val floatingButton = wallpaperPreview.childFloatingButton
        // Gives the floating button a spoken label for accessibility services.
        floatingButton.contentDescription = wallpaperPreview.context?.getString(R.string.talk_back_preview_button)

        wallpaperPreview.setOnActionSelectedListener {
            onPreviewActionSelected(wallpaperPreview, it)
        }

        tipView = view.findViewById(R.id.tip_area)
        container = view.findViewById(R.id.recycler_view)
        val openWallpaper = tipView.findViewById<TextView>(R.id.setting_open_wallpaper)
        openWallpaper.setOnClickListener { onOpenWallpaperClick(it) }

        if (isUseNew) {
            CommonUtils2.setTopPadding(container, recyclerMargin)
        }

        wallpaperSpecialAdapter = WallpaperModeAdapter(
            childFragmentManager,
            object : ModeCallback {
                // A new StatData is built on each call, so it reflects the argument values current
                // at that moment.
                override fun createStatData(): StatData {
                    return StatData(
                        openFromChannel,
                        openFrom,
                        systemToSetting,
                        refer
                    )
                }

                override fun onWallpaperOpenChanged(isOpen: Boolean) {
                    applyWallpaperOpenState(isOpen)
                }

                override fun onPreviewVisibilityChanged(isShow: Boolean) {
                    updatePreviewVisibility(isShow)
                }

                override fun onPreviewTipRequested() {
                    showPreviewTipIfNeeded()
                }
            },
            object : ExploreCallback {
                // Passing settingResultLauncher routes the subscription list's result back to
                // onSettingResult.
                override fun onStartSubscriptionList(exploreService: ExploreService) {
                    exploreService.startSubscriptionListActivity(
                        requireActivity(),
                        settingResultLauncher,
                        Bundle().apply {
                            putBoolean("system_to_setting", systemToSetting)
                            putInt("explore_find_open_from_key", 1)
                        }
                    )
                }

                override fun onDefaultModeChanged(isDefaultMode: Boolean) {
                    setDefaultMode(isDefaultMode)
                }

                override fun onRecommendModeChanged(isDefault: Boolean) {
                    notifyDefaultMode(isDefault)
                }
            }
        )
        container.layoutManager = LinearLayoutManager(container.context)
        container.adapter = wallpaperSpecialAdapter
        // Gives the adapter the two items built in initData.
        wallpaperSpecialAdapter.updateData(dataList)

        // Tooltips are dismissed when another tip dialog claims the screen; the subscription is
        // tied to the view lifecycle.
        LiveEventBus.get("EVENT_TIP_DIALOG_CONFLICT", TipDialogConflictEvent::class.java)
            .observe(viewLifecycleOwner) { onTipDialogConflict(it) }
    }

    /**
     * Hides the tip and fires the stat first, then marks the content item both wallpaper-open and
     * recommend-open.
     */
    private fun onOpenWallpaperClick(v: View) {
        hideTipAndFireStat()
        updateContentWallpaperOpen(true)
        updateRecommendState(true)
    }

    private fun onPreviewActionSelected(
        label: COUIFloatingButtonLabel,
        item: COUIFloatingButtonItem
    ): Boolean {
        // Any showing tip is dismissed before navigating to a preview.
        if (mNearToolTips.isShowing) {
            mNearToolTips.dismiss()
        }
        item.describeContents()
        startPreviewPage(label, SubscriptionMMKV.getCurrentSubMode())
        return false
    }

    /**
     * Sub mode 0 opens the local slide preview activity; every other mode navigates through the
     * router path to the exploration detail preview.
     */
    private fun startPreviewPage(label: COUIFloatingButtonLabel, subMode: Int) {
        if (subMode == 0) {
            val intent = Intent(label.context, WallPaperSpecialSlidePreviewActivity::class.java)
            label.context.startActivity(intent)
        } else {
            ReadyGate.awaitInstance()
                .build("/subscription/exploration_detail_preview")
                .navigation(requireActivity())
        }
    }

    /**
     * The result contents are ignored; returning from the subscription list is enough to trigger a
     * refresh.
     */
    private fun onSettingResult(it: ActivityResult) {
        refreshSelectMode()
    }

    private fun resetModeContent() {
        val holder = findModeViewHolder(5)
        (holder as? WallpaperModeContentViewHolder)?.refresh()
    }

    private fun onTipDialogConflict(event: TipDialogConflictEvent) {
        // runOnUiThread runs immediately on the UI thread and posts otherwise; with no attached
        // activity, nothing is dismissed.
        activity?.runOnUiThread { dismissToolTipsOnUi() }
    }

    private fun dismissToolTipsOnUi() {
        if (mNearToolTips.isShowing) {
            mNearToolTips.dismiss()
        }
    }

    // View type 1 is the mode selection item, 5 the mode content item.
    private fun findModeViewHolder(type: Int): RecyclerView.ViewHolder? {
        val index = wallpaperSpecialAdapter.findPositionByType(type)
        // findViewHolderForAdapterPosition also returns null when the position is not currently
        // laid out, so an off-screen item counts as missing.
        return if (index != -1) container.findViewHolderForAdapterPosition(index) else null
    }

    /**
     * Implemented anonymously in initView. Each method forwards to the fragment method of matching
     * purpose.
     */
    interface ModeCallback {
        fun createStatData(): StatData
        fun onWallpaperOpenChanged(isOpen: Boolean)
        fun onPreviewVisibilityChanged(isShow: Boolean)
        fun onPreviewTipRequested()

        /** The preview showed or hid, under the name the default special page calls. */
        fun onPreviewVisibleChanged(isShow: Boolean) = onPreviewVisibilityChanged(isShow)
    }

    /**
     * Subscription-list launches and mode switches coming from the adapter, also implemented in
     * initView.
     */
    interface ExploreCallback {
        fun onStartSubscriptionList(exploreService: ExploreService)
        fun onDefaultModeChanged(isDefaultMode: Boolean)
        fun onRecommendModeChanged(isDefault: Boolean)
    }

    /**
     * Defaults match those used by readArguments.
     */
    data class StatData(
        val openFromChannelString: String? = "",
        val openFrom: Int = 1,
        val isFromSystemSetting: Boolean = false,
        val refer: String = ""
    )

    /**
     * The tip is hidden and the preview button revealed only if the tip was not already gone. The
     * stat runs on the IO scheduler when called on the main thread and synchronously on any other
     * thread.
     */
    fun hideTipAndFireStat() {
        if (tipView.visibility != View.GONE) {
            tipView.visibility = View.GONE
            wallpaperPreview.visibility = View.VISIBLE
        }
        WallpaperManagerNew.applyAutoPlaySwitch(true, "SWITCH_FROM_CLICK_RECOMAND")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(LockSwitchStatTask()).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireStat()
        }
    }

    private fun fireStat() {
        // Constructs the stat unit reflectively through its primary constructor with no arguments.
        // Any exception, including a constructor that needs arguments, is logged instead of
        // thrown.
        runCatching {
            val stat = LockSwitchUnit::class.primaryConstructor?.call()
            stat?.initStatIdAndCategory()
            stat?.case = 1
            stat?.open_refer = 3
            stat?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    // Fires the lock switch stat off the main thread.
    private class LockSwitchStatTask : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val stat = LockSwitchUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.case = 1
                stat?.open_refer = 3
                stat?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * When the content holder is not bound this returns before the tooltip check, so the tip is
     * not dismissed in that case.
     */
    fun setDefaultMode(isDefaultMode: Boolean) {
        val holder = findModeViewHolder(5)
        if (holder == null) {
            return
        }
        (holder as? WallpaperModeContentViewHolder)?.switchToMode(isDefaultMode)
        // Leaving default mode dismisses the preview tip.
        if (!isDefaultMode) {
            mNearToolTips.dismiss()
        }
    }

    /**
     * Closed (false) shows the tip area, turns on the intercepting layout and dims the selection
     * item; open (true) reverses all three.
     */
    fun applyWallpaperOpenState(isOpen: Boolean) {
        tipView.visibility = if (isOpen) View.GONE else View.VISIBLE
        containerIntercept.setIntercept(!isOpen)
        updateSelectModeAlpha(isOpen)
    }

    private fun updateSelectModeAlpha(isOpen: Boolean) {
        val holder = findModeViewHolder(1)
        val viewHolder = holder as? WallpaperSelectModeViewHolder
        if (viewHolder != null) {
            // For example, isOpen=false sets both views to alpha 0.1, and isOpen=true restores
            // them to 1.0. The strokes and title colours are then recomputed for the new state.
            viewHolder.itemView.findViewById<View>(R.id.selected_wallpaper)?.alpha = if (isOpen) 1.0f else 0.1f
            viewHolder.itemView.findViewById<View>(R.id.play_wallpaper)?.alpha = if (isOpen) 1.0f else 0.1f
            viewHolder.updateStrokeColors()
            viewHolder.refreshTitleDescColors()
        }
    }

    private fun updateContentWallpaperOpen(isOpen: Boolean) {
        val holder = findModeViewHolder(5)
        (holder as? WallpaperModeContentViewHolder)?.setWallPaperOpen(isOpen)
    }

    private fun updateRecommendState(isOpen: Boolean) {
        val holder = findModeViewHolder(5)
        (holder as? WallpaperModeContentViewHolder)?.setRecommendOpen(isOpen)
    }

    /**
     * isShow=true hides the preview button and isShow=false shows it. Clearing any running
     * animation first lets the new visibility take effect at once, and any showing tip is
     * dismissed either way.
     */
    fun updatePreviewVisibility(isShow: Boolean) {
        wallpaperPreview.clearAnimation()
        wallpaperPreview.visibility = if (isShow) View.GONE else View.VISIBLE
        if (mNearToolTips.isShowing) {
            mNearToolTips.dismiss()
        }
    }

    /**
     * The tip appears only when the preview button is visible, the selection holder's check allows
     * it, and the stored flag is not yet 1.
     */
    fun showPreviewTipIfNeeded() {
        if (wallpaperPreview.visibility != View.VISIBLE) {
            return
        }
        if (!WallpaperSelectModeViewHolder.shouldShowPreviewTip()) {
            return
        }
        if (CommonMMKV.getSpecialPreviewTip() != 1) {
            // The flag is stored before the tip is shown, so each later call is refused by the
            // check above.
            CommonMMKV.setSpecialPreviewTip(1)
            mNearToolTips.showAt(wallpaperPreview, 16)
        }
    }

    /**
     * Forwards the recommend-mode change to the content holder, if it is bound.
     */
    fun notifyDefaultMode(isDefaultMode: Boolean) {
        val holder = findModeViewHolder(5)
        (holder as? WallpaperModeContentViewHolder)?.resetMode(isDefaultMode)
    }
}
